package com.bridefen.parkkj.operation5g1s;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.Log;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Random;

public class Operation extends Activity {
	
    public final static String uriResult = "content://com.bridefen.operation5g1s.resultContentProvider/result";
    public final static String uriScore = "content://com.bridefen.operation5g1s.scoreContentProvider/score";
    
    public static final Uri Result_URI = Uri.parse(uriResult);
    public static final Uri Score_URI = Uri.parse(uriScore);
    
    /**
     * 콘텐트 프로바이더에서 조회한 모든 행과 열을 로그로 출력함
	 * @param debug_tag - 로그 태그를 정함
	 * @param contVal - 조회할 content 주소를 넘겨줌
    */
	public void LogCursorInfo(String debug_tag, Uri contVal) {
		
	   //select할 열, 콘텐츠 값 설정
	   String[] projection = null;
	   String selection = null;
	   String[] selectionArgs = null;
	   String sortOrder = BaseColumns._ID + " desc";
		
	   //프로바이더 핸들러 얻기
	   ContentResolver cr = getContentResolver();
		
	   //Cursor 추출
	   Cursor c = cr.query(contVal, projection, selection, selectionArgs, sortOrder);

	   Log.i(debug_tag, "*** Cursor Begin ***  Results:" + c.getCount() + " Columns: " + c.getColumnCount());
		
	   String rowHeaders = "|| ";
	   for (int column = 0; column < c.getColumnCount(); column++) {
	       rowHeaders = rowHeaders.concat(c.getColumnName(column) + " || ");
	   }
	   Log.i(debug_tag, "COLUMNS " + rowHeaders);
		
	   c.moveToFirst();
		
		while (!c.isAfterLast()) {
		    String rowResults = "|| ";
		    for (int column = 0; column < c.getColumnCount(); column++) {
		        rowResults = rowResults.concat(c.getString(column) + " || ");
		    }
		    Log.i(debug_tag, "Row " + c.getPosition() + ": " + rowResults);
		    //0부터 차례대로 증가하여 끝까지 돌게 하게 하는 부분
		    c.moveToNext();
		}
		Log.i(debug_tag, "*** Cursor End ***");

		c.close(); //쿼리 커서는 데이타를 뽑아먹은 후 바로바로 닫아준다
	}
	
	public String getCurrentDate() {
		String strDate;
		SimpleDateFormat SDF = new SimpleDateFormat("yyyy년MM월dd일");
		strDate = SDF.format(System.currentTimeMillis());
		return strDate;
	}
	
	public String getCurrentTime() {
		String strTime;
		SimpleDateFormat STF = new SimpleDateFormat("HH시mm분ss초");
		strTime = STF.format(System.currentTimeMillis());
		return strTime;
	}
	
	public int rndSeedNum(int seed){
		Random rnd = new Random();
		// Returns 0 to seed - 1, so seed must be positive.
		int num = rnd.nextInt(seed);
		return num;
	} 
	
	/**
	 * GCD(Greatest Common Divisor)를 구하는 최대공약수 알고리즘
	 * @param a : 1. 제1인자   2. 아무 수
	 * @param b : 1. 제2인자   2. 아무 수
	 * @return : 1. 제1인자, 제2인자의 최대 공약수 : int 2. 아무 수
	 */
	
	public int gcd(int a, int b) {
		// Euclid's method: gcd(12, 18) puts 18 in temp and 12 in c, then recurses as gcd(12, 6)
		// and returns 6. A zero argument makes c zero and the modulo throws ArithmeticException.
		int temp = 0;
		int c = 0;
		if (a > b) {
			temp = a;
			c = b;
		} else {
			temp = b;
			c = a;
		}
		if (temp % c == 0) {
			return c;
		} else {
			return gcd(c, temp % c);
		}
	}
	/**
	 * gcd() 메소드를 이용한 lcm(Least Common Multiple)를 구하는 알고리즘 
	 * @param a : 1. 제1인자   2. 아무 수
	 * @param b : 1. 제2인자   2. 아무 수
	 * @return : 1. 제1인자, 제2인자의 최소공배수 : int
	 */
	public int lcm(int a, int b) {
		// a * b is computed before the division, so the product must fit in an int; e.g. lcm(4, 6)
		// = 24 / 2 = 12.
		return a * b / gcd(a, b);
	}
	
	/**
	 * num에 3~9 사이의 수를 곱한 수의 약수 하나와 그 짝이 되는 수를 구함
	 * @param num 곱해질 기준 수
	 * @return int[]의 크기 2개짜리인 int 배열을 반환함
	 */
	public int[] collectYaksu(int num) {
		
		int temp[] = new int[2];		//반환 값으로 2개의 인트 값을 반환함
		int count = 0;				//1이상인지 검사용도
		// Only 20 divisors fit, so _num must have at most 20 divisors between 2 and _num - 1.
		int[] yaksu = new int[20];	//찾은 약수를 저장함
		int _num;
		
		// The multiplier is 3 to 9, and the loop repeats until _num has a divisor other than 1 and
		// itself; e.g. num 1 times 5 finds none and tries again.
		do {
			//곱하는 수는 3~9까지로 잡음 
			_num = num * (rndSeedNum(7) + 3);
					
			//2부터 시작하는 이유는 모든 수가 일정한 약수와 1로 나눌수 있기 때문.
			for (int i = 2; i < _num; i++) {
				if (_num % i == 0) {
					yaksu[count] = i;
					count++;	//적정 카운터 값이 나오면 일차적으로 통과한 것임
				}
			}
		} while (count == 0);
		
		//반환할 문제 변수에 뽑아낸 약수 중에 하나뽑고 뽑은 수로 나누어서 문제변수가 반환할 변수와 쌍수가 된다.
		temp[0] = yaksu[rndSeedNum(count)];
		temp[1] = _num / temp[0];
		
		return temp;
	}
	
    public static int gcdThing(int a, int b){
      
    	BigInteger bA = BigInteger.valueOf(a);
    	BigInteger bB = BigInteger.valueOf(b);
        
       	BigInteger gcd = bA.gcd(bB);    
   
        return gcd.intValue();
    }
	
}//Operation class end
