package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.zalnero.rorfinal.R;

public class light_char extends Activity {
	
	private Button btn_back, btn_start;
	WebView mWebView1, mWebView2,mWebView3, mWebView4, mWebView5;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.light_char);
		
		// Each call fills a different view, so their order does not matter.
		set_image_1("pg1");
		set_image_2("pg2");
		set_image_3("pg3");
		set_image_4("pg4");
		set_image_5("pg5");
		
		
		btn_back=findViewById(R.id.btn_light_back);
		btn_back.setOnClickListener(new View.OnClickListener() 

        {                	

               public void onClick(View v) 

               {    
            	   // finish is not called, so this screen stays under main_page on the back stack.
            	   Intent myIntent=new Intent(light_char.this,main_page.class);
            	   startActivity(myIntent);
               }
        });
		
		
		btn_start=findViewById(R.id.btn_light_start);
		btn_start.setOnClickListener(new View.OnClickListener() 

        {                	

               public void onClick(View v) 

               {    
            	   Intent myIntent=new Intent(light_char.this,menu.class);
            	   startActivity(myIntent);
               }
        });
	}
	
	

	public void set_image_1(String name) {


		mWebView1 = findViewById(R.id.light_WebView1);

		mWebView1.getSettings().setPluginsEnabled(true);

		String resName = "com.example.rorfinal:drawable/" + name;

		// Tracing pg1: cutting at "/" leaves com.example.rorfinal:drawable, and the text after ":"
		// gives resType drawable. The package part is not used in the URL.
		int index = resName.indexOf("/");
		resName = resName.substring(0, index);
		String resType = resName.substring(resName.indexOf(":") + 1);

		StringBuilder link = new StringBuilder(128);
		link.append("file:///android_res/");
		link.append(resType).append("/");
		link.append(name); // drawable name without extension
		link.append(".").append("gif");

		mWebView1.loadUrl(link.toString());
	}
	
	
	/**
	 * Same steps as set_image_1, loading into light_WebView2.
	 */
	public void set_image_2(String name) {


		mWebView2 = findViewById(R.id.light_WebView2);

		mWebView2.getSettings().setPluginsEnabled(true);

		String resName = "com.example.rorfinal:drawable/" + name;

		int index = resName.indexOf("/");
		resName = resName.substring(0, index);
		String resType = resName.substring(resName.indexOf(":") + 1);

		StringBuilder link = new StringBuilder(128);
		link.append("file:///android_res/");
		link.append(resType).append("/");
		link.append(name); // drawable name without extension
		link.append(".").append("gif");

		mWebView2.loadUrl(link.toString());
	}
	
	/**
	 * Same steps as set_image_1, loading into light_WebView3.
	 */
	public void set_image_3(String name) {


		mWebView3 = findViewById(R.id.light_WebView3);

		mWebView3.getSettings().setPluginsEnabled(true);

		String resName = "com.example.rorfinal:drawable/" + name;

		int index = resName.indexOf("/");
		resName = resName.substring(0, index);
		String resType = resName.substring(resName.indexOf(":") + 1);

		StringBuilder link = new StringBuilder(128);
		link.append("file:///android_res/");
		link.append(resType).append("/");
		link.append(name); // drawable name without extension
		link.append(".").append("gif");

		mWebView3.loadUrl(link.toString());
	}
	
	/**
	 * Same steps as set_image_1, loading into light_WebView4.
	 */
	public void set_image_4(String name) {


		mWebView4 = findViewById(R.id.light_WebView4);

		mWebView4.getSettings().setPluginsEnabled(true);

		String resName = "com.example.rorfinal:drawable/" + name;

		int index = resName.indexOf("/");
		resName = resName.substring(0, index);
		String resType = resName.substring(resName.indexOf(":") + 1);

		StringBuilder link = new StringBuilder(128);
		link.append("file:///android_res/");
		link.append(resType).append("/");
		link.append(name); // drawable name without extension
		link.append(".").append("gif");

		mWebView4.loadUrl(link.toString());
	}
	
	/**
	 * Same steps, loading into WebView5.
	 */
	public void set_image_5(String name) {


		mWebView5 = findViewById(R.id.light_WebView5);

		mWebView5.getSettings().setPluginsEnabled(true);

		String resName = "com.example.rorfinal:drawable/" + name;

		int index = resName.indexOf("/");
		resName = resName.substring(0, index);
		String resType = resName.substring(resName.indexOf(":") + 1);

		StringBuilder link = new StringBuilder(128);
		link.append("file:///android_res/");
		link.append(resType).append("/");
		link.append(name); // drawable name without extension
		link.append(".").append("gif");

		mWebView5.loadUrl(link.toString());
	}
}
