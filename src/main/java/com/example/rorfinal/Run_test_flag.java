/*
 * Runs a timed multiple-choice flag quiz for the category passed in the intent under "key".
 * onCreate styles the screen, asks TestAdapter how many images the category holds, shows the first
 * question through random() and arms a one-minute timer. random() picks an unused image number
 * from the current second, getimage loads its GIF, title and correct text, and get_options puts
 * that text on one of four buttons. A right tap asks the next question, a wrong tap only beeps;
 * timeout, Back or the last pick all end in To_Summary.
 */
package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnero.rorfinal.R;

import java.util.Calendar;

@SuppressWarnings("deprecation")
public class Run_test_flag extends Activity {
	
	LinearLayout run;
	ImageView ror_image;
	Button btn_option1;
	Button btn_option2;
	Button btn_option3;
	Button btn_option4;
	TextView text1;
	
	int order_no;
	int option_no;
	int count;
	
	Cursor data;
	int Sr_no;
	String answer_text;
	TestAdapter mAdapter;
	
	/**
	 * answer is the index 0 to 3 of the button holding the correct text, set from the current
	 * second in get_options and compared in the four click listeners.
	 */
	int answer;
	int value;
	String image_name;
	String op_text1;
	String op_text2;
	String op_text3;
	
	int seconds;
	int image_count;
	/**
	 * Image numbers already shown in this run, at index question number minus one.
	 */
	int[] test_image_List_flag;
	
	int Test_Total_Count = 8;
	/**
	 * Test_Curr_Count rises with each pick in Select_Random_Image_No, not with each right answer,
	 * and is what the summary receives as image_count.
	 */
	int Test_Curr_Count = 0;
	Bundle b;
	
	WebView mWebView;
	
	private  final long startTime = 60 * 1000;
	Handler handler;
	Runnable runnable;
	
	ScrollView scrollview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.run_test_flag);
	
		order_no = 1;
		option_no = 1;
		count = 1;
		answer = 1;

		b = getIntent().getExtras();
		// value is the category id used in every database query and handed on to the summary; a
		// missing "key" gives 0.
		value = b.getInt("key", 0);
		Show_Toast(Integer.toString(value));
		
		run = findViewById(R.id.run_test_flag);
		text1 = findViewById(R.id.image_no2_flag);
		test_image_List_flag = new int[8];

		btn_option1 = findViewById(R.id.option1_flag);
		btn_option2 = findViewById(R.id.option2_flag);
		btn_option3 = findViewById(R.id.option3_flag);
		btn_option4 = findViewById(R.id.option4_flag);	
		
		run.setBackgroundColor(getResources().getColor(R.color.White));
		text1.setTextColor(getResources().getColor(R.color.Black));
		
		btn_option1.setBackgroundColor(getResources().getColor(R.color.Black));
		btn_option2.setBackgroundColor(getResources().getColor(R.color.Black));
		btn_option3.setBackgroundColor(getResources().getColor(R.color.Black));
		btn_option4.setBackgroundColor(getResources().getColor(R.color.Black));
		
		btn_option1.setTextColor(getResources().getColor(R.color.White));
		btn_option2.setTextColor(getResources().getColor(R.color.White));
		btn_option3.setTextColor(getResources().getColor(R.color.White));
		btn_option4.setTextColor(getResources().getColor(R.color.White));
		
		// image_count must be set before the first random() call, which uses it as the range of
		// image numbers.
		image_count = getcount();
		random();
		
	   handler = new Handler();
	   runnable = new Runnable() {
	         @Override
	         public void run() {
	                  To_Summary(1);
	         }
	   };
	   // Fires To_Summary(1) after a minute; onBackPressed and a finished test remove it, so the
	   // summary opens only once.
	   handler.postDelayed(runnable, startTime);
	   
	   btn_option1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Each listener compares answer with its own button index 0 to 3; a wrong pick
				// leaves the same question up, so it can be tried again until the timer fires.
				if(answer == 0){
					Show_Toast("You got it");
					random();
				}else{
				alert();
				}
			}
		});
		
		btn_option2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(answer == 1){
					Show_Toast("You got it");
					random();
				}else{
				alert();
				}
				
			}
		});
		
		btn_option3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(answer == 2){
					Show_Toast("You got it");
					random();
				}else{
				alert();
				}
				
			}
		});
		
		btn_option4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(answer == 3){
					Show_Toast("You got it");
					random();
				}else{
				alert();
				}
				
			}
		});
		
}
	@Override
	public void onBackPressed() {
		
		handler.removeCallbacks(runnable);
		// Action code 2 marks Back; super is not called, so the activity closes only through
		// To_Summary.
		To_Summary(2);
		
	 }
	
	/**
	 * Action 0 means the picks ran out, 1 the timer fired and 2 Back was pressed. finish() removes
	 * the quiz, so Back from the summary does not return to it.
	 */
	public void To_Summary(int action){
		Intent i = new Intent(this, test_summary.class);
	    i.putExtra("image_count", Test_Curr_Count);
	    i.putExtra("action", action);
	    i.putExtra("value", value);
		startActivity(i);
		finish();
		}
	
	public void Show_Toast(String cnt){
		Toast toast = Toast.makeText(getApplicationContext(), cnt, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
	}
	
	public void alert(){
		// Plays a tone on the notification stream at full volume for a wrong pick.
		final ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
		toneG.startTone(ToneGenerator.TONE_CDMA_ABBR_ALERT);		
		// The generator is released once its short tone has played.
		handler.postDelayed(new Runnable() {
			public void run() {
				toneG.release();
			}
		}, 1000);
	}
	
	/**
	 * Opens a fresh TestAdapter, creating the database before opening it as getimage also does,
	 * reads the number of images for category value and closes it.
	 */
	public int getcount(){
		mAdapter = new TestAdapter(Run_test_flag.this);
	    mAdapter.createDatabase();
	    mAdapter.open();
	    
		int count = mAdapter.getCount_Test(value);
		mAdapter.close();
		return count;
	}
	
	public void random(){
			mAdapter = new TestAdapter(Run_test_flag.this);
			mAdapter.open();
		    
			
			seconds = Calendar.getInstance().get(Calendar.SECOND);
			
			
			order_no = Select_Random_Image_No(value, image_count, seconds);
			option_no = 1;
			
			// Picks 1 to 7 are shown; the pick that makes Test_Curr_Count 8 opens the summary with
			// action 0 instead.
			if(Test_Total_Count != Test_Curr_Count)
			{
		    op_text1 = "";
			op_text2 = "";
			op_text3 = "";
			// Remember the shown flag so later picks skip it.
			test_image_List_flag[Test_Curr_Count - 1] = order_no;
			
			getimage(order_no, option_no);
			get_options(order_no, option_no, seconds, 3);
			}
			else
			{
			handler.removeCallbacks(runnable);
			To_Summary(0);
			}
			
			scrollview = findViewById(R.id.scrollView1_flag);
			scrollview.post(new Runnable() {
			    public void run() {
			    	scrollview.fullScroll(ScrollView.FOCUS_UP);

			    }
			});
			
			mAdapter.close();
			
	}
	
	/**
	 * If seconds < count, the seconds value is used directly; otherwise seconds % count is used.
	 * For example, 45 % 20 gives 5. On a collision the number steps up by one, wrapping to 1 past
	 * count. count 0 would throw ArithmeticException.
	 */
	public int Select_Random_Image_No(int category, int count, int seconds) {
      boolean bret;
      int Image_No;
	  if(seconds < count)
	  {
			Image_No = seconds;
	  }
	  else
	  {
		  Image_No = seconds%count;
	  }
      while(true) 
      {
	    // Unfilled slots of test_image_List_flag hold 0, so 0 always counts as used and is never
	    // returned.
	    bret = Is_In_Array(Image_No);
	    if(bret == false) { break; }
	    // Stepping tries the next number up, and once Image_No reaches count the next try is 1:
	    // with count 20 and 19 and 20 both used, a start of 19 goes 19, 20, 1.
	    if(Image_No < count)
	    {
	    	Image_No++;
	    }
	    else
	    {	
	    	Image_No = 1;
	    }
      }
      // The counter rises here, so every call, even the one that ends the test, counts as a pick.
      Test_Curr_Count ++;
	  return Image_No;
    }
    
    public boolean Is_In_Array(int image_no){

    	boolean isexist = false;
    	for(int i=0 ; i < test_image_List_flag.length; i++)
       {
    		if(image_no == test_image_List_flag[i])
    		{
    			isexist = true;
    		}
       }
		return isexist;
    	
    }

	public void getimage(int img_no, int option_no){
		
		String op = "option" + option_no;
		
		mAdapter.close(); // the adapter that random() opened
		mAdapter = new TestAdapter(Run_test_flag.this);
	    mAdapter.createDatabase();
	    mAdapter.open();
		// Rows for this category and image number; when several rows come back, the loop leaves
		// the fields holding the last row's values.
		data = mAdapter.getData_Test(value, img_no);

		    text1.setText("");
		    if (data != null && data.getCount() > 0) {
		           if(data.moveToFirst()){
		        	   do {
		        		   image_name = data.getString(data.getColumnIndex("img_name"));
				    	   set_image(image_name);
				    	
				    	  text1.setText(data.getString(data.getColumnIndex("title")));
				    	  
				    	  // The column name is built from option_no, which random() sets to 1, and
				    	  // its text is the correct answer placed on a button in get_options.
				    	  answer_text = data.getString(data.getColumnIndex(op));
				    	   
				    	  Sr_no = data.getInt(data.getColumnIndex("sr_no"));
		        	   } while (data.moveToNext());		        	   
		        	   
		           }
		          }
		    data.close();
		    mAdapter.close();
	}

	public void get_options(int order_no, int option_no, int seconds, int no) {
		
		mAdapter = new TestAdapter(Run_test_flag.this);
	    mAdapter.open();
	    
	    // The correct answer goes on the button picked by the current second
	    answer = seconds%4;
        String text_value = "";
        
        switch (answer)
        {
        	case 0:
        		btn_option1.setText(option_no+ ". " +answer_text);
        	break;
        	case 1:
        		btn_option2.setText(option_no+ ". " +answer_text);
        	break;
        	case 2:
        		btn_option3.setText(option_no+ ". " +answer_text);
        	break;
        	case 3:
        		btn_option4.setText(option_no+ ". " +answer_text);
        	break;
        	default:
    }
        
          // Each pass stores text_value, which is empty here, into one op_text slot and relabels
          // the three other buttons, so they end showing the option prefix with empty text.
          for (int i = 1; i <=no; i++)
          {
       	      set_option(text_value, answer, i);
          }	
          
       mAdapter.close();
          
	}
	
	/**
	 * The first switch fills slot i; the second writes all three slots to the buttons other than
	 * answer, using the option_no field. For answer 3, slot 1 goes to button 2, slot 2 to button 3
	 * and slot 3 to button 1.
	 */
	public void set_option(String op_text, int answer, int i){
	    
		switch (i){
		   case 1:
			op_text1 = op_text;
		   break;
           case 2:
        	op_text2 = op_text;
           break;
           case 3:
        	op_text3 = op_text;
           break;
	    }
		
		switch (answer){
		case 0:
			btn_option2.setText(option_no+ ". " +op_text1);
			btn_option3.setText(option_no+ ". " +op_text2);
			btn_option4.setText(option_no+ ". " +op_text3);
		break;
		case 1:
			btn_option1.setText(option_no+ ". " +op_text1);
			btn_option3.setText(option_no+ ". " +op_text2);
			btn_option4.setText(option_no+ ". " +op_text3);
		break;
		case 2:
			btn_option1.setText(option_no+ ". " +op_text1);
			btn_option2.setText(option_no+ ". " +op_text2);
			btn_option4.setText(option_no+ ". " +op_text3);
		break;
		case 3:
			btn_option2.setText(option_no+ ". " +op_text1);
			btn_option3.setText(option_no+ ". " +op_text2);
			btn_option1.setText(option_no+ ". " +op_text3);
		break;
     }  
}
	
	public boolean image_exist(int order_no) {
	    return mAdapter.Image_exist(value,order_no);
	  }

	public void set_image(String name) {

	    mWebView = findViewById(R.id.ror_image2_flag);
	    mWebView.getSettings().setPluginsEnabled(true);
	    
	    // Cutting at the first slash and then after the colon leaves the resource type drawable,
	    // so the loaded URL is the app's android_res folder, then drawable/, the name and a .gif
	    // suffix.
	    String resName = "com.example.rorfinal:drawable/"+name;
		int index = resName.indexOf("/");
		resName = resName.substring(0, index);
			
		String resType = resName.substring(resName.indexOf(":")+1);
		StringBuilder link = new StringBuilder(128);
		link.append("file:///android_res/");
		link.append(resType).append("/");
		link.append(name);
		link.append(".").append("gif");
		mWebView.loadUrl(link.toString());
		
	    }
}
