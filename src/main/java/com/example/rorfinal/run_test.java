/*
 * Runs a timed picture quiz: a GIF is shown in a WebView and the player picks its text from four
 * buttons, one of which holds the answer from the database. onCreate reads the category, sets the
 * time limit and colours, counts the category's images, asks the first question through random()
 * and starts the countdown. random() chooses the image and option number, getimage() loads the
 * image and correct text, and get_options() with set_option() spread the correct text and three
 * others over the buttons, storing the correct button in answer. A right click scores and calls
 * random() again, and a wrong one only beeps. The quiz goes to To_Summary when the picks are used
 * up, the time runs out or Back is pressed.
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

public class run_test extends Activity {
	TextView timer_text,text1;
	Button btn_option1,btn_option2,btn_option3,btn_option4;
	ImageView ror_image;
	Cursor data;
	private int Time_limit;
	static Intent myIntent;
	/**
	 * order_no is the current image number and option_no is which of its options is asked (1 to 4,
	 * or 0 before the first pick); getimage copies option_no into image_option_no.
	 */
	int image_count, value, seconds, Sr_no, option_no, order_no, temp_order_no=1, image_option_no;
	/**
	 * Test_Curr_Count starts at 1 and rises by one on every new image pick; when it equals
	 * Test_Total_Count, random() ends the quiz instead of asking. This caps the quiz at eight
	 * images, one per slot of test_image_List. Correct_Ans counts right clicks.
	 */
	int Test_Total_Count = 10, Test_Curr_Count = 1, Correct_Ans=0, count, answer;
	/**
	 * Numbers of the images already shown; slots not yet written stay 0.
	 */
	int[] test_image_List;
	/**
	 * runnable and handler always refer to the latest countdown tick and the Handler that posted
	 * it, so handler.removeCallbacks(runnable) cancels the pending tick.
	 */
	Runnable runnable;
	Handler handler;
	TestAdapter mAdapter;
	Bundle b;
	String image_name, answer_text, op_text1, op_text2, op_text3;
	ScrollView scrollview;
	LinearLayout run;
	WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.run_test);
		order_no = 1; option_no = 0; count=1; answer=1;
		
		// Quiz: shows an image with four answer options until the time runs out.
		// The category comes from main_page under "key" and decides the time limit.
		b = getIntent().getExtras(); value = b.getInt("key",0); //to get value of weather which image to be displayed images or buyos
		// Key 1 or 2 gives 120 seconds and key 3 gives 90; any other value keeps 60, including the
		// default 0 when no key is sent.
		Time_limit=60;
		if(value==1|value==2){
			Time_limit=120;
		} if(value==3){Time_limit=90;}
		run = findViewById(R.id.run_test);
		text1 = findViewById(R.id.image_no2);
		timer_text = findViewById(R.id.text_timer);
		timer_text.setText("seconds remaining: " + Integer.toString(Time_limit));
		test_image_List=new int[8];
		// show an image
        set_image("bplogo2");

		btn_option1 = findViewById(R.id.option1);
		btn_option2 = findViewById(R.id.option2);
		btn_option3 = findViewById(R.id.option3);
		btn_option4 = findViewById(R.id.option4);
		// Category 2 uses a black background with white buttons, and the others use the reverse.
		// mWebView was assigned by the set_image call above, so that call must stay before this
		// block.
		if (value == 2) {
			run.setBackgroundColor(getResources().getColor(R.color.Black));
			text1.setTextColor(getResources().getColor(R.color.White));
			timer_text.setTextColor(getResources().getColor(R.color.White));
			mWebView.setBackgroundColor(getResources().getColor(R.color.Black));
			btn_option1.setBackgroundColor(getResources().getColor(R.color.White));
			btn_option2.setBackgroundColor(getResources().getColor(R.color.White));
			btn_option3.setBackgroundColor(getResources().getColor(R.color.White));
			btn_option4.setBackgroundColor(getResources().getColor(R.color.White));
			btn_option1.setTextColor(getResources().getColor(R.color.Black));
			btn_option2.setTextColor(getResources().getColor(R.color.Black));
			btn_option3.setTextColor(getResources().getColor(R.color.Black));
			btn_option4.setTextColor(getResources().getColor(R.color.Black));
			
		} else {
			run.setBackgroundColor(getResources().getColor(R.color.White));
			mWebView.setBackgroundColor(getResources().getColor(R.color.White));
			text1.setTextColor(getResources().getColor(R.color.Black));
			btn_option1.setBackgroundColor(getResources().getColor(R.color.Black));
			btn_option2.setBackgroundColor(getResources().getColor(R.color.Black));
			btn_option3.setBackgroundColor(getResources().getColor(R.color.Black));
			btn_option4.setBackgroundColor(getResources().getColor(R.color.Black));
			btn_option1.setTextColor(getResources().getColor(R.color.White));
			btn_option2.setTextColor(getResources().getColor(R.color.White));
			btn_option3.setTextColor(getResources().getColor(R.color.White));
			btn_option4.setTextColor(getResources().getColor(R.color.White));
		}

		// image_count must be set before random(), because Select_Random_Image_No uses it as the
		// modulus and the wrap limit.
		image_count = getcount();
		random();
		timerCountDown(Time_limit);

		// Only a right click moves on through random(), so after a wrong pick the same question
		// stays on screen.
		btn_option1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// answer holds the index of the button carrying the correct text
				if (answer == 0) {
					Show_Toast("You got it");
					Correct_Ans = Correct_Ans + 1;
					random();
				} else {
					alert();
				}
			}
		});
		btn_option2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (answer == 1) {
					Show_Toast("You got it");
					Correct_Ans = Correct_Ans + 1;
					random();
				} else {
					alert();
				}
			}
		});
		btn_option3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (answer == 2) {
					Show_Toast("You got it");
					Correct_Ans = Correct_Ans + 1;
					random();
				} else {
					alert();
				}
			}
		});
		btn_option4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (answer == 3) {
					Show_Toast("You got it");
					Correct_Ans = Correct_Ans + 1;
					random();
				} else {
					alert();
				}
			}
		});
	}
	//To display the time coundown 
	public void timerCountDown(final int secondCount) {
		// A new Handler is made on every tick. For example, timerCountDown(60) waits a second,
		// shows 60 and schedules timerCountDown(59). The tick given 0 opens the summary with
		// action 1, about 61 seconds after the first call.
		handler = new Handler();
		handler.postDelayed(runnable = new Runnable() {
			public void run() {
				if (secondCount > 0) {
					timer_text.setText("seconds remaining: "+ Integer.toString(secondCount));
					timerCountDown(secondCount - 1);
				} else {
					To_Summary(1);
				}
			}
		}, 1000);
	}

	public void onBackPressed() {      
	    // The pending tick is cancelled first so it cannot fire later and start a second summary.
	    handler.removeCallbacks(runnable);
		To_Summary(2);
	}
	/**
	 * action records why the quiz ended: 0 when the picks are used up, 1 on time out and 2 on
	 * Back. The score goes under "image_count" and the category under "value". finish() takes this
	 * screen off the back stack.
	 */
	public void To_Summary(int action) {
		Intent intent = new Intent(this, test_summary.class);
		intent.putExtra("image_count", Correct_Ans);
		intent.putExtra("action", action);
		intent.putExtra("value", value);
		startActivity(intent);
		finish();
	}

	public void Show_Toast(String str_show) {
		Toast toast = Toast.makeText(getApplicationContext(), str_show, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public void alert() {
		// Each wrong click makes its own generator. The release is posted on the latest countdown
		// handler, and removeCallbacks(runnable) does not cancel it.
		final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
		tone.startTone(ToneGenerator.TONE_CDMA_ABBR_ALERT);
		// The generator is released once its short tone has played.
		handler.postDelayed(new Runnable() {
			public void run() {
				tone.release();
			}
		}, 1000);
	}

	/**
	 * Uses its own adapter, creating the database first, and closes it before returning the
	 * category's image count.
	 */
	public int getcount() {
		mAdapter = new TestAdapter(this);
		int count;
		mAdapter.createDatabase();
		mAdapter.open();
		count = mAdapter.getCount_Test(value); //just to get how many images are present so that it should be within the row
		mAdapter.close();
		return count;
	}
	// Moves to the next option of the current image or picks a new image, then fills the buttons
	public void random() {
		mAdapter = new TestAdapter(this);
		mAdapter.open();
		
		// Categories other than 4 ask one image four times, with options 1 to 4, before picking a
		// new image; category 4 picks a new image for every question. For example, option_no 2
		// becomes 3 on the same image, and option_no 4 leads to a new pick with option 1.
		if (option_no == 0) {
			seconds = Calendar.getInstance().get(Calendar.SECOND);
			order_no = Select_Random_Image_No(value, image_count, seconds);
			option_no = 1;
		} else if (value == 4) {
			seconds = Calendar.getInstance().get(Calendar.SECOND);
			order_no = Select_Random_Image_No(value, image_count, seconds);
			option_no = 1;
		} else if (option_no < 4) {
			option_no = option_no + 1;
		} else {
			seconds = Calendar.getInstance().get(Calendar.SECOND);
			order_no = Select_Random_Image_No(value, image_count, seconds);
			option_no = 1;
		}
		// A new pick has already raised Test_Curr_Count, so after the first pick it is 2 and the
		// slot is 0; a repeat option rewrites the same slot. The ninth pick raises it to 10 and
		// ends the quiz, so at most 32 questions are asked, or 8 in category 4.
		if (Test_Total_Count != Test_Curr_Count) {
			op_text1 = ""; op_text2 = ""; op_text3 = "";
			
			// Remember the shown image so later picks skip it.
			test_image_List[Test_Curr_Count - 2] = order_no;
			getimage(order_no, option_no);
			// Creats Option from database by Selecting appropriate opt text.
			seconds = Calendar.getInstance().get(Calendar.SECOND);
			get_options(order_no, option_no, seconds, 3);
		} else {
			handler.removeCallbacks(runnable);
			To_Summary(0);
		}
		// Set scroll bar to scroll up.
		scrollview = findViewById(R.id.lite_scrollView);
		scrollview.post(new Runnable() {
			public void run() {
				scrollview.fullScroll(ScrollView.FOCUS_UP);
			}
		});
		mAdapter.close();
	}

	// select random image no from the given image count
	public int Select_Random_Image_No(int category, int count, int seconds) {
		int Image_No;
		if (seconds < count) {
			Image_No = seconds;
		} else {
			Image_No = seconds % count;
		}
		if (category == 2) {
			if (Test_Curr_Count == 2) {Image_No = Image_No + 60;}
			if (Test_Curr_Count == 3) {Image_No = Image_No + 60 + 60;}
			if (Test_Curr_Count == 4) {Image_No = Image_No + 60 + 60 + 30;}
			if (Test_Curr_Count == 6) {Image_No = Image_No + 60;}
			if (Test_Curr_Count == 7) {Image_No = Image_No + 60 + 60;}
			if (Test_Curr_Count == 8) {Image_No = Image_No + 60 + 60 + 30;}
		}
		boolean bret;
		do {
			bret = Is_In_Array(Image_No);
			if (bret==true) {
				if (Image_No<count){
					Image_No = Image_No+1;
				}
				else{
					Image_No=1;
				}
			} else {
				break;
			}
		} while (bret==true);
		Test_Curr_Count = Test_Curr_Count + 1;
		return Image_No;
	}
	
	
	/**
	 * Scans all eight slots, written or not.
	 */
	public boolean Is_In_Array(int image_no) {
		boolean isexist = false;
		for (int i = 0; i < test_image_List.length; i++) {
			if (image_no == test_image_List[i]) {
				isexist = true;
			}
		}
		return isexist;
	}

	/**
	 * op names the column for this option; for example, option_no 3 reads "option3". The adapter
	 * random() opened is closed and a new one is opened. If several rows match, the last row's
	 * values are kept.
	 */
	public void getimage(int img_no, int option_no) {
		String op = "option" + option_no;
		image_option_no = option_no;
		mAdapter.close(); // the adapter that random() opened
		mAdapter = new TestAdapter(this);
		mAdapter.createDatabase();
		mAdapter.open();
		data = mAdapter.getData_Test(value, img_no);
		text1.setText("");
		if (data != null) {
			if (data.getCount() > 0) {
				if (data.moveToFirst()) {
					do {
						image_name = data.getString(data.getColumnIndex("img_name"));
						set_image(image_name);
						// Shows the title for category 3, "order_no/option" such as "5/2" for the
						// others, and blank for category 4.
						if (value == 3) { text1.setText(data.getString(data.getColumnIndex("title"))); }
						else{ text1.setText(data.getString(data.getColumnIndex("order_no")) + "/" + option_no); //to set order no
						if (value == 4) {text1.setText("");}
						};
						answer_text = data.getString(data.getColumnIndex(op));
						Sr_no = data.getInt(data.getColumnIndex("sr_no"));
					} while (data.moveToNext());
				}
			}
		}
		data.close();
		mAdapter.close();
	}

	/**
	 * For example, second 37 gives 37 % 4 = 1, so button 2 gets the correct text. Each of the
	 * three other texts is fetched with answer_text and the texts chosen so far, which random()
	 * reset to "".
	 */
	public void get_options(int order_no, int option_no, int seconds, int no) {
		mAdapter = new TestAdapter(this);
		mAdapter.open();

		// the correct text goes on a button chosen by the current second
		answer = seconds % 4;
		switch (answer) {
		case 0:
			btn_option1.setText(option_no + ". " + answer_text);
			break;
		case 1:
			btn_option2.setText(option_no + ". " + answer_text);
			break;
		case 2:
			btn_option3.setText(option_no + ". " + answer_text);
			break;
		case 3:
			btn_option4.setText(option_no + ". " + answer_text);
			break;
		}
		for (int i = 1; i <= no; i++) {
			String text_value="";
				// category 4 takes wrong options from other images, the rest from the same image
				if (value == 4) {
					// For category 4 with order_no 12 and image_count 20: i = 1 gives 15 and i = 2
					// gives 18. i = 3 gives 21, past the count, so i + 10 = 13 is used. A result
					// equal to order_no is moved three on.
					if (order_no > 9) {
						temp_order_no = (i * 3) + order_no; 
						if (temp_order_no > image_count) {
							temp_order_no = i + 10;
							if (temp_order_no == order_no) {
								temp_order_no = order_no + 3;
							}
						}
						text_value = mAdapter.get_option_text_flag(value,
								temp_order_no, image_option_no, answer_text,
								op_text1, op_text2);
					} else {
						text_value = mAdapter.get_option_text_bouys(value,
								order_no, image_option_no, answer_text,
								op_text1, op_text2);
					}
				} else {
					
					text_value = mAdapter.get_option_text_bouys(value, order_no,
					image_option_no, answer_text, op_text1, op_text2);
				}
			set_option(text_value, answer, i);
		}
		mAdapter.close();

	}

	/**
	 * Called once for each of the three other texts, with i from 1 to 3. Each call rewrites all
	 * three non-answer buttons, so the first two calls leave blanks that the third call fills. For
	 * answer 3, the third text goes on button 1.
	 */
	public void set_option(String op_text, int answer, int i) {
		switch (i) {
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
		// fill the three buttons that do not hold the correct answer
		switch (answer) {
		case 0:
				btn_option2.setText(option_no + ". " + op_text1);
				btn_option3.setText(option_no + ". " + op_text2);
				btn_option4.setText(option_no + ". " + op_text3);
			break;
		case 1:
				btn_option1.setText(option_no + ". " + op_text1);
				btn_option3.setText(option_no + ". " + op_text2);
				btn_option4.setText(option_no + ". " + op_text3);
		
			break;
		case 2:
				btn_option1.setText(option_no + ". " + op_text1);
				btn_option2.setText(option_no + ". " + op_text2);
				btn_option4.setText(option_no + ". " + op_text3);
			break;
		case 3:
				btn_option2.setText(option_no + ". " + op_text1);
				btn_option3.setText(option_no + ". " + op_text2);
				btn_option1.setText(option_no + ". " + op_text3);
		}
	}
	//To check is image exists or not 
	public boolean image_exist(int order_no) {
		// Uses whichever adapter mAdapter refers to at call time.
		return mAdapter.Image_exist(value, order_no);
	}

	public void set_image(String name) {
		mWebView = findViewById(R.id.ror_image2);
		mWebView.getSettings().setPluginsEnabled(true);
		String Res_Path = "com.example.rorfinal:drawable/" + name;
		Res_Path = Res_Path.substring(0, Res_Path.indexOf("/"));
		String Res_Type = Res_Path.substring(Res_Path.indexOf(":") + 1);
		StringBuilder link = new StringBuilder(128);
		link.append("file:///android_res/");
		link.append(Res_Type).append("/");
		link.append(name);
		link.append(".").append("gif");
		mWebView.loadUrl(link.toString());
	}

}
