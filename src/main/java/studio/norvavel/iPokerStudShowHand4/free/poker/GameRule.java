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

	//Define the ante every seat puts in, which is also the step of a raise
	public static final int gAnte = 10;

	//Define the score (chips) a player starts with
	public static final int gStartScore = 1000;

	////////////////////////////////////////////////////////////
	////////////////////  Hand Rule      ///////////////////////
	////////////////////////////////////////////////////////////
	//The deck: 28 cards, 8 to A in four suits; card c has rank 8 + c % 7 (14 is A) and suit c / 7
	//(0 spades, 1 hearts, 2 clubs, 3 diamonds, strongest first)
	public static final int gDeckSize = 28;

	//Hand kinds, weakest first; a 28-card deck makes a flush rarer than a full house
	public static final int HIGH_CARD = 0, ONE_PAIR = 1, TWO_PAIRS = 2, THREE_OF_A_KIND = 3, STRAIGHT = 4,
			FULL_HOUSE = 5, FLUSH = 6, FOUR_OF_A_KIND = 7, STRAIGHT_FLUSH = 8;

	public static int cardRank(int card) { return 8 + card % 7; }

	public static int cardSuit(int card) { return card / 7; }

	public static int handKind(long handValue) { return (int) (handValue >> 22); }

	///////////////////////////////////////////////////////////
	//Description:  Value of the first count cards: a higher value is a better hand. The kind comes
	//              first, then the ranks in order of weight (larger groups first, then higher
	//              ranks), then the suit of the highest card. A straight or flush needs 5 cards.
	///////////////////////////////////////////////////////////
	public static long handValue(int[] cards, int count) {
		int[] rankCount = new int[15];
		int[] bestSuit = {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4};
		boolean flush = count == 5;
		for (int i = 0; i < count; i++) {
			int rank = cardRank(cards[i]);
			rankCount[rank]++;
			bestSuit[rank] = Math.min(bestSuit[rank], cardSuit(cards[i]));
			flush &= cardSuit(cards[i]) == cardSuit(cards[0]);
		}
		int[] order = new int[5];
		int groups = 0;
		for (int size = 4; size >= 1; size--)
			for (int rank = 14; rank >= 8; rank--)
				if (rankCount[rank] == size) order[groups++] = rank;
		boolean straight = groups == 5 && order[0] - order[4] == 4;
		int kind;
		if (straight && flush) kind = STRAIGHT_FLUSH;
		else if (rankCount[order[0]] == 4) kind = FOUR_OF_A_KIND;
		else if (flush) kind = FLUSH;
		else if (rankCount[order[0]] == 3 && rankCount[order[1]] == 2) kind = FULL_HOUSE;
		else if (straight) kind = STRAIGHT;
		else if (rankCount[order[0]] == 3) kind = THREE_OF_A_KIND;
		else if (rankCount[order[0]] == 2 && rankCount[order[1]] == 2) kind = TWO_PAIRS;
		else if (rankCount[order[0]] == 2) kind = ONE_PAIR;
		else kind = HIGH_CARD;
		long value = kind;
		for (int i = 0; i < 5; i++)
			value = (value << 4) | order[i];
		return (value << 2) | (3 - bestSuit[order[0]]);
	}
}
