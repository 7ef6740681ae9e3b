package com.bridefen.parkkj.operation5g1s;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

/**
 * 단원별 메뉴를 확장 리스트 뷰로 보여주고 선택한 문제 화면이나 통계 화면으로 이동한다.
 */
public class MainActivity extends Activity implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {
//       variables for handling expandable listview
String countOfQuestions;
/**
 * gp and cp keep the last clicked child so that the dialog callback, which runs later, can still
 * pick the right screen in selectSection.
 */
int gp, cp;
ExpandableListView listView;
String[] groups = {"     1학기 약수와 배수", "     1학기 약분과 통분", "     1학기 분수의 덧셈"
		         , "     1학기 분수의 뺄셈", "     1학기 분수의 곱셈", "     소수의 나눗셈", "     통계 보기"};

/**
 * Each row is the child list of the group at the same index in groups, so both arrays must keep
 * the same length and order; row 6 holds the two statistics screens.
 */
String[][] section = {
		{ "최대공약수", "최소공배수" },
		{ "크기가 같은 분수 만들기", "약분(기약분수로 나타내기)", "공통분모로 통분"
		  , "분모의 곱이나 최소공배수로 통분", "두 분수의 크기 비교", "세 분수의 크기 비교" },
		{ "분수의 덧셈 종합", "분수의 덧셈(1)", "분수의 덧셈(2)", "분수의 덧셈(3)" },
		{ "분수의 뺄셈 종합","분수의 뺄셈(1)", "분수의 뺄셈(2)", "분수의 뺄셈(3)" },
		{ "분수의 곱셈 종합", "진분수 × 자연수", "대분수 × 자연수", "자연수 × 진분수"
		  , "자연수 × 대분수", "단위분수 × 단위분수", "진분수 × 진분수", "대분수 × 대분수", "세 분수의 곱셈" },
		{ "소수의 나눗셈 종합", "소수 한 자리 수 ÷ 소수 한 자리 수", "소수 두 자리 수 ÷ 소수 두 자리 수"
		  , "소수 두 자리 수 ÷ 소수 한 자리 수", "자연수 ÷ 소수", "소수의 나눗셈에서 나머지 구하기", "몫을 반올림하여 나타내기" },
		{ "날짜별 통계 보기", "종류별 통계 보기" }
};

/**
 * onCreate콜백 메소드를 오버라이딩 하여 객체 생성 및 초기화, 가장 중요한 일이다.
 * 액티비티의 첫 번째 화면 구성, setContenView 호출, findViewById() 객체 생성
 * 설정된 어댑터를 확장 리스트 뷰에 지정함
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ExpandableListAdapter listAdapter = new MenuExpandableAdapter();
    listView = (ExpandableListView) findViewById(R.id.ExpandableListView1);
    listView.setAdapter(listAdapter); 
    listView.setOnGroupClickListener(this);
    listView.setOnChildClickListener(this);
}

/**
 * 5. 통계처리이면 별도의 처리를 하며 1~4단계에 대한 분기처리도 한다.
 */
public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
		int childPosition, long id) {		
	String tempSection = section[groupPosition][childPosition];
	gp = groupPosition;
	cp = childPosition;
	// Group index 6 is the statistics group, which opens a screen directly without asking for a
	// question count; moving 통계 보기 in groups means changing this number too.
	if(gp != 6) {
		this.showAlertDialog(tempSection);
	} else {
		Intent intent = null;
		switch(cp) {
		case 0:
		   intent = new Intent(this, Date_Statistics.class);	
		   break;
		   
		case 1:
			intent = new Intent(this, Section_Statistics.class);	
			break;
		}
		// intent is only set for children 0 and 1, which matches the two entries in section[6].
		this.startActivity(intent);
	}	
	return true;
}

/**
 * 3. 메뉴를 선택하였을 때 문제 수를 고르는 대화상자를 만든다.
 */
private void showAlertDialog(String sectionTitle) {
	//다이얼로그창의 제목과 내용을 setText에서 변수를 셋팅함으로 달라짐
	String questionName = sectionTitle;
	// The item order maps to which 0 to 5 in the callback below, e.g. picking 15문제 gives which 2
	// and the count "15".
	String[] questionCount = {"5문제", "10문제", "15문제", "20문제", "25문제", "30문제"};
	new AlertDialog.Builder(this)
	.setTitle(questionName + " - 문제 수를 선택하세요!")
	.setItems(questionCount, new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch(which) {
			case 0:
				countOfQuestions = "5";
				break;
				
			case 1:
				countOfQuestions = "10";
				break;
				
			case 2:
				countOfQuestions = "15";
				break;
				
			case 3:
				countOfQuestions = "20";
				break;
				
			case 4:
				countOfQuestions = "25";
				break;
			case 5:
				countOfQuestions = "30";
				break;
			}
			// The list has six items, so which is always 0 to 5 and the count field is set before
			// this call.
			selectSection(countOfQuestions);
		}
	}).show();
  }

/**
 * 4. 사용자가 선택한 단원과 문제 개수를 각 문제 화면으로 전달함
 * @param countOfQuestions - 사용자가 선택한 문제 개수 
 */
private void selectSection(String countOfQuestions) {
	Intent intent = null;
	// The level extras repeat the section labels word for word, so keep them in step when a label
	// is renamed.
	switch(gp) {
	
	case 0:		//약수와 배수
		intent = new Intent(this, GcdLcm.class);
		intent.putExtra("countOfQuestions", countOfQuestions);
		switch(cp) {
		case 0:
			intent.putExtra("level", "최대공약수");
			break;
		case 1:
			intent.putExtra("level", "최소공배수");
			break;
		}
		startActivity(intent);
		break;
		
	case 1:	  //약분과 통분
		switch(cp) {
		case 0:
			intent = new Intent(this, Fraction_Size_Equal.class);
			intent.putExtra("countOfQuestions", countOfQuestions);
			intent.putExtra("level", "크기가 같은 분수 만들기");
			break;
		case 1:
			intent = new Intent(this, Fraction_giyak.class);
			intent.putExtra("countOfQuestions", countOfQuestions);
			intent.putExtra("level", "약분(기약분수로 나타내기)");
			break;		
		case 2:
			// Children 2 and 3 open the same Fraction_Reduce screen and differ only in the level
			// extra.
			intent = new Intent(this, Fraction_Reduce.class);
			intent.putExtra("countOfQuestions", countOfQuestions);
			intent.putExtra("level", "공통분모로 통분");
			break;
		case 3:
			intent = new Intent(this, Fraction_Reduce.class);
			intent.putExtra("countOfQuestions", countOfQuestions);
			intent.putExtra("level", "분모의 곱이나 최소공배수로 통분");
			break;		
		case 4:
			intent = new Intent(this, Fraction2_Compare_Size.class);
			intent.putExtra("countOfQuestions", countOfQuestions);
			intent.putExtra("level", "두 분수의 크기 비교");
			break;
		case 5:
			intent = new Intent(this, Fraction3_Compare_Size.class);
			intent.putExtra("countOfQuestions", countOfQuestions);
			intent.putExtra("level", "세 분수의 크기 비교");
			break;		
		}		
		startActivity(intent);
		break;
		
	case 2:		//분수의 덧셈
		intent = new Intent(this, AdditionOfFraction.class);
		intent.putExtra("countOfQuestions", countOfQuestions);
		switch(cp) {
		case 0:
			intent.putExtra("level", "분수의 덧셈 종합");
			break;
		case 1:
			intent.putExtra("level", "분수의 덧셈(1)");
			break;	
		case 2:
			intent.putExtra("level", "분수의 덧셈(2)");
			break;
		case 3:
			intent.putExtra("level", "분수의 덧셈(3)");
			break;
		}		
		startActivity(intent);
		break;
		
	case 3:		//분수의 뺄셈
		intent = new Intent(this, SubtractionOfFraction.class);
		intent.putExtra("countOfQuestions", countOfQuestions);
		switch(cp) {
		case 0:
			intent.putExtra("level", "분수의 뺄셈 종합");
			break;
		case 1:
			intent.putExtra("level", "분수의 뺄셈(1)");
			break;	
		case 2:
			intent.putExtra("level", "분수의 뺄셈(2)");
			break;
		case 3:
			intent.putExtra("level", "분수의 뺄셈(3)");
			break;
		}		
		startActivity(intent);
		break;
		
	case 4:		//분수의 곱셈
		intent = new Intent(this, MultiplyOfFraction.class);
		intent.putExtra("countOfQuestions", countOfQuestions);
		switch(cp) {
		case 0:
			intent.putExtra("level", "분수의 곱셈 종합");
			break;
		case 1:
			intent.putExtra("level", "진분수 × 자연수");
			break;	
		case 2:
			intent.putExtra("level", "대분수 × 자연수");
			break;
		case 3:
			intent.putExtra("level", "자연수 × 진분수");
			break;
		case 4:
			intent.putExtra("level", "자연수 × 대분수");
			break;
		case 5:
			intent.putExtra("level", "단위분수 × 단위분수");
			break;		
		case 6:
			intent.putExtra("level", "진분수 × 진분수");
			break;
		case 7:
			intent.putExtra("level", "대분수 × 대분수");
			break;
		case 8:
			intent.putExtra("level", "세 분수의 곱셈");
			break;	

		}		
		startActivity(intent);
		break;
		
	case 5:		//소수의 나눗셈
		intent = new Intent(this, DivisionOfPrimeNum.class);
		intent.putExtra("countOfQuestions", countOfQuestions);
		intent.putExtra("level", section[gp][cp]);
		startActivity(intent);
		break;
	}		
	Log.i("인텐트 실행하는 부분", "여기까지 실행 되었습니다.");
}

@Override
public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
		long id) {
	// Returning false keeps the default behaviour, so a group click expands or collapses that
	// group.
	return false;
}

@Override  
public void onBackPressed() {  
	// Back asks for confirmation instead of closing at once; the activity finishes only on 예, and
	// 아니오 just dismisses the dialog.
	confirmExit();
}

public void confirmExit(){  
	   new  AlertDialog.Builder(this)   
	   .setTitle("수학연산연습(초등5학년1학기)")
	   .setMessage("종료하시겠습니까?")
	   .setPositiveButton("예",  new  DialogInterface.OnClickListener(){   
        @Override  
		public void onClick(DialogInterface dialog, int which) {  
			finish();   
		} })   
		.setNegativeButton("아니오", null)   
	   .show();   
} 


/**
 * 2. ExpandableList 객체 생성 BaseExpandableListAdapter를 상속받음
 * 내부 클래스 생성 MenuExpandableAdapter()
 */
public class MenuExpandableAdapter extends BaseExpandableListAdapter {
     @Override
     public Object getChild(int groupPosition, int childPosition) {
           return section[groupPosition][childPosition];
     }

     @Override
     public long getChildId(int groupPosition, int childPosition) {
           // Child ids are positions and repeat across groups; with hasStableIds true this holds
           // only because the arrays never change at run time.
           return childPosition;
     }
     
     /**
      * A new TextView is built on every call and convertView is never reused; the height 100 is in
      * pixels, and the text size 40 is overridden by both callers.
      */
     public TextView getGenericView() {                         
         AbsListView.LayoutParams lp =
                     new AbsListView.LayoutParams(         
                     ViewGroup.LayoutParams.MATCH_PARENT,   //너비, 높이
                     100);                         
         TextView textView = new TextView(MainActivity.this);       
         textView.setLayoutParams(lp);                   
         textView.setPadding(36, 10, 10, 10);//텍스트필드와 텍스트필드를 둘러싼 캔버스의 간격을
         							//조정해서 텍스트가 잘 나오도록 함   
         textView.setTextSize(40);      
         textView.setBackgroundColor(Color.rgb(53, 75, 94));
         textView.setTextColor(0xffdcddd8);
         return textView;         
     }//getGenericView() 메소드 끝
     
     @Override
     public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
           // Child rows get light colours over the dark group style so they stand apart from group
           // rows.
           TextView textView = getGenericView();   //메소드 호출하여 LayoutParams 설정
           textView.setText(getChild(groupPosition, childPosition).toString());   //텍스트에 아이템(항목)출력
           textView.setTextSize(16);      
           textView.setBackgroundColor(Color.rgb(220, 221, 216));
           textView.setTextColor(0xff354b5e);
           return textView;
     }

     @Override
     public int getChildrenCount(int groupPosition) {
           return section[groupPosition].length;
     }

     @Override
     public Object getGroup(int groupPosition) {
           return groups[groupPosition];
     }

     @Override
     public int getGroupCount() {
           return groups.length;
     }

     @Override 
     public long getGroupId(int groupPosition) {
           return groupPosition;
     }

     @Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {         
		TextView textView = getGenericView();//메소드 호출하여 LayoutParams 설정
		textView.setText(getGroup(groupPosition).toString());  
        textView.setTextSize(16);
        return textView;
     }

     @Override
     public boolean hasStableIds() {
           return true;
     }

     @Override
     public boolean isChildSelectable(int groupPosition, int childPosition) {
           return true;
     }
}//MenuExpandableAdapter class end

} //MainActivity class end
