package studio.norvavel.iPokerStudShowHand4.free;

import android.app.Activity;

public class mainProgram extends Activity {
}
