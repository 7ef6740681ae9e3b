/*
 * Shows practice results grouped by date, read from the Result_URI provider. onCreate loads every
 * result, newest first, and fills the spinner with each distinct date. Selecting a date runs
 * listResult, which queries only that date's rows, sums their correct answers, question totals and
 * seconds into a summary line, and hands the rows to Date_Statistic_ListAdapter. Both queries pass
 * through cursor2HashMap, which writes into the shared hm field and returns that same map, so each
 * query clears hm before refilling it.
 */
package com.bridefen.parkkj.operation5g1s;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class Date_Statistics extends Operation {
    Activity act = this;
    HashMap<String, String> hm;
    ContentResolver cr;

    Spinner spinDate;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_statistics);

        hm = new HashMap<String, String>();
        cr = getContentResolver();

        setSpinnerDate();
    }

    private void setSpinnerDate(){
        ArrayList<String> dateArray = new ArrayList<String>();

        // Drops indexed keys left over from an earlier, longer result.
        hm.clear();
        String projection[] = null;
        // Sorting by date first keeps equal dates next to each other, which the de-duplication
        // loop below depends on.
        Cursor cursor = cr.query(Result_URI, projection, null, null, "date desc, time desc");
        hm = cursor2HashMap(cursor);
        cursor.close();

        int count = Integer.valueOf(hm.get("countOfResult"));
        Log.i("hm의 크기", hm.get("countOfResult"));
        if( count > 0 ){
            String temp = hm.get("date[0]");
            Log.i("첫번째 날짜", temp);
            dateArray.add(temp);
            // Adds a date only when it differs from the one before it: dates A, A, B, C, C give A,
            // B, C.
            for(int i=1; i<count; i++){
                Log.i(String.valueOf(i+1) + "번째 날짜", hm.get("date[" + i + "]"));
                if(temp.equals(hm.get("date[" + i + "]"))){

                }else{
                    temp = hm.get("date[" + i + "]");
                    dateArray.add(temp);
                }
            }
        }

        adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, dateArray);
        spinDate = (Spinner)findViewById(R.id.spinDate);
        spinDate.setAdapter(adapter);
        spinDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // This also runs for the spinner's initial selection, so the newest date's rows
                // appear without a tap.
                if(spinDate.getSelectedItemPosition() >= 0){
                    String strDate = (String)spinDate.getAdapter().getItem(spinDate.getSelectedItemPosition());
                    Log.i("선택된 스피터 데이터", strDate);
                    listResult(strDate);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void listResult(String strDate){
        hm.clear();
        String projection[] = null;
        String selection = "date = ?";
        Log.i("날짜: ", strDate);
        // The date is bound as a selection argument rather than pasted into the SQL text.
        String selectionArgs[] = {strDate};
        String sortOrder = "time desc";
        Cursor cursor = cr.query(Result_URI, projection, selection, selectionArgs, sortOrder);
        hm = cursor2HashMap(cursor);
        cursor.close();

        int count = Integer.valueOf(hm.get("countOfResult"));
        Log.i("hm의 크기", hm.get("countOfResult"));
        int sumOfCoanswer = 0, sumOfTotal = 0, sumOfInterval = 0;
        if( count > 0 ){
            // Integer.valueOf throws NumberFormatException if any of these columns is null or
            // non-numeric, and nothing after it in this method then runs.
            for(int i=0; i<count; i++){
                sumOfCoanswer += Integer.valueOf(hm.get("coanswer[" + i + "]"));
                sumOfTotal += Integer.valueOf(hm.get("total[" + i + "]"));
                sumOfInterval += Integer.valueOf(hm.get("interval[" + i + "]"));
            }
        }

        TextView tvResult = (TextView)findViewById(R.id.tvResult);
        tvResult.setText("정답 수:" + String.valueOf(sumOfCoanswer) + "개/" + String.valueOf(sumOfTotal) + "개 중 연습 시간: " + String.valueOf(sumOfInterval) + "초");

        // The adapter keeps hm itself, not a copy, and reads it in getView; the next listResult
        // clears and refills that same map before it sets a fresh adapter.
        Date_Statistic_ListAdapter listAdapter = new Date_Statistic_ListAdapter(act, R.layout.date_statistics_row, hm);
        ListView listResult = (ListView)act.findViewById(R.id.listByDate);
        listResult.setAdapter(listAdapter);
    }

    /**
     * Flattens each cursor row into keys of the form column[rowIndex]: two rows with columns date
     * and time give date[0], time[0], date[1], time[1] and countOfResult 2. The count is set to 0
     * first, so an exception partway through the scan leaves the count at 0.
     */
    public HashMap<String, String> cursor2HashMap(Cursor cursor){
        hm.put("countOfResult", "0");
        String fieldName;
        String fieldValue;
        int i=0;
        try{
            while(cursor.moveToNext()){
                for(int j=0; j<cursor.getColumnCount();j++){
                    fieldName = cursor.getColumnName(j);
                    fieldValue = cursor.getString(j);
                    hm.put(fieldName + "[" + i + "]", fieldValue);
                }
                i++;
            }
            hm.put("countOfResult", Integer.toString(i));
        }catch(Exception e){
            Log.e("cursor2HashMap에서 에러 발생", e.getMessage());
        }
        return hm;
    }

    public void gotoBack(View view){
        act.onBackPressed();
    }
}
