/*
 * Renders one list row per quiz question from the flat map built by cursor2HashMap, looking up
 * each column as name[position]. The row count comes from the map's "countOfScore" entry. getView
 * reads the firstnum, operator, secondnum, correctnum, inputnum and ox keys for each position from
 * 0 to that count minus one.
 */
package com.bridefen.parkkj.operation5g1s;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

public class scoreListAdapter extends BaseAdapter {

    public int listCount = 0;
    LayoutInflater inflater;
    Context mContext;
    int mListLayout;
    HashMap<String, String> hm;

    public scoreListAdapter(Context tContext, int listLayout, HashMap<String, String> tmpHm){
        mContext = tContext;
        mListLayout = listLayout;
        this.hm = tmpHm;
        inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Parsed once here, so getCount keeps this value for the adapter's lifetime.
        listCount = Integer.parseInt(hm.get("countOfScore").toString());
    }

    @Override
    public int getCount() {
        return listCount;

    }

    /**
     * The item is just its position; the row data stays in hm and is read in getView.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so every view in the row is set again below.
        if (convertView == null) {
            convertView = inflater.inflate(mListLayout, parent, false);
        }

        // Pads to two digits: position 0 shows "[01]", position 9 shows "[10] " with a trailing
        // space.
        if(position <9)
            ((TextView) convertView.findViewById(R.id.tvOrder)).setText("[0" +(position+1)+ "]");
        else
            ((TextView) convertView.findViewById(R.id.tvOrder)).setText("["+(position+1)+"] ");

        String temp = hm.get("operator[" + position + "]");
        // When the operator is empty or U+25A1, no " = " is put before the answer: firstnum 3,
        // operator "", secondnum 4 and correctnum 7 give "3  4 7", while operator "+" gives "3 + 4
        // = 7".
        if( temp.equals("") || temp.equals("\u25A1")) {
            ((TextView) convertView.findViewById(R.id.tvQuestion)).setText(
                    hm.get("firstnum[" + position + "]") + " " +
                    hm.get("operator[" + position + "]") + " " +
                    hm.get("secondnum[" + position + "]") + " " +
                    hm.get("correctnum[" + position + "]") );
        }
        else{
            ((TextView) convertView.findViewById(R.id.tvQuestion)).setText(
                    hm.get("firstnum[" + position + "]") + " " +
                            hm.get("operator[" + position + "]") + " " +
                            hm.get("secondnum[" + position + "]") + " = " +
                            hm.get("correctnum[" + position + "]") );
        }

        ((TextView) convertView.findViewById(R.id.tvInputNum)).setText(
                "입력 값: " + hm.get("inputnum[" + position + "]")  );


        Drawable dwCircle = mContext.getResources().getDrawable(R.drawable.circle);
        Drawable dwCheck = mContext.getResources().getDrawable(R.drawable.check);

        // Matches "O" in either case to show the circle image; any other ox value shows the check
        // image.
        if( hm.get("ox[" + position + "]").equalsIgnoreCase("O")){
            ((ImageView)convertView.findViewById(R.id.ivGrade)).setImageDrawable(dwCircle);
        }else{
            ((ImageView)convertView.findViewById(R.id.ivGrade)).setImageDrawable(dwCheck);
        }


        return convertView;
    }

}
