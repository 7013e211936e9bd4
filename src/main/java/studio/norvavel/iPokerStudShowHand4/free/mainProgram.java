/*
 * The game screen, where you (seat 0) play five-card stud against three computer seats. onCreate
 * reads HomeBasic's settings, loads the preference database, sets up the background, effects and
 * sounds, and deals the first hand. Each hand runs newHand, then startRound, then nextTurn. Your
 * buttons and the delayed computerTurn both call act, which updates the shared table arrays and
 * calls nextTurn again until endHand pays the pot. The card-look menus change PokerCard's static
 * choices, and your score, choices and unlocks go to the preference database as they change.
 */
package studio.norvavel.iPokerStudShowHand4.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import studio.norvavel.iPokerStudShowHand4.free.poker.FilesToDB;
import studio.norvavel.iPokerStudShowHand4.free.poker.GameRule;
import studio.norvavel.iPokerStudShowHand4.free.poker.PokerCard;
import studio.norvavel.library.dialog.CommonDialog;
import studio.norvavel.library.effect.SnowEffect;
import studio.norvavel.library.effect.flower.SakuraEffect;
import studio.norvavel.library.file.FileInfo;
import studio.norvavel.library.iconListDialog.PrizeIconListDialogAdapter;
import studio.norvavel.library.item.PrizeIconItem;
import studio.norvavel.library.music.MyMusic;
import studio.norvavel.libraryDialog.WallpaperProcess;

/**
 * The game screen: five-card stud show hand, you (seat 0) against three computer players (seats 1
 * to 3). HomeBasic hands over its settings as extras; your chips are your score, kept with the card
 * look in the preference database.
 */
public class mainProgram extends Activity {

	static final int SEATS = 4;
	/**
	 * Action codes index ACTION_STR; decide returns them and act takes them.
	 */
	static final int FOLLOW = 0, RAISE = 1, SHOW_HAND = 2, GIVE_UP = 3;
	private static final int COMPUTER_DELAY = 700;		// ms between the computer players' turns

	/**
	 * act shows the pass string instead of FOLLOW's when the seat has nothing left to pay.
	 */
	private static final int[] ACTION_STR = {R.string.action_follow, R.string.action_raise, R.string.action_show_hand, R.string.action_give_up};
	/**
	 * Indexed by GameRule.handKind, so the order must match the kinds it returns.
	 */
	private static final int[] HAND_STR = {R.string.hand_high_card, R.string.hand_one_pair, R.string.hand_two_pairs,
			R.string.hand_three_of_a_kind, R.string.hand_straight, R.string.hand_full_house, R.string.hand_flush,
			R.string.hand_four_of_a_kind, R.string.hand_straight_flush};
	private static final int[] SEAT_INFO = {R.id.seat0_info, R.id.seat1_info, R.id.seat2_info, R.id.seat3_info};
	private static final int[] SEAT_ACTION = {R.id.seat0_action, R.id.seat1_action, R.id.seat2_action, R.id.seat3_action};
	private static final int[] SEAT_CARDS = {R.id.seat0_cards, R.id.seat1_cards, R.id.seat2_cards, R.id.seat3_cards};
	/**
	 * Entry 0 is a placeholder: only seats 1 to 3 have a picture, and only they are looked up
	 * here.
	 */
	private static final int[] SEAT_PIC = {0, R.id.seat1_pic, R.id.seat2_pic, R.id.seat3_pic};

	// The card look menus: type, style, number and front; the first three have locks.
	private static final String[] MENU_NAME = {"type", "style", "num"};
	/**
	 * Index 3, front_canvas, has no name in MENU_NAME, which is why isLocked never locks the front
	 * menu.
	 */
	private static final String[] MENU_COLUMN = {"card_type", "card_style", "card_num", "front_canvas"};
	/**
	 * Setting MENU_FLAGS[menu][entry][0] to 1 marks an entry unlocked; readPreference and
	 * chooseCardLook both set it, and isLocked reads it through PokerCard.isUnlocked.
	 */
	private static final int[][][] MENU_FLAGS = {PokerCard.gCardTypeFlags, PokerCard.gCardStyleFlags, PokerCard.gCardNumFlags};
	private static final int[] MENU_BASIC_UNLOCK = {PokerCard.gUserCardTypeBasicUnlock, PokerCard.gUserCardStyleBasicUnlock, PokerCard.gUserCardNumBasicUnlock};

	// Settings handed over by HomeBasic
	private String gPreferenceDB;
	/**
	 * Kept as the database version when the package lookup in getDefault fails.
	 */
	private int gVersion = 1;
	private int gMusicType, gBackgroundType, gSnowEnable, gSnowAutoStartYear, gChNewYearAutoStartYear;
	private int gSoundEnable, gVoiceEnable, gSwitchAnimator, gAdsCoverType;
	/**
	 * One-element arrays are handed to WallpaperProcess, so any change it makes to element 0 is
	 * what savePreference later writes.
	 */
	private final int[] gBackgroundAlpha = {180};
	private final int[] gBackgroundAlphaMarkColor = {1};

	// The table
	Random gRandom = new Random();
	/**
	 * Invariant kept by act: a seat's bet never exceeds minStack, so gScore never drops below zero
	 * during a hand.
	 */
	final int[] gScore = new int[SEATS];			// chips; gScore[0] is your score
	final int[] gIn = new int[SEATS];				// put into the pot this hand
	final boolean[] gFolded = new boolean[SEATS];
	private final boolean[] gActed = new boolean[SEATS];	// acted in this betting round
	private final boolean[] gRaised = new boolean[SEATS];	// one raise a seat a round
	final int[][] gCards = new int[SEATS][5];		// card 0 face down, -1 not dealt
	/**
	 * Runs from 2 after newHand to 5; faceUpValue, dealCard and the showdown all depend on it.
	 */
	int gCardCount;									// cards dealt to each seat still in the hand
	/**
	 * Starts at the ante, so a round where nobody raises ends once every seat has passed.
	 */
	int gBet;										// what each seat still in must have put in
	int gTurn;										// the seat to act, -1 once the hand is over
	boolean gShowHand;								// show hand was made: no more betting
	boolean gShown;									// the hands are shown
	/**
	 * A shuffled list of card numbers from 0 to gDeckSize - 1, dealt from its end.
	 */
	private final List<Integer> gDeck = new ArrayList<Integer>();
	/**
	 * Faces cached per card number for the current look; resolveCardLook empties it.
	 */
	private final Bitmap[] gCardBitmap = new Bitmap[GameRule.gDeckSize];
	private Bitmap gBackBitmap;

	/**
	 * Posts computerTurn on the UI thread; onDestroy removes any turn still pending.
	 */
	private final Handler gHandler = new Handler(Looper.getMainLooper());
	private LinearLayout gTable;
	private SnowEffect se;
	private SakuraEffect sakuraView;
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	private TextToSpeech gSpeech;
	private boolean gMusicPaused = false;
	/**
	 * Passed to CommonDialog's return-home prompt and set to false once you confirm.
	 */
	private final boolean[] gAskFlag = {true};
	/**
	 * The Holo Light theme used by the menu dialogs.
	 */
	private final ContextThemeWrapper cts = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must come before setContentView, or the window rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		// getDefault must run first, because FilesToDB, readPreference and every adapter need
		// gPreferenceDB and gVersion.
		getDefault();
		// Runs before readPreference and the seat-picture loop below, which both read picture rows
		// from the same database.
		new FilesToDB(this, gPreferenceDB, gVersion).LoadFilesToBlobAndSave();
		readPreference();

		gTable = (LinearLayout) findViewById(R.id.table);
		// Seeds the value savePreference reads back, so the background is saved unchanged if its
		// dialog is never opened.
		WallpaperProcess.gBackgroundTypeReturnValue = gBackgroundType;
		WallpaperProcess.changeBackgroundType(this, gTable, gBackgroundType, gBackgroundAlpha, gBackgroundAlphaMarkColor, false, false);

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// gSnowEnable 1 starts snow, 2 starts sakura, and 3 starts both.
		se = new SnowEffect(this, dm.widthPixels, dm.heightPixels, 100, gSnowEnable == 1 || gSnowEnable == 3, true);
		addContentView(se, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		sakuraView = new SakuraEffect(this, dm.widthPixels, dm.heightPixels, gSnowEnable == 2 || gSnowEnable == 3);
		addContentView(sakuraView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		// Key 0 is the button click played here; key 1 is handed, with the whole map, to the
		// background dialog.
		soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		soundPoolMap = new HashMap<Integer, Integer>();
		soundPoolMap.put(0, soundPool.load(this, R.raw.button_click, 1));
		soundPoolMap.put(1, soundPool.load(this, R.raw.switch_option, 1));
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// TextToSpeech is only created with the voice on; speak does nothing while gSpeech is
		// null.
		if (gVoiceEnable == 1)
			gSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
				public void onInit(int status) {
				}
			});

		// The computer players' pictures that FilesToDB found (rows -11 to -13)
		for (int s = 1; s < SEATS; s++) {
			// -10 - s gives rows -11, -12 and -13 for seats 1 to 3; a missing row leaves that
			// seat's picture hidden.
			Bitmap picture = PokerCard.getPokerCustomPicBitmap(this, gPreferenceDB, gVersion, -10 - s);
			if (picture != null) {
				((ImageView) findViewById(SEAT_PIC[s])).setImageBitmap(picture);
				findViewById(SEAT_PIC[s]).setVisibility(View.VISIBLE);
			}
			// Computer stacks always start fresh when the screen is created; only your score is
			// stored.
			gScore[s] = GameRule.gStartScore;
		}

		// One listener serves all six buttons; any id not matched earlier, which here is only
		// menu_button, opens the menu.
		View.OnClickListener buttonListener = new View.OnClickListener() {
			public void onClick(View v) {
				if (gSoundEnable == 1)
					soundPool.play(soundPoolMap.get(0), 1, 1, 0, 0, 1);
				int id = v.getId();
				if (id == R.id.follow_button) act(0, FOLLOW);
				else if (id == R.id.raise_button) act(0, RAISE);
				else if (id == R.id.show_hand_button) act(0, SHOW_HAND);
				else if (id == R.id.give_up_button) act(0, GIVE_UP);
				else if (id == R.id.next_button) newHand();
				else openMenu();
			}
		};
		for (int id : new int[]{R.id.follow_button, R.id.raise_button, R.id.show_hand_button, R.id.give_up_button, R.id.next_button, R.id.menu_button})
			findViewById(id).setOnClickListener(buttonListener);

		// The first hand needs the card look and scores loaded above.
		newHand();
	}

	// The settings that HomeBasic passes, and the same database name and version as it uses.
	private void getDefault() {
		Intent intent = getIntent();
		gMusicType = intent.getIntExtra("musicType", 0);
		gBackgroundType = intent.getIntExtra("backgroundType", 1);
		gBackgroundAlpha[0] = intent.getIntExtra("backgroundAlpha", 180);
		gBackgroundAlphaMarkColor[0] = intent.getIntExtra("backgroundAlphaMarkColor", 1);
		gSnowEnable = intent.getIntExtra("snowEnable", 0);
		gSnowAutoStartYear = intent.getIntExtra("snowStartYear", 2012);
		gChNewYearAutoStartYear = intent.getIntExtra("chNewYearStartYear", 2012);
		gSoundEnable = intent.getIntExtra("soundEnable", 1);
		gVoiceEnable = intent.getIntExtra("voiceEnable", 0);
		gSwitchAnimator = intent.getIntExtra("switchAnimator", 1);
		gAdsCoverType = intent.getIntExtra("coverAdsType", 0);

		String packageName = getPackageName();
		// With a package name a.b.c.free, this gives a.b.c; the next line takes c, so the database
		// is sampleuser_c.
		String fullPackageName = packageName.substring(0, packageName.lastIndexOf("."));
		gPreferenceDB = "sampleuser_" + fullPackageName.substring(fullPackageName.lastIndexOf(".") + 1);
		try {
			// The app's versionCode is used as the database version.
			gVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (Exception e) { }
	}

	// Your score, the card look and the unlocked looks
	private void readPreference() {
		dbPreferenceAdapter dbPreAdapter = new dbPreferenceAdapter(this, gPreferenceDB, null, gVersion);
		Cursor cursor = dbPreAdapter.select("select user_score, card_type, card_style, card_num, front_canvas, custom_seq from preferenceSetup");
		// With no row, your score and choices keep their defaults.
		if (cursor.moveToFirst()) {
			gScore[0] = cursor.getInt(0);
			PokerCard.gUserChooseCardType = cursor.getInt(1);
			PokerCard.gUserChooseCardStyle = cursor.getInt(2);
			PokerCard.gUserChooseCardNum = cursor.getInt(3);
			PokerCard.gUserChooseFrontCanvas = cursor.getInt(4);
			PokerCard.gCustomFileSeq = cursor.getInt(5);
		}
		cursor.close();
		cursor = dbPreAdapter.select("select unlock_menu, unlock_entry from preferenceUnlock");
		while (cursor.moveToNext())
			MENU_FLAGS[Arrays.asList(MENU_NAME).indexOf(cursor.getString(0))][cursor.getInt(1)][0] = 1;
		cursor.close();
		dbPreAdapter.close();
		// A custom picture only exists for a custom_seq above 0; its presence adds one entry to
		// the card-type range in resolveCardLook.
		PokerCard.gCustomFileBitmap = (PokerCard.gCustomFileSeq > 0) ? PokerCard.getPokerCustomPicBitmap(this, gPreferenceDB, gVersion, PokerCard.gCustomFileSeq) : null;
	}

	// Saves the background as the home setup saves it, so the home screen shows it after return.
	private void savePreference() {
		// Takes whatever type the background dialog left, so the home screen gets the same
		// background.
		gBackgroundType = WallpaperProcess.gBackgroundTypeReturnValue;
		dbPreferenceAdapter dbPreAdapter = new dbPreferenceAdapter(this, gPreferenceDB, null, gVersion);
		// The adapter turns an empty where into no condition, so every row of preferenceSetup is
		// updated.
		dbPreAdapter.simpleUpdate("", gBackgroundType, gBackgroundAlpha[0], gBackgroundAlphaMarkColor[0], gMusicType, gSoundEnable,
				gSnowEnable, gSnowAutoStartYear, gChNewYearAutoStartYear, gSwitchAnimator, gAdsCoverType, gVoiceEnable);
		dbPreAdapter.close();
	}

	private void saveGameSetup(String column, int value) {
		dbPreferenceAdapter dbPreAdapter = new dbPreferenceAdapter(this, gPreferenceDB, null, gVersion);
		dbPreAdapter.updateGameSetup(column, value);
		dbPreAdapter.close();
	}

	///////////////////////////////////////////////////////////
	///                      The hand                       ///
	///////////////////////////////////////////////////////////
	void newHand() {
		// If you cannot pay the ante, your score is reset to the starting score and saved before
		// the dialog appears.
		if (gScore[0] < GameRule.gAnte) {
			gScore[0] = GameRule.gStartScore;
			saveGameSetup("user_score", gScore[0]);
			CommonDialog.Prompt(this, 0, null, getString(R.string.message_score_restart, GameRule.gStartScore), 0);
		}
		// Choice 0 means random, so a new entry can be drawn for every hand.
		resolveCardLook();
		gDeck.clear();
		for (int card = 0; card < GameRule.gDeckSize; card++)
			gDeck.add(card);
		Collections.shuffle(gDeck, gRandom);
		for (int s = 0; s < SEATS; s++) {
			if (gScore[s] < GameRule.gAnte)
				gScore[s] = GameRule.gStartScore;		// a computer player who ran out is refilled
			// Each seat pays the ante into the pot, which comes from gIn.
			gScore[s] -= GameRule.gAnte;
			gIn[s] = GameRule.gAnte;
			gFolded[s] = false;
			Arrays.fill(gCards[s], -1);
			// Card 0 is the face-down card and card 1 the first face-up card; the remaining slots
			// stay -1.
			gCards[s][0] = deal();
			gCards[s][1] = deal();
			((TextView) findViewById(SEAT_ACTION[s])).setText("");
		}
		gCardCount = 2;
		gBet = GameRule.gAnte;
		gShowHand = false;
		gShown = false;
		startRound();
	}

	private int deal() {
		return gDeck.remove(gDeck.size() - 1);
	}

	private long faceUpValue(int seat) {
		// Only face-up cards count, from slot 1 up to gCardCount - 1. With gCardCount 3, cards 1
		// and 2 are scored as a 2-card hand.
		return GameRule.handValue(Arrays.copyOfRange(gCards[seat], 1, gCardCount), gCardCount - 1);
	}

	// A betting round: the seat whose face-up cards are best speaks first.
	private void startRound() {
		Arrays.fill(gActed, false);
		Arrays.fill(gRaised, false);
		// Only a strictly greater value moves gTurn, so a tie goes to the lowest seat number.
		long best = -1;
		for (int s = 0; s < SEATS; s++)
			if (!gFolded[s] && faceUpValue(s) > best) {
				best = faceUpValue(s);
				gTurn = s;
			}
		nextTurn();
	}

	private void nextTurn() {
		int left = 0, last = 0;
		boolean roundDone = true;
		for (int s = 0; s < SEATS; s++)
			if (!gFolded[s]) {
				left++;
				last = s;
				// The round is done when every seat still in has acted and matched gBet; a raise
				// leaves the others unmatched, so they act again.
				roundDone &= gActed[s] && gIn[s] == gBet;
			}
		if (left == 1) {
			endHand(last);		// the last seat takes the pot unseen
		} else if (roundDone && (gShowHand || gCardCount == 5)) {
			while (gCardCount < 5)
				dealCard();
			gShown = true;
			int winner = 0;
			long best = -1;
			// Full five-card values are compared; only a strictly greater value wins, so a tie
			// goes to the lowest seat.
			for (int s = 0; s < SEATS; s++)
				if (!gFolded[s]) {
					long value = GameRule.handValue(gCards[s], 5);
					((TextView) findViewById(SEAT_ACTION[s])).setText(HAND_STR[GameRule.handKind(value)]);
					if (value > best) {
						best = value;
						winner = s;
					}
				}
			endHand(winner);
		} else if (roundDone) {
			dealCard();
			startRound();
		} else {
			// Moves forward from gTurn past folded or finished seats. The loop ends because
			// roundDone was false, so some seat still in is unmatched or has not acted.
			while (gFolded[gTurn] || (gActed[gTurn] && gIn[gTurn] == gBet))
				gTurn = (gTurn + 1) % SEATS;
			showTable();
			// Your turn waits for the buttons; a computer turn runs after COMPUTER_DELAY.
			if (gTurn != 0)
				gHandler.postDelayed(computerTurn, COMPUTER_DELAY);
		}
	}

	private void dealCard() {
		for (int s = 0; s < SEATS; s++)
			if (!gFolded[s])
				gCards[s][gCardCount] = deal();
		gCardCount++;
	}

	// The most that every seat still in the hand can put in.
	private int minStack() {
		int min = Integer.MAX_VALUE;
		for (int s = 0; s < SEATS; s++)
			if (!gFolded[s])
				min = Math.min(min, gIn[s] + gScore[s]);
		return min;
	}

	private boolean canRaise(int seat) {
		// A raise adds one ante. It is only allowed once per seat per round, never after a show
		// hand, and only if every stack can still cover it. With ante 10, gBet 10 and minStack 15,
		// 20 exceeds 15, so no raise.
		return !gShowHand && !gRaised[seat] && gBet + GameRule.gAnte <= minStack();
	}

	void act(int seat, int action) {
		// Ignores taps out of turn, including any after endHand set gTurn to -1.
		if (seat != gTurn)
			return;
		// A raise that is not allowed, or a second show hand, becomes a follow.
		if ((action == RAISE && !canRaise(seat)) || (action == SHOW_HAND && gShowHand))
			action = FOLLOW;
		// A follow that costs nothing is shown and spoken as a pass.
		boolean pass = action == FOLLOW && gIn[seat] == gBet;
		if (action == RAISE) {
			gBet += GameRule.gAnte;
			gRaised[seat] = true;
		} else if (action == SHOW_HAND) {
			// Show hand sets the bet to the smallest stack still in, so every seat that follows
			// puts in at most all it has.
			gBet = minStack();
			gShowHand = true;
		}
		if (action == GIVE_UP) {
			gFolded[seat] = true;		// what it put in stays in the pot
		} else {
			// The seat pays only the difference: with gBet 30 and gIn 10 it pays 20. Since gBet
			// never exceeds minStack, the score stays at zero or above.
			gScore[seat] -= gBet - gIn[seat];
			gIn[seat] = gBet;
		}
		gActed[seat] = true;
		String text = getString(pass ? R.string.action_pass : ACTION_STR[action]);
		((TextView) findViewById(SEAT_ACTION[seat])).setText(text);
		speak(seatName(seat) + ": " + text);
		// The next seat is passed on as a starting point; nextTurn skips folded and finished seats
		// from there.
		gTurn = (seat + 1) % SEATS;
		nextTurn();
	}

	private void endHand(int winner) {
		int pot = 0;
		for (int s = 0; s < SEATS; s++) {
			// The pot includes what folded seats put in; gIn is cleared for the next hand.
			pot += gIn[s];
			gIn[s] = 0;
		}
		gScore[winner] += pot;
		// A gTurn of -1 disables your buttons in showTable and shows the next button.
		gTurn = -1;
		// Your score is stored after every hand, so it survives leaving the screen.
		saveGameSetup("user_score", gScore[0]);
		showTable();
		String text = getString(R.string.label_wins, seatName(winner), pot);
		((TextView) findViewById(R.id.pot_text)).setText(text);
		speak(text);
	}

	private final Runnable computerTurn = new Runnable() {
		public void run() {
			act(gTurn, decide(gTurn));
		}
	};

	///////////////////////////////////////////////////////////
	//Description:  A computer player's action: its own cards against the best face-up cards of the
	//              others. Strong hands raise or show hand, middling ones follow (now and then
	//              raise), weak ones give up against a bet.
	///////////////////////////////////////////////////////////
	int decide(int seat) {
		// A computer seat judges its hand with all its cards, including the face-down one, but
		// sees only the others' face-up cards.
		long own = GameRule.handValue(gCards[seat], gCardCount);
		long others = 0;
		for (int s = 0; s < SEATS; s++)
			if (s != seat && !gFolded[s])
				others = Math.max(others, faceUpValue(s));
		int ownKind = GameRule.handKind(own);
		// A hand is strong at three of a kind or better, or at one pair or better when its kind
		// beats the best visible kind.
		if (ownKind >= GameRule.THREE_OF_A_KIND || (ownKind > GameRule.handKind(others) && ownKind >= GameRule.ONE_PAIR)) {
			// chance 0, with at least four cards and no show hand yet, shows hand (1 in 10). Below
			// 6 it raises if allowed; otherwise it follows.
			int chance = gRandom.nextInt(10);
			if (chance == 0 && !gShowHand && gCardCount >= 4)
				return SHOW_HAND;
			return (chance < 6 && canRaise(seat)) ? RAISE : FOLLOW;
		}
		if (own >= others)
			return (gRandom.nextInt(5) == 0 && gIn[seat] == gBet && canRaise(seat)) ? RAISE : FOLLOW;
		// A weak hand gives up if it owes chips and otherwise passes.
		return (gIn[seat] < gBet) ? GIVE_UP : FOLLOW;
	}

	private String seatName(int seat) {
		return (seat == 0) ? getString(R.string.seat_you) : getString(R.string.seat_computer, seat);
	}

	private void speak(String text) {
		if (gSpeech != null)
			gSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, null);
	}

	///////////////////////////////////////////////////////////
	///                     The table                       ///
	///////////////////////////////////////////////////////////
	// Choice 0 is random: for each hand, a random unlocked entry; any other choice n is entry n - 1.
	private void resolveCardLook() {
		// The card-type range grows by one when a custom picture is loaded, so random choice can
		// draw it.
		PokerCard.gUserCardType = pickEntry(PokerCard.gUserChooseCardType, 0, PokerCard.gCard.length + (PokerCard.gCustomFileBitmap != null ? 1 : 0));
		PokerCard.gUserCardStyle = pickEntry(PokerCard.gUserChooseCardStyle, 1, PokerCard.gCardStyle.length);
		PokerCard.gUserCardNum = pickEntry(PokerCard.gUserChooseCardNum, 2, PokerCard.gCardNum.length);
		// The front canvas has two options: 0 picks one at random, and any other n gives n - 1.
		PokerCard.gUserFrontCanvas = (PokerCard.gUserChooseFrontCanvas == 0) ? gRandom.nextInt(2) : PokerCard.gUserChooseFrontCanvas - 1;
		// Cached faces belong to the previous look, so they are dropped.
		Arrays.fill(gCardBitmap, null);
		// A type beyond the backs table, such as the custom entry, uses back 0.
		gBackBitmap = PokerCard.getPokerCardBackgroundBitmap(this, (PokerCard.gUserCardType < PokerCard.gCardBackground.length) ? PokerCard.gUserCardType : 0);
	}

	private int pickEntry(int choice, int menu, int entries) {
		if (choice > 0)
			return choice - 1;
		List<Integer> unlocked = new ArrayList<Integer>();
		for (int entry = 0; entry < entries; entry++)
			if (!isLocked(menu, entry))
				unlocked.add(entry);
		// Random choice draws only from the entries not locked in that menu.
		return unlocked.get(gRandom.nextInt(unlocked.size()));
	}

	private boolean isLocked(int menu, int entry) {
		// The front menu (index 3) and entry -1, the random row, are never locked.
		return menu < MENU_NAME.length && entry >= 0 && !PokerCard.isUnlocked(MENU_FLAGS[menu], MENU_BASIC_UNLOCK[menu], entry);
	}

	// A card's face: its suit is the template 0..3, its rank the number, 0 for A and 10..12 for J, Q, K.
	private Bitmap cardBitmap(int card) {
		if (gCardBitmap[card] == null) {
			// An ace comes back as rank 14 and maps to template 0; any other rank r maps to r - 1,
			// so 2 gives 1 and K (13) gives 12.
			int rank = GameRule.cardRank(card);
			gCardBitmap[card] = PokerCard.getPokerCardBitmap(PokerCard.gUserCardType, PokerCard.gUserCardStyle, PokerCard.gUserCardNum,
					PokerCard.gUserFrontCanvas, GameRule.cardSuit(card), (rank == 14) ? 0 : rank - 1, this);
		}
		return gCardBitmap[card];
	}

	private void showTable() {
		int pot = 0;
		for (int s = 0; s < SEATS; s++) {
			pot += gIn[s];
			((TextView) findViewById(SEAT_INFO[s])).setText(getString(R.string.label_chips, seatName(s), gScore[s]));
			LinearLayout cards = (LinearLayout) findViewById(SEAT_CARDS[s]);
			cards.removeAllViews();
			// Drawing stops at the first undealt slot (-1).
			for (int k = 0; k < 5 && gCards[s][k] != -1; k++) {
				ImageView card = new ImageView(this);
				// Your own face-down card shows its face to you; the others' stay backs until shown.
				card.setImageBitmap((k == 0 && s != 0 && !gShown) ? gBackBitmap : cardBitmap(gCards[s][k]));
				// Each card is 36 dp wide, scaled by the screen density.
				cards.addView(card, new LinearLayout.LayoutParams((int) (36 * getResources().getDisplayMetrics().density), LinearLayout.LayoutParams.MATCH_PARENT));
			}
		}
		((TextView) findViewById(R.id.pot_text)).setText(getString(R.string.label_pot, pot));
		boolean yours = gTurn == 0;
		((Button) findViewById(R.id.follow_button)).setText(yours && gIn[0] == gBet ? R.string.action_pass : R.string.action_follow);
		findViewById(R.id.follow_button).setEnabled(yours);
		findViewById(R.id.raise_button).setEnabled(yours && canRaise(0));
		findViewById(R.id.show_hand_button).setEnabled(yours && !gShowHand);
		findViewById(R.id.give_up_button).setEnabled(yours);
		// The next button only shows once the hand is over.
		findViewById(R.id.next_button).setVisibility((gTurn == -1) ? View.VISIBLE : View.GONE);
	}

	///////////////////////////////////////////////////////////
	///                      The menu                       ///
	///////////////////////////////////////////////////////////
	private void openMenu() {
		String[] items = {getString(R.string.menu_background), getString(R.string.menu_card_type), getString(R.string.menu_card_style),
				getString(R.string.menu_card_number), getString(R.string.menu_card_front), getString(R.string.label_return_home)};
		new AlertDialog.Builder(cts).setTitle(R.string.label_menu).setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Row 0 opens the background, row 5 returns home, and rows 1 to 4 open card menus
				// 0 to 3.
				if (which == 0)
					WallpaperProcess.openBackgroundDialog(mainProgram.this, mainProgram.this, WallpaperProcess.gBackgroundTypeReturnValue,
							gBackgroundAlphaMarkColor, gBackgroundAlpha, gTable, gSoundEnable, soundPool, soundPoolMap);
				else if (which == 5)
					returnHome();
				else
					openCardMenu(which - 1);
			}
		}).show();
	}

	private int[] menuLabels(int menu) {
		// Indexed by menu 0 to 3 in MENU_COLUMN's order; row 0 of each list is the random choice.
		return new int[][]{PokerCard.gUserChooseCardTypeStr, PokerCard.gUserChooseCardStyleStr,
				PokerCard.gUserChooseCardNumStr, PokerCard.gUserChooseFrontCanvasStr}[menu];
	}

	private int menuChoice(int menu) {
		// The stored choice is a row index: 0 for random, n for entry n - 1.
		return new int[]{PokerCard.gUserChooseCardType, PokerCard.gUserChooseCardStyle,
				PokerCard.gUserChooseCardNum, PokerCard.gUserChooseFrontCanvas}[menu];
	}

	// Previews: sample 1 for a type, 2 for a style, 4 for a number, 3 for the front.
	private Drawable menuSample(int menu, int entry) {
		// For a type preview, style and number are -1; the other previews use the current type and
		// vary only their own part.
		if (menu == 0) return PokerCard.getPokerCardSampleDrawable(entry, -1, -1, PokerCard.gUserFrontCanvas, 1, this);
		if (menu == 1) return PokerCard.getPokerCardSampleDrawable(PokerCard.gUserCardType, entry, -1, PokerCard.gUserFrontCanvas, 2, this);
		if (menu == 2) return PokerCard.getPokerCardSampleDrawable(PokerCard.gUserCardType, -1, entry, PokerCard.gUserFrontCanvas, 4, this);
		return PokerCard.getPokerCardSampleDrawable(PokerCard.gUserCardType, PokerCard.gUserCardStyle, PokerCard.gUserCardNum, entry, 3, this);
	}

	void openCardMenu(final int menu) {
		int[] labels = menuLabels(menu);
		List<PrizeIconItem> items = new ArrayList<PrizeIconItem>();
		for (int i = 0; i < labels.length; i++)
			items.add(new PrizeIconItem(getString(labels[i]), (i == 0) ? null : menuSample(menu, i - 1), 1,
					isLocked(menu, i - 1) ? -1 : (i == menuChoice(menu) ? 1 : 0)));
		PrizeIconListDialogAdapter adapter = new PrizeIconListDialogAdapter(this, R.layout.prize_icon_list, items, (int) (48 * getResources().getDisplayMetrics().density));
		new AlertDialog.Builder(cts).setTitle(new int[]{R.string.menu_card_type, R.string.menu_card_style, R.string.menu_card_number, R.string.menu_card_front}[menu])
				.setAdapter(adapter, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						chooseCardLook(menu, which);
					}
				}).show();
	}

	// A locked entry unlocks when your score reaches the unlock score; then it becomes the choice.
	void chooseCardLook(int menu, int which) {
		int entry = which - 1;
		if (isLocked(menu, entry)) {
			// The custom-picture type, whose entry sits just past the built-in types, needs the
			// picture unlock score; every other entry needs the general one.
			int need = (menu == 0 && entry == PokerCard.gCard.length) ? GameRule.gDefinePictureUnlockScore : GameRule.gGeneralUnlockScore;
			if (gScore[0] < need) {
				CommonDialog.Prompt(this, 0, null, getString(R.string.label_least_min_score, need), 0);
				return;
			}
			// The flag is set in memory and the unlock row is stored; the adapter ignores a row
			// that already exists.
			MENU_FLAGS[menu][entry][0] = 1;
			dbPreferenceAdapter dbPreAdapter = new dbPreferenceAdapter(this, gPreferenceDB, null, gVersion);
			dbPreAdapter.insertUnlock(MENU_NAME[menu], entry);
			dbPreAdapter.close();
		}
		if (menu == 0) PokerCard.gUserChooseCardType = which;
		else if (menu == 1) PokerCard.gUserChooseCardStyle = which;
		else if (menu == 2) PokerCard.gUserChooseCardNum = which;
		else PokerCard.gUserChooseFrontCanvas = which;
		// The row index, not the entry, is stored, so readPreference restores random as 0.
		saveGameSetup(MENU_COLUMN[menu], which);
		// Choosing the custom type also opens an image picker, whose result comes to
		// onActivityResult.
		if (menu == 0 && which == PokerCard.gCardTypeCustomIndex)
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PokerCard.CUSTOM_IMAGE_PHOTO_CHOOSE);
		// The look is resolved again and the table redrawn so the change shows at once.
		resolveCardLook();
		showTable();
	}

	// The picked picture is kept in FilesToDB's folder and as a new custom picture row.
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != PokerCard.CUSTOM_IMAGE_PHOTO_CHOOSE || resultCode != RESULT_OK || data == null)
			return;
		try {
			Bitmap picture = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
			dbPreferenceAdapter dbPreAdapter = new dbPreferenceAdapter(this, gPreferenceDB, null, gVersion);
			Cursor cursor = dbPreAdapter.select("select max(pic_seq) from preferenceSetupCustomPic");
			// The new sequence number is one past the largest, floored at 0, because the computer
			// pictures use negative rows. With only rows -11 to -13, max is -11, giving seq 1.
			int seq = (cursor.moveToFirst() ? Math.max(cursor.getInt(0), 0) : 0) + 1;
			cursor.close();
			File folder = new File(FileInfo.getDefaultPath("iCan"));
			folder.mkdirs();
			// The picture is also written as a quality-90 JPEG named photoCutPrefix plus seq.
			try (FileOutputStream out = new FileOutputStream(new File(folder, GameRule.photoCutPrefix + seq + ".jpg"))) {
				picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
			dbPreAdapter.insertCustomPic(seq, picture);
			// custom_seq points readPreference at this row next time.
			dbPreAdapter.updateGameSetup("custom_seq", seq);
			dbPreAdapter.close();
			PokerCard.gCustomFileSeq = seq;
			// The bitmap is reread from the stored row, and the look is resolved again so the
			// custom type gets its entry.
			PokerCard.gCustomFileBitmap = PokerCard.getPokerCustomPicBitmap(this, gPreferenceDB, gVersion, seq);
			resolveCardLook();
			showTable();
		} catch (Exception e) {
		}
	}

	///////////////////////////////////////////////////////////
	///                 Leaving the screen                  ///
	///////////////////////////////////////////////////////////
	private void returnHome() {
		finish();
		// overridePendingTransition must follow finish: 1 zooms out, 2 slides right, and any other
		// value keeps the default.
		if (gSwitchAnimator == 1)
			overridePendingTransition(R.anim.no_animation, R.anim.scale_zoom_alpha_out);
		else if (gSwitchAnimator == 2)
			overridePendingTransition(R.anim.no_animation, R.anim.slide_right_alpha_out);
	}

	@Override
	public void onBackPressed() {
		// Asks before leaving; confirming clears gAskFlag and goes home.
		CommonDialog.AppWillBeReturnHome(this, gAskFlag, null, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				gAskFlag[0] = false;
				returnHome();
			}
		});
	}

	@Override
	protected void onStart() {
		// Resumes only music that onStop paused.
		if (gMusicPaused && MyMusic.mp != null)
			MyMusic.mp.start();
		gMusicPaused = false;
		super.onStart();
	}

	@Override
	protected void onPause() {
		// Saves the background each time the screen loses focus, so home sees the current one even
		// if the screen is killed.
		savePreference();
		super.onPause();
	}

	// The music keeps playing on return home, and pauses while this screen is hidden.
	@Override
	protected void onStop() {
		if (!isFinishing() && MyMusic.mp != null && MyMusic.mp.isPlaying()) {
			MyMusic.mp.pause();
			gMusicPaused = true;
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Drops a computer turn still pending, so act cannot run after the screen is destroyed.
		gHandler.removeCallbacks(computerTurn);
		se.setSnowDisabled();
		sakuraView.setSakuraDisabled();
		if (gSpeech != null)
			gSpeech.shutdown();
		soundPool.release();
		super.onDestroy();
	}
}
