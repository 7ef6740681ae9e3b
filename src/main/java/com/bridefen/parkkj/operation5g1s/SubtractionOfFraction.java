/*
 * Runs a timed fraction-subtraction drill on a landscape screen. It reads a level name and a
 * question count from the launching intent, builds that many distinct problems up front, and shows
 * them one at a time. Each problem is an int[2][3] of {whole, numerator, denominator} for the
 * minuend and the subtrahend, produced by one of six generators chosen by level and a random
 * remainder. The OK button parses the learner's answer into the shared answer array and hands it
 * to checkAnswer. checkAnswer computes the reduced result, writes one row to Score_URI, then
 * either advances count or, after the last problem, writes a summary to Result_URI and opens
 * scoreActivity.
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

public class SubtractionOfFraction extends Operation {
	Intent intent = getIntent();
	/**
	 * Used as the Context when checkAnswer launches scoreActivity.
	 */
	Activity act = this;
	Chronometer ct;
	ContentResolver cr;
	/**
	 * One ContentValues is reused for every Score_URI row; checkAnswer puts all seven of its keys
	 * on each call, so no value from a previous question carries over.
	 */
	ContentValues contScore;
	TextView txtOrder;
	/**
	 * Indexed [question][operand][part]: operand 0 is the minuend and 1 the subtrahend; part 0 is
	 * the whole number, 1 the numerator, 2 the denominator.
	 */
	int[][][] createdQuestions;
	/**
	 * Per question, the reduced result as {whole, numerator, denominator}, filled in by
	 * checkAnswer only when that question is answered.
	 */
	int[][] correctAnswer;
	String level, currentDate, currentTime;
	int[] numberImage;
	/**
	 * Index of the question on screen; after the last answer it is incremented once more, so it
	 * then equals countOfQuestions.
	 */
	int count = 0;
	int matchAnswer = 0;
	/**
	 * choice keeps its default 0, the mixed set, if level matches none of the four names checked
	 * in onCreate.
	 */
	int choice, countOfQuestions = 0;
	private static final String DEBUG_TAG = "분수의 뺄셈 데이터베이스 내용 보기";
	GestureOverlayView govMain;
	/**
	 * The generator methods declare local lists with these same names, which shadow these fields
	 * inside them.
	 */
	ArrayList<Integer> arrayListJayounsu1 = new ArrayList<Integer>();
	ArrayList<Integer> arrayListJayounsu2 = new ArrayList<Integer>();
	ArrayList<Integer> arrayListBunmo1 = new ArrayList<Integer>();
	ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
	ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
	ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();
	ArrayList<Integer> arrayPrimeFactors = new ArrayList<Integer>();
	ArrayList<Integer> arrayAlquots = new ArrayList<Integer>();
	/**
	 * The learner's answer as {whole, numerator, denominator}, written by the OK handler and the
	 * editor listeners and passed to checkAnswer.
	 */
	int[] answer = new int[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// level must be present, because the equals calls below dereference it.
		level = getIntent().getStringExtra("level");
		setContentView(R.layout.fraction_subtraction);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		if (level.equals("분수의 뺄셈 종합"))
			choice = 0;
		else if (level.equals("분수의 뺄셈(1)"))
			choice = 1;
		else if (level.equals("분수의 뺄셈(2)"))
			choice = 2;
		else if (level.equals("분수의 뺄셈(3)"))
			choice = 3;
		// The count arrives as a string extra and must parse as an integer; it sizes both question
		// arrays.
		String strCountOfProblems = getIntent().getStringExtra(
				"countOfQuestions");
		countOfQuestions = Integer.valueOf(strCountOfProblems);
		EditText etJayounsu = (EditText) findViewById(R.id.etJayounsu);
		EditText etBunmo = (EditText) findViewById(R.id.etBunmo);
		EditText etBunja = (EditText) findViewById(R.id.etBunja);

		// Both arrays must exist before makeFractionSubtraction, which fills createdQuestions and
		// reads back earlier entries to reject duplicates.
		createdQuestions = new int[countOfQuestions][2][3];
		correctAnswer = new int[countOfQuestions][3];
		// 크로노미터를 사용해 시간의 흐름을 화면에 나타낸다.
		ct = (Chronometer) findViewById(R.id.chronometer1);

		cr = getContentResolver();
		contScore = new ContentValues();

		// Every problem is generated here, before the first one is shown, so insertNumber can read
		// index 0 right away.
		makeFractionSubtraction(countOfQuestions);

		insertNumber(count);
		// govMain must be set before clearGesture can run; it is first needed when an answer is
		// checked or the clear button is tapped.
		govMain = (GestureOverlayView) findViewById(R.id.MainGesture);
		setClearGestureButton();

		ct.setBase(SystemClock.elapsedRealtime()); // 결과 처리를 위해 크로노미터 시작 시간을 기록해 둔다.
		ct.start();

		txtOrder = (TextView) findViewById(R.id.txtOrder);
		TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvTitle.setText(level);
		// Date and time are captured once per session; checkAnswer joins them into one string that
		// is stored with every score row and passed to scoreActivity.
		currentDate = getCurrentDate();
		Log.i("currentDate", currentDate);
		currentTime = getCurrentTime();
		Log.i("currentTime", currentTime);

		// Setting IME_ACTION_DONE gives each keyboard a Done action, which the editor listeners
		// below react to.
		etJayounsu.setImeOptions(EditorInfo.IME_ACTION_DONE);
		etBunmo.setImeOptions(EditorInfo.IME_ACTION_DONE);
		etBunja.setImeOptions(EditorInfo.IME_ACTION_DONE);
		// setOnClickListener replaces the listener registered by the earlier call, so the button
		// still has a single handler.
		setClearGestureButton();

		findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("입력된 값", etBunmo.getText().toString());
				// Because && binds tighter than ||, three layouts are accepted: a pure fraction
				// (whole blank, numerator and denominator filled), a mixed number (all three
				// filled), or a whole number alone (both fraction boxes blank). Any other
				// combination, such as a numerator without a denominator, makes the tap do
				// nothing.
				if ((etJayounsu.getText().toString().equals(""))
						&& !(etBunmo.getText().toString().equals(""))
						&& !(etBunja.getText().toString().equals(""))
						|| !(etJayounsu.getText().toString().equals(""))
						&& !(etBunmo.getText().toString().equals(""))
						&& !(etBunja.getText().toString().equals(""))
						|| !(etJayounsu.getText().toString().equals(""))
						&& (etBunmo.getText().toString().equals(""))
						&& (etBunja.getText().toString().equals(""))) {
					// Blank parts get defaults so every layout becomes a full triple: a blank
					// whole becomes 0 and a blank fraction becomes 0/1, so whole 2 alone gives {2,
					// 0, 1}.
					if (etJayounsu.getText().toString().equals(""))
						answer[0] = 0;
					else
						answer[0] = Integer.valueOf(etJayounsu.getText()
								.toString());

					if (etBunja.getText().toString().equals(""))
						answer[1] = 0;
					else
						answer[1] = Integer.valueOf(etBunja.getText()
								.toString());

					if (etBunmo.getText().toString().equals(""))
						answer[2] = 1;
					else
						answer[2] = Integer.valueOf(etBunmo.getText()
								.toString());
					// checkAnswer grades against count before advancing it, so the answer is
					// checked against the question still on screen.
					checkAnswer(answer);
					// The boxes are cleared and the keyboard hidden only after checkAnswer, which
					// on the last question has already started scoreActivity and called finish().
					etJayounsu.setText("");
					etBunja.setText("");
					etBunmo.setText("");
					etBunmo.setFocusable(true);
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(etJayounsu.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(etBunja.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(etBunmo.getWindowToken(), 0);
				}
			}
		});

		// Done on the denominator box stores its value early, but the OK handler reparses all
		// three boxes before checkAnswer, so these writes are replaced.
		etBunmo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				switch (actionId) {
				case EditorInfo.IME_ACTION_DONE:
					// 키보드에서 확인 단추를 누를 때 액션과 값을 설정해 둔다.
					if (!(etBunmo.getText().toString().equals("")))
						answer[2] = Integer.valueOf(etBunmo.getText()
								.toString());
					break;
				}
				// Returning false lets the default Done handling continue.
				return false;
			}
		});

		etBunja.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				switch (actionId) {
				case EditorInfo.IME_ACTION_DONE:
					// Integer.valueOf throws NumberFormatException on text that is not an integer,
					// so the box is expected to hold digits.
					if (!(etBunja.getText().toString().equals("")))
						answer[1] = Integer.valueOf(etBunja.getText()
								.toString());
					etBunja.setFocusable(true);
					break;
				}
				return false;
			}
		});
		// Same early store as the other listeners, here for answer[0].
		etJayounsu.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				switch (actionId) {
				case EditorInfo.IME_ACTION_DONE:
					// 키보드에서 확인 단추를 누를 때 액션과 값을 설정해 둔다.
					Log.i("입력된 값", etBunmo.getText().toString());
					if (!(etJayounsu.getText().toString().equals("")))
						answer[0] = Integer.valueOf(etJayounsu.getText()
								.toString());
					etBunmo.setFocusable(true);
					break;
				}
				return false;
			}
		});
	}

	// 경과 시간과 정답 수로 점수를 계산하여 결과를 저장한다.
	private void storeResult() {
		// The clock is stopped first. Elapsed time is measured from the base set in onCreate and
		// truncated to whole seconds, so 40 900 ms becomes 40.
		ct.stop();
		long etime = SystemClock.elapsedRealtime();
		int intElapsedTime = (int) ((etime - ct.getBase()) / 1000);
		String interval = String.valueOf(intElapsedTime);

		// The score is correct answers per second, scaled by 10000. For example, 8 correct in 40 s
		// gives 0.2 and a stored score of 2000. Under one second counts as one second.
		double doubleScore = (double) matchAnswer / Math.max(intElapsedTime, 1);
		Log.i("점수계산:double", String.valueOf(doubleScore));

		// The cast truncates toward zero, so 7 correct in 30 s (0.2333…) stores 2333.
		int intScore = (int) (doubleScore * 10000);

		ContentValues contResultVal = new ContentValues();
		contResultVal.put("section", level);
		contResultVal.put("date", currentDate);
		contResultVal.put("time", currentTime);
		// interval is stored as text, while total, coanswer and score are stored as ints.
		contResultVal.put("total", countOfQuestions);
		contResultVal.put("coanswer", matchAnswer);
		contResultVal.put("interval", interval);
		contResultVal.put("score", intScore);
		// One summary row per completed session; checkAnswer calls this only after the last
		// question.
		cr.insert(Result_URI, contResultVal);
	}

	/**
	 * Grades one answer against question count. It formats both operands for the record, computes
	 * and stores the reduced difference, and writes a Score_URI row. It then either moves to the
	 * next question or, after the last one, closes the session.
	 */
	private void checkAnswer(int[] tempAnswer) {
		Log.i("count", String.valueOf(count));
		String firstnum, secondnum;

		// Display form: a zero whole gives just "a/b", a zero numerator gives just the whole,
		// otherwise "w·a/b"; for example {3, 1, 4} becomes "3·1/4".
		if (createdQuestions[count][0][0] == 0)
			firstnum = String.valueOf(createdQuestions[count][0][1]) + "/"
					+ String.valueOf(createdQuestions[count][0][2]);
		else if (createdQuestions[count][0][1] == 0)
			firstnum = String.valueOf(createdQuestions[count][0][0]);
		else
			firstnum = String.valueOf(createdQuestions[count][0][0]) + "·"
					+ String.valueOf(createdQuestions[count][0][1]) + "/"
					+ String.valueOf(createdQuestions[count][0][2]);
		Log.i("firstnum", firstnum);
		// The subtrahend has no whole-only form here, because its fraction part is always shown.
		if (createdQuestions[count][1][0] == 0)
			secondnum = String.valueOf(createdQuestions[count][1][1]) + "/"
					+ String.valueOf(createdQuestions[count][1][2]);
		else
			secondnum = String.valueOf(createdQuestions[count][1][0]) + "·"
					+ String.valueOf(createdQuestions[count][1][1]) + "/"
					+ String.valueOf(createdQuestions[count][1][2]);
		Log.i("secondnum", secondnum);

		int jayunsu1 = createdQuestions[count][0][0];
		int jayunsu2 = createdQuestions[count][1][0];
		int bunja1 = createdQuestions[count][0][1];
		int bunja2 = createdQuestions[count][1][1];
		int bunmo1 = createdQuestions[count][0][2];
		int bunmo2 = createdQuestions[count][1][2];

		// Comparing the cross products a1·b2 and a2·b1 tells whether the minuend's fraction is
		// smaller; if it is, one is borrowed from the whole part. Example 3·1/4 − 1·2/3: 1·3 = 3 <
		// 2·4 = 8, so the whole is 3 − 1 − 1 = 1.
		if ((bunja1 * bunmo2) < (bunja2 * bunmo1)) {
			correctAnswer[count][0] = jayunsu1 - jayunsu2 - 1;
		} else {
			correctAnswer[count][0] = jayunsu1 - jayunsu2;
		}

		// With a borrow, the numerator is b1·b2 + a1·b2 − a2·b1 over b1·b2, and then both are
		// divided by their gcd. Continuing 3·1/4 − 1·2/3: (12 + 3 − 8) % 12 = 7 and gcd(7, 12) =
		// 1, giving 1·7/12.
		if ((bunja1 * bunmo2) < (bunja2 * bunmo1)) {
			// 약분하기
			int gcdValue = gcd(((bunmo1 * bunmo2 + bunja1 * bunmo2 - bunja2
					* bunmo1) % (bunmo1 * bunmo2)), (bunmo1 * bunmo2));
			correctAnswer[count][1] = ((bunmo1 * bunmo2 + bunja1 * bunmo2 - bunja2
					* bunmo1) % (bunmo1 * bunmo2))
					/ gcdValue;
			correctAnswer[count][2] = (bunmo1 * bunmo2) / gcdValue;
		} else {
			// 약분하기
			int gcdValue = gcd((bunja1 * bunmo2 - bunja2 * bunmo1)
					% (bunmo1 * bunmo2), bunmo1 * bunmo2);
			// Without a borrow, the numerator is a1·b2 − a2·b1: 3/4 − 1/6 gives 18 − 4 = 14 over
			// 24, and gcd 2 reduces it to 7/12. The generators keep the cross products unequal, so
			// this difference is not zero for generated problems.
			correctAnswer[count][1] = (bunja1 * bunmo2 - bunja2 * bunmo1)
					% (bunmo1 * bunmo2) / gcdValue;
			correctAnswer[count][2] = (bunmo1 * bunmo2) / gcdValue;
		}

		// 점수등록하기
		String temp = currentDate + " " + currentTime;
		Log.i("datetime", temp);
		contScore.put("datetime", temp);
		contScore.put("firstnum", firstnum);
		String operator = "-";
		contScore.put("operator", operator);
		contScore.put("secondnum", secondnum);

		// A zero whole records the correct answer as a plain fraction; otherwise it is recorded as
		// "w·a/b".
		if (correctAnswer[count][0] == 0)
			contScore.put("correctnum", correctAnswer[count][1] + "/"
					+ correctAnswer[count][2]);
		else
			contScore.put("correctnum",
					correctAnswer[count][0] + "·" + correctAnswer[count][1]
							+ "/" + correctAnswer[count][2]);

		Log.i("correctAnswer[num]",
				String.valueOf(correctAnswer[count][0] + "·"
						+ correctAnswer[count][1] + "/"
						+ correctAnswer[count][2]));

		// The learner's answer is recorded in the layout it was entered in: fraction only, whole
		// only when the numerator is 0, or mixed.
		if (tempAnswer[0] == 0)
			contScore.put("inputnum", tempAnswer[1] + "/" + tempAnswer[2]);
		else if (answer[1] == 0)
			contScore.put("inputnum", tempAnswer[0]);
		else
			contScore.put("inputnum", tempAnswer[0] + "·" + tempAnswer[1] + "/"
					+ tempAnswer[2]);

		Log.i("inputnum", tempAnswer[0] + "·" + tempAnswer[1] + "/"
				+ tempAnswer[2]);
		// 약분하지 않은 분수도 같은 값이면 정답으로 본다.
		if (tempAnswer[0] == correctAnswer[count][0]
				&& tempAnswer[1] * correctAnswer[count][2]
						== tempAnswer[2] * correctAnswer[count][1]) {
			// Cross-multiplying accepts equal fractions: against 7/12, the input 14/24 gives 14·12
			// = 168 = 24·7. The whole parts must still match exactly, so 0·19/12 is not accepted
			// for 1·7/12.
			matchAnswer++;
			contScore.put("ox", "O");
			Log.i("ox", "o");
		} else
			contScore.put("ox", "X");
		// One score row is written per answered question, whether right or wrong.
		cr.insert(Score_URI, contScore);

		// Before the last question, the index advances and the next problem is drawn; the order
		// label shown to the learner is 1-based.
		if (count < countOfQuestions - 1) {
			count++;
			insertNumber(count);
			txtOrder.setText((count + 1) + "번");
			clearGesture();
		}
		// 모든 문제에 대해 성능을 평가한다.
		else {
			// Incremented here as well, so outputDisplay reports all countOfQuestions answers.
			count++;
			storeResult();
			// 데이터베이스 내용 검사.
			LogCursorInfo(DEBUG_TAG, Score_URI);
			LogCursorInfo(DEBUG_TAG, Result_URI);
			clearGesture();
			// scoreActivity receives the same date-time string stored with each score row, plus
			// recall "false".
			Intent intent = new Intent(act, scoreActivity.class);
			intent.putExtra("level", level);
			intent.putExtra("recall", "false");
			intent.putExtra("datetime", currentDate + " " + currentTime);
			Log.i("Division-datetime", currentDate + " " + currentTime);
			act.startActivity(intent);
			finish();
		}
		// Runs on both branches; on the last question finish() does not end this method, so the
		// tally is still updated.
		outputDisplay();
	}

	// 서로 겹치지 않는 문제를 문제 수만큼 만든다.
	private void makeFractionSubtraction(int countOfQuestions) {
		int[][] dimensionArray = new int[2][3];

		for (int num = 0; num < countOfQuestions; num++) {
			// Redraws until the candidate differs from every earlier question in all six numbers.
			// The loop only ends once such a candidate is found, so the count must not exceed the
			// number of distinct problems the chosen level can produce.
			do {
				dimensionArray = makeQuestion();
			} while (checkSameProblem(num, dimensionArray));

			// Stores the returned array itself; each generator allocates a new one, so the entries
			// do not alias.
			createdQuestions[num] = dimensionArray;
		}
	}

	// 선택한 단계에 맞는 문제를 하나 만든다.(0: 종합, 1~3: 단계별)
	private int[][] makeQuestion() {
		int[][] mixedNumber = new int[2][3];
		switch (choice) {
		case 0:
			// The remainder modulo 3 picks one of the three level generators, separately for each
			// question.
			int whatLevel = rndSeedNum(1200) % 3;
			switch (whatLevel) {
			case 0:
				mixedNumber = makeOneLevel();
				break;
			case 1:
				mixedNumber = makeTwoLevel();
				break;
			case 2:
				mixedNumber = makeThreeLevel();
				break;
			}
			break;
		case 1:
			mixedNumber = makeOneLevel();
			break;
		case 2:
			mixedNumber = makeTwoLevel();
			break;
		case 3:
			mixedNumber = makeThreeLevel();
			break;
		}
		return mixedNumber;
	}

	// 1단계 문제
	private int[][] makeOneLevel() {
		int[][] returnNum;

		// Remainders 0–8 of 15 take the shared-factor path, and 9–14 the coprime path.
		int method = rndSeedNum(1500) % 15;
		if (method < 9)
			returnNum = makeOneLevel1();
		else
			returnNum = makeOneLevel2();
		return returnNum;
	}

	// 1단계 문제(공약수가 있는 분모)
	private int[][] makeOneLevel1() {
		int[][] mixedNumber = new int[2][3];
		ArrayList<Integer> arrayListBunmo1 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();
		// Level 1 problems are proper fractions only, so both whole parts are 0.
		mixedNumber[0][0] = 0;
		mixedNumber[1][0] = 0;
		int seedBunmo = 0, rand = 0, sameDenominator = 0;
		// The seeds are primes, so gcd(i, seed) > 1 keeps exactly the multiples of the seed in
		// 2..21. For 7 that is 7, 14 and 21, so the two denominators always share that factor.
		int[] bunmo = { 2, 3, 5, 7 };
		seedBunmo = bunmo[rndSeedNum(bunmo.length)];
		Log.i("seedBunmo", String.valueOf(seedBunmo));

		arrayListBunmo1.clear();
		for (int i = 2; i <= 21; i++) {
			if (gcd(i, seedBunmo) > 1)
				arrayListBunmo1.add(i);
		}
		Log.i("분모가 될 수 있는 수의 갯수", String.valueOf(arrayListBunmo1.size()));
		rand = rndSeedNum(10000) % arrayListBunmo1.size();
		mixedNumber[0][2] = arrayListBunmo1.get(rand);
		Log.i("첫번째 분모의 랜덤 값", String.valueOf(rand));
		Log.i("첫번째 분모의 수", String.valueOf(mixedNumber[0][2]));

		// 분모2가 분모1과 같지 않도록 한다.
		arrayListBunmo2.clear();
		// Copying every candidate except index rand keeps the second denominator different from
		// the first, since the list holds no repeats.
		for (int i = 0; i < arrayListBunmo1.size(); i++) {
			if (rand != i) {
				arrayListBunmo2.add(arrayListBunmo1.get(i));
			}
		}
		rand = rndSeedNum(5000) % arrayListBunmo2.size();
		mixedNumber[1][2] = arrayListBunmo2.get(rand);
		Log.i("두번째 분모의 수", String.valueOf(mixedNumber[1][2]));

		// Collects numerator pairs where each fraction is in lowest terms and d2·i − d1·j > 0,
		// that is i/d1 > j/d2, so the difference is positive without borrowing. Example d1 = 4, d2
		// = 6: i ∈ {1, 3} and j ∈ {1, 5}, and only (1, 1) and (3, 1) pass.
		for (int i = 1; i < mixedNumber[0][2]; i++) {
			for (int j = 1; j < mixedNumber[1][2]; j++) {
				if (gcd(i, mixedNumber[0][2]) != 1 || gcd(j, mixedNumber[1][2]) != 1)
					continue;
				sameDenominator = mixedNumber[1][2] * i - mixedNumber[0][2] * j;
				if (sameDenominator > 0) {
					arrayListBunja1.add(i);
					arrayListBunja2.add(j);
				}
			}
		}
		// The same index picks from both lists, so the numerators stay a matched pair.
		rand = rndSeedNum(1500) % arrayListBunja1.size();
		mixedNumber[0][1] = arrayListBunja1.get(rand);
		mixedNumber[1][1] = arrayListBunja2.get(rand);

		Log.i("분자1", String.valueOf(mixedNumber[0][1]) + "/"
				+ String.valueOf(mixedNumber[0][2]));
		Log.i("분자2", String.valueOf(mixedNumber[1][1]) + "/"
				+ String.valueOf(mixedNumber[1][2]));

		return mixedNumber;
	}

	// 1단계 문제(서로소인 분모)
	private int[][] makeOneLevel2() {
		int[][] mixedNumber = new int[2][3];
		new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();
		mixedNumber[0][0] = 0;
		mixedNumber[1][0] = 0;
		int rand = 0, sameDenominator = 0, countOfBunja = 0;

		// The first denominator is 2..9. The second is drawn from the values in 2..9 that are
		// coprime to it, which excludes the first denominator itself because gcd(d, d) = d > 1.
		mixedNumber[0][2] = rndSeedNum(800) % 8 + 2;
		Log.i("분모1", String.valueOf(mixedNumber[0][2]));

		arrayListBunmo2.clear();
		for (int i = 2; i <= 9; i++) {
			if (gcd(mixedNumber[0][2], i) == 1)
				arrayListBunmo2.add(i);
		}
		rand = rndSeedNum(10000) % arrayListBunmo2.size();
		mixedNumber[1][2] = arrayListBunmo2.get(rand);
		// 분모2가 분모1과 같지 않도록 한다.
		Log.i("두번째 분모", String.valueOf(mixedNumber[1][2]));

		// Same pair filter as makeOneLevel1: both fractions in lowest terms and the first strictly
		// larger.
		for (int i = 1; i < mixedNumber[0][2]; i++) {
			for (int j = 1; j < mixedNumber[1][2]; j++) {
				if (gcd(i, mixedNumber[0][2]) != 1 || gcd(j, mixedNumber[1][2]) != 1)
					continue;
				sameDenominator = mixedNumber[1][2] * i - mixedNumber[0][2] * j;
				if (sameDenominator > 0) {
					arrayListBunja1.add(i);
					arrayListBunja2.add(j);
					countOfBunja++;
				}
			}
		}
		Log.i("가능한 분자들의 갯수", String.valueOf(countOfBunja));
		rand = rndSeedNum(1500) % arrayListBunja1.size();
		mixedNumber[0][1] = arrayListBunja1.get(rand);
		mixedNumber[1][1] = arrayListBunja2.get(rand);

		Log.i("분자1", String.valueOf(mixedNumber[0][1]) + "/"
				+ String.valueOf(mixedNumber[0][2]));
		Log.i("분자2", String.valueOf(mixedNumber[1][1]) + "/"
				+ String.valueOf(mixedNumber[1][2]));
		return mixedNumber;
	}

	// 2단계 문제
	private int[][] makeTwoLevel() {
		int[][] returnNum;
		// Remainders 0–9 of 13 take the shared-factor path, and 10–12 the coprime path.
		int method = rndSeedNum(1500) % 13;
		if (method < 10)
			returnNum = makeTwoLevel1();
		else
			returnNum = makeTwoLevel2();
		
		return returnNum;
	}

	// 2단계 문제(공약수가 있는 분모)
	private int[][] makeTwoLevel1() {
		int[][] mixedNumber = new int[2][3];
		ArrayList<Integer> arrayListBunmo1 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();

		// 첫 번째 자연수가 두 번째 자연수보다 1 또는 2 크도록 한다.
		mixedNumber[1][0] = rndSeedNum(300) % 3;
		// The second whole is 0..2 and the first exceeds it by 1 or 2, for example 1 and 3. Since
		// the first fraction is larger, the result's whole part equals that gap, 1 or 2.
		mixedNumber[0][0] = mixedNumber[1][0] + rndSeedNum(900) % 2+1;
		int seedBunmo = 0, rand = 0, sameDenominator = 0;
		int[] bunmo = { 2, 3, 5, 7 };
		seedBunmo = bunmo[rndSeedNum(bunmo.length)];
		Log.i("seedBunmo", String.valueOf(seedBunmo));

		arrayListBunmo1.clear();
		// Denominator and numerator selection match makeOneLevel1; only the whole parts differ.
		for (int i = 2; i <= 21; i++) {
			if (gcd(i, seedBunmo) > 1)
				arrayListBunmo1.add(i);
		}
		Log.i("분모가 될 수 있는 수의 갯수", String.valueOf(arrayListBunmo1.size()));
		rand = rndSeedNum(10000) % arrayListBunmo1.size();
		mixedNumber[0][2] = arrayListBunmo1.get(rand);
		Log.i("첫번째 분모의 랜덤 값", String.valueOf(rand));
		Log.i("첫번째 분모의 수", String.valueOf(mixedNumber[0][2]));

		// 분모2가 분모1과 같지 않도록 한다.
		arrayListBunmo2.clear();
		for (int i = 0; i < arrayListBunmo1.size(); i++) {
			if (rand != i) {
				arrayListBunmo2.add(arrayListBunmo1.get(i));
			}
		}
		rand = rndSeedNum(5000) % arrayListBunmo2.size();
		mixedNumber[1][2] = arrayListBunmo2.get(rand);
		Log.i("두번째 분모의 수", String.valueOf(mixedNumber[1][2]));

		for (int i = 1; i < mixedNumber[0][2]; i++) {
			for (int j = 1; j < mixedNumber[1][2]; j++) {
				if (gcd(i, mixedNumber[0][2]) != 1 || gcd(j, mixedNumber[1][2]) != 1)
					continue;
				sameDenominator = mixedNumber[1][2] * i - mixedNumber[0][2] * j;
				if (sameDenominator > 0) {
					arrayListBunja1.add(i);
					arrayListBunja2.add(j);
				}
			}
		}
		rand = rndSeedNum(1500) % arrayListBunja1.size();
		mixedNumber[0][1] = arrayListBunja1.get(rand);
		mixedNumber[1][1] = arrayListBunja2.get(rand);

		Log.i("분자1", String.valueOf(mixedNumber[0][0]) + "/"
				+ String.valueOf(mixedNumber[0][1]) + "/"
				+ String.valueOf(mixedNumber[0][2]));
		Log.i("분자2", String.valueOf(mixedNumber[1][0]) + "/"
				+ String.valueOf(mixedNumber[1][1]) + "/"
				+ String.valueOf(mixedNumber[1][2]));

		return mixedNumber;
	}

	// 2단계 문제(서로소인 분모)
	private int[][] makeTwoLevel2() {
		int[][] mixedNumber = new int[2][3];
		ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();
		int rand = 0, sameDenominator = 0, countOfBunja = 0;

		// Coprime denominators as in makeOneLevel2, with the first fraction larger; the whole
		// parts are added afterwards in the same way as makeTwoLevel1.
		mixedNumber[0][2] = rndSeedNum(800) % 8 + 2;
		Log.i("분모1", String.valueOf(mixedNumber[0][2]));

		arrayListBunmo2.clear();
		for (int i = 2; i <= 9; i++) {
			if (gcd(mixedNumber[0][2], i) == 1)
				arrayListBunmo2.add(i);
		}
		rand = rndSeedNum(10000) % arrayListBunmo2.size();
		mixedNumber[1][2] = arrayListBunmo2.get(rand);
		// 분모2가 분모1과 같지 않도록 한다.
		Log.i("두번째 분모", String.valueOf(mixedNumber[1][2]));
		for (int i = 1; i < mixedNumber[0][2]; i++) {
			for (int j = 1; j < mixedNumber[1][2]; j++) {
				if (gcd(i, mixedNumber[0][2]) != 1 || gcd(j, mixedNumber[1][2]) != 1)
					continue;
				sameDenominator = mixedNumber[1][2] * i - mixedNumber[0][2] * j;
				if (sameDenominator > 0) {
					arrayListBunja1.add(i);
					arrayListBunja2.add(j);
					countOfBunja++;
				}
			}
		}
		Log.i("가능한 분자들의 갯수", String.valueOf(countOfBunja));
		rand = rndSeedNum(1500) % arrayListBunja1.size();
		mixedNumber[0][1] = arrayListBunja1.get(rand);
		mixedNumber[1][1] = arrayListBunja2.get(rand);

		mixedNumber[1][0] = rndSeedNum(300) % 3;
		mixedNumber[0][0] = mixedNumber[1][0] + rndSeedNum(900) % 2 + 1;

		Log.i("분자1", String.valueOf(mixedNumber[0][0]) + "/"
				+ String.valueOf(mixedNumber[0][1]) + "/"
				+ String.valueOf(mixedNumber[0][2]));
		Log.i("분자2", String.valueOf(mixedNumber[1][0]) + "/"
				+ String.valueOf(mixedNumber[1][1]) + "/"
				+ String.valueOf(mixedNumber[1][2]));
		return mixedNumber;
	}

	// 3단계 문제
	private int[][] makeThreeLevel() {
		int[][] returnNum;

		// Remainders 0–6 of 12 take the shared-factor path, and 7–11 the coprime path.
		int method = rndSeedNum(1200) % 12;
		if (method < 7)
			returnNum = makeThreeLevel1();
		else
			returnNum = makeThreeLevel2();
		return returnNum;
	}

	// 3단계 문제(공약수가 있는 분모)
	private int[][] makeThreeLevel1() {
		int[][] mixedNumber = new int[2][3];
		ArrayList<Integer> arrayListBunmo1 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();

		int seedBunmo = 0, rand = 0, sameDenominator = 0;
		// 2 and 3 each fill two of the six slots, while 5 and 7 fill one each.
		int[] bunmo = { 2, 2, 3, 3, 5, 7 };
		seedBunmo = bunmo[rndSeedNum(bunmo.length)];
		Log.i("seedBunmo", String.valueOf(seedBunmo));

		arrayListBunmo1.clear();
		// Candidates stop at 20 here rather than 21, so seed 7 yields only 7 and 14.
		for (int i = 2; i <= 20; i++) {
			if (gcd(i, seedBunmo) > 1)
				arrayListBunmo1.add(i);
		}
		Log.i("분모가 될 수 있는 수의 갯수", String.valueOf(arrayListBunmo1.size()));
		rand = rndSeedNum(10000) % arrayListBunmo1.size();
		mixedNumber[0][2] = arrayListBunmo1.get(rand);
		Log.i("첫번째 분모의 랜덤 값", String.valueOf(rand));
		Log.i("첫번째 분모의 수", String.valueOf(mixedNumber[0][2]));

		// 분모2가 분모1과 같지 않도록 한다.
		arrayListBunmo2.clear();
		for (int i = 0; i < arrayListBunmo1.size(); i++) {
			if (rand != i) {
				arrayListBunmo2.add(arrayListBunmo1.get(i));
			}
		}
		rand = rndSeedNum(5000) % arrayListBunmo2.size();
		mixedNumber[1][2] = arrayListBunmo2.get(rand);
		Log.i("두번째 분모의 수", String.valueOf(mixedNumber[1][2]));

		for (int i = 1; i < mixedNumber[0][2]; i++) {
			for (int j = 1; j < mixedNumber[1][2]; j++) {
				if (gcd(i, mixedNumber[0][2]) != 1 || gcd(j, mixedNumber[1][2]) != 1)
					continue;
				sameDenominator = mixedNumber[1][2] * i - mixedNumber[0][2] * j;
				// The test is reversed: d2·i − d1·j < 0 keeps pairs where the first fraction is
				// smaller, so every level-3 problem needs a borrow. Example d1 = 4, d2 = 6: only
				// (1, 5) and (3, 5) pass.
				if (sameDenominator < 0) {
					arrayListBunja1.add(i);
					arrayListBunja2.add(j);
				}
			}
		}

		rand = rndSeedNum(1500) % arrayListBunja1.size();
		mixedNumber[0][1] = arrayListBunja1.get(rand);
		mixedNumber[1][1] = arrayListBunja2.get(rand);

		mixedNumber[1][0] = rndSeedNum(300) % 3;
		// The first whole exceeds the second by 1 or 2, so after borrowing the result's whole part
		// is 0 or 1; a 0 gives an answer that is a plain fraction.
		mixedNumber[0][0] = mixedNumber[1][0] + rndSeedNum(900) % 2 + 1;

		Log.i("분자1", String.valueOf(mixedNumber[0][0]) + "/"
				+ String.valueOf(mixedNumber[0][1]) + "/"
				+ String.valueOf(mixedNumber[0][2]));
		Log.i("분자2", String.valueOf(mixedNumber[1][0]) + "/"
				+ String.valueOf(mixedNumber[1][1]) + "/"
				+ String.valueOf(mixedNumber[1][2]));

		return mixedNumber;
	}

	// 3단계 문제(서로소인 분모)
	private int[][] makeThreeLevel2() {
		int[][] mixedNumber = new int[2][3];
		ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
		ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();
		int rand = 0, sameDenominator = 0, countOfBunja = 0;

		mixedNumber[0][2] = rndSeedNum(800) % 8 + 2;
		Log.i("분모1", String.valueOf(mixedNumber[0][2]));

		arrayListBunmo2.clear();
		for (int i = 2; i <= 9; i++) {
			if (gcd(mixedNumber[0][2], i) == 1)
				arrayListBunmo2.add(i);
		}
		rand = rndSeedNum(10000) % arrayListBunmo2.size();
		mixedNumber[1][2] = arrayListBunmo2.get(rand);
		// 분모2가 분모1과 같지 않도록 한다.
		Log.i("두번째 분모", String.valueOf(mixedNumber[1][2]));

		for (int i = 1; i < mixedNumber[0][2]; i++) {
			for (int j = 1; j < mixedNumber[1][2]; j++) {
				if (gcd(i, mixedNumber[0][2]) != 1 || gcd(j, mixedNumber[1][2]) != 1)
					continue;
				sameDenominator = mixedNumber[1][2] * i - mixedNumber[0][2] * j;
				// Same reversed test as makeThreeLevel1, so the first fraction is the smaller one
				// and the answer needs a borrow.
				if (sameDenominator < 0) {
					arrayListBunja1.add(i);
					arrayListBunja2.add(j);
					countOfBunja++;
				}
			}
		}
		Log.i("가능한 분자들의 갯수", String.valueOf(countOfBunja));

		rand = rndSeedNum(1500) % arrayListBunja1.size();
		mixedNumber[0][1] = arrayListBunja1.get(rand);
		mixedNumber[1][1] = arrayListBunja2.get(rand);

		mixedNumber[1][0] = rndSeedNum(300) % 3;
		// Here the gap is 1 to 3, so the result's whole part is 0, 1 or 2.
		mixedNumber[0][0] = mixedNumber[1][0] + rndSeedNum(900) % 3 + 1;

		Log.i("분자1", String.valueOf(mixedNumber[0][0]) + "/"
				+ String.valueOf(mixedNumber[0][1]) + "/"
				+ String.valueOf(mixedNumber[0][2]));
		Log.i("분자2", String.valueOf(mixedNumber[1][0]) + "/"
				+ String.valueOf(mixedNumber[1][1]) + "/"
				+ String.valueOf(mixedNumber[1][2]));

		return mixedNumber;
	}

	// 앞서 만든 문제들 중 동일한 문제가 있는지 찾는다
	private boolean checkSameProblem(int num, int[][] dimensionArray) {
		// Only questions 0..num−1 are compared, and all of these are already stored; for num = 0
		// nothing is checked and the candidate is accepted.
		boolean same = false;

		if (num > 0) {
			for (int i = 0; i < num; i++) {
				if (createdQuestions[i][0][0] == dimensionArray[0][0]
						&& createdQuestions[i][1][0] == dimensionArray[1][0]
						&& createdQuestions[i][0][1] == dimensionArray[0][1]
						&& createdQuestions[i][1][1] == dimensionArray[1][1]
						&& createdQuestions[i][0][2] == dimensionArray[0][2]
						&& createdQuestions[i][1][2] == dimensionArray[1][2]) {
					Log.i("동일할 경우", "동일한 경우에 출력됩니다.");
					same = true;
					break;
				}
			}
		}

		return same;
	}

	/**
	 * Shows question questionNum. The first operand's whole box is hidden when it is 0, and its
	 * fraction box when the numerator is 0. The second operand's fraction is always shown, and its
	 * whole box is hidden when 0.
	 */
	private void insertNumber(int questionNum) {
		RelativeLayout relJayounsu1 = (RelativeLayout) findViewById(R.id.relJayounsu1);
		RelativeLayout relBunsu1 = (RelativeLayout) findViewById(R.id.relBunsu1);
		RelativeLayout relJayounsu2 = (RelativeLayout) findViewById(R.id.relJayounsu2);
		TextView tvBunja1 = (TextView) findViewById(R.id.tvBunja1);
		TextView tvBunja2 = (TextView) findViewById(R.id.tvBunja2);
		TextView tvBunmo1 = (TextView) findViewById(R.id.tvBunmo1);
		TextView tvBunmo2 = (TextView) findViewById(R.id.tvBunmo2);
		TextView tvJayounsu1 = (TextView) findViewById(R.id.tvJayounsu1);
		TextView tvJayounsu2 = (TextView) findViewById(R.id.tvJayounsu2);

		if (createdQuestions[questionNum][0][0] == 0) {
			relJayounsu1.setVisibility(View.GONE);
			tvJayounsu1.setText(String.valueOf(createdQuestions[questionNum][0][0]));
		} else {
			relJayounsu1.setVisibility(View.VISIBLE);
			tvJayounsu1.setText(String.valueOf(createdQuestions[questionNum][0][0]));
		}
		if (createdQuestions[questionNum][0][1] == 0) {
			relBunsu1.setVisibility(View.GONE);
		} else {
			relBunsu1.setVisibility(View.VISIBLE);
			tvBunja1.setText(String.valueOf(createdQuestions[questionNum][0][1]));
			tvBunmo1.setText(String.valueOf(createdQuestions[questionNum][0][2]));
		}
		if (createdQuestions[questionNum][1][0] == 0) {
			relJayounsu2.setVisibility(View.GONE);
			tvJayounsu2.setText("");
		} else {
			relJayounsu2.setVisibility(View.VISIBLE);
			tvJayounsu2.setText(String.valueOf(createdQuestions[questionNum][1][0]) );
		}
		tvBunja2.setText(String.valueOf(createdQuestions[questionNum][1][1]));
		tvBunmo2.setText(String.valueOf(createdQuestions[questionNum][1][2]));
	}

	/**
	 * Only wires the clear button; the clearing itself happens in clearGesture.
	 */
	private void setClearGestureButton() {
		findViewById(R.id.imgbtnClearGesture).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearGesture();
			}
		});
	}

	private void clearGesture() {
		// 그리기 영역을 깨끗하게 지운다.
		long offsetOrg = govMain.getFadeOffset();
		// The fade offset is shortened to 10 ms for this animated clear, then restored so strokes
		// drawn afterwards fade as before.
		govMain.setFadeOffset(10);
		govMain.clear(true);
		govMain.setFadeOffset(offsetOrg);
	}

	// 정답 수와 푼 문제 수를 표시한다.
	private void outputDisplay() {
		// count here is the number answered so far, because checkAnswer increments it before this
		// runs; after the third answer with two correct, the display shows 2/3.
		TextView tvMatchAnswer = (TextView) findViewById(R.id.txtMatchCount);
		tvMatchAnswer.setText("정답 수/문제 수 : " + String.valueOf(matchAnswer) + "/"
				+ String.valueOf(count));
	}

	/**
	 * Returns true as soon as some i in 2..bunmo2−1 does not divide bunmo2 and is coprime to both
	 * numbers. Example 4 and 6: i = 5 qualifies, so the result is true. For bunmo2 ≤ 2 the loop is
	 * empty and the result is false.
	 */
	private boolean hasNoCommonDivisor(int bunmo1, int bunmo2) {
		boolean noHasCommonDivisor = false;
		for (int i = 2; i < bunmo2; i++) {
			if ((bunmo2 % i != 0 && gcd(bunmo2, i) == 1 && gcd(bunmo1, i) == 1)) {
				noHasCommonDivisor = true;
				break;
			}
		}
		return noHasCommonDivisor;
	}

	// 1을 제외한 값의 약수를 구한다.
	private void alquotExcept1(int num) {
		// arrayAlquots의 내용을 지운다.
		arrayAlquots.clear();
		// Results go into the shared arrayAlquots, replacing its earlier contents; 12 gives 2, 3,
		// 4, 6 and 12, and any num below 2 leaves it empty.
		for (int i = 2; i <= num; i++) {
			if (num % i == 0) {
				arrayAlquots.add(i);
			}
		}
	}

	// 소인수분해 값을 구한다
	private boolean isPrimeFactors(int num) {
		// This local count shadows the question index field, so factoring never moves the current
		// question.
		int primeFactor = 0, count = 0;
		boolean result = true;
		arrayPrimeFactors.clear();

		// Below 2 the method returns false with the list emptied; otherwise it returns true.
		if (num < 2)
			result = false;
		else {
			// Each pass divides out the smallest divisor of what remains, which is always prime,
			// so 12 yields 2, 2, 3 and a prime such as 13 yields just 13.
			do {
				// 나누어지는 소인수를 찾는다.
				for (primeFactor = 2; num % primeFactor != 0; primeFactor++) {
				}
				++count;
				arrayPrimeFactors.add(primeFactor);
				num /= primeFactor;
			} while (num != 1);
		}
		return result;
	}
}
