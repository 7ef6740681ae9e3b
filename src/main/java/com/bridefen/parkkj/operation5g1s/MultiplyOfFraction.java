/*
 * Runs a timed fraction-multiplication drill. onCreate reads the level label and the question
 * count from the launching intent, generates every question up front into createdQuestions, and
 * then shows them one at a time. Each question is three terms stored as {whole, numerator,
 * denominator}; the makeXLevel generators build them through makeQuestion, and checkSameProblem
 * rejects repeats. Pressing OK packs the three input fields into answer and calls checkAnswer,
 * which computes the reduced product, writes one row per question through the content resolver and
 * advances count. After the last question, storeResult writes a summary row from the chronometer
 * time and matchAnswer, and the score activity is started.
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class MultiplyOfFraction extends Operation {
	private static final String DEBUG_TAG = "분수의 곱셈 데이터베이스 내용 보기";  
    /**
     * Kept so the anonymous listeners and checkAnswer can use the activity as the Context for the
     * score Intent.
     */
    Activity act = this;
	Intent intent = getIntent();
	String level;
	/**
	 * One ContentValues reused for every per-question row; checkAnswer puts every key again on
	 * each call, so no value from an earlier question is left behind.
	 */
	ContentValues contScore;
	ContentResolver cr;
	/**
	 * Index of the question now on screen; checkAnswer reads and then increments it, and
	 * outputDisplay shows it as the number answered.
	 */
	int count = 0;
	/**
	 * Running total of answers that checkAnswer marked "O"; storeResult uses it for the score.
	 */
	int matchAnswer = 0;
	/**
	 * Indexed [question][term][slot]; slot 0 is the whole part, 1 the numerator, 2 the
	 * denominator. A plain whole number n is {n,0,1}, and an absent third term is {0,0,1}.
	 */
	int[][][] createdQuestions; //만들어진 문제를 저장
    /**
     * Selects the generator in makeQuestion; it stays 0 (the mixed set) when the level label
     * matches none of the labels in onCreate.
     */
    int choice; 
    /**
     * Holds the submitted answer as {whole, numerator, denominator}; the OK handler fills it, and
     * the editor-action listeners can also write into it.
     */
    int[] answer;
    /**
     * Reduced answer per question in the same {whole, remainder numerator, denominator} form;
     * checkAnswer fills one row per call.
     */
    int[][] correctAnswer;//정답
	TextView txtOrder;  //순서를 나타내기 위한 텍스트뷰
	String currentDate;
	String currentTime;
	int[] numberImage;
	int countOfQuestions = 0;//문제 수
	GestureOverlayView govMain;
	GestureOverlayView govCenter;
	/**
	 * Filled by isPrimeFactors; it is cleared on each call, so it only holds the factors of the
	 * latest value.
	 */
	ArrayList<Integer> arrayPrimeFactors = new ArrayList<Integer>();
	/**
	 * Filled by alquotExcept1 with the divisors of the latest value.
	 */
	ArrayList<Integer> arrayAlquots = new ArrayList<Integer>();
	Chronometer ct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level label picks the generator below and is also stored in every result row and
        // passed on to the score screen.
        level=getIntent().getStringExtra("level");
		setContentView(R.layout.fraction_multiply);
        answer=new int[3];
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// Maps each exact level label to a generator index; the mixed label and any unmatched
		// label both end up as 0.
		if (level.equals("분수의 곱셈 종합")) {
			choice=0;
		}else if (level.equals("진분수 × 자연수")) {
			choice=1;
		}else if (level.equals("대분수 × 자연수")) {
			choice=2;
		}else if (level.equals("자연수 × 진분수")) {
			choice=3;
		}else if (level.equals("자연수 × 대분수")) {
			choice=4;
		}else if (level.equals("단위분수 × 단위분수")) {
			choice=5;
		}else if (level.equals("진분수 × 진분수")) {
			choice=6;
		}else if (level.equals("대분수 × 대분수")) {
			choice=7;
		}else if (level.equals("세 분수의 곱셈")) {
			choice=8;
		}
		String strCountOfProblems=getIntent().getStringExtra("countOfQuestions");
		// The count arrives as a string extra and is parsed here; it sizes both question arrays
		// and controls when checkAnswer finishes the run.
		countOfQuestions=Integer.valueOf(strCountOfProblems);
        final EditText etJayounsu=(EditText)findViewById(R.id.etJayounsu);
		final EditText etBunmo = (EditText) findViewById(R.id.etBunmo);
		final EditText etBunja = (EditText) findViewById(R.id.etBunja);
	    // Must be allocated before makeFractionMultiply, which writes into it and reads earlier
	    // rows from it to reject duplicates.
	    createdQuestions=new int[countOfQuestions][3][3];  //만들어질 문제의 수
	    correctAnswer=new int[countOfQuestions][3];//정답
		ct = (Chronometer) findViewById(R.id.chronometer1);
		cr = this.getContentResolver();
		contScore = new ContentValues();
	    // All questions are generated before the first one is shown, so insertNumber(0) can
	    // display index 0 straight away.
	    makeFractionMultiply(countOfQuestions);
		insertNumber(count);
		govMain=(GestureOverlayView)findViewById(R.id.MainGesture);
		govCenter=(GestureOverlayView)findViewById(R.id.centerGesture);
		setClearGestureButton();
		// Setting the base to the current elapsed-realtime clock lets storeResult get the run
		// length as now minus base.
		ct.setBase(SystemClock.elapsedRealtime());
		ct.start(); // 크로노미터 가동
        txtOrder=(TextView)findViewById(R.id.txtOrder);
		TextView tvTitle=(TextView)findViewById(R.id.tvTitle);
		tvTitle.setText(level);
		currentDate=getCurrentDate();
 		Log.i("currentDate", currentDate);
		currentTime=getCurrentTime();
		Log.i("currentTime", currentTime);
		etJayounsu.setImeOptions(EditorInfo.IME_ACTION_DONE);
		etBunmo.setImeOptions(EditorInfo.IME_ACTION_DONE);
		etBunja.setImeOptions(EditorInfo.IME_ACTION_DONE);
		setClearGestureButton();

		// Accepts three input shapes: whole empty with numerator and denominator filled (a proper
		// fraction), all three filled (a mixed number), or only the whole filled. Any other
		// combination is ignored and nothing is checked.
		findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("입력된 값",etBunmo.getText().toString());
				if (etJayounsu.getText().toString().equals("") && !etBunmo.getText().toString().equals("") && !etBunja.getText().toString().equals("") 
					||
					!etJayounsu.getText().toString().equals("") && !etBunmo.getText().toString().equals("") && !etBunja.getText().toString().equals("") 
					||
					!etJayounsu.getText().toString().equals("") && etBunmo.getText().toString().equals("") && etBunja.getText().toString().equals("")
				){
					// Empty fields get neutral defaults: whole 0, numerator 0, denominator 1. For
					// example, typing only "3" gives {3,0,1}, which checkAnswer treats as the
					// whole number 3.
					if (etJayounsu.getText().toString().equals("")) {
						answer[0]=0;
					}else {
						answer[0]=Integer.valueOf(etJayounsu.getText().toString());
					}
					if (etBunja.getText().toString().equals("")) {
						answer[1]=0;
					}else {
						answer[1]=Integer.valueOf(etBunja.getText().toString());
					}
					if (etBunmo.getText().toString().equals("")) {
						answer[2]=1;
					}else {
						answer[2]=Integer.valueOf(etBunmo.getText().toString());
					}
					// checkAnswer advances count and may finish the activity, so the fields are
					// cleared only afterwards, ready for the next question.
					checkAnswer(answer);				
					etJayounsu.setText("");
					etBunja.setText(""); 
					etBunmo.setText("");
					etBunmo.setFocusable(true);
					// Hides the soft keyboard for each field in turn, so no keyboard stays open
					// over the next question.
					InputMethodManager imm= (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(etJayounsu.getWindowToken(),0);
					imm.hideSoftInputFromWindow(etBunja.getWindowToken(),0);
					imm.hideSoftInputFromWindow(etBunmo.getWindowToken(),0);
				}
			}
		});	
		
		// On the keyboard Done action, stores the typed denominator into answer[2]; returning
		// false leaves the default Done handling in place.
		etBunmo.setOnEditorActionListener( new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) { 
				switch (actionId) {
				case EditorInfo.IME_ACTION_DONE:	
					if (!etBunmo.getText().toString().equals("") ) {						
						answer[2]=Integer.valueOf(etBunmo.getText().toString());						
					}	
			default:
				break;
				}
				return false;
			}
		});
				
		// Same pattern for the numerator field: Done writes answer[1] and returns false.
		etBunja.setOnEditorActionListener( new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) { 
				switch (actionId) {
				case EditorInfo.IME_ACTION_DONE:	
						if (!etBunja.getText().toString().equals("") ) {
							answer[1]=Integer.valueOf(etBunja.getText().toString());						
						}	
				etBunja.setFocusable(true);
			default:
				break;
				}
				return false;
			}
		});
		// Same pattern for the whole-number field: Done writes answer[0] and returns false.
		etJayounsu.setOnEditorActionListener( new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) { 
				switch (actionId) {
				case EditorInfo.IME_ACTION_DONE:	
					Log.i("입력된 값",etBunmo.getText().toString());
					if (!etJayounsu.getText().toString().equals("") ) {
						answer[0]=Integer.valueOf(etJayounsu.getText().toString());						
					}	
				etBunmo.setFocusable(true);
			default:
				break;
				}
				return false;
			}
		});
    }   
	
    
    /**
     * Writes one summary row for the run. It must be called after the last checkAnswer, because it
     * reads the final matchAnswer and stops the chronometer.
     */
    private void storeResult(){
        ct.stop(); // 가동된 크로노미터를 멈춤
    	long base=ct.getBase();//시작 시간
		long now=SystemClock.elapsedRealtime(); //현재 시간
		long timeInterval=now-base;//timeInterval은 단위가 밀리 초
		// Integer division truncates, so 40,900 ms becomes 40 seconds.
		timeInterval=timeInterval/1000;//초로 변환       	 
        int intTimeInterval=(int)timeInterval;
        String strTimeInterval=String.valueOf(intTimeInterval);
    	int countOfAnswer = matchAnswer;//정답개수
        // The score is correct answers per second; runs shorter than one second count as one
        // second, so the division never uses zero. For example, 8 correct in 40 s gives 0.2, which
        // becomes 2000 below.
        double doubleScore=countOfAnswer/(double)Math.max(intTimeInterval, 1);	// 1초 미만은 1초로
        Log.i("점수계산:double", String.valueOf(doubleScore));
        // Scaling by 10000 before the int cast keeps four decimal places of the rate in the stored
        // integer.
        doubleScore=doubleScore*10000;
    	int intScore=(int)doubleScore; 
    	//result table에 저장한다
    	ContentValues contResultVal = new ContentValues();
		contResultVal.put("section",level);
		contResultVal.put("date",currentDate); 
        contResultVal.put("time",currentTime);
		contResultVal.put("total",countOfQuestions); 
        contResultVal.put("coanswer",countOfAnswer);
        contResultVal.put("interval",strTimeInterval); 
        contResultVal.put("score", intScore); 
		cr.insert(Result_URI, contResultVal);
		
	}
    
	/**
	 * Checks the answer for createdQuestions[count] and records it. It builds readable strings for
	 * the two operands, computes the reduced product, compares the input with it, inserts a score
	 * row, and then either shows the next question or ends the run.
	 */
	private void checkAnswer(int[] tempAnswer){
		Log.i("count", String.valueOf(count));
		String firstNum = null;
		String secondNum = null;
		int gcdValue;//최대공약수
		String temp;
        // A term with whole part 0 is shown as n/d, one with numerator 0 as a plain whole number,
        // and otherwise as whole·n/d. For example, {2,1,3} becomes "2·1/3".
        if (createdQuestions[count][0][0]==0) {
        	firstNum=String.valueOf(createdQuestions[count][0][1])+"/"+String.valueOf(createdQuestions[count][0][2]);
		}else if (createdQuestions[count][0][1]==0){
			firstNum=String.valueOf(createdQuestions[count][0][0]);
		}else {
			firstNum=String.valueOf(createdQuestions[count][0][0])+"\u00b7"+String.valueOf(createdQuestions[count][0][1])+"/"+String.valueOf(createdQuestions[count][0][2]);
		}
		Log.i("firstnum", firstNum);
        if (createdQuestions[count][1][0]==0) {
        	secondNum=String.valueOf(createdQuestions[count][1][1])+"/"+String.valueOf(createdQuestions[count][1][2]);
		}else if (createdQuestions[count][1][1]==0){
			secondNum=String.valueOf(createdQuestions[count][1][0]);
		}else {
			secondNum=String.valueOf(createdQuestions[count][1][0])+"\u00b7"+String.valueOf(createdQuestions[count][1][1])+"/"+String.valueOf(createdQuestions[count][1][2]);
		}
		// A third term exists only when its whole part or numerator is nonzero; it is appended to
		// secondNum after " × ", so the stored row keeps a single second operand.
		if (createdQuestions[count][2][0]!=0 ||createdQuestions[count][2][1]!=0 ) {
	        if (createdQuestions[count][2][0]==0) {
	        	secondNum=secondNum+" × "+String.valueOf(createdQuestions[count][2][1])+"/"+String.valueOf(createdQuestions[count][2][2]);
			}else if (createdQuestions[count][2][1]==0){
				secondNum=secondNum+" × "+String.valueOf(createdQuestions[count][2][0]);
			}else {
				secondNum=secondNum+" × "+String.valueOf(createdQuestions[count][2][0])+"\u00b7"+String.valueOf(createdQuestions[count][2][1])+"/"+String.valueOf(createdQuestions[count][2][2]);
			}
		}
		Log.i("secondnum", secondNum);
		int jayunsu1=createdQuestions[count][0][0];
		int jayunsu2=createdQuestions[count][1][0];
		int jayunsu3=createdQuestions[count][2][0];
		int bunja1=createdQuestions[count][0][1];
		int bunja2=createdQuestions[count][1][1];
		int bunja3=createdQuestions[count][2][1];
		int bunmo1=createdQuestions[count][0][2];
		int bunmo2=createdQuestions[count][1][2];
		int bunmo3=createdQuestions[count][2][2];
		int up;
		// Each term is turned into an improper numerator with whole*den+num. For a two-term
		// question the third term {0,0,1} would give 0, so it is left out of the product; its
		// denominator of 1 is harmless in down.
		if (jayunsu3==0 && bunja3==0) {
			up=(jayunsu1*bunmo1+bunja1)*(jayunsu2*bunmo2+bunja2);
		}else{
			up=(jayunsu1*bunmo1+bunja1)*(jayunsu2*bunmo2+bunja2)*(jayunsu3*bunmo3+bunja3);
		}
		Log.i("up", String.valueOf(up));
		// Example: 2·1/3 × 3/4 gives up = 7*3 = 21 and down = 3*4 = 12; gcd 3 reduces this to 7/4,
		// which is stored as whole 1, numerator 3, denominator 4.
		int down=bunmo1*bunmo2*bunmo3;
		Log.i("down", String.valueOf(down));
		gcdValue=gcd(up, down);
		up=up/gcdValue;
		down=down/gcdValue;
		// When the reduced product is a whole number, down becomes 1 and the remainder is 0, so
		// correctnum below is stored as just the whole part.
		correctAnswer[count][0]=up/down;
		Log.i("정답의 자연수", String.valueOf(correctAnswer[count][0]));
		correctAnswer[count][1]=up%down;
		correctAnswer[count][2]=down;
      	temp=currentDate+" "+currentTime;
	    Log.i("datetime",temp);		
     	contScore.put("datetime",temp);				
    	contScore.put("firstnum", firstNum);
    	String operator="\u00d7";
    	contScore.put("operator",operator);
    	contScore.put("secondnum", secondNum);
    	if (correctAnswer[count][0]==0) {
        	contScore.put("correctnum",correctAnswer[count][1]+"/"+correctAnswer[count][2]);			
		}else if (correctAnswer[count][1]==0){
			contScore.put("correctnum",correctAnswer[count][0]);
		}else {
			contScore.put("correctnum",correctAnswer[count][0]+"\u00b7"+correctAnswer[count][1]+"/"+correctAnswer[count][2]);
		}
		Log.i("correctAnswer[num]",String.valueOf(correctAnswer[count][0]+"\u00b7"+correctAnswer[count][1]+"/"+correctAnswer[count][2]));
		if (tempAnswer[0]==0) {
			contScore.put("inputnum",tempAnswer[1]+"/"+tempAnswer[2]);					
		}else if (answer[1]==0){
			contScore.put("inputnum",tempAnswer[0]);					
		}else {
	    	contScore.put("inputnum", tempAnswer[0]+"\u00b7"+tempAnswer[1]+"/"+tempAnswer[2]);					
		}
		Log.i("inputnum", tempAnswer[0]+"\u00b7"+tempAnswer[1]+"/"+tempAnswer[2]);				
		// For a whole-number answer, the whole part must match and the entered numerator must be
		// 0.
		if (correctAnswer[count][1]==0) {
			if (answer[0]==correctAnswer[count][0] && correctAnswer[count][1]==tempAnswer[1]) {
		    	matchAnswer++;
				contScore.put("ox", "O");
				Log.i("ox", "o");
			}else {
				contScore.put("ox", "X");
			}
		}else {
			//약분하지 않은 분수도 같은 값이면 정답으로 처리
			if (tempAnswer[0]==correctAnswer[count][0] && tempAnswer[1]*correctAnswer[count][2] == tempAnswer[2]*correctAnswer[count][1]) {
				matchAnswer++;				
				contScore.put("ox", "O");
				Log.i("ox", "o");
			}else {
				contScore.put("ox", "X");
			}			
		}
		// One row per question is inserted, whether the answer was right or wrong.
		cr.insert(Score_URI, contScore);
		// While questions remain, the next one is shown and the order label shows the 1-based
		// number.
		if (count<countOfQuestions-1) {
			count++;
			insertNumber(count);
			txtOrder.setText(count+1+"번");	
			clearGesture(); 
		}else {
			// The count is raised to countOfQuestions before storeResult, so outputDisplay reports
			// every question as answered.
			count++;
			storeResult();//결과를 result table 에 저장
	        LogCursorInfo(DEBUG_TAG, Score_URI);
	        LogCursorInfo(DEBUG_TAG, Result_URI);
			clearGesture(); 
			// The score screen receives the same date-time string written into every score row of
			// this run, along with the level label.
			Intent intent=new Intent(act,scoreActivity.class);
			intent.putExtra("level", level);
			intent.putExtra("recall", "false");
			intent.putExtra("datetime",currentDate+" "+currentTime);
			Log.i("Multiply-datetime",currentDate+" "+currentTime);
			act.startActivity(intent);
			finish();		
		}
		outputDisplay();
	}
	
	/**
	 * Fills createdQuestions in order. Each candidate is compared only with the rows already
	 * filled (index below i) and is regenerated until it is new.
	 */
	private void makeFractionMultiply(int countOfQuestions){
        int[][] mixedNumber=new int[2][3];
		for (int i = 0; i < countOfQuestions; i++) {
			//이미 만들어진 문제와 겹치지 않을 때까지 다시 만든다
			while (true) {
				mixedNumber=makeQuestion();
		if (!checkSameProblem(i,mixedNumber)) {
				break;
			 }
			}
			createdQuestions[i]=mixedNumber;			
		}
	}
	
	/**
	 * Returns a fresh three-term question for the current choice. Case 0 mixes all generators: the
	 * residue of rndSeedNum(1100) modulo 11 picks among 11 slots, and the proper×proper,
	 * mixed×mixed and three-fraction generators each get two of the slots.
	 */
	private int[][] makeQuestion(){
		int[][] mixedNumber=new int[3][3];
		int subject;
		switch (choice) {
		case 0:
			subject=rndSeedNum(1100)%11; 
		    switch (subject) {
			case 0:
				mixedNumber=makeOneLevel();//진분수 × 자연수
				break;
			case 1:
				mixedNumber=makeTwoLevel();//대분수 × 자연수
				break;
			case 2:
				mixedNumber=makeThreeLevel();//자연수 × 진분수
				break;
			case 3:
				mixedNumber=makeFourLevel();//자연수 × 대분수
				break;
			case 4:
				mixedNumber=makeFiveLevel();//단위분수 × 단위분수
				break;
			case 5:
			case 6:
				mixedNumber=makeSixLevel();//진분수 × 진분수
				break;
			case 7:
			case 8:
				mixedNumber=makeSevenLevel();//대분수 × 대분수
				break;
			case 9:
			case 10:
				mixedNumber=makeEightLevel();//세 분수의 곱셈
				break;

			default:
				break;
			}
			break;
		case 1:
			mixedNumber=makeOneLevel();//진분수 × 자연수
			break;
		case 2:
			mixedNumber=makeTwoLevel();//대분수 × 자연수
			break;
		case 3:
			mixedNumber=makeThreeLevel();//자연수 × 진분수
			break;
		case 4:
			mixedNumber=makeFourLevel();//자연수 × 대분수
			break;
		case 5:
			mixedNumber=makeFiveLevel();//단위분수 × 단위분수
			break;
		case 6:
			mixedNumber=makeSixLevel();//진분수 × 진분수
			break;
		case 7:
			mixedNumber=makeSevenLevel();//대분수 × 대분수
			break;
		case 8:
			mixedNumber=makeEightLevel();//세 분수의 곱셈

			break;

		default:
			break;
		}
		
		return mixedNumber;
	}
	
	
	/**
	 * Residues 0 to 9 of 17 take the variant whose denominator and whole number share a factor;
	 * residues 10 to 16 take the variant where they share none.
	 */
	private int[][] makeOneLevel(){
		int[][] returnNum;
		if (rndSeedNum(1700)%17 <10) {
			returnNum=makeOneLevel1();			
		} 
		else {
			returnNum=makeOneLevel2();
		}
	

		return returnNum;
		
	} 


	/**
	 * Builds proper fraction × whole number with cancellation between the two. Both the
	 * denominator and the whole number come from 2..30 and share a factor with a seed from
	 * {2,2,3,3,5,7}, where 2 and 3 each fill two of the six slots. For example, seed 5 gives the
	 * list {5,10,15,20,25,30}.
	 */
	private int[][] makeOneLevel1(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arryListValue=new ArrayList<Integer>();
		ArrayList<Integer> arryListJayunsu=new ArrayList<Integer>();
		ArrayList<Integer> arryListBunja1=new ArrayList<Integer>();
		mixedNumber[0][0]=0;
		mixedNumber[1][1]=0;
		mixedNumber[1][2]=1;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		int seedValue[]={2,2,3,3,5,7};
		int rand;
		int seedVale=seedValue[rndSeedNum(seedValue.length)];
		Log.i("seedValue", String.valueOf(seedVale));
		//첫번째 분모를 만든다
		arryListValue.clear();
		for (int i = 2; i <=30; i++) {
			if (gcd(i, seedVale)>1 ) {
				arryListValue.add(i);
			}
		}
		rand=rndSeedNum(arryListValue.size()*1000)%arryListValue.size();
		mixedNumber[0][2]=arryListValue.get(rand);
		Log.i("첫번째 분모의 수", String.valueOf(mixedNumber[0][2]));
		//두번째 자연수를 만든다
		arryListJayunsu.clear();
		// In one residue out of 20, the whole number equals the denominator; otherwise it is
		// another list entry at a different index. Because list values are distinct, it then
		// differs from the denominator while still sharing the seed factor.
		if (rndSeedNum(1000)%20==0) {
			mixedNumber[1][0]=mixedNumber[0][2];
		}else {
			for (int i = 0; i < arryListValue.size(); i++) {
				if (rand!=i) {
					arryListJayunsu.add(arryListValue.get(i));
				}
			}
			rand = rndSeedNum(arryListJayunsu.size()*100) % arryListJayunsu.size();
			mixedNumber[1][0] = arryListJayunsu.get(rand);
		}
		
		
		// The numerator is a value from 2 up to the denominator minus 1 that is coprime with the
		// denominator, so the fraction is proper and already reduced. Denominator 2 has no such
		// value, so it gets 1.
		if (mixedNumber[0][2]==2) {
			arryListBunja1.add(1);
		}else {
			for (int i = 2; i < mixedNumber[0][2] ; i++) {
				if (gcd(mixedNumber[0][2], i)==1) {
					arryListBunja1.add(i);
				}
			}
		}
		rand=rndSeedNum(arryListBunja1.size()*100)%arryListBunja1.size();
		mixedNumber[0][1]=arryListBunja1.get(rand);		
		Log.i("분자1", String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
		Log.i("자연수1", String.valueOf(mixedNumber[1][0]));
		
		return mixedNumber;
	}
	
	/**
	 * Builds proper fraction × whole number with no cancellation. The denominator is 2..9 and the
	 * whole number is 2..11 coprime with it; for example, denominator 6 allows only {5,7,11}.
	 */
	private int[][] makeOneLevel2(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arrayListValue=new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja1=new ArrayList<Integer>();
		ArrayList<Integer> arrayListProblem=new ArrayList<Integer>();
		int rand;
		mixedNumber[0][0]=0;
		mixedNumber[1][1]=0;
		mixedNumber[1][2]=1;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		mixedNumber[0][2]=rndSeedNum(800)%8+2;
		Log.i("분모1", String.valueOf(mixedNumber[0][2]));
		//두번째 자연수를 만든다
		arrayListValue.clear();
		for (int i = 2; i <= 11; i++) {
			if (gcd(mixedNumber[0][2], i)==1) {
				arrayListValue.add(i);
			}
		}
		rand=rndSeedNum(10000)%arrayListValue.size();
		mixedNumber[1][0]=arrayListValue.get(rand);
		if (mixedNumber[0][2]==2) {
			arrayListBunja1.add(1);
		}else {
		for (int i = 2; i < mixedNumber[0][2] ; i++) {
			if (gcd(mixedNumber[0][2], i)==1) {
				arrayListBunja1.add(i);
			}
		}
		}
		rand=rndSeedNum(arrayListBunja1.size()*100)%arrayListBunja1.size();
		mixedNumber[0][1]=arrayListBunja1.get(rand);		
		Log.i("분자1", String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
		Log.i("자연수1", String.valueOf(mixedNumber[1][0]));
		
		return mixedNumber;
	}

	/**
	 * Residues 0 to 9 of 18 take the shared-factor variant; the rest take the coprime one.
	 */
	private int[][] makeTwoLevel(){
		int[][] returnNum;
		if (rndSeedNum(1700)%18 <10) {
			returnNum=makeTwoLevel1();
		} 
		else {
			returnNum=makeTwoLevel2();
		}
	

		return returnNum;
		
	} 


	/**
	 * Builds mixed number × whole number where the denominator and the whole number share the seed
	 * factor, drawn from 2..15.
	 */
	private int[][] makeTwoLevel1(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arryListValue=new ArrayList<Integer>();
		ArrayList<Integer> arryListJayunsu=new ArrayList<Integer>();
		ArrayList<Integer> arryListBunja1=new ArrayList<Integer>();
		mixedNumber[1][1]=0;
		mixedNumber[1][2]=1;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		int seedValue[]={2,2,3,3,5,7};
		int rand;
		int seedVale=seedValue[rndSeedNum(seedValue.length)];
		Log.i("seedValue", String.valueOf(seedVale));
		//첫번째 분모를 만든다
		arryListValue.clear();
		for (int i = 2; i <=15; i++) {
			if (gcd(i, seedVale)>1 ) {
				arryListValue.add(i);
			}
		}
		rand=rndSeedNum(arryListValue.size()*1000)%arryListValue.size();
		mixedNumber[0][2]=arryListValue.get(rand);
		//두번째 자연수를 만든다
		arryListJayunsu.clear();
		for (int i = 0; i < arryListValue.size(); i++) {
			if (rand!=i) {
				arryListJayunsu.add(arryListValue.get(i));
			}
		}
		rand = rndSeedNum(arryListJayunsu.size()*100) % arryListJayunsu.size();
		mixedNumber[1][0] = arryListJayunsu.get(rand);	
		   // If the denominator came out smaller, the two values are swapped in two of three
		   // residues, so the fraction usually has the larger denominator.
		   if (mixedNumber[0][2]<mixedNumber[1][0] && rndSeedNum(1000)%3>0) {
		   	int temp=mixedNumber[0][2];
		   	mixedNumber[0][2]=mixedNumber[1][0];
		   	mixedNumber[1][0]=temp;
			}
		// The whole part of the mixed number is 1 to 5 for denominators under 10, and only 1 or 2
		// for larger ones, which keeps the improper numerator small.
		if (mixedNumber[0][2]<10) {
			mixedNumber[0][0]=rndSeedNum(500)%5+1;
		}else {
			mixedNumber[0][0]=rndSeedNum(500)%2+1;			
		}
		
		if (mixedNumber[0][2]==2) {
			arryListBunja1.add(1);
		}else {
			for (int i = 2; i < mixedNumber[0][2] ; i++) {
				if (gcd(mixedNumber[0][2], i)==1) {
					arryListBunja1.add(i);
				}
			}
		}
		rand=rndSeedNum(arryListBunja1.size()*100)%arryListBunja1.size();
		mixedNumber[0][1]=arryListBunja1.get(rand);		
		Log.i("대분수1", String.valueOf(mixedNumber[0][0])+"/"+String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
		Log.i("자연수1", String.valueOf(mixedNumber[1][0]));
		
		return mixedNumber;
	}
	
	/**
	 * Builds mixed number × whole number with no cancellation: whole part 1..3, denominator 2..9,
	 * and a whole number 2..9 coprime with the denominator.
	 */
	private int[][] makeTwoLevel2(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arrayListValue=new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja1=new ArrayList<Integer>();
		ArrayList<Integer> arrayListProblem=new ArrayList<Integer>();
		int rand;
		mixedNumber[0][0]=rndSeedNum(300)%3+1;//대분수의 자연수는 1이상 3이하
		mixedNumber[1][1]=0;
		mixedNumber[1][2]=1;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		mixedNumber[0][2]=rndSeedNum(800)%8+2;
		Log.i("분모1", String.valueOf(mixedNumber[0][2]));
		//두번째 자연수를 만든다
		arrayListValue.clear();
		for (int i = 2; i <= 9; i++) {
			if (gcd(mixedNumber[0][2], i)==1) {
				arrayListValue.add(i);
			}
		}
		rand=rndSeedNum(10000)%arrayListValue.size();
		mixedNumber[1][0]=arrayListValue.get(rand);
		if (mixedNumber[0][2]==2) {
			arrayListBunja1.add(1);
		}else {
		for (int i = 2; i < mixedNumber[0][2] ; i++) {
			if (gcd(mixedNumber[0][2], i)==1) {
				arrayListBunja1.add(i);
			}
		}
		}
		rand=rndSeedNum(arrayListBunja1.size()*100)%arrayListBunja1.size();
		mixedNumber[0][1]=arrayListBunja1.get(rand);		
		Log.i("대분수1", String.valueOf(mixedNumber[0][0])+"/"+String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
		Log.i("자연수1", String.valueOf(mixedNumber[1][0]));
		
		return mixedNumber;
	}

	
	/**
	 * Residues 0 to 9 of 17 pick the shared-factor variant for whole number × proper fraction; the
	 * rest pick the coprime one.
	 */
	private int[][] makeThreeLevel(){
		int[][] returnNum;
		if (rndSeedNum(1700)%17 <10) {
			returnNum=makeThreeLevel1();			
		} 
		else {
			returnNum=makeThreeLevel2();
		}
	

		return returnNum;
	} 


	/**
	 * Mirror of makeOneLevel1 with the whole number first. The whole number and the second
	 * denominator are distinct entries of one seed-factor list from 2..30, so they can cancel.
	 */
	private int[][] makeThreeLevel1(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arrayListJayunsu1=new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunmo2=new ArrayList<Integer>();
 		ArrayList<Integer> arrayListBunja2=new ArrayList<Integer>();
		mixedNumber[0][1]=0;
		mixedNumber[0][2]=1;
		mixedNumber[1][0]=0;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		int seedValue[]={2,2,3,3,5,7};
		int rand;
		int seedVale=seedValue[rndSeedNum(seedValue.length)];
		Log.i("seedValue", String.valueOf(seedVale));
		//첫번째 자연수를 만든다
		arrayListJayunsu1.clear();
		for (int i = 2; i <=30; i++) {
			if (gcd(i, seedVale)>1 ) {
				arrayListJayunsu1.add(i);
			}
		}
		rand=rndSeedNum(arrayListJayunsu1.size()*1000)%arrayListJayunsu1.size();
		mixedNumber[0][0]=arrayListJayunsu1.get(rand);
		Log.i("첫번째 자연수의 수", String.valueOf(mixedNumber[0][0]));
		//두번째 분수의 분모값
		arrayListBunmo2.clear();
		for (int i = 0; i < arrayListJayunsu1.size(); i++) {
			if (rand!=i) {
				arrayListBunmo2.add(arrayListJayunsu1.get(i));
			}
		}
		rand=rndSeedNum(arrayListBunmo2.size()*100)%arrayListBunmo2.size();
		mixedNumber[1][2]=arrayListBunmo2.get(rand);
		Log.i("두번째 분수의 분모의 수", String.valueOf(mixedNumber[0][0]));
	   // The values are swapped in nine residues out of ten when the whole number is smaller, so
	   // the whole number is usually the larger of the two.
	   if (mixedNumber[0][0]<mixedNumber[1][2] && rndSeedNum(1000)%10>0) {
	   	int temp=mixedNumber[0][0];
	   	mixedNumber[0][0]=mixedNumber[1][2];
	   	mixedNumber[1][2]=temp;
		}
		if (mixedNumber[1][2]==2) {
			arrayListBunja2.add(1);
		}else {
			for (int i = 2; i < mixedNumber[1][2] ; i++) {
				if (gcd(mixedNumber[1][2], i)==1) {
					arrayListBunja2.add(i);
				}
			}
		}
		rand=rndSeedNum(arrayListBunja2.size()*100)%arrayListBunja2.size();
		mixedNumber[1][1]=arrayListBunja2.get(rand);		
		Log.i("분자1", String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));
		Log.i("자연수1", String.valueOf(mixedNumber[0][0]));
		
		return mixedNumber;
	}
	
	/**
	 * Whole number × proper fraction with no cancellation: a whole number from 2..15 and a
	 * denominator from 3..9 coprime with it. The swap keeps the pair coprime, and can bring the
	 * denominator down to 2, which the branch below handles.
	 */
	private int[][] makeThreeLevel2(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arrayListBunmo2=new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja1=new ArrayList<Integer>();
		ArrayList<Integer> arrayListProblem=new ArrayList<Integer>();
		int rand;
		mixedNumber[0][1]=0;
		mixedNumber[0][2]=1;
		mixedNumber[1][0]=0;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		mixedNumber[0][0]=rndSeedNum(1400)%14+2;
		Log.i("자연수1", String.valueOf(mixedNumber[0][0]));
		//두번째 분수의 분모값을 자연수와 서로소로 만든다
		arrayListBunmo2.clear();
		for (int i = 3; i <= 9; i++) {
			if (gcd(mixedNumber[0][0], i)==1) {
				arrayListBunmo2.add(i);
			}
		}
		rand=rndSeedNum(10000)%arrayListBunmo2.size();
		mixedNumber[1][2]=arrayListBunmo2.get(rand);
		   if (mixedNumber[0][0]<mixedNumber[1][2] && rndSeedNum(1000)%10>0) {
			   	int temp=mixedNumber[0][0];
			   	mixedNumber[0][0]=mixedNumber[1][2];
			   	mixedNumber[1][2]=temp;
				}
		   if (mixedNumber[1][2]==2) {
			   	arrayListBunja1.add(1);
			   }else {
			   for (int i = 2; i < mixedNumber[1][2] ; i++) {
			   	if (gcd(mixedNumber[1][2], i)==1) {
			   		arrayListBunja1.add(i);
			   	}
			   }
			   }
				rand=rndSeedNum(arrayListBunja1.size()*100)%arrayListBunja1.size();
			   mixedNumber[1][1]=arrayListBunja1.get(rand);	
		
		Log.i("분자2", String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));
		Log.i("자연수1", String.valueOf(mixedNumber[0][0]));
		
		return mixedNumber;
	}


	/**
	 * Residues 0 to 9 of 18 pick the shared-factor variant for whole number × mixed number; the
	 * rest pick the coprime one.
	 */
	private int[][] makeFourLevel(){

		int[][] returnNum;
		if (rndSeedNum(1700)%18 <10) {
			returnNum=makeFourLevel1();			
		} 
		else {
			returnNum=makeFourLevel2();
		}
	

		return returnNum;
		
	} 


	/**
	 * Whole number × mixed number. The mixed number's denominator and the whole number are
	 * distinct entries of a seed-factor list from 2..15, so they share a factor.
	 */
	private int[][] makeFourLevel1(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arryListBunmo2=new ArrayList<Integer>();
		ArrayList<Integer> arrayListJayunsu1=new ArrayList<Integer>();
		ArrayList<Integer> arryListBunja2=new ArrayList<Integer>();
		mixedNumber[0][1]=0;
		mixedNumber[0][2]=1;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		int seedValue[]={2,2,3,3,5,7};
		int rand;
		int seedVale=seedValue[rndSeedNum(seedValue.length)];
		Log.i("seedValue", String.valueOf(seedVale));
		//두번째 대분수의 분모값을 만든다
		arryListBunmo2.clear();
		for (int i = 2; i <=15; i++) {
			if (gcd(i, seedVale)>1 ) {
				arryListBunmo2.add(i);
			}
		}
		rand=rndSeedNum(arryListBunmo2.size()*1000)%arryListBunmo2.size();
		mixedNumber[1][2]=arryListBunmo2.get(rand);
		arrayListJayunsu1.clear();
		for (int i = 0; i < arryListBunmo2.size(); i++) {
			if (rand!=i) {
				arrayListJayunsu1.add(arryListBunmo2.get(i));
			}
		}
		rand = rndSeedNum(arrayListJayunsu1.size()*100) % arrayListJayunsu1.size();
		mixedNumber[0][0] = arrayListJayunsu1.get(rand);
		
		   // Swaps in two of three residues when the denominator is larger, so the whole number
		   // tends to be the larger value.
		   if (mixedNumber[1][2]>mixedNumber[0][0] && rndSeedNum(1000)%3>0) {
			   	int temp=mixedNumber[1][2];
			   	mixedNumber[1][2]=mixedNumber[0][0];
			   	mixedNumber[0][0]=temp;
				}		

		//두번째 대분수의 자연수를 만든다
		int[] tempJayunsu={1,1,1,1,2,2,2,2,2,2,2,2,2,3,4};
		mixedNumber[1][0] = tempJayunsu[rndSeedNum(tempJayunsu.length*100) % tempJayunsu.length];		
		
		if (mixedNumber[1][2]==2) {
			arryListBunja2.add(1);
		}else {
			for (int i = 2; i < mixedNumber[1][2] ; i++) {
				if (gcd(mixedNumber[1][2], i)==1) {
					arryListBunja2.add(i);
				}
			}
		}
		rand=rndSeedNum(arryListBunja2.size()*100)%arryListBunja2.size();
		mixedNumber[1][1]=arryListBunja2.get(rand);		
		Log.i("대분수1", String.valueOf(mixedNumber[1][0])+"/"+String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));
		Log.i("자연수1", String.valueOf(mixedNumber[0][0]));
		
		return mixedNumber;
	}
	
	/**
	 * Whole number × mixed number with no cancellation: the denominator is 2..9 and the whole
	 * number is 2..9 coprime with it; the whole part comes from the same weighted table.
	 */
	private int[][] makeFourLevel2(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arrayListValue=new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja2=new ArrayList<Integer>();
		ArrayList<Integer> arrayListProblem=new ArrayList<Integer>();
		int rand;
		mixedNumber[0][1]=0;
		mixedNumber[0][2]=1;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		mixedNumber[1][2]=rndSeedNum(800)%8+2;
		Log.i("분모1", String.valueOf(mixedNumber[1][2]));
		//첫번째 자연수를 만든다
		arrayListValue.clear();
		for (int i = 2; i <= 9; i++) {
			if (gcd(mixedNumber[1][2], i)==1) {
				arrayListValue.add(i);
			}
		}
		rand=rndSeedNum(10000)%arrayListValue.size();
		mixedNumber[0][0]=arrayListValue.get(rand);
		   if (mixedNumber[1][2]>mixedNumber[0][0] && rndSeedNum(1000)%3>0) {
			   	int temp=mixedNumber[1][2];
			   	mixedNumber[1][2]=mixedNumber[0][0];
			   	mixedNumber[0][0]=temp;
				}		

		int[] tempJayunsu={1,1,1,1,2,2,2,2,2,2,2,2,2,3,4};
		mixedNumber[1][0] = tempJayunsu[rndSeedNum(tempJayunsu.length*100) % tempJayunsu.length];		
		
		if (mixedNumber[1][2]==2) {
			arrayListBunja2.add(1);
		}else {
			for (int i = 2; i < mixedNumber[1][2] ; i++) {
				if (gcd(mixedNumber[1][2], i)==1) {
					arrayListBunja2.add(i);
				}
			}
		}
		rand=rndSeedNum(arrayListBunja2.size()*100)%arrayListBunja2.size();
		mixedNumber[1][1]=arrayListBunja2.get(rand);		
		Log.i("대분수1", String.valueOf(mixedNumber[1][0])+"/"+String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));
		Log.i("자연수1", String.valueOf(mixedNumber[0][0]));
		
		return mixedNumber;
	}

	/**
	 * Unit fraction × unit fraction: each denominator is 2..11 and each numerator is 1. The two
	 * denominators are drawn separately and may be equal.
	 */
	private int[][] makeFiveLevel(){
        int[][] mixedNumber=new int[3][3];	
		mixedNumber[0][0]=0;//자연수
		mixedNumber[0][1]=1;//분자
	    mixedNumber[1][0]=0;//자연수
	    mixedNumber[1][1]=1;//분자
	    mixedNumber[2][0]=0;//세번째 분수는 없음
	    mixedNumber[2][1]=0;
	    mixedNumber[2][2]=1;
	    mixedNumber[0][2]=rndSeedNum(1000)%10+2;//분모
	    mixedNumber[1][2]=rndSeedNum(3000)%10+2;//분모
		return mixedNumber;
	}

	
	
	/**
	 * Residues 0–6, 7–13 and 14–20 of 21 split the three proper × proper variants into equal
	 * shares.
	 */
	private int[][] makeSixLevel(){

		int[][] returnNum;
		int rand;
		rand=rndSeedNum(2100)%21; 
		if (rand<7) {
			returnNum=makeSixLevel1();	
		}else if (rand<14) {
			returnNum=makeSixLevel2();
		}else {
			returnNum=makeSixLevel3();
		}
		return returnNum;	
	} 


	/**
	 * Proper × proper with no cross-cancellation. The first denominator is 3..12 with a coprime
	 * numerator. The second denominator is 3..12 and coprime with the first numerator, and the
	 * second numerator is coprime with both denominators. The candidate numerators and
	 * denominators are kept in two parallel lists, so one index picks a matching pair.
	 */
	private int[][] makeSixLevel1(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arrayListBunja1=new ArrayList<Integer>();//첫번째 진분수의 분자 후보
		ArrayList<Integer> arrayListTempBunmo2=new ArrayList<Integer>();//두번째 진분수의 분모 후보
		ArrayList<Integer> arrayListBunja2=new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunmo2=new ArrayList<Integer>();
		
		
		int tempNum;
		mixedNumber[0][0]=0;
		mixedNumber[1][0]=0;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		mixedNumber[0][2]=rndSeedNum(1000)%10+3;
		//첫번째 진분수의 분모는 3이상 12이하
			//첫번째 진분수의 분자 만들기			
			arrayListBunja1.clear();
			for (int j = 2; j < mixedNumber[0][2] ; j++) {
				if (gcd(j, mixedNumber[0][2])==1) {
					arrayListBunja1.add(j);
				}
			}
			mixedNumber[0][1]=arrayListBunja1.get(rndSeedNum(arrayListBunja1.size()*100)%arrayListBunja1.size());
			//두번째 진분수의 분모는 첫번째 진분수의 분자와 서로소
			arrayListTempBunmo2.clear(); 
			for (int j = 3; j <= 12; j++) {
				if (gcd(j, mixedNumber[0][1])==1) {
					arrayListTempBunmo2.add(j);
				}
			}
			//두번째 진분수의 분자는 첫번째 진분수의 분모, 두번째 진분수의 분모와 서로소
			for (int j = 0; j < arrayListTempBunmo2.size(); j++) {
				for (int k = 2; k < arrayListTempBunmo2.get(j) ; k++) {
					if (gcd(mixedNumber[0][2], k)==1 && gcd(arrayListTempBunmo2.get(j), k)==1) {
						arrayListBunja2.add(k);
						arrayListBunmo2.add(arrayListTempBunmo2.get(j));
					}
				}
			}
			tempNum=rndSeedNum(arrayListBunja2.size()*1000)%arrayListBunja2.size();
			mixedNumber[1][1]=arrayListBunja2.get(tempNum);
			mixedNumber[1][2]=arrayListBunmo2.get(tempNum);
			 Log.i("진분수1", String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
			 Log.i("진분수2", String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));
		return mixedNumber;
	}
	/**
	 * Proper × proper with exactly one diagonal able to cancel. Half the time the second
	 * denominator shares a factor with the first numerator; otherwise the second numerator shares
	 * a factor with the first denominator. The loop retries only while no pair qualified, so the
	 * lists are still empty when it repeats and need no clearing.
	 */
	private int[][] makeSixLevel2(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arrayListBunja1=new ArrayList<Integer>();//첫번째 진분수의 분자 후보
		ArrayList<Integer> arrayListTempBunmo2=new ArrayList<Integer>();//두번째 진분수의 분모 후보
		ArrayList<Integer> arrayListBunja2=new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunmo2=new ArrayList<Integer>();
		
		
		int tempNum;
		mixedNumber[0][0]=0;
		mixedNumber[1][0]=0;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		
		do {
			mixedNumber[0][2]=rndSeedNum(1000)%13+3;
				//첫번째 진분수의 분모는 3이상 15 이하
				//첫번째 진분수의 분자 만들기			
				arrayListBunja1.clear();
				for (int j = 2; j < mixedNumber[0][2] ; j++) {
					if (gcd(j, mixedNumber[0][2])==1) {
						arrayListBunja1.add(j);
					}
				}
				mixedNumber[0][1]=arrayListBunja1.get(rndSeedNum(arrayListBunja1.size()*100)%arrayListBunja1.size());
				if (rndSeedNum(500)%2==0) {
					//두번째 진분수의 분모가 첫번째 진분수의 분자와 공약수를 가짐
					arrayListTempBunmo2.clear(); 
					for (int j = 3; j <= 15; j++) {
						if (gcd(j, mixedNumber[0][1])>1) {
							arrayListTempBunmo2.add(j);
						}
					}				
					for (int j = 0; j < arrayListTempBunmo2.size(); j++) {
						for (int k = 2; k < arrayListTempBunmo2.get(j) ; k++) {
							if (gcd(mixedNumber[0][2], k)==1 && gcd(arrayListTempBunmo2.get(j), k)==1) {
								arrayListBunja2.add(k);
								arrayListBunmo2.add(arrayListTempBunmo2.get(j));
							}
						}
					}
				}else {
					//두번째 진분수의 분모는 첫번째 진분수의 분자와 서로소, 두번째 진분수의 분자는 첫번째 진분수의 분모와 공약수를 가짐
					arrayListTempBunmo2.clear(); 
					for (int j = 3; j <= 15; j++) {
						if (gcd(j, mixedNumber[0][1])==1) {
							arrayListTempBunmo2.add(j);
						}
					}				
					for (int j = 0; j < arrayListTempBunmo2.size(); j++) {
						for (int k = 2; k < arrayListTempBunmo2.get(j) ; k++) {
							if (gcd(mixedNumber[0][2], k)>1 && gcd(arrayListTempBunmo2.get(j), k)==1) {
								arrayListBunja2.add(k);
								arrayListBunmo2.add(arrayListTempBunmo2.get(j));
							}
						}
					}
				}
		 }while(arrayListBunja2.size()==0);
		 tempNum=rndSeedNum(arrayListBunja2.size()*1000)%arrayListBunja2.size();
		 mixedNumber[1][1]=arrayListBunja2.get(tempNum);
		 mixedNumber[1][2]=arrayListBunmo2.get(tempNum);
		 Log.i("진분수1", String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
		 Log.i("진분수2", String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));
		return mixedNumber;
	}

	/**
	 * Proper × proper where both diagonals can cancel: the first denominator is 3..30, the second
	 * denominator shares a factor with the first numerator, and the second numerator shares a
	 * factor with the first denominator. It retries until at least one pair exists.
	 */
	private int[][] makeSixLevel3(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arrayListBunja1=new ArrayList<Integer>();//첫번째 진분수의 분자 후보
		ArrayList<Integer> arrayListTempBunmo2=new ArrayList<Integer>();//두번째 진분수의 분모 후보
		ArrayList<Integer> arrayListBunja2=new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunmo2=new ArrayList<Integer>();
		
		
		int tempNum;
		mixedNumber[0][0]=0;
		mixedNumber[1][0]=0;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		
		do {
			mixedNumber[0][2]=rndSeedNum(1000)%28+3;
				//첫번째 진분수의 분모는 3이상 30 이하
				//첫번째 진분수의 분자 만들기			
				arrayListBunja1.clear();
				for (int j = 2; j < mixedNumber[0][2] ; j++) {
					if (gcd(j, mixedNumber[0][2])==1) {
						arrayListBunja1.add(j);
					}
				}
				mixedNumber[0][1]=arrayListBunja1.get(rndSeedNum(arrayListBunja1.size()*100)%arrayListBunja1.size());
				//두번째 진분수의 분모는 첫번째 진분수의 분자와, 두번째 진분수의 분자는 첫번째 진분수의 분모와 공약수를 가짐
					arrayListTempBunmo2.clear(); 
					for (int j = 3; j <= 30; j++) {
						if (gcd(j, mixedNumber[0][1])>1 ) {
							arrayListTempBunmo2.add(j);
						}						
					}				
					for (int j = 0; j < arrayListTempBunmo2.size(); j++) {
						for (int k = 2; k < arrayListTempBunmo2.get(j) ; k++) {
							if (gcd(mixedNumber[0][2], k)>1 && gcd(arrayListTempBunmo2.get(j), k)==1) {
								arrayListBunja2.add(k);
								arrayListBunmo2.add(arrayListTempBunmo2.get(j));
							}
						}
					}
		 }while(arrayListBunja2.size()==0);
		 tempNum=rndSeedNum(arrayListBunja2.size()*1000)%arrayListBunja2.size();
		 mixedNumber[1][1]=arrayListBunja2.get(tempNum);
		 mixedNumber[1][2]=arrayListBunmo2.get(tempNum);
		 Log.i("진분수1", String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
		 Log.i("진분수2", String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));
		return mixedNumber;
	}



	
	/**
	 * Residues 0–2 of 14 pick the no-cancellation mixed×mixed variant, residues 3–7 the
	 * one-diagonal variant, and residues 8–13 the two-diagonal variant.
	 */
	private int[][] makeSevenLevel(){

		int[][] returnNum;
		int rand ;
		rand=rndSeedNum(1400)%14;
		if (rand<3) {
			returnNum=makeSevenLevel1();
		}else if (rand<8) {
			returnNum=makeSevenLevel2();
		}else {
			returnNum=makeSevenLevel3();
		}
		return returnNum;	
	} 


	/**
	 * Mixed × mixed with no cancellation. Each mixed number starts as an improper numerator
	 * coprime with its denominator and is then split into whole and remainder. For example,
	 * denominator 4 offers 5, 7, 9 and 11; choosing 7 gives 1·3/4.
	 */
	private int[][] makeSevenLevel1(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arrayListBunja1=new ArrayList<Integer>();//대분수의 분자 만들기 위해 사용
		ArrayList<Integer> arrayListTempBunmo2=new ArrayList<Integer>();//대분수의 분모 만들기 위해 사용
		ArrayList<Integer> arrayListBunja2=new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunmo2=new ArrayList<Integer>();
		
		
		
		int tempNum;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		
		mixedNumber[0][2]=rndSeedNum(1000)%8+2;
			
				//대분수의 분수는 가분수 
				//분자와 분모가 서로소
				//첫번째 대분수의 분자 만들기			
				arrayListBunja1.clear();
				for (int j = mixedNumber[0][2]+1; j < mixedNumber[0][2]*3 ; j++) {
					if (gcd(j, mixedNumber[0][2])==1) {
						arrayListBunja1.add(j);
					}
				}
				//첫번째 대분수의 분자
				mixedNumber[0][1]=arrayListBunja1.get(rndSeedNum(arrayListBunja1.size()*100)%arrayListBunja1.size());
				mixedNumber[0][0]=mixedNumber[0][1]/mixedNumber[0][2];
				mixedNumber[0][1]=mixedNumber[0][1]%mixedNumber[0][2];
				//첫번째 대분수의 분자 만들기 끝
				arrayListTempBunmo2.clear(); 
				// The second denominator is tested against the first remainder numerator, because
				// the split has already happened at this point.
				for (int j = 2; j <= 9; j++) {
					if (gcd(j, mixedNumber[0][1])==1) {
						arrayListTempBunmo2.add(j);
					}
				}				
				for (int j = 0; j < arrayListTempBunmo2.size(); j++) {
					//분모, 분자, 분모는 서로소
					for (int k = arrayListTempBunmo2.get(j)+1; k < arrayListTempBunmo2.get(j)*2 ; k++) {
						if (gcd(mixedNumber[0][2], k)==1 && gcd(arrayListTempBunmo2.get(j), k)==1 && arrayListTempBunmo2.get(j)!=mixedNumber[0][2]) {
							arrayListBunja2.add(k);
							arrayListBunmo2.add(arrayListTempBunmo2.get(j));
						}
					}
				}
		
		 tempNum=rndSeedNum(arrayListBunja2.size()*1000)%arrayListBunja2.size();
		 mixedNumber[1][1]=arrayListBunja2.get(tempNum);
		 mixedNumber[1][2]=arrayListBunmo2.get(tempNum);
		 mixedNumber[1][0]=mixedNumber[1][1]/mixedNumber[1][2];
		 mixedNumber[1][1]=mixedNumber[1][1]%mixedNumber[1][2];
		 Log.i("대분수1", String.valueOf(mixedNumber[0][0])+"/"+String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
		 Log.i("대분수2", String.valueOf(mixedNumber[1][0])+"/"+String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));
		return mixedNumber;
	}
	/**
	 * Mixed × mixed with one diagonal able to cancel. Unlike makeSevenLevel1, the second
	 * denominator is tested against the first numerator before it is split, so it is the improper
	 * numerator that shares or avoids the factor.
	 */
	private int[][] makeSevenLevel2(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arrayListBunja1=new ArrayList<Integer>();//대분수의 분자 만들기 위해 사용
		ArrayList<Integer> arrayListTempBunmo2=new ArrayList<Integer>();//대분수의 분모 만들기 위해 사용
		ArrayList<Integer> arrayListBunja2=new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunmo2=new ArrayList<Integer>();
		
		
		int tempNum;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		
		do {
			mixedNumber[0][2]=rndSeedNum(1000)%8+2;
				//대분수의 분수는 가분수 
				//분자와 분모가 서로소
				//첫번째 대분수의 분자 만들기			
				arrayListBunja1.clear();
				for (int j = mixedNumber[0][2]+1; j < mixedNumber[0][2]*3 ; j++) {
					if (gcd(j, mixedNumber[0][2])==1) {
						arrayListBunja1.add(j);
					}
				}
				mixedNumber[0][1]=arrayListBunja1.get(rndSeedNum(arrayListBunja1.size()*100)%arrayListBunja1.size());
				//첫번째 대분수의 분자 만들기 끝
				if (rndSeedNum(500)%2==0) {
					//두번째 대분수의 분모값이 첫번째 분수의 분자와 공약수를 가짐
					arrayListTempBunmo2.clear(); 
					for (int j = 2; j <= 9; j++) {
						if (gcd(j, mixedNumber[0][1])>1) {
							arrayListTempBunmo2.add(j);
						}
					}		
					mixedNumber[0][0]=mixedNumber[0][1]/mixedNumber[0][2];
					mixedNumber[0][1]=mixedNumber[0][1]%mixedNumber[0][2];
					for (int j = 0; j < arrayListTempBunmo2.size(); j++) {
						// Starting at k = den contributes nothing, because k is then not coprime
						// with den; the second whole part ends up 1 or 2.
						for (int k = arrayListTempBunmo2.get(j); k < arrayListTempBunmo2.get(j)*3 ; k++) {
							if (gcd(mixedNumber[0][2], k)==1 && gcd(arrayListTempBunmo2.get(j), k)==1	) {
								arrayListBunja2.add(k);
								arrayListBunmo2.add(arrayListTempBunmo2.get(j));
							}
						}
					}
				}else {
					//두번째 대분수의 분모값이 첫번째 분수의 분자와 서로소
					arrayListTempBunmo2.clear(); 
					for (int j = 2; j <= 9; j++) {
						if (gcd(j, mixedNumber[0][1])==1) {
							arrayListTempBunmo2.add(j);
						}
					}		
					mixedNumber[0][0]=mixedNumber[0][1]/mixedNumber[0][2];
					mixedNumber[0][1]=mixedNumber[0][1]%mixedNumber[0][2];
					for (int j = 0; j < arrayListTempBunmo2.size(); j++) {
						for (int k = arrayListTempBunmo2.get(j)+1; k < arrayListTempBunmo2.get(j)*3 ; k++) {
							if (gcd(mixedNumber[0][2], k)>1 && gcd(arrayListTempBunmo2.get(j), k)==1 ) {
								arrayListBunja2.add(k);
								arrayListBunmo2.add(arrayListTempBunmo2.get(j));
							}
						}
					}
				}
		 }while(arrayListBunja2.size()==0);
		 tempNum=rndSeedNum(arrayListBunja2.size()*1000)%arrayListBunja2.size();
		 mixedNumber[1][1]=arrayListBunja2.get(tempNum);
		 mixedNumber[1][2]=arrayListBunmo2.get(tempNum);
		 mixedNumber[1][0]=mixedNumber[1][1]/mixedNumber[1][2];
		 mixedNumber[1][1]=mixedNumber[1][1]%mixedNumber[1][2];
		 Log.i("대분수1", String.valueOf(mixedNumber[0][0])+"/"+String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
		 Log.i("대분수2", String.valueOf(mixedNumber[1][0])+"/"+String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));
		return mixedNumber;
	}

	/**
	 * Mixed × mixed with both diagonals able to cancel. The first denominator is 3..30 and its
	 * improper numerator is below 4*den, so the whole part is 1 to 3. The second denominator
	 * shares a factor with that improper numerator, and the second numerator shares a factor with
	 * the first denominator.
	 */
	private int[][] makeSevenLevel3(){
		
        int[][] mixedNumber=new int[3][3];
		ArrayList<Integer> arrayListBunja1=new ArrayList<Integer>();//대분수의 분자 만들기 위해 사용
		ArrayList<Integer> arrayListTempBunmo2=new ArrayList<Integer>();//대분수의 분모 만들기 위해 사용
		ArrayList<Integer> arrayListBunja2=new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunmo2=new ArrayList<Integer>();
		
		
		int tempNum;
		mixedNumber[2][0]=0;
		mixedNumber[2][1]=0;
		mixedNumber[2][2]=1;
		
		do {
			mixedNumber[0][2]=rndSeedNum(1000)%28+3;
				//대분수의 분수는 가분수 
				//분자와 분모가 서로소
				//첫번째 대분수의 분자 만들기			
				arrayListBunja1.clear();
				for (int j = mixedNumber[0][2]+1; j < mixedNumber[0][2]*4 ; j++) {
					if (gcd(j, mixedNumber[0][2])==1) {
						arrayListBunja1.add(j);
					}
				}
				mixedNumber[0][1]=arrayListBunja1.get(rndSeedNum(arrayListBunja1.size()*100)%arrayListBunja1.size());
				//첫번째 대분수의 분자 만들기 끝
					//두번째 대분수의 분모값이 첫번째 분수의 분자와 공약수를 가짐
					arrayListTempBunmo2.clear(); 
					for (int j = 2; j <= 9; j++) {
						if (gcd(j, mixedNumber[0][1])>1) {
							arrayListTempBunmo2.add(j);
						}
					}		
					mixedNumber[0][0]=mixedNumber[0][1]/mixedNumber[0][2];
					mixedNumber[0][1]=mixedNumber[0][1]%mixedNumber[0][2];
					for (int j = 0; j < arrayListTempBunmo2.size(); j++) {
						for (int k = arrayListTempBunmo2.get(j)+1; k < arrayListTempBunmo2.get(j)*4 ; k++) {
							if (gcd(mixedNumber[0][2], k)>1 && gcd(arrayListTempBunmo2.get(j), k)==1	) {
								arrayListBunja2.add(k);
								arrayListBunmo2.add(arrayListTempBunmo2.get(j));
							}
						}
					}
		 }while(arrayListBunja2.size()==0);
		 tempNum=rndSeedNum(arrayListBunja2.size()*1000)%arrayListBunja2.size();
		 mixedNumber[1][1]=arrayListBunja2.get(tempNum);
		 mixedNumber[1][2]=arrayListBunmo2.get(tempNum);
		 mixedNumber[1][0]=mixedNumber[1][1]/mixedNumber[1][2];
		 mixedNumber[1][1]=mixedNumber[1][1]%mixedNumber[1][2];
		 Log.i("대분수1", String.valueOf(mixedNumber[0][0])+"/"+String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
		 Log.i("대분수2", String.valueOf(mixedNumber[1][0])+"/"+String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));
		return mixedNumber;
	}


	/**
	 * Builds three-factor questions. Terms two and three come from a two-term generator chosen by
	 * weights over 14 residues. The first term is then picked by how it relates to their reduced
	 * product, so cancellation can run across all three factors.
	 */
	private int[][] makeEightLevel(){
        int[][] mixedNumber=new int[3][3];
        int[][] temp=new int[3][3];
		ArrayList<Integer> arrayListTempBunmo1=new ArrayList<Integer>();//첫번째 분수의 분모 후보
		ArrayList<Integer> arrayListBunja1=new ArrayList<Integer>();//첫번째 분수의 분자 만들기 위해 사용
		ArrayList<Integer> arrayListBunmo1=new ArrayList<Integer>();//첫번째 분수의 분모 만들기 위해 사용

		int upMultiply=0;
		int tempNum;
		int minValue=1100;
		int degitAnswer=rndSeedNum(minValue);

		// Residues 0–6 of 15 make the first term a mixed number; the others make it a proper
		// fraction.
		if (degitAnswer%15<7) {
			do {
				int subject = rndSeedNum(1400) % 14;
				//두번째, 세번째 분수를 만든다
				switch (subject) {
				case 0:
					temp = makeOneLevel();//진분수 × 자연수
					break;
				case 1:
				case 2:
					temp = makeTwoLevel();//대분수 × 자연수
					break;
				case 3:
					temp = makeThreeLevel();//자연수 × 진분수
					break;
				case 4:
				case 5:
					temp = makeFourLevel();//자연수 × 대분수
					break;
				case 6:
					temp = makeFiveLevel();//단위분수 × 단위분수
					break;
				case 7:
				case 8:
				case 9:
					temp = makeSixLevel();//진분수 × 진분수
					break;
				case 10:
				case 11:
				case 12:
				case 13:
					temp = makeSevenLevel();//대분수 × 대분수
					break;
				default:
					break;

				}
				mixedNumber[1] = temp[0];//두번째 분수
				mixedNumber[2] = temp[1];//세번째 분수
				// The reduced product of terms two and three: for 3/4 × 2, up is 3*2 = 6 and down
				// is 4, which reduce to 3/2.
				upMultiply = (temp[0][0] * temp[0][2] + temp[0][1]) * (temp[1][0] * temp[1][2] + temp[1][1]);
				Log.i("upMultiply", String.valueOf(upMultiply));
				int downMultiply = temp[0][2] * temp[1][2];
				Log.i("downMultiply", String.valueOf(downMultiply));
				int gcdValue= gcd (upMultiply, downMultiply);//최대공약수
				upMultiply=upMultiply/gcdValue;
				downMultiply=downMultiply/gcdValue;
				arrayListTempBunmo1.clear();
				// Residue 0: the first denominator is coprime with up and its numerator shares a
				// factor with down. Residue 1: the reverse. Residues 2 and 3: both share a factor.
				// For example, with 3/2 and residue 0, the denominators are {2,4,5,7,8}; for
				// denominator 5 the even k in 6..14 not divisible by 5 are 6, 8, 12 and 14.
				int right = rndSeedNum(2400) % 4;
				//첫번째 대분수의 분모와 분자를 두 분수의 곱과의 약분 관계에 따라 고른다
				if (right==0) {
					for (int j = 2; j <= 9; j++) {
						if (gcd(j, upMultiply)==1) {
							arrayListTempBunmo1.add(j);
						}
					}
					for (int j = 0; j < arrayListTempBunmo1.size(); j++) {
						for (int k = arrayListTempBunmo1.get(j)+1; k < arrayListTempBunmo1.get(j)*3 ; k++) {
							if (gcd(downMultiply, k)>1 && gcd(arrayListTempBunmo1.get(j), k)==1) {
								arrayListBunja1.add(k);
								arrayListBunmo1.add(arrayListTempBunmo1.get(j));
							}
						}
					}
					
				} else if (right==1) {
					for (int j = 2; j <= 9; j++) {
						if (gcd(j, upMultiply)>1) {
							arrayListTempBunmo1.add(j);
						}
					}
					for (int j = 0; j < arrayListTempBunmo1.size(); j++) {
						for (int k = arrayListTempBunmo1.get(j)+1; k < arrayListTempBunmo1.get(j)*3 ; k++) {
							if (gcd(downMultiply, k)==1 && gcd(arrayListTempBunmo1.get(j), k)==1) {
								arrayListBunja1.add(k);
								arrayListBunmo1.add(arrayListTempBunmo1.get(j));
							}
						}
					}
					
				}else {
					for (int j = 2; j <= 9; j++) {
						if (gcd(j, upMultiply)>1) {
							arrayListTempBunmo1.add(j);
						}
					}
					for (int j = 0; j < arrayListTempBunmo1.size(); j++) {
						for (int k = arrayListTempBunmo1.get(j)+1; k < arrayListTempBunmo1.get(j)*3 ; k++) {
							if (gcd(downMultiply, k)>1 && gcd(arrayListTempBunmo1.get(j), k)==1) {
								arrayListBunja1.add(k);
								arrayListBunmo1.add(arrayListTempBunmo1.get(j));
							}
						}
					}				
				}				
			}while(arrayListBunja1.size()==0);
			tempNum=rndSeedNum(arrayListBunja1.size()*1000)%arrayListBunja1.size();
			mixedNumber[0][1]=arrayListBunja1.get(tempNum);
			mixedNumber[0][2]=arrayListBunmo1.get(tempNum);
			// The chosen improper numerator is split into whole and remainder, so 6/5 is stored as
			// 1·1/5.
			mixedNumber[0][0]=mixedNumber[0][1]/mixedNumber[0][2];
			mixedNumber[0][1]=mixedNumber[0][1]%mixedNumber[0][2];
		} else {
			// Same selection as above, but the first numerator ranges over 2 to den−1, giving a
			// proper fraction that needs no split.
			do {
				int subject = rndSeedNum(1400) % 14;
				//두번째, 세번째 분수를 만든다
				switch (subject) {
				case 0:
					temp = makeOneLevel();//진분수 × 자연수
					break;
				case 1:
				case 2:
					temp = makeTwoLevel();//대분수 × 자연수
					break;
				case 3:
					temp = makeThreeLevel();//자연수 × 진분수
					break;
				case 4:
				case 5:
					temp = makeFourLevel();//자연수 × 대분수
					break;
				case 6:
					temp = makeFiveLevel();//단위분수 × 단위분수
					break;
				case 7:
				case 8:
				case 9:
					temp = makeSixLevel();//진분수 × 진분수
					break;
				case 10:
				case 11:
				case 12:
				case 13:
					temp = makeSevenLevel();//대분수 × 대분수
					break;
				default:
					break;

				}
				mixedNumber[1] = temp[0];//두번째 분수
				mixedNumber[2] = temp[1];//세번째 분수
				upMultiply = (temp[0][0] * temp[0][2] + temp[0][1]) * (temp[1][0] * temp[1][2] + temp[1][1]);
				Log.i("upMultiply", String.valueOf(upMultiply));
				int downMultiply = temp[0][2] * temp[1][2];
				Log.i("downMultiply", String.valueOf(downMultiply));
				int gcdValue= gcd (upMultiply, downMultiply);//최대공약수
				upMultiply=upMultiply/gcdValue;
				downMultiply=downMultiply/gcdValue;
				arrayListTempBunmo1.clear();
				int right = rndSeedNum(2400) % 4;
				//첫번째 진분수의 분모와 분자를 두 분수의 곱과의 약분 관계에 따라 고른다
				if (right==0) {
					for (int j = 2; j <= 9; j++) {
						if (gcd(j, upMultiply)==1) {
							arrayListTempBunmo1.add(j);
						}
					}
					for (int j = 0; j < arrayListTempBunmo1.size(); j++) {
						for (int k = 2; k < arrayListTempBunmo1.get(j) ; k++) {
							if (gcd(downMultiply, k)>1 && gcd(arrayListTempBunmo1.get(j), k)==1) {
								arrayListBunja1.add(k);
								arrayListBunmo1.add(arrayListTempBunmo1.get(j));
							}
						}
					}
					
				} else if (right==1) {
					for (int j = 2; j <= 9; j++) {
						if (gcd(j, upMultiply)>1) {
							arrayListTempBunmo1.add(j);
						}
					}
					for (int j = 0; j < arrayListTempBunmo1.size(); j++) {
						for (int k = 2; k < arrayListTempBunmo1.get(j) ; k++) {
							if (gcd(downMultiply, k)==1 && gcd(arrayListTempBunmo1.get(j), k)==1) {
								arrayListBunja1.add(k);
								arrayListBunmo1.add(arrayListTempBunmo1.get(j));
							}
						}
					}
					
				}else {
					for (int j = 2; j <= 9; j++) {
						if (gcd(j, upMultiply)>1) {
							arrayListTempBunmo1.add(j);
						}
					}
					for (int j = 0; j < arrayListTempBunmo1.size(); j++) {
						for (int k = 2; k < arrayListTempBunmo1.get(j) ; k++) {
							if (gcd(downMultiply, k)>1 && gcd(arrayListTempBunmo1.get(j), k)==1) {
								arrayListBunja1.add(k);
								arrayListBunmo1.add(arrayListTempBunmo1.get(j));
							}
						}
					}				
				}				
			}while(arrayListBunja1.size()==0);
			tempNum=rndSeedNum(arrayListBunja1.size()*1000)%arrayListBunja1.size();
			mixedNumber[0][1]=arrayListBunja1.get(tempNum);
			mixedNumber[0][2]=arrayListBunmo1.get(tempNum);

		}
		return mixedNumber;
	}
	/**
	 * Returns true as soon as any of the first num questions equals the candidate in all nine
	 * slots. When num is 0 it returns false. The same factors in a different order do not count as
	 * a repeat.
	 */
	private boolean checkSameProblem(int num, int[][] mixedNumber){
		boolean checker;//true 는 중복되는 것 
		checker=false;//default는 false
		if (num>0) {
			for (int i = 0; i < num; i++) {
				if (createdQuestions[i][0][0]==mixedNumber[0][0] && createdQuestions[i][1][0]==mixedNumber[1][0] && createdQuestions[i][2][0]==mixedNumber[2][0]&&
					createdQuestions[i][0][1]==mixedNumber[0][1] && createdQuestions[i][1][1]==mixedNumber[1][1] && createdQuestions[i][2][1]==mixedNumber[2][1]&&
					createdQuestions[i][0][2]==mixedNumber[0][2] && createdQuestions[i][1][2]==mixedNumber[1][2] && createdQuestions[i][2][2]==mixedNumber[2][2]
				) {
					Log.i("동일할 경우", "동일한 경우에 출력됩니다.");
					checker=true;
					return checker;
				}
			}
		}
		return checker;			
	}

	/**
	 * Shows question num. A term's whole-number group is hidden when its whole part is 0, and its
	 * fraction group is hidden when its numerator is 0. The second operator is hidden when the
	 * third term's whole part and numerator are both 0, which is the {0,0,1} form of two-term
	 * questions.
	 */
	private void insertNumber(int num){
		RelativeLayout relJayounsu1=(RelativeLayout)findViewById(R.id.relJayounsu1);
		RelativeLayout relBunsu1=(RelativeLayout)findViewById(R.id.relBunsu1);
		//두번째 대분수 혹은 진분수
		RelativeLayout relJayounsu2=(RelativeLayout)findViewById(R.id.relJayounsu2);
		RelativeLayout relBunsu2=(RelativeLayout)findViewById(R.id.relBunsu2);
		//세번째 대분수 혹은 진분수
		RelativeLayout relJayounsu3=(RelativeLayout)findViewById(R.id.relJayounsu3);
		RelativeLayout relBunsu3=(RelativeLayout)findViewById(R.id.relBunsu3);
		//두번째 세번째 곱셈 연산자
		RelativeLayout relOperation2=(RelativeLayout)findViewById(R.id.relOperation2);
		
		TextView tvBunja1=(TextView)findViewById(R.id.tvBunja1);
		TextView tvBunja2=(TextView)findViewById(R.id.tvBunja2);
		TextView tvBunja3=(TextView)findViewById(R.id.tvBunja3);
		TextView tvBunmo1=(TextView)findViewById(R.id.tvBunmo1);
		TextView tvBunmo2=(TextView)findViewById(R.id.tvBunmo2);
		TextView tvBunmo3=(TextView)findViewById(R.id.tvBunmo3);
        TextView tvJayounsu1=(TextView)findViewById(R.id.tvJayounsu1);
		TextView tvJayounsu2=(TextView)findViewById(R.id.tvJayounsu2);
		TextView tvJayounsu3=(TextView)findViewById(R.id.tvJayounsu3);
		
		if (createdQuestions[num][0][0]==0) { 
			relJayounsu1.setVisibility(View.GONE);
			tvJayounsu1.setText(String.valueOf(createdQuestions[num][0][0]));
		}else {
			relJayounsu1.setVisibility(View.VISIBLE);
			tvJayounsu1.setText(String.valueOf(createdQuestions[num][0][0]));
		}
		if (createdQuestions[num][0][1]==0) {
			relBunsu1.setVisibility(View.GONE);			
		}else {
			relBunsu1.setVisibility(View.VISIBLE);
			tvBunja1.setText(String.valueOf(createdQuestions[num][0][1]));
			tvBunmo1.setText(String.valueOf(createdQuestions[num][0][2])); 
		}
		if (createdQuestions[num][1][0]==0) {
			relJayounsu2.setVisibility(View.GONE);
			tvJayounsu2.setText("");
		}else {
			relJayounsu2.setVisibility(View.VISIBLE);
			tvJayounsu2.setText(String.valueOf(createdQuestions[num][1][0]));
		}
		if (createdQuestions[num][1][1]==0) {
			relBunsu2.setVisibility(View.GONE);
			
		}else {
			relBunsu2.setVisibility(View.VISIBLE);
			tvBunja2.setText(String.valueOf(createdQuestions[num][1][1])); 
			tvBunmo2.setText(String.valueOf(createdQuestions[num][1][2]));
		}
		if (createdQuestions[num][2][0]==0) {
			relJayounsu3.setVisibility(View.GONE);	
			tvJayounsu3.setText("");
		}else {
			relJayounsu3.setVisibility(View.VISIBLE);
			tvJayounsu3.setText(String.valueOf(createdQuestions[num][2][0]));
		}
		if (createdQuestions[num][2][1]==0) {
			relBunsu3.setVisibility(View.GONE);
			
		}else {
			relBunsu3.setVisibility(View.VISIBLE);
			tvBunja3.setText(String.valueOf(createdQuestions[num][2][1]));
			tvBunmo3.setText(String.valueOf(createdQuestions[num][2][2]));
		}
		if (createdQuestions[num][2][0]==0 && createdQuestions[num][2][1]==0) {
			relOperation2.setVisibility(View.GONE);
		}else {
			relOperation2.setVisibility(View.VISIBLE);

		}

	}
	/**
	 * Wires the clear button to clearGesture; onCreate calls this twice, which sets the same
	 * listener again.
	 */
	private void setClearGestureButton() {
		findViewById(R.id.imgbtnClearGesture).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clearGesture();
					}
				});
	}


	/**
	 * Lowers the fade offset to 10 ms just for the animated clear and then restores the saved
	 * value, so the scratch strokes vanish quickly without changing how later strokes fade.
	 */
	private void clearGesture(){
	  long offsetOrg1=govMain.getFadeOffset();
	  long offsetOrg2=govCenter.getFadeOffset();
      govMain.setFadeOffset(10);
      govMain.clear(true);
      govMain.setFadeOffset(offsetOrg1);
      govCenter.setFadeOffset(10);
      govCenter.clear(true);
      govCenter.setFadeOffset(offsetOrg2);

	}

	/**
	 * Shows correct answers over questions answered; it runs after checkAnswer has raised count,
	 * so the second number includes the question just checked.
	 */
	private void outputDisplay(){
        TextView tvMatchAnswer=(TextView)findViewById(R.id.txtMatchCount);
		tvMatchAnswer.setText("정답 수/문제 수 : "+String.valueOf(matchAnswer)+"/"+String.valueOf(count));
	}
	
	/**
	 * Returns true if some i in 2..num2−1 does not divide num2 and is coprime with both num2 and
	 * num1; num2 of 2 or less gives false. For example, num1 = 6 and num2 = 5: i = 2, 3 and 4 each
	 * share a factor with 6, so it returns false.
	 */
	private boolean hasNoCommonDivisor(int num1, int num2){
		boolean checker=false;
		for (int i = 2; i < num2; i++) {
		    if (num2%i!=0 && gcd(num2, i)==1 && gcd(num1, i)==1) {
				checker=true;
				break;
			}
		}
		return checker;
	}
	
	/**
	 * Replaces arrayAlquots with every divisor of value from 2 up to value itself; for example, 12
	 * gives 2, 3, 4, 6 and 12, and a value below 2 leaves the list empty.
	 */
	private void alquotExcept1(int value) {
		arrayAlquots.clear();
		for (int i = 2; i <= value; i++) {
			if (value%i==0) {
				arrayAlquots.add(i);
			}			
		}	
	}
	
	/**
	 * Trial division restarts at 2 after each factor found, so arrayPrimeFactors receives the
	 * prime factors with repeats in non-decreasing order; for example, 12 gives 2, 2, 3. It
	 * returns false only for values below 2, which leave the list empty. The local count does not
	 * touch the question index field.
	 */
	private boolean isPrimeFactors(int value) { // 소인수들을 배열에 추가하고, 2 이상이면 true를 반환한다
		boolean check = true;
		int count = 0;
		arrayPrimeFactors.clear();
		if (value < 2) {
			check = false;
		}
		else {
			while (true) {
				int i = 2;
				while (true) {
					if (value % i == 0) {
						count++;
						arrayPrimeFactors.add(i);
						value = value / i;
						break;
					}
					i++;
				}
				if (value == 1) {
					break;
				}
			}
		}
		return check;
	}	
}
