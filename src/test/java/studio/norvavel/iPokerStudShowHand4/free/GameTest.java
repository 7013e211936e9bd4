/*
 * Tests the stud game activity by reading and setting its public fields while the main looper
 * stays paused. gTurn tells whose turn it is: 0 is yours, above 0 is a computer seat, and -1 means
 * the hand is over. Computer turns advance only when the tests idle the looper, 700 ms at a time,
 * and your turns are played by clicking the game's buttons. Some tests stop the game's own flow by
 * setting gTurn to -1 and then arrange the table or call decide() directly.
 */
package studio.norvavel.iPokerStudShowHand4.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static studio.norvavel.iPokerStudShowHand4.free.AppHost.game;
import static studio.norvavel.iPokerStudShowHand4.free.AppHost.home;
import static studio.norvavel.iPokerStudShowHand4.free.AppHost.idle;
import static studio.norvavel.iPokerStudShowHand4.free.AppHost.untilYourTurn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;

import studio.norvavel.iPokerStudShowHand4.free.poker.GameRule;
import studio.norvavel.library.effect.flower.SakuraEffect;
import studio.norvavel.library.music.MyMusic;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GameTest {

    @Before
    public void setUp() {
        AppHost.prepare();
    }

    private static void playToTheEnd(mainProgram game) {
        // The 200-step cap keeps a stuck hand from looping forever, and the assertion after it
        // then fails.
        for (int i = 0; i < 200 && game.gTurn != -1; i++) {
            if (game.gTurn == 0) game.findViewById(R.id.follow_button).performClick();
            else idle(700);
        }
        assertEquals(-1, game.gTurn);
    }

    @Test
    public void aGameDealsTheTable() {
        mainProgram game = game(home()).get();
        // Just after the deal, each seat has two cards and has paid one ante. Since the pot text
        // must read "Pot: 40", the test expects four antes to make 40.
        assertEquals(2, game.gCardCount);
        int pot = 0;
        for (int s = 0; s < mainProgram.SEATS; s++) {
            assertEquals(GameRule.gStartScore - GameRule.gAnte, game.gScore[s]);
            assertEquals(2, ((LinearLayout) game.findViewById(new int[]{R.id.seat0_cards, R.id.seat1_cards, R.id.seat2_cards, R.id.seat3_cards}[s])).getChildCount());
            pot += game.gIn[s];
        }
        assertEquals(4 * GameRule.gAnte, pot);
        assertEquals("Pot: 40", ((TextView) game.findViewById(R.id.pot_text)).getText().toString());
        // The first to speak is the seat with the best face-up card.
        long best = 0;
        // Card index 1 is the face-up card. handValue over that single card ranks the seats, and
        // the seat to speak must match the best value.
        for (int s = 0; s < mainProgram.SEATS; s++) best = Math.max(best, GameRule.handValue(new int[]{game.gCards[s][1]}, 1));
        assertEquals(best, GameRule.handValue(new int[]{game.gCards[game.gTurn][1]}, 1));
    }

    @Test
    public void aHandPlayedToTheEndPaysTheBestHandAndSavesYourScore() {
        homeProgram home = home();
        mainProgram game = game(home).get();
        playToTheEnd(game);
        int winner = -1, left = 0;
        long best = -1;
        for (int s = 0; s < mainProgram.SEATS; s++)
            if (!game.gFolded[s]) {
                left++;
                long value = GameRule.handValue(game.gCards[s], game.gCardCount);
                // The strict > means that in a tie the lower seat counts as the winner.
                if (value > best) { best = value; winner = s; }
            }
        // A hand ends either when only one seat remains or at a showdown with five cards each.
        assertTrue(left == 1 || (game.gShown && game.gCardCount == 5));
        int total = 0;
        for (int s = 0; s < mainProgram.SEATS; s++) {
            total += game.gScore[s];
            if (s != winner) assertTrue(game.gScore[s] < GameRule.gStartScore);
        }
        // All chips are conserved: the four scores together still equal four starting scores, so
        // the pot was paid out in full.
        assertEquals(4 * GameRule.gStartScore, total);
        assertTrue(game.gScore[winner] > GameRule.gStartScore);
        assertTrue(((TextView) game.findViewById(R.id.pot_text)).getText().toString().contains(" wins "));
        // With the voice on, the table's actions are spoken.
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText().contains(" wins "));

        mainProgram next = game(home).get();
        int saved = game.gScore[0];
        // The new game's score plus its ante equals your saved score, unless that score was below
        // one ante, in which case you restart from the starting score. For example, a saved 35
        // with an ante of 10 gives gScore 25 and gIn 10.
        assertEquals(saved < GameRule.gAnte ? GameRule.gStartScore : saved, next.gScore[0] + next.gIn[0]);

        // At zero you start again from the starting score, with a message.
        next.gScore[0] = 0;
        // Setting gTurn to -1 marks the hand as over, so the next button deals a new hand.
        next.gTurn = -1;
        next.findViewById(R.id.next_button).performClick();
        assertEquals(GameRule.gStartScore - GameRule.gAnte, next.gScore[0]);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void givingUpLosesWhatYouPutIn() {
        mainProgram game = game(home()).get();
        untilYourTurn(game);
        int dealt = game.gCardCount;
        game.findViewById(R.id.give_up_button).performClick();
        assertTrue(game.gFolded[0]);
        assertEquals("Give up", ((TextView) game.findViewById(R.id.seat0_action)).getText().toString());
        for (int i = 0; i < 200 && game.gTurn != -1; i++) idle(700);
        // After you fold, your score stays at the starting score minus the ante.
        assertEquals(GameRule.gStartScore - GameRule.gAnte, game.gScore[0]);
        // A folded seat gets no more cards, so its next card slot stays -1.
        if (game.gCardCount > dealt) assertEquals(-1, game.gCards[0][dealt]);
    }

    @Test
    public void showHandBetsTheSmallestStackAndDealsTheRest() {
        mainProgram game = game(home()).get();
        untilYourTurn(game);
        game.findViewById(R.id.show_hand_button).performClick();
        assertTrue(game.gShowHand);
        // At this point every stack still holds the starting score, so going all in bets exactly
        // that amount and leaves you with 0.
        assertEquals(GameRule.gStartScore, game.gBet);
        assertEquals(0, game.gScore[0]);
        assertFalse(game.findViewById(R.id.raise_button).isEnabled());
        for (int i = 0; i < 200 && game.gTurn != -1; i++) idle(700);
        for (int s = 1; s < mainProgram.SEATS; s++)
            assertTrue(game.gFolded[s] || game.gScore[s] == 0 || game.gScore[s] > GameRule.gStartScore);
        int left = 0;
        for (boolean folded : game.gFolded) if (!folded) left++;
        if (left > 1) {
            assertEquals(5, game.gCardCount);
            assertTrue(game.gShown);
        }
    }

    @Test
    public void aComputerPlayerFacingABetGivesUpOnlyWithAWeakHand() {
        mainProgram game = game(home()).get();
        // gTurn -1 keeps the game's own turns from running while the table is set up by hand.
        game.gTurn = -1;
        Arrays.fill(game.gFolded, false);
        game.gCardCount = 2;
        game.gBet = 2 * GameRule.gAnte;
        Arrays.fill(game.gIn, 2 * GameRule.gAnte);
        // The bet is two antes, but seat 1 has put in only one, so it faces a call.
        game.gIn[1] = GameRule.gAnte;
        // Face up: you an ace, the others kings and queens; cards are suit * 7 + rank - 8.
        game.gCards[0] = new int[]{0, 6, -1, -1, -1};
        // By the encoding, 5 is suit 0 with rank 13 (0 * 7 + 13 - 8) and 4 is rank 12, so the
        // ranks run from 8 to 14.
        game.gCards[2] = new int[]{1, 5, -1, -1, -1};
        game.gCards[3] = new int[]{2, 4, -1, -1, -1};
        // 7 * 3 is suit 3, rank 8, and 7 * 2 + 1 is suit 2, rank 9.
        game.gCards[1] = new int[]{7 * 3, 7 * 2 + 1, -1, -1, -1};   // 8 and 9: weak
        // Twenty seeds keep the result from depending on a single random draw. gRandom is replaced
        // before each decide().
        for (int seed = 0; seed < 20; seed++) {
            game.gRandom = new java.util.Random(seed);
            assertEquals(mainProgram.GIVE_UP, game.decide(1));
        }
        // 7 + 6 and 7 * 2 + 6 are both rank 14, in suits 1 and 2.
        game.gCards[1] = new int[]{7 + 6, 7 * 2 + 6, -1, -1, -1};  // a pair of aces: strong
        for (int seed = 0; seed < 20; seed++) {
            game.gRandom = new java.util.Random(seed);
            assertNotEquals(mainProgram.GIVE_UP, game.decide(1));
        }
    }

    @Test
    public void aBackgroundPickedInTheGameReachesTheHomeScreen() {
        homeProgram home = home();
        ActivityController<mainProgram> controller = game(home);
        mainProgram game = controller.get();
        game.findViewById(R.id.menu_button).performClick();
        // Menu item 0 opens the background chooser, where three clicks on next move to another
        // background, whose label is remembered.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AlertDialog background = ShadowAlertDialog.getLatestAlertDialog();
        background.findViewById(R.id.background_setup_next).performClick();
        background.findViewById(R.id.background_setup_next).performClick();
        background.findViewById(R.id.background_setup_next).performClick();
        String chosen = ((TextView) background.findViewById(R.id.background_setup_text)).getText().toString();
        game.findViewById(R.id.menu_button).performClick();
        // Menu item 5 finishes the game.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        assertTrue(game.isFinishing());
        controller.pause().stop().destroy();
        // The home activity gets the game's result as a cancel with no data. The background still
        // has to reach it.
        shadowOf(home).receiveResult(new Intent(home, mainProgram.class), Activity.RESULT_CANCELED, null);

        home.findViewById(R.id.setupButton).performClick();
        AlertDialog setup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(chosen, ((TextView) setup.findViewById(R.id.background_setup_text)).getText().toString());
        // A fresh home activity must show the same background, so the choice was stored and not
        // only passed back.
        home().findViewById(R.id.setupButton).performClick();
        setup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(chosen, ((TextView) setup.findViewById(R.id.background_setup_text)).getText().toString());
    }

    @Test
    public void theMusicPausesWhileTheGameIsHiddenAndKeepsPlayingOnReturnHome() {
        ActivityController<mainProgram> controller = game(home());
        assertTrue(MyMusic.mp.isPlaying());
        // Stopping the game pauses the music, and resuming it starts the music again.
        controller.pause().stop();
        assertFalse(MyMusic.mp.isPlaying());
        controller.start().resume();
        assertTrue(MyMusic.mp.isPlaying());
        // Finishing and then destroying the game leaves the music playing on the home screen.
        controller.get().finish();
        controller.pause().stop().destroy();
        assertTrue(MyMusic.mp.isPlaying());
    }

    @Test
    public void theFlyEffectAndVoiceFollowTheSettings() {
        // Resetting clears any speech engine left from an earlier test, so the null check at 636
        // concerns only this game.
        ShadowTextToSpeech.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), mainProgram.class)
                .putExtra("snowEnable", 2).putExtra("voiceEnable", 0);
        mainProgram game = Robolectric.buildActivity(mainProgram.class, intent).setup().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        boolean sakura = false;
        for (int i = 0; i < content.getChildCount(); i++)
            sakura |= content.getChildAt(i) instanceof SakuraEffect && content.getChildAt(i).getVisibility() == View.VISIBLE;
        assertTrue(sakura);
        untilYourTurn(game);
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void backAsksThenReturnsHomeWithTheExitAnimation() {
        mainProgram game = game(home()).get();
        // Back only asks at first. The game finishes after the positive button, once idle(0) has
        // run the work it posted.
        game.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(game.isFinishing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(game.isFinishing());
        assertEquals(R.anim.scale_zoom_alpha_out, shadowOf(game).getPendingTransitionExitAnimationResourceId());
    }
}
