/*
 * Screen with a study image and a self-test image that pass the received "key" value on unchanged.
 * Study opens study and self-test opens run_test, with no value sent elsewhere.
 */
package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zalnero.rorfinal.R;

public class action3 extends Activity {

	Bundle b;

	ImageView study_img, test_img;

	int value;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action3);
		b = this.getIntent().getExtras();
		// The default 0 applies only when extras exist but have no "key".
		value = b.getInt("key", 0);

		study_img = findViewById(R.id.flag_study_img);

		study_img.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent myIntent = new Intent(action3.this, study.class);

				b = new Bundle();
				b.putInt("key", value);
				myIntent.putExtras(b);

				startActivity(myIntent);
			}
		});

		
		
		test_img = findViewById(R.id.flag_selftest_img);
		test_img.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent myIntent = new Intent(action3.this, run_test.class);

				b = new Bundle();
				b.putInt("key", value);
				myIntent.putExtras(b);

				startActivity(myIntent);
			}
		});

	}

	/**
	 * Back starts menu instead of the default back action.
	 */
	public void onBackPressed()
	{
		Intent i = new Intent(this, menu.class);
		startActivity(i);
	}
}
