/*
 * Checks that FilesToDB.LoadFilesToBlobAndSave brings the custom-picture table in line with the
 * picture files in the default "iCan" folder. The test writes two JPEG files and one file that is
 * not an image, then seeds rows 5, 7 and 8 through dbPreferenceAdapter. After the loader runs, it
 * reopens the same database and reads back the remaining sequence numbers. Last, it checks which
 * seat pictures the game screen shows.
 */
package studio.norvavel.iPokerStudShowHand4.free.poker;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import studio.norvavel.iPokerStudShowHand4.free.AppHost;
import studio.norvavel.iPokerStudShowHand4.free.R;
import studio.norvavel.iPokerStudShowHand4.free.dbPreferenceAdapter;
import studio.norvavel.iPokerStudShowHand4.free.mainProgram;
import studio.norvavel.library.file.FileInfo;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilesToDBTest {

    /**
     * Writes a JPEG at quality 90, or plain text bytes when picture is null, so the file exists
     * but cannot be decoded as an image; try-with-resources closes the stream even if compress
     * throws.
     */
    private static void write(File file, Bitmap picture) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (picture != null) picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            else out.write("not a picture".getBytes());
        }
    }

    @Test
    public void addsComputerPicturesAndDropsRowsWithoutAReadableFile() throws Exception {
        AppHost.prepare();
        Context context = RuntimeEnvironment.getApplication();
        // The same database name and version 1 go to both the adapter and FilesToDB, so they read
        // and write one database.
        String db = "sampleuser_iPokerStudShowHand4";
        Bitmap picture = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        // Fills every pixel with one opaque colour, so the bitmap encodes to a real JPEG.
        picture.eraseColor(0xff2060c0);
        File folder = new File(FileInfo.getDefaultPath("iCan"));
        // The folder may not exist yet on a fresh test filesystem; the result is ignored.
        folder.mkdirs();
        write(new File(folder, ".pokerStud4Player0.jpg"), picture);
        write(new File(folder, ".pokerStud47.jpg"), picture);
        // The files whose names end in 7 and 8 correspond to seeded rows 7 and 8; only the first
        // holds a readable picture, and no file ends in 5.
        write(new File(folder, ".pokerStud48.jpg"), null);
        dbPreferenceAdapter adapter = new dbPreferenceAdapter(context, db, null, 1);
        for (int seq : new int[]{5, 7, 8}) adapter.insertCustomPic(seq, picture);
        // Closed before the loader opens its own connection to the same database.
        adapter.close();

        new FilesToDB(context, db, 1).LoadFilesToBlobAndSave();

        adapter = new dbPreferenceAdapter(context, db, null, 1);
        // Sorting by pic_seq makes the list comparison deterministic, with the negative value
        // first.
        Cursor cursor = adapter.select("select pic_seq from preferenceSetupCustomPic order by pic_seq");
        List<Integer> rows = new ArrayList<>();
        while (cursor.moveToNext()) rows.add(cursor.getInt(0));
        cursor.close();
        adapter.close();
        // Row 5 (no file) and row 8 (a file that is not a picture) are expected to be gone, row 7
        // is kept, and the player-0 file is expected to appear as -11.
        assertEquals(List.of(-11, 7), rows);

        // The game shows computer player 0's picture beside its seat, and none for the others.
        mainProgram game = AppHost.game(AppHost.home()).get();
        assertEquals(View.VISIBLE, game.findViewById(R.id.seat1_pic).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.seat2_pic).getVisibility());
    }
}
