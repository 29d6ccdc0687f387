/*
 * Shows one database entry at a time for the category passed in the intent extra "key". Each entry
 * is a GIF loaded into a web view, plus a header and up to four option labels. onCreate counts the
 * category's entries, shows the starting entry, and wires Next and Previous, which step order_no
 * and skip numbers the adapter reports as having no entry. Every display goes through getimage,
 * which replaces mAdapter with a newly created and opened adapter and closes it when done, so each
 * listener opens whichever adapter getimage or getcount left behind. Category 2 gets a dark colour
 * scheme and the rest a light one.
 */
package com.example.rorfinal;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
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

public class study extends Activity {
	ImageView ror_image;
	WebView mWebView;
	LinearLayout std;
	TextView text1;
	Button op1,op2,op3,op4,btn_next,btn_prev;
	
	String image_name;
	Cursor data;
	TestAdapter mAdapter;
	ScrollView scrollview;
	/**
	 * Position of the shown entry, compared against image_count to decide when Next is disabled.
	 */
	int order_no;
	int image_count;
	Bundle b;
	/**
	 * Category read from the extra "key" (0 if absent); it selects the query, the colour scheme
	 * and how the labels are filled.
	 */
	int value;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.study);
		
		mAdapter = new TestAdapter(this);
        mAdapter.createDatabase();
        
		b = getIntent().getExtras();
        value = b.getInt("key",0);
		order_no = 1;
		// Category 4 starts numbering at 0 instead of 1.
		if(value==4)
		{
			order_no = 0;
		}
		
 		std = findViewById(R.id.study); 
 		text1=findViewById(R.id.image_no);
        op1=findViewById(R.id.std_option1);
        op2=findViewById(R.id.std_option2);
        op3=findViewById(R.id.std_option3);
        op4=findViewById(R.id.std_option4);
        btn_next=findViewById(R.id.btn_std_next);
        btn_prev=findViewById(R.id.btn_std_previous);
        // Must run before the colour block below, because set_image is what assigns mWebView,
        // which that block recolours.
        set_image("bplogo2");
        if(value == 2)
        {
	        std.setBackgroundColor(getResources().getColor(R.color.Black));
	        mWebView.setBackgroundColor(getResources().getColor(R.color.Black));
	        text1.setTextColor(getResources().getColor(R.color.White));
	        op1.setTextColor(getResources().getColor(R.color.White));
	        op2.setTextColor(getResources().getColor(R.color.White));
	        op3.setTextColor(getResources().getColor(R.color.White));
	        op4.setTextColor(getResources().getColor(R.color.White));
	        // Only the dark scheme gives the navigation buttons a background colour.
	        btn_next.setBackgroundColor(getResources().getColor(R.color.GhostWhite));
	        btn_prev.setBackgroundColor(getResources().getColor(R.color.GhostWhite));
        }
        else
        {
        	std.setBackgroundColor(getResources().getColor(R.color.White));
   	        mWebView.setBackgroundColor(getResources().getColor(R.color.White));
   	        text1.setTextColor(getResources().getColor(R.color.Black));
   	        op1.setTextColor(getResources().getColor(R.color.Black));
	        op2.setTextColor(getResources().getColor(R.color.Black));
	        op3.setTextColor(getResources().getColor(R.color.Black));
	        op4.setTextColor(getResources().getColor(R.color.Black));
        }
        
        
        // The count comes from a fresh adapter, which also replaces mAdapter; the listeners use
        // whichever adapter was assigned last.
        image_count = getcount();
        // Previous starts disabled because the first entry is about to be shown; Next is disabled
        // only when the category has no entries.
        btn_prev.setEnabled(false);
        if(image_count == 0)
        {
        	btn_next.setEnabled(false);
        }
        getimage(order_no);
        btn_next.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			mAdapter.open();
    			
    				// Advances only while below the count. Example: with a count of 5 and order 3,
    				// if entry 4 is missing, the recursive call steps on to 5, shows it and then
    				// disables Next.
    				if(order_no != image_count)
        			{
    					order_no = order_no+1;
    					
        				if(image_exist(order_no) == true)
        				{
            				getimage(order_no);
            				btn_prev.setEnabled(true);
            				
        				}
        				else
        				{
        					// skip missing entries
        					onClick(v);
        					// Returning stops this call from repeating the end check and the
        					// close, which the recursive call has already done.
        					return;
        				}
        				
        			}
        			if(order_no == image_count)
        			{
        				btn_next.setEnabled(false);
        			}
    		
    			mAdapter.close();
    		}
    	});
		btn_prev.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) 
    		{
    			mAdapter.open();
    				// Previous is disabled at order 1, or when no entry lies below, so that a
    				// press cannot step below 1.
    				order_no = order_no-1;
    				
    				if(mAdapter.Image_exist(value, order_no)==true)
    				{
    					getimage(order_no);
    					btn_next.setEnabled(true);
    					if(order_no == 1)
    					{
    						btn_prev.setEnabled(false);
    					}
    					mAdapter.close();
    				}
    				else if(order_no > 1)
    				{
    					// skip missing entries
    					onClick(v);
    				}
    				else
    				{
    					// There is no entry at or below order 1, so Previous is disabled and the
    					// displayed entry stays as it was.
    					btn_prev.setEnabled(false);
    					mAdapter.close();
    				}
    		}
    	});
        
	}
	/**
	 * Closes the adapter in use, recreates and reopens it, then fills the labels from every returned
	 * row, so the last row wins. The fields are cleared and the buttons made visible first, so that
	 * a category 4 page followed by another page never keeps stale text or hidden buttons.
	 */
	public void getimage(int no) 
	{
		mAdapter.close(); // the adapter that a Next or Previous press opened
		mAdapter = new TestAdapter(this);
        mAdapter.createDatabase();
		mAdapter.open();
		data=mAdapter.getData(value, no);
		text1.setText("");
		op1.setText("");
		op2.setText("");
		op3.setText("");
		op4.setText("");
		op2.setVisibility(View.VISIBLE);
      	op3.setVisibility(View.VISIBLE);
		op4.setVisibility(View.VISIBLE);
		if(data!=null)
		{	       	
        	if(data.getCount()>0)
        	{
        		 if (data.moveToFirst())
        		 {
        			do
        			{
        				image_name=data.getString(data.getColumnIndex("img_name"));
        				set_image(image_name);
        				
        				if(value==3)
        				{
        					text1.setText(data.getString(data.getColumnIndex("title")));
        					op1.setText("Colour  : " +data.getString(data.getColumnIndex("option1")));
        					op2.setText("Topmark : " +data.getString(data.getColumnIndex("option2")));
        					op3.setText("Light   : " +data.getString(data.getColumnIndex("option3")));
        					op4.setText("Rhythm  : " +data.getString(data.getColumnIndex("option4")));
        				}
        				// Categories 1 and 2 show position over total; for example, order 3 of 12
        				// entries reads "3/12".
        				if(value==2 || value==1)
        				{
        					text1.setText(data.getString(data.getColumnIndex("order_no"))+"/"+image_count);
        					op1.setText("1. " +data.getString(data.getColumnIndex("option1")));
        					op2.setText("2. " +data.getString(data.getColumnIndex("option2")));
        					op3.setText("3. " +data.getString(data.getColumnIndex("option3")));
        					op4.setText("4. " +data.getString(data.getColumnIndex("option4")));
        				}
        				// Category 4 shows a single option, and the hidden labels return only
        				// through the reset at the start of the next call.
        				if(value==4)
        				{
        					text1.setText(data.getString(data.getColumnIndex("title")));
        					op1.setText("1. " +data.getString(data.getColumnIndex("option1")));
        					op2.setVisibility(View.GONE);
        					op3.setVisibility(View.GONE);
        					op4.setVisibility(View.GONE);
        				}
        			}while (data.moveToNext());
          		 } 
          	 	
        	}
		
				// The scroll to the top is posted so it runs after the new text is laid out; it
				// runs whenever a cursor came back, even one with no rows.
				scrollview = findViewById(R.id.lite_scrollView);
				scrollview.post(new Runnable() { 
				public void run() { 
					scrollview.fullScroll(ScrollView.FOCUS_UP); 
					} 
				});
			
		}
        
		data.close();
		mAdapter.close();
	}
	/**
	 * Replaces mAdapter with a new adapter, opens it only for the count query and leaves it
	 * closed, so later users must open it first.
	 */
	public int getcount() {
		mAdapter = new TestAdapter(this);
        mAdapter.createDatabase();
		mAdapter.open();
		int count = mAdapter.getCount(value);
		mAdapter.close();
		return count;
		
	}
	public void Show_Toast(String message)
	 {
			Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();	
	 }
	public boolean image_exist(int order_no)
	{
			
				// Uses mAdapter as it stands; the Next listener opens it before calling this.
				return mAdapter.Image_exist(value, order_no);
			
	}
	// Loads the named GIF from the drawable resources into the web view
	public void set_image(String name)
	{
		  mWebView = findViewById(R.id.ror_image);		    	  	    	 
	        mWebView.getSettings().setPluginsEnabled(true);	        
	        String resType = "com.example.rorfinal:drawable/"+name;
	        resType= resType.substring(0,resType.indexOf("/"));
	        resType= resType.substring(resType.indexOf(":")+1);
	       
        StringBuilder link = new StringBuilder(128);
        link.append("file:///android_res/");
        link.append(resType+"/");
        link.append(name);
        link.append(".");
        link.append("gif");
        mWebView.loadUrl(link.toString());
    	
				
	}
	
}
