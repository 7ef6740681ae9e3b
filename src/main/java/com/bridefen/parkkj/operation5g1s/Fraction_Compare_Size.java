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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fraction comparison screen. Each question shows two fractions, and the user taps > or <. Every
 * answer is inserted as a row under Score_URI, and one summary row is inserted under Result_URI at
 * the end.
 */
public class Fraction_Compare_Size extends Operation {
    Activity act = this;
    Intent intent = getIntent();
    String level;
    TextView txtOrder;
    ContentResolver cr;
    ContentValues contScore;

    int count = 0;
    int matchAnswer = 0;
    int countOfQuestions = 0;

    String[] correctAnswer;
    int[][][] createdQuestions;
    int[] numberImage;

    String currentDate;
    String currentTime;

    GestureOverlayView govMain;
    GestureOverlayView govUp;

    private static final String DEBUG_TAG = "분수의 크기 비교";

    Chronometer ct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        level = getIntent().getStringExtra("level");

        setContentView(R.layout.fraction2_compare_size);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        String countText = getIntent().getStringExtra("countOfQuestions");
        // countOfQuestions must be at least 1, because insertNumber(0) below reads the first
        // question.
        countOfQuestions = Integer.valueOf(countText);

        // Index layout: [question][0 = front, 1 = rear][0 = whole part, 1 = numerator, 2 =
        // denominator].
        createdQuestions = new int[countOfQuestions][2][3];
        correctAnswer = new String[countOfQuestions];

        ct = (Chronometer) findViewById(R.id.chronometer1);
        cr = getContentResolver();
        contScore = new ContentValues();

        // Questions must be generated before insertNumber reads createdQuestions[count].
        makeFraction(countOfQuestions);
        insertNumber(count);

        govMain = (GestureOverlayView)findViewById(R.id.MainGesture);
        govUp = (GestureOverlayView)findViewById(R.id.UpGesture);
        setClearGestureButton();

        ct.setBase(SystemClock.elapsedRealtime());
        ct.start();

        txtOrder = (TextView)findViewById(R.id.txtOrder);
        TextView tvTitle = (TextView)findViewById(R.id.tvTitle);
        tvTitle.setText(level);

        currentDate = getCurrentDate();
        Log.i("currentDate", currentDate);
        currentTime = getCurrentTime();
        Log.i("currentTime", currentTime);

        findViewById(R.id.imgBtnLeftBig).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answer = ">";
                checkAnswer(answer);
            }
        });

        findViewById(R.id.imgBtnRightBig).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answer = "<";
                checkAnswer(answer);
            }
        });

    }

    private void storeResult(){
        ct.stop();
        // Elapsed time is counted in whole seconds.
        int intElapsedTime = (int) ((SystemClock.elapsedRealtime() - ct.getBase())/1000);
        String interval = String.valueOf(intElapsedTime);

        // Example: 8 correct answers in 40 seconds gives 0.2, stored as 2000. Less than one
        // second counts as one second.
        double doubleScore = (double)matchAnswer/Math.max(intElapsedTime, 1);
        Log.i("점수계산:double", String.valueOf(doubleScore));
        doubleScore *= 10000;
        int intScore = (int) doubleScore;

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

    private void checkAnswer(String answer){
        // 마지막 문제를 채점한 뒤에는 채점할 문제가 없다.
        if(count == countOfQuestions) return;

        Log.i("count", String.valueOf(count));
        String firstNum;
        if(createdQuestions[count][0][0] == 0) {//자연수가 0이면 자연수 없는 분수이므로
            //분자/분모의 형태로 만들기
            firstNum = String.valueOf(createdQuestions[count][0][1]) + "/" + String.valueOf(createdQuestions[count][0][2]);
        } else{ //자연수가 1이상이면 자연수가 있는 분수
            //자연수·분자/분모의 형태로 만들기
            firstNum = String.valueOf(createdQuestions[count][0][0]) + "·" + String.valueOf(createdQuestions[count][0][1]) + "/" + String.valueOf(createdQuestions[count][0][2]);
        }
        Log.i("firstnum", firstNum);

        String secondNum;
        if(createdQuestions[count][1][0] == 0) {//자연수가 0이면 자연수 없는 분수이므로
            //분자/분모의 형태로 만들기
            secondNum = String.valueOf(createdQuestions[count][1][1]) + "/" + String.valueOf(createdQuestions[count][1][2]);
        } else{ //자연수가 1이상이면 자연수가 있는 분수
            //자연수·분자/분모의 형태로 만들기
            secondNum = String.valueOf(createdQuestions[count][1][0]) + "·" + String.valueOf(createdQuestions[count][1][1]) + "/" + String.valueOf(createdQuestions[count][1][2]);
        }
        Log.i("secondnum", secondNum);

        //선택형의 경우 1. 분자를 다른 쪽의 분모로 치환(대각선 곱)하는 경우
        int frontValue = createdQuestions[count][0][1] * createdQuestions[count][1][2];
        Log.i("앞 분수의 값", String.valueOf(frontValue));
        //선택형의 경우 2. 분모를 다른 쪽의 분자로
        int rearValue = createdQuestions[count][1][1] * createdQuestions[count][0][2];
        Log.i("뒤 분수의 값", String.valueOf(rearValue));

        //정답 비교 프론트가 크다면 ">"로, 작다면 "<"로 정답비교
        if(frontValue >  rearValue){
            correctAnswer[count] = ">";
        } else if(frontValue < rearValue){
            correctAnswer[count] = "<";
        }

        Log.i("정답", correctAnswer[count]);

        // This string must match the datetime passed to scoreActivity, so that the score rows of
        // this session can be matched to it.
        String dateTime = currentDate + " " + currentTime;
        Log.i("datetime", dateTime);

        // contScore is reused for every answer. Every key is put again on each call, so no value
        // from a previous question is carried into a row.
        contScore.put("datetime", dateTime);
        contScore.put("firstnum", firstNum);
        String operator = "□";
        contScore.put("operator", operator); //연산기호
        contScore.put("secondnum",secondNum);
        contScore.put("correctnum", " □ = "+ correctAnswer[count]);
        Log.i("correctAnswer[num]", String.valueOf(correctAnswer[count]));
        contScore.put("inputnum", answer);
        Log.i("inputnum", answer);


        if(answer.equals(correctAnswer[count])){

            matchAnswer++;
            contScore.put("ox", "O");
            Log.i("ox", "o");

        }else{
            contScore.put("ox", "X");
            Log.i("ox", "x");
        }
        cr.insert(Score_URI, contScore);

        // count is incremented in both branches. After the last answer it equals countOfQuestions,
        // and insertNumber is no longer called, so no out-of-range question is read.
        if(count < countOfQuestions-1){
            count++;
            insertNumber(count);
            // count is 0-based, so the shown question number adds 1.
            txtOrder.setText((count+1)+"번");
            clearGesture();
        } else{
            count++;

            // The result row is inserted before the cursors are logged, so the log includes it.
            storeResult();
            LogCursorInfo(DEBUG_TAG, Score_URI);
            LogCursorInfo(DEBUG_TAG, Result_URI);

            clearGesture();
            //인텐트로 스코어 액티비티 호출
            Intent intent = new Intent(act, scoreActivity.class);
            intent.putExtra("level", level);
            intent.putExtra("recall","false");
            intent.putExtra("datetime", currentDate + " " + currentTime);
            Log.i("Division-datetime", currentDate + " " + currentTime);
            act.startActivity(intent);
            finish();
        }
        //진행std와 정답std를 표시
        outputDisplay();
    }

    private void makeFraction(int countOfQuestions){
        int[][] fractionBuffer = new int[2][3]; //문제를 임시로 생성해서 배열에 넣을 임시 배열
        //fractionBuffer[a][b] : a는 앞(0),뒤(1), b는 자연수(0), 분자(1), 분모(2)
        //이전에 만든 문제들과 중복되지 않도록 문제를 생성한다.
        for(int i = 0; i<countOfQuestions; i++){
            do {
                fractionBuffer = makeOneLevel1();
                if(rndSeedNum(5000)%5 == 0){ //20%로 자연수 만들기(난이도 쉽게위해 자연수를 1,2까지로 제한)
                    Log.i("자연수 만들러 왔음", "자연수 만들기");
                    fractionBuffer[0][0] =  rndSeedNum(200)%2+1; //1~2까지 자연수
                    // The whole part must stay equal on both sides, because checkAnswer compares
                    // only the fraction parts.
                    fractionBuffer[1][0] = fractionBuffer[0][0]; //앞뒤 자연수 같게 함

                    Log.i("자연수1", String.valueOf(fractionBuffer[0][0]));
                    Log.i("자연수2", String.valueOf(fractionBuffer[1][0]));
                }
            }while(checkSameProblem(i , fractionBuffer));//이전 문제와 같으면 다시 생성

            createdQuestions[i] = fractionBuffer;  //정의된 buffer배열을 생성배열에 넣음
        }
    }

    private int[][] makeOneLevel1(){
        int[][] oneFraction = new int[2][3];
        ArrayList<Integer> wholepart = new ArrayList<Integer>();
        ArrayList<Integer> wholeFraction = new ArrayList<Integer>();

        //기본적으로 자연수는 0으로 놓기
        oneFraction[0][0] = 0;
        oneFraction[1][0] = 0;

        //분모는 4~11까지 8개수 중에서 뽑고
        oneFraction[0][2] = rndSeedNum(8000)%8+4;
        Log.i("분모1", String.valueOf(oneFraction[0][2]));

        //분자는 분모와 서로소인 수 중에서 rndSeedNum으로 뽑아낸다.
        //여기서 모두 소수일때 0(n-1)이 나올 수 있으므로 1일때 예외처리를 해주어야 한다.
        wholeFraction.clear(); //clear를 해주어야 나중에 add할 수 있다.
        if(oneFraction[0][2] == 2) wholeFraction.add(1); //분모가 2인 경우 분자는 1밖에 못나옴
        // Starting at 2 leaves out numerator 1. The list is never empty, because den-1 is always
        // coprime with den. This keeps the modulo below from dividing by zero.
        for(int i = 2; i < oneFraction[0][2]; i++){ //분모가 3일때 i=2일때도 안의 if문이 적용되서 나옴
            if(gcd(i, oneFraction[0][2]) == 1){
                wholeFraction.add(i); // 1/2 , 4/7 , 5/12 등의 분자가 들어감 (1이 추가 안될 경우 분모가 3일 경우 ArrayList에는 2만 추가됨)
            }                         //1/3의 경우 분자 1이 안나옴
        }
        oneFraction[0][1] = wholeFraction.get(rndSeedNum(1000)%wholeFraction.size());
        Log.i("분자1", String.valueOf(oneFraction[0][1]));

        do {//oneFraction[0]과 분모가 같을 때, 같은 분모에서 가장 먼저 분자 셋을 만들어준 후 두번째 분자셋을 고를 때, 중간 수가 그 수일 때 연산할 수 있는 문제가 나오지 않음 그러므로 두번째 분수는 같은 분수가 나오지 않도록 do_while문이 필요함
            //분자를 정해놓고 두번째 수는 분자와 분모에 같은 배율을 곱한 뒤 분자를 조금 줄이거나 늘린다.
            //배율은 2~9까지만 나오도록 0~7 랜덤에 2 더하기
            int seed = rndSeedNum(500)%8+2;
            int[] buffer = new int[2];
            buffer[0] = oneFraction[0][1] * seed;
            Log.i("임시 분자1", String.valueOf(buffer[0]));
            buffer[1] = oneFraction[0][2] * seed;
            Log.i("임시 분자2", String.valueOf(buffer[1]));

            //이번에는 가장 적은 분자를 찾기 위해 대다수분자-1부터 시작해서 분모와 나눴을때 big이상이 나오면 그거에서 작은 분자로 찾는다. (작거나 큰 두가지 경우로 뽑아내야한다. 같을 때는 한번만 뽑아내면 되지만 다를 때는 작거나 크거나 두 경우다 나올 수 있도록 해야한다.)
            //여기서 무조건 작게 가면 프론트가 항상 큰 값으로 오게 되므로 위치가 서로 바뀔수 있도록 해주었다.
            //그리고 그 중에서 젤 작은 수를 뽑아낸다. (자연수를 추가하면 가짜 분수가 나올테니 자연수 없는 분수를 먼저 만들고 자연수를 추가해주자 즉 벨류는 3이지만 6/9 이런식으로 나올 것이다)
            if(rndSeedNum(2000)%2 == 1){//젤 작은 값 제한 앞의 분자 -1에서 1씩 빼가면서 약분이 가능한 분자를 찾는다
                for(int i = buffer[0]-1; i >= 2 ; i--){
                    if(gcd(buffer[1], i)  > 1){ //1이 아닌경우에만(약분이 가능한 경우 = for문 시작부터 약분될 경우를 처리하기 위해)
                        buffer[0] = i;
                        Log.i("결정된 분자1",String.valueOf(buffer[0]));
                        break;
                    }
                }
            } else { //앞의 분자보다 큰 수도 나오도록 앞을 +하기
                // The bound i < buffer[1] keeps the second fraction below 1. If no i is found,
                // buffer keeps the first fraction's value and the do-while repeats.
                for(int i = buffer[0]+1; i < buffer[1]; i++){
                    if(gcd(buffer[1], i)  > 1){ //1이 아닌경우에만(약분이 가능한 경우)
                        buffer[0] = i;
                        Log.i("결정된 분자1",String.valueOf(buffer[0]));
                        break;
                    }
                }

            }

            // Both gcd calls read buffer, which is not changed here, so they use the same divisor.
            oneFraction[1][1] = buffer[0]/gcd(buffer[0], buffer[1]); //실제 분자
            Log.i("실제 분자2", String.valueOf(oneFraction[1][1]));
            oneFraction[1][2] = buffer[1]/gcd(buffer[0], buffer[1]); //실제 분모
            Log.i("실제 분모2", String.valueOf(oneFraction[1][2]));

            Log.i("분수1", String.valueOf(oneFraction[0][1]) +  "/" + String.valueOf(oneFraction[0][2]));
            Log.i("분수2", String.valueOf(oneFraction[1][1]) +  "/" + String.valueOf(oneFraction[1][2]));
        }while (oneFraction[0][2] == oneFraction[1][2]); //분모가 같을 경우 / 분자를 비교하면 되니까

        //두 분수의 위치를 무작위로 바꾸기
        if(rndSeedNum(1000)%2 == 0){//두개의 문제 위치를 바꾼다
            int[] bufferFraction = oneFraction[0];//bufferFraction 임시로 만든 담아줄 하나의 분수
            oneFraction[0] = oneFraction[1];
            oneFraction[1] = bufferFraction;
        }
        return oneFraction;
    }

    /**
     * Returns true if all six numbers match an earlier question. The same pair in swapped order
     * counts as a different question.
     */
    private boolean checkSameProblem(int questionNum, int[][] fractionBuffer){
        boolean blnSameProblem = false;
        if(questionNum > 0){//문제 번호가 1이상이어야 비교가 가능
            for(int i = 0; i < questionNum; i++){
                if((createdQuestions[i][0][0] == fractionBuffer[0][0]) && (createdQuestions[i][0][1] == fractionBuffer[0][1]) && (createdQuestions[i][0][2] == fractionBuffer[0][2]) ){
                    if((createdQuestions[i][1][0] == fractionBuffer[1][0]) &&(createdQuestions[i][1][1] == fractionBuffer[1][1]) && (createdQuestions[i][1][2] == fractionBuffer[1][2]) ) {
                        Log.i("동일할 경우", "동일한 경우에 출력됩니다.");
                        return blnSameProblem = true;
                    }
                }
            }
        }else {
            return blnSameProblem;
        }

        return blnSameProblem;
    }

    private void insertNumber(int questionNum){

        RelativeLayout relJayounsu1 = (RelativeLayout) findViewById(R.id. relJayonsu1);
        RelativeLayout relBunsu1 = (RelativeLayout) findViewById(R.id.relBunsu1);
        RelativeLayout relJayounsu2 = (RelativeLayout) findViewById(R.id.relJayounsu2);
        RelativeLayout relBunsu2 = (RelativeLayout) findViewById(R.id.relBunsu2);


        TextView tvBunja1 = (TextView) findViewById(R.id.tvBunja1);
        TextView tvBunmo1 = (TextView) findViewById(R.id.tvBunmo1);
        TextView tvJayounsu1 = (TextView) findViewById(R.id.tvJayounsu1);

        TextView tvBunja2 = (TextView) findViewById(R.id.tvBunja2);
        TextView tvBunmo2 = (TextView) findViewById(R.id.tvBunmo2);
        TextView tvJayounsu2 = (TextView) findViewById(R.id.tvJayounsu2);

        //자연수가 0일 경우 자연수 부분은 GONE처리, 자연수가 숫자일 경우 자연수를 넣어주고,, 나타내줌

        if(createdQuestions[questionNum][0][0] == 0){//자연수가 0인경우 자연수는 없어지고
            relJayounsu1.setVisibility(View.GONE);
            tvJayounsu1.setText(String.valueOf(createdQuestions[questionNum][0][0]));
        }else {//자연수가 0이 아닌 경우에는 자연수도 나타나고
            relJayounsu1.setVisibility(View.VISIBLE);
            tvJayounsu1.setText(String.valueOf(createdQuestions[questionNum][0][0]));
        }

        if(createdQuestions[questionNum][1][0] == 0){
            relJayounsu2.setVisibility(View.GONE);
            tvJayounsu2.setText(String.valueOf(createdQuestions[questionNum][1][0]));
        }else {
            relJayounsu2.setVisibility(View.VISIBLE);
            tvJayounsu2.setText(String.valueOf(createdQuestions[questionNum][1][0]));
        }

        relBunsu1.setVisibility(View.VISIBLE);
        tvBunja1.setText(String.valueOf(createdQuestions[questionNum][0][1]));
        tvBunmo1.setText(String.valueOf(createdQuestions[questionNum][0][2]));

        relBunsu2.setVisibility(View.VISIBLE);
        tvBunja2.setText(String.valueOf(createdQuestions[questionNum][1][1]));
        tvBunmo2.setText(String.valueOf(createdQuestions[questionNum][1][2]));

    }
    //Clear Gesture Button Click Event.
    private void setClearGestureButton(){
        findViewById(R.id.imgbtnClearGesture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearGesture();
            }
        });
    }//Clear Gesture Button Click Event.----

    //Clear function
    private void clearGesture(){
        // The fade offset is lowered to 10 only while clearing, then set back. Both overlays are
        // restored to govMain's original offset.
        long offsetOrg = govMain.getFadeOffset();

        //Change the offsetTime, History Line deleted.
        govMain.setFadeOffset(10);
        govUp.setFadeOffset(10);

        govMain.clear(true); //Clear Activity.
        govUp.clear(true); //Clear Activity.

        //Restore offsetTime.
        govMain.setFadeOffset(offsetOrg);
        govUp.setFadeOffset(offsetOrg);
    }//Clear function----

    private void outputDisplay(){

        TextView tvMatchAnswer = (TextView)findViewById(R.id.txtMatchCount);
        tvMatchAnswer.setText("정답 수/문제 수 : " + String.valueOf(matchAnswer)
                + "/" + String.valueOf(count));
    }

}
