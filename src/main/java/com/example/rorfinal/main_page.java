/*
 * Home screen with five buttons. Each button calls show() with a fixed index from 0 to 4, and
 * show() maps that index to one target activity and starts it. The myIntent field is shared by
 * show() and onBackPressed and is overwritten on every use, so it only holds the last Intent
 * built. Back is replaced by the handler that starts MainActivity.
 */
package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zalnero.rorfinal.R;

public class main_page extends Activity {
	/**
	 * Looked up once in onCreate; after that, only the listeners set there use them.
	 */
	Button btn_start,btn_abb,btn_notes,btn_lite,btn_sound;
	Intent myIntent;
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.main_page);
	 
	 btn_start = findViewById(R.id.btn_main_start);
	 btn_start.setOnClickListener(new Button.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				// Index 0 opens menu. The mapping from index to screen lives only in show(), so
				// changing a button's target means changing the number here and the case there
				// together.
				show(0);
				
			}
			
		});
	 
	 btn_abb=findViewById(R.id.btn_main_abb);
	 btn_abb.setOnClickListener(new Button.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				show(1);
				
				
			}
			
		});
	 
	 btn_notes=findViewById(R.id.btn_main_start_notes);
	 btn_notes.setOnClickListener(new Button.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				show(2);
				
				
			}
			
		});
	 btn_lite=findViewById(R.id.btn_main_start_lite);
	 btn_lite.setOnClickListener(new Button.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				show(3);
				
				
			}
			
		});
	 
	 btn_sound=findViewById(R.id.btn_main_start_sound);
	 btn_sound.setOnClickListener(new Button.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				show(4);
			}
			
		});
	 
	
	 
	 }
	 
	 /**
	  * super.onBackPressed() is never called. Back opens MainActivity on top and finishes this
	  * screen, so copies of it do not pile up on the back stack.
	  */
	 @Override
	    public void onBackPressed()
	    {
	    		myIntent = new Intent(this,MainActivity.class);
				startActivity(myIntent);
				finish();
				
	    	
	    }
	 
	 /**
	  * Starts the activity for item: 0 menu, 1 Abbreviation, 2 Notes, 3 literature, 4
	  * signal_sounds. Any other value matches no case, so nothing starts and no error is raised.
	  * The method is public, so any other caller passing an out-of-range value gets the same
	  * silent result.
	  */
	 public void show(int item)
	    {
	    	switch (item)
			{
			  
	    	case 0:
				myIntent = new Intent(this,menu.class);
				startActivity(myIntent);
				break;
	    	case 1:
				myIntent = new Intent(this,Abbreviation.class);
				startActivity(myIntent);
				break;
	    	case 2:
				myIntent = new Intent(this,Notes.class);
				startActivity(myIntent);
				break;
	    	case 3:
				myIntent = new Intent(this,literature.class);
				startActivity(myIntent);
				break;
	    	
	    	case 4:
				myIntent = new Intent(this,signal_sounds.class);
				startActivity(myIntent);
				break;
				
				
			}
		
	    }
	
}
