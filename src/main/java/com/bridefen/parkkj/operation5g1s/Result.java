package com.bridefen.parkkj.operation5g1s;

//데이타 컨테이너 즉 DTO를 만듬
//필드와 생성자에 대한 접근제어를 생략함으로 디폴트 접근값이 들어 가 같은 패키지 내
//에서만 접근이 가능하다.
public class Result {

	 /**
	  * The constructor never sets this, so every new Result keeps -1.
	  */
	 long mResultId = -1; 
	 /**
	  * All values, score included, are kept as strings.
	  */
	 String mgrade, msection, mdate, mtime, minterval, mcoanswer, mscore;
	
	 //컨텐트 밸류 값을 전달 받아 하나의 행을 만드는 기능
	 Result(String grade, String section, String date, String time, 
		 String interval, String coanswer, String score) {
		 this.mgrade = grade;
		 this.msection = section;
		 this.mdate = date;
		 this.mtime = time;
		 this.minterval = interval;
		 this.mcoanswer = coanswer;
		 this.mscore = score;		
	}
	
}
