/*
 * Binds the result map built by resultActivity to list rows, and numbers, colours and links each
 * record. The order label depends on sortedByScore. The background marks the best-score record and
 * the current record by comparing each row's _id with the strings passed in. A tap opens
 * scoreActivity for that row's section and date time in recall mode. Row data is read from keys of
 * the form column[pos].
 */
package com.bridefen.parkkj.operation5g1s;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;

public class resultListAdapter extends BaseAdapter {
	Context mContext;
	boolean sortedByScore;
	HashMap<String, String> hm;
	int mListLayout;
	String currentPosition;
	String highestScore;
	String level; 
	LayoutInflater inflater;
	public int listCount = 0;
	
	public resultListAdapter(Context tContext, 
										int listLayout, 
										HashMap<String, String> tmpHm,
										boolean msortedByScore,
										String currentPositionStr,
										String mhighestScore,
										String mLevel) {
		this.mContext = tContext;
		this.mListLayout = listLayout;
		this.sortedByScore = msortedByScore;
		this.hm = tmpHm;
		this.currentPosition = currentPositionStr;
		this.highestScore = mhighestScore;
		this.level = mLevel;
		
		inflater = (LayoutInflater) mContext.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE );
		// countOfResult를 int 타입으로 변환하여 저장
		this.listCount = Integer.parseInt(hm.get("countOfResult").toString());
	}
	
	@Override
	public int getCount() {
		return(this.listCount); 
	}

	@Override
	public Object getItem(int item_num) {
		return item_num;
	}

	@Override
	public long getItemId(int item_num) {
		return item_num;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(mListLayout, parent, false);
		}
		// 시각순 보기에서는 역순 번호를 붙인다.
		if (this.sortedByScore == false) {
		
		// In time order the newest record comes first, so the labels count down. With 12 rows,
		// position 0 is [012] and position 11 is [001].
		int num = this.listCount - pos;
		
		if (num < 10) {
			((TextView)convertView.findViewById(R.id.tvResult_Row_Order)).setText("[00" + 
				String.valueOf(num) + "]");
		}
		else if (num < 100) {
			((TextView)convertView.findViewById(R.id.tvResult_Row_Order)).setText("[0" + 
				String.valueOf(num) + "]");
		}
		else {
			((TextView)convertView.findViewById(R.id.tvResult_Row_Order)).setText("[" + 
			String.valueOf(num) + "]");
		}}
		
		else {		
				// In score order the label is the 1-based rank: position 0 is [001] and position
				// 99 is [100].
				int num = pos + 1;
				
				if (num < 10) {
					((TextView)convertView.findViewById(R.id.tvResult_Row_Order)).setText("[00" + 
							String.valueOf(num) + "]");
				}
				else if (num < 100) {
					((TextView)convertView.findViewById(R.id.tvResult_Row_Order)).setText("[0" + 
							String.valueOf(num) + "]");
				}
				else {
					((TextView)convertView.findViewById(R.id.tvResult_Row_Order)).setText("[" + 
							String.valueOf(num) + "]");
			}
		}	
		
		((TextView)convertView.findViewById(R.id.tvResult_Row_Time)).setText(
				hm.get("date["+pos+"]") + " " + 
				hm.get("time["+pos+"]"));

		((TextView)convertView.findViewById(R.id.tvResult_Row_Result)).setText(
				hm.get("coanswer["+pos+"]") + "개/"
				+hm.get("total["+pos+"]")+"개 중" + ", 시간:"
				+hm.get("interval["+pos+"]")+"초" + ", 점수:"
				+hm.get("score["+pos+"]"));
		
		// 하이라이트 부분색상 추가.
		TextView tvOrder = (TextView)convertView.findViewById(R.id.tvResult_Row_Order);
		TextView tvRow_Time = (TextView)convertView.findViewById(R.id.tvResult_Row_Time);
		TextView tvRow_Result = (TextView)convertView.findViewById(R.id.tvResult_Row_Result);
		
		// Both highlight checks compare _id strings. Because highestScore is tested first, it wins
		// when the best record is also the current one. A null highestScore or currentPosition, as
		// when resultActivity's query returned no rows, never equals a row id.
		String rowID = hm.get("_id["+pos+"]");
		// 최고 점수 기록은 붉은색으로 표시.
		if (rowID.equals(this.highestScore)) {
			tvOrder.setBackgroundColor(Color.parseColor("#ffFFAEAE"));
			tvRow_Time.setBackgroundColor(Color.parseColor("#ffFFAEAE"));
			tvRow_Result.setBackgroundColor(Color.parseColor("#ffFFAEAE"));
		}
		// 현재 기록은 노란색으로 표시.
		else if (rowID.equals(this.currentPosition)) {
			tvOrder.setBackgroundColor(Color.parseColor("#ffFFF0AA"));
			tvRow_Time.setBackgroundColor(Color.parseColor("#ffFFF0AA"));
			tvRow_Result.setBackgroundColor(Color.parseColor("#ffFFF0AA"));
		}
		else {
			// Every other row is set to the default colour explicitly, because a recycled
			// convertView may still carry the highlight from its earlier row.
			tvOrder.setBackgroundColor(Color.parseColor("#ffE6E6DC"));
			tvRow_Time.setBackgroundColor(Color.parseColor("#ffE6E6DC"));
			tvRow_Result.setBackgroundColor(Color.parseColor("#ffE6E6DC"));
		}
		
		// The datetime extra is the date, one space, then the time, the same text shown in the
		// time column.
		final String datetime = hm.get("date["+pos+"]") + " " + 
				hm.get("time["+pos+"]");
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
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
