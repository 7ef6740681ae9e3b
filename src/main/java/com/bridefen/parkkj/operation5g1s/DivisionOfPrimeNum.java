package com.bridefen.parkkj.operation5g1s;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class DivisionOfPrimeNum extends Operation {

	/**
	 * Refers to this activity; checkAnswer uses it as the Context for the score-screen Intent and
	 * to start that screen.
	 */
	Activity act = this;
	Intent intent = getIntent();
	/**
	 * Parsed from the intent in onCreate; it sizes the three per-question arrays and marks the end
	 * of the run once count reaches it.
	 */
	int countOfQuestions = 0; // 문제 개수
	/**
	 * Index of the question on screen and, because it is bumped after each graded answer, also the
	 * number graded so far; once it equals countOfQuestions every input handler returns early.
	 */
	int count = 0; // 문제 순서
	/**
	 * Number of answers graded O; shown by outputDisplay and divided by the elapsed seconds in
	 * storeResult.
	 */
	int matchAnswer = 0;
	String level; // 연산난이도 (예 : 소수의 나눗셈)
	/**
	 * Equals level unless level is the comprehensive mode, where makeNum overwrites it with the
	 * stage it picked; makeQuestion copies it into arrayLIstDangae after every accepted question.
	 */
	String dangye; // 단계 (예 : 자연수 ÷ 소수)
	/**
	 * Entry i is the stage label of question i; grading and display branch on these exact Korean
	 * strings, so a label changed in makeNum has to be changed everywhere it is compared.
	 */
	ArrayList<String> arrayLIstDangae = new ArrayList<String>();// 각 문제별 단계 저장
	ContentResolver cr;
	Chronometer ct;

	String currentDate;
	String currentTime;

	TextView txtOrder, tvRemainder, tvExplain;
	EditText etAnswer, etRemainder;

	/**
	 * Row i holds {dividend, divisor} of question i exactly as shown, already scaled to decimals.
	 */
	double[][] createdQuestions;
	/**
	 * Row i holds {quotient, remainder}; it is filled only when question i is graded, and the
	 * remainder slot is used only by the remainder stage.
	 */
	double[][] correctAnswer;

	/**
	 * Number of decimal places, 1 to 3, that a rounding question asks for; drawn in
	 * insertNumberImage when such a question is shown and used by checkAnswer as the BigDecimal
	 * scale, so it must belong to the current question when that question is graded.
	 */
	int jarisu;
	/**
	 * Set by the makeSixLevel generators: 1 when the divisor was scaled to a decimal such as 0.7,
	 * 0 when it stayed whole; makeQuestion copies it right after each makeNum call.
	 */
	int isDot;
	/**
	 * Per-question copy of isDot, used to print a whole divisor without its .0 on screen and in
	 * the saved secondnum text.
	 */
	int[] isDotDown;
	
	/**
	 * Three drawing overlays bound in ObjectListInit and wiped together by clearGesture.
	 */
	GestureOverlayView govMain, govCenter, govUp;
	int[] numberImage;
	ImageView[][] imgNumber;
	ImageButton btnFinish;
	ImageButton[] btnList;

	/**
	 * Log tag passed to LogCursorInfo when the finished run dumps the result and score tables.
	 */
	private static final String DEBUG_TAG = "데이터베이스 내용 보기"; // 데이터 베이스 디버깅

	/**
	 * Set-up order matters: ObjectListInit binds the overlays clearGesture needs, makeQuestion
	 * fills the arrays before insertNumberImage reads entry 0, and that first insertNumberImage
	 * call binds etRemainder before its IME option is set further down.
	 */
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		setContentView( R.layout.primenumber_land );

		// 액티비티에서 받은 intent 값 처리하고 초기화
		String strcountOfQuestions = getIntent().getStringExtra( "countOfQuestions" );
		level = getIntent().getStringExtra( "level" );
		// In a single-stage mode every question uses the level string as its stage label; in the
		// comprehensive mode makeNum replaces dangye per question.
		dangye = level;
		// The count must be at least 1, since insertNumberImage(0) below reads the first stage
		// label.
		countOfQuestions = Integer.valueOf( strcountOfQuestions );

		// 주어진 문제 만큼 배열 생성
		createdQuestions = new double[countOfQuestions][2];
		// correctAnswer stays all zero until grading; isDotDown is filled alongside
		// createdQuestions by makeQuestion.
		correctAnswer = new double[countOfQuestions][2];
		isDotDown = new int[countOfQuestions];

		Log.i( "입력받은 문항 수", String.valueOf( countOfQuestions ) );

		// Binds the gesture overlays before anything can call clearGesture.
		ObjectListInit();

		// 컨텐트 리졸버는 데이터베이스와 작동하기 위해
		cr = getContentResolver();

		// chronometer variable
		ct = (Chronometer) findViewById( R.id.chronometer1 );

		// problems gen
		makeQuestion();
		// Shows question 0; this is also where etRemainder, tvRemainder and tvExplain are first
		// looked up, so it must run before etRemainder's IME option is set.
		insertNumberImage(count);

		// 크로노미터(타이머) 작동 시작
		ct.setBase( SystemClock.elapsedRealtime() );
		ct.start();

		// onCreate에서 계산기를 사용하기 위한 초기화
		txtOrder = (TextView) findViewById( R.id.txtOrder ); // 풀이 순서 번호를 적용하기 위해
		etAnswer = (EditText) findViewById( R.id.etAnswer ); // 입력된 답을 처리하기 위해

		TextView tvTitle = (TextView) findViewById( R.id.tvTitle ); // 액션바 중앙에 연산이름 출력하기
																	// 위해
		tvTitle.setText( level );

		// Date and time are captured once; every score row and the result row share this
		// timestamp, and it is also passed to the score screen.
		currentDate = getCurrentDate(); // 현재 날짜 가져오고
		currentTime = getCurrentTime(); // 현재 시간 가져오기

		// Both fields get a Done action so the editor listeners below receive IME_ACTION_DONE.
		etAnswer.setImeOptions( EditorInfo.IME_ACTION_DONE );
		etRemainder.setImeOptions( EditorInfo.IME_ACTION_DONE );

		// set clear gesture button (worksheet image)
		setClearGestureButton();
		
		// The OK button grades the current input. In the remainder stage both fields must be
		// filled or nothing happens; in every other stage only the quotient field is read and the
		// remainder is passed as 0. After grading both fields are emptied and the soft keyboard is
		// hidden.
		findViewById( R.id.btnOk ).setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick( View v ) {
				// 마지막 문제를 채점한 뒤에는 채점할 문제가 없다.
				if( count == countOfQuestions ) return;

				Log.i( "입력된 값", etAnswer.getText().toString() );
				Log.i( "입력된 값, 나머지 소수", etRemainder.getText().toString() );

				// If parsing fails the catch leaves the fields and count untouched, so the same
				// question stays on screen for the user to correct the text.
				try {
					// For 47.3 ÷ 6, typing 7 and 5.3 parses to 7.0 and 5.3, which are graded
					// together as one answer.
					if( arrayLIstDangae.get( count ).equals( "소수의 나눗셈에서 나머지 구하기" ) ) {
						if( !etAnswer.getText().toString().equals( "" ) && !etRemainder.getText().toString().equals( "" ) ) {

							double answer = Double.parseDouble( etAnswer.getText().toString() );
							double remainder = Double.parseDouble( etRemainder.getText().toString() );
							checkAnswer( answer, remainder );
							etAnswer.setText( "" );
							etRemainder.setText( "" );
							// The keyboard is hidden explicitly here; the Done paths below leave
							// that to the framework.
							InputMethodManager imm = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE );
							imm.hideSoftInputFromWindow( etAnswer.getWindowToken(), 0 );
							imm.hideSoftInputFromWindow( etRemainder.getWindowToken(), 0 );

						}
					} else if( !etAnswer.getText().toString().equals( "" ) ) {

						double answer = Double.parseDouble( etAnswer.getText().toString() );
						// Stages without a remainder hide etRemainder and grade with remainder 0,
						// which checkAnswer ignores for them.
						double remainder = 0;
						checkAnswer( answer, remainder );
						etAnswer.setText( "" );
						etRemainder.setText( "" );
						InputMethodManager imm = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE );
						imm.hideSoftInputFromWindow( etAnswer.getWindowToken(), 0 );
						imm.hideSoftInputFromWindow( etRemainder.getWindowToken(), 0 );

					}
				} catch( NumberFormatException e ) {
					// "." 처럼 수가 아닌 입력은 채점하지 않는다.
				}

			}
		} );

		// The Done key on the quotient field applies the same grading rules as the OK button.
		etAnswer.setOnEditorActionListener( new EditText.OnEditorActionListener() {

			@Override
			public boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {
				// Returning false here and at the end leaves the action unconsumed, so the
				// framework's default Done handling still runs.
				if( count == countOfQuestions ) return false;
				try {
					// Only IME_ACTION_DONE grades; any other action id falls through to return
					// false.
					switch (actionId) {
					case EditorInfo.IME_ACTION_DONE:
						Log.i( "입력된 값", etAnswer.getText().toString() );
						Log.i( "입력된 값, 나머지 소수", etRemainder.getText().toString() );

						// In the remainder stage pressing Done with either field empty does
						// nothing, so the user can move to the other field first.
						if( arrayLIstDangae.get( count ).equals( "소수의 나눗셈에서 나머지 구하기" ) ) {
							if( etAnswer.getText().toString().equals( "" ) || etRemainder.getText().toString().equals( "" ) ) {
								// 몫과 나머지가 모두 입력되어야 채점한다.
							} else {
								double answer = Double.parseDouble( etAnswer.getText().toString() );
								double remainder = Double.parseDouble( etRemainder.getText().toString() );
								checkAnswer( answer, remainder );
								etAnswer.setText( "" );
								etRemainder.setText( "" );

							}

						} else if( !etAnswer.getText().toString().equals( "" ) ) {

							double answer = Double.parseDouble( etAnswer.getText().toString() );
							double remainder = 0;
							checkAnswer( answer, remainder );
							etAnswer.setText( "" );
							etRemainder.setText( "" );

						}

						break;
					}
				} catch( NumberFormatException e ) {
					// "." 처럼 수가 아닌 입력은 채점하지 않는다.
				}
				return false;
			}
		} );

		// Done on the remainder field follows the same rules, so whichever field is finished last
		// can submit the pair.
		etRemainder.setOnEditorActionListener( new EditText.OnEditorActionListener() {

			@Override
			public boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {
				if( count == countOfQuestions ) return false;
				try {
					switch (actionId) {
					case EditorInfo.IME_ACTION_DONE:
						Log.i( "입력된 값, 자연수", etAnswer.getText().toString() );
						Log.i( "입력된 값, 나머지 소수", etRemainder.getText().toString() );

						if( arrayLIstDangae.get( count ).equals( "소수의 나눗셈에서 나머지 구하기" ) ) {
							if( etAnswer.getText().toString().equals( "" ) || etRemainder.getText().toString().equals( "" ) ) {
								// 몫과 나머지가 모두 입력되어야 채점한다.
							} else {
								double answer = Double.parseDouble( etAnswer.getText().toString() );
								double remainder = Double.parseDouble( etRemainder.getText().toString() );
								checkAnswer( answer, remainder );
								etAnswer.setText( "" );
								etRemainder.setText( "" );

							}

						} else if( !etAnswer.getText().toString().equals( "" ) ) {

							double answer = Double.parseDouble( etAnswer.getText().toString() );
							double remainder = 0;
							checkAnswer( answer, remainder );
							etAnswer.setText( "" );
							etRemainder.setText( "" );

						}
						break;
					}
				} catch( NumberFormatException e ) {
					// "." 처럼 수가 아닌 입력은 채점하지 않는다.
				}
				return false;
			}
		} );
	}

	/**
	 * Grades the question at index count. It derives the expected answer from createdQuestions
	 * according to the stage, builds one score row holding the question, the expected and entered
	 * answers and O or X, and inserts it at Score_URI. Then it shows the next question or, after
	 * the last one, stores the summary and opens the score screen. Callers check count <
	 * countOfQuestions first, because every array here is indexed by count.
	 */
	private void checkAnswer(double answer, double remainder) {
		ContentValues contScore = new ContentValues();

		double firstnum = createdQuestions[count][0];
		double secondnum = createdQuestions[count][1];

		// Built from the decimal string of the double, e.g. 3.22 becomes "3.22", so BigDecimal
		// holds the shown digits rather than the binary approximation.
		BigDecimal tempPijesu = new BigDecimal( String.valueOf( firstnum ) );
		Log.i( "temp1", String.valueOf( tempPijesu ) );

		BigDecimal tempDivisor = new BigDecimal( String.valueOf( secondnum ) );
		Log.i( "temp2", String.valueOf( tempDivisor ) );

		// Remainder stage: the quotient is whole and the remainder keeps one decimal place.
		// Scaling the dividend by 10 allows integer arithmetic: 47.3 ÷ 6 gives num[0]=473,
		// num[1]=6, mok=473/6/10=78/10=7, namegi=473 % 60=53, remainder 5.3, and 6×7+5.3=47.3.
		if( arrayLIstDangae.get( count ).equals( "소수의 나눗셈에서 나머지 구하기" ) ) {
			int[] num = new int[2];
		
			num[0] = (int) ( createdQuestions[count][0] * 10.0 );
			
			// The divisor in this stage is whole, because makeFiveLevel divides a multiple of 10
			// by 10, so the cast loses nothing.
			num[1] = (int) createdQuestions[count][1];
			
			int mok = num[0] / num[1] / 10;
			int namegi = num[0] % ( num[1] * 10);
			BigDecimal tempNamegiMultiple10 = new BigDecimal( String.valueOf( namegi ) );
			BigDecimal temp10 = new BigDecimal( String.valueOf( "10.0" ) );
			// 53 ÷ 10.0 in BigDecimal is exactly 5.3, which then parses to the same double as a
			// typed "5.3".
			BigDecimal tempNamegi = tempNamegiMultiple10.divide( temp10 );

			correctAnswer[count][0] = mok;
			Log.i( "몫", String.valueOf( correctAnswer[count][0] ) );
			correctAnswer[count][1] = Double.parseDouble( String.valueOf( tempNamegi ) );
			Log.i( "나머지", String.valueOf( correctAnswer[count][1] ) );

		} else if( arrayLIstDangae.get( count ).equals( "몫을 반올림하여 나타내기" )) {
			// Rounded to jarisu places with HALF_UP, e.g. 4.7 ÷ 3 with jarisu 2 gives 1.57 from
			// 1.5666…. The rounding-stage generators make quotients that do not terminate, so only
			// a divide with a scale can produce them.
			BigDecimal tempQuotient = tempPijesu.divide( tempDivisor, jarisu, RoundingMode.HALF_UP );

			Log.i( "tempQuotient의 값", String.valueOf( tempQuotient ) );
			correctAnswer[count][0] = Double.parseDouble( String.valueOf( tempQuotient ) );
		
		} else {
			// divide without a scale throws ArithmeticException when the quotient does not
			// terminate; the other generators build the dividend as divisor × quotient, so this
			// stays exact, e.g. 3.22 ÷ 2.3 = 1.4.
			BigDecimal tempQuotient = tempPijesu.divide( tempDivisor );

			Log.i( "tempQuotient의 값", String.valueOf( tempQuotient ) );
			correctAnswer[count][0] = Double.parseDouble( String.valueOf( tempQuotient ) );
		}

		// One score row per graded question: datetime, firstnum, operator, secondnum, correctnum,
		// inputnum and ox.
		contScore.put( "datetime", currentDate + " " + currentTime );
		contScore.put( "firstnum", String.valueOf( firstnum ) );
		Log.i( "firstnum", String.valueOf( firstnum ) );

		String operator = "÷";
		contScore.put( "operator", operator );
		Log.i( "operator", operator );

		// For rounding questions secondnum carries the required precision as text, e.g. "3(소수 둘째
		// 자리까지)" for a whole divisor with jarisu 2, or "0.7(소수 첫째 자리까지)" when isDotDown is 1.
		if( arrayLIstDangae.get( count ).equals( "몫을 반올림하여 나타내기" ) ) {
			// A whole divisor is cast to int so that 3.0 is saved as 3.
			if( isDotDown[count] ==0  ) {
				if( jarisu == 1) {
					contScore.put( "secondnum",
							String.valueOf( (int) secondnum ) + "(소수 첫째 자리까지)" );
				} else if( jarisu == 2 ) {
					contScore.put( "secondnum",
							String.valueOf( (int) secondnum ) + "(소수 둘째 자리까지)" );
				} else if( jarisu == 3 ) {
					contScore.put( "secondnum",
							String.valueOf( (int) secondnum) + "(소수 셋째 자리까지)" );
				}
			} else if( isDotDown[count] == 1 ) {
				if( jarisu == 1 ) {
					contScore.put( "secondnum",
							String.valueOf(secondnum ) + "(소수 첫째 자리까지)" );
				} else if( jarisu == 2  ) {
					contScore.put( "secondnum",
							String.valueOf(secondnum ) + "(소수 둘째 자리까지)" );
				} else if( jarisu == 3 ) {
					contScore.put( "secondnum",
							String.valueOf(secondnum) + "(소수 셋째 자리까지)" );
				}
				
			}
		} else {
			// Other stages save the divisor's double text, e.g. 2.3 or 6.0.
			contScore.put( "secondnum", String.valueOf( secondnum ) );
		}

		Log.i( "secondnum", String.valueOf( secondnum ) );

		// Remainder answers are saved as quotient...remainder, e.g. "7...5.3"; the typed quotient
		// is cast to int only for this text.
		if( arrayLIstDangae.get( count ).equals( "소수의 나눗셈에서 나머지 구하기" ) ) {
			contScore.put( "correctnum", String.valueOf( (int) correctAnswer[count][0] ) + "..."
					+ correctAnswer[count][1] );
			Log.i( "correctAnswer[num]", String.valueOf( (int) correctAnswer[count][0] ) + "..."
					+ correctAnswer[count][1] );
			contScore.put( "inputnum", String.valueOf( (int) answer ) + "..."
					+ String.valueOf( remainder ) );
			Log.i( "inputnum", String.valueOf( (int) answer ) + "..."
					+ String.valueOf( remainder ) );
		} else if( arrayLIstDangae.get( count ).equals( "자연수 ÷ 소수" ) ) {
			// This stage's quotient is whole, so both numbers are saved without a decimal part; a
			// typed 12.5 is saved as 12 but is still graded as 12.5 below.
			contScore.put( "correctnum", String.valueOf( (int) correctAnswer[count][0] ) );
			Log.i( "correctAnswer[num]", String.valueOf( (int) correctAnswer[count][0] ) );
			contScore.put( "inputnum", String.valueOf( (int) answer ) );
			Log.i( "inputnum", String.valueOf( (int) answer ) );
		} else {
			// Saved as doubles, e.g. correctnum "1.4" and inputnum "1.4".
			contScore.put( "correctnum", String.valueOf( correctAnswer[count][0] ) );
			Log.i( "correctAnswer[num]", String.valueOf( correctAnswer[count][0] ) );
			contScore.put( "inputnum", String.valueOf( answer ) );
			Log.i( "inputnum", String.valueOf( answer ) );
		}

		Log.i( "count의 수 ", String.valueOf( count ) );

		// Single-answer stages compare doubles that both come from parsing decimal text, so a
		// typed 1.57 equals a computed 1.57, and "1.570" matches as well.
		if( !arrayLIstDangae.get( count ).equals( "소수의 나눗셈에서 나머지 구하기" ) ) {

			if( answer == correctAnswer[count][0] ) {
				matchAnswer += 1;
				contScore.put( "ox", "O" );
				Log.i( "ox", "o" );
			} else {
				contScore.put( "ox", "X" );
				Log.i( "ox", "x" );
			}

		} else {

			// Both the whole quotient and the one-decimal remainder must match exactly.
			if( answer == correctAnswer[count][0] && remainder == correctAnswer[count][1] ) {
				matchAnswer += 1;
				contScore.put( "ox", "O" );
				Log.i( "ox", "o" );
			} else {
				contScore.put( "ox", "X" );
				Log.i( "ox", "x" );
			}

		}

		// Inserted before count moves on, so a row is written for every graded question, including
		// the last.
		cr.insert( Score_URI, contScore );

		// More questions remain: advance, show the next one (which draws a new jarisu for a
		// rounding question), update the number label to count + 1 and wipe the drawing pads.
		if( count < countOfQuestions - 1 ) {
			count += 1;
			insertNumberImage(count);
			txtOrder.setText( ( count + 1 ) + "번" );
			clearGesture();

		} else {
			// Last question: count becomes countOfQuestions, which blocks further input; then the
			// summary row is stored and both tables are logged before the screen changes.
			count += 1;
			storeResult();
			LogCursorInfo( DEBUG_TAG, Result_URI );
			LogCursorInfo( DEBUG_TAG, Score_URI );
			clearGesture();

			// The score screen receives the level, the shared timestamp and recall "false".
			Intent intent = new Intent( act, scoreActivity.class );
			intent.putExtra( "level", level );
			intent.putExtra( "datetime", currentDate + " " + currentTime );
			intent.putExtra( "recall", "false" );
			act.startActivity( intent );

			// finish() closes this worksheet, so going back from the score screen does not return
			// to it.
			finish();

		}

		// Runs after either branch, so after the last answer the screen shows, for example, 8/10
		// with count equal to the total.
		outputDisplay();
	}

	/**
	 * Shows correct answers over questions graded so far; it is called once per graded answer,
	 * after count has been advanced.
	 */
	private void outputDisplay() { // 필요한 디스플레이 정보 갱신

		TextView tvMatchAnswer = (TextView) findViewById( R.id.txtMatchCount );
		tvMatchAnswer.setText( "정답 수/문제 수 : " + String.valueOf( matchAnswer ) + "/"
				+ String.valueOf( count ) );

	}

	/**
	 * Chooses the generator for one question from level. In the comprehensive mode a draw modulo 6
	 * picks one of six stages and records that stage's label in dangye for makeQuestion to store;
	 * each single-stage level calls its own generator directly and leaves dangye equal to level. A
	 * level matching none of the branches returns {0.0, 0.0}.
	 */
	private double[] makeNum(int num) {
		// 문제생성
		double[] returnNumber = new double[2];

		if( level.equals( "소수의 나눗셈 종합" ) ) {

			// Each of the six stages is picked by one residue, 0 to 5, of the draw.
			int QuestionCollection = rndSeedNum( 1000 ) % 6;
			Log.i( "문제 출제 변수", String.valueOf( QuestionCollection ) );
			switch (QuestionCollection) {
			case 0:
				dangye = "소수 한 자리 수 ÷ 소수 한 자리 수"; // 1 단계
				returnNumber = makeOneLevel();
				break;
			case 1:
				dangye = "소수 두 자리 수 ÷ 소수 두 자리 수"; // 2 단계
				returnNumber = makeTwoLevel();
				break;
			case 2:
				dangye = "소수 두 자리 수 ÷ 소수 한 자리 수"; // 3 단계
				returnNumber = makeThreeLevel();
				break;
			case 3:
				dangye = "자연수 ÷ 소수"; // 4 단계
				returnNumber = makeFourLevel();
				break;
			case 4:
				dangye = "소수의 나눗셈에서 나머지 구하기"; // 5 단계
				returnNumber = makeFiveLevel();
				break;
			case 5:
				dangye = "몫을 반올림하여 나타내기"; // 6 단계
				returnNumber = makeSixLevel();
				break;
			}

		} else if( level.equals( "소수 한 자리 수 ÷ 소수 한 자리 수" ) ) {
			Log.i( "확인", "레벨까지 왔는지 확인하기" );
			returnNumber = makeOneLevel();

		} else if( level.equals( "소수 두 자리 수 ÷ 소수 두 자리 수" ) ) {
			returnNumber = makeTwoLevel();

		} else if( level.equals( "소수 두 자리 수 ÷ 소수 한 자리 수" ) ) {
			returnNumber = makeThreeLevel();

		} else if( level.equals( "자연수 ÷ 소수" ) ) {
			returnNumber = makeFourLevel();

		} else if( level.equals( "소수의 나눗셈에서 나머지 구하기" ) ) {
			returnNumber = makeFiveLevel();

		} else if( level.equals( "몫을 반올림하여 나타내기" ) ) {
			returnNumber = makeSixLevel();
		}

		Log.i( "소수 첫번째 값", String.valueOf( returnNumber[0] ) );
		Log.i( "소수 두번째 값", String.valueOf( returnNumber[1] ) );

		return returnNumber;
	}

	/**
	 * The three generators differ only in the size of the factors they multiply; each returns
	 * {dividend, divisor} with one decimal place and an exact quotient.
	 */
	private double[] makeOneLevel() {

		double[] returnNum = new double[2];
		int probability = rndSeedNum( 1000 ) % 10;
		// 각 알고리즘 확률 0, 1, 2, 3, 4 5, 6, 7 8, 9

		if( probability >= 0 && probability < 5 ) { // probability 0-4[5] 최고단계
			returnNum = makeOneLevel1();

		} else if( probability >= 5 && probability < 8 ) { // probability 5,6,7 [3]
															// 중간단계
			returnNum = makeOneLevel2();

		} else if( probability >= 8 ) { // probability 8,9 [2] 도전단계
			returnNum = makeOneLevel3();

		}

		return returnNum;
	}

	/**
	 * Builds a one-digit quotient and a one-digit divisor d from 2 to 9, both divided by 10, e.g.
	 * d=3 and quotient 7: 21 gives 2.1 ÷ 0.3 = 7.
	 */
	private double[] makeOneLevel1() {
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];

		// value[d-2] is the base of the quotient for divisor d, which lifts the product to 10 or
		// more: 2×5, 3×4, 4×3, 5×2, and 2 for d from 6 to 9.
		int[] value = { 5, 4, 3, 2, 2, 2, 2, 2 };
		// Retried while the product is a multiple of 10, so the dividend has a non-zero tenths
		// digit; 2×5=10 would give 1.0.
		do {
			// 소수 한 자리수의 십의 자리 값을 생성한다.
			tempIntNum[1] = rndSeedNum( 800 ) % 8 + 2;
			// 생성된 값의 한자리 수 범위에서 일의 자리 값을 생성한다.
			tempIntNum[0] = value[tempIntNum[1] - 2] + rndSeedNum( 10 - value[tempIntNum[1] - 2] );

			eachNum[0] = tempIntNum[0] * tempIntNum[1];
			eachNum[1] = tempIntNum[1];

		} while( eachNum[0] % 10.0 == 0 );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		// The double is written as e.g. "21.0" and divided by 10.0 in BigDecimal, which is exact,
		// so 2.1 comes back rather than a floating-point product; every generator scales its
		// numbers this way.
		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		// Parsing the BigDecimal text gives the double nearest that decimal, so later
		// String.valueOf calls print 2.1.
		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 피젯수", String.valueOf( primeNumber1 ) );
		Log.i( " 젯수", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Multiplies a factor a from 11 to 100 by a one-digit b from 2 to 9 and uses either factor as
	 * the divisor, so the quotient is the other one; e.g. a=23, b=4: 92 gives 9.2 ÷ 2.3 = 4 or 9.2
	 * ÷ 0.4 = 23.
	 */
	private double[] makeOneLevel2() {
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];

		// Rejecting products divisible by 10 also rejects any factor divisible by 10, such as
		// a=40.
		do {
			tempIntNum[1] = rndSeedNum( 900 ) % 90 + 11;
			Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
			tempIntNum[0] = rndSeedNum( 800 ) % 8 + 2;
			Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

			eachNum[0] = tempIntNum[0] * tempIntNum[1];
			Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

			if( rndSeedNum( 200 ) % 2 == 0 ) {
				eachNum[1] = tempIntNum[1];

			} else {
				eachNum[1] = tempIntNum[0];

			}

		} while( eachNum[0] % 10.0 == 0 || eachNum[1] % 10.0 == 0 );

		// The divisor is picked again after the loop; since neither factor is divisible by 10, the
		// new pick needs no further check.
		if( rndSeedNum( 200 ) % 2 == 0 ) {
			eachNum[1] = tempIntNum[1];
		} else {
			eachNum[1] = tempIntNum[0];
		}

		Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
		Log.i( " 출력-2", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Divisor factor a from 11 to 40 and quotient b from 11 to 19, both scaled by 10, e.g. a=23,
	 * b=14: 322 gives 32.2 ÷ 2.3 = 14.
	 */
	private double[] makeOneLevel3() {
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		Log.i( "레벨실행", "소수의 나눗셈 1단계를 실행하였습니다. " );

		do {
			tempIntNum[1] = rndSeedNum( 3000 ) % 30 + 11;
			Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
			tempIntNum[0] = rndSeedNum( 990 ) % 9 + 11;
			Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

			eachNum[0] = tempIntNum[0] * tempIntNum[1];
			Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

			eachNum[1] = tempIntNum[1];

		} while( eachNum[0] % 10.0 == 0 || eachNum[1] % 10.0 == 0 );

		Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
		Log.i( " 출력-2", String.valueOf( primeNumber2 ) );

		return returnNum;
	}

	/**
	 * A draw from 0 to 99 splits two-decimal ÷ two-decimal questions among four generators in the
	 * bands noted below; every one of them scales both numbers by 100.
	 */
	private double[] makeTwoLevel() {

		double[] returnNum = new double[2];
		int probability = rndSeedNum( 1000 ) % 100;
		// 각 알고리즘 확률 0, 1, 2, 3, 4 5, 6, 7 8 9
		if( probability >= 0 && probability < 50 ) { // probability 0-50 [50] 최고 단계
			returnNum = makeTwoLevel1();
		} else if( probability >= 50 && probability < 85 ) { // probability 50-85[35] 중간단계
			returnNum = makeTwoLevel2();
		} else if( probability >= 85 && probability < 95 ) { // probability 85-95[10] 도전단계
			returnNum = makeTwoLevel3();
		} else if( probability >= 95 ) { // probability 95-99[5] 도전복습단계
			returnNum = makeTwoLevel4();
		}

		return returnNum;
	}

	/**
	 * Divisor factor from 12 to 99 and a one-digit quotient from 2 to 9, both divided by 100, e.g.
	 * 37 and 6: 222 gives 2.22 ÷ 0.37 = 6.
	 */
	private double[] makeTwoLevel1() {
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		Log.i( "레벨실행", "소수의 나눗셈 1단계를 실행하였습니다. " );

		// 전부 알고리즘이 동일하고(원리도 동일함) 변수만 달라짐

		do {
			tempIntNum[1] = rndSeedNum( 88000 ) % 88 + 12;
			Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
			tempIntNum[0] = rndSeedNum( 8800 ) % 8 + 2;
			Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

			// 단계별 알고리즘 변경 부분
			eachNum[0] = tempIntNum[0] * tempIntNum[1];
			Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

			eachNum[1] = tempIntNum[1];

		} while( eachNum[0] % 10.0 == 0 || eachNum[1] % 10.0 == 0 );

		Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
		Log.i( " 출력-2", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Both factors from 12 to 99, e.g. 37 × 24 = 888 gives 8.88 ÷ 0.37 = 24; products ending in 0
	 * are drawn again.
	 */
	private double[] makeTwoLevel2() {
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		Log.i( "레벨실행", "소수의 나눗셈 1단계를 실행하였습니다. " );

		do {
			tempIntNum[1] = rndSeedNum( 88000 ) % 88 + 12;
			Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
			tempIntNum[0] = rndSeedNum( 88000 ) % 88 + 12;
			Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

			eachNum[0] = tempIntNum[0] * tempIntNum[1];
			Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

			eachNum[1] = tempIntNum[1];

		} while( eachNum[0] % 10.0 == 0 || eachNum[1] % 10.0 == 0 );

		Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
		Log.i( " 출력-2", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Three-digit divisor factor from 112 to 499 and quotient from 12 to 29, e.g. 123 × 14 = 1722
	 * gives 17.22 ÷ 1.23 = 14.
	 */
	private double[] makeTwoLevel3() {
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		Log.i( "레벨실행", "소수의 나눗셈 1단계를 실행하였습니다. " );

		do {
			tempIntNum[1] = rndSeedNum( 3890 ) % 388 + 112;
			Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
			tempIntNum[0] = rndSeedNum( 1800 ) % 18 + 12;
			Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

			eachNum[0] = tempIntNum[0] * tempIntNum[1];
			Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

			eachNum[1] = tempIntNum[1];

		} while( eachNum[0] % 10.0 == 0 || eachNum[1] % 10.0 == 0 );

		Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
		Log.i( " 출력-2", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Four-digit divisor factor from 1100 to 2999 and quotient from 11 to 29, e.g. 1234 × 12 =
	 * 14808 gives 148.08 ÷ 12.34 = 12.
	 */
	private double[] makeTwoLevel4() {
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		Log.i( "레벨실행", "소수의 나눗셈 1단계를 실행하였습니다. " );

		do {
			tempIntNum[1] = rndSeedNum( 29000 ) % 1900 + 1100;
			Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
			tempIntNum[0] = rndSeedNum( 990 ) % 19 + 11;
			Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

			eachNum[0] = tempIntNum[0] * tempIntNum[1];
			Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

			eachNum[1] = tempIntNum[1];

		} while( eachNum[0] % 10.0 == 0 || eachNum[1] % 10.0 == 0 );

		Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
		Log.i( " 출력-2", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Two-decimal ÷ one-decimal: a draw modulo 8 sends 0 to 5 to Level1, 6 to Level2 and 7 to
	 * Level3. Dividends are divided by 100 and divisors by 10, so the quotient has one decimal
	 * place.
	 */
	private double[] makeThreeLevel() {
		double[] returnNum = new double[2];
		int probability = rndSeedNum( 1000 ) % 8;
		// 각 알고리즘 확률 0, 1, 2, 3, 4 5 6, 7
		if( probability >= 0 && probability < 6 ) { // 최고 단계
			returnNum = makeThreeLevel1();
		} else if( probability == 6 ) {
			returnNum = makeThreeLevel2();
		} else if( probability == 7 ) {
			returnNum = makeThreeLevel3();
		}

		return returnNum;
	}

	/**
	 * Both factors from 11 to 99; the divisor keeps factor a, so a·b/100 ÷ a/10 = b/10, e.g. a=23,
	 * b=14: 322 gives 3.22 ÷ 2.3 = 1.4.
	 */
	private double[] makeThreeLevel1() {
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		Log.i( "레벨실행", "소수의 나눗셈 1단계를 실행하였습니다. " );

		// 전부 알고리즘이 동일하고(원리도 동일함) 변수만 달라짐

		do {
			tempIntNum[1] = rndSeedNum( 8900 ) % 89 + 11;
			Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
			tempIntNum[0] = rndSeedNum( 8900 ) % 89 + 11;
			Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

			// 단계별 알고리즘 변경 부분
			eachNum[0] = tempIntNum[0] * tempIntNum[1];
			Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

			eachNum[1] = tempIntNum[1];

		} while( eachNum[0] % 10.0 == 0 || eachNum[1] % 10.0 == 0 || eachNum[0] < 11 );

		Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
		Log.i( " 출력-2", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Here the one-digit factor b from 2 to 9 becomes the divisor, so the quotient is a/10 for a
	 * from 11 to 99, e.g. b=4, a=23: 92 gives 0.92 ÷ 0.4 = 2.3.
	 */
	private double[] makeThreeLevel2() {
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		Log.i( "레벨실행", "소수의 나눗셈 1단계를 실행하였습니다. " );

		do {
			tempIntNum[1] = rndSeedNum( 8900 ) % 89 + 11;
			Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
			tempIntNum[0] = rndSeedNum( 800 ) % 8 + 2;
			Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

			eachNum[0] = tempIntNum[0] * tempIntNum[1];
			Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

			eachNum[1] = tempIntNum[0];

		} while( eachNum[0] % 10.0 == 0 || eachNum[1] % 10.0 == 0 );

		Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
		Log.i( " 출력-2", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Divisor factor from 112 to 599 and other factor from 11 to 99, e.g. 123 × 14 = 1722 gives
	 * 17.22 ÷ 12.3 = 1.4.
	 */
	private double[] makeThreeLevel3() {
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		Log.i( "레벨실행", "소수의 나눗셈 1단계를 실행하였습니다. " );

		do {
			tempIntNum[1] = rndSeedNum( 4880 ) % 488 + 112;
			Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
			tempIntNum[0] = rndSeedNum( 890 ) % 89 + 11;
			Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

			eachNum[0] = tempIntNum[0] * tempIntNum[1];
			Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

			eachNum[1] = tempIntNum[1];

		} while( eachNum[0] % 10.0 == 0 || eachNum[1] % 10.0 == 0 );

		Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
		Log.i( " 출력-2", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Each generator keeps the dividend whole and the quotient exact; insertNumberImage and
	 * checkAnswer cast this stage's dividend and quotient to int when they print and save them.
	 */
	private double[] makeFourLevel() {
		double[] returnNum = new double[2];
		int probability = rndSeedNum( 1000 ) % 15;
		// 각 알고리즘 확률 0, 1, 2, 3, 4 5 6, 7 8 9 10 11 12
		// 13 14
		if( probability >= 0 && probability < 7 ) { // 7
			returnNum = makeFourLevel1();
		} else if( probability >= 7 && probability < 13 ) { // 6
			returnNum = makeFourLevel2();
		} else if( probability >= 13 ) { // 2
			returnNum = makeFourLevel3();
		}

		return returnNum;
	}

	/**
	 * Pairs an even digit with 5 so that their product ends in 0 and dividing by 10 leaves a whole
	 * dividend. Either the divisor ends in an even digit and the quotient is 5 (34 × 5 = 170 gives
	 * 17 ÷ 3.4 = 5) or it ends in 5 and the quotient is even (45 × 4 = 180 gives 18 ÷ 4.5 = 4).
	 */
	private double[] makeFourLevel1() {
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		int[][] value = { { 2, 5 }, { 4, 5 }, { 6, 5 }, { 8, 5 } };

		do {
			// 십의 자리 수를 생성한다 소수점 아래 값과 곱하여야 하기 때문
			if( rndSeedNum( 100 ) % 2 == 0 ) {

				// Tens digit from 2 to 9 plus an even units digit from value, e.g. 3 and 4 make
				// 34.
				tempIntNum[1] = ( rndSeedNum( 800 ) % 8 + 2 ) * 10 + value[rndSeedNum( 400 ) % 4][0];
				Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
				tempIntNum[0] = value[rndSeedNum( 400 ) % 4][1];
				Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

				// 값 이동
				eachNum[0] = tempIntNum[0] * tempIntNum[1];
				Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

				eachNum[1] = tempIntNum[1];

			} else {

				tempIntNum[1] = ( rndSeedNum( 800 ) % 8 + 2 ) * 10 + value[rndSeedNum( 400 ) % 4][1];
				Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
				tempIntNum[0] = value[rndSeedNum( 400 ) % 4][0];
				Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

				eachNum[0] = tempIntNum[0] * tempIntNum[1];
				Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

				eachNum[1] = tempIntNum[1];

			}
		} while( eachNum[0] < 10 );

		Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
		Log.i( " 출력-2", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Two-decimal divisors: products are multiples of 100, so the dividend stays whole after
	 * dividing by 100. Either the divisor ends in 25 or 75 and the quotient is a multiple of 4
	 * (125 × 8 = 1000 gives 10 ÷ 1.25 = 8), or the quotient is 25, 50 or 75 and the divisor's
	 * ending makes the product end in 00 (132 × 75 = 9900 gives 99 ÷ 1.32 = 75).
	 */
	private double[] makeFourLevel2() {// 소수점이 두자리인 수로 나누기
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		int[] value = { 25, 75 };

		// Products under 1000, i.e. dividends under 10, and divisors ending in 0 are drawn again.
		do {
			if( rndSeedNum( 200 ) % 2 == 0 ) {

				// 끝 두 자리가 25, 75가 되도록 설정한다. 소수점 아래 값과 곱하여야 하기 때문
				int num = value[rndSeedNum( 400 ) % 2];
				// 세 자리 수를 생성한다.
				tempIntNum[1] = rndSeedNum( 500 ) % 5 * 100 + num;
				Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
				// Quotient from 4 to 44 in steps of 4, since 25×4 and 75×4 both end in 00.
				tempIntNum[0] = ( rndSeedNum( 1100 ) % 11 + 1 ) * 4;
				Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

				// 값 이동
				eachNum[0] = tempIntNum[0] * tempIntNum[1];
				Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

				eachNum[1] = tempIntNum[1];

			} else {

				// 25, 50, 75 중 하나를 생성한다.
				int num = ( rndSeedNum( 300 ) % 3 + 1 ) * 25;

				// For 25 or 75 the divisor's last two digits are a multiple of 4 from 12 to 52;
				// for 50 they are even, from 12 to 54. The hundreds digit is 0 to 4 in both cases.
				if( num == 25 || num == 75 ) {

					tempIntNum[1] = rndSeedNum( 500 ) % 5 * 100 + ( rndSeedNum( 110 ) % 11 + 3 ) * 4;
					Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );

					tempIntNum[0] = num;
					Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

				} else if( num == 50 ) {

					tempIntNum[1] = rndSeedNum( 500 ) % 5 * 100 + ( rndSeedNum( 220 ) % 22 + 6 ) * 2;
					Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
					tempIntNum[0] = num;
					Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

				}
				// 값 이동
				eachNum[0] = tempIntNum[0] * tempIntNum[1];
				Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

				eachNum[1] = tempIntNum[1];

			}
		} while( eachNum[0] < 1000 || eachNum[1] % 10.0 == 0 );

		Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
		Log.i( " 출력-2", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * One-digit divisor factor from 2 to 9 and quotient from 2 to 49. The product is kept whole
	 * and the divisor is scaled by 100 or 10, so the quotient is the other factor times 100 or 10,
	 * e.g. 4 × 12 = 48 gives 48 ÷ 0.04 = 1200 or 48 ÷ 0.4 = 120.
	 */
	private double[] makeFourLevel3() {
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];

		// The loop requires a product of at least 20 and a divisor factor not ending in 0.
		do {
			if( rndSeedNum( 200 ) % 2 == 0 ) {

				tempIntNum[1] = rndSeedNum( 800 ) % 8 + 2;
				Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
				tempIntNum[0] = rndSeedNum( 500 ) % 48 + 2;
				Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

				// 값 이동
				eachNum[0] = tempIntNum[0] * tempIntNum[1];
				Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

				eachNum[1] = tempIntNum[1];
			}

		} while( eachNum[0] < 20.00 || eachNum[1] % 10.0 == 0 );

		Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		if( rndSeedNum( 200 ) % 2 == 0 ) {

			BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
			primeNumber1 = primeNumber1.add( tempNum );
			// Dividing by 1.0 keeps the whole product as the dividend.
			BigDecimal tempNum1 = new BigDecimal( String.valueOf( "1.0" ) );
			primeNumber1 = primeNumber1.divide( tempNum1 );

			BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
			primeNumber2 = primeNumber2.add( tempNum2 );
			BigDecimal tempNum3 = new BigDecimal( String.valueOf( "100.0" ) );
			primeNumber2 = primeNumber2.divide( tempNum3 );

			returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
			returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

			Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
			Log.i( " 출력-2", String.valueOf( primeNumber2 ) );
		} else {

			BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
			primeNumber1 = primeNumber1.add( tempNum );
			BigDecimal tempNum1 = new BigDecimal( String.valueOf( "1.0" ) );
			primeNumber1 = primeNumber1.divide( tempNum1 );

			BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
			primeNumber2 = primeNumber2.add( tempNum2 );
			BigDecimal tempNum3 = new BigDecimal( String.valueOf( "10.0" ) );
			primeNumber2 = primeNumber2.divide( tempNum3 );

			returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
			returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

			Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
			Log.i( " 출력-2", String.valueOf( primeNumber2 ) );

		}

		return returnNum;

	}

	/**
	 * Builds dividend = q × d + r, with d a multiple of 10 from 20 to 90 and r from 1 to d−1, then
	 * divides both numbers by 10, so the divisor is whole and the remainder has one decimal place:
	 * q=7, d=60, r=53 gives 473, i.e. 47.3 ÷ 6 = 7 remainder 5.3. Residue 0 of a draw modulo 7
	 * uses a two-digit q from 11 to 98; the rest use q from 2 to 9.
	 */
	private double[] makeFiveLevel() {
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		double remainder;
		// Retried while the dividend is under 11 or ends in 0, which would leave a tenths digit of
		// 0.
		do {
			if( rndSeedNum( 700 ) % 7 == 0 ) {
				// 십의 자리 수를 생성한다.
				tempIntNum[1] = ( rndSeedNum( 800 ) % 8 + 2 ) * 10;
				Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
				// 11 ~ 98중 하나를 젯수에 곱해준다.
				tempIntNum[0] = rndSeedNum( 8800 ) % 88 + 11;
				Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

				// 나머지 값을 설정한다.

				remainder = rndSeedNum( 8000 ) % ( tempIntNum[1] - 1 ) + 1;

				// 찾아낸 얻어낸 몫과 나머지를 피젯수로 곱해준다.
				eachNum[0] = tempIntNum[0] * tempIntNum[1] + remainder;
				Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

				eachNum[1] = tempIntNum[1];
			} else {
				// 십의 자리 수를 생성한다.
				tempIntNum[1] = ( rndSeedNum( 800 ) % 8 + 2 ) * 10;
				Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );

				tempIntNum[0] = rndSeedNum( 8000 ) % 8 + 2;
				Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

				// 나머지 값을 설정한다.

				remainder = rndSeedNum( 5000 ) % ( tempIntNum[1] - 1 ) + 1;

				// 찾아낸 얻어낸 몫과 나머지를 피젯수로 곱해준다.
				eachNum[0] = tempIntNum[0] * tempIntNum[1] + remainder;
				Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );

				// 값 이동

				eachNum[1] = tempIntNum[1];

			}

		} while( eachNum[0] < 11 || eachNum[1] % 100.0 == 0 || eachNum[0] % 10.0 == 0 );

		Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 피젯수", String.valueOf( primeNumber1 ) );
		Log.i( " 젯수", String.valueOf( primeNumber2 ) );
		Log.i( " 나머지 출력 ", String.valueOf( remainder ) );

		return returnNum;

	}

	/**
	 * Rounding stage: a draw modulo 7 sends residues 0 to 4 to Level1 and 5 and 6 to Level2.
	 */
	private double[] makeSixLevel() {
		double[] returnNum = new double[2];
		int probability = rndSeedNum( 1100 ) % 7;
		if( probability >= 0 && probability < 5 ) {
			returnNum = makeSixLevel1();
		} else if( probability >= 5 && probability < 9 ) {
			returnNum = makeSixLevel2();
		} else if( probability >= 9 && probability < 11 ) {
			returnNum = makeSixLevel3();
		} else if( probability == 11 ) {
			returnNum = makeSixLevel4();
		}

		return returnNum;
	}

	/**
	 * Divisor from {3, 6, 7, 9} and a two-digit dividend sharing no factor with it, scaled to one
	 * decimal place. Each divisor has a factor 3 or 7 that neither the dividend nor the power of
	 * 10 contains, so the quotient never terminates and has to be rounded, e.g. 47 and 3 give 4.7
	 * ÷ 3 = 1.566….
	 */
	private double[] makeSixLevel1() {// 피젯수 소수 첫째자리 수, 젯수 한자리 수
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];

		// 젯수와 서로소인 피젯수 후보들을 넣어 놓음
		ArrayList<Integer> arrayLIstValue = new ArrayList<Integer>();
		arrayLIstValue.clear();
		int[] value = { 3, 6, 7, 9 };

		do {
			// 다시 뽑을 때는 이전 젯수의 후보를 비운다.
			arrayLIstValue.clear();
			// 한 자리 젯수 중 하나 선정
			tempIntNum[1] = value[rndSeedNum( 400 ) % 4];
			Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
			// Start of the scan, 11 to 98; candidates are the numbers from there down to 11 that
			// are coprime with the divisor. With a start of 11 or more, 11 itself is scanned, and
			// it shares no factor with 3, 6, 7 or 9, so the list has at least one entry.
			int i = rndSeedNum( 8800 ) % 88 + 11;
			int num = i;

			// 선정한 젯수에 피젯수로 사용할 수를 arrayLIstValue에 넣어준다.
			do {
				if( gcd( num, tempIntNum[1] ) == 1 ) {
					arrayLIstValue.add( num );
				}
				num -= 1;
			} while( num > 10 );

			// 선정해 놓은 배열에 피젯수로 사용될 수 중 하나를 선택하여 tempIntNum에 배정한다.
			tempIntNum[0] = arrayLIstValue.get( rndSeedNum( 7000 ) % arrayLIstValue.size() );
			Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

			// 계산 위해 값 이동만 해줌
			eachNum[0] = tempIntNum[0];
			Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );
			eachNum[1] = tempIntNum[1];
			Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );
		} while( eachNum[0] % 10.0 == 0 );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		// 피젯수 소수로 바꿈
		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "10.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		// 젯수 소수로 바꿈
		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );

		// Half the time the divisor becomes a tenth (0.3, 0.6, 0.7 or 0.9) and isDot records 1;
		// otherwise it stays whole and isDot is 0.
		if( rndSeedNum( 600 ) % 2 == 0 ) {
			// 젯수는 0.1부터 실행됨
			Log.i( "젯수가 0.?", "실행되었음" );
			BigDecimal tempNum3 = new BigDecimal( String.valueOf( "10.0" ) );
			primeNumber2 = primeNumber2.divide( tempNum3 );
			isDot = 1;

		} else {
			// 젯수는 1부터 실행됨
			BigDecimal tempNum3 = new BigDecimal( String.valueOf( "1.0" ) ); // 1로
																				// 나눈다.
			primeNumber2 = primeNumber2.divide( tempNum3 );
			isDot = 0;
		}

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 반올림 피젯수", String.valueOf( primeNumber1 ) );
		Log.i( " 반올림 젯수", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Same candidate scan over three-digit numbers, from a start of 101 to 999 down to 101, which
	 * is prime, so at least one candidate exists. The dividend is divided by 100 on residue 0 of a
	 * draw modulo 4 and by 10 otherwise, e.g. 473 with divisor 7 gives 4.73 ÷ 7 or 47.3 ÷ 7.
	 */
	private double[] makeSixLevel2() {// 피젯수 세 자리 수를 소수로, 젯수 한자리 수
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		isDot = 0;
		// 젯수와 서로소인 피젯수 후보들을 넣어 놓음
		ArrayList<Integer> arrayLIstValue = new ArrayList<Integer>();
		arrayLIstValue.clear();
		int[] value = { 3, 6, 7, 9 };

		do {
			// 다시 뽑을 때는 이전 젯수의 후보를 비운다.
			arrayLIstValue.clear();
			// 한 자리 젯수 중 하나 선정
			tempIntNum[1] = value[rndSeedNum( 400 ) % 4];
			Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
			int i = rndSeedNum( 8900 ) % 899 + 101;
			int num = i;

			// 선정한 젯수에 피젯수로 사용할 수를 arrayLIstValue에 넣어준다.
			while( num > 100 ) {
				if( gcd( num, tempIntNum[1] ) == 1 ) {
					arrayLIstValue.add( num );
				}
				num -= 1;
			}

			// 선정해 놓은 배열에 피젯수로 사용될 수 중 하나를 선택하여 tempIntNum에 배정한다.
			tempIntNum[0] = arrayLIstValue.get( rndSeedNum( 7000 ) % arrayLIstValue.size() );
			Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

			// 계산 위해 값 이동만 해줌
			eachNum[0] = tempIntNum[0];
			Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );
			eachNum[1] = tempIntNum[1];
			Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );
		} while( eachNum[0] % 10.0 == 0 );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		// 피젯수 소수로 바꿈
		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );

		BigDecimal tempNum1;
		if( rndSeedNum( 4000 ) % 4 == 0 ) {
			tempNum1 = new BigDecimal( String.valueOf( "100.0" ) );
		} else {
			tempNum1 = new BigDecimal( String.valueOf( "10.0" ) );
		}
		primeNumber1 = primeNumber1.divide( tempNum1 );

		// 젯수 소수로 바꿈
		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "1.0" ) ); // 1로 나눈다.
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 반올림 피젯수", String.valueOf( primeNumber1 ) );
		Log.i( " 반올림 젯수", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Four-digit version: start from 1002 to 3000, candidates down to 1001, dividend divided by
	 * 100 or 10 with equal chance and a whole divisor, e.g. 1234 and 7 give 12.34 ÷ 7 or 123.4 ÷
	 * 7.
	 */
	private double[] makeSixLevel3() {// 피젯수 네 자리 수를 소수로, 젯수 한자리 수
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		isDot = 0;
		// 젯수와 서로소인 피젯수 후보들을 넣어 놓음
		ArrayList<Integer> arrayLIstValue = new ArrayList<Integer>();
		arrayLIstValue.clear();
		int[] value = { 3, 6, 7, 9 };

		do {
			// 다시 뽑을 때는 이전 젯수의 후보를 비운다.
			arrayLIstValue.clear();
			// 한 자리 젯수 중 하나 선정
			tempIntNum[1] = value[rndSeedNum( 400 ) % 4];
			Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
			int i = rndSeedNum( 8900 ) % 1999 + 1002;
			int num = i;

			// 선정한 젯수에 피젯수로 사용할 수를 arrayLIstValue에 넣어준다.
			while( num > 1000 ) {
				if( gcd( num, tempIntNum[1] ) == 1 ) {
					arrayLIstValue.add( num );
				}
				num -= 1;
			}

			// 선정해 놓은 배열에 피젯수로 사용될 수 중 하나를 선택하여 tempIntNum에 배정한다.
			tempIntNum[0] = arrayLIstValue.get( rndSeedNum( 7000 ) % arrayLIstValue.size() );
			Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

			// 계산 위해 값 이동만 해줌
			eachNum[0] = tempIntNum[0];
			Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );
			eachNum[1] = tempIntNum[1];
			Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );
		} while( eachNum[0] % 10.0 == 0 );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		// 피젯수 소수로 바꿈
		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );

		BigDecimal tempNum1;
		if( rndSeedNum( 2000 ) % 2 == 0 ) {
			tempNum1 = new BigDecimal( String.valueOf( "100.0" ) );
		} else {
			tempNum1 = new BigDecimal( String.valueOf( "10.0" ) );
		}
		primeNumber1 = primeNumber1.divide( tempNum1 );

		// 젯수 소수로 바꿈
		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "1.0" ) ); // 1로 나눈다.
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 반올림 피젯수", String.valueOf( primeNumber1 ) );
		Log.i( " 반올림 젯수", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Divisor is a digit from {3, 6, 7, 9} times 2, 3 or 4 (6 to 36), later divided by 10; the
	 * dividend is a coprime number above it, up to 999, divided by 100, e.g. 7 × 2 = 14 and 95
	 * give 0.95 ÷ 1.4. For a start above the divisor the scan reaches divisor + 1, which is
	 * coprime with it, so the list is not empty.
	 */
	private double[] makeSixLevel4() {// 피젯수 소수 둘째자리 수, 젯수 소수 첫째자리 수
		double[] returnNum = new double[2];
		int[] tempIntNum = new int[2];
		double[] eachNum = new double[2];
		isDot = 1;
		// 젯수와 서로소인 피젯수 후보들을 넣어 놓음
		ArrayList<Integer> arrayLIstValue = new ArrayList<Integer>();
		arrayLIstValue.clear();
		int[] value = { 3, 6, 7, 9 };

		do {
			// 다시 뽑을 때는 이전 젯수의 후보를 비운다.
			arrayLIstValue.clear();
			// 제수의 기준이 될 기준배수를 선정한다 소수의 첫번째 자리가 0일 경우를 생성하기 위해 2배, 3배, 4배
			int tempMultiply = rndSeedNum( 900 ) % 3 + 2;
			
			// 한 자리 젯수 중 하나 선정한다.
			tempIntNum[1] = value[rndSeedNum( 400 ) % 4] * tempMultiply;
			Log.i( "tempIntNum[1]", String.valueOf( tempIntNum[1] ) );
			// Start of the scan, from divisor + 1 to 999.
			int i = rndSeedNum( 10000 ) % ( 999 - tempIntNum[1] ) + tempIntNum[1] + 1;

			int num = i;

			// 선정한 젯수에 피젯수로 사용할 수를 arrayLIstValue에 넣어준다.
			do {
				if( gcd( num, tempIntNum[1] ) == 1 ) {
					arrayLIstValue.add( num );
				}
				num -= 1;
			} while( num > tempIntNum[1] );

			// 선정해 놓은 배열에 피젯수로 사용될 수 중 하나를 선택하여 tempIntNum에 배정한다.
			tempIntNum[0] = arrayLIstValue.get( rndSeedNum( 9000 ) % arrayLIstValue.size() );
			Log.i( "tempIntNum[0]", String.valueOf( tempIntNum[0] ) );

			// 계산 위해 값 이동만 해줌
			eachNum[0] = tempIntNum[0];
			Log.i( "eachNum[0]", String.valueOf( eachNum[0] ) );
			eachNum[1] = tempIntNum[1];
			Log.i( "eachNum[1]", String.valueOf( eachNum[1] ) );
		} while( eachNum[0] % 10.0 == 0 );

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		// 피젯수 소수로 바꿈
		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "100.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		// 젯수 소수로 바꿈
		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "10.0" ) ); // 10으로 나눈다.
		primeNumber2 = primeNumber2.divide( tempNum3 );
		
		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 반올림 피젯수", String.valueOf( primeNumber1 ) );
		Log.i( " 반올림 젯수", String.valueOf( primeNumber2 ) );

		return returnNum;
	}

	/**
	 * Divides both entries by 1000 through the same BigDecimal string route as the generators,
	 * e.g. {1234.0, 56.0} becomes {1.234, 0.056}.
	 */
	private double[] convertToPrimeNumber(double[] eachNum) {
		double[] returnNum = new double[2];

		// BigDecimal
		BigDecimal primeNumber1 = new BigDecimal( "0.0" );
		BigDecimal primeNumber2 = new BigDecimal( "0.0" );

		BigDecimal tempNum = new BigDecimal( String.valueOf( eachNum[0] ) );
		primeNumber1 = primeNumber1.add( tempNum );
		BigDecimal tempNum1 = new BigDecimal( String.valueOf( "1000.0" ) );
		primeNumber1 = primeNumber1.divide( tempNum1 );

		BigDecimal tempNum2 = new BigDecimal( String.valueOf( eachNum[1] ) );
		primeNumber2 = primeNumber2.add( tempNum2 );
		BigDecimal tempNum3 = new BigDecimal( String.valueOf( "1000.0" ) );
		primeNumber2 = primeNumber2.divide( tempNum3 );

		returnNum[0] = Double.parseDouble( String.valueOf( primeNumber1 ) );
		returnNum[1] = Double.parseDouble( String.valueOf( primeNumber2 ) );

		Log.i( " 출력-1", String.valueOf( primeNumber1 ) );
		Log.i( " 출력-2", String.valueOf( primeNumber2 ) );

		return returnNum;

	}

	/**
	 * Maps 0 to 9 to the digit drawables n0 to n9 and 10 to the blank drawable; any other value
	 * leaves dw null, so the view's image is cleared.
	 */
	private void insertImage(ImageView imageView, int imageNumber) {
		Drawable dw = null;
		switch (imageNumber) {
		case 0:
			dw = getResources().getDrawable( R.drawable.n0 );
			break;
		case 1:
			dw = getResources().getDrawable( R.drawable.n1 );
			break;
		case 2:
			dw = getResources().getDrawable( R.drawable.n2 );
			break;
		case 3:
			dw = getResources().getDrawable( R.drawable.n3 );
			break;
		case 4:
			dw = getResources().getDrawable( R.drawable.n4 );
			break;
		case 5:
			dw = getResources().getDrawable( R.drawable.n5 );
			break;
		case 6:
			dw = getResources().getDrawable( R.drawable.n6 );
			break;
		case 7:
			dw = getResources().getDrawable( R.drawable.n7 );
			break;
		case 8:
			dw = getResources().getDrawable( R.drawable.n8 );
			break;
		case 9:
			dw = getResources().getDrawable( R.drawable.n9 );
			break;
		case 10:
			dw = getResources().getDrawable( R.drawable.blank );
			break;
		default:
			break;
		}
		imageView.setImageDrawable( dw );
	}

	/**
	 * Generates all questions before the first is shown. A candidate equal to an earlier question
	 * in both numbers is generated again, and only the accepted candidate's stage label and isDot
	 * are recorded, which keeps arrayLIstDangae, createdQuestions and isDotDown aligned by index.
	 */
	private void makeQuestion() {
		arrayLIstDangae.clear();

		for( int i = 0; i < countOfQuestions; i++ ) {

			double[] num;

			do {
				num = makeNum( i );
			} while( checkSameProblem( i, num ) );
			// createdQuestion에 담긴 동일문제가 있는지 체크하는 부분, true를 받았을때 다시 실행한다.

			createdQuestions[i] = num; // 만들어진 문제를 저장

			// dangye and isDot are read now because the next makeNum call overwrites them.
			arrayLIstDangae.add( dangye );
			isDotDown[i] = isDot;

		}

	}

	/**
	 * Compares the candidate with questions 0 to c−1 by exact double equality of dividend and
	 * divisor; for c = 0 nothing is compared and false is returned. {9.2, 2.3} after an earlier
	 * {9.2, 0.4} is not a duplicate.
	 */
	private boolean checkSameProblem(int c, double[] num) {
		boolean same = false;
		if( c > 0 ) {// 문제가 한 개 이상 만들어 졌다면...
			for( int i = 0; i < c; i++ ) { // 만들어진 문제들을 조사한다.
				if( createdQuestions[i][0] == num[0] && createdQuestions[i][1] == num[1] ) {
					same = true;
					break;
				}
			}
		}

		return same;
	}

	/**
	 * Shows question questionNum: sets which inputs and hints are visible for its stage, draws
	 * jarisu for a rounding question and writes the dividend and divisor. The remainder field, its
	 * label and the hint are looked up on every call, and onCreate relies on the first call to
	 * bind etRemainder.
	 */
	private void insertNumberImage(int questionNum) {
		Log.i( "현재 실행 단계", arrayLIstDangae.get( questionNum ) );

		tvRemainder = (TextView) findViewById( R.id.tvRemainder );
		etRemainder = (EditText) findViewById( R.id.etReminder );
		tvExplain = (TextView) findViewById( R.id.tvExplain );
		TextView tvDividend = (TextView) findViewById( R.id.tvDividend );
		TextView tvDivisor = (TextView) findViewById( R.id.tvDivisor );

		// The remainder stage shows the second input and a hint that the quotient is taken as a
		// whole number only.
		if( arrayLIstDangae.get( questionNum ).equals( "소수의 나눗셈에서 나머지 구하기" ) ) {

			tvRemainder.setVisibility( View.VISIBLE );
			etRemainder.setVisibility( View.VISIBLE );
			tvExplain.setText( "몫은 자연수까지만 구하기" );
			tvExplain.setVisibility( View.VISIBLE );

		} else if( arrayLIstDangae.get( questionNum ).equals( "몫을 반올림하여 나타내기" ) ) {

			tvRemainder.setVisibility( View.GONE );
			etRemainder.setVisibility( View.GONE );

			tvExplain.setVisibility( View.VISIBLE );

			// Drawn when the question is shown, not when it is generated, so the precision must
			// stay unchanged until checkAnswer reads it for this question.
			jarisu = rndSeedNum( 3000 ) % 3 + 1;

			if( jarisu == 1 ) {
				tvExplain.setText( "소수 첫째 자리까지 나타내기" );
			} else if( jarisu == 2 ) {
				tvExplain.setText( "소수 둘째 자리까지 나타내기" );
			} else if( jarisu == 3 ) {
				tvExplain.setText( "소수 셋째 자리까지 나타내기" );
			}

		} else {

			tvRemainder.setVisibility( View.GONE );
			etRemainder.setVisibility( View.GONE );
			tvExplain.setVisibility( View.GONE );

		}

		String[] temp = new String[2];

		// Whole values are cast to int so they print without .0, e.g. 18.0 ÷ 4.5 shows as 18 ÷
		// 4.5.
		if( arrayLIstDangae.get( questionNum ).equals( "자연수 ÷ 소수" ) ) {

			int tempInt1 = (int) createdQuestions[questionNum][0];
			temp[0] = String.valueOf( tempInt1 );
			temp[1] = String.valueOf( createdQuestions[questionNum][1] );

		} else if( arrayLIstDangae.get( questionNum ).equals( "소수의 나눗셈에서 나머지 구하기" ) ) {

			// The remainder stage's divisor is whole, so 6.0 shows as 6.
			int tempInt2 = (int) createdQuestions[questionNum][1];
			temp[1] = String.valueOf( tempInt2 );
			temp[0] = String.valueOf( createdQuestions[questionNum][0] );

		} else if( arrayLIstDangae.get( questionNum ).equals( "몫을 반올림하여 나타내기" ) ) {
			// isDotDown 0 means a whole divisor such as 3, shown without .0; isDotDown 1 keeps
			// decimals such as 0.7 or 1.4 as they are.
			if(isDotDown[questionNum] ==0) {
				Log.i( "몫을 반올림, isDotDown", "0" );
			
				int tempInt2 = (int) createdQuestions[questionNum][1];
				temp[1] = String.valueOf( tempInt2 );
				Log.i( "젯수", temp[1]);
				temp[0] = String.valueOf( createdQuestions[questionNum][0] );
				Log.i( "피젯수", temp[0]);
			} else if ( isDotDown[questionNum] ==1) {
				Log.i( "몫을 반올림, isDotDown", "1");
				
				temp[0] = String.valueOf( createdQuestions[questionNum][0] );
				Log.i( "피젯수", temp[0]); 
				temp[1] =  String.valueOf( createdQuestions[questionNum][1] );
				Log.i( "젯수", temp[1]); 
				
			}
			
		} else {

			// Other stages print both doubles as they are, e.g. 3.22 and 2.3.
			temp[0] = String.valueOf( createdQuestions[questionNum][0] );
			temp[1] = String.valueOf( createdQuestions[questionNum][1] );
		}

		tvDividend.setText( temp[0] );
		tvDivisor.setText( temp[1] );

	}

	/**
	 * Chronometer.stop only halts the on-screen ticking; the base is not moved, so time spent
	 * paused still counts in storeResult's elapsed seconds.
	 */
	@Override
	protected void onPause() {// onPause() 에서도 스톱워치 중단
		ct.stop();
		super.onPause();

	}

	/**
	 * Restarts the display from the same base, so it shows the total time since onCreate.
	 */
	@Override
	protected void onResume() {// 돌아오면 스톱워치 다시 가동
		super.onResume();
		ct.start();
	}

	/**
	 * Writes one summary row to Result_URI with the level, start date and time, question count,
	 * correct count, elapsed seconds and score. The chronometer is stopped first so the display
	 * freezes at the final time.
	 */
	private void storeResult() {
		// 일단 스톱워치 멈추고 결과적인 숫자를 변수에 대입
		// ct.getBase() > 스톱워치가 설정된 시간
		// SystemClock.elapsedRealtime() > System이 부팅된 후 sleep를 포함한 현재시간
		ct.stop();
		// The long division truncates to whole seconds, e.g. 120999 ms gives 120.
		int intElapsedTime = (int) ( ( SystemClock.elapsedRealtime() - ct.getBase() ) / 1000 );

		// 타이머 있는 버퍼용 소요시간 단위 기록을 위한 잠정 변수
		String interval = String.valueOf( intElapsedTime );

		// Example: 8 right in 120 s gives 0.0667, stored as 666. Under one second counts as one
		// second.
		double doubleScore = (double) matchAnswer / Math.max( intElapsedTime, 1 );
		Log.i( "점수계산:double", String.valueOf( doubleScore ) );

		// Scaled by 10000 and truncated, so the score keeps four decimal places of correct answers
		// per second.
		int intScore = (int) ( doubleScore * 10000 );

		ContentValues contResultVal = new ContentValues();
		contResultVal.put( "section", level );
		contResultVal.put( "date", currentDate );
		contResultVal.put( "time", currentTime );
		contResultVal.put( "total", countOfQuestions );
		contResultVal.put( "coanswer", matchAnswer );
		contResultVal.put( "interval", interval );
		contResultVal.put( "score", intScore );

		cr.insert( Result_URI, contResultVal );

	}

	/**
	 * The worksheet image button wipes all three drawing overlays.
	 */
	private void setClearGestureButton() {
		View imgBtnClearGesture = findViewById( R.id.imgbtnClearGesture );
		imgBtnClearGesture.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				clearGesture();

			}
		} );
	}

	/**
	 * Shortens every overlay's fade offset to 10 ms so that clear(true) fades the strokes out
	 * almost at once, then restores it. The value read from govMain is written back to all three,
	 * so afterwards they share govMain's original offset.
	 */
	private void clearGesture() {
		long offsetOrg = govMain.getFadeOffset();
		govMain.setFadeOffset( 10 );
		govCenter.setFadeOffset( 10 );
		govUp.setFadeOffset( 10 );

		govMain.clear( true );
		govCenter.clear( true );
		govUp.clear( true );

		govMain.setFadeOffset( offsetOrg );
		govUp.setFadeOffset( offsetOrg );
		govCenter.setFadeOffset( offsetOrg );

	}

	/**
	 * Binds the three overlays; must run before any call to clearGesture.
	 */
	private void ObjectListInit() {
		govMain = (GestureOverlayView) findViewById( R.id.MainGesture );
		govUp = (GestureOverlayView) findViewById( R.id.UpGesture );
		govCenter = (GestureOverlayView) findViewById( R.id.CenterGesture );

	}

}
