/*
 * Shows a fixed glossary of fourteen abbreviation lines in a ListView with two buttons that leave
 * the screen. onCreate builds the strings, copies them into a growable list and binds it through
 * an ArrayAdapter using the simplerow row layout; the back button opens main_page and the start
 * button opens menu.
 */
package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.zalnero.rorfinal.R;

import java.util.ArrayList;
import java.util.Arrays;

public class Abbreviation extends Activity {
	
	private ArrayAdapter<String> listAdapter ;
	private Button btn_back;
	private Button btn_start;
	
	private ListView mainListView ;  

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abbrevation);
		
		mainListView = findViewById(R.id.mainListView);
	    
		// Each entry carries its own number, and tabs separate number, short form and meaning, so
		// the order and spacing on screen come from these strings, not from the adapter.
		String[] abb = new String[] {   "01. \tP.D. \t- Power driven.", 
			             "02. \tv/l  \t- Vessel.",
			             "03. \tstbd  \t- Starboard.",
			             "04. \tS.V.  \t- Sailing Vessel.",
			             "05. \ta/c  \t- Alter course.",
			             "06. \tN.U.C.\t- Not under Command.",
			             "07. \tR.A.M.\t- Restricted in ability to manoeuvre",
			             "08. \tC.B.D.\t- Constrained by draught.",
			             "09. \tlt.  \t- Light.",
			             "10. \tFord \t- Forward.",
			             "11. \tAddl \t- Additional.",
			             "12. \tVert \t- Vertical.",
			             "13. \tHorz \t- Horizontal.",
			             "14. \tuwo \t- Vessel engaged in underwater operation."
			      		} ;    

 		// Copied into an ArrayList because Arrays.asList is fixed-size, and an ArrayAdapter backed
 		// by it would throw on add or remove.
 		ArrayList<String> rowList = new ArrayList<String>();  
 		rowList.addAll( Arrays.asList(abb) );  
  
 		listAdapter = new ArrayAdapter<String>(this,R.layout.simplerow, rowList);  

 		// Set the ArrayAdapter as the ListView's adapter.  
 		mainListView.setAdapter( listAdapter ) ;  
		
		btn_back = findViewById(R.id.btn_abb_back);
		btn_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
							
				// No finish() follows, so this screen stays on the back stack under main_page; the
				// start button below does the same with menu.
				Intent myIntent = new Intent(Abbreviation.this, main_page.class);
				Abbreviation.this.startActivity(myIntent);
				
			}
		});
		
		btn_start = findViewById(R.id.btn_abb_start);
		btn_start.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent myIntent = new Intent(Abbreviation.this, menu.class);
				Abbreviation.this.startActivity(myIntent);
				
			}
		});

	}
}
