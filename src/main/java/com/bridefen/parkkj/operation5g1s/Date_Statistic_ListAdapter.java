/*
 * Turns a flat map of indexed result fields into list rows for the per-date statistics screen. The
 * map must hold "countOfResult" and, for each row index i, keys such as "time[i]", "section[i]",
 * "coanswer[i]", "total[i]", "interval[i]", "score[i]" and "date[i]". getView reads those keys by
 * position and shows a zero-padded order number, the time, the section and a summary line. A tap
 * on a row opens scoreActivity for that row's date and time.
 */
package com.bridefen.parkkj.operation5g1s;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;

//날짜별통계 화면용 ListAdapter 선언
public class Date_Statistic_ListAdapter extends BaseAdapter {
    public int listCount = 0;
    HashMap<String, String> hm;
    Context mContext;
    int mListLayout;
    LayoutInflater inflater;
    String level;

    public Date_Statistic_ListAdapter(Context tContext, int listLayout, HashMap<String, String> tmpHm){
        mContext = tContext;
        mListLayout = listLayout;
        hm = tmpHm;
        inflater = (LayoutInflater) mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A missing count key makes toString throw a NullPointerException, and a non-numeric value
        // makes parseInt throw NumberFormatException.
        listCount = Integer.parseInt(hm.get("countOfResult").toString());
    }

    public int getCount() {
        return listCount;
    }

    /**
     * Returns the position itself; the row data is read from hm by index in getView.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views work here because every text field and the click listener are set again
        // below for the new position.
        if( convertView == null )
            convertView = inflater.inflate(mListLayout, parent, false);
        // Rows count down: with 12 rows, position 0 shows [012] and position 11 shows [001].
        int num = listCount - position;
        if(num < 10){
            ((TextView) convertView.findViewById(R.id.tvResult_Row_Order)).setText("[00" + num + "]");
        }else if(num < 100){
            ((TextView) convertView.findViewById(R.id.tvResult_Row_Order)).setText("[0" + num + "]");
        }else if(num < 1000){
            ((TextView) convertView.findViewById(R.id.tvResult_Row_Order)).setText("[" + num + "]");
        }
        ((TextView) convertView.findViewById(R.id.tvResult_Row_Time)).setText(hm.get("time[" + position + "]"));
        ((TextView) convertView.findViewById(R.id.tvResult_Row_Index)).setText(hm.get("section["+ position + "]"));
        ((TextView) convertView.findViewById(R.id.tvResult_Row_Result)).setText(hm.get("coanswer["+ position + "]") + "개" + "/"
                + hm.get("total["+ position + "]") + "개 중"
                + ", 시간:" + hm.get("interval["+ position + "]") + "초"
                + ", 점수:" + hm.get("score["+ position + "]"));
        level = hm.get("section["+ position + "]");
        // Date and time are joined with one space, the same form Fraction2_Compare_Size uses as
        // the datetime of the rows it stores.
        final String datetime = hm.get("date["+ position + "]") + " " + hm.get("time["+ position + "]");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, scoreActivity.class);
                intent.putExtra("level", "");
                intent.putExtra("datetime", datetime);
                intent.putExtra("recall", "true");
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }
}
