/*
 * Turns the flattened result map from Section_Statistics into list rows. Each row shows a
 * counting-down order number, the date and time, and the score summary, all read from
 * column[position] keys. Tapping a row opens scoreActivity in recall mode for that record.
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

public class Section_Statistics_ListAdapter extends BaseAdapter {
	Context mContext;
	HashMap<String, String> hm;
	int mListLayout;
	String level; 
	LayoutInflater inflater;
	public int listCount = 0;
	
	public Section_Statistics_ListAdapter(Context tContext, 
			int listLayout, HashMap<String, String> tmpHm) {
		mContext = tContext;
		mListLayout = listLayout;
		hm = tmpHm;
		

		inflater = (LayoutInflater) mContext.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE );
		
		// The row count is fixed here from countOfResult, so getCount does not follow later
		// changes to the shared map.
		listCount = Integer.parseInt(hm.get("countOfResult").toString());
	}
	
	@Override
	public int getCount() {
		return listCount;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(mListLayout, parent, false);
		}
		
		// Rows arrive newest first, so the numbers count down. With 5 rows, position 0 shows [005]
		// and position 4 shows [001]. With 42 rows, position 0 shows [042].
		int num = listCount - position;
		
		if (num < 10) {
			((TextView)convertView.findViewById(R.id.tvResult_Row_Order)).setText("[00" + 
				String.valueOf(num) + "]");
		}
		else if (num < 100) {
			((TextView)convertView.findViewById(R.id.tvResult_Row_Order)).setText("[0" + 
				String.valueOf(num) + "]");
		}
		else if (num < 1000) {
			((TextView)convertView.findViewById(R.id.tvResult_Row_Order)).setText("[" + 
			String.valueOf(num) + "]");
		}
		((TextView)convertView.findViewById(R.id.tvResult_Row_Time)).setText(
				hm.get("date["+position+"]") + " " + 
				hm.get("time["+position+"]"));

		((TextView)convertView.findViewById(R.id.tvResult_Row_Result)).setText(
				hm.get("coanswer["+position+"]") + "개/"
				+hm.get("total["+position+"]")+"개 중" + ", 시간:"
				+hm.get("interval["+position+"]")+"초" + ", 점수:"
				+hm.get("score["+position+"]"));
		
		// 세부영역 퀴즈의 경우 datetime만으로는 점수를 불러 올 수 없다.
		// 때문에 세부영역을 인자로 추가하여 설정.
        level = hm.get("section["+position+"]");
		// Every row in this list has the section the query filtered on. So the single level field
		// holds that section, whichever row was bound last.
		final String datetime = hm.get("date["+position+"]") + " " + 
				hm.get("time["+position+"]");
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// recall is passed as the string true, and datetime as the date and time joined by
				// one space.
				Intent intent = new Intent(mContext, scoreActivity.class );
				intent.putExtra("level", level);
				intent.putExtra("datetime", datetime);
				// 회상 여부 설정.
				intent.putExtra("recall", "true");
		        mContext.startActivity(intent);
			}
		});		
		return convertView;
	}

}
