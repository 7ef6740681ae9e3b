/*
 * Runs a timed fraction-addition drill. onCreate reads the level and question count from the
 * launching intent, builds every question up front into createdQuestions through
 * makeFractionAddition, shows the first one with insertNumber and starts the chronometer. Each
 * question holds two operands stored as {whole, numerator, denominator}; the generators pick
 * denominators from fixed ranges, list every numerator pair that meets a sum rule, and
 * checkSameProblem rejects repeats. Pressing OK packs the three input fields into answer and calls
 * checkAnswer, which computes the reduced sum, writes one row per question to Score_URI and
 * advances count. After the last question, storeResult writes a summary row to Result_URI and the
 * score screen is started.
 */
package com.bridefen.parkkj.operation5g1s;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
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

public class AdditionOfFraction extends Operation {

    Activity act = this;
    Intent intent = this.getIntent();
    TextView txtOrder;
    GestureOverlayView govMain;
    /**
     * One reduced answer per question as {whole, numerator, denominator}; a row is filled only
     * when checkAnswer grades that question, not when the question is generated.
     */
    int[][] correctAnswer;
    /**
     * Questions are indexed [question][operand][part]: part 0 is the whole number, 1 the numerator
     * and 2 the denominator; operand 0 is shown on the left and operand 1 on the right.
     */
    int[][][] createdQuestions;
    /**
     * Index of the question on screen; checkAnswer advances it, and after the final answer it ends
     * equal to countOfQuestions.
     */
    int count = 0;
    /**
     * Selects the generator: 0 mixes all three levels question by question, and 1 to 3 fix one
     * level; an unrecognised level title leaves it at its default of 0.
     */
    int choice;
    int[] numberImage;
    /**
     * Running count of answers graded correct, which storeResult turns into the score.
     */
    int matchAnswer = 0;
    Chronometer chronometer;
    int countOfQuestions = 0;
    ContentResolver resolver;
    /**
     * One ContentValues object is reused for every Score_URI insert; each checkAnswer call puts
     * the same keys again, so each row carries only the current question's values.
     */
    ContentValues contScore;
    String level;
    String currentDate, currentTime;
    ArrayList<Integer> arrayListJayounsu1 = new ArrayList<Integer>();
    ArrayList<Integer> arrayListJayounsu2 = new ArrayList<Integer>();
    ArrayList<Integer> arrayListBunmo1 = new ArrayList<Integer>();
    ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
    ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
    ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();

    /**
     * Filled by isPrimeFactors with the prime factors of its argument, repeated by multiplicity,
     * in ascending order.
     */
    ArrayList<Integer> arrayPrimeFactors = new ArrayList<Integer>();
    /**
     * Filled by alquotExcept1 with the divisors of its argument from 2 upward.
     */
    ArrayList<Integer> arrayAlquots = new ArrayList<Integer>();

    /**
     * The learner's answer as {whole, numerator, denominator}, shared by the OK handler and the
     * three editor listeners.
     */
    int[] answer = new int[3];

    private static final String DEBUG_TAG = "분수의 덧셈 데이터베이스 내용 보기";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "level" extra must be present: getStringExtra returns null when it is missing, and
        // the equals calls below would then throw.
        level = getIntent().getStringExtra("level");
        setContentView(R.layout.fraction_addition);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        if(level.equals("분수의 덧셈 종합"))
            choice = 0;
        else if(level.equals("분수의 덧셈(1)"))
            choice = 1;
        else if(level.equals("분수의 덧셈(2)"))
            choice = 2;
        else if(level.equals("분수의 덧셈(3)"))
            choice = 3;


        // The count arrives as a string extra and must parse as an int, or Integer.valueOf throws
        // NumberFormatException; it sizes both question arrays below.
        String strCountOfProblems = getIntent().getStringExtra("countOfQuestions");
        countOfQuestions = Integer.valueOf(strCountOfProblems);

        final EditText etJayounsu = (EditText) findViewById(R.id.etJayounsu);
        final EditText etBunmo = (EditText) findViewById(R.id.etBunmo);
        final EditText etBunja = (EditText) findViewById(R.id.etBunja);
        createdQuestions = new int[countOfQuestions][2][3];
        correctAnswer = new int[countOfQuestions][3];

        chronometer = (Chronometer) findViewById(R.id.chronometer1);

        resolver = getContentResolver();
        contScore = new ContentValues();

        // Generation must finish before insertNumber runs, because insertNumber reads
        // createdQuestions[0]; the arrays are allocated above for the same reason.
        makeFractionAddition(countOfQuestions);
        insertNumber(count);

        // govMain must be assigned before any call to clearGesture, which both the clear button
        // and checkAnswer make.
        govMain = (GestureOverlayView) findViewById(R.id.MainGesture);
        setClearGestureButton();

        // storeResult measures elapsed time against this base, so timing starts once the first
        // question is on screen.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        txtOrder = (TextView) findViewById(R.id.txtOrder);

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(level);

        // Captured once per session; the same date and time go into every score row's datetime,
        // into the result row and into the extra passed to the score screen, which links them
        // together.
        currentDate = getCurrentDate();
        Log.i("currentDate",currentDate);
        currentTime = getCurrentTime();
        Log.i("currentTime",currentTime);
        // Makes the keyboard's action key report IME_ACTION_DONE, the action the editor listeners
        // below react to.
        etJayounsu.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etBunmo.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etBunja.setImeOptions(EditorInfo.IME_ACTION_DONE);

        setClearGestureButton();

        View btnOk = findViewById(R.id.btnOk);
        btnOk.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Log.i("입력된 값", etBunmo.getText().toString());
                        // Accepts exactly three input shapes: numerator and denominator without a
                        // whole part, all three fields, or a whole part alone. Any other mix is
                        // ignored and nothing is graded.
                        if((etJayounsu.getText().toString().equals("") && !etBunmo.getText().toString().equals("")
                                && !etBunja.getText().toString().equals(""))
                                || (!etJayounsu.getText().toString().equals("") && !etBunmo.getText().toString().equals("")
                                && !etBunja.getText().toString().equals(""))
                                || (!etJayounsu.getText().toString().equals("") && etBunmo.getText().toString().equals("")
                                && etBunja.getText().toString().equals(""))) {
                            // A blank whole part counts as 0 and a blank numerator as 0, so "2"
                            // typed alone becomes {2, 0, 1} and grades correct only when the
                            // reduced numerator is 0.
                            if (etJayounsu.getText().toString().equals(""))
                                answer[0] = 0;
                            else
                                answer[0] = Integer.valueOf(etJayounsu.getText().toString());

                            if (etBunja.getText().toString().equals(""))
                                answer[1] = 0;
                            else
                                answer[1] = Integer.valueOf(etBunja.getText().toString());

                            // A blank denominator becomes 1, so a whole-number-only answer has a
                            // defined denominator for the cross-multiplied comparison in
                            // checkAnswer.
                            if (etBunmo.getText().toString().equals(""))
                                answer[2] = 1;
                            else
                                answer[2] = Integer.valueOf(etBunmo.getText().toString());

                            // Grading runs before the fields are cleared because checkAnswer reads
                            // answer, which was just filled from them; on the last question
                            // checkAnswer also finishes the activity.
                            checkAnswer(answer);
                            etJayounsu.setText("");
                            etBunja.setText("");
                            etBunmo.setText("");
                            etBunmo.setFocusable(true);

                            // Hides the soft keyboard for each field's window after every accepted
                            // answer.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(etJayounsu.getWindowToken(), 0);
                            imm.hideSoftInputFromWindow(etBunja.getWindowToken(), 0);
                            imm.hideSoftInputFromWindow(etBunmo.getWindowToken(), 0);
                        }

                    }
                }
        );

        etBunmo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId){
                    // 6 is the value of EditorInfo.IME_ACTION_DONE. The value stored here is
                    // overwritten when OK is pressed, because the click handler rebuilds all three
                    // slots of answer from the fields.
                    case 6: {
                        if (!etBunmo.getText().toString().equals(""))
                            answer[2] = Integer.valueOf(etBunmo.getText().toString());
                        break;
                    }
                }
                // Returning false leaves the action unconsumed, so the platform's default Done
                // handling still runs.
                return false;
            }
        });

        etBunja.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId){
                    case 6: {
                        if (!etBunja.getText().toString().equals(""))
                            answer[1] = Integer.valueOf(etBunja.getText().toString());
                        etBunja.setFocusable(true);
                        break;
                    }
                }
                return false;
            }
        });

        etJayounsu.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId){
                    case 6: {
                        Log.i("입력된 값", etBunmo.getText().toString());
                        if (!etJayounsu.getText().toString().equals(""))
                            answer[0] = Integer.valueOf(etJayounsu.getText().toString());
                        etBunmo.setFocusable(true);
                        break;
                    }
                }
                return false;
            }
        });

    }

    /**
     * Stops the chronometer and writes one summary row with the level, session date and time,
     * question count, correct count, elapsed seconds as text and the derived score.
     */
    private void storeResult() {
        chronometer.stop();
        int sec = 0;
        // Whole seconds since the base set in onCreate; integer division truncates, so 40.9 s
        // counts as 40.
        int intElapsedTime = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase())/ 1000);
        sec = intElapsedTime;
        String interval = String.valueOf(sec);

        // The score is correct answers per second times 10000, truncated: 8 correct in 40 s gives
        // 0.2, stored as 2000. Under one second counts as one second.
        double doubleScore = (double) matchAnswer/(double) Math.max(sec, 1);
        Log.i("점수계산:double", String.valueOf(doubleScore));
        int intScore = (int)(doubleScore*10000);

        ContentValues contResultVal = new ContentValues();

        contResultVal.put("section", level);
        contResultVal.put("date", currentDate);
        contResultVal.put("time", currentTime);
        contResultVal.put("total", countOfQuestions);
        contResultVal.put("coanswer", matchAnswer);
        contResultVal.put("interval", interval);
        contResultVal.put("score", intScore);
        // Result_URI receives one row per finished session, written only from the final branch of
        // checkAnswer.
        resolver.insert(Result_URI, contResultVal);
    }

    /**
     * Grades the current question. It formats both operands, derives the reduced sum and stores a
     * Score_URI row marked O or X, then either shows the next question or, after the last one,
     * stores the session result and opens the score screen.
     */
    private void checkAnswer(int[] tempAnswer) {
        String firstnum = "";
        String secondnum = "";
        String operator = "";
        String temp = "";
        Log.i("count", String.valueOf(count));

        // Operand text: a whole part of 0 gives "n/d", a numerator of 0 gives the whole number
        // alone, and anything else gives "w·n/d"; the second operand below has no whole-only case.
        if(createdQuestions[count][0][0]==0)
            firstnum = String.valueOf(createdQuestions[count][0][1])+"/"+String.valueOf(createdQuestions[count][0][2]);
        else if(createdQuestions[count][0][1]==0)
            firstnum = String.valueOf(createdQuestions[count][0][0]);
        else
            firstnum = String.valueOf(createdQuestions[count][0][0]) + "·" + String.valueOf(createdQuestions[count][0][1])
                    + "/" + String.valueOf(createdQuestions[count][0][2]);

        Log.i("firstnum", firstnum);

        if(createdQuestions[count][1][0]==0)
            secondnum = String.valueOf(createdQuestions[count][1][1])+"/"+String.valueOf(createdQuestions[count][1][2]);
        else
            secondnum = String.valueOf(createdQuestions[count][1][0]) + "·" + String.valueOf(createdQuestions[count][1][1])
                    + "/" + String.valueOf(createdQuestions[count][1][2]);

        Log.i("secondnum", secondnum);

        int jayunsu1 = createdQuestions[count][0][0];
        int jayunsu2 = createdQuestions[count][1][0];
        int bunja1 = createdQuestions[count][0][1];
        int bunja2 = createdQuestions[count][1][1];
        int bunmo1 = createdQuestions[count][0][2];
        int bunmo2 = createdQuestions[count][1][2];
        // The whole part of the sum is both whole parts plus the integer quotient of the
        // cross-multiplied numerator over the product of the denominators; for 3/4 + 5/6 that is 0
        // + 0 + 38/24 = 1.
        correctAnswer[count][0] = jayunsu1 + jayunsu2 + (bunja1*bunmo2 + bunja2*bunmo1)/(bunmo1*bunmo2);
        // The leftover numerator is reduced by its gcd with the product: 38 % 24 = 14 and gcd(14,
        // 24) = 2, giving 7/12, so 3/4 + 5/6 grades as 1·7/12. With denominators of at most 20,
        // the product stays at or below 380.
        int gcdValue = gcd((bunja1*bunmo2 + bunja2*bunmo1) % (bunmo1*bunmo2), (bunmo1*bunmo2));
        correctAnswer[count][1] = (( bunja1*bunmo2 + bunja2*bunmo1 ) % (bunmo1*bunmo2))/gcdValue;
        correctAnswer[count][2] = (bunmo1*bunmo2)/gcdValue;

        temp = currentDate+" "+currentTime;
        Log.i("datetime", temp);
        contScore.put("datetime", temp);
        contScore.put("firstnum", firstnum);
        operator = "+";
        contScore.put("operator", operator);
        contScore.put("secondnum", secondnum);

        // The correct-answer text drops the whole part when it is 0, giving "7/12"; otherwise it
        // reads "1·7/12".
        if(correctAnswer[count][0]==0)
            contScore.put("correctnum",
                    String.valueOf(correctAnswer[count][1]) + "/" + String.valueOf(correctAnswer[count][2]));
        else
            contScore.put("correctnum",
                String.valueOf(correctAnswer[count][0]) + "·" + String.valueOf(correctAnswer[count][1]) + "/"
                        + String.valueOf(correctAnswer[count][2]));

        Log.i("correctAnswer[num]",
                String.valueOf(correctAnswer[count][0]+"·"+correctAnswer[count][1]+"/"+correctAnswer[count][2]));

        // The input text follows the same rule, with an extra whole-only branch when the numerator
        // is 0; that branch stores the int itself rather than a string.
        if(tempAnswer[0]==0)
            contScore.put("inputnum",
                    String.valueOf(tempAnswer[1]) + "/" + String.valueOf(tempAnswer[2]));
        else if(answer[1]==0)
            contScore.put("inputnum", tempAnswer[0]);
        else
            contScore.put("inputnum",
                    String.valueOf(tempAnswer[0]) + "·" + String.valueOf(tempAnswer[1]) + "/" + String.valueOf(tempAnswer[2]));

        Log.i("inputnum", String.valueOf(tempAnswer[0])+"·"+String.valueOf(tempAnswer[1])+"/"+String.valueOf(tempAnswer[2]));

        // 자연수 부분이 같고 분수 부분이 같은 값(약분 전 분수 포함)이면 정답
        if(tempAnswer[0]==correctAnswer[count][0] &&
                tempAnswer[1]*correctAnswer[count][2] == tempAnswer[2]*correctAnswer[count][1]){
            // Reached only when the whole parts match exactly. An improper entry such as 0·19/12
            // for 1·7/12 is marked X, while an unreduced 1·14/24 passes because 14·12 equals 24·7.
            matchAnswer++;
            contScore.put("ox", "O");
            Log.i("ox", "o");
        } else
            contScore.put("ox", "X");

        // One Score_URI row per graded question, written before the branch below, so the last
        // question is saved before storeResult runs.
        resolver.insert(Score_URI, contScore);

        // While questions remain, count moves to the next index, txtOrder shows its 1-based number
        // and the drawing pad is wiped.
        if(count < countOfQuestions - 1){
            insertNumber(++count);
            txtOrder.setText((count + 1) + "번" );
            clearGesture();
        } else{
            // Incremented here too, so count equals the number of questions answered, which
            // outputDisplay shows as the second number of its tally.
            count++;
            storeResult();
            LogCursorInfo(DEBUG_TAG, Score_URI);
            LogCursorInfo(DEBUG_TAG, Result_URI);

            clearGesture();

            // The score screen receives the level, a recall flag of "false" and the session
            // datetime; finish removes this drill from the back stack.
            Intent intent = new Intent(act, scoreActivity.class);
            intent.putExtra("level", level);
            intent.putExtra("recall", "false");
            intent.putExtra("datetime", currentDate+" "+currentTime);
            Log.i("Division-datetime", currentDate+" "+currentTime);
            act.startActivity(intent);
            finish();
        }

        // Runs on both branches, including after finish() on the last question, so the tally shows
        // matchAnswer out of the questions answered.
        outputDisplay();
    }

    /**
     * Fills createdQuestions from index 0 up to countOfQuestions - 1 in order. Each slot is
     * redrawn until checkSameProblem finds no earlier identical question, so the loop ends only
     * when the chosen level can supply enough distinct questions.
     */
    private void makeFractionAddition(int countOfQuestions){
        int[][] mixedNumber = new int[2][3];
        boolean sameProblem;

        for(int num=0;num < countOfQuestions; num++){
            do {
                mixedNumber = makeQuestion();
                sameProblem = checkSameProblem(num,mixedNumber);
            } while(sameProblem == true);
            createdQuestions[num] = mixedNumber;
        }
    }

    /**
     * Dispatches on choice; for choice 0, a fresh draw reduced mod 3 picks the level, so each
     * question may come from a different one.
     */
    private int[][] makeQuestion() {
        int[][] mixedNumber = new int[2][3];
        switch (choice){
            case 0:{
                switch (rndSeedNum(1200) % 3){
                    case 0: mixedNumber = makeOneLevel(); break;
                    case 1: mixedNumber = makeTwoLevel(); break;
                    case 2: mixedNumber = makeThreeLevel(); break;
                }
                break;
            }
            case 1: mixedNumber = makeOneLevel(); break;
            case 2: mixedNumber = makeTwoLevel(); break;
            case 3: mixedNumber = makeThreeLevel(); break;
        }

        return mixedNumber;
    }

    /**
     * Chooses between the two level-one generators by the parity of a draw; both give two plain
     * fractions whose sum is below 1.
     */
    private int[][] makeOneLevel() {
        int[][] returnNum;
        int probability = rndSeedNum(1000) % 2;

        if(probability == 0) {
            returnNum = makeOneLevel1();
        } else {
            returnNum = makeOneLevel2();
        }

        return returnNum;
    }

    /**
     * In this first level-one variant, both denominators are distinct multiples of one prime seed,
     * so they always share a factor.
     */
    private int[][] makeOneLevel1() { //분수1의 정수는 0이다.
        int[][] mixedNumber = new int[2][3];
        ArrayList<Integer> arrayListBunmo1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();

        ////// 정수부분 0으로 설정 /////////
        mixedNumber[0][0] = 0; //분수1의 정수부분
        mixedNumber[1][1] = 0; //분수2의 분자(아래에서 다시 정해진다)

        ////// 분모 구하기 /////////
        int[] value = new int[6];
        // Seed primes, with 2 and 3 each filling two of the six slots indexed by
        // rndSeedNum(value.length).
        value[0] = 2; value[1] = 2; value[2] = 3;
        value[3] = 3; value[4] = 5; value[5] = 7;
        int randNum = rndSeedNum(value.length);
        int seedBunmo = value[randNum];
        Log.i("seedBunmo", String.valueOf(seedBunmo));

        //2에서 20의 수 중 seedBunmo와 공약수가 있는 수를 찾는다.
        arrayListBunmo1.clear();

        // Because every seed is prime, gcd(i, seed) > 1 keeps exactly the multiples of the seed in
        // 2..20: seed 2 gives ten candidates, seed 7 only 7 and 14.
        for(int i=2; i<=20; i++){
            int maxCommonDivisor = gcd(i, seedBunmo);
            if (maxCommonDivisor>1){
                arrayListBunmo1.add(i);
            }
        }

        Log.i("분모가 될 수 있는 수의 갯수", String.valueOf(arrayListBunmo1.size()));

        // rand1 is kept so the next loop can drop this exact candidate by its index.
        int rand1 = rndSeedNum(10000) % arrayListBunmo1.size();
        mixedNumber[0][2] = arrayListBunmo1.get(rand1);
        Log.i("첫번째 분모의 랜덤 값", String.valueOf(rand1));
        Log.i("첫번째 분모의 수", String.valueOf(mixedNumber[0][2]));

        //첫번째 분모를 뺀 나머지 후보 중에서 두번째 분모를 고른다.
        arrayListBunmo2.clear();

        // Copies every candidate except the one at index rand1, so the second denominator differs
        // from the first; with seed 7 it must be the other of 7 and 14.
        for(int i=0;i<arrayListBunmo1.size();i++){
            if (rand1!=i){
                arrayListBunmo2.add(arrayListBunmo1.get(i));
            }
        }

        int rand2 = rndSeedNum(5000) % arrayListBunmo2.size();
        mixedNumber[1][2] = arrayListBunmo2.get(rand2);
        Log.i("두번째 분모의 수", String.valueOf(mixedNumber[1][2]));

        ////// 분자 구하기 ////////
        for(int i=1; i<mixedNumber[0][2]; i++){
            for(int j=1; j<mixedNumber[1][2]; j++){
                int commonDivisorWithBunmo1 = gcd(i, mixedNumber[0][2]);
                int commonDivisorWithBunmo2 = gcd(j, mixedNumber[1][2]);

                if(commonDivisorWithBunmo1 == 1 && commonDivisorWithBunmo2 == 1){
                    int fractionBunmo = mixedNumber[0][2] * mixedNumber[1][2];

                    // Keeps pairs in lowest terms whose sum is below 1, tested without division as
                    // d2·i + d1·j < d1·d2. For denominators 4 and 6 the reduced numerators are
                    // {1,3} and {1,5}, and only (1,1) and (3,1) pass, since 6+4 and 18+4 are below
                    // 24.
                    if(mixedNumber[1][2]*i + mixedNumber[0][2]*j < fractionBunmo){
                        arrayListBunja1.add(i);
                        arrayListBunja2.add(j);
                    }
                }
            }
        }

        // The two numerator lists are parallel, so one index picks a pair that meets the sum rule
        // together.
        int rand3 = rndSeedNum(1500) % arrayListBunja1.size();;
        mixedNumber[0][1] = arrayListBunja1.get(rand3);
        mixedNumber[1][1] = arrayListBunja2.get(rand3);
        Log.i("분자1", String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
        Log.i("분자2", String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));

        return mixedNumber;
    }

    /**
     * In this second level-one variant, the denominators are coprime instead of sharing a factor,
     * and the same below-1 sum rule applies.
     */
    private int[][] makeOneLevel2() { //자연수 1의 경우를 제외한다.
        int[][] mixedNumber = new int[2][3];
        ArrayList<Integer> arrayListBunmo1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();

        ////// 정수부분 0으로 설정 /////////
        mixedNumber[0][0] = 0; //분수1의 정수부분
        mixedNumber[1][0] = 0; //분수2의 정수부분

        ////// 분모 구하기 /////////
        int rand1 = rndSeedNum(800) % 8;
        // The first denominator is 2 to 9 for a non-negative draw.
        mixedNumber[0][2] = rand1 + 2;
        Log.i("분모1", String.valueOf(mixedNumber[0][2]));

        //2에서 9까지의 수 중 mixedNumber[0][2]과 서로소인 수를 찾는다.
        arrayListBunmo2.clear();
        // gcd(d1, i) == 1 keeps only numbers coprime with the first denominator, which also
        // excludes d1 itself; for d1 = 6 the candidates are 5 and 7.
        for(int i=2;i<=9;i++){
            int maxCommonDivisor = gcd(mixedNumber[0][2],  i);
            if(maxCommonDivisor==1){
                arrayListBunmo2.add(i);
            }
        }

        int rand2 = rndSeedNum(10000) % arrayListBunmo2.size();
        mixedNumber[1][2] = arrayListBunmo2.get(rand2);
        Log.i("두번째 분모", String.valueOf(mixedNumber[1][2]));

        ////// 분자 구하기 ////////
        int countOfBunja = 0;
        for(int i=1; i<mixedNumber[0][2]; i++){
            for(int j=1; j<mixedNumber[1][2]; j++){
                int commonDivisorWithBunmo1 = gcd(i, mixedNumber[0][2]);
                int commonDivisorWithBunmo2 = gcd(j, mixedNumber[1][2]);
                if(commonDivisorWithBunmo1 == 1 && commonDivisorWithBunmo2 == 1){
                    int fractionBunmo = mixedNumber[0][2] * mixedNumber[1][2];

                    if(mixedNumber[1][2]*i + mixedNumber[0][2]*j < fractionBunmo){
                        arrayListBunja1.add(i);
                        arrayListBunja2.add(j);
                        countOfBunja++;
                    }
                }
            }
        }
        Log.i("가능한 분자들의 갯수", String.valueOf(countOfBunja));

        //가능한 분자 쌍 중에서 하나를 고른다.
        int rand3 = rndSeedNum(1500) % arrayListBunja1.size();
        mixedNumber[0][1] = arrayListBunja1.get(rand3);
        mixedNumber[1][1] = arrayListBunja2.get(rand3);

        Log.i("분자1", String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
        Log.i("분자2", String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));

        return mixedNumber;
    }

    /**
     * Picks the first level-two generator on 8 of the 15 residues of the draw and the second on
     * the other 7; both produce sums above 1.
     */
    private int[][] makeTwoLevel() {
        int[][] returnNum;

        int probability = rndSeedNum(1500) % 15;

        if(probability < 8) {
            returnNum = makeTwoLevel1();
        } else {
            returnNum = makeTwoLevel2();
        }

        return returnNum;
    }

    /**
     * Uses the same shared-factor denominator choice as makeOneLevel1, with the pair filter
     * reversed and an optional step that makes numerators improper.
     */
    private int[][] makeTwoLevel1() {//두 분수의 합이 1보다 크도록 한다.
        int[][] mixedNumber = new int[2][3];
        ArrayList<Integer> arrayListBunmo1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();

        ////// 정수부분 0으로 설정 /////////
        mixedNumber[0][0] = 0; //분수1의 정수부분
        mixedNumber[1][0] = 0; //분수2의 정수부분

        ////// 분모 구하기 /////////
        int[] value = new int[6];
        value[0] = 2; value[1] = 2; value[2] = 3;
        value[3] = 3; value[4] = 5; value[5] = 7;
        int randNum = rndSeedNum(value.length);
        int seedBunmo = value[randNum];
        Log.i("seedBunmo", String.valueOf(seedBunmo));

        //2에서 20의 수 중 seedBunmo와 공약수가 있는 수를 찾는다.
        arrayListBunmo1.clear();

        for(int i=2; i<=20; i++){
            int maxCommonDivisor = gcd(i, seedBunmo);
            if (maxCommonDivisor>1){
                arrayListBunmo1.add(i);
            }
        }

        Log.i("분모가 될 수 있는 수의 갯수", String.valueOf(arrayListBunmo1.size()));

        int rand1 = rndSeedNum(10000) % arrayListBunmo1.size();
        mixedNumber[0][2] = arrayListBunmo1.get(rand1);
        Log.i("첫번째 분모의 랜덤 값", String.valueOf(rand1));
        Log.i("첫번째 분모의 수", String.valueOf(mixedNumber[0][2]));

        //첫번째 분모를 뺀 나머지 후보 중에서 두번째 분모를 고른다.
        arrayListBunmo2.clear();

        for(int i=0;i<arrayListBunmo1.size();i++){
            if (rand1!=i){
                arrayListBunmo2.add(arrayListBunmo1.get(i));
            }
        }

        int rand2 = rndSeedNum(5000) % arrayListBunmo2.size();
        mixedNumber[1][2] = arrayListBunmo2.get(rand2);
        Log.i("두번째 분모의 수", String.valueOf(mixedNumber[1][2]));

        ////// 분자 구하기 ////////
        for(int i=1; i<mixedNumber[0][2]; i++){
            for(int j=1; j<mixedNumber[1][2]; j++){
                int commonDivisorWithBunmo1 = gcd(i, mixedNumber[0][2]);
                int commonDivisorWithBunmo2 = gcd(j, mixedNumber[1][2]);

                if(commonDivisorWithBunmo1 == 1 && commonDivisorWithBunmo2 == 1){
                    int fractionBunmo = mixedNumber[0][2] * mixedNumber[1][2];

                    // Reversed filter, d2·i + d1·j > d1·d2: for denominators 2 and 4, only (1,3)
                    // passes, since 4·1 + 2·3 = 10 exceeds 8.
                    if(mixedNumber[1][2]*i + mixedNumber[0][2]*j > fractionBunmo){
                        arrayListBunja1.add(i);
                        arrayListBunja2.add(j);
                    }
                }
            }
        }

        int rand3 = rndSeedNum(1500) % arrayListBunja1.size();
        // On 1 of the 5 residues the chosen pair is turned into improper fractions; otherwise it
        // is used as drawn.
        int rand4 = rndSeedNum(400) % 5;
        int rand5;

        if(rand4 == 0) { //분자가 가분수일 때
            rand5 = rndSeedNum(300) % 3;
            switch(rand5){
                case 0:
                    // Adding the denominator keeps the fraction reduced and raises it by exactly
                    // 1, so 1/2 becomes 3/2. checkAnswer's integer division then moves that extra
                    // unit into the whole part, so 3/2 + 3/4 grades as 2·1/4.
                    mixedNumber[0][1] = arrayListBunja1.get(rand3) + mixedNumber[0][2];
                    mixedNumber[1][1] = arrayListBunja2.get(rand3);
                    break;
                case 1:
                    mixedNumber[0][1] = arrayListBunja1.get(rand3);
                    mixedNumber[1][1] = arrayListBunja2.get(rand3) + mixedNumber[1][2];
                    break;
                case 2:
                    mixedNumber[0][1] = arrayListBunja1.get(rand3) + mixedNumber[0][2];
                    mixedNumber[1][1] = arrayListBunja2.get(rand3) + mixedNumber[1][2];
                    break;
            }
        } else {//분자가 가분수가 아닐 때
            mixedNumber[0][1] = arrayListBunja1.get(rand3);
            mixedNumber[1][1] = arrayListBunja2.get(rand3);
        }

        Log.i("분자1", String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
        Log.i("분자2", String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));

        return mixedNumber;
    }

    /**
     * Uses coprime denominators from 2 to 9 as in makeOneLevel2, with the above-1 filter and the
     * same optional improper step.
     */
    private int[][] makeTwoLevel2() { //자연수 1의 경우를 제외한다.
        int[][] mixedNumber = new int[2][3];
        ArrayList<Integer> arrayListBunmo1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();

        ////// 정수부분 0으로 설정 /////////
        mixedNumber[0][0] = 0; //분수1의 정수부분
        mixedNumber[1][0] = 0; //분수2의 정수부분

        ////// 분모 구하기 /////////
        int rand1 = rndSeedNum(800) % 8;
        mixedNumber[0][2] = rand1 + 2;
        Log.i("분모1", String.valueOf(mixedNumber[0][2]));

        //2에서 9까지의 수 중 mixedNumber[0][2]과 서로소인 수를 찾는다.
        arrayListBunmo2.clear();
        for(int i=2;i<=9;i++){
            int maxCommonDivisor = gcd(mixedNumber[0][2],  i);
            if(maxCommonDivisor==1){
                arrayListBunmo2.add(i);
            }
        }

        int rand2 = rndSeedNum(10000) % arrayListBunmo2.size();
        mixedNumber[1][2] = arrayListBunmo2.get(rand2);
        Log.i("두번째 분모", String.valueOf(mixedNumber[1][2]));

        ////// 분자 구하기 ////////
        int countOfBunja = 0;
        for(int i=1; i<mixedNumber[0][2]; i++){
            for(int j=1; j<mixedNumber[1][2]; j++){
                int commonDivisorWithBunmo1 = gcd(i, mixedNumber[0][2]);
                int commonDivisorWithBunmo2 = gcd(j, mixedNumber[1][2]);
                if(commonDivisorWithBunmo1 == 1 && commonDivisorWithBunmo2 == 1){
                    int fractionBunmo = mixedNumber[0][2] * mixedNumber[1][2];

                    // Same above-1 test: for denominators 3 and 4, the pair (2,3) passes since 4·2
                    // + 3·3 = 17 exceeds 12.
                    if(mixedNumber[1][2]*i + mixedNumber[0][2]*j > fractionBunmo){
                        arrayListBunja1.add(i);
                        arrayListBunja2.add(j);
                        countOfBunja++;
                    }
                }
            }
        }
        Log.i("가능한 분자들의 갯수", String.valueOf(countOfBunja));

        //가능한 분자 쌍 중에서 하나를 고른다.
        int rand3 = rndSeedNum(1500) % arrayListBunja1.size();
        int rand4 = rndSeedNum(400) % 5;
        int rand5;

        // Same split as in makeTwoLevel1: on one residue in five, the first numerator, the second
        // or both become improper.
        if(rand4 == 0) { //분자가 가분수일 때
            rand5 = rndSeedNum(300) % 3;
            switch(rand5){
                case 0:
                    mixedNumber[0][1] = arrayListBunja1.get(rand3)+mixedNumber[0][2];
                    mixedNumber[1][1] = arrayListBunja2.get(rand3);
                    break;
                case 1:
                    mixedNumber[0][1] = arrayListBunja1.get(rand3);
                    mixedNumber[1][1] = arrayListBunja2.get(rand3)+mixedNumber[1][2];
                    break;
                case 2:
                    mixedNumber[0][1] = arrayListBunja1.get(rand3)+mixedNumber[0][2];
                    mixedNumber[1][1] = arrayListBunja2.get(rand3)+mixedNumber[1][2];
                    break;
            }
        } else {//분자가 가분수가 아닐 때
            mixedNumber[0][1] = arrayListBunja1.get(rand3);
            mixedNumber[1][1] = arrayListBunja2.get(rand3);
        }

        Log.i("분자1", String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
        Log.i("분자2", String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));

        return mixedNumber;
    }

    /**
     * Picks one of the four level-three generators from a draw reduced mod 4; each one gives both
     * operands a whole part, and they differ only in denominator rule and sum direction.
     */
    private int[][] makeThreeLevel() {
        int[][] returnNum = null;

        int probability = rndSeedNum(1000) % 4;

        switch(probability) {
            case 0: returnNum = makeThreeLevel1(); break;
            case 1: returnNum = makeThreeLevel2(); break;
            case 2: returnNum = makeThreeLevel3(); break;
            case 3: returnNum = makeThreeLevel4(); break;
        }
        return returnNum;
    }

    /**
     * Shared-factor denominators with the below-1 filter, so the fractional parts never carry into
     * the whole part.
     */
    private int[][] makeThreeLevel1() {//분수 1, 2에 정수가 포함되도록 한다.
        int[][] mixedNumber = new int[2][3];
        ArrayList<Integer> arrayListBunmo1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();

        ////// 정수부분 1~3으로 설정 /////////
        mixedNumber[0][0] = rndSeedNum(300) % 3 + 1; //분수1의 정수부분 1, 2, 3
        mixedNumber[1][0] = rndSeedNum(300) % 3 + 1; //분수2의 정수부분 1, 2, 3

        ////// 분모 구하기 /////////
        int[] value = new int[6];
        value[0] = 2; value[1] = 2; value[2] = 3;
        value[3] = 3; value[4] = 5; value[5] = 7;
        int randNum = rndSeedNum(value.length);
        int seedBunmo = value[randNum];
        Log.i("seedBunmo", String.valueOf(seedBunmo));

        //2에서 20의 수 중 seedBunmo와 공약수가 있는 수를 찾는다.
        arrayListBunmo1.clear();

        for(int i=2; i<=20; i++){
            int maxCommonDivisor = gcd(i, seedBunmo);
            if (maxCommonDivisor>1){
                arrayListBunmo1.add(i);
            }
        }

        Log.i("분모가 될 수 있는 수의 갯수", String.valueOf(arrayListBunmo1.size()));

        int rand1 = rndSeedNum(10000) % arrayListBunmo1.size();
        mixedNumber[0][2] = arrayListBunmo1.get(rand1);
        Log.i("첫번째 분모의 랜덤 값", String.valueOf(rand1));
        Log.i("첫번째 분모의 수", String.valueOf(mixedNumber[0][2]));

        //첫번째 분모를 뺀 나머지 후보 중에서 두번째 분모를 고른다.
        arrayListBunmo2.clear();

        for(int i=0;i<arrayListBunmo1.size();i++){
            if (rand1!=i){
                arrayListBunmo2.add(arrayListBunmo1.get(i));
            }
        }

        int rand2 = rndSeedNum(5000) % arrayListBunmo2.size();
        mixedNumber[1][2] = arrayListBunmo2.get(rand2);
        Log.i("두번째 분모의 수", String.valueOf(mixedNumber[1][2]));

        ////// 분자 구하기 ////////
        for(int i=1; i<mixedNumber[0][2]; i++){
            for(int j=1; j<mixedNumber[1][2]; j++){
                int commonDivisorWithBunmo1 = gcd(i, mixedNumber[0][2]);
                int commonDivisorWithBunmo2 = gcd(j, mixedNumber[1][2]);

                if(commonDivisorWithBunmo1 == 1 && commonDivisorWithBunmo2 == 1){
                    int fractionBunmo = mixedNumber[0][2] * mixedNumber[1][2];

                    // With the fractional parts summing below 1, checkAnswer's whole part is just
                    // the sum of the two whole parts.
                    if(mixedNumber[1][2]*i + mixedNumber[0][2]*j < fractionBunmo){
                        arrayListBunja1.add(i);
                        arrayListBunja2.add(j);
                    }
                }
            }
        }

        int rand3 = rndSeedNum(1500) % arrayListBunja1.size();;
        mixedNumber[0][1] = arrayListBunja1.get(rand3);
        mixedNumber[1][1] = arrayListBunja2.get(rand3);
        Log.i("분자1",
                String.valueOf(mixedNumber[0][0])+"/"+String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
        Log.i("분자2",
                String.valueOf(mixedNumber[1][0])+"/"+String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));
        return mixedNumber;
    }

    private int[][] makeThreeLevel2() {//분수 1, 2에 정수가 포함되고, 분모는 서로소이며 분수 부분의 합은 1보다 작다.
        int[][] mixedNumber = new int[2][3];
        ArrayList<Integer> arrayListBunmo1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();

        ////// 정수부분 0이 아닌 양수로 설정 /////////
        mixedNumber[0][0] = rndSeedNum(300) % 3 + 1; //분수1의 정수부분 1, 2, 3
        mixedNumber[1][0] = rndSeedNum(300) % 3 + 1; //분수2의 정수부분 1, 2, 3

        ////// 분모 구하기 /////////
        int rand1 = rndSeedNum(800) % 8;
        mixedNumber[0][2] = rand1 + 2;
        Log.i("분모1", String.valueOf(mixedNumber[0][2]));

        //2에서 9까지의 수 중 mixedNumber[0][2]과 서로소인 수를 찾는다.
        arrayListBunmo2.clear();
        for(int i=2;i<=9;i++){
            int maxCommonDivisor = gcd(mixedNumber[0][2],  i);
            if(maxCommonDivisor==1){
                arrayListBunmo2.add(i);
            }
        }

        int rand2 = rndSeedNum(10000) % arrayListBunmo2.size();
        mixedNumber[1][2] = arrayListBunmo2.get(rand2);
        Log.i("두번째 분모", String.valueOf(mixedNumber[1][2]));

        ////// 분자 구하기 ////////
        int countOfBunja = 0;
        for(int i=1; i<mixedNumber[0][2]; i++){
            for(int j=1; j<mixedNumber[1][2]; j++){
                int commonDivisorWithBunmo1 = gcd(i, mixedNumber[0][2]);
                int commonDivisorWithBunmo2 = gcd(j, mixedNumber[1][2]);
                if(commonDivisorWithBunmo1 == 1 && commonDivisorWithBunmo2 == 1){
                    int fractionBunmo = mixedNumber[0][2] * mixedNumber[1][2];

                    // Coprime denominators from 2 to 9 with the below-1 filter; the whole parts
                    // take no part in this test and are only added in checkAnswer.
                    if(mixedNumber[1][2]*i + mixedNumber[0][2]*j < fractionBunmo){
                        arrayListBunja1.add(i);
                        arrayListBunja2.add(j);
                        countOfBunja++;
                    }
                }
            }
        }
        Log.i("가능한 분자들의 갯수", String.valueOf(countOfBunja));

        //가능한 분자 쌍 중에서 하나를 고른다.
        int rand3 = rndSeedNum(1500) % arrayListBunja1.size();
        mixedNumber[0][1] = arrayListBunja1.get(rand3);
        mixedNumber[1][1] = arrayListBunja2.get(rand3);
        Log.i("분자1",
                String.valueOf(mixedNumber[0][0])+"/"+String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
        Log.i("분자2",
                String.valueOf(mixedNumber[1][0])+"/"+String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));

        return mixedNumber;
    }

    private int[][] makeThreeLevel3() {//분수 1, 2에 정수가 포함되고, 분수 부분의 합은 1보다 크다.
        int[][] mixedNumber = new int[2][3];
        ArrayList<Integer> arrayListBunmo1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();

        ////// 정수부분 1~3으로 설정 /////////
        mixedNumber[0][0] = rndSeedNum(300) % 3 + 1; //분수1의 정수부분 1, 2, 3
        mixedNumber[1][0] = rndSeedNum(300) % 3 + 1; //분수2의 정수부분 1, 2, 3

        ////// 분모 구하기 /////////
        int[] value = new int[6];
        value[0] = 2; value[1] = 2; value[2] = 3;
        value[3] = 3; value[4] = 5; value[5] = 7;
        int randNum = rndSeedNum(value.length);
        int seedBunmo = value[randNum];
        Log.i("seedBunmo", String.valueOf(seedBunmo));

        //2에서 20의 수 중 seedBunmo와 공약수가 있는 수를 찾는다.
        arrayListBunmo1.clear();

        for(int i=2; i<=20; i++){
            int maxCommonDivisor = gcd(i, seedBunmo);
            if (maxCommonDivisor>1){
                arrayListBunmo1.add(i);
            }
        }

        Log.i("분모가 될 수 있는 수의 갯수", String.valueOf(arrayListBunmo1.size()));

        int rand1 = rndSeedNum(10000) % arrayListBunmo1.size();
        mixedNumber[0][2] = arrayListBunmo1.get(rand1);
        Log.i("첫번째 분모의 랜덤 값", String.valueOf(rand1));
        Log.i("첫번째 분모의 수", String.valueOf(mixedNumber[0][2]));

        //첫번째 분모를 뺀 나머지 후보 중에서 두번째 분모를 고른다.
        arrayListBunmo2.clear();

        for(int i=0;i<arrayListBunmo1.size();i++){
            if (rand1!=i){
                arrayListBunmo2.add(arrayListBunmo1.get(i));
            }
        }

        int rand2 = rndSeedNum(5000) % arrayListBunmo2.size();
        mixedNumber[1][2] = arrayListBunmo2.get(rand2);
        Log.i("두번째 분모의 수", String.valueOf(mixedNumber[1][2]));

        ////// 분자 구하기 ////////
        for(int i=1; i<mixedNumber[0][2]; i++){
            for(int j=1; j<mixedNumber[1][2]; j++){
                int commonDivisorWithBunmo1 = gcd(i, mixedNumber[0][2]);
                int commonDivisorWithBunmo2 = gcd(j, mixedNumber[1][2]);

                if(commonDivisorWithBunmo1 == 1 && commonDivisorWithBunmo2 == 1){
                    int fractionBunmo = mixedNumber[0][2] * mixedNumber[1][2];

                    // Fractional parts above 1 make checkAnswer carry one extra unit, so 1·3/4 +
                    // 2·5/6 gives 3 + 38/24 and grades as 4·7/12.
                    if(mixedNumber[1][2]*i + mixedNumber[0][2]*j > fractionBunmo){
                        arrayListBunja1.add(i);
                        arrayListBunja2.add(j);
                    }
                }
            }
        }

        int rand3 = rndSeedNum(1500) % arrayListBunja1.size();
        mixedNumber[0][1] = arrayListBunja1.get(rand3);
        mixedNumber[1][1] = arrayListBunja2.get(rand3);
        Log.i("분자1",
                String.valueOf(mixedNumber[0][0])+"/"+String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
        Log.i("분자2",
                String.valueOf(mixedNumber[1][0])+"/"+String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));

        return mixedNumber;
    }

    private int[][] makeThreeLevel4() {//분수 1, 2에 정수가 포함되고, 분모는 서로소이며 분수 부분의 합은 1보다 크다.
        int[][] mixedNumber = new int[2][3];
        ArrayList<Integer> arrayListBunmo1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunmo2 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja1 = new ArrayList<Integer>();
        ArrayList<Integer> arrayListBunja2 = new ArrayList<Integer>();

        ////// 정수부분 0이 아닌 양수로 설정 /////////
        mixedNumber[0][0] = rndSeedNum(300) % 3 + 1; //분수1의 정수부분 1, 2, 3
        mixedNumber[1][0] = rndSeedNum(300) % 3 + 1; //분수2의 정수부분 1, 2, 3

        ////// 분모 구하기 /////////
        int rand1 = rndSeedNum(800) % 8;
        mixedNumber[0][2] = rand1 + 2;
        Log.i("분모1", String.valueOf(mixedNumber[0][2]));

        //2에서 9까지의 수 중 mixedNumber[0][2]과 서로소인 수를 찾는다.
        arrayListBunmo2.clear();
        for(int i=2;i<=9;i++){
            int maxCommonDivisor = gcd(mixedNumber[0][2],  i);
            if(maxCommonDivisor==1){
                arrayListBunmo2.add(i);
            }
        }

        int rand2 = rndSeedNum(10000) % arrayListBunmo2.size();
        mixedNumber[1][2] = arrayListBunmo2.get(rand2);
        Log.i("두번째 분모", String.valueOf(mixedNumber[1][2]));

        ////// 분자 구하기 ////////
        int countOfBunja = 0;
        for(int i=1; i<mixedNumber[0][2]; i++){
            for(int j=1; j<mixedNumber[1][2]; j++){
                int commonDivisorWithBunmo1 = gcd(i, mixedNumber[0][2]);
                int commonDivisorWithBunmo2 = gcd(j, mixedNumber[1][2]);
                if(commonDivisorWithBunmo1 == 1 && commonDivisorWithBunmo2 == 1){
                    int fractionBunmo = mixedNumber[0][2] * mixedNumber[1][2];

                    // The same carrying case with coprime denominators: 2·2/3 + 1·3/4 gives 3 +
                    // 17/12 and grades as 4·5/12.
                    if(mixedNumber[1][2]*i + mixedNumber[0][2]*j > fractionBunmo){
                        arrayListBunja1.add(i);
                        arrayListBunja2.add(j);
                        countOfBunja++;
                    }
                }
            }
        }
        Log.i("가능한 분자들의 갯수", String.valueOf(countOfBunja));

        //가능한 분자 쌍 중에서 하나를 고른다.
        int rand3 = rndSeedNum(1500) % arrayListBunja1.size();
        mixedNumber[0][1] = arrayListBunja1.get(rand3);
        mixedNumber[1][1] = arrayListBunja2.get(rand3);
        Log.i("분자1",
                String.valueOf(mixedNumber[0][0])+"/"+String.valueOf(mixedNumber[0][1])+"/"+String.valueOf(mixedNumber[0][2]));
        Log.i("분자2",
                String.valueOf(mixedNumber[1][0])+"/"+String.valueOf(mixedNumber[1][1])+"/"+String.valueOf(mixedNumber[1][2]));

        return mixedNumber;
    }

    /**
     * Returns true when an earlier slot, index 0 to countQues - 1, holds the same six values; the
     * first question always passes because no earlier slot is checked.
     */
    private boolean checkSameProblem(int countQues, int[][] mixedNumber) {
        boolean sameProblem = false;
        int[][][] arrayFractionAddition = createdQuestions;
        int previousCount = countQues;

        if(previousCount>0){
            for(int i=0; i<previousCount; i++){
                // Operand order counts too, so 1/2 + 1/3 and 1/3 + 1/2 are treated as different
                // questions.
                if(arrayFractionAddition[i][0][0]==mixedNumber[0][0] &&
                        arrayFractionAddition[i][1][0]==mixedNumber[1][0] &&
                        arrayFractionAddition[i][0][1]==mixedNumber[0][1] &&
                        arrayFractionAddition[i][1][1]==mixedNumber[1][1] &&
                        arrayFractionAddition[i][0][2]==mixedNumber[0][2] &&
                        arrayFractionAddition[i][1][2]==mixedNumber[1][2]){
                    Log.i("동일할 경우","동일한 경우에 출력됩니다.");
                    sameProblem = true;
                    break;
                }
            }
        }
        return sameProblem;
    }

    /**
     * Copies question questionNum into the display views, hiding the whole-part and first-fraction
     * containers when their stored value is 0.
     */
    private void insertNumber( int questionNum) {
        RelativeLayout relJayounsu1 = (RelativeLayout) findViewById(R.id.relJayounsu1);
        RelativeLayout relBunsu1 = (RelativeLayout) findViewById(R.id.relBunsu1);
        RelativeLayout relJayounsu2 = (RelativeLayout) findViewById(R.id.relJayounsu2);

        TextView tvBunja1 = (TextView) findViewById(R.id.tvBunja1);
        TextView tvBunja2 = (TextView) findViewById(R.id.tvBunja2);
        TextView tvBunmo1 = (TextView) findViewById(R.id.tvBunmo1);
        TextView tvBunmo2 = (TextView) findViewById(R.id.tvBunmo2);
        TextView tvJayounsu1 = (TextView) findViewById(R.id.tvJayounsu1);
        TextView tvJayounsu2 = (TextView) findViewById(R.id.tvJayounsu2);

        // A first operand with whole part 0 shows as a plain fraction; its text is set in both
        // branches but is visible only in the second.
        if(createdQuestions[questionNum][0][0] == 0) {
            relJayounsu1.setVisibility(View.GONE);
            tvJayounsu1.setText(String.valueOf(createdQuestions[questionNum][0][0]));
        } else {
            relJayounsu1.setVisibility(View.VISIBLE);
            tvJayounsu1.setText(String.valueOf(createdQuestions[questionNum][0][0]));
        }

        // The generators shown start numerators at 1, so generated questions keep this container
        // visible.
        if(createdQuestions[questionNum][0][1] == 0) {
            relBunsu1.setVisibility(View.GONE);
        } else {
            relBunsu1.setVisibility(View.VISIBLE);
            tvBunja1.setText(String.valueOf(createdQuestions[questionNum][0][1]));
            tvBunmo1.setText(String.valueOf(createdQuestions[questionNum][0][2]));
        }

        if(createdQuestions[questionNum][1][0] == 0) {
            relJayounsu2.setVisibility(View.GONE);
            tvJayounsu2.setText("");
        } else {
            relJayounsu2.setVisibility(View.VISIBLE);
            tvJayounsu2.setText(String.valueOf(createdQuestions[questionNum][1][0]));
        }

        // The second fraction is always shown, with no visibility toggle.
        tvBunja2.setText(String.valueOf(createdQuestions[questionNum][1][1]));
        tvBunmo2.setText(String.valueOf(createdQuestions[questionNum][1][2]));
    }

    /**
     * Wires the clear button to clearGesture so the learner can wipe the drawing pad between
     * attempts.
     */
    private void setClearGestureButton() {
        View buttonClearGesture = findViewById(R.id.imgbtnClearGesture);
        buttonClearGesture.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clearGesture();
            }
        });
    }

    /**
     * Shrinks the fade offset to 10 ms so the animated clear starts almost at once, then restores
     * the saved offset for later strokes.
     */
    private void clearGesture() {
        long offsetOrg;
        offsetOrg=govMain.getFadeOffset();
        govMain.setFadeOffset(10);
        govMain.clear(true);
        govMain.setFadeOffset(offsetOrg);
    }

    /**
     * Shows matchAnswer over count, the number of questions answered so far, since checkAnswer has
     * already advanced count when this runs.
     */
    private void outputDisplay() {
        TextView tvMatchAnswer = (TextView)findViewById(R.id.txtMatchCount);
        tvMatchAnswer.setText("정답 수/문제 수 : "+ String.valueOf(matchAnswer) +
                        "/"+String.valueOf(count));

    }

    /**
     * Returns true as soon as it finds an i from 2 up to bunmo2 - 1 that does not divide bunmo2
     * and is coprime with both arguments; a bunmo2 of 2 or less gives false. For 4 and 9, the
     * search stops at i = 5.
     */
    private boolean hasNoCommonDivisor(int bunmo1, int bunmo2) {
        boolean noHasCommonDivisor = false;

        for(int i=2; i<bunmo2; i++){
            if(bunmo2%i!=0){
                if(gcd(bunmo2, i)==1){
                    if(gcd(bunmo1, i)==1){
                        noHasCommonDivisor = true;
                        break;
                    }
                }
            }
        }
        return noHasCommonDivisor;
    }

    /**
     * Adds each i in 2..num that divides num, so 12 yields 2, 3, 4, 6 and 12, and any num below 2
     * leaves the list empty.
     */
    private void alquotExcept1(int num){
        arrayAlquots.clear();
        for(int i=2;i<=num;i++){
            if(num%i==0){
                arrayAlquots.add(i);
            }
        }
        return;
    }

    /**
     * Fills arrayPrimeFactors by trial division; the return value is true for any num of 2 or more
     * and false below 2.
     */
    private boolean isPrimeFactors(int num) {
        boolean isPrime =true;
        int denom = 2;
        arrayPrimeFactors.clear();

        if(num<2){
            isPrime = false;
        } else {
            // denom is never reset, so factors come out in ascending order, and each divisor found
            // is prime because all smaller factors were already divided out; for 12 the list
            // becomes 2, 2, 3.
            while (true) {
                while(num % denom != 0) denom++;
                arrayPrimeFactors.add(denom); //소인수 저장
                num /= denom;
                // The loop ends once num has been divided down to 1, which any num of 2 or more
                // reaches.
                if (num == 1) break;
            }
        }
        return isPrime;
    }

}
