/*
 * Menu screen with three buttons. Day opens action with the int 1 under "key", bouys opens
 * region_a with no extras, and flag opens action3 with the int 4 under "key". That int is the only
 * data passed to the next screen. Back is overridden to start main_page and finish this one.
 */
package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zalnero.rorfinal.R;

public class menu extends Activity{
	
	

	
	Button btn_night,btn_bouys,btn_day,btn_flag;
	/**
	 * Shared by both listeners that pass extras and replaced on every click, so it only holds the
	 * last Bundle sent.
	 */
	Bundle b;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		
		
		btn_day=findViewById(R.id.btn_day);
		btn_day.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent( menu.this, action.class );
				// A fresh Bundle on each click keeps one button's value from being reused in
				// another button's Intent.
				b= new Bundle();
				b.putInt("key", 1);
				myIntent.putExtras(b);
				startActivity(myIntent);
			}
		});
		
		btn_bouys=findViewById(R.id.btn_bouys);
		btn_bouys.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No Bundle here. In the shown code, the next "key" value on this route is the 3
				// that region_b attaches when it opens action2.
				Intent myIntent = new Intent( menu.this, region_a.class );
				startActivity(myIntent);
			}
		});
		
		btn_flag=findViewById(R.id.btn_flag);
		btn_flag.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent( menu.this, action3.class );
				b= new Bundle();
				b.putInt("key", 4);
				myIntent.putExtras(b);
				startActivity(myIntent);
			}
		});
	
		
	}
	/**
	 * Overrides the default back behaviour: main_page is started as a new activity and this screen
	 * is finished, so copies of it do not pile up on the back stack.
	 */
	@Override
	public void onBackPressed() {
		
		Intent myIntent = new Intent( this, main_page.class );
		startActivity(myIntent);
		finish();
			
	}

}
