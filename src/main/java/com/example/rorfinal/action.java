/*
 * Screen whose four images each start another screen with an int under "key". The two study images
 * open study and the two run-test images open run_test; the day images pass 1 and the night images
 * pass 2.
 */
package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zalnero.rorfinal.R;

public class action extends Activity {

	Bundle b;

	ImageView btn_day_study, btn_night_study,btn_day_runtest, btn_night_runtest;

	int value;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action);
		b = this.getIntent().getExtras();
		value = b.getInt("key", 0);

		btn_day_study = findViewById(R.id.img_day_study);

		btn_day_study.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent myIntent = new Intent(action.this, study.class);

				// Each click puts a new Bundle in field b, replacing the extras read in onCreate.
				b = new Bundle();
				b.putInt("key", 1);
				myIntent.putExtras(b);

				startActivity(myIntent);
			}
		});

		
		btn_night_study = findViewById(R.id.img_night_study);
		btn_night_study.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent myIntent = new Intent(action.this, study.class);

				b = new Bundle();
				b.putInt("key", 2);
				myIntent.putExtras(b);

				startActivity(myIntent);
			}
		});
		
		
		
		btn_day_runtest = findViewById(R.id.img_day_test);

		btn_day_runtest.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent myIntent = new Intent(action.this, run_test.class);

				b = new Bundle();
				b.putInt("key", 1);
				myIntent.putExtras(b);

				startActivity(myIntent);
			}
		});
		
		btn_night_runtest = findViewById(R.id.img_night_test);

		btn_night_runtest.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent myIntent = new Intent(action.this, run_test.class);

				b = new Bundle();
				b.putInt("key", 2);
				myIntent.putExtras(b);

				startActivity(myIntent);
			}
		});

	}

	/**
	 * super.onBackPressed is not called, so back starts menu instead of doing the default action,
	 * and this activity is not finished here.
	 */
	public void onBackPressed()
	{
		Intent i = new Intent(this, menu.class);
		startActivity(i);
	}
}
