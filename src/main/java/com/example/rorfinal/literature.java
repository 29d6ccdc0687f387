/*
 * Shows fixed reference text about the IALA buoyage system, sound signals and flag etiquette as a
 * scrolling list, one array string per row, and links to three other screens. onCreate inflates
 * the layout, copies the string array into an ArrayList, and wraps it in an ArrayAdapter that
 * draws each string with the simplerow row layout. It then attaches that adapter to the ListView.
 * Last, it looks up three buttons and gives each a listener that starts another activity. None of
 * the listeners calls finish(), so this screen stays on the back stack beneath whatever it opens.
 */
package com.example.rorfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.zalnero.rorfinal.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * All setup happens in onCreate and no other lifecycle method is overridden, so the list is
 * rebuilt from the array each time the activity is created.
 */
public class literature extends Activity{
	/**
	 * Only displays rows and keeps no data of its own; every row it shows comes from listAdapter.
	 */
	private ListView mainListView ;
	/**
	 * The ListView asks this adapter for the row count and for one view per visible row, so the
	 * adapter's list decides what is shown.
	 */
	private ArrayAdapter<String> listAdapter ;
	/**
	 * Opens the menu screen; assigned in onCreate.
	 */
	private Button btn_start;
	/**
	 * Opens main_page by starting it as a new activity, not by returning to the previous screen.
	 */
	private Button btn_back;
	/**
	 * Opens the light_char screen; assigned in onCreate.
	 */
	private Button btn_light;
	 WebView mWebView1,mWebView2,mWebView3,mWebView4;

	
	 
	/**
	 * The order of steps matters here: the layout must be set before any findViewById call, and
	 * each button must be looked up before its listener is set.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run first; Activity requires the superclass onCreate to be called, and the
		// framework throws if it is skipped.
		super.onCreate(savedInstanceState);
		// Every findViewById below searches this inflated tree, so calling them before this line
		// would return null, and the later setAdapter or setOnClickListener calls would throw
		// NullPointerException.
		setContentView(R.layout.literature);
		// The id must belong to a ListView in this layout; if it is missing, mainListView is null
		// and setAdapter fails at start-up.
		mainListView = findViewById( R.id.literature_list );
		 
	    // Create and populate a List of literature notes.
	    String[] notes = new String[] { 
				"INTERNATIONAL ASSOCIATION OF LIGHTHOUSE AUTHORITIES (IALA) MARITIME BUOYAGE SYSTEM ", 
				"HISTORICAL BACKGROUND", 
				"Around 1976 there were more than thirty different buoyage systems in use world wide, many of these systems having rules in complete conflict with one another. This resulted in a situation particularly confusing at night when a mariner could be unexpectedly confronted by a light, the meaning of which was not clear. It left the mariner in doubt as to his proper course of action leading him to make a wrong and perhaps disastrous decision. ", 
				"The rules for System A which included both cardinal and lateral marks were completed in 1976 and agreed by the Inter- Governmental Maritime Consultative Organization (IMCO). The introduction of the System began in 1977 and its use has gradually spread throughout Europe, Australia, New Zealand, Africa, the Gulf and some Asian countries. ", 
				"The rules for System B were completed in early 1980 and these were felt to be suitable for application in the countries of North, Central and South America, Japan, Korea and the Philippines. ", 
				"The rules for the two Systems were so similar that the IALA Executive Committee felt able to combine the 2 sets of rules into one, known as “The IALA Maritime Buoyage System”. This single set of rules allows Lighthouse Authorities the choice of using red to port, or red to starboard, on a regional basis, the two regions being known as Region A and Region B. ", 
				"At a conference convened by IALA in November 1980 with the assistance of IMCO and the International Hydrographic Organization (IHO), the Lighthouse Authorities from 50 countries and the representatives of 9 International Organizations concerned with aids to navigation met, and agreed to adopt the rules of the new combined System. The boundaries of the buoyage regions were also decided and illustrated on the map annexed to the rules. ", 
				"For complete details and maps on this subject refer to the ROR book published by Meridian Press. ", 
				"GENERAL PRINCIPLES OF THE SYSTEM", 
				"Within the IALA Buoyage System there are 6 types of marks which may be used in combination. The mariner can easily distinguish between these marks by readily identifiable characteristics. General principles Lateral marks differ between Buoyage Regions A and B as described below, whereas the other 5 types of marks are common to both regions.",
				"LATERAL MARKS ",
				"Following the sense of a ‘conventional direction of buoyage’, Lateral Marks in Region A utilize red and green colours by day and night to denote the port and starboard sides of channels respectively. However, in Region B these colours are reversed with red to starboard and green to port. ", 
				"CARDINAL MARKS", 
				"Cardinal Marks indicate that the deepest water in the area lies to the named side of the mark. This convention is necessary even though for example, a North mark may have navigable water not only to the North but also East and West of it. The mariner will know he is safe to the North, but must consult his chart for further guidance. ", 
				"Cardinal Marks do not have a distinctive shape but are normally pillar or spar. They are always painted in yellow and black horizontal bands and their distinctive double cone top-marks are always black.", 
				"An aide-memoire to their colouring is provided by regarding the topmarks as pointers to the positions of the black band(s) :", 
				"Topmarks pointing upward: black band above yellow band ", 
				"Topmarks pointing downward : black band below yellow band", 
				"Topmarks pointing away from each other : black bands above and below a yellow band ", 
				"Topmarks pointing towards each other : black band with yellow bands above and below. ", 
				"Cardinal marks also have a special system of flashing white lights. The rhythms are basically all “very quick” (VQ) or “quick” (Q) flashing but broken into varying lengths of the flashing phase. “Very quick flashing” is defined as a light flashing at a rate of either 120 or 100 flashes per minute, “quick flashing” is a light flashing at either 60 or 50 flashes per minute. ", 
				"", 
				"The characters used for Cardinal Marks will be seen to be as follows :", 
				"North 	: 	Continuous very quick flashing or quick flashing ", 
				"East 	: 	Three “Very quick” or “quick” flashes followed by darkness ", 
				"South 	: 	Six “very quick” or “quick” flashes followed immediately by a long flash, then darkness ", 
				"West 	: 	Nine “very quick” or “quick” flashes followed by darkness.", 
				"The concept of three, six, nine is easily remembered when one associates it with a clock face. The long flash, defined as a light appearance of not less than 2 seconds, is merely a device to ensure that three or nine “very quick” or “quick” flashes cannot be mistaken for six. ", 
				"ISOLATED DANGER MARK", 
				"The Isolated Danger Mark is placed on a danger of small area which has navigable water all around it. Distinctive double black spherical topmarks and Group flashing (2) white lights, serve to associate Isolated Danger Marks with Cardinal Marks. ", 
				"SAFE WATER MARKS", 
				"The Safe Water Mark has navigable water all around it but does not Mark a danger. Safe Water Marks can be used, for example, as mid-channel or landfall Marks.",
				"Safe Water Marks have an appearance quite different from danger marking buoys. They are spherical, or alternatively pillar or spar with a single red spherical topmark. They are the only type of Mark to have vertical stripes (red and white). Their lights, if any, are white using isophase, occulting, one long flash or Morse “A” rhythms.", 
				"SPECIAL MARKS", 
				"Special Marks are not primarily intended to assist navigation but are used to indicate a special area or feature whose nature may be apparent from reference to a chart or other nautical document for example :",
				"1. 	Ocean Data Acquisition Systems (ODAS) Marks.",
				"2. 	Traffic separation marks where use of conventional channel marking may cause confusion.",
				"3. 	Spoil Ground Marks.",  
				"4. 	Military Exercise Zone Marks.", 
				"5. 	Cable or Pipeline Marks.",
				"6. 	Recreation Zone Marks.", 
				"Special Marks are yellow. They may carry a yellow “X” topmark, and any light used is also yellow. To avoid the possibility of confusion between yellow and white in poor visibility, the yellow lights of Special Marks do not have any of the rhythms used for white lights. ", 
				"Their shape will not conflict with that of navigational Marks, this means, for example, that a special buoy located on the port hand side of a channel may be cylindrical, but will not be conical. Special Marks may also be lettered or numbered to indicate their purpose. ", 
				"NEW DANGERS", 
				"It should be specially noted that a “new danger” which is one not yet shown in nautical documents, may be indicated by exactly duplicating the normal Mark until the information is sufficiently promulgated. A “new danger” Mark may carry a Racon coded Morse “D”.",
				"Sound Signals",
				"There are three types of sound-signalling equipment mentioned in the Rules - whistle, bell, and gong, with the latter only required on vessels 100 meters or more in length. The whistle and gong are used by larger vessels when anchored in poor visibility in addition to the normal sound signals.",
				"•	A short blast - is a signal on the foghorn (or whistle) of about one second duration.", 
				"•	A long or prolonged blast - is of four to six second durationWhen moving, a ship may use the following basic signals to 'contact' other ships", 
				"•	One short blast - I am turning to starboard (my right)", 
				"•	Two short blasts - I am turning to port (my left)", 
				"•	Three short blasts - I am going astern (backwards)", 
				"•	Five short rapid blasts - Please declare your intentions", 
				"•	One long blast - I am moving (usually used in fog or at blind turns)", 
				"•	One long blast followed by two short ones - I am not under command",
				"In this mobile applications we have provided sound signals to enable the candidate or OOW to understand how signals will sound to a Navigator. ",
				"CAUTION should be exercised since nowadays most vesssels are equipped with air-conditioned bridge. In all likelyhood other may not hear your sound signal or you may not hear the sound signal of the other vessel on your bridge. In either case the intention of sound signal will be lost and this may cause an undesired result.",
				"Flag Etiquette at Sea",
				"With the advent of modern communication means and change in trading structure there is vast change taking place thus the use of flags is diminishing. Though Navy is strictly following flag etiquette its use is diminishing at sea. Flags have been used for several purposes at sea. ",
				"On ships flags evoke a sense of ownership, pride and honour. ",
				"There are several rules and regulations attached with hoisting flags on ships. Apart from the national flag which the ship belongs to, there are various other types of flags that are used for the signalling and navigational purpose. These flags are international code flags which are used to pass signals between two ships or between the ship and the shore. There are several rules and regulations that govern these flags.",
				"Flag etiquette remains the same for all at sea internationally whether you are sailing a ship, ferry, a boat or a cargo vessel.",
				"Some of the main flags that are used on ships are ensigns (flag with the colour of nationality), jacks (flags smaller than ensign used for signalling and distinction), house flags (flag of the owner or company), pennants (flags used by ships to signal that they are warranted by the Navy to be used as war ships), and signal and rank flags.",
				"In general flags should be raised at sunrise in the morning, whether the ship is at port or at sea. The national flag of the vessel registry should be the first one to be hoisted. After that, the jack and house flag are to be hoisted depending on vessel shape, size and trading pattern.",
				"There are rules that decide on the position or the height of the flags. For example, the ensign flag that marks the nationality of the ship should be flown above all the other flags and the pennant should be flown above the house flag. However, the house flag, which was initially hoisted at the stern, is now flown at the starboard yardarm.",
				"Signal Flags",
				"Apart from the above mentioned flags, there are several signalling flags with different colours and shapes. There are around 26 alphabetical flags, 10 numeric flags, along with one answering flag and three substitute flags. All these flags are used together or individually to send signals to other ship or port. Generally, 2-3 flags are used in combination along with pennants for sending the message precisely. International code of signals should be referred to, to understand the exact meaning of flags hoisted either individually or as a group. ",
				"Alphabetical flags are used individually to pass the necessary signal. For example, flag A is used to signal “I have a diver down” whereas flag B is used to signal “I am taking in or discharging, or carrying dangerous cargo.” You may refer to the link “Alphanetical Flags and Numeral Flags” for their meaning.",
				"When arriving port",
				"When arriving port and before reaching the pilot area, the National flag of the ships registry is hoisted at the stern of the ship. An alphabetical flag G, which signals the need of a pilot, is also hoisted. When the ship leaves the pilot station and before it reaches the quarantine station, the quarantine signal flag Q is hoisted. The Q flag is removed when quarantine is granted.",
				"Apart from the above mentioned rules and regulations, there are several other laws that govern hoisting of flags at sea. Flag etiquette is more stringent on naval vessels (Man-of-War) than in merchant ships. Different countries have their own rules and regulations for flag salutation on ships.",
				"When the ship arrives destination country, the ensign flag of that country is flown from the yardarm of the ship. This flag is termed as the courtesy flag. The flag of this country is always flown above all the other flags.",
				"When departing port",
				"When the vessel departs port, the National flag of the vessel registry remains hoisted. In case a pilot is on board, the alphabetical flag H is hoisted. In case manoeuvring of the vessel continues even after the sunset and the pilot is still on board, all except the pilot flag are hauled down. ",
				"However, it is to note that if a merchant or private ship is passing by a warship, the merchant ship must lower its ensign flag as a matter of respect to the warship. The warship also lowers it flag as an acknowledgement to the respect given."
};
	 
	    // Rows appear in array order, so the array order is the reading order: the first heading
	    // becomes row 0 and the paragraph after the next heading becomes row 2. The empty string
	    // in the cardinal-marks part becomes a row with no text, which acts as a blank spacer.
	    // Arrays.asList returns a fixed-size list, so the strings are copied into an ArrayList
	    // here; calling add or remove on the adapter would throw UnsupportedOperationException on
	    // a fixed-size list.
	    ArrayList<String> rowList = new ArrayList<String>();
	    // Each array element is added once. With the three-argument constructor used below,
	    // ArrayAdapter expects simplerow to be a plain TextView layout and writes each string into
	    // it. It throws IllegalStateException if the layout root is not a TextView.
	    rowList.addAll( Arrays.asList(notes) );
	     
	    // Create ArrayAdapter using the notes list.
	    listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, rowList);
	 
	    // Set the ArrayAdapter as the ListView's adapter.
	    mainListView.setAdapter( listAdapter );
	    
	    // The id must exist in the literature layout, or the listener call on the next line throws
	    // NullPointerException.
	    btn_light=findViewById(R.id.btn_light_char);
		btn_light.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// literature.this is needed because inside the anonymous listener a plain this is
				// the listener, not a Context. The Intent names its target class, so no intent
				// resolution takes place.
				Intent myIntent = new Intent(literature.this, light_char.class);
				// Started with no flags and without finish(), so this list remains underneath the
				// new screen.
				startActivity(myIntent);
			}
		});
	    
	    // Goes to main_page by starting it, not by finishing this screen. Pressing Back on
	    // main_page then runs main_page's own override instead of coming back here.
	    btn_back=findViewById(R.id.btn_literature_back);
	    btn_back.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(literature.this, main_page.class);
				startActivity(myIntent);
			}
		});

	    // Starts menu, the same screen main_page opens for index 0.
	    btn_start=findViewById(R.id.btn_literature_start);
	    btn_start.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// menu's Back handler starts main_page and finishes menu, so pressing Back on menu
				// does not return directly to this list.
				Intent myIntent = new Intent(literature.this, menu.class);
				startActivity(myIntent);
			}
		});

	}


}
