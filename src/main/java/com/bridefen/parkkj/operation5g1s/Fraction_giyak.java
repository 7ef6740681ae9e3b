/*
 * Runs a quiz that shows fractions and asks the user to type each one in lowest terms. onCreate
 * reads the level and the question count from the launching intent, makeFraction fills
 * createdQuestions up front, and insertNumber shows the question at count. Each submission from
 * the OK button, or from the keyboard Done action on either field, goes to checkAnswer.
 * checkAnswer writes one row per answer to Score_URI, then either advances count or, after the
 * last question, writes a summary row through storeResult and opens scoreActivity. The chronometer
 * started in onCreate times the whole session for the score.
 */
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

import java.util.ArrayList;

public class Fraction_giyak extends Operation {
	/**
	 * Zero-based index of the question on screen. It indexes createdQuestions and correctAnswer,
	 * and after the last answer it equals countOfQuestions.
	 */
	int count = 0; //현재 문제 순번
	int matchAnswer = 0; // 정답개수
	
	/**
	 * Row i holds the numerator at [0] and the denominator at [1] of question i. All rows are
	 * filled by makeFraction before the first one is shown.
	 */
	int[][] createdQuestions; //생성한 문제들 모음
	/**
	 * Filled row by row in checkAnswer, only as each question is answered.
	 */
	int[][] correctAnswer; //문제별 정답들 모음
	int countOfQuestions = 0; //문제수
	int [] numberImage;
	Chronometer ct; 
	ContentResolver cr;
	/**
	 * A single ContentValues reused for every answer row. Each checkAnswer call puts the same keys
	 * again, overwriting the previous values before the insert.
	 */
	ContentValues contScore; 
	Activity act=this; 
	Intent intent=getIntent(); 
	String level;
	String currentDate;
	String currentTime;
	TextView txtOrder;
	GestureOverlayView govMain, govCenter, govUp;
	private static final String DEBUG_TAG="약분(기약분수로 나타내기)";
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		level = getIntent().getStringExtra("level");
		setContentView(R.layout.fraction_giyak);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //세로화면고정

		String strCountOfProblems = getIntent().getStringExtra("countOfQuestions");
		// The count arrives as a string extra and sizes both arrays below.
		countOfQuestions = Integer.valueOf(strCountOfProblems);

		final EditText etBunmo = (EditText) findViewById(R.id.etBunmo);
		final EditText etBunja = (EditText) findViewById(R.id.etBunja);

		createdQuestions = new int[countOfQuestions][2]; //문제 분수의 분자, 분모를 저장
		correctAnswer = new int[countOfQuestions][2]; //기약분수 답안
		ct = (Chronometer) findViewById(R.id.chronometer1);
		cr = getContentResolver();
		contScore = new ContentValues();

		// Questions must exist before insertNumber reads row 0.
		makeFraction(countOfQuestions);
		insertNumber(count);

		govMain = (GestureOverlayView) findViewById(R.id.MainGesture);
		govCenter = (GestureOverlayView) findViewById(R.id.CenterGesture);
		govUp = (GestureOverlayView) findViewById(R.id.UpGesture);
		govUp.setVisibility(GestureOverlayView.GONE);

		setClearGestureButton();

		// The base is set to now, so the on-screen timer and storeResult both measure from this
		// point.
		ct.setBase(SystemClock.elapsedRealtime());
		ct.start();

		txtOrder = (TextView) findViewById(R.id.txtOrder);
		TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvTitle.setText(level);

		// Captured once, so every score row and the result row share the same date and time, which
		// is also passed to scoreActivity.
		currentDate = getCurrentDate();
		Log.i("currentDate",currentDate);
		currentTime = getCurrentTime();
		Log.i("currentTime",currentTime);

		etBunmo.setImeOptions(EditorInfo.IME_ACTION_DONE);
		etBunja.setImeOptions(EditorInfo.IME_ACTION_DONE);

		findViewById(R.id.btnOk).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("입력된 값", etBunmo.getText().toString());
				// Both fields must be non-empty; otherwise the tap does nothing and the typed text
				// stays.
				if (!etBunja.getText().toString().equals("") && !etBunmo.getText().toString().equals("")) {

					// The order is numerator then denominator, matching the layout of the
					// createdQuestions rows.
					int[] answer = {Integer.valueOf(etBunja.getText().toString()), Integer.valueOf(etBunmo.getText().toString())};
					checkAnswer(answer);

					etBunja.setText("");
					etBunmo.setText("");

					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(etBunja.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(etBunmo.getWindowToken(), 0);

				}
			}
		});
		// Done on either field submits the same way as the OK button, so an answer can be sent
		// from whichever field has focus.
		etBunmo.setOnEditorActionListener(new EditText.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				switch (actionId) {
					case EditorInfo.IME_ACTION_DONE:
						Log.i("입력된 값", etBunmo.getText().toString());
						if (!etBunja.getText().toString().equals("") && !etBunmo.getText().toString().equals("")) {

							int[] answer = {Integer.valueOf(etBunja.getText().toString()), Integer.valueOf(etBunmo.getText().toString())};
							checkAnswer(answer);

							etBunja.setText("");
							etBunmo.setText("");

							InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(etBunja.getWindowToken(), 0);
							imm.hideSoftInputFromWindow(etBunmo.getWindowToken(), 0);

						}
						break;
				}
				// Returning false leaves the event unconsumed, so the default Done handling still
				// runs.
				return false;
			}
		});

		etBunja.setOnEditorActionListener(new EditText.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				switch (actionId) {
					case EditorInfo.IME_ACTION_DONE:
						Log.i("입력된 값", etBunmo.getText().toString());
						if (!etBunja.getText().toString().equals("") && !etBunmo.getText().toString().equals("")) {

							int[] answer = {Integer.valueOf(etBunja.getText().toString()), Integer.valueOf(etBunmo.getText().toString())};
							checkAnswer(answer);

							etBunja.setText("");
							etBunmo.setText("");

							InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(etBunja.getWindowToken(), 0);
							imm.hideSoftInputFromWindow(etBunmo.getWindowToken(), 0);

						}
						break;
				}
				return false;
			}
		});

	}
	
	
	/**
	 * Stops the timer and writes one summary row to Result_URI. The score is correct answers per
	 * second times 10000, truncated: 8 correct in 40 seconds gives 8/40 = 0.2, stored as 2000.
	 */
	private void storeResult(){
		ct.stop(); 
		
		// Time is counted in whole seconds. Below one second counts as one second in the score.
		int intElapsedTime = (int)((SystemClock.elapsedRealtime()-ct.getBase())/1000);
		String interval = String.valueOf(intElapsedTime); //소요시간

		double doubleScore = (double)matchAnswer/Math.max(intElapsedTime, 1);
		Log.i("점수계산:double",String.valueOf(doubleScore));
		int intScore =(int)(doubleScore*10000);
		
		// insert() 메소드를 실행하여 데이터를 입력합니다.
		ContentValues contResultVal = new ContentValues();
		
		contResultVal.put("section", level);
		contResultVal.put("date",currentDate);
		contResultVal.put("time", currentTime);
		contResultVal.put("total", countOfQuestions);
		contResultVal.put("coanswer", matchAnswer);
		contResultVal.put("interval", interval);
		contResultVal.put("score", intScore);
		cr.insert(Result_URI, contResultVal); //저장 insert
		
	}
	
	/**
	 * Scores the typed fraction against the current question and records it, then moves on or ends
	 * the quiz.
	 */
	private void checkAnswer(int[] answer){
		int[] giyakbunsu = new int[2];

		Log.i("count", String.valueOf(count));		
		String firstNum = String.valueOf(createdQuestions[count][0])+"/"+String.valueOf(createdQuestions[count][1]);
		Log.i("firstnum",firstNum);
		String secondNum=null;
		// Picks the Korean particle by the last digit of the numerator. Digits whose Korean
		// reading ends in a consonant (0, 1, 3, 6, 7, 8) take 과, and the rest take 와. Every digit
		// 0 to 9 is covered, so a positive numerator always sets secondNum.
		switch(createdQuestions[count][0]%10){
			case 0: case 1: case 3: case 6: case 7: case 8:
				 secondNum = "과 크기가 같은 분수";
				break;
			case 2: case 4: case 5: case 9:
				secondNum = "와 크기가 같은 분수";
				break;
		}
		Log.i("secondnum",secondNum);


		// Dividing both terms by gcd(numerator, denominator) gives the reduced form. Since
		// makeFraction built 18/24 as 3/4 times 6, a gcd of 6 turns it back into 3/4.
		giyakbunsu[0] = createdQuestions[count][0] / gcd(createdQuestions[count][0], createdQuestions[count][1]);
		giyakbunsu[1] = createdQuestions[count][1] / gcd(createdQuestions[count][0], createdQuestions[count][1]);
		
		
		String temp = currentDate+" "+currentTime;
		Log.i("datetime",temp);
		contScore.put("datetime", temp);
		contScore.put("firstnum", firstNum);

		// This quiz has no operator, so an empty string is stored in that column.
		String operator="";
		contScore.put("operator",operator);

		contScore.put("secondnum", secondNum);
		contScore.put("inputnum", answer[0] + "/" + answer[1]); //입력한 문제 값 삽입
		Log.i("inputnum", answer[0] + "/" + answer[1]);
		
		correctAnswer[count][0] = giyakbunsu[0];
		correctAnswer[count][1] = giyakbunsu[1];
		// Only the exact reduced pair counts as correct. An equal but unreduced answer, such as
		// 6/8 for 3/4, is marked X.
		if (answer[0] == correctAnswer[count][0] && answer[1] == correctAnswer[count][1]){
			matchAnswer++;
			contScore.put("ox", "O");
			Log.i("ox","o");
		}
		else{
			contScore.put("ox", "X");
			Log.i("ox", "x");
		}
		contScore.put("correctnum", correctAnswer[count][0] + "/" + correctAnswer[count][1]); //정답 값 삽입
		Log.i("correctAnswer[num]", String.valueOf(correctAnswer[count][0] + "/" + correctAnswer[count][1]));
		// insert() 메소드를 실행하여 데이터를 입력합니다.
		cr.insert(Score_URI, contScore); //저장 insert
		
		// Not the last question: advance and show the next fraction. txtOrder shows the one-based
		// number.
		if(count<countOfQuestions-1){
		++count; 	
		insertNumber(count); 
		txtOrder.setText(count +1 + "번");
		clearGesture(); 
		}
		else{//마지막 질문이면		
		// Incremented here as well, so outputDisplay shows count equal to the total.
		++count;
			
		storeResult();	//결과를 저장한다

		LogCursorInfo(DEBUG_TAG, Score_URI);
		LogCursorInfo(DEBUG_TAG, Result_URI);

		clearGesture();
			
		// Opens the score screen with the level, a recall flag of "false" and the session's date
		// and time.
		Intent intent = new Intent(act, scoreActivity.class);
		intent.putExtra("level", level);
		intent.putExtra("recall", "false");
		intent.putExtra("datetime",currentDate + " "+currentTime);
		Log.i("Division-datetime",currentDate + " "+currentTime);
				
		act.startActivity(intent);	//점수확인화면으로 이동
		finish(); 
		}
		
		// Runs after both branches, so the tally shows correct answers over questions answered so
		// far.
		outputDisplay();	
	} //end checkAnswer
	
	/**
	 * Builds each question as a reduced proper fraction times a multiplier, retrying until it
	 * differs from every earlier question.
	 */
	private void makeFraction(int countOfQuestions){
		int[] giyakBunsu =new int[2];
        ArrayList<Integer> arrayLIstValue=new ArrayList<Integer>();
        final int[] value = {11,12,13,14,15,16,18,20,21,24,25,27,28,30,32,35,36};
		for(int i=0;i<countOfQuestions;i++) {	
			do {
				arrayLIstValue.clear();
				// Gives a denominator from 2 to 9 when rndSeedNum returns a non-negative value.
				giyakBunsu[1]=(rndSeedNum(8000)%8)+2;
				Log.i("giyakBunsu[1]",String.valueOf(giyakBunsu[1]));
				// Collects the numerators below the denominator that share no factor with it, so
				// the base fraction is already in lowest terms. For denominator 6 the list is 1
				// and 5.
				for (int j=1;j<giyakBunsu[1];j++){
					if(gcd(j,giyakBunsu[1])==1){
						arrayLIstValue.add(j);
					}
				}
				giyakBunsu[0]=arrayLIstValue.get(rndSeedNum(1000)%arrayLIstValue.size());
				Log.i("giyakBunsu[0]",String.valueOf(giyakBunsu[0]));


				// 대부분은 2~9를 곱하고, 나머지는 value 목록의 큰 수를 곱한다
				int cando=rndSeedNum(700)%7;
				int multiplyNum;
				if(cando>1) {
					multiplyNum=(rndSeedNum(8000)%8)+2;
                }
                else{
					multiplyNum=value[rndSeedNum(800)%value.length];
                }
				Log.i("곱해질 수",String.valueOf(multiplyNum));

				int Bunja=giyakBunsu[0]*multiplyNum;
				Log.i("분자",String.valueOf(Bunja));
				int Bunmo=giyakBunsu[1]*multiplyNum;
				Log.i("분모",String.valueOf(Bunmo));

				// A repeat of an earlier pair restarts the do loop with fresh random picks. Here
				// continue jumps to the while(true) condition, which loops again.
				if (checkSameProblem(i, Bunja, Bunmo)) {
					continue;
				}

				createdQuestions[i][0] = Bunja;
				createdQuestions[i][1] = Bunmo;

				break;
			} while(true);
		}
	}
	
	/**
	 * Compares the candidate only with rows before index c. 6/8 and 9/12 count as different
	 * problems even though both reduce to 3/4.
	 */
	private boolean checkSameProblem(int c, int Bunja, int Bunmo){
		boolean same = false;
		if (c>0){
			for(int i=0; i<c;i++){ //생성된 문제보다 적을 경우
				if(createdQuestions[i][0]==Bunja&&createdQuestions[i][1]==Bunmo){
					Log.i("동일할 경우","동일한 경우에 출력됩니다.");
					return true;
				}
			}
		}
		return same;	
	}
	
	/**
	 * Shows the fraction stored for questionNum in the two question TextViews.
	 */
	private void insertNumber(int questionNum){
	
		TextView tvBunja1 = (TextView)findViewById(R.id.tvBunja1);
		TextView tvBunmo1 = (TextView)findViewById(R.id.tvBunmo1);
			
		tvBunja1.setText(String.valueOf(createdQuestions[questionNum][0]));
		tvBunmo1.setText(String.valueOf(createdQuestions[questionNum][1]));
	}
	
	private void setClearGestureButton(){
		findViewById(R.id.imgbtnClearGesture).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clearGesture(); 
			}
		});
	}

	/**
	 * Shortens the fade offset to 10 ms so that clear(true) fades the drawn strokes almost at
	 * once. It then sets all three overlays back to the offset read from govMain.
	 */
	private void clearGesture(){
		//gesture clear 하기

		long offsetOrg=govMain.getFadeOffset();
		govMain.setFadeOffset(10);
		govUp.setFadeOffset(10);
		govCenter.setFadeOffset(10);

		govMain.clear(true);
		govUp.clear(true);
		govCenter.clear(true);

		govMain.setFadeOffset(offsetOrg);
		govUp.setFadeOffset(offsetOrg);
		govCenter.setFadeOffset(offsetOrg);
	}
	
	/**
	 * The denominator shown is count, not countOfQuestions, so mid-quiz it reflects only answered
	 * questions.
	 */
	private void outputDisplay(){
		TextView tvMatchAnswer = (TextView)findViewById(R.id.txtMatchCount);
		tvMatchAnswer.setText("정답 수/문제 수 : " + String.valueOf(matchAnswer)+"/"+String.valueOf(count));
	}	
	
}
