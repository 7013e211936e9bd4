package studio.norvavel.iPokerStudShowHand4.free;

import android.app.Activity;
import android.os.Bundle;

import studio.norvavel.library.data.StartAppProcess;

////////////////////////////////////////////////
//                      direct app
////////////////////////////////////////////////
public class startProgram extends Activity {
	/**
	 * Entry activity that passes the home class and display options to StartAppProcess.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base call must run first, as Android requires before any other Activity work.
		super.onCreate(savedInstanceState);				
		
		//call main program or share image zoom entry
		StartAppProcess.run(this,

				//setup the main application						
				homeProgram.class,
				
				//setup the share image entry
				false,				
								
				//To setup the own ad id which get from google
				"ca-app-pub-0000000000000000/0000000000",
				
				//To setup the image resource which you want to display to everyone
				-1,
				
				//To setup the text which you want to display in under of image
				getString(R.string.about),
				
				//Is show setup condition
				false);
														
	}	
}
