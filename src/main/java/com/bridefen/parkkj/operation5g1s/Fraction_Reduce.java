/*
 * Runs a timed drill in which two generated fractions, some with whole parts, must be rewritten
 * over a common denominator, and grades and records each answer. onCreate reads the level and
 * question count from the launching intent. makeFraction then fills createdQuestions and
 * questionType for the whole set, and insertNumber shows the question at index count. Every submit
 * path, whether the OK button or the Done key in any of the six inputs, parses the fields into a
 * [2][3] answer and calls checkAnswer. checkAnswer writes one row to Score_URI and advances count,
 * then either shows the next question or, after the last one, calls storeResult, opens
 * scoreActivity and finishes.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Uses rndSeedNum, gcd, lcm, getCurrentDate, getCurrentTime, LogCursorInfo, Score_URI and
 * Result_URI, which are not declared in this class and are reached through Operation.
 */
public class Fraction_Reduce extends Operation {

	/**
	 * Tag passed to LogCursorInfo when both tables are dumped after the last question.
	 */
	private static final String DEBUG_TAG = "약분(기약분수로 나타내기)";
	
	/**
	 * Kept so the anonymous listeners and checkAnswer have a Context for building the
	 * scoreActivity intent.
	 */
	Activity act = this;
	Intent intent = getIntent();
	/**
	 * Zero-based index of the question on screen, which is also the number answered so far.
	 * checkAnswer increments it after recording, even after the last question, where it reaches
	 * countOfQuestions.
	 */
	int count = 0;		// 문제횟수를 세기 위한 카운터
	/**
	 * Raised by one for each question judged correct; it feeds both the score formula and the
	 * stored result row.
	 */
	int	matchAnswer = 0;	//문제수에 대한 정답수를 표시해주기 위한 변수
	int countOfQuestions = 0;
	
	/**
	 * Shape is [question][0 for first fraction, 1 for second][0 whole part, 1 numerator, 2
	 * denominator]; a whole part of 0 means none and hides that whole-number row.
	 */
	int[][][] createdQuestions;		//만들어진 문제를 담을 배열
	/**
	 * Same shape as createdQuestions, but checkAnswer fills only the entry for the question being
	 * graded, so entries for unanswered questions stay zero.
	 */
	int[][][] correctAnswer;		//정답배열
	/**
	 * Holds one of three exact strings. checkAnswer branches on them with equals, and the prompt
	 * picks its Korean particle from them, so the spelling must match literally.
	 */
	String[] questionType;			//문제타입을 나타냄  분모의 곱 / 분모의 최소공배수	/ 공통분모
	ContentResolver cr;
	/**
	 * A single ContentValues reused for every question; each checkAnswer call overwrites the keys
	 * of the previous question before inserting its row.
	 */
	ContentValues contScore;
	/**
	 * govUp is hidden in onCreate but is still cleared together with the other two overlays.
	 */
	GestureOverlayView govMain, govCenter, govUp;
	Chronometer ct;
	String level;
	TextView txtOrder;
	int choice;
	/**
	 * Captured once per session, so every score row, the result row and the datetime extra sent to
	 * scoreActivity share the same timestamp.
	 */
	String currentDate, currentTime;
	
	int[] numberImage;
	
	/**
	 * The order of steps matters. The arrays are sized from countOfQuestions before makeFraction
	 * fills them, and insertNumber needs level and questionType to be set, so the first display
	 * comes after question generation.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//레벨 알아내기
		level = getIntent().getStringExtra("level");
		
		//기본 화면 생성 : 문제 풀이 화면(레이 아웃 나누기) 
		setContentView(R.layout.fraction_reduce);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//문제 개수 가져오기
		String strCountOfProblems = getIntent().getStringExtra("countOfQuestions");
		// The extra must hold a decimal integer, and this value sizes all three per-question
		// arrays below.
		countOfQuestions = Integer.valueOf(strCountOfProblems);
		final EditText etJayounsu1 = (EditText) findViewById(R.id.etJayounsu1);
		final EditText etBunmo1 = (EditText) findViewById(R.id.etBunmo1);
		final EditText etBunja1 = (EditText) findViewById(R.id.etBunja1);
		final EditText etJayounsu2 = (EditText) findViewById(R.id.etJayounsu2);
		final EditText etBunmo2 = (EditText) findViewById(R.id.etBunmo2);
		final EditText etBunja2 = (EditText) findViewById(R.id.etBunja2);
		
		// The inner [2][3] arrays of createdQuestions are replaced by makeFraction with freshly
		// generated ones, while correctAnswer keeps these allocated rows.
		createdQuestions = new int[countOfQuestions][2][3];
		correctAnswer = new int[countOfQuestions][2][3];
		questionType = new String[countOfQuestions];
		ct = (Chronometer) findViewById(R.id.chronometer1);
		cr = getContentResolver();
		contScore = new ContentValues();
		
		//총 문제수를 기준으로 문제를 만듭니다.
		makeFraction(countOfQuestions);
		// With count still 0 this shows the first question; it must run after makeFraction because
		// it reads createdQuestions and questionType.
		insertNumber(count);
		
		//필기입력에 있어서 Gesture 설정
		govMain = (GestureOverlayView) findViewById(R.id.MainGesture);
		govCenter = (GestureOverlayView) findViewById(R.id.CenterGesture);
		govUp = (GestureOverlayView) findViewById(R.id.UpGesture);
		govUp.setVisibility(View.GONE);
		setClearGestureButton();
		
		//게임 시작과 동시에 크로노미터 작동
		ct.setBase(SystemClock.elapsedRealtime());
		ct.start();
		txtOrder = (TextView) findViewById(R.id.txtOrder);
		
		TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvTitle.setText(level);
		// Taken once at start so the whole session is keyed by one date and time.
		currentDate = getCurrentDate();
		Log.i("currentDate", currentDate);
		currentTime = getCurrentTime();
		Log.i("currentTime", currentTime);
		
		// Makes each keyboard's action key send IME_ACTION_DONE, which the editor listeners below
		// treat as submit.
		etJayounsu1.setImeOptions(EditorInfo.IME_ACTION_DONE);
		etBunmo1.setImeOptions(EditorInfo.IME_ACTION_DONE);
		etBunja1.setImeOptions(EditorInfo.IME_ACTION_DONE);
		etJayounsu2.setImeOptions(EditorInfo.IME_ACTION_DONE);
		etBunmo2.setImeOptions(EditorInfo.IME_ACTION_DONE);
		etBunja2.setImeOptions(EditorInfo.IME_ACTION_DONE);
		
		findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				//정답을 체크합니다.
				Log.i("입력된 값", etBunmo1.getText().toString());
				// Numerators and denominators of both fractions are required, while whole-part
				// fields are optional and an empty one counts as 0. A whole part is read only when
				// the question has one; otherwise its row is hidden and answer[i][0] stays at the
				// array default 0, which equals the question's 0 in checkAnswer.
				if (!etBunja1.getText().toString().equals("") && !etBunmo1.getText().toString().equals("") && 
						!etBunja2.getText().toString().equals("") && !etBunmo2.getText().toString().equals("")) {
					int answer[][] = new int[2][3];
					if (createdQuestions[count][0][0] != 0) {
						if (etJayounsu1.getText().toString().equals(""))
							answer[0][0] = 0;
						else
							answer[0][0] = Integer.valueOf(etJayounsu1.getText().toString());
					}
					answer[0][1] = Integer.valueOf(etBunja1.getText().toString());
					answer[0][2] = Integer.valueOf(etBunmo1.getText().toString());
					
					if (createdQuestions[count][1][0] != 0) {
						if (etJayounsu2.getText().toString().equals(""))
							answer[1][0] = 0;
						else
							answer[1][0] = Integer.valueOf(etJayounsu2.getText().toString());
					}
					answer[1][1] = Integer.valueOf(etBunja2.getText().toString());
					answer[1][2] = Integer.valueOf(etBunmo2.getText().toString());
					
					// The fields are cleared before checkAnswer because checkAnswer calls
					// insertNumber, which may fill and lock the denominator fields for the next
					// question; clearing them afterwards would wipe that pre-fill.
					etJayounsu1.setText(""); etJayounsu2.setText("");
					etBunja1.setText(""); etBunmo1.setText(""); 
					etBunja2.setText(""); etBunmo2.setText("");
					
					// count still points at the question just answered when this runs, and
					// checkAnswer advances it.
					checkAnswer(answer);
					//키패드를 사라지게 하는 액션 구현 
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);    
					imm.hideSoftInputFromWindow(etJayounsu1.getWindowToken(), 0); 
					imm.hideSoftInputFromWindow(etJayounsu2.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(etBunja1.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(etBunmo1.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(etBunja2.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(etBunmo2.getWindowToken(), 0);
				
				}
			}
		});
		
		// Repeats the OK-button submit logic for the Done key. Only IME_ACTION_DONE is handled,
		// and false is returned so the event is not consumed and the editor's default Done
		// handling still runs.
		etJayounsu1.setOnEditorActionListener(new EditText.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				switch(actionId) {
				case EditorInfo.IME_ACTION_DONE:
					//정답을 체크합니다.
					Log.i("입력된 값", etBunmo1.getText().toString());
					if (!etBunja1.getText().toString().equals("") && !etBunmo1.getText().toString().equals("") && 
							!etBunja2.getText().toString().equals("") && !etBunmo2.getText().toString().equals("")) {
						int answer[][] = new int[2][3];
						if (createdQuestions[count][0][0] != 0) {
							if (etJayounsu1.getText().toString().equals(""))
								answer[0][0] = 0;
							else
								answer[0][0] = Integer.valueOf(etJayounsu1.getText().toString());
						}
						answer[0][1] = Integer.valueOf(etBunja1.getText().toString());
						answer[0][2] = Integer.valueOf(etBunmo1.getText().toString());
						
						if (createdQuestions[count][1][0] != 0) {
							if (etJayounsu2.getText().toString().equals(""))
								answer[1][0] = 0;
							else
								answer[1][0] = Integer.valueOf(etJayounsu2.getText().toString());
						}
						answer[1][1] = Integer.valueOf(etBunja2.getText().toString());
						answer[1][2] = Integer.valueOf(etBunmo2.getText().toString());
						
						etJayounsu1.setText(""); etJayounsu2.setText("");
						etBunja1.setText(""); etBunmo1.setText(""); 
						etBunja2.setText(""); etBunmo2.setText("");
						
						checkAnswer(answer);
						//키패드를 사라지게 하는 액션 구현 
						InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);    
						imm.hideSoftInputFromWindow(etJayounsu1.getWindowToken(), 0); 
						imm.hideSoftInputFromWindow(etJayounsu2.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunja1.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunmo1.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunja2.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunmo2.getWindowToken(), 0);
					
					}
				}
				return false;
			}
		});
		
		// Same Done-key submit as etJayounsu1's listener, attached to the first denominator.
		etBunmo1.setOnEditorActionListener(new EditText.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				switch(actionId) {
				case EditorInfo.IME_ACTION_DONE:
					//정답을 체크합니다.
					Log.i("입력된 값", etBunmo1.getText().toString());
					if (!etBunja1.getText().toString().equals("") && !etBunmo1.getText().toString().equals("") && 
							!etBunja2.getText().toString().equals("") && !etBunmo2.getText().toString().equals("")) {
						int answer[][] = new int[2][3];
						if (createdQuestions[count][0][0] != 0) {
							if (etJayounsu1.getText().toString().equals(""))
								answer[0][0] = 0;
							else
								answer[0][0] = Integer.valueOf(etJayounsu1.getText().toString());
						}
						answer[0][1] = Integer.valueOf(etBunja1.getText().toString());
						answer[0][2] = Integer.valueOf(etBunmo1.getText().toString());
						
						if (createdQuestions[count][1][0] != 0) {
							if (etJayounsu2.getText().toString().equals(""))
								answer[1][0] = 0;
							else
								answer[1][0] = Integer.valueOf(etJayounsu2.getText().toString());
						}
						answer[1][1] = Integer.valueOf(etBunja2.getText().toString());
						answer[1][2] = Integer.valueOf(etBunmo2.getText().toString());
						
						etJayounsu1.setText(""); etJayounsu2.setText("");
						etBunja1.setText(""); etBunmo1.setText(""); 
						etBunja2.setText(""); etBunmo2.setText("");
						
						checkAnswer(answer);
						//키패드를 사라지게 하는 액션 구현 
						InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);    
						imm.hideSoftInputFromWindow(etJayounsu1.getWindowToken(), 0); 
						imm.hideSoftInputFromWindow(etJayounsu2.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunja1.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunmo1.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunja2.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunmo2.getWindowToken(), 0);
					
					}
				}
				return false;
			}
		});
		
		
		// Same Done-key submit, attached to the second whole-number field.
		etJayounsu2.setOnEditorActionListener(new EditText.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				switch(actionId) {
					case EditorInfo.IME_ACTION_DONE:
						//정답을 체크합니다.
						Log.i("입력된 값", etBunmo1.getText().toString());
						if (!etBunja1.getText().toString().equals("") && !etBunmo1.getText().toString().equals("") && 
								!etBunja2.getText().toString().equals("") && !etBunmo2.getText().toString().equals("")) {
							int answer[][] = new int[2][3];
							if (createdQuestions[count][0][0] != 0) {
								if (etJayounsu1.getText().toString().equals(""))
									answer[0][0] = 0;
								else
									answer[0][0] = Integer.valueOf(etJayounsu1.getText().toString());
							}
							answer[0][1] = Integer.valueOf(etBunja1.getText().toString());
							answer[0][2] = Integer.valueOf(etBunmo1.getText().toString());
							
							if (createdQuestions[count][1][0] != 0) {
								if (etJayounsu2.getText().toString().equals(""))
									answer[1][0] = 0;
								else
									answer[1][0] = Integer.valueOf(etJayounsu2.getText().toString());
							}
							answer[1][1] = Integer.valueOf(etBunja2.getText().toString());
							answer[1][2] = Integer.valueOf(etBunmo2.getText().toString());
							
							etJayounsu1.setText(""); etJayounsu2.setText("");
							etBunja1.setText(""); etBunmo1.setText(""); 
							etBunja2.setText(""); etBunmo2.setText("");
							
							checkAnswer(answer);
							//키패드를 사라지게 하는 액션 구현 
							InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);    
							imm.hideSoftInputFromWindow(etJayounsu1.getWindowToken(), 0); 
							imm.hideSoftInputFromWindow(etJayounsu2.getWindowToken(), 0);
							imm.hideSoftInputFromWindow(etBunja1.getWindowToken(), 0);
							imm.hideSoftInputFromWindow(etBunmo1.getWindowToken(), 0);
							imm.hideSoftInputFromWindow(etBunja2.getWindowToken(), 0);
							imm.hideSoftInputFromWindow(etBunmo2.getWindowToken(), 0);
						}
					}
				return false;
			}
		});
		
		// Same Done-key submit, attached to the first numerator.
		etBunja1.setOnEditorActionListener(new EditText.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				switch(actionId) {
				case EditorInfo.IME_ACTION_DONE:
					//정답을 체크합니다.
					Log.i("입력된 값", etBunmo1.getText().toString());
					if (!etBunja1.getText().toString().equals("") && !etBunmo1.getText().toString().equals("") && 
							!etBunja2.getText().toString().equals("") && !etBunmo2.getText().toString().equals("")) {
						int answer[][] = new int[2][3];
						if (createdQuestions[count][0][0] != 0) {
							if (etJayounsu1.getText().toString().equals(""))
								answer[0][0] = 0;
							else
								answer[0][0] = Integer.valueOf(etJayounsu1.getText().toString());
						}
						answer[0][1] = Integer.valueOf(etBunja1.getText().toString());
						answer[0][2] = Integer.valueOf(etBunmo1.getText().toString());
						
						if (createdQuestions[count][1][0] != 0) {
							if (etJayounsu2.getText().toString().equals(""))
								answer[1][0] = 0;
							else
								answer[1][0] = Integer.valueOf(etJayounsu2.getText().toString());
						}
						answer[1][1] = Integer.valueOf(etBunja2.getText().toString());
						answer[1][2] = Integer.valueOf(etBunmo2.getText().toString());
						
						etJayounsu1.setText(""); etJayounsu2.setText("");
						etBunja1.setText(""); etBunmo1.setText(""); 
						etBunja2.setText(""); etBunmo2.setText("");
						
						checkAnswer(answer);
						//키패드를 사라지게 하는 액션 구현 
						InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);    
						imm.hideSoftInputFromWindow(etJayounsu1.getWindowToken(), 0); 
						imm.hideSoftInputFromWindow(etJayounsu2.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunja1.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunmo1.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunja2.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunmo2.getWindowToken(), 0);
					
					}
				}
				return false;
			}
		});
		
		// Same Done-key submit, attached to the second denominator.
		etBunmo2.setOnEditorActionListener(new EditText.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				switch(actionId) {
					case EditorInfo.IME_ACTION_DONE:
					//정답을 체크합니다.
					Log.i("입력된 값", etBunmo1.getText().toString());
					if (!etBunja1.getText().toString().equals("") && !etBunmo1.getText().toString().equals("") && 
							!etBunja2.getText().toString().equals("") && !etBunmo2.getText().toString().equals("")) {
						int answer[][] = new int[2][3];
						if (createdQuestions[count][0][0] != 0) {
							if (etJayounsu1.getText().toString().equals(""))
								answer[0][0] = 0;
							else
								answer[0][0] = Integer.valueOf(etJayounsu1.getText().toString());
						}
						answer[0][1] = Integer.valueOf(etBunja1.getText().toString());
						answer[0][2] = Integer.valueOf(etBunmo1.getText().toString());
						
						if (createdQuestions[count][1][0] != 0) {
							if (etJayounsu2.getText().toString().equals(""))
								answer[1][0] = 0;
							else
								answer[1][0] = Integer.valueOf(etJayounsu2.getText().toString());
						}
						answer[1][1] = Integer.valueOf(etBunja2.getText().toString());
						answer[1][2] = Integer.valueOf(etBunmo2.getText().toString());
						
						etJayounsu1.setText(""); etJayounsu2.setText("");
						etBunja1.setText(""); etBunmo1.setText(""); 
						etBunja2.setText(""); etBunmo2.setText("");
						
						checkAnswer(answer);
						//키패드를 사라지게 하는 액션 구현 
						InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);    
						imm.hideSoftInputFromWindow(etJayounsu1.getWindowToken(), 0); 
						imm.hideSoftInputFromWindow(etJayounsu2.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunja1.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunmo1.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunja2.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(etBunmo2.getWindowToken(), 0);
					
					}
				}
				return false;
			}
		});
		
		// Same Done-key submit, attached to the second numerator.
		etBunja2.setOnEditorActionListener(new EditText.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				switch(actionId) {
					case EditorInfo.IME_ACTION_DONE:
						//정답을 체크합니다.
						Log.i("입력된 값", etBunmo1.getText().toString());
						if (!etBunja1.getText().toString().equals("") && !etBunmo1.getText().toString().equals("") && 
								!etBunja2.getText().toString().equals("") && !etBunmo2.getText().toString().equals("")) {
							int answer[][] = new int[2][3];
							if (createdQuestions[count][0][0] != 0) {
								if (etJayounsu1.getText().toString().equals(""))
									answer[0][0] = 0;
								else
									answer[0][0] = Integer.valueOf(etJayounsu1.getText().toString());
							}
							answer[0][1] = Integer.valueOf(etBunja1.getText().toString());
							answer[0][2] = Integer.valueOf(etBunmo1.getText().toString());
							
							if (createdQuestions[count][1][0] != 0) {
								if (etJayounsu2.getText().toString().equals(""))
									answer[1][0] = 0;
								else
									answer[1][0] = Integer.valueOf(etJayounsu2.getText().toString());
							}
							answer[1][1] = Integer.valueOf(etBunja2.getText().toString());
							answer[1][2] = Integer.valueOf(etBunmo2.getText().toString());
							
							etJayounsu1.setText(""); etJayounsu2.setText("");
							etBunja1.setText(""); etBunmo1.setText(""); 
							etBunja2.setText(""); etBunmo2.setText("");
							
							checkAnswer(answer);
							//키패드를 사라지게 하는 액션 구현 
							InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);    
							imm.hideSoftInputFromWindow(etJayounsu1.getWindowToken(), 0); 
							imm.hideSoftInputFromWindow(etJayounsu2.getWindowToken(), 0);
							imm.hideSoftInputFromWindow(etBunja1.getWindowToken(), 0);
							imm.hideSoftInputFromWindow(etBunmo1.getWindowToken(), 0);
							imm.hideSoftInputFromWindow(etBunja2.getWindowToken(), 0);
							imm.hideSoftInputFromWindow(etBunmo2.getWindowToken(), 0);
						
						}
				}
				return false;
			}
		});		
	}

	
	/** 결과 계산 및 DB에 입력 **/
	private void storeResult() {
		
		// The elapsed time is recomputed from the chronometer base rather than read from the
		// widget, and the division by 1000 truncates to whole seconds, so 40.9 s becomes 40.
		ct.stop();		// 기록정지
		int intElapsedTime = (int)((SystemClock.elapsedRealtime() - ct.getBase())/1000);	// 초 단위 시간 계산
		String interval = String.valueOf(intElapsedTime);
		
		
		// Double division: 8 correct in 40 s gives 0.2, stored as 2000. Under one second counts
		// as one second.
		double doubleScore = (double)matchAnswer/Math.max(intElapsedTime, 1);
		Log.i("점수계산:double", String.valueOf(doubleScore));
		// The cast truncates, so 7 correct in 30 s gives 0.2333… and is stored as 2333.
		int intScore = (int)(doubleScore * 10000);
		
		ContentValues contResultVal = new ContentValues();
		contResultVal.put("section",level);
		contResultVal.put("date", currentDate);
		contResultVal.put("time", currentTime);
		contResultVal.put("total", countOfQuestions);
		contResultVal.put("coanswer", matchAnswer);
		contResultVal.put("interval", interval);
		contResultVal.put("score", intScore);
		
		// One result row is written per session; total is the planned question count and interval
		// is stored as the text of the seconds.
		cr.insert(Result_URI, contResultVal);
		
	}
	
	/** 입력한 답을 채점하고 DB에 기록함 **/
	private void checkAnswer(int[][] answer) {
		
		//만약 두개의 분모가 다를때 최소공배수로 나타낼 경우 통분의 대상이 되는 디폴트 기약분수를 만들때 이용
		int reduceBunsu[][] = new int[2][2]; // [번째][0은 분자,1은 분모]
		
		//스코어에 대한 DB 이용 할 String
		String input[] = new String[2];
		
		// Grades the answer for the question at index count, which must not yet be advanced; every
		// read below uses the answered question, and count moves on only near the end.
		Log.i("count", String.valueOf(count));
		
		// Questions are formatted as "n/d", or as "w·n/d" with a middle dot when there is a whole
		// part, so whole 1 with 2/3 becomes "1·2/3".
		String firstnum;
		if (createdQuestions[count][0][0] == 0)
			firstnum = String.valueOf(createdQuestions[count][0][1]) + "/" 
					+ String.valueOf(createdQuestions[count][0][2]);
		else
			firstnum = String.valueOf(createdQuestions[count][0][0]) + "·" 
					+ String.valueOf(createdQuestions[count][0][1]) + "/" 
					+ String.valueOf(createdQuestions[count][0][2]);
		Log.i("firstnum", firstnum);
		
		String secondnum;
		if (createdQuestions[count][1][0] == 0)
			secondnum = String.valueOf(createdQuestions[count][1][1]) + "/" 
					+ String.valueOf(createdQuestions[count][1][2]);
		else
			secondnum = String.valueOf(createdQuestions[count][1][0]) + "·" 
					+ String.valueOf(createdQuestions[count][1][1]) + "/" 
					+ String.valueOf(createdQuestions[count][1][2]);
		Log.i("secondnum", secondnum);
		
		// These six values are used both to build the expected answer and, in the 공통분모 case, for
		// the equivalence check.
		int jayounsu1 = createdQuestions[count][0][0]; int jayounsu2 = createdQuestions[count][1][0];
		int bunja1 = createdQuestions[count][0][1]; int bunja2 = createdQuestions[count][1][1];
		int bunmo1 = createdQuestions[count][0][2]; int bunmo2 = createdQuestions[count][1][2];
		
		Log.i("secondnum", secondnum);
		
		//공통분모로 통분할 때의 통분 기본 분자 값 부여
		reduceBunsu[0][1] = lcm(bunmo1,bunmo2);	reduceBunsu[1][1] = lcm(bunmo1,bunmo2);
		reduceBunsu[0][0] = lcm(bunmo1,bunmo2)/bunmo1 * bunja1;	
		reduceBunsu[1][0] = lcm(bunmo1,bunmo2)/bunmo2 * bunja2;
		
		// The stored pair reads as "( 3/4 , 5/6 ) ...로 통분" because firstnum opens the parenthesis
		// and secondnum closes it before the type text.
		String temp = currentDate + " " + currentTime;
		Log.i("datetime", temp);
		contScore.put("datetime", temp);
		contScore.put("firstnum", "( " + firstnum);
		String operator = " , ";
		contScore.put("operator", operator);
		// 곱 ends in a consonant and takes 으로, while the other two types end in a vowel and take 로.
		if (questionType[count].equals("분모의 곱")) {
			contScore.put("secondnum", secondnum + " ) " + String.valueOf(questionType[count]) + "으로 통분");
		} else {
			contScore.put("secondnum", secondnum + " ) " + String.valueOf(questionType[count]) + "로 통분");
		}
		
		//정답 DB에 맞춰주기
		
		if (answer[0][0] == 0) //value는 string 
			input[0] = String.valueOf(answer[0][1]) + "/" + String.valueOf(answer[0][2]);
		else
			input[0] = String.valueOf(answer[0][0]) + "·" + String.valueOf(answer[0][1]) + "/" + String.valueOf(answer[0][2]);
		if (answer[1][0] == 0)
			input[1] = String.valueOf(answer[1][1]) + "/" + String.valueOf(answer[1][2]);
		else
			input[1] = String.valueOf(answer[1][0]) + "·" + String.valueOf(answer[1][1]) + "/" + String.valueOf(answer[1][2]);
			
		// User inputs are stored in the same format, and a whole part of 0 prints as a plain
		// fraction.
		contScore.put("inputnum", "( " + input[0] + " , " + input[1] + " )");
		Log.i("inputnum", "( " + input[0] + " , " + input[1] + " )");
		
		// The expected whole parts are the question's own.
		correctAnswer[count][0][0] = jayounsu1; correctAnswer[count][1][0] = jayounsu2; 

		// 최소공배수로 통분인 경우 최초 정답 나타내기 
		if (questionType[count].equals("분모의 최소공배수") || questionType[count].equals("공통분모")) { 
			// For the least-common-multiple and 공통분모 types the expected form is reduceBunsu. For
			// 공통분모 it is only recorded as the correct form when the answer fails.
			correctAnswer[count][0][1] = reduceBunsu[0][0]; correctAnswer[count][1][1] = reduceBunsu[1][0];
			correctAnswer[count][0][2] = reduceBunsu[0][1]; correctAnswer[count][1][2] = reduceBunsu[1][1];
		//분모의 곱인 경우 최초 정답 나타내기
		} else if (questionType[count].equals("분모의 곱")) {
			// Each numerator is multiplied by the other denominator, so 1/2 and 2/3 give 3/6 and
			// 4/6.
			correctAnswer[count][0][1] = bunja1 * bunmo2;	correctAnswer[count][1][1] = bunja2 * bunmo1;
			correctAnswer[count][0][2] = bunmo1 * bunmo2;	correctAnswer[count][1][2] = bunmo1 * bunmo2;
		}
		
		// 정답시 만 분자, 분모값을 체크 
		if (questionType[count].equals("분모의 최소공배수") || questionType[count].equals("분모의 곱")) { 
			// These two types need an exact match on all six numbers, so an equivalent form with
			// another denominator counts as wrong. Whole parts are kept and only the fractional
			// part is scaled, so 1·1/2 with 1/3 under the lcm expects 1·3/6 and 2/6.
			if (answer[0][0] == correctAnswer[count][0][0] && answer[0][1] == correctAnswer[count][0][1] && answer[0][2] == correctAnswer[count][0][2]
					&& answer[1][0] == correctAnswer[count][1][0] && answer[1][1] == correctAnswer[count][1][1] && answer[1][2] == correctAnswer[count][1][2]) {
					matchAnswer++;
					contScore.put("ox", "O");
					Log.i("ox", "o");
			} else {
				contScore.put("ox", "X");
				Log.i("ox", "x");
			}
		

		// The recorded correct form is built from correctAnswer in the same format, and the
		// closing parenthesis is appended after either branch.
		String tempAnswer = "";
		tempAnswer += "( ";
		if (correctAnswer[count][0][0] == 0)
			tempAnswer += String.valueOf(correctAnswer[count][0][1]) + "/" + String.valueOf(correctAnswer[count][0][2]);
		else
			tempAnswer += String.valueOf(correctAnswer[count][0][0]) + "·" + String.valueOf(correctAnswer[count][0][1]) + "/" + String.valueOf(correctAnswer[count][0][2]);
		tempAnswer += " , ";
		if (correctAnswer[count][1][0] == 0)
			tempAnswer += String.valueOf(correctAnswer[count][1][1]) + "/" + String.valueOf(correctAnswer[count][1][2]);
		else
			tempAnswer += String.valueOf(correctAnswer[count][1][0]) + "·" + String.valueOf(correctAnswer[count][1][1]) + "/" + String.valueOf(correctAnswer[count][1][2]);
			tempAnswer += " )";
		contScore.put("correctnum", tempAnswer);
		Log.i("correctAnswer[num]", tempAnswer);
		
		

		// 공통분모 정답 체크시 
		} else if (questionType[count].equals("공통분모")) {
			//정답체크 모든 유형의 답을 구한다.
			if (answer[0][0] == correctAnswer[count][0][0]  && answer[1][0] == correctAnswer[count][1][0] &&
					answer[0][1] * bunmo1 == bunja1 * answer[0][2] &&
					answer[1][1] * bunmo2 == bunja2 * answer[1][2] &&
						answer[0][2] == answer[1][2] && answer[0][2] != 0 ){
				// Reached for "공통분모" when the whole parts match, each input fraction equals its
				// question fraction by cross multiplication, and both input denominators are
				// equal and not 0. Any shared denominator passes, not only the one in correctAnswer,
				// so the recorded correct form is the user's own answer.
				String tempAnswer = "";
				// For question 3/4 and 5/6, inputs 18/24 and 20/24 pass because 18·4 = 72 = 3·24,
				// 20·6 = 120 = 5·24, and both use 24.
				tempAnswer += "( ";
				if (answer[0][0] == 0)
					tempAnswer += String.valueOf(answer[0][1]) + "/" + String.valueOf(answer[0][2]);
				else
					tempAnswer += String.valueOf(answer[0][0]) + "·" + String.valueOf(answer[0][1]) + "/" + String.valueOf(answer[0][2]);
				tempAnswer += " , ";
				if (answer[1][0] == 0)
					tempAnswer += String.valueOf(answer[1][1]) + "/" + String.valueOf(answer[1][2]);
				else
					tempAnswer += String.valueOf(answer[1][0]) + "·" + String.valueOf(answer[1][1]) + "/" + String.valueOf(answer[1][2]);
				tempAnswer += " )";
				contScore.put("correctnum", tempAnswer);
				Log.i("correctAnswer[num]", tempAnswer);
				matchAnswer++;
				contScore.put("ox", "O");
				Log.i("ox", "o");
			}
			else {
				// On failure the lcm form from reduceBunsu is recorded as correct, even when the
				// pre-filled denominators were a larger multiple of the lcm.
				String tempAnswer = "";
				tempAnswer += "( ";
				if (correctAnswer[count][0][0] == 0)
					tempAnswer += String.valueOf(correctAnswer[count][0][1]) + "/" + String.valueOf(correctAnswer[count][0][2]);
				else
					tempAnswer += String.valueOf(correctAnswer[count][0][0]) + "·" + String.valueOf(correctAnswer[count][0][1]) + "/" + String.valueOf(correctAnswer[count][0][2]);
				tempAnswer += " , ";
				if (correctAnswer[count][1][0] == 0)
					tempAnswer += String.valueOf(correctAnswer[count][1][1]) + "/" + String.valueOf(correctAnswer[count][1][2]);
				else
					tempAnswer += String.valueOf(correctAnswer[count][1][0]) + "·" + String.valueOf(correctAnswer[count][1][1]) + "/" + String.valueOf(correctAnswer[count][1][2]);
				tempAnswer += " )";
				contScore.put("correctnum", tempAnswer);
				Log.i("correctAnswer[num]", tempAnswer);
				contScore.put("ox", "X");
				Log.i("ox", "x");
			}
		} 
		// Exactly one score row is inserted per question, right or wrong.
		cr.insert(Score_URI, contScore);
		
		// If questions remain, the next one is displayed, its one-based order label is set, and
		// any handwriting is cleared.
		if( count < countOfQuestions - 1 ) {
			++count;
			insertNumber(count);
			txtOrder.setText((count + 1) + "번");
			clearGesture();
		} else { //마지막 문제를 푼 경우 결과를 저장하고 점수 화면으로 이동
			// count is still incremented on the last question so outputDisplay shows answered
			// equal to total. Both tables are logged, and scoreActivity receives the level, recall
			// "false" and the session datetime that matches the stored rows.
			++count;
			storeResult();
			LogCursorInfo(DEBUG_TAG, Score_URI);
			LogCursorInfo(DEBUG_TAG, Result_URI);
			clearGesture();
			Intent intent = new Intent(act, scoreActivity.class);
			intent.putExtra("level", level);
        	intent.putExtra("recall", "false");
			intent.putExtra("datetime", currentDate + " " + currentTime);
			Log.i("Division-datetime", currentDate + " " + currentTime);
			act.startActivity(intent);
			
			// finish() does not end this method, so outputDisplay below still runs on this last
			// pass.
			finish();
		}
		outputDisplay();
	}
	/** 세트에 따른 문제를 만듭니다. **/
	private void makeFraction(int countOfQuestions){
		// Each generator returns a newly allocated array, so every createdQuestions[i] holds its
		// own pair rather than one shared array.
		int[][] bunsu = new int[2][3];
		for(int i = 0; i < countOfQuestions; i++){
			// A question is regenerated until checkSameProblem finds no exact duplicate among the
			// earlier ones. For the second level questionType[i] is rewritten on each try, so it
			// matches the pair that is kept.
			do {
				if (level.equals("공통분모로 통분")) {
					questionType[i] = "공통분모";
					bunsu = makeOneLevel();
				} else if (level.equals("분모의 곱이나 최소공배수로 통분")) {
					bunsu = makeTwoLevel(i);
					//일정 확률로 자연수 부분 추가하기 
					int num = rndSeedNum(5000)%5;
					if (num == 0) {
						Log.i("자연수 만들러 왔음","자연수 만들기");
						num = rndSeedNum(400)%4;
						Log.i("num의 값", String.valueOf(num));
						if (num == 0){ 
							// Whole parts are 1 or 2.
							bunsu[0][0] = rndSeedNum(200)%2 + 1;
							bunsu[1][0] = 0;
						} else if (num == 1) {
							bunsu[0][0] = 0;
							bunsu[1][0] = rndSeedNum(200)%2 + 1;
						} else if (num > 2){
							bunsu[0][0] = rndSeedNum(200)%2 + 1;
							bunsu[1][0] = bunsu[0][0];
						}
						Log.i("자연수1", String.valueOf(bunsu[0][0]));
						Log.i("자연수2", String.valueOf(bunsu[1][0]));
					}
				}
			} while (checkSameProblem(i,bunsu));
			createdQuestions[i] = bunsu;
		}
	}
	/** 1단계 문제를 만듭니다. 자연수 여부와 상관없음 **/
	private int[][] makeOneLevel() {
		//생성할 세트 
		int[][] bunsu = new int[2][3];
		int whatLevel = 0;
		// The remainder of 9 picks the generator: 0–4 gives coprime denominators, 5–6 gives
		// denominators sharing a factor, and 7–8 gives denominators where one is a multiple of the
		// other.
		whatLevel = rndSeedNum(900)%9;
		
		if (whatLevel >= 0 && whatLevel < 5)
			bunsu = makeOneLevel1();
		else if (whatLevel >= 5 && whatLevel < 7)
			bunsu = makeOneLevel2();
		else if (whatLevel >= 7)
			bunsu = makeOneLevel3();
		return bunsu;
	}
	
	// 공통분모 문제 v1은 두 분모가 서로소가 되도록 하기
	private int[][] makeOneLevel1(){
		
		int bunsu[][] = new int[2][3];
		ArrayList<Integer> arrayBunmo = new ArrayList<Integer>() ;
		ArrayList<Integer> arrayBunja = new ArrayList<Integer>() ;
		int temp = 0;
		
		bunsu[0][0] = 0; bunsu[1][0] = 0;
		//분모 1을 먼저 정한다. 전체 분모에 대한 
		temp = rndSeedNum(8000)%8+2;
		bunsu[0][2] = temp;
		Log.i("분모1", String.valueOf(bunsu[0][2]));
		
		//분자 1을 정한다.	
		arrayBunja.clear();
		// Denominator 2 gets numerator 1. Others draw only from 2..d-1 coprime to d, so 1 never
		// appears above 2 (9 gives 2, 4, 5, 7, 8), and every fraction is proper and already in
		// lowest terms.
		if (bunsu[0][2] == 2)
			arrayBunja.add(1);
		for (int i = 2; i < bunsu[0][2]; i++)
			if (gcd(i,bunsu[0][2]) == 1) 
				arrayBunja.add(i);
		temp = rndSeedNum(1000)%arrayBunja.size();
		bunsu[0][1] = arrayBunja.get(temp);
		Log.i("분자1", String.valueOf(bunsu[0][1]));
		
		//분모 2을 고른다. 분모1과 서로소가 되도록 고른다.
		arrayBunmo.clear();
		// The second denominator must be coprime to the first, which also excludes the first
		// denominator itself; a first denominator of 6 leaves 5 and 7.
		for (int i = 2; i <= 9; i++) {
			if (gcd(i,bunsu[0][2]) == 1) 
				arrayBunmo.add(i);
		}
		temp = rndSeedNum(2000)%arrayBunmo.size();
		bunsu[1][2] = arrayBunmo.get(temp);
		Log.i("분모2", String.valueOf(bunsu[1][2]));
		
		//분자 2을 정한다. 분모가 2일 경우에는 1을 넣어주고, 그 밖에는 분모와 서로소인 수를 넣는다.
		arrayBunja.clear();
		if (bunsu[1][2] == 2)
			arrayBunja.add(1);
		for (int i = 2; i < bunsu[1][2]; i++)
			if (gcd(i,bunsu[1][2]) == 1) 
				arrayBunja.add(i);
		temp = rndSeedNum(3000)%arrayBunja.size();
		bunsu[1][1] = arrayBunja.get(temp);
		Log.i("분자2", String.valueOf(bunsu[1][1]));
		
		//set 값을 바꿔서 보내줌
		if (rndSeedNum(1000)%2 == 0) {
			int tempBunsu[] = bunsu[0];
			bunsu[0] = bunsu[1];
			bunsu[1] = tempBunsu;
		}
		return bunsu;
	}
	
	// 공통 약분 문제 v2은 분모를 4, 6,8, 9, 10만 가지고 옴
	private int[][] makeOneLevel2(){
		
		int bunsu[][] = new int[2][3];		
		ArrayList<Integer> arrayBunmo = new ArrayList<Integer>() ;
		ArrayList<Integer> arrayBunja = new ArrayList<Integer>() ;
		int temp = 0;
		
		bunsu[0][0] = 0; bunsu[1][0] = 0;
		//분모 1을 먼저 정한다. 전체 분모에 대한 
		int array1[] = {4, 6, 8, 9, 10};
		temp = rndSeedNum(array1.length);
		// The first denominator comes from a fixed set that all have proper divisors, so the
		// candidate list below is never empty.
		bunsu[0][2] = array1[temp];
		Log.i("분모1", String.valueOf(bunsu[0][2]));
		
		//분자 1을 정한다.	
		arrayBunja.clear();
		arrayBunja.add(1);
		for (int i = 2; i < bunsu[0][2]; i++)
			if (gcd(i,bunsu[0][2]) == 1) 
				arrayBunja.add(i);
		temp = rndSeedNum(1000)%arrayBunja.size();
		bunsu[0][1] = arrayBunja.get(temp);
		Log.i("분자1", String.valueOf(bunsu[0][1]));
		
		//분모 2을 고른다. 분모1과 공통약수가 있도록 고른다.
		arrayBunmo.clear();
		// Bases are numbers below the first denominator that share a factor with it, so 9 gives 3
		// and 6.
		for (int i = 2; i < bunsu[0][2]; i++) {
			if (gcd(i,bunsu[0][2]) > 1) 
				arrayBunmo.add(i);
		}
		// A base is multiplied by 2–5 and redrawn while the result is over 20 or equals the first
		// denominator. With first 9, 3×3 = 9 is rejected, 6×3 = 18 is kept and 6×4 = 24 is
		// rejected.
		do {
			temp = rndSeedNum(2000)%arrayBunmo.size();
			bunsu[1][2] = arrayBunmo.get(temp);
			bunsu[1][2] *= rndSeedNum(8000)%4 + 2;
		} while (bunsu[1][2] > 20 || bunsu[0][2] == bunsu[1][2]) ;
		
		Log.i("분모2", String.valueOf(bunsu[1][2]));
		
		//분자 2을 정한다. 1과 분모와 서로소인 수 중에서 고른다.
		arrayBunja.clear();
		arrayBunja.add(1);
		for (int i = 2; i < bunsu[1][2]; i++)
			if (gcd(i,bunsu[1][2]) == 1) 
				arrayBunja.add(i);
		temp = rndSeedNum(3000)%arrayBunja.size();
		bunsu[1][1] = arrayBunja.get(temp);
		Log.i("분자2", String.valueOf(bunsu[1][1]));
		
		//set 값을 바꿔서 보내줌
		if (rndSeedNum(1000)%2 == 0) {
			int tempBunsu[] = bunsu[0];
			bunsu[0] = bunsu[1];
			bunsu[1] = tempBunsu;
		}
		return bunsu;
	}

	// 공통 약분 문제 v3은 두 분모가 배수관계에 있도록 하기
	private int[][] makeOneLevel3(){
		
		int bunsu[][] = new int[2][3];
		
		ArrayList<Integer> arrayBunmo = new ArrayList<Integer>() ;
		ArrayList<Integer> arrayBunja = new ArrayList<Integer>() ;
		int temp = 0;
		
		bunsu[0][0] = 0; bunsu[1][0] = 0;
		
		//분모 1을 먼저 정한다. 전체 분모에 대한 
		temp = rndSeedNum(800)%8 + 2;
		
		// The first denominator is 2 to 9 for a non-negative draw.
		bunsu[0][2] = temp;
		Log.i("분모1", String.valueOf(bunsu[0][2]));
		
		//분자 1을 정한다.	
		arrayBunja.clear();
		// Unlike makeOneLevel1, this list always includes 1 as a numerator.
		arrayBunja.add(1);
		for (int i = 2; i < bunsu[0][2]; i++)
			if (gcd(i,bunsu[0][2]) == 1) 
				arrayBunja.add(i);
		temp = rndSeedNum(1000)%arrayBunja.size();
		bunsu[0][1] = arrayBunja.get(temp);
		Log.i("분자1", String.valueOf(bunsu[0][1]));
		
		//분모 2을 고른다. 분모1의 배수관계에 있는 수를 이용한다.
		arrayBunmo.clear();
		// Candidates are multiples from twice the first denominator upward while under 20, and the
		// loop stops at the first that is too large; 7 gives only 14, and 2 gives 4 through 18.
		for (int i = 2; i <= 9; i++) {
			if (bunsu[0][2]*i < 20)
				arrayBunmo.add(bunsu[0][2]*i);
			else
				break;
		}
		temp = rndSeedNum(2000)%arrayBunmo.size();
		bunsu[1][2] = arrayBunmo.get(temp);
		Log.i("분모2", String.valueOf(bunsu[1][2]));
		
		//분자 2을 정한다. 1과 분모와 서로소인 수 중에서 고른다.
		arrayBunja.clear();
		arrayBunja.add(1);
		for (int i = 2; i < bunsu[1][2]; i++)
			if (gcd(i,bunsu[1][2]) == 1) 
				arrayBunja.add(i);
		temp = rndSeedNum(3000)%arrayBunja.size();
		bunsu[1][1] = arrayBunja.get(temp);
		Log.i("분자2", String.valueOf(bunsu[1][1]));
		
		//set 값을 바꿔서 보내줌
		if (rndSeedNum(1000)%2 == 0) {
			int tempBunsu[] = bunsu[0];
			bunsu[0] = bunsu[1];
			bunsu[1] = tempBunsu;
		}
		return bunsu;
	}
	
	/** 2단계 문제를 만듭니다. **/
	private int[][] makeTwoLevel(int num) {

		//생성할 세트 
		int[][] bunsu = new int[2][3];
		int tempBunsu = 0;
		// The remainder of 20 picks the type: 0–6 gives the product type, 7–18 gives the lcm type
		// with denominators sharing a factor, and 19 gives the lcm type with one denominator a
		// multiple of the other.
		tempBunsu = rndSeedNum(2000)%20;
		//확률에 따라서 문제 생성 
		if (tempBunsu >= 0 && tempBunsu < 7) {
			Log.i("1번째 경우", "1");
			questionType[num] = "분모의 곱";
			//분모 곱 알아내려고 한다. 0~6
			bunsu = makeTwoLevel1();
		} else if (tempBunsu >= 7 && tempBunsu < 19) {
			Log.i("2번째 경우", "2");
			questionType[num] = "분모의 최소공배수";
			bunsu = makeTwoLevel2(questionType[num]);
		
		} else if (tempBunsu >= 19) {
			Log.i("3번째 경우", "3");
			questionType[num] = "분모의 최소공배수";
			bunsu = makeTwoLevel3();
		}
		return bunsu;
	}
	
	/** 분모의 곱 문제 만들기**/
	private int[][] makeTwoLevel1(){
		
		int bunsu[][] = new int[2][3];
		ArrayList<Integer> arrayBunmo = new ArrayList<Integer>() ;
		ArrayList<Integer> arrayBunja = new ArrayList<Integer>() ;
		int temp = 0;
		
		bunsu[0][0] = 0; bunsu[1][0] = 0;
		//분모 1을 먼저 정한다. 전체 분모에 대한 
		temp = rndSeedNum(8000)%8+2;
		bunsu[0][2] = temp;
		Log.i("분모1", String.valueOf(bunsu[0][2]));
		
		//분자 1을 정한다.	
		arrayBunja.clear();
		if (bunsu[0][2] == 2)
			arrayBunja.add(1);
		for (int i = 2; i < bunsu[0][2]; i++)
			if (gcd(i,bunsu[0][2]) == 1) 
				arrayBunja.add(i);
		temp = rndSeedNum(1000)%arrayBunja.size();
		bunsu[0][1] = arrayBunja.get(temp);
		Log.i("분자1", String.valueOf(bunsu[0][1]));
		
		//분모 2을 고른다. 분모1과 서로소가 되도록 고른다.
		arrayBunmo.clear();
		// Because the denominators share no factor, their product is also their least common
		// multiple, so 4 and 9 give 36 either way.
		for (int i = 2; i <= 9; i++) {
			if (gcd(i,bunsu[0][2]) == 1) 
				arrayBunmo.add(i);
		}
		temp = rndSeedNum(2000)%arrayBunmo.size();
		bunsu[1][2] = arrayBunmo.get(temp);
		Log.i("분모2", String.valueOf(bunsu[1][2]));
		
		//분자 2을 정한다. 분모가 2일 경우에는 1을 넣어주고, 그 밖에는 분모와 서로소인 수를 넣는다.
		arrayBunja.clear();
		if (bunsu[1][2] == 2)
			arrayBunja.add(1);
		for (int i = 2; i < bunsu[1][2]; i++)
			if (gcd(i,bunsu[1][2]) == 1) 
				arrayBunja.add(i);
		temp = rndSeedNum(3000)%arrayBunja.size();
		bunsu[1][1] = arrayBunja.get(temp);
		Log.i("분자2", String.valueOf(bunsu[1][1]));
		
		//set 값을 바꿔서 보내줌
		if (rndSeedNum(1000)%2 == 0) {
			int tempBunsu[] = bunsu[0];
			bunsu[0] = bunsu[1];
			bunsu[1] = tempBunsu;
		}
		return bunsu;
	}

	
	// 공통 통분 문제 v2은 분모를 4,6,8,9,10,12,14,15,16,18, 20만 가지고 옴

	/** 분모의 최소공배수 문제1 **/
	private int[][] makeTwoLevel2(String qType){
		
		int bunsu[][] = new int[2][3];
		ArrayList<Integer> arrayBunmo = new ArrayList<Integer>() ;
		ArrayList<Integer> arrayBunja = new ArrayList<Integer>() ;
		int temp = 0;
		
		bunsu[0][0] = 0; bunsu[1][0] = 0;
		//분모 1을 먼저 정한다. 전체 분모에 대한 
		int array1[] = {4, 6, 8, 9, 10, 12, 14, 15, 16, 18, 20 };
		temp = rndSeedNum(array1.length);
		bunsu[0][2] = array1[temp];
		Log.i("분모1", String.valueOf(bunsu[0][2]));
		
		//분자 1을 정한다.	
		arrayBunja.clear();
		// Numerator 1 becomes a candidate only when the remainder of 3 is 0.
		if (rndSeedNum(300)%3 == 0) 
			arrayBunja.add(1);
		// Denominators up to 10 use every coprime numerator below them. Larger ones are limited to
		// 2–9 when the remainder of 5 is 0, so 16 then gives 3, 5, 7 and 9 (plus 1 if added), and
		// otherwise use the full range.
		if (bunsu[0][2] <= 10) {
			for (int i = 2; i < bunsu[0][2]; i++)
				if (gcd(i,bunsu[0][2]) == 1) 
					arrayBunja.add(i);
		} else if (rndSeedNum(500)%5 == 0){
			
			for (int i = 2; i < 10; i++)
				if (gcd(i,bunsu[0][2]) == 1) 
					arrayBunja.add(i);
		} else {
			for (int i = 2; i < bunsu[0][2]; i++)
				if (gcd(i,bunsu[0][2]) == 1) 
					arrayBunja.add(i);
		}
		
		temp = rndSeedNum(1000)%arrayBunja.size();
		bunsu[0][1] = arrayBunja.get(temp);
		Log.i("분자1", String.valueOf(bunsu[0][1]));
		
		//분모 2을 고른다. 분모1과 공통약수가 있도록 고른다.
		arrayBunmo.clear();
	
		// Bases are numbers below the first denominator that share a factor with it.
		for (int i = 2; i < bunsu[0][2]; i++) {
				if (gcd(i,bunsu[0][2]) > 1) 
					arrayBunmo.add(i);
			}
		int maxNum = 20;
		
		// Redraws while the second denominator is 20 or more, equals the first, or is a multiple
		// of the first. The first may still be a multiple of the second, as with 12 and base 3 × 2
		// = 6, and then the lcm is the first denominator.
		do {
			temp = rndSeedNum(2000)%arrayBunmo.size();
			bunsu[1][2] = arrayBunmo.get(temp);
			// Bases above 10 are doubled or tripled, and smaller ones are multiplied by 2 to 5.
			if (bunsu[1][2] > 10)
				bunsu[1][2] *= rndSeedNum(2000)%2 + 2;
			else
				bunsu[1][2] *= rndSeedNum(8000)%4 + 2;
		} while (bunsu[1][2] >= maxNum || bunsu[0][2] == bunsu[1][2] || bunsu[1][2] % bunsu[0][2] == 0);
		Log.i("분모2", String.valueOf(bunsu[1][2]));
		
				
		//분자 2을 정한다. 분모가 2일 경우에는 1을 넣어주고, 그 밖에는 분모와 서로소인 수를 넣는다.
		arrayBunja.clear();
		// Denominator 2 always gets candidate 1, so its list is not empty; other denominators get
		// 1 only when the remainder of 3 is 0.
		if (bunsu[1][2] == 2)
			arrayBunja.add(1);
		else if (rndSeedNum(300)%3 == 0) 
			arrayBunja.add(1);
		
		if (bunsu[1][2] <= 10) {
			for (int i = 2; i < bunsu[1][2]; i++)
				if (gcd(i,bunsu[1][2]) == 1) 
					arrayBunja.add(i);
		} else if (rndSeedNum(500)%5 == 0){
			
			for (int i = 2; i < 10; i++)
				if (gcd(i,bunsu[1][2]) == 1) 
					arrayBunja.add(i);
		} else {
			for (int i = 2; i < bunsu[1][2]; i++)
				if (gcd(i,bunsu[1][2]) == 1) 
					arrayBunja.add(i);
		}
		temp = rndSeedNum(3000)%arrayBunja.size();
		bunsu[1][1] = arrayBunja.get(temp);
		Log.i("분자2", String.valueOf(bunsu[1][1]));
		
		//set 값을 바꿔서 보내줌
		if (rndSeedNum(1000)%2 == 0) {
			int tempBunsu[] = bunsu[0];
			bunsu[0] = bunsu[1];
			bunsu[1] = tempBunsu;
		}
		return bunsu;
	}

	
	// 통분 문제 v3은 두 분모가 배수관계에 있도록 하기
	
	/** 분모의 최소공배수 문제 3에 대해서 **/
	private int[][] makeTwoLevel3(){
		
		int bunsu[][] = new int[2][3];
		
		ArrayList<Integer> arrayBunmo = new ArrayList<Integer>() ;
		ArrayList<Integer> arrayBunja = new ArrayList<Integer>() ;
		int temp = 0;
		
		bunsu[0][0] = 0; bunsu[1][0] = 0;
		
		//분모 1을 먼저 정한다. 전체 분모에 대한 
		temp = rndSeedNum(800)%10 + 2;
		
		// The remainder of 10 plus 2 allows first denominators from 2 to 11.
		bunsu[0][2] = temp;
		Log.i("분모1", String.valueOf(bunsu[0][2]));
		
		//분자 1을 정한다.	
		arrayBunja.clear();
		arrayBunja.add(1);
		for (int i = 2; i < bunsu[0][2]; i++)
			if (gcd(i,bunsu[0][2]) == 1) 
				arrayBunja.add(i);
		temp = rndSeedNum(1000)%arrayBunja.size();
		bunsu[0][1] = arrayBunja.get(temp);
		Log.i("분자1", String.valueOf(bunsu[0][1]));
		
		//분모 2을 고른다. 분모1의 배수관계에 있는 수를 이용한다.
		arrayBunmo.clear();
		// Multiples from twice the first denominator upward are kept while under 30; 11 gives only
		// 22, and 3 gives 6 through 27.
		for (int i = 2; i <= 9; i++) {
			if (bunsu[0][2]*i < 30)
				arrayBunmo.add(bunsu[0][2]*i);
			else
				break;
		}
		temp = rndSeedNum(2000)%arrayBunmo.size();
		bunsu[1][2] = arrayBunmo.get(temp);
		Log.i("분모2", String.valueOf(bunsu[1][2]));
		
		//분자 2을 정한다. 1과 분모와 서로소인 수 중에서 고른다.
		arrayBunja.clear();
		arrayBunja.add(1);
		for (int i = 2; i < bunsu[1][2]; i++)
			if (gcd(i,bunsu[1][2]) == 1) 
				arrayBunja.add(i);
		temp = rndSeedNum(3000)%arrayBunja.size();
		bunsu[1][1] = arrayBunja.get(temp);
		Log.i("분자2", String.valueOf(bunsu[1][1]));
		
		//set 값을 바꿔서 보내줌
		if (rndSeedNum(1000)%2 == 0) {
			int tempBunsu[] = bunsu[0];
			bunsu[0] = bunsu[1];
			bunsu[1] = tempBunsu;
		}
		return bunsu;
	}
	
	//문제 만들때 같은 문제인지 체크해주는 함수 
	private boolean checkSameProblem(int c, int[][] bunsu) {
		boolean flag = false;
		// Questions 0..c-1 are compared position by position, so a pair in swapped order counts as
		// different; the method returns true at the first match of all six numbers and false
		// otherwise.
		if (c > 0) {
			for (int i = 0; i < c; i++) {
				//기존 만들 어진 문제와 지금 만든 문제와 모든 면에서 다 같다면 true
					if (createdQuestions[i][0][0] == bunsu[0][0] && createdQuestions[i][0][1] == bunsu[0][1] && createdQuestions[i][0][2] == bunsu[0][2]
					   && createdQuestions[i][1][0] == bunsu[1][0] && createdQuestions[i][1][1] == bunsu[1][1] && createdQuestions[i][1][2] == bunsu[1][2]){
						Log.i("동일할 경우", "동일한 경우에 출력됩니다.");
						return true;
					}
			}
		}
		return flag;
	}
	
	/** 문제생성이후 배열에 들어있는 수 만큼 화면상에 숫자를 설정 **/
	private void insertNumber(int arrayCount) {
		
		LinearLayout linearLayoutJayounsu1 = (LinearLayout) findViewById(R.id.linearLayoutJayounsu1);
		LinearLayout linearLayoutJayounsu2 = (LinearLayout) findViewById(R.id.linearLayoutJayounsu2);
		LinearLayout linearLayoutetJayounsu1 = (LinearLayout) findViewById(R.id.linearLayoutetJayounsu1);
		LinearLayout linearLayoutetJayounsu2 = (LinearLayout) findViewById(R.id.linearLayoutetJayounsu2);
		
		TextView tvBunja1 = (TextView)findViewById(R.id.tvBunja1);
		TextView tvBunja2 = (TextView)findViewById(R.id.tvBunja2);
		TextView tvBunmo1 = (TextView)findViewById(R.id.tvBunmo1);
		TextView tvBunmo2 = (TextView)findViewById(R.id.tvBunmo2);
		TextView tvJayounsu1 = (TextView)findViewById(R.id.tvJayounsu1);
		TextView tvJayounsu2 = (TextView)findViewById(R.id.tvJayounsu2);
		
		TextView tvFirst = (TextView) findViewById(R.id.tvFisrt);
		
		EditText etBunmo1 = (EditText) findViewById(R.id.etBunmo1);
		EditText etBunmo2 = (EditText) findViewById(R.id.etBunmo2);
		// The prompt uses questionType[count] while the numbers use arrayCount; every caller
		// passes count, so both refer to the same question.
		if (questionType[count].equals("분모의 곱")) {
			tvFirst.setText(questionType[count] + "으로 ");
		} else {
			tvFirst.setText(questionType[count] + "로 ");
		}
		// A whole part of 0 hides both the displayed whole number and its input row, so the user
		// can enter a whole part only when the question has one.
		if (createdQuestions[arrayCount][0][0] == 0) {
			linearLayoutJayounsu1.setVisibility(View.GONE);
			linearLayoutetJayounsu1.setVisibility(View.GONE);
		} else {
			linearLayoutJayounsu1.setVisibility(View.VISIBLE);
			linearLayoutetJayounsu1.setVisibility(View.VISIBLE);
			tvJayounsu1.setText(String.valueOf(createdQuestions[arrayCount][0][0]));
		}
		if (createdQuestions[arrayCount][1][0] == 0) {
			linearLayoutJayounsu2.setVisibility(View.GONE);
			linearLayoutetJayounsu2.setVisibility(View.GONE);
		} else {
			linearLayoutJayounsu2.setVisibility(View.VISIBLE);
			linearLayoutetJayounsu2.setVisibility(View.VISIBLE);
			tvJayounsu2.setText(String.valueOf(createdQuestions[arrayCount][1][0]));
		}
		tvBunja1.setText(String.valueOf(createdQuestions[arrayCount][0][1]));
		tvBunmo1.setText(String.valueOf(createdQuestions[arrayCount][0][2]));
		tvBunja2.setText(String.valueOf(createdQuestions[arrayCount][1][1]));
		tvBunmo2.setText(String.valueOf(createdQuestions[arrayCount][1][2]));
		
		// 공통분모로 통분인 경우 일부 문제는 공통분모를 미리 채워 둠
		int tempNum = rndSeedNum(3000)%3;
		
		if (level.equals("공통분모로 통분")) {
			if (tempNum == 0) {
				// Both denominator fields are pre-filled with lcm times 1–3 and locked; 2/3 and
				// 3/4 give 12, 24 or 36. Any of these can be graded because the 공통분모 check accepts
				// any shared denominator.
				int	inputNum = lcm(createdQuestions[arrayCount][0][2],createdQuestions[arrayCount][1][2]);
				inputNum *= rndSeedNum(3000)%3 + 1;
				
				etBunmo1.setText(String.valueOf(inputNum));
				etBunmo2.setText(String.valueOf(inputNum));
				etBunmo1.setEnabled(false); etBunmo2.setEnabled(false);
			} else if (tempNum == 1 || tempNum == 2) {
				// The fields are re-enabled here because the previous question may have locked
				// them; their text was already cleared by the submit handler.
				etBunmo1.setEnabled(true); etBunmo2.setEnabled(true);
			}
		}
	}

	
	/** ClearButton 클릭 시 필기입력을 삭제하는 메소드 **/
	private void setClearGestureButton() {
		// Gives the clear button the same handwriting reset that checkAnswer runs between
		// questions.
		findViewById(R.id.imgbtnClearGesture).setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				clearGesture();
			}
		});
	}
	
	/** 필기입력을 삭제하는 메소드 **/
	private void clearGesture() {
		long offsetOrg = govMain.getFadeOffset();  // 원래의 여백시간값을 저장해 둠
        govMain.setFadeOffset(10);  // 삭제시 빠르게 사라지도록 여백시간을 10으로 설정함
        govUp.setFadeOffset(10);
        govCenter.setFadeOffset(10);
        
        govMain.clear(true);  // 기존의 입력을 모두 삭제함 
        govUp.clear(true);
        govCenter.clear(true);
        
        // All three overlays get the offset saved from govMain, not each overlay's own earlier
        // value.
        govMain.setFadeOffset(offsetOrg);  // 저장해 두었던 원래의 여백시간값으로 설정함
        govUp.setFadeOffset(offsetOrg);
        govCenter.setFadeOffset(offsetOrg);
	}
	
	/** 화면 하단의 문항에 따른 정답/문제수를 화면에 표시해주는 메소드 **/
	private void outputDisplay() {
        // This runs after checkAnswer has advanced count, so it shows correct answers over
        // questions answered so far, such as 3/4 after the fourth submit.
        TextView tvMatchAnswer = (TextView) findViewById(R.id.txtMatchCount);
        tvMatchAnswer.setText("정답 수/문제 수 : " + String.valueOf(matchAnswer) + "/"
                + String.valueOf(count));
	}

}
