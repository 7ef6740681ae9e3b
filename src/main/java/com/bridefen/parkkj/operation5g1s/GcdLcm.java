package com.bridefen.parkkj.operation5g1s;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Quiz activity that shows pairs of numbers and asks for their GCD or LCM, as chosen by the level
 * extra.
 */
public class GcdLcm extends Operation{
	
    private static final String DEBUG_TAG = "데이터베이스 내용 보기";
    Activity act = this;
    Intent intent = getIntent();
    int countOfQuestions = 0;
    ImageView [][]imgNumber;
    int[]numberImage;
    int count =0;
    int matchAnswer = 0;
   
    ArrayList<String> arrayListValue = new ArrayList<String>();
    ContentResolver cr;
    EditText etAnswer;
    String currentDate;
    String currentTime;
    TextView txtOrder;
    TextView tvExplain;
    int[]correctAnswer;
    String level;
    Chronometer ct;
    
    
    int[][]createdQuestions;// createdQuestions[i][0]: 첫번째 수, createdQuestions[i][1]: 두번째 수
    
    //사용자 그래픽 control
    GestureOverlayView govMain;
    GestureOverlayView govUp;
    GestureOverlayView govCenter;
  
  ImageButton [] btnList;
  
  
  ImageButton btnFinish;
    
    /**
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gcd_lcm);
        //Intent로 받아온 문항 수 와 배열 해체
        
        String countOfQuestionsStr = getIntent().getStringExtra("countOfQuestions");
        level = getIntent().getStringExtra("level");
        // A missing or non-numeric extra makes valueOf throw NumberFormatException.
        countOfQuestions = Integer.valueOf(countOfQuestionsStr);
       
        // makeQuestion replaces each row with the generated pair.
        createdQuestions = new int[countOfQuestions][2];  
        correctAnswer = new int[countOfQuestions];
        Log.i("입력받은 문항 수",String.valueOf(countOfQuestions));
        // Must run before anything calls clearGesture, which dereferences the three overlay
        // fields.
        ObjectListInit();
        cr = getContentResolver();       
        ct = (Chronometer)findViewById(R.id.chronometer1);
        
        // level must already be set and equal one of the two strings makeNum tests. Otherwise
        // every draw is {0, 0}, and with two or more questions the duplicate check never lets the
        // loop end. Questions must exist before insertNumberImage reads row 0.
        makeQuestion();
        insertNumberImage(count);
        
    	// This base is the reference point for storeResult's elapsed time.
    	ct.setBase(SystemClock.elapsedRealtime());//시작값 표준 설정으로 해서 시간은 자동으로 더해져 나갈 것이며, stop은 onPause로 한다.
        ct.start();
        txtOrder = (TextView)findViewById(R.id.txtOrder);
        etAnswer = (EditText)findViewById(R.id.etAnswer);
        
        TextView tvTitle = (TextView)findViewById(R.id.tvTitle);
    	tvTitle.setText(level);

        currentDate = getCurrentDate();
        currentTime = getCurrentTime();
   //editText 키보드 action_done으로 전환
       etAnswer.setImeOptions(EditorInfo.IME_ACTION_DONE); 
       setClearGestureButton(); 
       //////////////////////////////////////////////////////////////////////
        //answerCheck 및 점수 계산
       //////////////////////////////////////////////////////////////////////
        View.OnClickListener onClickDone = new View.OnClickListener(){
          	 @Override
          	 public void onClick(View v) {
          		 int answer;
          		 Log.i("입력된 값",etAnswer.getText().toString());
          		 // Empty input is ignored. Any other text must parse as an int, or parseInt throws
          		 // NumberFormatException.
          		 if (!(etAnswer.getText().toString().equals(""))) {
          			 answer = Integer.parseInt(etAnswer.getText().toString());
          			 checkAnswer(answer);
          			etAnswer.setText("");
          			InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
          			imm.hideSoftInputFromWindow(etAnswer.getWindowToken(), 0);
          		 }
                   
           }
          };
        findViewById(R.id.btnOk).setOnClickListener(onClickDone);  
         
       
         
      TextView.OnEditorActionListener onEditingDone = new TextView.OnEditorActionListener(){   	 
     	 @Override
     	 public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
     		  
     		 switch (actionId){
     		 case EditorInfo.IME_ACTION_DONE :
     			 int answer;
     		 Log.i("입력된 값",etAnswer.getText().toString());
     		 if (!(etAnswer.getText().toString().equals(""))) {
     			 answer = Integer.parseInt(etAnswer.getText().toString());
     			 checkAnswer(answer);
     			etAnswer.setText("");
     			 InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
     			imm.hideSoftInputFromWindow(etAnswer.getWindowToken(), 0);
     		 }
     	 }   return false;  
      }};
     etAnswer.setOnEditorActionListener(onEditingDone);  
    
  }
    
   /**
    * Grades answer against the question at count and stores it. Then it moves to the next question
    * or, after the last one, saves the result and opens the score screen.
    */
   private void checkAnswer(int answer){
    	
		    	ContentValues contScore = new ContentValues();
		    	int firstnum = createdQuestions[count][0];
		        int secondnum =createdQuestions[count][1];
   				contScore.put("datetime",currentDate+" "+ currentTime);
				contScore.put("firstnum",String.valueOf(firstnum));	
				Log.i("firstnum",String.valueOf(firstnum));
				String operator = ", ";
				contScore.put("operator", operator);
				Log.i("operator", operator);
				contScore.put("secondnum", String.valueOf(secondnum) + "의 " + level);
				Log.i("secondnum", String.valueOf(secondnum) + "의 " + level);
			    if(level.equals("최대공약수")){
			 	   correctAnswer[count] = gcd(firstnum, secondnum);
			    }else if(level.equals("최소공배수")){
			 	   // LCM = a*b/gcd: 12 and 18 give 216/6 = 36. The largest generated pair, 162 and
			 	   // 144, has a product of 23328, well inside int.
			 	   correctAnswer[count] = (firstnum*secondnum)/gcd(firstnum, secondnum);
			    }
				// correctnum is stored as an int, unlike the string values in the other columns.
				contScore.put("correctnum", (correctAnswer[count]));
				Log.i("correctAnswer[num]",String.valueOf(correctAnswer[count]));
				contScore.put("inputnum",String.valueOf(answer));
				Log.i("inputnum",String.valueOf(answer));
				Log.i("count의 수 ",String.valueOf(count));
				if(answer==correctAnswer[count]){//점수계산 및 답지 전체 기입
	        		matchAnswer++;
	        		contScore.put("ox","O");
	        		Log.i("ox","o");
	        		
	        	}else{
	        		contScore.put("ox","X");
	        		Log.i("ox","x");
	        	}
				// One row per answer is stored before count advances, so it refers to the question
				// just answered.
				cr.insert(Score_URI, contScore);
				// count is advanced in both branches, so after the last answer it equals
				// countOfQuestions and outputDisplay shows the full total.
				if(count < countOfQuestions-1){//문제의 마지막이 아니면				
						count++;
						insertNumberImage(count);
						txtOrder.setText((count+1)+"번");	
						clearGesture();
						
				}else{
					//문제의 마지막이면
						count++;
						//결과 점수 저장
						storeResult();
						LogCursorInfo("데이터베이스 내용 보기", Result_URI);
						LogCursorInfo("데이터베이스 내용 보기", Score_URI);
						clearGesture();
						Intent intent = new Intent(act, scoreActivity.class);
			        	intent.putExtra("level", level);
			        	intent.putExtra("datetime",  currentDate+" "+ currentTime);
			        	intent.putExtra("recall",  "false");
						 act.startActivity(intent);
						    
						    // Finishing after starting the score screen keeps Back from returning
						    // to the completed quiz.
						    finish();
					
						}
				outputDisplay();//정답,문제--- 메시지 display
   }
   
   
   private void outputDisplay(){
	   TextView tvMatchAnswer = (TextView) findViewById(R.id.txtMatchCount);
	   // count here is the number of questions answered so far, not the current index.
	   tvMatchAnswer.setText("정답 수/문제 수 : "+String.valueOf(matchAnswer)+"/"+String.valueOf(count));
    } 
   
   /**
    * num is not read. GCD mode draws from makeOneLevel2, LCM mode from the makeTwoLevel mix.
    */
   private int[] makeNum(int num) {//최대공약수/최소공배수 예제 생성
	   int[] returnNumber = new int[2];
		 
			if(level.equals("최대공약수")){
			    returnNumber = makeOneLevel2();
			}else if(level.equals("최소공배수")){
				returnNumber = makeTwoLevel();
			}
		   
	    return returnNumber;	
	   }
   
   private void makeQuestion(){
	    
	    int[] num;
	    arrayListValue.clear();
		 for(int i = 0 ; i <countOfQuestions ; i++){
			 // Redraw until the ordered pair differs from every earlier question. (a, b) and (b,
			 // a) count as different pairs.
			 do{//중복된 문제 생성 방지를 위한 do~while사용
				 num = makeNum(i);
				
				 
			 }while(checkSameProblem(i,num));
			 createdQuestions[i] = num;
			  
		  }
		 
	        
	   }
   
   /**
    * Compares num only with rows 0 to i-1, which makeQuestion has already filled. True means num
    * repeats one of them.
    */
   private boolean checkSameProblem(int i, int[]num){
	   boolean boolVal = false;
	   if(i>0){
		   for(int j = 0;j<i;j++){
			   if((createdQuestions[j][0]==num[0])&&(createdQuestions[j][1]==num[1])){
				    boolVal = true;
				    break;
			   }else{boolVal = false;}
		   }  
		
	   }else{boolVal = false;}
	   return boolVal;
   }
   
   
   
   ///////////////최대공약수////////////////////
   private int[] makeOneLevel(){//확률에 따라 최대공약수 단계별 예제를 생성한다.						
	    int rndnum1 = 0 ;
	    int[] returnNum = new int[2];
	    rndnum1 = (rndSeedNum(1200) % 12);
	    if(rndnum1 >= 0 && rndnum1 < 9)
	            			returnNum = makeOneLevel1();
	            		else if(rndnum1 == 9){
	            			returnNum = makeOneLevel2();
	            		}else if(rndnum1 == 10){
	            			returnNum = makeOneLevel3();
	            		}else if(rndnum1 > 10 && rndnum1 < 12){
	            			returnNum = makeOneLevel4();
		} 		         			
	   
	    return returnNum;
	   }
   /**
    * 2부터 9까지의 수중에서 서로소수가 나오기 쉬운 수로 두수의 배수를 만들고, 해당 수의 최대공약수를 구한다.
    * @return 해당수의 배수를 반환한다.
    * */
   private int[] makeOneLevel1(){
	   
	   int[] returnNum = new int[2];// 두 수를 리턴할 배열
	   int[] dividendNum = new int[2];//두 수의 기본이 가 되는 약수를 생성할 수
	   int[]value = new int[]{5,4,3,2,2,2,2,2};
	   Log.i("최대공약수 1단계","단계 실행");
	   //서로소수를 찾기위한 list 생성
	   ArrayList<Integer> arrayLIstValue = new ArrayList<Integer>();
	   arrayLIstValue.clear();
	   //최대공약수 생성
	   int gcdValue =((rndSeedNum(800) % 8) + 2);//최대 공약수 (2,3,4,5,6,7,8,9)8개중의 하나가 된다.
	 //첫 번째 기본수 생성
	   dividendNum[0] = (rndSeedNum(1600) % (10-value[gcdValue-2]))+value[gcdValue-2];
	    for(int i = 2 ;i<=9;i++){
			if((gcd(dividendNum[0], i)==1 && gcdValue*i > 9)){// gcd값이 서로소수이면서 답이 2자리수일때 기본 수가 된다
				arrayLIstValue.add(i);//그 배열수를 list에 저장
			}
			
		}
	    
		
		//list의 인덱스를 랜덤값으로 받아서 두번째 수를 선정한다.
		dividendNum[1] = arrayLIstValue.get(rndSeedNum(5000) % (arrayLIstValue.size())); 
		//최종 두 수 통합
			       	  
	   returnNum[0] = dividendNum[0] * gcdValue; 
	   returnNum[1] = dividendNum[1] * gcdValue; 
	   Log.i(" 첫 번째 수",String.valueOf(returnNum[0]));
	   Log.i(" 두 번째 수",String.valueOf(returnNum[1]));
	   
	       return returnNum;
	   }
   //end of makeOneLevel1
   
   
   private int[] makeOneLevel2(){
	   
	   // The common factor comes from the table, where repeated entries are drawn more often. Each
	   // base lies in 2..9 and keeps factor*base below 100, so both numbers have two digits.
	   int[] returnNum = new int[2];// 두 수를 리턴할 배열
	   int[] dividendNum = new int[2];//두 수의 기본이 가 되는 약수를 저장할 수
	   Log.i("최대공약수 2단계","단계 실행");
	   int[] value = new int[]{11,12,12,12,13,14,14,14,15,15,15,16,16,16,18,18,18};
	   //서로소수를 찾기위한 list 생성
	   ArrayList<Integer> arrayLIstValue = new ArrayList<Integer>();
	   arrayLIstValue.clear();
	   //최대공약수 생성
	   int gcdValue =value[(rndSeedNum(1800) % value.length)];//value 배열의 값 중 하나가 최대공약수가 된다.
	 
	    for(int i = 2 ;i<=9;i++){
			if((gcdValue*i < 100)){// 곱한 값이 100 미만일때 기본 수가 된다
				arrayLIstValue.add(i);//그 배열수를 list에 저장
			}
			
		}
		//list의 인덱스를 랜덤값으로 받아서 첫번째 기본수를 선정한다.
		dividendNum[0] = arrayLIstValue.get(rndSeedNum(7000) % (arrayLIstValue.size()));
		
		// Cleared so the second list holds only candidates for the second base.
		arrayLIstValue.clear();//list공간 간결하게 재생성
		
		//두 번째 기본수 후보 생성
	    for(int i = 2 ;i<=9;i++){
			// The second base must be coprime with the first, so the pair's GCD is exactly
			// gcdValue and the two numbers differ. Factor 18 with first base 4 allows only 3 or 5,
			// giving 72 with 54 or 90.
			if((gcd(dividendNum[0], i)==1 && gcdValue*i < 100)){// 첫번째 기본수와 서로소이면서 곱한 값이 100 미만일때 나머지 기본 수가 된다
				arrayLIstValue.add(i);//그 배열수를 list에 저장
			}
			
		}
		//list의 인덱스를 랜덤값으로 받아서 두번째 수를 선정한다.
		//서로소수의 랜덤값을 선정한다.
		dividendNum[1] = arrayLIstValue.get(rndSeedNum(80000) % (arrayLIstValue.size())); 

		
		//최종 값 대입
		
			       	  
	   returnNum[0] = dividendNum[0] * gcdValue; 
	
	   returnNum[1] = dividendNum[1] * gcdValue; 
	   Log.i(" 첫 번째 수",String.valueOf(returnNum[0]));
	   Log.i(" 두 번째 수",String.valueOf(returnNum[1]));
	   
	       return returnNum;
	   }
   //end of makeOneLevel2
   private int[] makeOneLevel3(){
	   
	   int[] returnNum = new int[2];// 두 수를 리턴할 배열
	   int[] dividendNum = new int[2];//두 수의 기본이 가 되는 약수를 저장할 수
	   Log.i("최대공약수 3단계","단계 실행");
	   
	   //서로소수를 찾기위한 list 생성
	   ArrayList<Integer> arrayLIstValue = new ArrayList<Integer>();
	   arrayLIstValue.clear();
	   //최대공약수 생성
	   int gcdValue =((rndSeedNum(800) % 8) + 2);//최대공약수의 값 결정.... 값은 (2,9)
	    for(int i = 10 ;i<=19;i++){
			if((gcdValue*i < 100)){// 곱한 값이 100 미만일때 기본 수가 된다
				arrayLIstValue.add(i);//그 배열수를 list에 저장
			}
			
		}
		
		//list의 인덱스를 랜덤값으로 받아서 첫번째 기본수를 선정한다.
		dividendNum[0] = arrayLIstValue.get(rndSeedNum(7000) % (arrayLIstValue.size()));
		
		arrayLIstValue.clear();//list공간 간결하게 재생성
		
		//두 번째 기본수 후보 생성

	    for(int i = 10 ;i<=19;i++){
			if((gcd(dividendNum[0], i)==1 && gcdValue*i < 100)){// 첫번째 기본수와 서로소이면서 곱한 값이 100 미만일때 나머지 기본 수가 된다
				arrayLIstValue.add(i);//그 배열수를 list에 저장
			}
			
		}
		//list의 인덱스를 랜덤값으로 받아서 두번째 수를 선정한다.
		//서로소수의 랜덤값을 선정한다.
		dividendNum[1] = arrayLIstValue.get(rndSeedNum(80000) % (arrayLIstValue.size()));  
			       	  
	   returnNum[0] = dividendNum[0] * gcdValue; 
		   
	   returnNum[1] = dividendNum[1] * gcdValue; 
	   Log.i(" 첫 번째 수",String.valueOf(returnNum[0]));
	   Log.i(" 두 번째 수",String.valueOf(returnNum[1]));
	   
	       return returnNum;
	   }
  //end of makeOneLevel3
   private int[] makeOneLevel4(){
	   
	   int[] returnNum = new int[2];// 두 수를 리턴할 배열
	   int[] dividendNum = new int[2];//두 수의 기본이 가 되는 약수를 저장할 수
	   Log.i("최대공약수 4단계","단계 실행");
	   ArrayList<Integer> arrayLIstValue = new ArrayList<Integer>();
	   arrayLIstValue.clear();
	   int gcdValue =((rndSeedNum(800) % 8) + 2);//최대공약수의 값 결정.... 값은 (2,9)
	    for(int i = 2 ;i<=19;i++){
			if((gcdValue*i > 10 && gcdValue*i < 100 )){// 곱한 값이 2자리수일때 기본 수가 된다
				arrayLIstValue.add(i);//그 배열수를 list에 저장
			}
			
		}
		//첫번째 수의 인자값 기본수를 랜덤 생성
		dividendNum[0] = arrayLIstValue.get(rndSeedNum(7000) % (arrayLIstValue.size()));
		
		
		arrayLIstValue.clear();
		
		
		
	    for(int i = 2 ;i<=19;i++){
			if((gcd(dividendNum[0], i)==1) &&( gcdValue*i < 100) && gcdValue*i > 10){
				arrayLIstValue.add(i);
			}
			
		}
		dividendNum[1] = arrayLIstValue.get(rndSeedNum(80000) % (arrayLIstValue.size()));  
			       	  
	   returnNum[0] = dividendNum[0] * gcdValue; 
		   
	   returnNum[1] = dividendNum[1] * gcdValue; 
  
	   Log.i(" 첫 번째 수",String.valueOf(returnNum[0]));
	   Log.i(" 두 번째 수",String.valueOf(returnNum[1]));
	   
	       return returnNum;
	   }
 //end of makeOneLevel4
   
   ///////////////최소공배수////////////////////   
   private int[] makeTwoLevel(){
	    int rndnum1 = 0;
	    int[] returnNum = new int[2];
		    //확률에 따라 최소공배수 1,2,3단계 중 하나를 생성한다.
		    
		    rndnum1 = rndSeedNum( 100 )%10;
		   
		    // Of the ten residues, 0–1 pick level 1, 2–7 level 2 and 8–9 level 3.
		    if(rndnum1 >=0 && rndnum1 < 2)
		    	returnNum = makeTwoLevel1();
		    else if(rndnum1 >=2 && rndnum1 < 8)
		    	returnNum = makeTwoLevel2();
		    else if(rndnum1 >=8 && rndnum1 < 10)
		    	returnNum = makeTwoLevel3();
	   
	    return returnNum;
		   
	   }
  
   /*
    * 최소공배수의 1단계 값
    * 1.2부터 9까지의 서로소인 두 수
    * */
   private int[] makeTwoLevel1(){
	   
	   
	   int[] returnNum = new int[2];// 두 수를 리턴할 배열
	  
	   Log.i("최소공배수 1단계","단계 실행");
	   ArrayList<Integer> arrayLIstValue = new ArrayList<Integer>();
	   arrayLIstValue.clear();
	   // The first number is in 2..9. The second is drawn from 2..9 coprime with it, so the LCM is
	   // their product, and the two never match since gcd(n, n) = n.
	   returnNum[0] = ((rndSeedNum(800) % 8) + 2);
	  
	    for(int i = 2 ;i<=9;i++){
			if((gcd(i, returnNum[0])==1)){
				arrayLIstValue.add(i);//그 배열수를 list에 저장
			}
			
		}
		returnNum[1] = arrayLIstValue.get(rndSeedNum(900) % (arrayLIstValue.size()));  
		       	  
	   
	   Log.i(" 첫 번째 수",String.valueOf( returnNum[0]));
	   Log.i(" 두 번째 수",String.valueOf( returnNum[1]));
	   
	       return returnNum;
	   }
   //end of makeTwoLevel1
   
   /*
    * 최소공배수의 2단계 값
    * 1.2부터 9까지의 공약수에 서로소인 1부터 9까지의 두 기본수를 곱해 두 수를 만든다.
    * */
   private int[] makeTwoLevel2(){
	   
	   
	   int[] returnNum = new int[2];// 두 수를 리턴할 배열
	   int[] dividendNum = new int[2];//두 수의 기본이 가 되는 약수를 생성할 수
	   Log.i("최소공배수 2단계","단계 실행");
	  
	   ArrayList<Integer> arrayLIstValue = new ArrayList<Integer>();
	   arrayLIstValue.clear();
	   //두 수의 공약수 생성
	   int calculationNum =((rndSeedNum(800) % 8) + 2);//약수 결과(2,9)   
	  
	   //첫 번째 값 기본수 생성
	    dividendNum[0] = ((rndSeedNum(1600) % 9) + 1);//기본 약수의 두 값중 하나
	    returnNum[0] = dividendNum[0] * calculationNum;//기본이되는 수1을 '기본수 X 계산 값'의 형태로 저장
	    
		    for(int i = 1 ;i<=9;i++){
				// When the first base is 1, gcd(1, 1) is 1, so only i != dividendNum[0] keeps the
				// two numbers from being equal. For larger bases, coprimality already excludes it.
				if((gcd(i, dividendNum[0])==1)&&(i != dividendNum[0])){//첫 번째 기본수와 똑같은 값은 추출되지 않도록함
					arrayLIstValue.add(i);//그 배열수를 list에 저장
				}
			}
	        // 두번째 기본수의 두 값 중 다른 하나
			dividendNum[1] = arrayLIstValue.get(rndSeedNum(5000) % (arrayLIstValue.size())); 
		
		//최종 값 대입
		
			       	  
	   returnNum[0] = dividendNum[0] * calculationNum; 
	
	   // The bases are coprime, so the LCM is base1*base2*common factor: factor 6 with bases 2 and
	   // 3 gives 12 and 18, LCM 36.
	   returnNum[1] = dividendNum[1] * calculationNum; 
	   Log.i(" 첫 번째 수",String.valueOf(returnNum[0]));
	   Log.i(" 두 번째 수",String.valueOf(returnNum[1]));
	   	       return returnNum;
	   }
   //end of makeTwoLevel2
   
   private int[] makeTwoLevel3(){
	   
	   
	   int[] returnNum = new int[2];// 두 수를 리턴할 배열
	   int[] dividendNum = new int[2];//두 수의 기본이 가 되는 약수를 저장할 수
	   // These common factors are larger than in level 2. Numbers reach 9*18 = 162 and the LCM up
	   // to 8*9*18 = 1296.
	   int[] variousValue = new int[]{12,14,15,16,18};
	   Log.i("최소공배수 3단계","단계 실행");
	  
	   ArrayList<Integer> arrayLIstValue = new ArrayList<Integer>();
	   arrayLIstValue.clear();
	   //두 수의 공약수 생성
	   int calculationNum =variousValue[((rndSeedNum(800) % variousValue.length))];//variousValue 배열의 값 중 하나
	   Log.i("최대공약수",String.valueOf( calculationNum));
	   
	   //첫 번째 값 기본수 생성
	   dividendNum[0] = ((rndSeedNum(1600) % 9) + 1);//기본 약수의 두 값중 하나
	   Log.i("첫 번째 수의 인자",String.valueOf( dividendNum[0]));
	    returnNum[0] = dividendNum[0] * calculationNum;//기본이되는 수1을 '기본수 X 계산 값'의 형태로 저장
	    
		    for(int i = 1 ;i<=9;i++){
				if(i != dividendNum[0]&&(gcd(i, dividendNum[0])==1)){//첫 번째 기본수와 똑같은 값은 추출되지 않도록함
					arrayLIstValue.add(i);//그 배열수를 list에 저장
				}
			}
	        // 두번째 기본수의 두 값 중 다른 하나
			dividendNum[1] = arrayLIstValue.get(rndSeedNum(5000) % (arrayLIstValue.size())); 
			Log.i("두 번째 수의 인자",String.valueOf( dividendNum[1]));
		//최종 값 대입
		
			       	  
	   returnNum[0] = dividendNum[0] * calculationNum; 
	
	   returnNum[1] = dividendNum[1] * calculationNum; 
	   Log.i(" 첫 번째 수",String.valueOf(returnNum[0]));
	   Log.i(" 두 번째 수",String.valueOf(returnNum[1]));
	   	       return returnNum;
	   }
   //end of makeTwoLevel3
   
   private void insertNumberImage(int questionNum){
   	
   	 TextView tvLeftNum= (TextView)findViewById(R.id.tvLeftNum);
   	 TextView tvRightNum= (TextView)findViewById(R.id.tvRightNum);
   	
   	tvExplain = (TextView)findViewById(R.id.tvExplain);
   	 if (level.equals("최대공약수")){
 		 tvExplain.setText("※다음 두 수의 최대공약수를 구하시오.");
 		 tvExplain.setVisibility(View.VISIBLE);
 	 }else if(level.equals("최소공배수")){
 		 tvExplain.setText("※다음 두 수의 최소공배수를 구하시오.");
 		tvExplain.setVisibility(View.VISIBLE);
 	 }
   	
   	
   	
   	tvLeftNum.setText(String.valueOf(createdQuestions[questionNum][0]));
   	tvRightNum.setText(String.valueOf(createdQuestions[questionNum][1]));
   	}
    ///////////////////////////////////////////////////
    @Override
    protected void onPause() {
        // Only halts the on-screen ticking. The base stays, so storeResult still measures from the
        // start of the quiz.
        ct.stop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Ticking goes on from the same base when the screen comes back.
        super.onResume();
        ct.start();
    }
      
    //점수 계산 및 결과 저장
    private void storeResult(){
    	ct.stop();
    	 
    	// Whole seconds since the base set in onCreate. stop() does not move the base, so time
    	// spent paused is counted too.
    	int intElapsedTime = (int) ((SystemClock.elapsedRealtime() - ct.getBase())/1000);
    	String interval = String.valueOf(intElapsedTime);
    	// Under one second counts as one second.
    	double doubleScore = matchAnswer/(double)(Math.max(intElapsedTime, 1));
        Log.i("점수계산:double",String.valueOf(doubleScore));
        // Score is correct answers per second times 10000, truncated: 8 correct in 40 s gives 0.2,
        // stored as 2000.
        int intScore =(int) (10000*doubleScore);
        ContentValues contResultVal = new ContentValues();
			   
			   contResultVal.put("section",level);
			   contResultVal.put("date",currentDate);
			   contResultVal.put("time",currentTime);
			   contResultVal.put("total", countOfQuestions);
			   contResultVal.put("coanswer",matchAnswer);
			   contResultVal.put("interval",interval);
			 
			   contResultVal.put("score",intScore);
			   
			 cr.insert(Result_URI, contResultVal);
			 
   }//end of storeResult
    
   //////////////////////////////////////////////////
    //Gesture 제어
    private void setClearGestureButton(){
    	View.OnClickListener onClickEraseGesture = new View.OnClickListener(){
    		@Override
    		public void onClick(View v) {
    			clearGesture();
    		}
    	};
    	findViewById(R.id.imgbtnClearGesture).setOnClickListener(onClickEraseGesture);
	}
          
    private void clearGesture(){
  	      
  	  	// The fade offset drops to 10 ms so clear(true) fades almost at once. Afterwards all three
  	  	// overlays get govMain's original offset.
  	  	long offsetOrg = govMain.getFadeOffset();  		
  		govMain.setFadeOffset(10);
  		govCenter.setFadeOffset(10);
  		govUp.setFadeOffset(10);
  		govMain.clear(true);
  		govCenter.clear(true);
  		govUp.clear(true);
  		govMain.setFadeOffset(offsetOrg);
  		govUp.setFadeOffset(offsetOrg);
  		govCenter.setFadeOffset(offsetOrg);//gesture가 없어져야 그 아래 있는 버튼 click이 가능하게 되므로
  	}
      
      

      
  /**
   * Needs setContentView first, since findViewById looks up views in the current layout.
   */
  private void ObjectListInit(){
      govMain = (GestureOverlayView) findViewById(R.id.MainGesture);
      govUp = (GestureOverlayView) findViewById(R.id.UpGesture);
      govCenter = (GestureOverlayView) findViewById(R.id.CenterGesture);
  }
   
}
