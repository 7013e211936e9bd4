/*
 * Holds app-wide static settings and helpers for the about dialog, store links and message
 * dialogs. setBasicInfo must run before myAbout, because the about title and text are read from
 * the statics it fills. setIntentPutExtra copies the static flags into an Intent under fixed keys,
 * which the receiving activity has to read back with the same strings. Both myAbout and the
 * two-argument showDialog end in the four-argument showDialog, which builds the dialog.
 */
package studio.norvavel.model;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.Window;

import studio.norvavel.library.R;
import studio.norvavel.library.network.Network;

public class baseModel {
	public static final int gStartDelayTime = 500;
	public static int gAdMobNotShowScore = -1;
	public static int gBackgroundColorAlpha = 0xd0ffffff;		//背景底色
	public static String gAdMobKeyword = null;
	
	public static boolean gAppTestMode = false;
	public static boolean gAppPayment = false;
	public static boolean gSMarketVersion = false;
	public static String gPaymentPackageName = null;
	private static String gOkButton = null;
	private static String gCancelButton = null;
	private static String gAboutTitle = null;
	private static String gAboutInfo = null;
	private static String gDownloadPayApp = null;
	
	/**
	 * Stores the texts in statics for later calls; nothing is copied or checked.
	 */
	public static void setBasicInfo(String aOkButton, String aCancelButton, String aAboutTitle, String aAboutInfo, String aDownloadPayApp) {
		gOkButton = aOkButton;
		gCancelButton = aCancelButton;
		gAboutTitle = aAboutTitle;
		gAboutInfo = aAboutInfo;
		gDownloadPayApp = aDownloadPayApp;
	}
	
	public static void setIntentPutExtra(Window aWindow, Intent aIntent) {
		// Build.MANUFACTURER equal to "unknown" switches test mode on; since the flag is static,
		// it then stays on for the whole process.
		if (Build.MANUFACTURER.equals("unknown"))
			gAppTestMode = true;
			
		aIntent.putExtra("appTestMode", gAppTestMode);
		aIntent.putExtra("appPayment", gAppPayment);
		aIntent.putExtra("vSMarketVersion", gSMarketVersion);
		aIntent.putExtra("admobKeyword", gAdMobKeyword);
		aIntent.putExtra("admobNotShowScore", gAdMobNotShowScore);
		aIntent.putExtra("paymentPackage", gPaymentPackageName);
	}
	
	public static void myViewAllApp(Context aContext, int aStringId) {
		ConnectivityManager manager = (ConnectivityManager) aContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns without opening anything when the network check fails; that check may show its
		// own dialog with the given title and message.
		if (!Network.checkNetworkStatusDialog(aContext, manager, 
				aContext.getString(R.string.dialog_title_info), aContext.getString(R.string.message_need_network_open_app)))
			return;
		Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		aContext.startActivity(it);
	}

	public static void myKnowlegeApp(Context aContext) {
		Uri uri = Uri.parse("market://details?id=studio.norvavel.iKnowlegeMan.free");
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		// A device with nothing that handles market links throws ActivityNotFoundException, which
		// is ignored, so nothing happens.
		try {
			aContext.startActivity(it);
		} catch (ActivityNotFoundException e) {}
	}

	public static void myAbout(Context aContext) {
        String vVersionName = null;
		try {
	        PackageManager manager = aContext.getPackageManager();
	        PackageInfo info = manager.getPackageInfo(aContext.getPackageName(), 0);
	        vVersionName = info.versionName;
		} catch (Exception e) {}
        
        try {
			// Every "?" in the about text becomes the version name; a null text or a null version
			// makes replace throw, and then no dialog is shown.
			showDialog(aContext, gAboutTitle, gAboutInfo.replace("?", vVersionName));
		} catch (Exception e) {
		}
	}
	
	public static void showDialog(Context aContext, String title, String message) {
		// -1 is the value meaning "keep the default dim".
		showDialog(aContext, title, message, -1);
	}
	
	public static void showDialog(Context aContext, String aTitle, String aMessage, float aAmount) {
			AlertDialog.Builder vDialog = new AlertDialog.Builder(aContext).setTitle(aTitle).setPositiveButton(aContext.getString(R.string.button_understand),
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialoginterface, int i) {
				}
			});
			// Html.fromHtml ignores plain newlines, so they become <br>; a null or empty message
			// leaves the dialog with only a title and button.
			if (aMessage != null && !aMessage.equals("")) {
				vDialog.setMessage(Html.fromHtml(aMessage.replaceAll("\n", "<br>")));
			}
			AlertDialog vAlertDialog = vDialog.create();
			// Any value other than -1 sets how much the window behind the dialog is darkened.
			if (aAmount != -1) vAlertDialog.getWindow().setDimAmount(aAmount);
			vAlertDialog.show();		
	}
}
