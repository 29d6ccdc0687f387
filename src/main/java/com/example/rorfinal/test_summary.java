/*
 * Final screen of a test. It reads image_count, action and value from the intent extras and shows
 * a message chosen by action: 0 for all answered, 1 for time up, 2 for interrupted, the last two
 * with the answered count. Both OK and the back key start a menu activity chosen by value and pass
 * value on under "key".
 */
package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnero.rorfinal.R;

public class test_summary extends Activity {
	TextView mess_lable, info_lable;
	Button btn_ok;
	Bundle b;
	int image_count,action,value;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_summary);
		Bundle extras = getIntent().getExtras();
		// With no extras all three fields stay 0, so the all-answered message shows and the menu
		// used is action.
		if (extras != null) {
			image_count = extras.getInt("image_count");
			action = extras.getInt("action");
			value = extras.getInt("value");
		}

		mess_lable = findViewById(R.id.sum_mess_lable);
		info_lable = findViewById(R.id.sum_info_lable);
		btn_ok = findViewById(R.id.btn_ok);

		if (action == 0) {
			mess_lable.setText("Congratulation!");
			info_lable.setText(" You Answered All Questions.");

		}
		if (action == 1) {
			mess_lable.setText("Sorry Time's up!");
			info_lable.setText(" You Answered " + image_count + " Questions.");

		}
		if (action == 2) {
			mess_lable.setText("User interrupted!");
			info_lable.setText(" You Answered " + image_count + " Questions.");
		}
		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Back_to_menu();
			}
		});
	}

	/**
	 * Back starts the menu activity instead of simply finishing, so it goes wherever OK goes.
	 */
	@Override
	public void onBackPressed() {

		Back_to_menu();
	}

	public void Back_to_menu()
	{
		// action is the default menu; value 3 switches to action2 and value 4 to action3.
		Intent myIntent = new Intent(this, action.class);
		if(value ==3)
		{
			myIntent = new Intent(this, action2.class);
		}
		if(value ==4)
		{
			myIntent = new Intent(this, action3.class);
		}
        b = new Bundle();
        b.putInt("key", value);
        myIntent.putExtras(b);
		startActivity(myIntent);
	}
	public void Show_Toast(String message) {
		Toast toast = Toast.makeText(getApplicationContext(), message,
				Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
