/*
 * Brings the custom-picture rows in the preference database into line with image files in a
 * default folder. LoadFilesToBlobAndSave walks each pic_seq row, from the highest value down.
 * Where the matching file exists and decodes, it stores the image in that row; otherwise it
 * deletes the row. It then inserts up to three computer-player images under pic_seq -11, -12 and
 * -13. One adapter serves the whole call and is closed at its end.
 */
package studio.norvavel.iPokerStudShowHand4.free.poker;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import studio.norvavel.iPokerStudShowHand4.free.dbPreferenceAdapter;
import studio.norvavel.library.file.FileInfo;

public class FilesToDB {
	private Context gContext;
	private int gVersion;
	private String gPreferenceDB;
	private String gDefaultPath;

	
	public FilesToDB(Context context, String preferenceDB, int version) {
		gContext = context;
		gPreferenceDB = preferenceDB;
		gVersion = version;		
		// The folder is resolved once here, so every file check and decode in this class uses the
		// same path.
		gDefaultPath = FileInfo.getDefaultPath("iCan"); 
	}
	///////////////////////////////////////////////////////////
	///              Loading Files Method                  ///
	//Description:  Read card file out and set to table, if can't find file, clean table automaticly 	
	//Input:         null
	//Output:       null
	///////////////////////////////////////////////////////////
	public void LoadFilesToBlobAndSave() {					
		dbPreferenceAdapter dbPreAdapter = new dbPreferenceAdapter(gContext, gPreferenceDB, null, gVersion);
	   	String sql = "select " ;		    	
		    	sql += "pic_seq ";			    	
			    sql += " from preferenceSetupCustomPic order by pic_seq desc";	
		    	
	   	Cursor cursor = dbPreAdapter.select(sql);		
	   			
		// With an empty table the loop is skipped, but the cursor is still closed and the player
		// images are still processed.
		if (cursor.getCount() > 0 ) {
		   	int likeCardSeq;
			cursor.moveToFirst();
			if (cursor != null) {
				do {	
					likeCardSeq = cursor.getInt(cursor.getColumnIndex("pic_seq"));					
					//check file
					if (new File(gDefaultPath, GameRule.photoCutPrefix + likeCardSeq + ".jpg").exists()) {						
						//read out card and save to table					
						Bitmap bitmap = null; 
						// Any decode exception is swallowed and leaves bitmap null, which is then
						// handled as a missing picture.
						try {
							bitmap = BitmapFactory.decodeFile(gDefaultPath + "/" + GameRule.photoCutPrefix + likeCardSeq + ".jpg");																						
						} catch(Exception e) {								
						}
						// A file that exists but fails to decode is treated like a missing one;
						// for example, if pic_seq 5 has an unreadable file, the row matching
						// "pic_seq = 5" is deleted.
						if (bitmap == null) {
							dbPreAdapter.deleteCustomPic("pic_seq = " + likeCardSeq);
						} else {
							dbPreAdapter.updateCustomPic("pic_seq = " + likeCardSeq, bitmap, null);
						}	
					} else {		
						//remove table record
						dbPreAdapter.deleteCustomPic("pic_seq = " + likeCardSeq);
					}
				} while (cursor.moveToNext());	
			}
		}
	   	cursor.close();
	   	
	   	
		//add computer player images
		if (new File(gDefaultPath + "/" + GameRule.photoCutPrefix + "Player0.jpg").exists()) {						
			Bitmap bitmap = getComputerPlayerCustomImage(1);
			if (bitmap != null) {
				// Player0.jpg maps to cardType 1 and then to seq -11, which is why the helper
				// subtracts one to find the file again.
				dbPreAdapter.insertCustomPic(-11, bitmap);
			}
		}	
		if (new File(gDefaultPath + "/" + GameRule.photoCutPrefix + "Player1.jpg").exists()) {						
			Bitmap bitmap = getComputerPlayerCustomImage(2);
			if (bitmap != null) {
				dbPreAdapter.insertCustomPic(-12, bitmap);
			}
		}
		if (new File(gDefaultPath + "/" + GameRule.photoCutPrefix + "Player2.jpg").exists()) {						
			Bitmap bitmap = getComputerPlayerCustomImage(3);
			if (bitmap != null) {
				dbPreAdapter.insertCustomPic(-13, bitmap);
			}
		}
	    dbPreAdapter.close();

	}
	

    ///////////////////////////////////////////
	///  Get Computer Player AI Custom Image //
	///////////////////////////////////////////
	private Bitmap getComputerPlayerCustomImage(int cardType) {
		//Bitmap
        Bitmap bitmap = null;  
  		try {
			// cardType - 1 turns the 1-based player number back into the file index, so cardType 3
			// reads Player2.jpg.
			bitmap = BitmapFactory.decodeFile(gDefaultPath + "/" + GameRule.photoCutPrefix + "Player" + (cardType -1) +  ".jpg");				
		} catch(Exception e) {								
		}
        // This returns null when decoding fails or throws, and the caller then skips the insert.
        return bitmap;
    }

}
