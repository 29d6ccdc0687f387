package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.zalnero.rorfinal.R;

public class region_a extends Activity{
	

	private Button btn_next;
	
    WebView mWebView_day,mWebView_night;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.region_a);
		// The name must match a GIF file in the drawable resources, since the loader always adds
		// the ".gif" extension.
		set_image_day("region_a_day");
		set_image_night("region_a_night");
		
		btn_next=findViewById(R.id.btn_regon_a_next);
		btn_next.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens region_b with no extras.
				Intent myIntent = new Intent(region_a.this, region_b.class);
				startActivity(myIntent);
			}
		});
		
		
	}
	
	 public void set_image_day(String name) 
	 {
		    mWebView_day= findViewById(R.id.region_a_day_webview);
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
		    mWebView_night= findViewById(R.id.region_a_night_webview);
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
