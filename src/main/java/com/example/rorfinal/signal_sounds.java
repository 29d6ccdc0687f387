package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zalnero.rorfinal.R;

/**
 * This screen plays one of eight signal sounds, one per button, and offers back and start
 * navigation.
 */
public class signal_sounds  extends Activity
{
	
	/**
	 * This holds only the most recently started player. Each handler releases it and clears it
	 * before a new one starts, so sounds never overlap.
	 */
	MediaPlayer mediaPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signal_sounds);
		
		Button btn_sig1;
		btn_sig1=findViewById(R.id.btn_sig1);
		btn_sig1.setOnClickListener(new View.OnClickListener() 
		{
					public void onClick(View arg0) 
					{ 
						// Release the player that is playing before show() replaces the reference.
						// Otherwise the old player could no longer be reached and would keep
						// playing and holding its resources.
						if(mediaPlayer!=null)
						{
							mediaPlayer.release();
							mediaPlayer=null;
						}
						show(1);
						
					}//end onclick method
		});//end onclick listener
		
		Button btn_sig2;
		btn_sig2=findViewById(R.id.btn_sig2);
		btn_sig2.setOnClickListener(new View.OnClickListener() 
		{
					public void onClick(View arg0) 
					{ 
						if(mediaPlayer!=null)
						{
							mediaPlayer.release();
							mediaPlayer=null;
						}
						show(2);
					}//end onclick method
		});//end onclick listener
		
		
		Button btn_sig3;
		btn_sig3=findViewById(R.id.btn_sig3);
		btn_sig3.setOnClickListener(new View.OnClickListener() 
		{
					public void onClick(View arg0) 
					{ 
						if(mediaPlayer!=null)
						{
							mediaPlayer.release();
							mediaPlayer=null;
						}
						show(3);
					}//end onclick method
		});//end onclick listener
		
		
		Button btn_sig4;
		btn_sig4=findViewById(R.id.btn_sig4);
		btn_sig4.setOnClickListener(new View.OnClickListener() 
		{
					public void onClick(View arg0) 
					{ 
						if(mediaPlayer!=null)
						{
							mediaPlayer.release();
							mediaPlayer=null;
						}
						show(4);
					}//end onclick method
		});//end onclick listener
		
		
		Button btn_sig5;
		btn_sig5=findViewById(R.id.btn_sig5);
		btn_sig5.setOnClickListener(new View.OnClickListener() 
		{
					public void onClick(View arg0) 
					{ 
						if(mediaPlayer!=null)
						{
							mediaPlayer.release();
							mediaPlayer=null;
						}
						show(5);
					}//end onclick method
		});//end onclick listener
		
		
		Button btn_sig6;
		btn_sig6=findViewById(R.id.btn_sig6);
		btn_sig6.setOnClickListener(new View.OnClickListener() 
		{
					public void onClick(View arg0) 
					{ 
						if(mediaPlayer!=null)
						{
							mediaPlayer.release();
							mediaPlayer=null;
						}
						show(6);
					}//end onclick method
		});//end onclick listener
		
		
		Button btn_sig7;
		btn_sig7=findViewById(R.id.btn_sig7);
		btn_sig7.setOnClickListener(new View.OnClickListener() 
		{
					public void onClick(View arg0) 
					{ 
						if(mediaPlayer!=null)
						{
							mediaPlayer.release();
							mediaPlayer=null;
						}
						show(7);
					}//end onclick method
		});//end onclick listener
		
		
		Button btn_sig8;
		btn_sig8=findViewById(R.id.btn_sig8);
		btn_sig8.setOnClickListener(new View.OnClickListener() 
		{
					public void onClick(View arg0) 
					{ 
						if(mediaPlayer!=null)
						{
							mediaPlayer.release();
							mediaPlayer=null;
						}
						show(8);
					}//end onclick method
		});//end onclick listener
		
		
		
		Button btn_backp;
		btn_backp=findViewById(R.id.btn_signal_back);
		btn_backp.setOnClickListener(new View.OnClickListener() 
		{
					public void onClick(View arg0) 
					{ 
						// Stop the sound before leaving, because the player is not tied to the
						// next screen.
						if(mediaPlayer!=null)
						{
							mediaPlayer.release();
							mediaPlayer=null;
						}
						// This opens main_page as a new activity on the stack rather than
						// finishing this one.
						Intent myIntent = new Intent(signal_sounds.this, main_page.class);
						startActivity(myIntent);
					}//end onclick method
		});//end onclick listener
		
		Button btn_start;
		btn_start=findViewById(R.id.btn_signal_start);
		btn_start.setOnClickListener(new View.OnClickListener() 
		{
					public void onClick(View arg0) 
					{
						if(mediaPlayer!=null)
						{
							mediaPlayer.release();
							mediaPlayer=null;
						}
						 // The start button goes to menu, again after silencing any sound.
						 Intent myIntent = new Intent(signal_sounds.this, menu.class);
							startActivity(myIntent);
					}//end onclick method
		});//end onclick listener
		
		
	}	//END OF ONCREATE METHOD
	
	
	/**
	 * Back is handled the same way as the back button: stop the sound, then open main_page.
	 */
	public void onBackPressed() 
	{
			if(mediaPlayer!=null)
			{
				mediaPlayer.release();
				mediaPlayer=null;
			}
			
			 Intent myIntent = new Intent(signal_sounds.this, main_page.class);
			
				startActivity(myIntent);
			
	}
	
	
	
	
	
	
	/**
	 * The id (1 to 8) selects raw resources audio1 to audio8. Any other id starts nothing and
	 * leaves mediaPlayer as the caller left it.
	 */
	public void show(int id)
	{
		
	    switch(id)
	    {
	    
	    
case 1:	
	// The player is created on the application context, so it does not depend on this activity's
	// context.
	mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.audio1);
    mediaPlayer.start();
    break;

	case 2:	
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.audio2);
	    mediaPlayer.start();
	    break;
case 3:	
	mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.audio3);
    mediaPlayer.start();
    break;
case 4:	
	mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.audio4);
    mediaPlayer.start();
    break;	
	
	
case 5:	
	mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.audio5);
    mediaPlayer.start();
    break;
	case 6:	
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.audio6);
	    mediaPlayer.start();
	    break;
case 7:	
	mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.audio7);
    mediaPlayer.start();
    break;
case 8:	
	mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.audio8);
    mediaPlayer.start();
    break;	
	
	    }
	
	}
	
	

}
