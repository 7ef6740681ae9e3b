/*
 * Runs a quiz in which each question shows three fractions and the learner uses three spinners to
 * rank them from largest to smallest. onCreate builds every question in advance with makeFraction
 * and makeQuestion, shows the first one with insertNumber, and starts the chronometer. Each press
 * of the OK button sends a valid ranking to checkAnswer, which scores it against a sorted copy,
 * writes one row to Score_URI and moves count on to the next question. After the last question,
 * storeResult writes a summary row to Result_URI and the score screen is started. count,
 * matchAnswer and the shared contScore carry state between these calls.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 3개의 분수를 만들어 크기를 비교하는 클래스입니다.
 */

public class Fraction3_Compare_Size extends Operation {
    private final static String DEBUG_TAG = "분수의 크기 비교";
    Activity act = this;
    Intent intent = getIntent();
    Chronometer ct;
    ContentResolver cr;
    ContentValues contScore;
    /**
     * Zero-based index of the question on screen. It reaches countOfQuestions once the last answer
     * has been graded.
     */
    int count = 0;
    /**
     * Number of questions answered in the right order. storeResult and outputDisplay read it.
     */
    int matchAnswer = 0;
    int countOfQuestions = 0;
    String currentDate, currentTime;
    String level;
    int[] numberImage;
    TextView txtOrder;
    /**
     * One entry per question, each holding three fractions stored as {whole part, numerator,
     * denominator}.
     */
    int[][][] createdQuestions;
    /**
     * Filled by checkAnswer for the current index only, with that question's fractions sorted from
     * largest to smallest.
     */
    int[][][] correctAnswer;

    GestureOverlayView govMain, govUp;

    /**
     * Gets the 1-based spinner positions from the listeners. checkAnswer reads the spinners
     * directly instead.
     */
    int[] order;
    ArrayAdapter<CharSequence> adspin;
    /**
     * Shared by all three spinner listeners, so only the very first selection callback from any
     * spinner is skipped.
     */
    boolean mInitSpinner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        level = getIntent().getStringExtra("level");
        setContentView(R.layout.fraction3_compare_size);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        String strCountOfProblems = getIntent().getStringExtra("countOfQuestions");
        // Integer.valueOf throws NumberFormatException if the extra is missing or not a number.
        // The array sizes below depend on this value.
        countOfQuestions = Integer.valueOf(strCountOfProblems);
        createdQuestions = new int[countOfQuestions][3][3];
        correctAnswer = new int[countOfQuestions][3][3];
        ct = (Chronometer) findViewById(R.id.chronometer1);

        cr = getContentResolver();
        contScore = new ContentValues();

        // All questions must exist before insertNumber(count) reads createdQuestions[0].
        makeFraction(countOfQuestions);     // 분수 생성
        insertNumber(count);

        govMain = (GestureOverlayView) findViewById(R.id.MainGesture);
        govUp = (GestureOverlayView) findViewById(R.id.UpGesture);

        // 정답 삽입용 배열 - 각각의 분수의 인덱스 값을 순서대로 넣는다. 개수는 총 3개
        order = new int[3];

        // 지우기용 버튼 제스쳐 (버튼 동작)
        setClearGestureButton();


        // storeResult measures elapsed time from this base.
        ct.setBase(SystemClock.elapsedRealtime());
        ct.start();

        txtOrder = (TextView) findViewById(R.id.txtOrder);

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(level);

        currentDate = getCurrentDate();
        Log.i("currentDate", currentDate);
        currentTime = getCurrentTime();
        Log.i("currentTime", currentTime);

        // 스피너
        final Spinner spin1 = (Spinner) findViewById(R.id.spinner1);
        final Spinner spin2 = (Spinner) findViewById(R.id.spinner2);
        final Spinner spin3 = (Spinner) findViewById(R.id.spinner3);

        spin1.setPrompt("순서를 고르시오.");
        spin2.setPrompt("순서를 고르시오.");
        spin3.setPrompt("순서를 고르시오.");

        adspin = ArrayAdapter.createFromResource(this, R.array.order, android.R.layout.simple_spinner_item);
        adspin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spin1.setAdapter(adspin);
        spin2.setAdapter(adspin);
        spin3.setAdapter(adspin);

        // The default selections 0, 1 and 2 already form a valid ranking, so OK can be pressed at
        // once.
        spin1.setSelection(0);
        spin2.setSelection(1);
        spin3.setSelection(2);

        // 스피너 클릭시 이벤트 주기
        spin1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if (!mInitSpinner) {
                    mInitSpinner = true;
                } else {
                    order[0] = position + 1;
                    Log.i("스피너1의 선택", String.valueOf(order[0]));
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                ;
            }
        });

        spin2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if (!mInitSpinner) {
                    mInitSpinner = true;
                } else {
                    order[1] = position + 1;
                    Log.i("스피너1의 선택", String.valueOf(order[1]));
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                ;
            }
        });

        spin3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if (!mInitSpinner) {
                    mInitSpinner = true;
                } else {
                    order[2] = position + 1;
                    Log.i("스피너1의 선택", String.valueOf(order[2]));
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                ;
            }
        });

        // 확인 버튼 클릭시 이벤트 주기
        findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int answer[] = new int[3];
                boolean goValue = false;

                answer[0] = spin1.getSelectedItemPosition();
                answer[1] = spin2.getSelectedItemPosition();
                answer[2] = spin3.getSelectedItemPosition();

                // The three positions must be a permutation of 0, 1 and 2, meaning each rank is
                // used once. For example, (0,0,2) matches no row, so the press is ignored and
                // nothing is graded.
                int[][] permutations = {{0,1,2},{0,2,1},{1,0,2},{1,2,0},{2,0,1},{2,1,0}};
                for(int i=0;i<6;i++) {
                    if((answer[0] == permutations[i][0]) && (answer[1] == permutations[i][1]) && (answer[2] == permutations[i][2])) {
                        goValue = true;
                        break;
                    }
                }
                if(goValue) {
                    checkAnswer(answer);
                }

            }
        });

    }


    // 결과 저장 하기
    private void storeResult() {

        // Stopping first freezes the display, and the elapsed time is read from the same base. The
        // score is correct answers per second times 10000, cut to an int. For example, 8 correct
        // in 40 seconds gives 0.2, which becomes 2000.
        ct.stop();
        // This is the elapsed time in whole seconds since the base set in onCreate. Under one
        // second counts as one second in the score.
        int intElapsedTime = (int) ((SystemClock.elapsedRealtime() - ct.getBase()) / 1000);
        String interval = String.valueOf(intElapsedTime);
        double doubleScore = (double) matchAnswer / Math.max(intElapsedTime, 1);
        Log.i("점수계산:double", String.valueOf(doubleScore));
        int intScore = (int) (10000 * doubleScore);
        ContentValues contResultVal = new ContentValues();
        contResultVal.put("section", level);
        contResultVal.put("date", currentDate);
        contResultVal.put("time", currentTime);
        contResultVal.put("total", countOfQuestions);
        contResultVal.put("coanswer", matchAnswer);
        contResultVal.put("interval", interval);
        contResultVal.put("score", intScore);

        // Writes one summary row per finished quiz, holding totals and timing rather than
        // per-question detail.
        cr.insert(Result_URI, contResultVal);


    }


    /**
     * Ranks the current question's fractions by value, rebuilds the learner's ranking from the
     * spinner positions and compares the two fraction by fraction. It then logs one Score_URI row
     * and either shows the next question or finishes the quiz.
     */
    private void checkAnswer(int[] answer) {
        // 마지막 문제를 채점한 뒤에는 채점할 문제가 없다.
        if(count == countOfQuestions) return;

        String []stringBunsu = new String[3];
        int [][] bunsuArray = new int[3][3];
        int [][] bunsuArray2 = new int[3][3];
        int [] sortValue= new int[3];
        // 숫자->문자 변환
        stringBunsu[0] = String.valueOf(createdQuestions[count][0][1]) + "/" + String.valueOf(createdQuestions[count][0][2]);
        stringBunsu[1] = String.valueOf(createdQuestions[count][1][1]) + "/" + String.valueOf(createdQuestions[count][1][2]);
        stringBunsu[2] = String.valueOf(createdQuestions[count][2][1]) + "/" + String.valueOf(createdQuestions[count][2][2]);

        Log.i("count", String.valueOf(count));


        // firstNum keeps the order in which the fractions were shown.
        String firstNum = "(" +stringBunsu[0]+","+stringBunsu[1]+","+stringBunsu[2] + ")";

        Log.i("firstnum", firstNum);

        // 현재 문제
        bunsuArray = createdQuestions[count];
        // bunsuArray2 is a copy of the row list, so the sort below leaves the shown order intact.
        bunsuArray2 = createdQuestions[count].clone();

        // 통분한 분자로 크기 비교값 구하기
        sortValue[0] = bunsuArray[0][1]*bunsuArray[1][2]*bunsuArray[2][2];
        // Each value is a numerator scaled to the common denominator d0*d1*d2, so integer
        // comparison matches fraction comparison. For 1/2, 2/3 and 3/4 the values are 12, 16 and
        // 18.
        sortValue[1] = bunsuArray[1][1]*bunsuArray[0][2]*bunsuArray[2][2];
        sortValue[2] = bunsuArray[2][1]*bunsuArray[0][2]*bunsuArray[1][2];

        //정답 출력을 위해 재 정렬
        for(int i=0;i<3;i++) {
            // Each pair i<j is swapped when the later value is larger, which leaves both arrays in
            // descending order. Continuing the example above, the rows become 3/4, 2/3, 1/2 and
            // the values 18, 16, 12.
            for(int j=i+1;j<3;j++) {
                if (sortValue[i]<sortValue[j]) {
                    int [] tempBunsu = new int[3];
                    tempBunsu = bunsuArray2[i];
                    bunsuArray2[i] = bunsuArray2[j];
                    bunsuArray2[j] = tempBunsu;
                    int tempSortValue = sortValue[i];
                    sortValue[i] = sortValue[j];
                    sortValue[j] = tempSortValue;
                }
            }
        }
        // correctAnswer[count] holds the fractions largest first.
        correctAnswer[count] = bunsuArray2;

        // 사용자의 순서: 스피너 k가 고른 자리(0 = 가장 큰 수)에 분수 k를 놓는다.
        bunsuArray = new int[3][];
        // answer is a permutation, so every slot gets exactly one fraction. For example, with
        // answer = (2,0,1), fraction 0 goes last, fraction 1 goes first and fraction 2 goes
        // second.
        for (int i = 0; i < 3; i++) {
            bunsuArray[answer[i]] = createdQuestions[count][i];
        }


        String secondNum = "큰 수부터 정렬";

        Log.i("secondnum", secondNum);




        // 숫자->문자 변환
        for (int i = 0; i < 3; i++) {
            // inputnum records the fractions in the order the user chose.
            stringBunsu[i] = String.valueOf(bunsuArray[i][1]) + "/" + String.valueOf(bunsuArray[i][2]);
        }
        //입력 된 값
        contScore.put("inputnum", "("+stringBunsu[0]+","+stringBunsu[1]+","+stringBunsu[2]+")");
        // contScore is one shared object. Each put overwrites the key set for the previous
        // question, so every insert carries only the current question's values.
        Log.i("inputnum", "("+stringBunsu[0]+","+stringBunsu[1]+","+stringBunsu[2]+")");
        //연산 시작 시간 -> 저장
        String temp = currentDate + " " + currentTime;
        Log.i("datetime", temp);
        contScore.put("datetime", temp);

        //문제
        contScore.put("firstnum", firstNum);

        // 연산자는 비움
        String operator="";
        contScore.put("operator", operator);

        // 정렬 방법
        contScore.put("secondnum", secondNum);

        // 숫자->문자 변환
        for (int i = 0; i < 3; i++) {
            stringBunsu[i] = String.valueOf(bunsuArray2[i][1]) + "/" + String.valueOf(bunsuArray2[i][2]);
        }
        String tempValue = "(" + stringBunsu[0] + "," + stringBunsu[1] + "," + stringBunsu[2] + ")";
        // correctnum records the expected largest-first order in the same "(a/b,c/d,e/f)" form as
        // inputnum.
        contScore.put("correctnum", tempValue);
        // The check compares numerator and denominator at each rank. makeQuestion yields reduced
        // fractions with three different denominators, so the values are distinct and only one
        // order matches.
        if(correctAnswer[count][0][1]==bunsuArray[0][1] && correctAnswer[count][0][2]==bunsuArray[0][2] &&
                 (correctAnswer[count][1][1]==bunsuArray[1][1] && correctAnswer[count][1][2]==bunsuArray[1][2] )&&
                    correctAnswer[count][2][1]==bunsuArray[2][1] && correctAnswer[count][2][2]==bunsuArray[2][2]) {
           matchAnswer++;
            contScore.put("ox", "O");
            Log.i("ox", "o");
        } else {
            contScore.put("ox", "X");
            Log.i("ox", "x");
        }

        // Writes one detail row per graded question, including wrong ones.
        cr.insert(Score_URI, contScore);

        // Before the last question, count moves on and the next fraction set is shown. For
        // example, count 0 becomes 1, and txtOrder reads "2번" because count + 1 is added as
        // numbers before the string is joined.
        if(count<countOfQuestions-1) {
            count++;
            insertNumber(count);
            txtOrder.setText(count + 1 + "번");
            clearGesture();
        }else {
            // The increment makes the guard at the top of checkAnswer return for any further OK
            // press. storeResult must run before the cursors are logged so that its row is
            // included.
            count++;
            storeResult();
            LogCursorInfo(DEBUG_TAG, Score_URI);
            LogCursorInfo(DEBUG_TAG, Result_URI);
            clearGesture();
            Intent intent = new Intent(act, scoreActivity.class);
            intent.putExtra("level", level);
            intent.putExtra("recall", "false");
            intent.putExtra("datetime", currentDate + " " + currentTime);
            Log.i("datetime", currentDate + " " + currentTime);
            act.startActivity(intent);




            // outputDisplay still runs after finish, showing the final tally built from the
            // already incremented count.
            finish();
        }
        // 일단 화면에 보여주기
        outputDisplay();
    }

    /**
     * Fills createdQuestions in order. checkSameProblem only compares against entries below i, so
     * each new set is checked against the ones already stored.
     */
    private void makeFraction(int countOfQuestions) {
        int[][] bunsu = new int[2][3];
        for (int i = 0; i < countOfQuestions; i++) {
            // Redraws until the set matches no earlier question in all nine values. The same
            // fractions in a different layout therefore count as a new question.
            do {
                bunsu = makeQuestion();
            } while (checkSameProblem(i, bunsu));
            createdQuestions[i] = bunsu;
        }
    }


    /**
     * Builds three fractions with no whole part: a base fraction in row 0, a smaller one in row 1
     * and a larger one below 1 in row 2. It then may swap one pair of rows. Depending on the
     * draws, the result is one of four layouts: (middle, small, large), (small, middle, large),
     * (middle, large, small) or (large, small, middle).
     */
    private int[][] makeQuestion() {
        int[][] bunsu = new int[3][3];
        int[] tempBunsu = new int[2]; /* 분자를 구할 분수와 분모를 구할 분수의 임시값을 저장 */
        ArrayList<Integer> bunjas = new ArrayList<Integer>();
        ArrayList<Integer> arrayBunja = new ArrayList<Integer>(); /* 분모와 서로소인 분자 후보 */

        // These whole-number parts are never changed later, so insertNumber hides the whole-number
        // box for every fraction.
        bunsu[0][0] = 0;
        bunsu[1][0] = 0;
        bunsu[2][0] = 0;

        // Repeats the whole construction until neither new fraction has a zero part and all three
        // denominators differ. Rows 1 and 2 keep their values from the previous pass, and the test
        // at the bottom checks whatever they hold.
        do {

            // 분모 만들기
            bunsu[0][2] = (rndSeedNum(8000) % 8) + 4;

            // 서로소 구하기  - 분자를 구하기 위한 준비 단계
            arrayBunja.clear();

            if (bunsu[0][2] == 2) {
                arrayBunja.add(1);      // 분모가 2 일때만 따로 구함
            }

            // Collects numerators from 2 up to d0-1 that share no factor with d0. For example, d0
            // = 8 gives {3,5,7}. For a non-negative draw d0 is 4 through 11, and d0-1 always
            // qualifies, so the list is never empty when an item is picked from it.
            for (int i = 2; i < bunsu[0][2]; i++) {
                if (gcd(i, bunsu[0][2]) == 1) {
                    arrayBunja.add(i);
                }
            }

            // 분모에 대한 기약분수의 분자 구하기
            bunsu[0][1] = arrayBunja.get(rndSeedNum(1000) % arrayBunja.size());


            // 작은 분수 구하기
            // 분모를 이루고 있는 분자와 분모를 몇배로 할 것인지를 구하는 과정
            // 약분을 해주고 원래 분수와 다른 경우에 나눠지도록 함
            int seed = rndSeedNum(500)%8 + 2;

            // Scaling by a seed of 2 to 9 gives room for numerators just below the base's
            // numerator over the same denominator.
            tempBunsu[0] = bunsu[0][1]*seed;
            tempBunsu[1] = bunsu[0][2]*seed;

            // 분모와 약분되는 분자를 찾아 기약분수로 만듦
            for (int i = tempBunsu[0]-1; i > 1; i--) {
                // Walks down from one below the scaled numerator, takes the first i that shares a
                // factor with the scaled denominator, and reduces it. It stops when the new
                // denominator differs from d0. For example, 3/8 with seed 2 gives 6/16, and i = 4
                // reduces to 1/4. Each candidate is below the base value.
                if (gcd(tempBunsu[1], i)>1) {
                    tempBunsu[0] = i;
                    bunsu[1][1] = tempBunsu[0]/gcd(tempBunsu[0],tempBunsu[1]);
                    bunsu[1][2] = tempBunsu[1]/gcd(tempBunsu[0],tempBunsu[1]);
                    if(bunsu[0][2] != bunsu[1][2]) {
                        break;
                    }
                }
            }

            // 큰 분수 구하기
            seed = rndSeedNum(1500)%8+2;
            tempBunsu[0] = bunsu[0][1]*seed;
            tempBunsu[1] = bunsu[0][2]*seed;
            // Walks upward from the scaled numerator, staying below the scaled denominator, so the
            // result is larger than the base and below 1. For example, 3/8 with seed 3 gives 9/24,
            // and i = 10 reduces to 5/12. With 1/4 already found, the denominators 8, 4 and 12 all
            // differ, so the loop stops.
            for (int i = tempBunsu[0] + 1; i < tempBunsu[1]; i++) {
                if (gcd(tempBunsu[1], i)>1) {
                    tempBunsu[0] = i;
                    bunsu[2][1] = tempBunsu[0]/gcd(tempBunsu[0],tempBunsu[1]);
                    bunsu[2][2] = tempBunsu[1]/gcd(tempBunsu[0],tempBunsu[1]);
                    if(bunsu[2][2] != bunsu[0][2] && bunsu[2][2] != bunsu[1][2] && bunsu[1][2] != bunsu[0][2]) {
                        break;
                    }
                }
            }
        } while(bunsu[1][1] == 0 || bunsu[1][2] == 0 || bunsu[2][1] == 0 || bunsu[2][2] == 0 ||
                bunsu[2][2] == bunsu[0][2] || bunsu[2][2] == bunsu[1][2] || bunsu[1][2] == bunsu[0][2]);



        Log.i("분수1", String.valueOf(bunsu[0][1])+"/"+String.valueOf(bunsu[0][2]));
        Log.i("분수2", String.valueOf(bunsu[1][1])+"/"+String.valueOf(bunsu[1][2]));
        Log.i("분수3", String.valueOf(bunsu[2][1])+"/"+String.valueOf(bunsu[2][2]));


        // 자리 뒤바꾸기
        int[] tempBun;
        // Picks one of three row pairs, then swaps it only half the time. At most one swap
        // happens, which yields the four possible layouts.
        int probability = rndSeedNum(1000)%3;
        switch(probability) {
            case 0:
                if(rndSeedNum(200)%2==0) {
                    tempBun = bunsu[0];
                    bunsu[0] = bunsu[1];
                    bunsu[1] = tempBun;
                }
                break;
            case 1:
                if(rndSeedNum(400)%2==0) {
                    tempBun = bunsu[1];
                    bunsu[1] = bunsu[2];
                    bunsu[2] = tempBun;
                }
                break;
            case 2:
                if(rndSeedNum(2500)%2==0) {
                    tempBun = bunsu[2];
                    bunsu[2] = bunsu[0];
                    bunsu[0] = tempBun;
                }
                break;
        }



        return bunsu;
    }


    // 같은 분수가 나왔을 경우
    private boolean checkSameProblem(int i, int[][] bunsu) {
        boolean same = false;
        if(i>0) {
            for (int j = 0; j < i; j++) {
                // Compares all nine stored ints, including the always-zero whole parts, against
                // each earlier question.
                if (createdQuestions[j][0][0] == bunsu[0][0] && createdQuestions[j][0][1] == bunsu[0][1] && createdQuestions[j][0][2] == bunsu[0][2]
                        && createdQuestions[j][1][0] == bunsu[1][0] && createdQuestions[j][1][1] == bunsu[1][1] && createdQuestions[j][1][2] == bunsu[1][2]
                        && createdQuestions[j][2][0] == bunsu[2][0] && createdQuestions[j][2][1] == bunsu[2][1] && createdQuestions[j][2][2] == bunsu[2][2]) {
                    Log.i("동일할 경우", "동일한 경우에 출력됩니다.");
                    same = true;
                    break;
                }
            }
        }
        return same;
    }

    // 문제 출력하기
    private void insertNumber(int i) {

        // Shows question i in the three fraction slots. Slot k always shows row k of
        // createdQuestions[i], which is the order that spinner k ranks.
        RelativeLayout relJayounsu1 = (RelativeLayout) findViewById(R.id.relJayonsu1);
        RelativeLayout relBunsu1 = (RelativeLayout) findViewById(R.id.relBunsu1);
        RelativeLayout relJayounsu2 = (RelativeLayout) findViewById(R.id.relJayounsu2);
        RelativeLayout relBunsu2 = (RelativeLayout) findViewById(R.id.relBunsu2);
        RelativeLayout relJayounsu3 = (RelativeLayout) findViewById(R.id.relJayounsu3);
        RelativeLayout relBunsu3 = (RelativeLayout) findViewById(R.id.relBunsu3);

        TextView tvBunja1 = (TextView) findViewById(R.id.tvBunja1);
        TextView tvBunmo1 = (TextView) findViewById(R.id.tvBunmo1);
        TextView tvJayounsu1 = (TextView) findViewById(R.id.tvJayounsu1);
        TextView tvBunja2 = (TextView) findViewById(R.id.tvBunja2);
        TextView tvBunmo2 = (TextView) findViewById(R.id.tvBunmo2);
        TextView tvJayounsu2 = (TextView) findViewById(R.id.tvJayounsu2);
        TextView tvBunja3 = (TextView) findViewById(R.id.tvBunja3);
        TextView tvBunmo3 = (TextView) findViewById(R.id.tvBunmo3);
        TextView tvJayounsu3 = (TextView) findViewById(R.id.tvJayounsu3);


        // 1번분수 자연수 없을때 처리
        if (createdQuestions[i][0][0] == 0) {
            // The text is set even when the box is hidden, so the view is never left showing an
            // older value.
            relJayounsu1.setVisibility(View.GONE);
            tvJayounsu1.setText(String.valueOf(createdQuestions[i][0][0]));
        } else {
            relJayounsu1.setVisibility(View.VISIBLE);
            tvJayounsu1.setText(String.valueOf(createdQuestions[i][0][0]));
        }
        // 2번분수 자연수 없을때 처리
        if (createdQuestions[i][1][0] == 0) {
            relJayounsu2.setVisibility(View.GONE);
            tvJayounsu2.setText(String.valueOf(createdQuestions[i][1][0]));
        } else {
            relJayounsu2.setVisibility(View.VISIBLE);
            tvJayounsu2.setText(String.valueOf(createdQuestions[i][1][0]));
        }

        // 3번분수 자연수 없을때 처리
        if (createdQuestions[i][2][0] == 0) {
            relJayounsu3.setVisibility(View.GONE);
            tvJayounsu3.setText(String.valueOf(createdQuestions[i][2][0]));
        } else {
            relJayounsu3.setVisibility(View.VISIBLE);
            tvJayounsu3.setText(String.valueOf(createdQuestions[i][2][0]));
        }
        // 1번분수
        relBunsu1.setVisibility(View.VISIBLE);
        tvBunja1.setText(String.valueOf(createdQuestions[i][0][1]));
        tvBunmo1.setText(String.valueOf(createdQuestions[i][0][2]));
        // 2번분수
        relBunsu2.setVisibility(View.VISIBLE);
        tvBunja2.setText(String.valueOf(createdQuestions[i][1][1]));
        tvBunmo2.setText(String.valueOf(createdQuestions[i][1][2]));
        // 3번분수
        relBunsu3.setVisibility(View.VISIBLE);
        tvBunja3.setText(String.valueOf(createdQuestions[i][2][1]));
        tvBunmo3.setText(String.valueOf(createdQuestions[i][2][2]));

    }

    // 지우기용 버튼 제스쳐
    private void setClearGestureButton() {
        findViewById(R.id.imgbtnClearGesture).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        clearGesture();
                    }

                });
    }

    private void clearGesture() {
        // GestureOverlayView reads the fade offset when clear(true) starts the fade. The 10 ms
        // value makes the strokes fade almost immediately, and the original offset is restored for
        // later drawing.
        long offsetOrg = govMain.getFadeOffset();
        govMain.setFadeOffset(10);
        govUp.setFadeOffset(10);

        govMain.clear(true);
        govUp.clear(true);

        govMain.setFadeOffset(offsetOrg);
        govUp.setFadeOffset(offsetOrg);
    }


    // 결과값 화면에 표시
    private void outputDisplay() {
        TextView tvMatchAnswer = (TextView) findViewById(R.id.txtMatchCount);
        // count has already been moved past the graded question, so the tally reads correct
        // answers over questions answered. For example, it shows 1/1 after the first correct
        // answer.
        tvMatchAnswer.setText("정답 수/문제 수 : " + String.valueOf(matchAnswer) + "/" + String.valueOf(count));
    }

}
