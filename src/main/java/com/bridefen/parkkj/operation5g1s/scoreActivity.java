/*
 * Shows the graded rows of one quiz session, chosen by the "datetime" extra, with its
 * correct-answer rate. onCreate queries the score rows at Score_URI for that datetime and flattens
 * them with cursor2HashMap into a map that scoreListAdapter renders. It then counts rows marked
 * "O" to compute the rate. deleteAllScores removes stored rows after confirmation and redraws the
 * list and rate the same way. Leaving the screen finishes this activity, and first opens
 * resultActivity for the same level when the "recall" extra is "false".
 */
package com.bridefen.parkkj.operation5g1s;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

public class scoreActivity extends Operation {

    /**
     * Set by listScore and used with countOfCorrectAnswer for the rate, so both queries must run
     * before the rate is computed.
     */
    int countOfQuestions;
    int countOfCorrectAnswer;
    String level;
    String datetime;
    String recall;
    Activity act = this;
    ContentResolver cr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score);
        level = getIntent().getStringExtra("level");
        datetime = getIntent().getStringExtra("datetime");
        recall = getIntent().getStringExtra("recall");

        Log.i("ScoreActivity datetime",datetime);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        TextView tvPercentageOfCorrectAnswers = (TextView) findViewById(R.id.tvPercentageOfCorrectAnswers);
        tvTitle.setText(level + "(" + datetime + ")" + " 판정 결과");

        // Must come before the rate below because it sets countOfQuestions; it also assigns cr,
        // which deleteAllScores later relies on.
        listScore();//결과 리스트를 표시한다.

        getCountOfCorrectAnswer();//맟은 개수를 알아낸다.

        // integer arithmetic: the percentage is truncated to a whole number. A session with no rows
        // left shows 0.
        float percentageOfCorrectAnswers = countOfQuestions == 0 ? 0 : countOfCorrectAnswer*1000 / countOfQuestions/10;
        // For 7 correct of 9: 7*1000/9 = 777, then 777/10 = 77, shown as "77.0%" because the int
        // result is widened to float.
        tvPercentageOfCorrectAnswers.setText("맞은 개수/문제 수:"
                + String.valueOf(this.countOfCorrectAnswer) + "/" + String.valueOf(this.countOfQuestions)
                + ", 정답률: "
                + String.valueOf(percentageOfCorrectAnswers) + "%" );
    }

    /**
     * Counts this session's rows whose ox column equals "O"; only the row count is read from the
     * cursor.
     */
    private void getCountOfCorrectAnswer() {
        cr = getContentResolver();
        String[] selectionArgs = null;
        String whereClause = null;
        String[] projection = null;
        whereClause = "datetime = ? AND ox = ?";
        selectionArgs = new String[]{
                datetime,
                "O"
        };

        Cursor cursor  = cr.query(Score_URI, projection, whereClause, selectionArgs, null);

        countOfCorrectAnswer = cursor.getCount();
        Log.i("맞은 개수 표시", String.valueOf(countOfCorrectAnswer));
        cursor.close();

    }

    /**
     * Each call builds a new adapter, which replaces the earlier one, so calling it again after a
     * delete redraws the list.
     */
    public void listScore(){
        scoreListAdapter listScoreAdapter;

        cr = getContentResolver();
        String[] selectionArgs = null;
        String whereClause = null;
        String[] projection = null;
        whereClause = "datetime = ?";
        selectionArgs = new String[]{
                datetime,
        };

        Cursor cursor  = cr.query(Score_URI, projection, whereClause, selectionArgs, null);

        countOfQuestions = cursor.getCount();

        HashMap<String, String> hm = cursor2HashMap(cursor);
        cursor.close();

        listScoreAdapter = new scoreListAdapter(act, R.layout.score_row, hm);
        ListView listScore = (ListView) act.findViewById(R.id.listScore);
        listScore.setAdapter(listScoreAdapter);

    }

    public void deleteAllScores(View view) {
        AlertDialog adg =
                new AlertDialog.Builder(act).setTitle("확인").setMessage("정말로 삭제 하시겠습니까?")
                        .setPositiveButton("예", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // With a null selection the delete is not limited to this
                                // session's datetime; if the re-queries then find no rows, both
                                // counts become 0 and the guarded rate shows 0.
                                cr.delete(Score_URI, null, null);
                                listScore();
                                getCountOfCorrectAnswer();
                                ((TextView) findViewById(R.id.tvPercentageOfCorrectAnswers)).setText("맞은 개수/문제 수:"
                                        + String.valueOf(countOfCorrectAnswer) + "/" + String.valueOf(countOfQuestions) + ", 정답률: "
                                        + String.valueOf((float) (countOfQuestions == 0 ? 0 : countOfCorrectAnswer*1000 / countOfQuestions/10)) + "%");
                                String tmp = "기록을 모두 삭제했습니다.";
                                Toast.makeText(act.getBaseContext(), tmp, Toast.LENGTH_LONG).show();
                            }
                        })
                        .setNegativeButton("아니오", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
        adg.show();
    }

    /**
     * Keys take the form column[row]: two rows with a firstnum column give "firstnum[0]" and
     * "firstnum[1]", and "countOfScore" holds the row count. Reading starts at the cursor's
     * current position, and closing the cursor is left to the caller.
     */
    public HashMap<String, String> cursor2HashMap(Cursor cursor) {
        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("countOfScore"   , "0");
        String fieldName;
        String fieldValue;
        int count = 0;
        try {
            while (cursor.moveToNext()){
                for (int i = 0; i < cursor.getColumnCount(); i++){
                    fieldName = cursor.getColumnName(i);
                    fieldValue = cursor.getString(i);
                    hm.put(fieldName + "[" + count + "]", fieldValue);
                }
                count++;
            }
            // Written only after every row is read: if reading throws, the entries already added
            // stay but countOfScore remains "0", so the adapter shows no rows.
            hm.put("countOfScore"   , Integer.toString(count));

        } catch (Exception e) {
            Log.e("cursor2HashMap에서 에러 발생", e.getMessage());
        }
        return hm;
    }

    public void gotoBack(View view) {
        act.onBackPressed();
    }
    @Override
    protected void onPause() {
        if(recall.equals("false")) {
            Intent intent = new Intent(act, resultActivity.class);
            intent.putExtra("level", level);


            act.startActivity(intent);
        }
        // Runs whether or not resultActivity was started, so this screen is not resumed once left;
        // gotoBack also ends up here.
        finish();
        super.onPause();
    }

}
