/*
 * Screen with a study image and a self-test image that both pass the "key" value from the
 * launching Intent on to the next screen unchanged.
 */
package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zalnero.rorfinal.R;

public class action2 extends Activity {

	Bundle b;

	ImageView study_img, test_img;

	int value;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action2);
		b = this.getIntent().getExtras();
		value = b.getInt("key", 0);

		study_img = findViewById(R.id.bouys_study_img);

		study_img.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent myIntent = new Intent(action2.this, study.class);

				b = new Bundle();
				b.putInt("key", value);
				myIntent.putExtras(b);

				startActivity(myIntent);
			}
		});

		
		
		test_img = findViewById(R.id.bouys_selftest_img);
		test_img.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent myIntent = new Intent(action2.this, run_test.class);

				// Only key 4 changes the self-test target. For example, 3 opens run_test, while 4
				// opens Run_test_flag, and both still carry the value.
				if (value==4) {
					myIntent = new Intent(action2.this, Run_test_flag.class);
				}
				
				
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
