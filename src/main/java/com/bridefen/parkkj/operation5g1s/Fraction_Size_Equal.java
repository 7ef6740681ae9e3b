package com.bridefen.parkkj.operation5g1s;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.gesture.GestureOverlayView;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import java.util.ArrayList;

public class Fraction_Size_Equal extends Operation {

	private final static String DEBUG_TAG = "크기가 같은 분수 만들기"; 

	Chronometer ct; 
	GestureOverlayView govMain, govCenter, govUp;
	ContentValues contScore;
	ContentResolver cr;
	int count = 0;// 현재 문제 번호
	int[] numberImage;
	int choice;// 과제구분
	Activity act = this;
		
	int matchAnswer = 0; // 정답수
	int countOfQuestions = 0; // 문제수
	TextView txtOrder;
	int[][]  createdQuestions, correctAnswer;
	String currentDate, currentTime;
	Intent intent=getIntent();
	String level;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//화면 설정
		level = getIntent().getStringExtra("level");
		setContentView(R.layout.fraction_size_equal);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 화면을 세로로만 보여주게

		//문제개수 가져오기 
		String strCountOfProblems=this.getIntent().getStringExtra("countOfQuestions");
		countOfQuestions=Integer.valueOf(strCountOfProblems);
		
		// 텍스트 정답, 풀이 객체 생성
		final EditText etBunmo = (EditText) findViewById(R.id.etBunmo);
		final EditText etBunja = (EditText) findViewById(R.id.etBunja);
		//문제 수에 맞춰 문제 배열과 정답 배열을 만든다
		createdQuestions = new int[countOfQuestions][2];
		correctAnswer = new int[countOfQuestions][2];
		
		//문제타이머
		ct = (Chronometer) findViewById(R.id.chronometer1);
		cr = getContentResolver();
		contScore = new ContentValues(); // 컨텐트백터 만듬
		
		// 문제출제
		makeFraction(countOfQuestions);
		// 생성된 문제 입력
		insertNumber(count);

		// 제스쳐 설정
		govMain = (GestureOverlayView) findViewById(R.id.MainGesture);
		govUp = (GestureOverlayView) findViewById(R.id.UpGesture);
		govCenter = (GestureOverlayView) findViewById(R.id.CenterGesture);
		// govUp stays hidden but is still cleared with the others.
		govUp.setVisibility(View.GONE);
		// 지우기 버튼
		setClearGestureButton();

		// 타이머 시작
		ct.setBase(SystemClock.elapsedRealtime());
		ct.start();

		txtOrder = (TextView) findViewById(R.id.txtOrder);
		TextView tvTitle = (TextView)findViewById(R.id.tvTitle);
		tvTitle.setText(level);

		// 현재 년/월/일 갖오는 함수 
		currentDate = getCurrentDate();
		Log.i("currentDate", currentDate);
		// 현재 시간(시/분/초) 가져오는 함수
		currentTime = getCurrentTime();
		Log.i("currentTime", currentTime);
		
		//키보드의 완료버튼을 누를 때 actionId = 6
		etBunmo.setImeOptions(EditorInfo.IME_ACTION_DONE);
		etBunja.setImeOptions(EditorInfo.IME_ACTION_DONE);
		
		//완료버튼 동작1
		findViewById(R.id.btnOk).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.i("입력된 값", etBunmo.getText().toString());
				
				// 텍스트 확인버튼 누를 시 값이 없는 경우 채크함수 작동하지 않게
				if(!etBunja.getText().toString().equals("") && !etBunmo.getText().toString().equals("") ) {
					// Index 0 is the numerator and index 1 the denominator, the same layout as
					// createdQuestions.
					int[] answer = {Integer.valueOf(etBunja.getText().toString()),Integer.valueOf(etBunmo.getText().toString())};
					checkAnswer(answer);

					//값 초기화
					etBunja.setText("");
					etBunmo.setText("");
					
					//키보드 사라지기 
					InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(etBunja.getWindowToken(),0);
					imm.hideSoftInputFromWindow(etBunmo.getWindowToken(),0);
				}
			}
		});
		
		//완료버튼 동작2
		etBunmo.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				switch (actionId) {
				case EditorInfo.IME_ACTION_DONE:
					Log.i("입력된 값", etBunmo.getText().toString());
					
					// 텍스트 확인버튼 누를 시 값이 없는 경우 채크함수 작동하지 않게
					if(!etBunja.getText().toString().equals("") && !etBunmo.getText().toString().equals("") ) {
						int[] answer = {Integer.valueOf(etBunja.getText().toString()),Integer.valueOf(etBunmo.getText().toString())};
						checkAnswer(answer);
						
						//값 초기화 
						etBunja.setText("");
						etBunmo.setText("");
						
						//키보드 사라지기 
						InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(etBunja.getWindowToken(),0);
						imm.hideSoftInputFromWindow(etBunmo.getWindowToken(),0);
					}
					
					break;

				default:
					break;
				}
				
				// Returning false leaves the editor's default handling of the action in place.
				return false;
			}
		});
		
		//완료버튼 동작2
		etBunja.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				switch (actionId) {
				case EditorInfo.IME_ACTION_DONE:
					Log.i("입력된 값", etBunmo.getText().toString());
					
					// 텍스트 확인버튼 누를 시 값이 없는 경우 채크함수 작동하지 않게
					if(!etBunja.getText().toString().equals("") && !etBunmo.getText().toString().equals("") ) {
						int[] answer = {Integer.valueOf(etBunja.getText().toString()),Integer.valueOf(etBunmo.getText().toString())};
						checkAnswer(answer);
						
						//값 초기화 
						etBunja.setText("");
						etBunmo.setText("");
						
						//키보드 사라지기 
						InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(etBunja.getWindowToken(),0);
						imm.hideSoftInputFromWindow(etBunmo.getWindowToken(),0);
					}
					
					break;

				default:
					break;
				}
				
				return false;
			}
		});
		
	}// - end onCreat method()

	// 결과 저장 
	private void storeResult() {
		// 타이머 중단
		ct.stop();
		// 수행시간 계산
		long duration = SystemClock.elapsedRealtime() - ct.getBase();
		// Elapsed time is truncated to whole seconds, and the score is correct answers per second
		// times 10000, e.g. 8 correct in 40 s gives 0.2 and a score of 2000.
		int intElapsedTime = (int) (duration / 1000);
		String interval = String.valueOf(intElapsedTime);
		// 점수 계산
		double doubleScore = (double) matchAnswer / Math.max(intElapsedTime, 1);	// 1초 미만은 1초로
		Log.i("점수계산:double", String.valueOf(doubleScore));
		doubleScore = doubleScore*10000;
		int intScore=(int) doubleScore;
		
		// Result 테이블 데이터 삽입
		ContentValues contResultVal = new ContentValues();
		contResultVal.put("section", level);
		contResultVal.put("date", currentDate);
		contResultVal.put("time", currentTime);
		contResultVal.put("total", countOfQuestions);
		contResultVal.put("coanswer", matchAnswer);
		contResultVal.put("interval", interval);
		contResultVal.put("score", intScore);
		// total is the planned question count, and interval is stored as whole seconds in text
		// form.
		cr.insert(Result_URI, contResultVal);
	}

	// 정답 비교 함수

	private void checkAnswer(int answer[]) {

		int[] giyakbunsu = new int[2];
		Log.i("count", String.valueOf(count));

		String secondNum =null;
		String firstNum = String.valueOf(createdQuestions[count][0]) +  "/" + String.valueOf(createdQuestions[count][1]);
		Log.i("firstnum", firstNum);
		
		// The particle follows the numerator's last digit: 2, 4, 5 and 9 are read in Korean ending
		// in a vowel and take 와, the rest take 과.
		switch (createdQuestions[count][0] % 10) {
		case 2: // 와
		case 4:
		case 5:
		case 9:
			secondNum = "와 크기가 같은 분수";
			break;

		default: // 과
			secondNum = "과 크기가 같은 분수";
			break;
		}
		
		Log.i("secondnum", secondNum);

		
		// 약분해서 기약분수 구하기
		giyakbunsu[0] = createdQuestions[count][0] / gcd(createdQuestions[count][0], createdQuestions[count][1]);
		giyakbunsu[1] = createdQuestions[count][1] / gcd(createdQuestions[count][0], createdQuestions[count][1]);

		//datetime 입력
		String temp = currentDate + " " + currentTime;
		Log.i("datetime", temp);
		// contScore is reused for every question, and each key is overwritten on every call.
		contScore.put("datetime",temp);
		contScore.put("firstnum", firstNum);
		String operator = "";
		contScore.put("operator", operator);
		contScore.put("secondnum", secondNum);
		contScore.put("inputnum", answer[0]+"/" + answer[1]);
		Log.i("inputnum", answer[0]+"/" + answer[1]);
		

		// 입력한 분수가 문제의 분수와 크기가 같고(분모는 0이 아님), 문제의 분수와 분자·분모가 모두 다르면 정답
		if (answer[1] != 0 && answer[0] * createdQuestions[count][1] == answer[1] * createdQuestions[count][0] && 
					answer[0] != createdQuestions[count][0] && answer[1] != createdQuestions[count][1]) {
			// Reached when the cross products agree and neither part equals the question's, e.g.
			// question 6/8 and input 9/12 give 72 == 72, so it counts as correct.
			correctAnswer[count][0] = createdQuestions[count][0];
			correctAnswer[count][1] = createdQuestions[count][1];
			matchAnswer++; // 정답횟수 1 증가.
			contScore.put("ox", "O");
			Log.i("ox", "o");
		} else {
			// A wrong answer records the reduced fraction doubled as the shown correct answer,
			// e.g. 6/8 reduces to 3/4 and is stored as 6/8.
			correctAnswer[count][0] = giyakbunsu[0]*2;
			correctAnswer[count][1] = giyakbunsu[1]*2;
			contScore.put("ox", "X");
			Log.i("ox", "x");
		}
		contScore.put("correctnum", correctAnswer[count][0] + "/" + correctAnswer[count][1]);
		Log.i("correctAnswer[num]", String.valueOf(correctAnswer[count][0] + "/" + correctAnswer[count][1]));

		// Score 테이블에 채점 결과 삽입
		cr.insert(Score_URI, contScore);

		// 한 문제 풀고 다음문제 나오는 변수 +1
		if (count < countOfQuestions - 1) {
			++count;
			insertNumber(count);
			// The label is one-based, while count indexes the arrays from zero.
			txtOrder.setText((count + 1) + "번");
			clearGesture();
		} // if_count
		else {
			++count;
			storeResult(); // 결과 저장
			LogCursorInfo(DEBUG_TAG, Score_URI);
			LogCursorInfo(DEBUG_TAG, Result_URI);
			clearGesture();//눈금 지우기
			Intent intent = new Intent(act, scoreActivity.class);
			intent.putExtra("level", level);
			intent.putExtra("recall", "false");
			intent.putExtra("datetime", currentDate + " " + currentTime);
			Log.i("Division-datetime", currentDate + " " + currentTime);
			
			act.startActivity(intent);
			finish();
		} // else_count
		outputDisplay();
	}// - end checkAnswer method()

	/*
	 * 크기가 같은 분수만들기 문제를 만드는 메소드이다. 이때 조건으로 분모는 2 ~ 9까지, 분자는 분모보다 작고 분모와 서로소로 한다.
	 */

	// 그 전단계 문제와 다른 것이 나올때까지 무한루프를 진행하여 다른 것이 나오면 타당성 평가와 중복성 평가를 통과했다
	// 고 판단하여 문제에 저장 후 다음문제를 준비한다.
	private void makeFraction(int countOfQuestions) {

		
		int[] giyakBunsu = new int[2];
		int Bunja, Bunmo;
		int multiplyNum;
		ArrayList<Integer> arrayLIstValue = new ArrayList<Integer>();
		
		// 기약분수에 곱해줄 배율
		int[] value = new int [] { 11, 12, 13, 14, 15, 16, 18, 20, 21, 24, 25, 27, 28, 30, 32, 35, 36 };

		// countOfQuestions 개 만큼 만듦
		for (int i = 0; i < countOfQuestions; i++) {

			// There are 27 reduced fractions with denominators 2 to 9, each in 18 forms (as is or
			// times one of 17 multipliers), so 486 distinct questions; this loop ends only while
			// an unused one remains.
			do {	
				arrayLIstValue.clear(); // arrayList 초기화 
				// % 8 + 2 maps a non-negative value to a denominator from 2 to 9.
				giyakBunsu[1] = (rndSeedNum(8000) % 8) + 2;//분모는 2부터 9까지 
				
				// 그 분모와 서로소 관계인 분자 값을 리스트에 저장한다. 
				for(int j =1; j<giyakBunsu[1]; j++ ) {
					// 1 is coprime to every denominator, so the list is never empty for the get
					// below.
					if(gcd(j,giyakBunsu[1])==1) {
						arrayLIstValue.add(j); //arrayLIstValue에 서로소 관계인 분자값 저장 
					}
				}
			
				// arrayLIstValue 숫자 중 하나를 골라 giyakbusu의 분자로 채택한다.
				giyakBunsu[0] = arrayLIstValue.get((rndSeedNum(1000) % arrayLIstValue.size())) ;
				// 곱해줄 수를 value 에서 select 
				multiplyNum = value [ rndSeedNum(800) % value.length ] ;
				// 난수가 짝수면 기약분수 그대로, 홀수면 배율을 곱한 분수를 쓴다
				int rndNumber = rndSeedNum(500);
				// An even draw keeps the reduced fraction and an odd one scales it, e.g. 3/4 times
				// 12 gives 36/48.
				if(rndNumber % 2 == 0) {
					
					Bunja = giyakBunsu[0] ;
					Bunmo = giyakBunsu[1] ;
				}
				else {
					
					Bunja = giyakBunsu[0] * multiplyNum ;
					Bunmo = giyakBunsu[1] * multiplyNum ;
				}
				
			} while(checkSameProblem(i, Bunja, Bunmo));

			createdQuestions[i][0] = Bunja ;
			createdQuestions[i][1] = Bunmo ; 

		}//for
		
	}// - end makeFraction method()


	/**
	 * Only exact pairs count as repeats, so 1/2 and 12/24 may both be asked.
	 */
	private boolean checkSameProblem(int currentIndex, int Bunja, int Bunmo) {

		if(currentIndex>0) {

			for(int i = 0 ;i<currentIndex; i++) {
				
				if((createdQuestions[i][0] == Bunja) && (createdQuestions[i][1] == Bunmo)) {
					Log.i("동일할 경우","동일한 경우에 출력됩니다.");
					return true;
				}//if
				
			}//for
			
		}
		return false;
		
	}// - end checkSamePromblem method()

	// 분수 삽입
	private void insertNumber(int questionNum) {
		TextView tvBunja1 = (TextView) findViewById(R.id.tvBunja1);
		TextView tvBunmo1 = (TextView) findViewById(R.id.tvBunmo1);
		tvBunja1.setText(String.valueOf(createdQuestions[questionNum][0]));
		tvBunmo1.setText(String.valueOf(createdQuestions[questionNum][1]));
	}// - end insertNumber method()

	/*
	 * 지우개 버튼을 클릭할 경우 그려진 선을 지우도록 리스너를 설정한다.
	 */
	private void setClearGestureButton() {
		findViewById(R.id.imgbtnClearGesture).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clearGesture();
			}
		});
	}// - end setClearGesturebutton method()

	/*
	 * 그려진 선을 모두 지운다.
	 */
	private void clearGesture() {
		// The fade offset is shortened to 10 ms so clear(true) fades out at once, then restored
		// from govMain's value for all three overlays.
		long offsetOrg = govMain.getFadeOffset();
		govMain.setFadeOffset(10);
		govUp.setFadeOffset(10);
		govCenter.setFadeOffset(10);
		govMain.clear(true);
		govUp.clear(true);
		govCenter.clear(true);
		govMain.setFadeOffset(offsetOrg);
		govUp.setFadeOffset(offsetOrg);
		govCenter.setFadeOffset(offsetOrg);
	}// - end clearGesture method()

	// 정답 수와 푼 문제 수를 표기한다.
	private void outputDisplay() {
		//print matchAnswer/count
		TextView tvMatchAnswer = (TextView) findViewById(R.id.txtMatchCount);
		tvMatchAnswer.setText("정답 수/문제 수 : " + String.valueOf(matchAnswer) + "/" + String.valueOf(count));
	} // - end outputDisplay method()

}
