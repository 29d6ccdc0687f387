/*
 * Shows a fixed list of study notes for the rules quiz in a ListView with two buttons that leave
 * the screen. onCreate builds the note strings, copies them into a growable list and binds it
 * through an ArrayAdapter using the simplerow row layout. The back button opens main_page and the
 * start button opens menu. Nothing is read from the intent or kept between visits, so the list is
 * rebuilt on every onCreate.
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

public class Notes extends Activity {
	
	private ArrayAdapter<String> listAdapter ;
	private Button btn_back;
	private Button btn_start;
	
	private ListView mainListView ;  

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notes);
		
		// The id must exist in the notes layout set just above; if it did not, findViewById would
		// return null and setAdapter below would throw.
		mainListView = findViewById(R.id.noteslistview);
	    
		// Each string becomes one row. Tabs and roman numerals inside the text give the sub-item
		// indentation, and the long rule under item 4 is a single row whose sentences are split
		// only by tabs. Item 2 describes the timed Self Test with eight models, the same count
		// Run_test_flag holds in Test_Total_Count.
		String[] notes = new String[] {
			             "ANSWERS PROVIDED ARE ASSUMING THE VESSEL IS SEEN RIGHT AHEAD.", 
			             "IF THE VESSEL IS SEEN TO PORT OR STBD OF OWN VESSEL THE ANSWERS MAY BE DIFFERENT.",
			             "1.\tSequence of answers to be given by the student on clicking “Study”",
			             "i)\t\tIdentity of v/l, her length if indicated, what she is doing (making way, underway, stopped, etc.) and her aspect (port side, stbd. side, end on, astern, etc.",
			             "ii)\tAction of own v/l on first sighting depending on responsibility between vessels and assuming that risk of collision or close quarter situation has been determined to exist.",
			             "iii)\tDay signal or lights carried.",
			             "iv)\tFog signal.",
			             "2.\t“Self Test” will run with a timer. There will be eight models per test. Each model will have four options in each of the above sequence with one right answer in the case of “Day signals and Night Signals” and “Lateral marks and Cardinal marks”. Whereas in case of “Alphabetical flags and Numeral Flags” there will be four options to identify the flag with one right answer",
			             "3.\tIntervals for fog signals:-",
			             "i)\tVessel at anchor or aground-not more than one minute.",
			             "ii)\tAll other vessels-not more that two minutes.",
			             "4.\tIf there is a risk of collision or close quarter situation developing and own vessel is to maintain course (Stand-On vessel), then continuous watch is to be maintained on bearing and distance of other vessel (Give-Way vessel). If that vessel does not take action or has taken action which is not sufficient to mitigate risk of collision, own vessel gives at least 5 short blasts. If other vessel/s still does not take corrective action, own vessel gives one short blast, a/c to stbd. and passes round stern of other vessel.\tIf need be take all way off (stop the vessel) until risk of collision has ceased to exist.\tOn vessels capable of reducing speed at short notice it may be imperative to reduce vessel speed as the first option before altering course.\tThere is a high possibility that the other vessel has air-conditioning system on the bridge and watch keeper/s has not heard the sound signal since s/he is inside the bridge",
			             "5.\tIf any light model has more than one possibility requiring different action then Radar to be used for assessing the correct situation and action taken accordingly. If differentiating the possibilities is not possible then give one short blast, a/c to stbd. and pass around stern of the vessel.",
			             "6.\tIn addition to the specified location of a day signal it is implied that the location should be “where it can best be seen.”",
			             "7.\tFog signal given by towed v/l should, if practicable, follow the signal by towing v/l.",
			             "8.\tAll shapes used as day signal are black in colour."
			      		} ; 


 		// An ArrayList copy keeps the adapter's backing list resizable; Arrays.asList alone gives
 		// a fixed-size list on which the adapter's add or remove throws.
 		ArrayList<String> rowList = new ArrayList<String>();  
 		rowList.addAll( Arrays.asList(notes) );  
  
 		listAdapter = new ArrayAdapter<String>(this,R.layout.simplerow, rowList);  

 		// Set the ArrayAdapter as the ListView's adapter.  
 		mainListView.setAdapter( listAdapter ) ;  

		btn_back = findViewById(R.id.btn_notes_back);
		btn_back.setOnClickListener(new View.OnClickListener() {
            
			@Override
			public void onClick(View v) {
							
				// startActivity is not followed by finish(), so Notes stays under main_page on the
				// back stack and each tap pushes another activity.
				Intent myIntent = new Intent(Notes.this, main_page.class);
				Notes.this.startActivity(myIntent);
				
			}
		});
		
		btn_start = findViewById(R.id.btn_notes_start);
		btn_start.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Leads to menu rather than main_page; like the back button it leaves Notes open
				// beneath the new screen.
				Intent myIntent = new Intent(Notes.this, menu.class);
				Notes.this.startActivity(myIntent);
				
			}
		});

	}
}
