/*
 * Builds playing-card images by stacking PNG layers read from the app's assets: a base card face
 * (or a user's custom picture), a style layer, a number layer and an optional overlay. Lookup
 * tables of name fragments turn integer indexes into asset names. getPokerCardResolutionBitmap
 * loads each asset, trying a larger variant first, and the Bitmap overload of getPokerCardBitmap
 * scales the layers and draws them onto one fresh canvas. The sample methods call that compositor
 * with layers switched off or in pairs to make preview images. The custom-picture methods decode
 * photos stored as blobs in a preference database, round their corners and add a shadow. All
 * sizing reads the shared static gCardHighResolutionFlag, so changing it changes every image made
 * afterward.
 */
package studio.norvavel.iPokerStudShowHand4.free.poker;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

import studio.norvavel.iPokerStudShowHand4.free.R;
import studio.norvavel.iPokerStudShowHand4.free.dbPreferenceAdapter;
import studio.norvavel.model.Bitmap.BitmapUtil;
import studio.norvavel.model.Bitmap.ImageChooseStyle;
import studio.norvavel.model.Bitmap.MemoryRecycle;
import studio.norvavel.model.Bitmap.RoundRadiusImage;
import studio.norvavel.model.Bitmap.ShadowImage;

public class PokerCard {
	
	public static final int PHOTO_TAKE_A_PICTURE = 0; 
	public static final int CUSTOM_IMAGE_PHOTO_CHOOSE = 1;
	public static final int CUSTOM_IMAGE_RETURN_CUT_RESULT = 2;
	public static final int PLAYER_PHOTO_CHOOSE = 3;
	public static final int PLAYER_RETURN_CUT_RESULT = 4;

	/**
	 * Card size in pixels is gActualFileWidth x gActualFileHeight, multiplied by
	 * gHighResolutionMultiplier when gCardHighResolutionFlag is set, so 75x110 becomes 150x220.
	 * Every Adjust call, the compositing canvas, and the corner radius and shadow of database
	 * pictures follow this same rule.
	 */
	public static final int gHighResolutionMultiplier = 2;
	public static final int gActualFileWidth = 75;
	public static final int gActualFileHeight = 110;
	public static final int gSampleHeight = 64;
	/**
	 * Mutable and shared by every method here. When true, the loaders first try the "_h.png" asset
	 * and all target sizes double. Bitmaps already built keep the size they were made with.
	 */
	public static boolean gCardHighResolutionFlag = true;
	
	/**
	 * Fragments spliced into "card_" + fragment + "_background". The index is the background
	 * argument of getPokerCardBackgroundBitmap and must be 0..23, or the lookup throws.
	 */
	public static String[] gCardBackground = { "c", "a", "b", "d", "e",
												"f", "g", "h", "i", "j",
												"k", "l", "m", "n", "o",
												"p", "q", "r", "s", "t",
												"u", "v", "w", "x" };

	/**
	 * Base-face fragments, indexed by card type. Element 0 names the "_level0" asset. A second
	 * element, present only at indexes 2 and 4, names a "_level1" overlay that is drawn over
	 * everything else. Types at or past the length of 24 are treated as the custom picture.
	 */
	public static String[][] gCard = { { "c" }, { "a" }, { "b", "b" }, { "d" }, { "e", "e" },
										{ "f" }, { "g" }, { "h" }, { "i" }, { "j" },
										{ "k" }, { "l" }, { "m" }, { "n" }, { "o" },
										{ "p" }, { "q" }, { "r" }, { "s" }, { "t" },										
										{ "u" }, { "v" }, { "w" }, { "x" } };

	/**
	 * Style-layer fragments, 19 entries; index 18 is gCardStyleTraditionIndex. Each fragment is
	 * followed by the template number to form "cardpic_" names, so style 0 with template 3 gives
	 * "cardpic_a_3".
	 */
	public static String[] gCardStyle = { "a_", "b_", "c_", "d_", "e_",
										   "f_","g_", "h_", "i_", "j_",
										   "k_", "l_", "o_", "p_","q_",
										   "r_", "m_", "n_", "org_" };					

	/**
	 * Number-layer fragments, 25 entries. Two-element entries offer a second variant, which is
	 * picked for templates other than 0 and 3. One-element entries always use their only fragment.
	 * Sample type 4 shows both variants side by side.
	 */
	public static String[][] gCardNum = { { "b", "r" }, { "s", "e" }, { "c", "d" }, { "c", "e" }, { "j", "n" },
											  { "k", "o" }, { "m", "q" }, { "l", "p" }, { "a" }, { "b" },
											  { "c" }, { "d" }, { "e" }, { "f" }, { "h" },
											  { "i" }, { "g" }, { "j" }, { "n" }, { "k" },										
											  { "o" }, { "l" }, { "p" }, { "m" }, { "q" } };
	
	/**
	 * gCustomFileBitmap supplies the base face whenever a card type is at or beyond gCard.length;
	 * a null value leaves that layer out.
	 */
	public static int gCustomFileSeq;
	public static Bitmap gCustomFileBitmap;
	
	/**
	 * Fixed positions in the tables: 4 is the "original" label in gUserChooseCardTypeStr, 18 is
	 * the "org_" entry of gCardStyle, 0 is the first gCardNum entry, and 25 is the custom label of
	 * gUserChooseCardTypeStr.
	 */
	public static final int gCardTypeTraditionIndex = 4;
	public static final int gCardStyleTraditionIndex = 18;
	public static final int gCardNumTraditionIndex = 0;
	public static final int gCardTypeCustomIndex = 25;
	
	public static final int gUserCardTypeBasicUnlock = 3;
	public static final int gUserCardStyleBasicUnlock = 1;
	public static final int gUserCardNumBasicUnlock = -1;
	
	public static String gOriginalCard = "card_org_";
	
	public static int gUserChooseCardType = 0;	//user choose card type
	/**
	 * Starts at -1, the same value getPokerCardBitmap treats as "no layer" for type, style and
	 * number. gUserCardStyle and gUserCardNum also start at -1, the latter through
	 * gUserCardNumBasicUnlock.
	 */
	public static int gUserCardType = -1;
	
	/**
	 * Menu labels in display order, 26 entries. Entry 0 is the random choice, so the type indexes
	 * 4 and 25 above land directly on the original and custom labels.
	 */
	public static int[] gUserChooseCardTypeStr = { R.string.menu_card_type_rand, R.string.menu_card_type_yellow, R.string.menu_card_type_blue,
												    R.string.menu_card_type_pink, R.string.menu_card_type_original, R.string.menu_card_type_chinese_new_year,
												    R.string.menu_card_type_sea, R.string.menu_card_type_snow, R.string.menu_card_type_earth,
												    R.string.menu_card_type_galaxy, R.string.menu_card_type_flower, R.string.menu_card_type_sunflower,
												    R.string.menu_card_type_dandelion, R.string.menu_card_type_waterdroplet, R.string.menu_card_type_night,
												    R.string.menu_card_type_light1, R.string.menu_card_type_light2, R.string.menu_card_type_taipei101,
												    R.string.menu_card_type_tower, R.string.menu_card_type_balloon, R.string.menu_card_type_hot_balloon,
												    R.string.menu_card_type_beach_wave, R.string.menu_card_type_dubai01, R.string.menu_card_type_dubai02,
													R.string.menu_card_type_dubai03, R.string.menu_card_type_custom};

	/**
	 * Each flag is a one-element int array. final fixes only the array reference, so element 0 can
	 * still be rewritten at run time.
	 */
	public static final int[] gCardTypeNewYearFlag = {1};
	public static final int[] gCardTypeSeaFlag = {1};
	public static final int[] gCardTypeSnowFlag = {1};
	public static final int[] gCardTypeEarthFlag = {0};
	public static final int[] gCardTypeGalaxyFlag = {0};
	public static final int[] gCardTypeFlowerFlag = {0};
	public static final int[] gCardTypeSunflowerFlag = {0};
	public static final int[] gCardTypeDandelionFlag = {0};
	public static final int[] gCardTypeWaterdropletFlag = {0};
	public static final int[] gCardTypeNightFlag = {0};
	public static final int[] gCardTypeLight1Flag = {0};
	public static final int[] gCardTypeLight2Flag = {0};
	public static final int[] gCardTypeTaipei101Flag = {0};
	public static final int[] gCardTypeTowerFlag = {0};
	public static final int[] gCardTypeBalloonFlag = {0};
	public static final int[] gCardTypeHotBalloonFlag = {0};
	public static final int[] gCardTypeBeachWaveFlag = {0};
	public static final int[] gCardTypeDubai01Flag = {0};
	public static final int[] gCardTypeDubai02Flag = {0};
	public static final int[] gCardTypeDubai03Flag = {0};
	public static final int[] gCardTypeCustomFlag = {0};
	
	public static Bitmap gCardBackgroundBitmap = null;
	
	public static int gUserChooseCardStyle = 0;	//user choose card style
	public static int gUserCardStyle = -1;
	
	/**
	 * There are 20 labels against 19 entries in gCardStyle: entry 0 is the random choice and the
	 * original label sits last.
	 */
	public static int[] gUserChooseCardStyleStr = { R.string.menu_card_type_rand, R.string.menu_card_style_flat, R.string.menu_card_style_stereoscopic,
												 R.string.menu_card_style_fire, R.string.menu_card_style_snow, R.string.menu_card_style_marble, R.string.menu_card_style_paper,
											     R.string.menu_card_style_metal, R.string.menu_card_style_big_flat, R.string.menu_card_style_light, 
											     R.string.menu_card_style_big_light, R.string.menu_card_style_bubble, R.string.menu_card_style_inlay,
											     R.string.menu_card_style_beauty1, R.string.menu_card_style_beauty2, R.string.menu_card_style_beauty_big1, 
											     R.string.menu_card_style_beauty_big2, R.string.menu_card_style_small_inlay, R.string.menu_card_style_small_light,
											     R.string.menu_card_style_original};
		
	public static final int[] gCardStyleFireFlag = {0};
	public static final int[] gCardStyleSnowFlag = {0};
	public static final int[] gCardStyleMarbleFlag = {1};
	public static final int[] gCardStylePaperFlag = {0};
	public static final int[] gCardStyleMetalFlag = {0};
	public static final int[] gCardStyleBigFlatFlag = {1};
	public static final int[] gCardStyleLightFlag = {0};	
	public static final int[] gCardStyleBigLightFlag = {1};
	public static final int[] gCardStyleBubbleFlag = {0};
	public static final int[] gCardStyleInlayFlag = {0};
	public static final int[] gCardStyleSmallInlayFlag = {0};
	public static final int[] gCardStyleSmallLightFlag = {0};
	public static final int[] gCardStyleBeauty1Flag = {0};
	public static final int[] gCardStyleBeauty2Flag = {0};
	public static final int[] gCardStyleBeautyBig1Flag = {0};
	public static final int[] gCardStyleBeautyBig2Flag = {0};
	public static final int[] gCardStyleOriginalFlag = {1};
	
	public static int gUserChooseCardNum = 0;	//user choose card num
	public static int gUserCardNum = gUserCardNumBasicUnlock;
	
	/**
	 * 26 labels; the first is again the random choice.
	 */
	public static int[] gUserChooseCardNumStr = { R.string.menu_card_type_rand, R.string.menu_card_num_black_red, R.string.menu_card_num_black_red_light,
												   R.string.menu_card_num_blue_pink_light, R.string.menu_card_num_blue_red_light, R.string.menu_card_num_blue_pink_roman,
												   R.string.menu_card_num_blue_pink_canday, R.string.menu_card_num_blue_pink_sugar, R.string.menu_card_num_blue_pink_bitmap,
												   R.string.menu_card_num_white, R.string.menu_card_num_black, R.string.menu_card_num_blue_light,
												   R.string.menu_card_num_pink_light, R.string.menu_card_num_red_light, R.string.menu_card_num_green_light,
												   R.string.menu_card_num_black_yellow_light, R.string.menu_card_num_black_cyan_light, R.string.menu_card_num_black_green_light,
												   R.string.menu_card_num_blue_light_roman, R.string.menu_card_num_pink_light_roman, R.string.menu_card_num_blue_light_candy,
												   R.string.menu_card_num_pink_light_candy, R.string.menu_card_num_blue_light_bitmap, R.string.menu_card_num_pink_light_bitmap,
												   R.string.menu_card_num_blue_light_sugar,R.string.menu_card_num_pink_light_sugar};							                           
	
	public static final int[] gCardNumWhiteFlag = {1};
	public static final int[] gCardNumBlackFlag = {0};
	public static final int[] gCardNumBlueLightFlag = {0};
	public static final int[] gCardNumPinkLightFlag = {0};
	public static final int[] gCardNumRedLightFlag = {0};
	public static final int[] gCardNumGreenLightFlag = {0};
	public static final int[] gCardNumBlackYellowLightFlag = {0};
	public static final int[] gCardNumBlackCyanLightFlag = {0};
	public static final int[] gCardNumBlackGreenLightFlag = {0};
	public static final int[] gCardNumBlueLightRomanFlag = {0};
	public static final int[] gCardNumPinkLightRomanFlag = {0};
	public static final int[] gCardNumBlueLightCandyFlag = {0};
	public static final int[] gCardNumPinkLightCandyFlag = {0};
	public static final int[] gCardNumBlueLightBitmapFlag = {0};
	public static final int[] gCardNumPinkLightBitmapFlag = {0};
	public static final int[] gCardNumBlueLightSugarFlag = {0};
	public static final int[] gCardNumPinkLightSugarFlag = {0};
	public static final int[] gCardNumBluePinkLightFlag = {1};
	public static final int[] gCardNumBlueRedLightFlag = {0};
	public static final int[] gCardNumBluePinkRomanFlag = {0};
	public static final int[] gCardNumBluePinkCandyFlag = {0};
	public static final int[] gCardNumBluePinkSugarFlag = {0};
	public static final int[] gCardNumBluePinkBitmapFlag = {0};
	public static final int[] gCardNumBlackRedLightFlag = {0};
	public static final int[] gCardNumBlackRedFlag = {1};
	
	public static int gUserChooseFrontCanvas = 1;	//user choose front canvas
	public static int gUserFrontCanvas = 0;
	
	public static int[] gUserChooseFrontCanvasStr = { R.string.menu_card_type_rand, R.string.menu_card_front_style, R.string.menu_card_front_number};

	/**
	 * The lock flags matched to the entries by name: entry e of a menu is choice e + 1. Type entries
	 * 0..3 and style entries 0..1 are unlocked from the start (the *BasicUnlock constants), so they
	 * have no flag; entry 24 of the types is the custom picture.
	 */
	public static final int[][] gCardTypeFlags = { null, null, null, null, gCardTypeNewYearFlag, gCardTypeSeaFlag,
													gCardTypeSnowFlag, gCardTypeEarthFlag, gCardTypeGalaxyFlag, gCardTypeFlowerFlag,
													gCardTypeSunflowerFlag, gCardTypeDandelionFlag, gCardTypeWaterdropletFlag, gCardTypeNightFlag,
													gCardTypeLight1Flag, gCardTypeLight2Flag, gCardTypeTaipei101Flag, gCardTypeTowerFlag,
													gCardTypeBalloonFlag, gCardTypeHotBalloonFlag, gCardTypeBeachWaveFlag, gCardTypeDubai01Flag,
													gCardTypeDubai02Flag, gCardTypeDubai03Flag, gCardTypeCustomFlag };
	public static final int[][] gCardStyleFlags = { null, null, gCardStyleFireFlag, gCardStyleSnowFlag, gCardStyleMarbleFlag,
													 gCardStylePaperFlag, gCardStyleMetalFlag, gCardStyleBigFlatFlag, gCardStyleLightFlag,
													 gCardStyleBigLightFlag, gCardStyleBubbleFlag, gCardStyleInlayFlag, gCardStyleBeauty1Flag,
													 gCardStyleBeauty2Flag, gCardStyleBeautyBig1Flag, gCardStyleBeautyBig2Flag,
													 gCardStyleSmallInlayFlag, gCardStyleSmallLightFlag, gCardStyleOriginalFlag };
	public static final int[][] gCardNumFlags = { gCardNumBlackRedFlag, gCardNumBlackRedLightFlag, gCardNumBluePinkLightFlag,
												   gCardNumBlueRedLightFlag, gCardNumBluePinkRomanFlag, gCardNumBluePinkCandyFlag,
												   gCardNumBluePinkSugarFlag, gCardNumBluePinkBitmapFlag, gCardNumWhiteFlag, gCardNumBlackFlag,
												   gCardNumBlueLightFlag, gCardNumPinkLightFlag, gCardNumRedLightFlag, gCardNumGreenLightFlag,
												   gCardNumBlackYellowLightFlag, gCardNumBlackCyanLightFlag, gCardNumBlackGreenLightFlag,
												   gCardNumBlueLightRomanFlag, gCardNumPinkLightRomanFlag, gCardNumBlueLightCandyFlag,
												   gCardNumPinkLightCandyFlag, gCardNumBlueLightBitmapFlag, gCardNumPinkLightBitmapFlag,
												   gCardNumBlueLightSugarFlag, gCardNumPinkLightSugarFlag };

	/**
	 * An entry is unlocked when its index is at or below the menu's basic unlock, or its flag is 1.
	 */
	public static boolean isUnlocked(int[][] flags, int basicUnlock, int entry) {
		return entry <= basicUnlock || flags[entry][0] == 1;
	}
	
	/**
	 * Loads one PNG asset by base name and returns null when both attempts fail, so every caller
	 * must cope with null. With gCardHighResolutionFlag set it first tries baseName + "_h.png"; a
	 * missing file or failed decode leaves null. For example, "card_a_background" tries
	 * "card_a_background_h.png" first, then "card_a_background.png".
	 */
	private static Bitmap getPokerCardResolutionBitmap(Context context, String baseName) {
		
		Bitmap tmpBitmapHigh = null;

        try (InputStream in = (gCardHighResolutionFlag) ? context.getAssets().open(baseName + "_h.png") : null) {
            tmpBitmapHigh = (in != null) ? BitmapFactory.decodeStream(in) : null;
        }catch (Exception ex) {
        	tmpBitmapHigh = null;
            //If there is no actual image, it throws exception or returns null. 
            //Just let it default (null).
        }

        // Falls back to the plain file when the flag is off or the high-res attempt produced
        // nothing.
        Bitmap lPlayingCardBitmap = (gCardHighResolutionFlag && tmpBitmapHigh != null) ? tmpBitmapHigh : null;
        if (lPlayingCardBitmap == null) {
            try (InputStream in = context.getAssets().open(baseName + ".png")) {
            	lPlayingCardBitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ex) {
                //File does not exist
            }
        }
        return lPlayingCardBitmap;
    }
	
	/**
	 * Composes one card face on a new ARGB_8888 bitmap of card size: 150x220 with the flag set,
	 * 75x110 without. The base picture is drawn first, then number and style in an order chosen by
	 * calculatePos, then the level-1 overlay on top. A style or number of -1, or a null base
	 * bitmap, leaves that layer out. cardTemplate selects the style asset and the number variant;
	 * num gives the two-digit number suffix. The returned bitmap is always full size and stays
	 * transparent if every layer is missing.
	 */
	public static Bitmap getPokerCardBitmap(Bitmap cardFileBitmap, Bitmap cardFileBitmapLevel1, int style, int number, int calculatePos, int cardTemplate, int num, Context context) {
		
		Bitmap cardFileLBitmap = null;
        Bitmap cardStyleBitmap = null;
        Bitmap lOriginalCardLevel1 = null;
        Bitmap cardNumBitmap = null;
        Bitmap calculatedBitmap = null;

        //user can choose custom card
        if (cardFileBitmap != null) {
        	cardFileLBitmap = ImageChooseStyle.Adjust(cardFileBitmap, 1, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileWidth : gActualFileWidth, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileHeight : gActualFileHeight);
        }

        if (style != -1){
        	// The name is "cardpic_" + style fragment + template. For the traditional style only,
        	// "_" + (num + 1) is appended when num is 10 or more. So style 18, template 3, num 10
        	// gives "cardpic_org_3_11", while num 9 gives "cardpic_org_3".
        	cardStyleBitmap = getPokerCardResolutionBitmap(context, "cardpic_" + gCardStyle[style] + cardTemplate + ((style == gCardStyleTraditionIndex && num >= 10) ? ("_" + (num + 1)) : ""));
        	cardStyleBitmap = ImageChooseStyle.Adjust(cardStyleBitmap, 1, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileWidth : gActualFileWidth, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileHeight : gActualFileHeight);
        }
        
        if (number != -1 ){
        	// Variant 0 is used for one-element entries and for templates 0 and 3; variant 1
        	// otherwise. num + 1 is written as two digits. For example, number 0, template 1, num
        	// 0 gives "cardnum_r_01", and template 3 gives "cardnum_b_01". When number is not -1
        	// it must be 0..24.
        	cardNumBitmap = getPokerCardResolutionBitmap(context, "cardnum_" + gCardNum[number][(gCardNum[number].length == 1 || cardTemplate == 0 || cardTemplate == 3) ? 0 : 1] + String.format("_%02d", num + 1));
        	cardNumBitmap = ImageChooseStyle.Adjust(cardNumBitmap, 1, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileWidth : gActualFileWidth, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileHeight : gActualFileHeight);
        }

        if (cardFileBitmapLevel1 != null) {
            lOriginalCardLevel1 = ImageChooseStyle.Adjust(cardFileBitmapLevel1, 1, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileWidth : gActualFileWidth, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileHeight : gActualFileHeight);
        }

        // Later draws on this canvas land on top, so the order of the steps below decides which
        // layer covers which.
        calculatedBitmap = Bitmap.createBitmap((gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileWidth : gActualFileWidth, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileHeight : gActualFileHeight, Bitmap.Config.ARGB_8888);
        Canvas calculateCanvas = new Canvas(calculatedBitmap);

        if (cardFileLBitmap != null) {
        	// The base, style and number layers are placed at (1,1); the overlay is placed at
        	// (0,0).
        	calculateCanvas.drawBitmap(cardFileLBitmap, 1, 1,null);
        }
        
        // calculatePos 0 puts the style layer over the number; any other value puts the number
        // over the style.
        if(calculatePos == 0) {
        	if (cardNumBitmap != null) {
        		calculateCanvas.drawBitmap(cardNumBitmap, 1, 1,null);
        	}
        	
        	if (cardStyleBitmap != null) {
        		calculateCanvas.drawBitmap(cardStyleBitmap, 1, 1,null);
        	}
        } else {
        	if (cardStyleBitmap != null) {
        		calculateCanvas.drawBitmap(cardStyleBitmap, 1, 1,null);
        	}
        	
        	if (cardNumBitmap != null) {
        		calculateCanvas.drawBitmap(cardNumBitmap, 1, 1,null);
        	}
        }

        // Drawn last so the overlay covers every other layer.
        if (lOriginalCardLevel1 != null) {
        	calculateCanvas.drawBitmap(lOriginalCardLevel1, 0, 0,null);
        }

        // The working layers are released once drawn; only calculatedBitmap leaves the method.
        MemoryRecycle.bitmapRecycle(cardFileLBitmap);
        MemoryRecycle.bitmapRecycle(cardStyleBitmap);
        MemoryRecycle.bitmapRecycle(cardNumBitmap);
        MemoryRecycle.bitmapRecycle(lOriginalCardLevel1);

        return calculatedBitmap;
	} 
	
	/**
	 * Loads the background asset for one index of gCardBackground, with no scaling or compositing.
	 * Returns null if neither resolution exists.
	 */
	public static Bitmap getPokerCardBackgroundBitmap(Context context, int background) {

		return getPokerCardResolutionBitmap(context, "card_" + gCardBackground[background] + "_background");
	}

	/**
	 * Resolves a card type to its base bitmaps and forwards them, with the other arguments, to the
	 * compositor. Type -1 gives no base layer. A type of 24 (gCard.length) or
	 * more uses a bitmap made from gCustomFileBitmap and never gets an overlay.
	 */
	public static Bitmap getPokerCardBitmap(int cardType, int cardStyle, int cardNum, int calculatePos, int cardTemplate, int num, Context context) {

		Bitmap cardFileBitmap = null;
        Bitmap cardFileBitmapLevel1 = null;

        if(cardType < gCard.length) {
            // A listed type always requests level 0; level 1 is requested only where gCard has a
            // second fragment. For example, type 2 loads "card_b_level0" and "card_b_level1".
            cardFileBitmap = (cardType != -1) ? (getPokerCardResolutionBitmap(context, "card_" + gCard[cardType][0] + "_level0")) : null;
            cardFileBitmapLevel1 = (cardType != -1 && gCard[cardType].length > 1) ? (getPokerCardResolutionBitmap(context, "card_" + gCard[cardType][1] + "_level1")) : null;
        } else {
        	// Passes the result of Bitmap.createBitmap(gCustomFileBitmap) rather than the shared
        	// field itself.
        	cardFileBitmap = (gCustomFileBitmap != null) ? (Bitmap.createBitmap(gCustomFileBitmap)) : null;
        }

        return getPokerCardBitmap(cardFileBitmap, cardFileBitmapLevel1, cardStyle, cardNum, calculatePos, cardTemplate, num, context);
    }
	
	/**
	 * Front picture of a stored custom card, read from the "pic_image" column.
	 */
	public static Bitmap getPokerCustomPicBitmap(Context context, String dbName, int dbVersion, int picSeq) {
        return getPokerCustomPicBitmap(context,dbName,dbVersion,picSeq,"pic_image");
    }

    /**
     * Back picture, read from the "pic_image2" column, with the same processing as the front.
     */
    public static Bitmap getPokerCustomPicBackBitmap(Context context, String dbName, int dbVersion, int picSeq) {
        return getPokerCustomPicBitmap(context,dbName,dbVersion,picSeq,"pic_image2");
    }

    /**
     * Reads the blob in column picKey for row picSeq, scales it to card size, rounds the corners
     * and adds a shadow. Radius and shadow follow the flag: 20 and 6 pixels when set, 10 and 3
     * otherwise. Any exception or out-of-memory error along the way yields null instead of
     * propagating.
     */
    public static Bitmap getPokerCustomPicBitmap(Context context, String dbName, int dbVersion, int picSeq, String picKey) {

        Bitmap returnCustomBitmap = null;
        try {
        	returnCustomBitmap = convertDbBlobToBitmap(context, dbName, dbVersion, picSeq, picKey);
        	returnCustomBitmap = ImageChooseStyle.Adjust(returnCustomBitmap, 1, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileWidth : gActualFileWidth, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileHeight : gActualFileHeight);
        	returnCustomBitmap = RoundRadiusImage.generateRoundRadius(returnCustomBitmap, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * 10 : 10);
        	returnCustomBitmap = ShadowImage.generateShadow(returnCustomBitmap, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * 3 : 3);
        }catch (Exception ex) {
            returnCustomBitmap = null;  //Just let it default (null).
        }
        catch (OutOfMemoryError ex) {
            returnCustomBitmap = null;  //Just let it default (null).
        }

        return returnCustomBitmap;

    }
    
    /**
     * Builds a preview from raw image bytes. With only pic_image it returns one scaled, rounded,
     * shadowed picture; with both, the two sit side by side with a 40-pixel gap. Here the radius
     * of 10 and shadow of 3 do not change with the resolution flag. A null pic_image returns null
     * even when pic_image2 is set, and any decode failure or out-of-memory error also gives null.
     */
    public static Bitmap getPokerCustomPicBitmap(byte[] pic_image, byte[] pic_image2) {

        Bitmap returnCustomBitmap = null;

        if(pic_image != null) {
        	try{
                if (pic_image2 != null) {
                	Bitmap tmpBitmap = BitmapUtil.bytesToBitmap(pic_image);
                	tmpBitmap = ImageChooseStyle.Adjust(tmpBitmap, 1, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileWidth : gActualFileWidth, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileHeight : gActualFileHeight);
                	tmpBitmap = RoundRadiusImage.generateRoundRadius(tmpBitmap, 10);
                	tmpBitmap = ShadowImage.generateShadow(tmpBitmap, 3);

                    Bitmap tmpBitmap2 = BitmapUtil.bytesToBitmap(pic_image2);
                    tmpBitmap2 = ImageChooseStyle.Adjust(tmpBitmap2, 1, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileWidth : gActualFileWidth, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileHeight : gActualFileHeight);
                	tmpBitmap2 = RoundRadiusImage.generateRoundRadius(tmpBitmap2, 10);
                	tmpBitmap2 = ShadowImage.generateShadow(tmpBitmap2, 3);
                	// Width is first width + 40 + second width, and height is the first picture's
                	// height; two results 160 wide would give 360.
                	returnCustomBitmap = Bitmap.createBitmap(tmpBitmap.getWidth() + 40 + tmpBitmap2.getWidth(), tmpBitmap.getHeight(), Bitmap.Config.ARGB_8888);  
                    Canvas canvas = new Canvas(returnCustomBitmap);
                    canvas.drawBitmap(tmpBitmap, 1, 1, null);
                    // The second picture starts 40 pixels after the first one's right edge; both
                    // are placed one pixel down.
                    canvas.drawBitmap(tmpBitmap2, tmpBitmap.getWidth() + 40, 1, null);
                    MemoryRecycle.bitmapRecycle(tmpBitmap);
                    MemoryRecycle.bitmapRecycle(tmpBitmap2);
                } else {
                	returnCustomBitmap = BitmapUtil.bytesToBitmap(pic_image);
                	returnCustomBitmap = ImageChooseStyle.Adjust(returnCustomBitmap, 1, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileWidth : gActualFileWidth, (gCardHighResolutionFlag) ? gHighResolutionMultiplier * gActualFileHeight : gActualFileHeight);
                	returnCustomBitmap = RoundRadiusImage.generateRoundRadius(returnCustomBitmap, 10);
                	returnCustomBitmap = ShadowImage.generateShadow(returnCustomBitmap, 3);
                }
            }catch (Exception ex) {
                returnCustomBitmap = null;  //Just let it default (null).
            }
            catch (OutOfMemoryError ex) {
            	returnCustomBitmap = null;  //Just let it default (null).
            }
        }

        return returnCustomBitmap;
    }

	
	/**
	 * Builds a preview Drawable, with sampleType choosing the content. Type 1 shows the bare card
	 * template with no style or number; 2 shows the card without its number; 3 shows the full
	 * card. Type 4 shows the number without the style, doubled when the number entry has two
	 * variants. Every card built here uses the given calculatePos, template 3 and number suffix
	 * 01. Any other sampleType returns null.
	 */
	public static Drawable getPokerCardSampleDrawable(int cardType, int cardStyle, int cardNum, int calculatePos, int sampleType, Context context) {

		Bitmap sampleAddCardStyleBitmap = null;
		Bitmap samplePlayingCardBitmap = null;

        Bitmap sampleDrawBitmap = null;

        if (sampleType != 1) {
            // One card is built for every type except 1, with the style dropped for type 4 and the
            // number dropped for type 2.
            sampleAddCardStyleBitmap = getPokerCardBitmap(cardType, (sampleType == 4) ? -1 : cardStyle, (sampleType == 2) ? -1 : cardNum, calculatePos, 3, 0, context);
        }

        if (sampleType == 1) {
        	Bitmap templateCardSampleBitmap;
        	
            // cardType 3 uses the fixed asset "card_d_sample" instead of a composed template.
            if (cardType != 3) {
            	templateCardSampleBitmap = getPokerCardBitmap(cardType,-1,-1, calculatePos, 3, 0, context);
            } else {
            	templateCardSampleBitmap = getPokerCardResolutionBitmap(context, "card_d_sample");
            }
            
            // The template is drawn onto a new same-size bitmap at (1,1) and then recycled, so
            // only the copy is returned.
            samplePlayingCardBitmap = Bitmap.createBitmap(templateCardSampleBitmap.getWidth(), templateCardSampleBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvasTemplateCard = new Canvas(samplePlayingCardBitmap);
            canvasTemplateCard.drawBitmap(templateCardSampleBitmap, 1, 1, null);
            MemoryRecycle.bitmapRecycle(templateCardSampleBitmap);
            return new BitmapDrawable(context.getResources(),samplePlayingCardBitmap);
            
        } else if (sampleType == 2) {

            samplePlayingCardBitmap = Bitmap.createBitmap(sampleAddCardStyleBitmap.getWidth(), sampleAddCardStyleBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            
    		Canvas calculateSampleBitmapCanvas = new Canvas(samplePlayingCardBitmap);
    		calculateSampleBitmapCanvas.drawBitmap(sampleAddCardStyleBitmap, 1, 1, null);
    		MemoryRecycle.bitmapRecycle(sampleAddCardStyleBitmap);
    		
    		return new BitmapDrawable(context.getResources(),samplePlayingCardBitmap);
        } else if (sampleType == 3) {
        	return new BitmapDrawable(context.getResources(),sampleAddCardStyleBitmap);
        } else if (sampleType == 4) {
            Bitmap calculatedSampleWinCardBitmap1 = null;
            Bitmap calculatedSampleWinCardBitmap2 = null;

            // cardNum must index gCardNum here; -1 would throw. A one-variant entry shows a single
            // card; other entries continue below.
            if (gCardNum[cardNum].length == 1) {
                calculatedSampleWinCardBitmap1 = sampleAddCardStyleBitmap;

                samplePlayingCardBitmap = Bitmap.createBitmap(calculatedSampleWinCardBitmap1.getWidth(), calculatedSampleWinCardBitmap1.getHeight(),  Bitmap.Config.ARGB_8888);
        		Canvas calculateSampleBitmapCanvas = new Canvas(samplePlayingCardBitmap);
                calculateSampleBitmapCanvas.drawBitmap(calculatedSampleWinCardBitmap1, 1, 1, null);
    			MemoryRecycle.bitmapRecycle(calculatedSampleWinCardBitmap1);

            } else {
                calculatedSampleWinCardBitmap1 = sampleAddCardStyleBitmap;
                // Same number with template 2, which selects variant 1 of a two-element gCardNum
                // entry; the first card, built with template 3, shows variant 0.
                calculatedSampleWinCardBitmap2 = getPokerCardBitmap(cardType, -1, cardNum, calculatePos, 2, 0, context);

                // Width is twice the first card plus a gap of 12 (6 without the flag): 150 + 12 +
                // 150 = 312 wide by 220 high.
                sampleDrawBitmap = Bitmap.createBitmap(calculatedSampleWinCardBitmap1.getWidth() * 2 + ((gCardHighResolutionFlag) ? 12 : 6), calculatedSampleWinCardBitmap1.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas calculateSampleBitmapCanvas = new Canvas(sampleDrawBitmap);

                calculateSampleBitmapCanvas.drawBitmap(calculatedSampleWinCardBitmap1, 1, 1, null);
                calculateSampleBitmapCanvas.drawBitmap(calculatedSampleWinCardBitmap2, calculatedSampleWinCardBitmap1.getWidth() + ((gCardHighResolutionFlag) ? 12 : 6), 1, null);
                
                MemoryRecycle.bitmapRecycle(calculatedSampleWinCardBitmap1);
                MemoryRecycle.bitmapRecycle(calculatedSampleWinCardBitmap2);

    			return new BitmapDrawable(context.getResources(),sampleDrawBitmap);
            }

            return new BitmapDrawable(context.getResources(),samplePlayingCardBitmap);
        }
		return null;
	}
	
	/**
	 * Returns a Bitmap despite the name. The same card, style and number included, is built with
	 * template 3 and with template 2 and placed side by side. The gap is 20 pixels with the flag
	 * set and 10 without, so two 150x220 cards give 320x220.
	 */
	public static Bitmap getPokerCardResolutionSampleDrawable(int cardType, int cardStyle, int cardNum, int calculatePos, Context context) {

		Bitmap sampleAddCardStyleBitmap = null;
		Bitmap sampleAddCardStyleBitmap2 = null;
		Bitmap samplePlayingCardBitmap = null;

        sampleAddCardStyleBitmap = getPokerCardBitmap(cardType, cardStyle, cardNum, calculatePos, 3, 0, context);
        sampleAddCardStyleBitmap2 = getPokerCardBitmap(cardType, cardStyle, cardNum, calculatePos, 2, 0, context);

        samplePlayingCardBitmap = Bitmap.createBitmap(sampleAddCardStyleBitmap.getWidth() + ((gCardHighResolutionFlag) ? gHighResolutionMultiplier * 10 : 10) + sampleAddCardStyleBitmap2.getWidth(), sampleAddCardStyleBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas calculateSampleBitmapCanvas = new Canvas(samplePlayingCardBitmap);

        calculateSampleBitmapCanvas.drawBitmap(sampleAddCardStyleBitmap, 1, 1, null);
        calculateSampleBitmapCanvas.drawBitmap(sampleAddCardStyleBitmap2, sampleAddCardStyleBitmap.getWidth() + ((gCardHighResolutionFlag) ? gHighResolutionMultiplier * 10 : 10), 1, null);

        MemoryRecycle.bitmapRecycle(sampleAddCardStyleBitmap);
        MemoryRecycle.bitmapRecycle(sampleAddCardStyleBitmap2);

        return samplePlayingCardBitmap;
    }
	
	/**
	 * Opens the preference database through dbPreferenceAdapter and selects column picColumnName
	 * of table preferenceSetupCustomPic for the row whose pic_seq equals picSeq. Decodes the first
	 * non-null blob and returns null when no row matches or every blob is null. The cursor and
	 * helper are closed before returning.
	 */
	public static Bitmap convertDbBlobToBitmap(Context context, String dbName, int version, int picSeq, String picColumnName) {

		Bitmap bitmap = null;

        dbPreferenceAdapter dbHelper = new dbPreferenceAdapter(context,dbName, null, version);
        String sql;
        
        sql = "select " + picColumnName + "  from preferenceSetupCustomPic where pic_seq = " + picSeq;

        Cursor cursor = null;
        
        cursor = dbHelper.select(sql);

        // The cursor is moved only for a non-empty result, and the column index is looked up once
        // by name.
        try {
            if (cursor.getCount() > 0) {
                int columnPicIndex = cursor.getColumnIndex(picColumnName);
                cursor.moveToFirst();
                if (cursor != null) {
                    do {
                        byte[] blob = cursor.getBlob(columnPicIndex);
                        if (blob == null) {
                            // continue inside a do-while jumps to the condition, so a null blob moves
                            // on to the next row. The loop ends after the first decoded blob or at the
                            // last row.
                            continue;
                        }
                        bitmap = BitmapUtil.bytesToBitmap(blob);
                        break;
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            // Closed even when decoding throws.
            cursor.close();
            dbHelper.close();
        }

        return bitmap;
    }
}
