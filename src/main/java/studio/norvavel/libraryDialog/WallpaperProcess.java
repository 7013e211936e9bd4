/*
 * Sets a view's background from an integer type code: solid black (0), a translucent black or
 * white tint over the system wallpaper (1), solid white (2), or one of several drawable images (3
 * to 16). openBackgroundDialog shows a picker that steps through the entries of
 * gBackgroundTypeStr, turns each picker index back into a type code and applies it at once through
 * changeBackgroundType. getBackgroundSetupIndex does the opposite mapping, from type code to
 * picker index. The static fields carry the picker position and the last applied type code between
 * listener calls. The one-element int arrays serve as in-out values the caller shares: the tint's
 * alpha, and the tint colour flag (0 black, 1 white).
 */
package studio.norvavel.libraryDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.HashMap;

public class WallpaperProcess {

	/**
	 * Label resources in picker order, 18 entries. Index 0 is black, 1 is the black tint, 2 is the
	 * white tint, 3 is white, and index i from 4 up is type code i - 1.
	 */
	public static int []gBackgroundTypeStr = {
		R.string.menu_show_background_black,
		R.string.menu_show_background_alpha_black,
		R.string.menu_show_background_alpha_white,
		R.string.menu_show_background_white,
		R.string.menu_show_background_012,
		R.string.menu_show_background_013,
		R.string.menu_show_background_014,
		R.string.menu_show_background_015,
		R.string.menu_show_background_001,
		R.string.menu_show_background_002,
		R.string.menu_show_background_003,
		R.string.menu_show_background_004,
		R.string.menu_show_background_005,
		R.string.menu_show_background_006,
		R.string.menu_show_background_007,
		R.string.menu_show_background_009,
		R.string.menu_show_background_010,
		R.string.menu_show_background_011};
	/**
	 * Current picker index, read and changed by the dialog's listeners; openBackgroundDialog
	 * overwrites it each time it opens, so the starting value of 2 is only used if the picker runs
	 * before that.
	 */
	public static int gBackgroundTypeTemp = 2; 
	/**
	 * Type code last derived from the picker index and passed to changeBackgroundType.
	 */
	public static int gBackgroundTypeReturnValue = 1;
	
	/**
	 * Type codes outside 0 to 16 leave the background unchanged. For type 1 the tint colour comes
	 * from pBackgroundAlpha[0] and pBackgroundAlphaMarkColor[0], and pDialogOpen decides whether
	 * the alpha dialog opens or the tint is applied directly.
	 */
	public static void changeBackgroundType(Activity activity, View pWindow, int pBackgroundType, int []pBackgroundAlpha, int[] pBackgroundAlphaMarkColor, boolean pDialogOpen, boolean pChangeAlphaColor)
	{
		// Loading a large drawable can throw OutOfMemoryError; it is caught so the old background
		// stays and the app keeps running, and System.gc() then requests a collection.
		try {
		if (pBackgroundType == 0) {
			pWindow.setBackgroundColor(0xff000000);
			
		} else if (pBackgroundType == 1) {
			openAlphaDialog(activity, pWindow, pBackgroundAlpha, pBackgroundAlphaMarkColor, pDialogOpen, pChangeAlphaColor);
			
		} else if (pBackgroundType == 2) {
			pWindow.setBackgroundColor(0xffffffff);
		
		} else if (pBackgroundType == 3) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_mountain_blue);
				
		}else if (pBackgroundType == 4) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_mountain_red);
			
		} else if (pBackgroundType == 5) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_mountain_yellow);	

		} else if (pBackgroundType == 6) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_seaside);	
			
		} else if (pBackgroundType == 7) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_001);	

		} else if (pBackgroundType == 8) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_002);	

		} else if (pBackgroundType == 9) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_003);	

		} else if (pBackgroundType == 10) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_004);	

		} else if (pBackgroundType == 11) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_005);	

		} else if (pBackgroundType == 12) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_006);	

		} else if (pBackgroundType == 13) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_007);	
			
		} else if (pBackgroundType == 14) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_009);	

		} else if (pBackgroundType == 15) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_010);	

		} else if (pBackgroundType == 16) {
			pWindow.setBackgroundResource(R.drawable.lib_bg_011);	

		}
		} catch (OutOfMemoryError e) {
			
		}
		System.gc();
	}
	
	public static void openBackgroundDialog(final Activity activity, Context pContext, int pBackgroundType, final int []pBackgroundAlphaMarkColor, final int []pBackgroundAlpha, final View pView, final int pSoundEnable, final SoundPool soundPool, final HashMap<Integer, Integer> soundPoolMap)
	{
		// Starts the picker at the stored choice; for example type 5 maps to index 6, and type 1
		// with colour flag 1 maps to index 2.
		gBackgroundTypeTemp = getBackgroundSetupIndex(pBackgroundType, pBackgroundAlphaMarkColor[0]);
		
		LayoutInflater inflater = LayoutInflater.from(pContext);
		final View vDialogView = inflater.inflate(R.layout.background_setup, null);

		((TextView)vDialogView.findViewById(R.id.background_setup_text)).setText(gBackgroundTypeStr[gBackgroundTypeTemp]);
		((TextView)vDialogView.findViewById(R.id.background_setup_num)).setText((gBackgroundTypeTemp + 1) + "/" + gBackgroundTypeStr.length);

		// Steps back one entry, wrapping from index 0 to the last index (17). It then maps the
		// index to a type code and applies it live; for example index 6 gives type 5.
		vDialogView.findViewById(R.id.background_setup_previous).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A click sound plays only when pSoundEnable is exactly 1, using the sound id
				// stored under key 1.
				if (pSoundEnable == 1) {
					soundPool.play(soundPoolMap.get(1), 1 , 1,0,0,1);
				}
				gBackgroundTypeTemp--;
				if (gBackgroundTypeTemp < 0) {
					gBackgroundTypeTemp = gBackgroundTypeStr.length - 1;
				}
				((TextView)vDialogView.findViewById(R.id.background_setup_text)).setText(gBackgroundTypeStr[gBackgroundTypeTemp]);
				((TextView)vDialogView.findViewById(R.id.background_setup_num)).setText((gBackgroundTypeTemp + 1) + "/" + gBackgroundTypeStr.length);

				if (gBackgroundTypeTemp == 0) {
					gBackgroundTypeReturnValue = 0;
				} else if (gBackgroundTypeTemp == 1) {
					gBackgroundTypeReturnValue = 1;
					pBackgroundAlphaMarkColor[0] = 0;
				} else if (gBackgroundTypeTemp == 2) {
					gBackgroundTypeReturnValue = 1;
					pBackgroundAlphaMarkColor[0] = 1;
				} else if (gBackgroundTypeTemp == 3) {
					gBackgroundTypeReturnValue = 2;
				} else {
					gBackgroundTypeReturnValue = gBackgroundTypeTemp - 1;
				}
				
				changeBackgroundType(activity, pView, gBackgroundTypeReturnValue, pBackgroundAlpha, pBackgroundAlphaMarkColor, false, false);
			}
		});
		
		// Same as the previous-button handler but steps forward, wrapping from index 17 to 0.
		vDialogView.findViewById(R.id.background_setup_next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pSoundEnable == 1) {
					soundPool.play(soundPoolMap.get(1), 1 , 1,0,0,1);
				}
				gBackgroundTypeTemp++;
				if (gBackgroundTypeTemp == gBackgroundTypeStr.length) {
					gBackgroundTypeTemp = 0;
				}
				((TextView)vDialogView.findViewById(R.id.background_setup_text)).setText(gBackgroundTypeStr[gBackgroundTypeTemp]);
				((TextView)vDialogView.findViewById(R.id.background_setup_num)).setText((gBackgroundTypeTemp + 1) + "/" + gBackgroundTypeStr.length);
				
				if (gBackgroundTypeTemp == 0) {
					gBackgroundTypeReturnValue = 0;
				} else if (gBackgroundTypeTemp == 1) {
					gBackgroundTypeReturnValue = 1;
					pBackgroundAlphaMarkColor[0] = 0;
				} else if (gBackgroundTypeTemp == 2) {
					gBackgroundTypeReturnValue = 1;
					pBackgroundAlphaMarkColor[0] = 1;
				} else if (gBackgroundTypeTemp == 3) {
					gBackgroundTypeReturnValue = 2;
				} else {
					gBackgroundTypeReturnValue = gBackgroundTypeTemp - 1;
				}

				changeBackgroundType(activity, pView, gBackgroundTypeReturnValue, pBackgroundAlpha, pBackgroundAlphaMarkColor, false, false);
			}
		});
		
		// Tapping the label opens the alpha slider only at the tint entries. Colour setup is off
		// there, so the colour checkbox is hidden and the colour already chosen by the picker
		// index is kept.
		vDialogView.findViewById(R.id.background_setup_text).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (gBackgroundTypeTemp == 1 || gBackgroundTypeTemp == 2) {
					openAlphaDialog(activity, pView, pBackgroundAlpha, pBackgroundAlphaMarkColor, true, false);
				}
			}
		});
		
		// OK and cancel add nothing, because every picker step has already been applied to pView.
		AlertDialog dialog = (new AlertDialog.Builder(pContext))
		.setView(vDialogView)
		.setPositiveButton("確定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			})
		.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
			}
		})
		.create();
		// A very light dim keeps the changing background behind the dialog visible.
		dialog.getWindow().setDimAmount(0.05f);
		dialog.show();
	}
	
	/**
	 * Tint colours are built as alpha * 16777216 (alpha << 24) with RGB 0 for black, or plus
	 * 16777215 (0xFFFFFF) for white. For example, alpha 128 gives 0x80000000 (half-transparent
	 * black) or 0x80FFFFFF (half-transparent white).
	 */
	public static void openAlphaDialog(final Activity activity, final View view, final int[] pBackgroundAlpha, final int[] pBackgroundAlphaMarkColor, boolean pDialogOpen, final boolean pIsColorSetup)
	{
		if(pDialogOpen == false) {
			// FLAG_SHOW_WALLPAPER lets the system wallpaper show through the translucent colour;
			// without it the tint would be laid over the window's own background.
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
			view.setBackgroundColor(pBackgroundAlphaMarkColor[0]==0?pBackgroundAlpha[0]*16777216:pBackgroundAlpha[0]*16777216+16777215);		
		} else {

			LayoutInflater inflater = LayoutInflater.from(activity);
			View dialogView = inflater.inflate(R.layout.system_wallpaper_alpha, null);
			// llAlpha is a preview swatch inside the dialog showing the colour being chosen.
			final LinearLayout llAlpha = (LinearLayout)dialogView.findViewById(R.id.layoutAlpha);

			final SeekBar alphaSeekBar = (SeekBar) dialogView.findViewById(R.id.alphaSeekBar);
			final CheckBox whiteCheckBox = (CheckBox) dialogView.findViewById(R.id.whiteCheck);

			if (pIsColorSetup == true) {
				whiteCheckBox.setVisibility(View.VISIBLE);
				dialogView.findViewById(R.id.colorText).setVisibility(View.VISIBLE);

				if (pBackgroundAlphaMarkColor[0] == 0) {
					whiteCheckBox.setChecked(false);
				} else {
					whiteCheckBox.setChecked(true);
				}

				// Toggling the checkbox updates the shared colour flag and the preview only. The
				// target view changes the next time the slider moves.
				whiteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						pBackgroundAlphaMarkColor[0] = isChecked?1:0;
						int pAlphaCol = isChecked==false?alphaSeekBar.getProgress()*16777216:alphaSeekBar.getProgress()*16777216+16777215;
						llAlpha.setBackgroundColor(pAlphaCol);
					}
				});
			} else {
				whiteCheckBox.setVisibility(View.INVISIBLE);
				dialogView.findViewById(R.id.colorText).setVisibility(View.INVISIBLE);
			}

			// The preview is coloured and the slider set before the listener is attached, so this
			// initial setProgress does not also repaint the target view.
			int pAlphaCol = pBackgroundAlphaMarkColor[0]==0?pBackgroundAlpha[0]*16777216:pBackgroundAlpha[0]*16777216+16777215;
			llAlpha.setBackgroundColor(pAlphaCol);
			alphaSeekBar.setProgress(pBackgroundAlpha[0]);
			
			// Each slider change repaints both the preview and the target view live, using the
			// colour flag in effect at that moment.
			alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

				@Override
				public void onProgressChanged(SeekBar seekBar,
						int progress, boolean fromUser) {
					int pAlphaCol = pBackgroundAlphaMarkColor[0]==0?progress*16777216:progress*16777216+16777215;
					llAlpha.setBackgroundColor(pAlphaCol);
					view.setBackgroundColor(pAlphaCol);

				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
				}
				
			});
			
			// The Holo Light theme wrapper styles only this dialog, not the activity.
			AlertDialog dialogAlpha = (new AlertDialog.Builder(new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light)))
			.setTitle(activity.getString(R.string.menu_change_background_option_system))
			.setView(dialogView)
			.setPositiveButton(activity.getString(R.string.button_ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
				    	// Both OK and cancel (back or outside tap) store the slider value, so the
				    	// last slider position is kept however the dialog closes.
				    	pBackgroundAlpha[0] = alphaSeekBar.getProgress();
					}
				})
			.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface arg0) {
				    	pBackgroundAlpha[0] = alphaSeekBar.getProgress();					
					}
				})
            .create();
			dialogAlpha.getWindow().setDimAmount(0.05f);
			dialogAlpha.show();		

		}
		
	}
	
	/**
	 * Inverse of the picker's index-to-type mapping. Type codes of 3 and above shift by one, so
	 * type 16 gives index 17, the last entry.
	 */
	public static int getBackgroundSetupIndex(int pBackgroundType, int pColor) {
		int ret = 0;
		
		if (pBackgroundType == 0) {
			ret = 0;
		} else if (pBackgroundType == 1 && pColor == 0) {
			ret = 1;
		} else if (pBackgroundType == 1 && pColor == 1) {
			ret = 2;
		} else if (pBackgroundType == 2) {
			ret = 3;
		} else if (pBackgroundType >= 3) {
			ret = pBackgroundType + 1;
		} else {
			// Fallback for negative codes or type 1 with a colour flag other than 0 or 1: it
			// selects index 2, the white tint.
			ret = 2;	//抜け止め
		}
		return ret;
		
	}

}
