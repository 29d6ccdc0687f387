/*
 * Launcher screen whose single button starts main_page with no extras, leaving this screen under
 * it on the back stack because it never calls finish.
 */
package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zalnero.rorfinal.R;

/**
 * Launcher screen; its one button opens the home screen, main_page.
 */
public class MainActivity extends Activity {
	Button btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		btn = findViewById(R.id.btn);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(MainActivity.this, main_page.class);
				startActivity(myIntent);
			}
		});
	}
}
