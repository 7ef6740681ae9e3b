/*
 * Runs a timed quiz in which the learner decides which of two fractions is larger. onCreate reads
 * the level name and question count from the starting Intent, generates every question up front
 * with makeFraction, shows the first with insertNumber and starts the chronometer. Each tap on the
 * > or < button goes to checkAnswer, which works out the right sign and stores one Score_URI row.
 * It then either shows the next question or, after the last, stores a summary row through
 * storeResult and opens scoreActivity. Both inserts share currentDate and currentTime, captured
 * once in onCreate, as the key that ties a run's rows together.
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
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Fraction2_Compare_Size extends Operation {
    Activity act = this;
    Intent intent = getIntent();
    Chronometer ct;
    TextView txtOrder;
    GestureOverlayView govMain, govUp;
    private static final String DEBUG_TAG = "분수의 크기 비교";
    /**
     * count is the index of the question on screen and, once incremented, the number answered;
     * matchAnswer counts correct answers.
     */
    int count = 0, matchAnswer = 0, countOfQuestions = 0;
    String currentDate, currentTime, level;
    /**
     * Indexed [question][side][part], where part 0 is the whole number (0 for none), 1 the
     * numerator and 2 the denominator.
     */
    int[][][] createdQuestions;
    int[] numberImage;
    ContentResolver cr;
    ContentValues contScore;
    String[] correctAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // level is used both as the screen title and as the section stored with the results.
        level = getIntent().getStringExtra("level");
        setContentView(R.layout.fraction2_compare_size);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        String strCountOfProblems = getIntent().getStringExtra("countOfQuestions");
        // A missing or non-numeric countOfQuestions extra makes Integer.valueOf throw
        // NumberFormatException here.
        countOfQuestions = Integer.valueOf(strCountOfProblems);
        createdQuestions = new int[countOfQuestions][2][3];
        correctAnswer = new String[countOfQuestions];

        ct = (Chronometer) findViewById(R.id.chronometer1);
        cr = getContentResolver();
        contScore = new ContentValues();
        // Questions must exist before insertNumber reads createdQuestions[0].
        makeFraction(countOfQuestions);
        insertNumber(count);

        //손글씨판
        govMain = (GestureOverlayView) findViewById(R.id.MainGesture);
        govUp = (GestureOverlayView) findViewById(R.id.UpGesture);

        //지우기 버튼
        setClearGestureButton();

        // Setting the base to now makes storeResult's elapsed time count from this point.
        ct.setBase(SystemClock.elapsedRealtime());
        ct.start();

        txtOrder = (TextView) findViewById(R.id.txtOrder);

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(level);
        // Captured once per run; every score row, the result row and the closing Intent use this
        // same date and time.
        currentDate = getCurrentDate();
        Log.i("currentDate", currentDate);
        currentTime = getCurrentTime();
        Log.i("currentTime", currentTime);
        findViewById(R.id.imgBtnLeftBig).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String answer = ">";
                checkAnswer(answer);
            }
        });

        findViewById(R.id.imgBtnRightBig).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String answer = "<";
                checkAnswer(answer);
            }
        });


    }

    /**
     * The result columns match the keys Date_Statistics and its list adapter read: section, date,
     * time, total, coanswer, interval and score.
     */
    private void storeResult(){
        ct.stop();
        // Whole seconds, truncated: 1.9 seconds counts as 1.
        int intElapsedTime = (int)((SystemClock.elapsedRealtime() - ct.getBase())/1000);
        String interval = String.valueOf(intElapsedTime);
        //점수계산
        // Under one second counts as one second.
        double doubleScore = (double)matchAnswer / (double)Math.max(intElapsedTime, 1);
        Log.i("점수계산:double", String.valueOf(doubleScore));
        // Correct answers per second, scaled by 10000 and truncated: 8 correct in 120 seconds
        // gives 0.0666… and a score of 666.
        int intScore = (int)(doubleScore * 10000);

        //풀이결과 저장
        ContentValues contResultVal = new ContentValues();
        contResultVal.put("section", level);
        contResultVal.put("date", currentDate);
        contResultVal.put("time", currentTime);
        contResultVal.put("total", countOfQuestions);
        contResultVal.put("coanswer", matchAnswer);
        contResultVal.put("interval", interval);
        contResultVal.put("score", intScore);
        cr.insert(Result_URI, contResultVal);
    }

    private void checkAnswer(String answer) {
        // 마지막 문제를 채점한 뒤에는 채점할 문제가 없다.
        if(count == countOfQuestions) return;
        Log.i("count", String.valueOf(count));
        String firstNum, secondNum;

        // A whole part of 0 formats as "3/4"; otherwise the whole part comes first with a middle
        // dot, as in "1·3/4".
        if(createdQuestions[count][0][0] == 0){
            firstNum = String.valueOf(createdQuestions[count][0][1]) + "/" + String.valueOf(createdQuestions[count][0][2]);
        }else{
            firstNum = String.valueOf(createdQuestions[count][0][0]) + "·" + String.valueOf(createdQuestions[count][0][1]) + "/" + String.valueOf(createdQuestions[count][0][2]);
        }
        Log.i("firstnum", firstNum);
        if(createdQuestions[count][1][0] == 0){
            secondNum = String.valueOf(createdQuestions[count][1][1]) + "/" + String.valueOf(createdQuestions[count][1][2]);
        }else{
            secondNum = String.valueOf(createdQuestions[count][1][0]) + "·" + String.valueOf(createdQuestions[count][1][1]) + "/" + String.valueOf(createdQuestions[count][1][2]);
        }
        Log.i("secondnum", secondNum);
        // Cross-multiplying compares n1/d1 with n2/d2 without division: for 3/4 and 5/8, 3×8=24
        // against 5×4=20 gives ">". Whole parts are left out because makeFraction gives both sides
        // the same one.
        int frontValue = createdQuestions[count][0][1] * createdQuestions[count][1][2];
        Log.i("앞 분수의 값", String.valueOf(frontValue));
        int rearValue = createdQuestions[count][1][1] * createdQuestions[count][0][2];
        Log.i("뒤 분수의 값", String.valueOf(rearValue));

        // Both fractions are in lowest terms with different denominators, so they are never equal
        // and one of these branches always sets the answer.
        if(frontValue > rearValue){
            correctAnswer[count] = ">";
        }else if(frontValue < rearValue){
            correctAnswer[count] = "<";
        }
        Log.i("정답", correctAnswer[count]);

        String temp = currentDate + " " + currentTime;
        Log.i("datetime", temp);
        // contScore is reused for every question; each put below overwrites the previous
        // question's value for that key.
        contScore.put("datetime", temp);
        contScore.put("firstnum", firstNum);
        String operator = "\u25a1";
        contScore.put("operator", operator);
        contScore.put("secondnum", secondNum);
        contScore.put("correctnum", " " + operator + " = " + correctAnswer[count]);
        Log.i("correctAnswer[num]", String.valueOf(correctAnswer[count]));
        // The tapped sign is stored as given, and ox records O or X from comparing it with the
        // computed answer.
        contScore.put("inputnum", answer);
        Log.i("inputnum", answer);

//개인정답확인
        if(answer.equals(correctAnswer[count])){
            matchAnswer++;
            contScore.put("ox", "O");
            Log.i("ox", "o");
        }else {
            contScore.put("ox", "X");
            Log.i("ox", "x");
        }
        cr.insert(Score_URI, contScore);

        // count is incremented on both paths, so after the last question it equals
        // countOfQuestions and the guard at the top of this method ignores further taps.
        if(count < countOfQuestions - 1){
            count++;
            insertNumber(count);
            txtOrder.setText((count + 1) + "번");
            clearGesture();
        }else{
            count++;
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
            // Finishing removes the quiz from the back stack, so going back from scoreActivity
            // does not return to it.
            finish();
        }
        outputDisplay();
    }

    @SuppressWarnings("Duplicates")
    private void makeFraction(int countOfQuestions){
        int[][] tempArray = new int[2][3];
        // Each question is redrawn until it differs from all earlier ones; the same pair in
        // swapped order counts as different.
        for(int i=0; i<countOfQuestions;i++) {
            int[][] bunsu;
            do{
                bunsu = makeQuestion();

                //약 11분의 1 확률로 두 분수에 같은 자연수 부분을 붙인다.
                int jayounsuProbability = (rndSeedNum(1100)) % 11;
                if( jayounsuProbability == 0 ){
                    Log.i("자연수 만들러 왔음", "자연수 만들기");
                    // Both sides get the same whole part, the remainder mod 2 plus one, so the
                    // comparison still depends only on the fractional parts.
                    bunsu[0][0] = rndSeedNum(200) % 2 + 1;
                    bunsu[1][0] = bunsu[0][0];
                    Log.i("자연수1", String.valueOf(bunsu[0][0]));
                    Log.i("자연수2", String.valueOf(bunsu[1][0]));
                }
            }while(checkSameProblem(i,bunsu));
            createdQuestions[i] = bunsu;
        }
    }

    @SuppressWarnings("Duplicates")
    private int[][] makeQuestion(){
        int[][] bunsu = new int[2][3];
        ArrayList<Integer> arrayBun = new ArrayList<Integer>();
        ArrayList<Integer> arrayBunja = new ArrayList<Integer>();

        bunsu[0][0] = 0;
        bunsu[1][0] = 0;
        // For a non-negative rndSeedNum result the first denominator ranges from 4 to 11.
        bunsu[0][2] = rndSeedNum(8000) % 8 + 4;
        Log.i("분모1", String.valueOf(bunsu[0][2]));

        arrayBunja.clear();
        if(bunsu[0][2] == 2){
            arrayBunja.add(1);
        }
        // Numerators run from 2 to d−1 and must be coprime with d, so the first fraction is in
        // lowest terms and, for denominators 4 to 11, the list is never empty: d=8 gives 3, 5, 7.
        for(int i=2; i < bunsu[0][2]; i++ ){
            if(gcd(i, bunsu[0][2]) == 1){
                arrayBunja.add(i);
            }
        }
        bunsu[0][1] = arrayBunja.get(rndSeedNum(1000) % arrayBunja.size());
        Log.i("분자1", String.valueOf(bunsu[0][1]));

        // The second fraction scales the first by a seed, moves the numerator down or up to the
        // nearest value that shares a factor with the scaled denominator, then reduces it. For 3/8
        // with seed 2, 6/16 goes up to 8/16 = 1/2 or down to 4/16 = 1/4.
        do{
            int seed = rndSeedNum(500) % 8 + 2;
            int[] tempBunsu = new int[2];
            tempBunsu[0] = bunsu[0][1] * seed;
            Log.i("임시 분자1", String.valueOf(tempBunsu[0]));
            tempBunsu[1] = bunsu[0][2] * seed;
            Log.i("임시 분자2", String.valueOf(tempBunsu[1]));

            if(rndSeedNum(2000) % 2 == 1){
                for(int i= tempBunsu[0] - 1; i >= 2; i--){
                    if(gcd(tempBunsu[1], i) > 1){
                        tempBunsu[0] = i;
                        Log.i("결정된 분자1", String.valueOf(tempBunsu[0]));
                        break;
                    }
                }
            }else{
                for(int i=tempBunsu[0] + 1; i < tempBunsu[1]; i++){
                    if(gcd(tempBunsu[1], i) > 1){
                        tempBunsu[0] = i;
                        Log.i("결정된 분자1", String.valueOf(tempBunsu[0]));
                        break;
                    }
                }
            }

            bunsu[1][1] = tempBunsu[0] / gcd(tempBunsu[0], tempBunsu[1]);
            Log.i("실제 분자2", String.valueOf(bunsu[1][1]));
            bunsu[1][2] = tempBunsu[1] / gcd(tempBunsu[0], tempBunsu[1]);
            Log.i("실제 분모2", String.valueOf(bunsu[1][2]));
            Log.i("분수1",String.valueOf(bunsu[0][1]) + "/" + String.valueOf(bunsu[0][2]));
            Log.i("분수2",String.valueOf(bunsu[1][1]) + "/" + String.valueOf(bunsu[1][2]));
        }while(bunsu[0][2] == bunsu[1][2]);

        //좌우변 위치 조정
        if(rndSeedNum(1000) % 2 == 0){
            // A random swap keeps the generated fraction from always sitting on the same side.
            int[] tempBun = bunsu[0];
            bunsu[0] = bunsu[1];
            bunsu[1] = tempBun;
        }
        return bunsu;
    }

    /**
     * Returns true when all six numbers match any of the first c questions; with c of 0 nothing is
     * compared.
     */
    @SuppressWarnings("Duplicates")
    private boolean checkSameProblem(int c, int[][] bunsu){
        boolean same = false;

        if(c > 0){
            for(int i=0; i<c; i++){
                if(createdQuestions[i][0][0] == bunsu[0][0]
                        && createdQuestions[i][0][1] == bunsu[0][1]
                        && createdQuestions[i][0][2] == bunsu[0][2]
                        && createdQuestions[i][1][0] == bunsu[1][0]
                        && createdQuestions[i][1][1] == bunsu[1][1]
                        && createdQuestions[i][1][2] == bunsu[1][2]
                        ){
                    Log.i("동일할 경우", "동일한 경우에 출력됩니다.");
                    return true;
                }
            }
        }
        return same;
    }

    private void insertNumber(int questionNum){
        RelativeLayout relJayounsu1 = (RelativeLayout)findViewById(R.id.relJayonsu1);
        RelativeLayout relBunsu1 = (RelativeLayout)findViewById(R.id.relBunsu1);
        RelativeLayout relJayounsu2 = (RelativeLayout)findViewById(R.id.relJayounsu2);
        RelativeLayout relBunsu2 = (RelativeLayout)findViewById(R.id.relBunsu2);
        TextView tvBunja1 = (TextView)findViewById(R.id.tvBunja1);
        TextView tvBunmo1 = (TextView)findViewById(R.id.tvBunmo1);
        TextView tvJayounsu1 = (TextView)findViewById(R.id.tvJayounsu1);
        TextView tvBunja2 = (TextView)findViewById(R.id.tvBunja2);
        TextView tvBunmo2 = (TextView)findViewById(R.id.tvBunmo2);
        TextView tvJayounsu2 = (TextView)findViewById(R.id.tvJayounsu2);

        // GONE removes the whole-number area from the layout, so a plain fraction takes no space
        // for it.
        if(createdQuestions[questionNum][0][0] == 0){
            relJayounsu1.setVisibility(LinearLayout.GONE);
            tvJayounsu1.setText(String.valueOf(createdQuestions[questionNum][0][0]));
        }else{
            relJayounsu1.setVisibility(LinearLayout.VISIBLE);
            tvJayounsu1.setText(String.valueOf(createdQuestions[questionNum][0][0]));
        }

        if(createdQuestions[questionNum][1][0] == 0){
            relJayounsu2.setVisibility(LinearLayout.GONE);
            tvJayounsu2.setText(String.valueOf(createdQuestions[questionNum][1][0]));
        }else{
            relJayounsu2.setVisibility(LinearLayout.VISIBLE);
            tvJayounsu2.setText(String.valueOf(createdQuestions[questionNum][1][0]));
        }
        relBunsu1.setVisibility(LinearLayout.VISIBLE);
        tvBunja1.setText(String.valueOf(createdQuestions[questionNum][0][1]));
        tvBunmo1.setText(String.valueOf(createdQuestions[questionNum][0][2]));

        relBunsu2.setVisibility(LinearLayout.VISIBLE);
        tvBunja2.setText(String.valueOf(createdQuestions[questionNum][1][1]));
        tvBunmo2.setText(String.valueOf(createdQuestions[questionNum][1][2]));
    }

    private void setClearGestureButton(){
        findViewById(R.id.imgbtnClearGesture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearGesture();
            }
        });
    }

    private void clearGesture(){
        // A short fade offset makes the animated clear fade almost at once; restoring the saved
        // value keeps normal fading for new strokes.
        long offsetOrg = govMain.getFadeOffset(); //기존의 주기 값을 저장해 둡니다.
        govMain.setFadeOffset(10);
        govUp.setFadeOffset(10);
        govMain.clear(true);
        govUp.clear(true);
        govMain.setFadeOffset(offsetOrg); //기존 값으로 되돌려 놓습니다.
        govUp.setFadeOffset(offsetOrg);
    }

    private void outputDisplay(){
        TextView tvMatchAnswer = (TextView)findViewById(R.id.txtMatchCount);
        // Called after count has advanced, so the second number is the count of questions answered
        // so far.
        tvMatchAnswer.setText("정답 수/문제 수 : " + String.valueOf(matchAnswer) + "/" + String.valueOf(count));
    }
}
