package studio.norvavel.iPokerStudShowHand4.free.poker;

/**
 * Shared game constants and unlock thresholds; the non-final fields can be changed at runtime.
 */
public class GameRule {	
	//Google AD key word setup
	public final static String gAdMobKeywordUrl = "";
	
	////////////////////////////////////////////////////////////
	////////////////////  Difine Setup   ///////////////////////
	////////////////////////////////////////////////////////////	
	//Menu status
	public final static int gMenuType = 1;

	//Score type
	public static int gScoreType = 0;// 0、 九大死活 、六負分死輸(1.2.1) 1、 死活    2、 死分
	
	//Is add voice feature
	public                             static final boolean gVoiceSupportFlag = true;
	
	//Photo cutting preCode is used to realize photo from course to cut out the folder							
	public static final String photoCutPrefix = ".pokerStud4";	

	//Difine photo unlock base condition	
	public static int gDefinePlayerUnlocked = 0;
	
	//Difine picture unlock score 
	public static int gDefinePictureUnlockScore = 2500;
	
	//Difine player unlock score  
	public static int gDefinePlayerAutoUnlockScore = 1200;	

	//Difine general unlock score  
	public static int gGeneralUnlockScore = 250;	

	//Difine the ante every seat puts in, which is also the step of a raise
	public static final int gAnte = 10;

	//Difine the score (chips) a player starts with
	public static final int gStartScore = 1000;
}
