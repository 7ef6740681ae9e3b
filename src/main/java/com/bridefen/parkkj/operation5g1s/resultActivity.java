package com.bridefen.parkkj.operation5g1s;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

/**
 * Lists results for the section passed as "level". It marks the latest record and the best score,
 * and switches between time order and score order.
 */
public class resultActivity extends Operation {
	// 해당 클래스의 this를 Activity로 저장.
	Activity act = this;
	ContentResolver cr;
	HashMap<String, String> hm;
	// 현재위치하는 기록지를 불러오기 위한변수.
	String currentPositionStr;
	// 최고점수 기록지를 불러오기 위한 변수
	String highestScore;
	// 인텐트 메세지로 넘어온 level 저장할 변수.
	String level;
	// sortOrder - 날짜순 역정렬, 점수순 정렬을 위해 전환.
	String sortOrder;
	boolean sortedByScore;
	Button btnChangeSort;
	TextView tvResultTitle;
	
	// 해당 액티비티를 세팅한다. 생성시 한번만 실행된다.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 부모 클래스의 onCreate를 호출하기 위해 super를 설정.
		super.onCreate(savedInstanceState);
		
		// 레이아웃 설정.
		setContentView(R.layout.result);
		// 인텐트 메세지로부터 레벨 불러오기
		level = getIntent().getStringExtra("level");

		// _id is autoincrement, so _id desc puts the most recent sessions first.
		sortOrder = "_id desc";
		sortedByScore = false; // boolean변수로 리스트 정렬 제어
		// hash map 생성
		hm = new HashMap<String, String>();
		// content resolver 생성
		cr = getContentResolver();
		
		// 불러와야하는 세가지(현재지점, 최고점수, 리스트refresh)
		// 1. 현재 위치 가져오기
		getCurrentPosition();
		// 2. 최고점수 가져오기
		getHighestScore();
		// 3. 결과값 보여주기
		listResult();
		
		// 레벨에 따라 타이틀행 설정
		tvResultTitle = (TextView)findViewById(R.id.tvResultTitle);
		tvResultTitle.setText("연습 시각별("+level+")");
		
		// 버튼 정의 및 클릭리스너 추가.
		btnChangeSort = (Button)findViewById(R.id.btnResultChangeSort);
		btnChangeSort.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 실행시 버튼의 텍스트 변화, 타이틀 변환, 리스트 변환
				sortedByScore = !sortedByScore;
				// changeSort only sets sortOrder and labels; listResult then queries again with
				// the new order.
				changeSort(sortedByScore);
				// 리스트 변환
				listResult();
			}
		});
	}
	// 날짜 역순/점수 순 서술하는 함수.
	private void changeSort(boolean sortedByScore) {
		if (sortedByScore == false) {
			sortOrder = "_id desc";
			btnChangeSort.setText("높은 점수 순으로 보기");
			tvResultTitle.setText("연습 시각별(" + level + ")");
			Log.i("_id desc", "변환과정 왔음.");
		}
		else {
			sortOrder = "score desc";
			btnChangeSort.setText("연습 시각별로 보기");
			tvResultTitle.setText("높은 점수 순(" + level + ")");
			Log.i("score desc", "변환과정 왔음.");
		}
	}
	// 결과값에서 현재 기록의 위치를 가져와야 하는 부분수행
	private void getCurrentPosition() {
		hm.clear();
		// This query has no selection and spans every section. If the latest record belongs to
		// another section, no row here matches it.
		Cursor cursor = cr.query(Result_URI, null, null, null, null);
		hm = cursor2HashMap(cursor);
		// 마지막 행의 _id. 행 번호는 0부터 시작하므로 cursor.getCount()-1.
		this.currentPositionStr = hm.get("_id["+(cursor.getCount()-1)+"]");
		Log.i("현재 위치 _id", String.valueOf(this.currentPositionStr));
		cursor.close();
	}
	// 최고점수 위치를 가져와야하는 부분 수행.
	private void getHighestScore() {
		hm.clear();
		// Query 변수설정.
		String[] projection = null; // * as projection
		String selection = "section = ?"; // 과목 선택
		Log.i("섹션 이름", this.level);
		String selectionArgs[] = {this.level}; // 선언한 변수와 일치하는 과목 선택
		// Score ascending puts the best score last. Among rows tied at the best score, date and
		// time descending make the oldest one last.
		String sortOrder = "score asc , date desc, time desc"; // 점수순, 시간순 역정렬
		// Query 호출
		Cursor cursor = cr.query(Result_URI, projection, selection,
				selectionArgs, sortOrder);
		// Cursor > HashMap 변환
		hm = cursor2HashMap(cursor);
		// score asc이므로 마지막 행이 최고점수가 된다.
		this.highestScore = hm.get("_id["+(cursor.getCount()-1)+"]");
		// Cursor close
		cursor.close();
	}
	// ListView에서 결과값을 보여주는 부분.
	public void listResult() {
		// Cleared because cursor2HashMap adds into this same map. Otherwise rows from the previous
		// query or order would stay.
		hm.clear();
		
		// sortorder는 이미 필드로 선언되어 있음.
		// Query 변수설정.
		String[] projection = null;
		String selection = "section = ?"; // 과목 선택
		Log.i("섹션 이름", this.level);
		String selectionArgs[] = {this.level}; // 선언한 변수와 일치하는 과목 선택.
		
		Cursor cursor;
		// CP에 호출. 알맞은 Cursor 커서의 값 hm을 가져옴.
		cursor = cr.query(Result_URI, projection, selection,
				selectionArgs, this.sortOrder);
		
		hm = cursor2HashMap(cursor);
		cursor.close();
		// res_listAdapter 객체 생성.
		resultListAdapter listAdapter = 
				new resultListAdapter(act, R.layout.result_row, hm, 
						this.sortedByScore,
						this.currentPositionStr, this.highestScore, this.level);
		// listview에 list adapter 연결
		ListView listResult = (ListView)act.findViewById(R.id.listResult);
		listResult.setAdapter(listAdapter);
	}
	// '모두 삭제' 버튼 콜백함수. 
	public void deleteAllScores(View v) {
		AlertDialog adg = new AlertDialog.Builder(act).setTitle("확인")
				.setMessage("정말로 삭제 하시겠습니까?")
				.setPositiveButton("예", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// result 테이블의 기록을 모두 지운다.
						cr.delete(Result_URI, null, null);
						// 삭제한 기록을 알고 있으므로 리스트를 업데이트한다.
						listResult();
						// 삭제 완료 메세지 창 출력
						String tmp = "기록을 모두 삭제했습니다.";
						// 삭제 메세지화면 출력
						Toast.makeText(act.getBaseContext(), tmp, Toast.LENGTH_LONG)
						.show();
					}
				})
				.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.create();
		// alert dialog 창 출력
		adg.show();
	}
	// Cursor 객체를 HashMap객체로 변환시키는 부분.
	public HashMap<String, String> cursor2HashMap(Cursor cursor) {
		// 해시맵안에 초기 설정값.
		hm.put("countOfResult", "0");
		int nRows = 0;
		try {
			while (cursor.moveToNext()) {
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					// getColumnName(), i번째의 element의 column명 가져오는함수.
					String strFieldName = cursor.getColumnName(i);
					// i번재의 element의 값을 리턴해주는 함수.
					String strValue = cursor.getString(i);
					hm.put(strFieldName + "[" + nRows + "]", strValue);
				}
				nRows++;
			}
			// If reading throws, countOfResult keeps the "0" set above.
			hm.put("countOfResult", Integer.toString(nRows));
		} catch (Exception e) {
			Log.e("cursor2HashMap에서 에러 발생", e.getMessage());
		}
		return hm;
	}
	// Back버튼 클릭시.
	public void gotoBack(View v) {
		act.onBackPressed();
	}
}
