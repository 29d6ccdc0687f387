/*
 * Region B counterpart to region_a. Day and night GIFs are loaded into two WebViews using the same
 * URL-building steps, and a Next button opens action2 carrying the int 3 under "key". The layout
 * must be set before the loaders run, because each looks up its WebView in it.
 */
package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.zalnero.rorfinal.R;

public class region_b extends Activity{
	
	
	private Button btn_next;
	/**
	 * Holds the Bundle built on the last Next click and is replaced on each click.
	 */
	Bundle b;
    WebView mWebView_day,mWebView_night;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.region_b);
		set_image_day("region_b_day");
		set_image_night("region_b_night");
		
		btn_next=findViewById(R.id.btn_regon_b_next);
		btn_next.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(region_b.this, action2.class);
				// A new Bundle on each click. The int 3 under "key" is the only data action2
				// receives from this screen.
				b= new Bundle();
				b.putInt("key", 3);
				myIntent.putExtras(b);
				startActivity(myIntent);
			}
		});
		
		
	}
	
	 public void set_image_day(String name) 
	 {
		    mWebView_day= findViewById(R.id.region_b_day_webview);
		    mWebView_day.getSettings().setPluginsEnabled(true);
			String resName = "com.example.rorfinal:drawable/" + name;
			
			int index = resName.indexOf("/");
			
			resName = resName.substring(0, index);
			String resType = resName.substring(resName.indexOf(":") + 1);
			
			StringBuilder link = new StringBuilder(128);
			link.append("file:///android_res/");
			link.append(resType).append("/");
			link.append(name);
			link.append(".").append("gif");
			mWebView_day.loadUrl(link.toString());
			
		}
	 
	 public void set_image_night(String name) 
	 {
		    mWebView_night= findViewById(R.id.region_b_night_webview);
		    mWebView_night.getSettings().setPluginsEnabled(true);
			String resName = "com.example.rorfinal:drawable/" + name;
			
			int index = resName.indexOf("/");
			
			resName = resName.substring(0, index);
			String resType = resName.substring(resName.indexOf(":") + 1);
			
			StringBuilder link = new StringBuilder(128);
			link.append("file:///android_res/");
			link.append(resType).append("/");
			link.append(name);
			link.append(".").append("gif");
			mWebView_night.loadUrl(link.toString());
			
		}

}
