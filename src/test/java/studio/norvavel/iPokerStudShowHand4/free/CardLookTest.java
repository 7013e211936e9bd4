/*
 * Exercises the game's card-look menu through the running game activity: choosing a card art,
 * unlocking a locked entry by score, and taking a picked picture as a custom card face. The
 * choices live in static PokerCard fields. Each test clears those fields before starting the next
 * game, so what the new game shows must have been read back from what was saved. Card art is
 * checked by comparing a pixel of your first dealt card with a pixel of the expected asset image.
 */
package studio.norvavel.iPokerStudShowHand4.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static studio.norvavel.iPokerStudShowHand4.free.AppHost.game;
import static studio.norvavel.iPokerStudShowHand4.free.AppHost.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import studio.norvavel.iPokerStudShowHand4.free.poker.GameRule;
import studio.norvavel.iPokerStudShowHand4.free.poker.PokerCard;
import studio.norvavel.library.file.FileInfo;
import studio.norvavel.library.iconListDialog.PrizeIconListDialogAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardLookTest {

    @Before
    public void setUp() {
        AppHost.prepare();
    }

    // A pixel of your first card's face, away from the suit and rank marks.
    private static int facePixel(mainProgram game) {
        // Your first card is child 0 of the seat-0 row, and the cast assumes its drawable is a
        // BitmapDrawable.
        ImageView card = (ImageView) ((LinearLayout) game.findViewById(R.id.seat0_cards)).getChildAt(0);
        return ((BitmapDrawable) card.getDrawable()).getBitmap().getPixel(20, 150);
    }

    private static int assetPixel(mainProgram game, String name) throws Exception {
        // Point (10, 75) of the asset is compared with point (20, 150) of the dealt card, so the
        // equality checks rely on those two points having the same colour.
        return BitmapFactory.decodeStream(game.getAssets().open(name)).getPixel(10, 75);
    }

    private static void assertMagenta(int pixel) {
        // The wide margins, red and blue above 240 and green below 16, accept a near-magenta
        // pixel, and the hex value is the failure message.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) > 240);
    }

    @Test
    public void aChoiceIsSavedReadBackAndChangesTheCardArt() throws Exception {
        homeProgram home = home();
        mainProgram game = game(home).get();
        game.findViewById(R.id.menu_button).performClick();
        // Menu item 1 opens the card-type list, which then becomes the latest dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        PrizeIconListDialogAdapter items = (PrizeIconListDialogAdapter) menu.getListView().getAdapter();
        assertEquals(PokerCard.gUserChooseCardTypeStr.length, items.getCount());
        assertEquals(1, items.getItem(0).status);      // random, the first choice
        assertNull(items.getItem(0).iconDrawable);
        assertNotNull(items.getItem(2).iconDrawable);
        assertEquals(-1, items.getItem(8).status);     // earth, locked
        // Row 0 is the random choice, so a list row maps to card type row minus one. For example
        // row 2 gives gUserCardType 1 and row 3 gives type 2, as the checks at 354 and 362
        // confirm.
        shadowOf(menu).clickOnItem(2);                  // blue: entry 1, "card_a_level0"

        assertEquals(1, PokerCard.gUserCardType);
        assertEquals(assetPixel(game, "card_a_level0.png"), facePixel(game));
        game.chooseCardLook(0, 3);                      // pink: entry 2, "card_b_level0"
        assertEquals(assetPixel(game, "card_b_level0.png"), facePixel(game));

        // The static choice is cleared, so the 3 seen in the next game has to come from the saved
        // value.
        PokerCard.gUserChooseCardType = 0;
        mainProgram next = game(home).get();
        assertEquals(3, PokerCard.gUserChooseCardType);
        assertEquals(2, PokerCard.gUserCardType);
        assertEquals(assetPixel(next, "card_b_level0.png"), facePixel(next));
    }

    @Test
    public void aLockedEntryUnlocksOnlyAtTheScore() {
        homeProgram home = home();
        mainProgram game = game(home).get();
        PokerCard.gCardStyleFireFlag[0] = 0;
        // The score is set one ante below the unlock score, so the locked entry must stay locked.
        game.gScore[0] = GameRule.gGeneralUnlockScore - GameRule.gAnte;
        game.chooseCardLook(1, 3);                      // fire: style entry 2
        assertEquals(0, PokerCard.gCardStyleFireFlag[0]);
        assertEquals(0, PokerCard.gUserChooseCardStyle);
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        // The refusal dialog names the score needed.
        assertTrue(message.getText().toString().contains(String.valueOf(GameRule.gGeneralUnlockScore)));

        // At exactly the unlock score, the same choice sets the fire flag and style 2, which is
        // row 3 minus one.
        game.gScore[0] = GameRule.gGeneralUnlockScore;
        game.chooseCardLook(1, 3);
        assertEquals(1, PokerCard.gCardStyleFireFlag[0]);
        assertEquals(2, PokerCard.gUserCardStyle);

        // The flag and the choice are cleared, so the new game at 385 must restore both from
        // storage. Its controller is not used.
        PokerCard.gCardStyleFireFlag[0] = 0;
        PokerCard.gUserChooseCardStyle = 0;
        game(home);
        assertEquals(1, PokerCard.gCardStyleFireFlag[0]);
        assertEquals(3, PokerCard.gUserChooseCardStyle);
    }

    @Test
    public void aPickedPictureBecomesTheCustomFaceAndSurvivesARestart() throws Exception {
        homeProgram home = home();
        mainProgram game = game(home).get();
        game.gScore[0] = GameRule.gDefinePictureUnlockScore;
        // With the score at the picture unlock score, choosing the custom entry starts a picker
        // for a result instead of changing the card.
        game.chooseCardLook(0, PokerCard.gCardTypeCustomIndex);
        Intent pick = shadowOf(game).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A 60x90 magenta PNG is registered as the content behind the URI, so the game's content
        // resolver returns these bytes when the result is handled.
        Bitmap picture = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xffff00ff);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        Uri uri = Uri.parse("content://pictures/1");
        shadowOf(game.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes.toByteArray()));
        shadowOf(game).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        // The first saved picture takes sequence 1 and is written under the external-storage
        // folder "iCan", with the photo prefix and "1.jpg".
        assertEquals(1, PokerCard.gCustomFileSeq);
        assertTrue(new File(FileInfo.getDefaultPath("iCan"), GameRule.photoCutPrefix + "1.jpg").exists());
        // The custom face takes the card type one past the last built-in art, that is
        // gCard.length.
        assertEquals(PokerCard.gCard.length, PokerCard.gUserCardType);
        assertMagenta(facePixel(game));

        // The sequence and the cached bitmap are cleared, so the next game must reload the picture
        // from the file.
        PokerCard.gCustomFileSeq = 0;
        PokerCard.gCustomFileBitmap = null;
        mainProgram next = game(home).get();
        assertEquals(1, PokerCard.gCustomFileSeq);
        assertMagenta(facePixel(next));
    }
}
