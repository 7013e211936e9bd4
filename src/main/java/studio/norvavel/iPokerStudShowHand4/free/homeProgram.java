/*
 * Prepares the home screen and then hands off to HomeBasic.onCreate. Before that call it sets up
 * the preference database, turns player voice on and names mainProgram as the target screen.
 * savePreference later writes the current settings back into the preferenceSetup table, but only
 * when that table already has a row.
 */
package studio.norvavel.iPokerStudShowHand4.free;

import android.database.Cursor;
import android.os.Bundle;

import studio.norvavel.library.home.HomeBasic;

public class homeProgram extends HomeBasic{
	@Override	
	public void onCreate(Bundle savedInstanceState) {
		// getDefault runs before the fields below are set, so any value it gives them is replaced
		// by these later assignments.
		this.getDefault();	
		

		
		//preference setting		
		setupDB(new dbPreferenceAdapter(this, gPreferenceDB, null, gVersion));	
		
		//voice support flag, enables the player voice
		gVoiceSupportFlag = true;
		if (gVoiceSupportFlag) {			
			gPlayerVoiceEnable = 1;
		}
		
		//set automaticly direct class
   	    setupDestClass(mainProgram.class);				
	    
	    //call father program
		super.onCreate(savedInstanceState);						
	}	
	
	protected void savePreference() {
		super.savePreference();
		//save preference to database
   	    dbPreferenceAdapter dbPreAdapter = new dbPreferenceAdapter(this, gPreferenceDB, null, gVersion);
   	    Cursor cursor = dbPreAdapter.select("select 1 from preferenceSetup");
	   	// This only updates an existing row; with an empty table nothing is inserted and the
	   	// settings are not saved.
	   	if (cursor.getCount() > 0 ) {	   	    	
	   	    	dbPreAdapter.simpleUpdate("", gBackgroundType, gBackgroundAlpha[0], gBackgroundAlphaMarkColor[0],
	   	    			gMusicType, gSoundEnable, gSnowEnable, gSnowAutoStartYear, gChineseNewYearAutoStartYear, 
	   	    			gSwitchAnimator, gAdsCoverType, gPlayerVoiceEnable);
	   	    }
	   	// The cursor is closed before the adapter that produced it.
	   	cursor.close();
	    dbPreAdapter.close();
	}
}
