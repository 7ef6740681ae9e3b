/*
 * Shows totals for one chosen question section. A spinner lists the fixed section names, and each
 * selection runs listResult. listResult queries Result_URI for that section's rows, newest first,
 * and flattens the cursor into the shared map hm with cursor2HashMap. It then sums correct
 * answers, totals and seconds into the summary text and binds the same map to a
 * Section_Statistics_ListAdapter. cursor2HashMap writes into the hm field itself, so listResult
 * clears it before each query.
 */
package com.bridefen.parkkj.operation5g1s;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.HashMap;

public class Section_Statistics extends Operation {
	Activity act = this;
	ContentResolver cr;
	HashMap<String, String> hm;
	Spinner spinSection;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.section_statistics);
		// hash map 생성.
		hm = new HashMap<String, String>();

		// content resolver 생성.
		cr = getContentResolver();
		// The spinner is wired only after hm and cr exist, because its listener calls listResult,
		// which needs both.
		setSpinnerSection();
	}
	private void setSpinnerSection() {
		// 가능한 세부영역(유형).
		String[] section = {"최대공약수", "최소공배수", "크기가 같은 분수 만들기", "약분(기약분수로 나타내기)",
						    "공통분모로 통분", "분모의 곱이나 최소공배수로 통분", "두 분수의 크기 비교",
						    "세 분수의 크기 비교", "분수의 덧셈 종합", "분수의 덧셈(1)", "분수의 덧셈(2)",
						    "분수의 덧셈(3)", "분수의 뺄셈 종합", "분수의 뺄셈(1)", "분수의 뺄셈(2)",
						    "분수의 뺄셈(3)", "분수의 곱셈 종합", "진분수 × 자연수", "대분수 × 자연수",
						    "자연수 × 진분수", "자연수 × 대분수", "단위분수 × 단위분수", "진분수 × 진분수",
						    "대분수 × 대분수", "세 분수의 곱셈", "소수의 나눗셈 종합",
						    "소수 한 자리 수 ÷ 소수 한 자리 수", "소수 두 자리 수 ÷ 소수 두 자리 수",
						    "소수 두 자리 수 ÷ 소수 한 자리 수", "자연수 ÷ 소수", 
						    "소수의 나눗셈에서 나머지 구하기", "몫을 반올림하여 나타내기"};
		
		// 스피너에 배열 연결
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 
						android.R.layout.simple_spinner_dropdown_item, section);
		spinSection = (Spinner)findViewById(R.id.spinDate);
		spinSection.setAdapter(adapter);
		
		// Android calls onItemSelected once when the spinner is first laid out, so the first
		// section's figures appear without a tap.
		spinSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				if (spinSection.getSelectedItemPosition() >= 0) {
					// The item text is passed unchanged as the query's selection argument, so it
					// must match the stored section value exactly.
					String strSection = (String)spinSection.getAdapter().getItem(spinSection.getSelectedItemPosition());
					Log.i("선택된 스피너 데이터", strSection);
					listResult(strSection);
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	
	public void listResult(String strSection) {
		// Clearing matters because cursor2HashMap adds to this same map. Without it, entries from
		// a previously chosen section with more rows would stay behind.
		hm.clear();
		// Query 변수설정
		String[] projection = null; // * as projection
		String selection = "section = ?"; // 과목 선택
		Log.i("section: ", strSection);
		String[] selectionArgs = {strSection}; // 선언한 변수와 일치하는 과목 선택
		String sortOrder = "date desc, time desc"; // 날짜순 역정렬
		// Query 호출
		Cursor cursor = cr.query(Result_URI, projection, selection,
				selectionArgs, sortOrder);
		// Cursor > HashMap 변환
		hm = cursor2HashMap(cursor);
		// Cursor close
		cursor.close();
		
		// 변환된 해쉬맵 속으로 들어가서 몇 개의 데이터인지 확인
		int count = Integer.valueOf(hm.get("countOfResult"));
		Log.i("hm의 크기", hm.get("countOfResult"));

		// 분석을 위한 변수 Int로 선언하고 for문으로 정답개수, 총개수 seconds 합계 구하기.
		int sumOfCoanswer = 0;
		int sumOfTotal = 0; 
		int sumOfInterval = 0;
		// With no rows count is 0, the sums stay 0 and the text reads 정답 수:0개/0개. With two rows
		// whose coanswer values are 8 and 9, sumOfCoanswer becomes 17.
		if (count > 0) { // 데이터가 있을때만
			for (int i = 0; i < count; i++) {
				// Values come back as strings through getString, so each is parsed again under
				// cursor2HashMap's column[row] keys.
				sumOfCoanswer += Integer.valueOf(hm.get("coanswer[" + i + "]"));
				sumOfTotal += Integer.valueOf(hm.get("total[" + i + "]"));
				sumOfInterval += Integer.valueOf(hm.get("interval[" + i + "]"));
			}
		}
		
		// 텍스트 뷰 변환
		TextView tvResult = (TextView)findViewById(R.id.tvResult);
		tvResult.setText("정답 수:"+String.valueOf(sumOfCoanswer) + "개/" + 
				String.valueOf(sumOfTotal) + "개 중 연습 시간: " + 
				String.valueOf(sumOfInterval) + "초");
		// 리스트 어댑터 객체 생성.
		Section_Statistics_ListAdapter listAdapter = 
				new Section_Statistics_ListAdapter(
						act, R.layout.result_row, hm);
		// listview에 List Adapter 연결.
		ListView listResult = (ListView)act.findViewById(R.id.listBySection);
		listResult.setAdapter(listAdapter);
	}
	  /**
	   * Stores row 2's score column under the key score[2], and stores the row count as
	   * countOfResult. countOfResult is set to 0 first so callers can still parse it if reading
	   * throws. An exception is only logged, and any rows already added stay in the map.
	   */
	  public HashMap<String, String> cursor2HashMap(Cursor cursor) {
		  hm.put("countOfResult", "0");
		  int nRows = 0;
		  try {
		  while (cursor.moveToNext()) {
		    for (int i=0; i<cursor.getColumnCount(); i++){
		       String strFieldName1 = cursor.getColumnName(i);
		       String strValue = cursor.getString(i);
		       hm.put(strFieldName1+"["+nRows+"]", strValue);
		    }
		    nRows++;
		  }
		  hm.put("countOfResult", Integer.toString(nRows));
		  } catch (Exception e) {
		    Log.e("cursor2HashMap에서 에러 발생", e.getMessage());
		  }
		  return hm;
		} 
		public void gotoBack(View v) {
			act.onBackPressed();
		}
	}
