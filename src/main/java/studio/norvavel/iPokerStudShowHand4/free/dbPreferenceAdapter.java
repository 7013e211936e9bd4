package studio.norvavel.iPokerStudShowHand4.free;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;

import studio.norvavel.iPokerStudShowHand4.free.poker.GameRule;
import studio.norvavel.model.Bitmap.BitmapUtil;

/**
 * The preference database: preferenceSetup holds the one row of settings that HomeBasic reads and
 * the game's own (score, card look), preferenceUnlock the card looks unlocked by score, and
 * preferenceSetupCustomPic the custom card pictures (pic_seq > 0) and the computer players'
 * pictures (pic_seq -11 to -13).
 */
public class dbPreferenceAdapter extends SQLiteOpenHelper {

	public dbPreferenceAdapter(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table preferenceSetup (background_type integer, background_alpha integer, background_alpha_mark integer"
				+ ", music_type integer, sound_enable integer, snow_enable integer, snow_autostart_year integer"
				+ ", ch_new_year_autostart_year integer, switch_animator integer, cover_ads_type integer, player_voice_enable integer"
				+ ", user_score integer, card_type integer, card_style integer, card_num integer, front_canvas integer, custom_seq integer)");
		// HomeBasic's defaults, with the voice on as homeProgram sets it, and the game's starting score.
		db.execSQL("insert into preferenceSetup values (1, 180, 1, 2, 1, 0, 2012, 2012, 1, 0, 1, ?, 0, 0, 0, 1, 0)",
				new Object[]{GameRule.gStartScore});
		db.execSQL("create table preferenceUnlock (unlock_menu text, unlock_entry integer, primary key (unlock_menu, unlock_entry))");
		db.execSQL("create table preferenceSetupCustomPic (pic_seq integer primary key, pic_image blob, pic_image2 blob)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public Cursor select(String sql) {
		return getReadableDatabase().rawQuery(sql, null);
	}

	public void simpleUpdate(String where, int backgroundType, int backgroundAlpha, int backgroundAlphaMark, int musicType,
			int soundEnable, int snowEnable, int snowAutoStartYear, int chNewYearAutoStartYear, int switchAnimator,
			int coverAdsType, int playerVoiceEnable) {
		ContentValues values = new ContentValues();
		values.put("background_type", backgroundType);
		values.put("background_alpha", backgroundAlpha);
		values.put("background_alpha_mark", backgroundAlphaMark);
		values.put("music_type", musicType);
		values.put("sound_enable", soundEnable);
		values.put("snow_enable", snowEnable);
		values.put("snow_autostart_year", snowAutoStartYear);
		values.put("ch_new_year_autostart_year", chNewYearAutoStartYear);
		values.put("switch_animator", switchAnimator);
		values.put("cover_ads_type", coverAdsType);
		values.put("player_voice_enable", playerVoiceEnable);
		getWritableDatabase().update("preferenceSetup", values, where.equals("") ? null : where, null);
	}

	/** Sets one of the game's own columns of preferenceSetup (user_score, card_type, ...). */
	public void updateGameSetup(String column, int value) {
		ContentValues values = new ContentValues();
		values.put(column, value);
		getWritableDatabase().update("preferenceSetup", values, null, null);
	}

	public void insertUnlock(String menu, int entry) {
		ContentValues values = new ContentValues();
		values.put("unlock_menu", menu);
		values.put("unlock_entry", entry);
		getWritableDatabase().insertWithOnConflict("preferenceUnlock", null, values, SQLiteDatabase.CONFLICT_IGNORE);
	}

	/** Adds the picture as row picSeq, or replaces the row that has that pic_seq. */
	public void insertCustomPic(int picSeq, Bitmap picImage) {
		ContentValues values = new ContentValues();
		values.put("pic_seq", picSeq);
		values.put("pic_image", BitmapUtil.bitmapToBytes(picImage));
		getWritableDatabase().insertWithOnConflict("preferenceSetupCustomPic", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	/** A null picture leaves its column as it is. */
	public void updateCustomPic(String where, Bitmap picImage, Bitmap picImage2) {
		ContentValues values = new ContentValues();
		if (picImage != null) values.put("pic_image", BitmapUtil.bitmapToBytes(picImage));
		if (picImage2 != null) values.put("pic_image2", BitmapUtil.bitmapToBytes(picImage2));
		if (values.size() > 0)
			getWritableDatabase().update("preferenceSetupCustomPic", values, where, null);
	}

	public void deleteCustomPic(String where) {
		getWritableDatabase().delete("preferenceSetupCustomPic", where, null);
	}
}
