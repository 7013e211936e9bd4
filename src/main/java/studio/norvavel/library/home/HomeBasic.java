/*
 * Home-screen activity: it reads settings from the preferenceSetup table through gDB, builds the
 * home layout with snow and sakura overlays, click sounds and background music, and launches
 * gDestClass with every setting passed as Intent extras. setupDB must be called before onCreate
 * reaches readPreference, and setupDestClass must be called before the start button is used. The
 * setup dialog cycles the protected setting fields, applies most changes at once, and calls
 * savePreference when it closes. gSwitchToOtherActivity is set when the next activity starts and
 * cleared on its result; while it is set, onStop and onDestroy leave the music alone and the
 * process is not killed. Seasonal checks in initialView force snow or holiday music when the
 * stored year is behind the current year.
 */
package studio.norvavel.library.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import studio.norvavel.library.effect.ShimmerFrameLayout;
import studio.norvavel.library.effect.SnowEffect;
import studio.norvavel.library.effect.flower.SakuraEffect;
import studio.norvavel.library.holiday.HolidayLayout;
import studio.norvavel.library.music.MyMusic;
import studio.norvavel.library.view.ViewProcess;
import studio.norvavel.libraryDialog.WallpaperProcess;
import studio.norvavel.model.baseModel;

/**
 * The layout must contain mainContent, startButton, setupButton, rankButton, appTitle_shimmer and
 * button_shimmer, because these are looked up and cast without null checks in the lifecycle
 * methods and initialView.
 */
public class HomeBasic extends Activity {

    protected String gAppName = null;						// 紀錄 app name
    protected int gVersion = 1;							                    // 目前 app 的版本
    /**
     * Set only in getDefault, as "sampleuser_" plus gAppName.
     */
    protected String gPreferenceDB = null;				// 紀錄參數 DB 名稱

    protected String gAdMobKeyword = null;			                        // 紀錄google admob keyword
    protected String gAdMobKeywordDate = null;                              // 啟動廣告日期
    protected String gAdMobKeywordUrl = "";     // 啟動廣告 url
    protected String gPaymentPackageName = null;                              // 付款套件名稱
    /**
     * Read from the "admobNotShowScore" extra with -1 as default, then passed on unchanged in
     * startGame.
     */
    protected int gAdMobNotShowScore;				                    // 超過多少分後就不顯示廣告

    protected int gScreenWidth;							// 紀錄螢幕寬度
    protected int gScreenHeight;						// 紀錄螢幕高度
    /**
     * getDefault sets it to 0, so gAvailableHeight equals gScreenHeight.
     */
    private int gTitleHeight;							// 紀錄標題列高度
    protected int gAdMobHeight;							// 紀錄手機下方廣告列高度
    private int gAvailableWidth;						// 紀錄實際使用遊戲區的寬度
    private int gAvailableHeight;						// 紀錄實際使用遊戲區的高度
    /**
     * Pixels per dp, computed in getDefault; offsets such as 8 * px turn dp sizes into pixels for
     * the music button.
     */
    protected float px = 1f;							                    // for android dpi 轉換為 px

    /**
     * An index into WallpaperProcess.gBackgroundTypeStr as shown in the setup dialog, not a stored
     * type; changeBackgroundType maps it to gBackgroundType.
     */
    protected int gBackgroundTypeTemp = 2;				                // 紀錄背景類型暫存
    protected int gBackgroundType = 1;				                    // 紀錄背景類型
    /**
     * Kept as a one-element array so WallpaperProcess methods that receive it can change the value
     * in place and this class sees the change.
     */
    protected final int[] gBackgroundAlpha = new int[]{180};			    // 紀錄背景透明度
    /**
     * Also a one-element array for in-place updates; changeBackgroundType writes 0 or 1 here for
     * dialog indices 1 and 2.
     */
    protected final int[] gBackgroundAlphaMarkColor = new int[]{1};           // 紀錄遮罩顏色

    /**
     * 0 means music off; the music button and playMusic test it against 0, and it indexes
     * MyMusic.gMusicTypeStr in the dialogs.
     */
    protected int gMusicType = 2;				                            // 紀錄音樂種類

    protected SoundPool soundPool;
    /**
     * Maps 0 to the button-click sound id and 1 to the option-switch sound id, filled in
     * initialData.
     */
    protected HashMap<Integer, Integer> soundPoolMap;
    /**
     * Passed as the maxStreams argument of SoundPool, so at most two effects sound at once.
     */
    private static final int SOUND_COUNT = 2;

    protected SnowEffect se = null;
    protected SakuraEffect sakuraView = null;
    /**
     * 0 none, 1 snow, 2 sakura, 3 both; this indexes gSnowStr and selects the switch cases in the
     * setup dialog.
     */
    protected int gSnowEnable = 0;
    /**
     * initialView compares the current year against this value; snow is forced only when the
     * current year is greater.
     */
    protected int gSnowAutoStartYear = 2012;                    // 啟動在 12 月會自動開啟雪花功能
    protected int gChineseNewYearAutoStartYear = 2012;          // 啟動在 春節 會自動切換音樂
    protected int gSwitchAnimator = 1;                          // 紀錄切換動畫模式，0:關閉 1:縮放動畫 2:左右飛動畫
    protected int gAdsCoverType = 0;                            // 紀錄廣告遮蔽模式

    /**
     * Holo Light themed context used to build both AlertDialogs and passed to openRank.
     */
    protected ContextThemeWrapper cts = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light);
    /**
     * Target of the start-button Intent; setupDestClass must set it before startGame runs.
     */
    Class gDestClass;

    // 設定選項的文字
    private final int[] gSoundStr = {R.string.label_setup_no, R.string.label_setup_yes};
    /**
     * Order matches the gSnowEnable codes 0 to 3.
     */
    private final int[] gSnowStr =
            {
                    R.string.label_fly_effect_no,                           // 飄流動畫關閉
                    R.string.label_fly_effect_snow,                         // only 顯示雪花
                    R.string.label_fly_effect_flower,                       // only 顯示櫻花
                    R.string.label_fly_effect_snow_flower                   // 顯示混合
            };
    private final int[] gSwitchAnimatorStr =
            {
                    R.string.setup_label_switch_animator_none,               // 0:關閉
                    R.string.setup_label_switch_animator_zoom,               // 1:縮放動畫
                    R.string.setup_label_switch_animator_move                // 2:左右飛動畫
            };
    /**
     * Indexed by gAdsCoverType, so that value must stay in 0 to 3.
     */
    private final int[] gAdsCoverStr =
            {
                    R.string.setup_label_ads_cover_0,
                    R.string.setup_label_ads_cover_1,
                    R.string.setup_label_ads_cover_2,
                    R.string.setup_label_ads_cover_3
            };

    /**
     * Also indexes gSoundStr, so only 0 and 1 are valid.
     */
    protected int gSoundEnable = 1;                     // 紀錄是否啟動音效 0:關閉 1:開啟
    /**
     * When false, showSetup hides the whole voice row and skips its listeners.
     */
    protected boolean gVoiceSupportFlag = false;        // 紀錄是否支援語音
    protected int gPlayerVoiceEnable = 0;               // 玩家語音要不要開啟

    protected boolean gAppTestMode = false;             // 紀錄程式是否為測試模式，會影響廣告的顯示
    protected boolean gAppPayment = false;              // 紀錄程式是否為付過款的
    protected boolean gSMarketVersion = false;          // 紀錄程式是否為 SMarket 版本
    /**
     * Set in startGame and cleared in onActivityResult; it blocks a second launch and decides
     * whether onStop pauses the music and onDestroy stops it and kills the process.
     */
    protected boolean gSwitchToOtherActivity = false;   // 紀錄是否切換至其他 activity，若是則不要停止背景音

    /**
     * The mainContent layout, passed to WallpaperProcess so the background is drawn on it.
     */
    private LinearLayout ll = null;
    /**
     * Held in a field so the single-choice listener in changeMusicDialog can dismiss the dialog it
     * belongs to.
     */
    private AlertDialog ad = null;
    /**
     * Must be set through setupDB before onCreate, because readPreference uses it straight away.
     */
    SQLiteOpenHelper gDB = null;    // 紀錄設定 DB

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 設定螢幕為直立式
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // 取得參數
        readPreference();

        // 無標題
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must come before setContentView, which initial runs next through
        // initialView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Runs after readPreference, so the seasonal checks and the first background and music use
        // the stored values.
        initial();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    protected void onStart(){
        // When the flag is false, this start skips resuming the music and re-arms the flag, so
        // only one onStart is skipped.
        if ( MyMusic.gAllowCheckMusicFlag ){
            // 由此類啟動則開啟背景音
            if (MyMusic.mp != null)
                MyMusic.mp.start();
        }
        else {
            // 再次要求檢查音樂狀態
            MyMusic.gAllowCheckMusicFlag = true;
        }
        super.onStart();
    }

    /**
     * The shimmer views come from R.layout.home, which initialView sets during onCreate, before
     * any onResume.
     */
    protected void onResume(){
        ((ShimmerFrameLayout) findViewById(R.id.appTitle_shimmer)).startShimmerAnimation();
        ((ShimmerFrameLayout) findViewById(R.id.button_shimmer)).startShimmerAnimation();
        super.onResume();
    }

    protected void onPause(){
        ((ShimmerFrameLayout) findViewById(R.id.appTitle_shimmer)).stopShimmerAnimation();
        ((ShimmerFrameLayout) findViewById(R.id.button_shimmer)).stopShimmerAnimation();
        super.onPause();
    }

    protected void onStop(){
        // 若不是要切換到其他 activity 的, 則停止音效
        if ( !gSwitchToOtherActivity ){
            // Pauses rather than stops, so onStart can resume the same track.
            if (MyMusic.mp != null && MyMusic.mp.isPlaying() )
                MyMusic.mp.pause();
        }
        super.onStop();
    }

    protected void onDestroy() {
        // Turns off both overlay effects before teardown.
        if (se != null)
            se.setSnowDisabled();
        if (sakuraView != null)
            sakuraView.setSakuraDisabled();
        // 結束主要背景音
        if (!gSwitchToOtherActivity)
        {
            if (MyMusic.mp != null && MyMusic.mp.isPlaying()) {
                MyMusic.mp.stop();
                // Release follows stop, and both run only when music is playing and no other
                // activity was launched.
                MyMusic.mp.release();
            }
        }

        // 全程式結束
        if ( !gSwitchToOtherActivity )
            android.os.Process.killProcess(android.os.Process.myPid());

        super.onDestroy();
    }

    /**
     * Stores the helper that readPreference reads from and closes.
     */
    protected void setupDB( SQLiteOpenHelper db ){ gDB = db; }
    protected void setupDestClass( Class distClass ){
        gDestClass = distClass;
    }

    // 初始化工作
    private void initial() {
        // Data first, so soundPool and soundPoolMap exist before initialView wires the button
        // listeners that play them.
        initialData();
        initialView();

        // The hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    private void initialData() {
        // A fresh create starts with no activity launched, so the next start button press can
        // proceed.
        gSwitchToOtherActivity = false;

        // 載入音效
        soundPool = new SoundPool(SOUND_COUNT, AudioManager.STREAM_MUSIC, 0);
        soundPoolMap = new HashMap<Integer, Integer>();

        // SoundPool.load returns a sound id, which is stored under key 0 and later passed to play.
        soundPoolMap.put(0, soundPool.load(this, R.raw.button_click, 1));
        soundPoolMap.put(1, soundPool.load(this, R.raw.switch_option, 1));
    }

    protected void initialView() {
        // Everything that calls findViewById below depends on this layout being set first.
        setContentView(R.layout.home);

        ll = (LinearLayout)findViewById(R.id.mainContent);

        // 以該年份，現在月日與 12/1 12/25 比較
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());     // 今天日期
        // The date is formatted as yyyyMMdd, so for 20231210 the year is 2023 and thisMMdd is
        // 1210.
        int thisYear = Integer.parseInt(today.substring(0,4));
        // Years before 2015 are raised to 2015 before the seasonal comparisons.
        if (thisYear < 2015) thisYear = 2015; // 最小的開始年份
        int thisMMdd = Integer.parseInt(today.substring(4));

        // 該年份是否降雪慶祝
        if (thisYear > gSnowAutoStartYear && thisMMdd >= 1201 && thisMMdd <= 1225)
        {
            // For example, with a stored year of 2022 and today 20231210, 2023 > 2022 and 1201 <=
            // 1210 <= 1225, so snow is turned on.
            gSnowEnable = 1;        // 降雪
            // Music is forced to type 8 only when it is not already off.
            if(gMusicType != 0)     // 音樂
                gMusicType = 8;
            // Dialog index 15 maps to stored type 14 in changeBackgroundType, so type and index
            // stay consistent.
            if(gBackgroundType >= 3) {   // 背景
                gBackgroundType = 14;
                gBackgroundTypeTemp = 15;
            }
            // With the stored year now equal to thisYear, the year test fails for the rest of the
            // year while this value holds.
            gSnowAutoStartYear = thisYear;  // 更新年份
            savePreference();
        }

        // 該年份是否慶祝春節
        if (thisYear > gChineseNewYearAutoStartYear)
        {
            // The result is compared as a signed day count; the window is -20 to 4 inclusive, so
            // for example -10 switches the music to 9.
            int toChineseNewYear = HolidayLayout.getToChineseNewYearDays(thisYear);
            if ( toChineseNewYear >= -20 && toChineseNewYear <= 4)  // 春節天數差在 -20 到 4 之間
            {
                if(gMusicType != 0) gMusicType = 9;
                gChineseNewYearAutoStartYear = thisYear;  // 更新年份
                savePreference();
            }
        }

        // 產生雪花效果
        se = new SnowEffect(this, gScreenWidth, gAvailableHeight, 100, gSnowEnable == 1 || gSnowEnable == 3, true);
        // addContentView stacks the effect view over the home layout with full-size params.
        addContentView(se, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // Enabled only for codes 2 and 3, so code 3 runs both overlays.
        sakuraView = new SakuraEffect(this, gScreenWidth, gAvailableHeight, gSnowEnable == 2 || gSnowEnable == 3);
        addContentView(sakuraView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        findViewById(R.id.startButton).setOnClickListener(
                new TextView.OnClickListener() {
                    public void onClick(View v) {
                        // Each button plays the click sound (key 0) only when sound is on, then
                        // runs its action.
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(0), 1, 1, 0, 0, 1);
                        startGame();
                    }
                }
        );
        findViewById(R.id.setupButton).setOnClickListener(
                new TextView.OnClickListener() {
                    public void onClick(View v) {
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(0), 1, 1, 0, 0, 1);
                        showSetup();
                    }
                }
        );
        findViewById(R.id.rankButton).setOnClickListener(
                new TextView.OnClickListener() {
                    public void onClick(View v) {
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(0), 1, 1, 0, 0, 1);
                        openRank();
                    }
                }
        );

        // 異動背景種類及音樂，本 activity 要立即反應
        playMusic(gMusicType); // 音樂
        // Converts the stored type and mask colour into a dialog index, and changeBackgroundType
        // turns that index back into a stored type and applies it.
        gBackgroundTypeTemp = WallpaperProcess.getBackgroundSetupIndex(gBackgroundType, gBackgroundAlphaMarkColor[0]);
        changeBackgroundType(gBackgroundTypeTemp, true ); // 背景


        // Delayed 200 ms so the layout has been measured; positions come from the setupButton and
        // button_shimmer bounds.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                RelativeLayout musicLayout = new RelativeLayout(HomeBasic.this);
                gMusicButton = new Button(HomeBasic.this);

                // 若 setupButton 還沒出現的話先不執行
                if ( findViewById(R.id.setupButton).getTop() == 0 )
                    return;

                if(gMusicType != 0)
                    gMusicButton.setBackgroundResource(R.drawable.music_on_button);
                else
                    gMusicButton.setBackgroundResource(R.drawable.music_off_button);

                // The square side is setupButton height minus 8 dp. For example, with height 120
                // px and px 3, the side is 96 px, placed 5 dp right of setupButton and 4 dp below
                // its top in button_shimmer coordinates.
                gMusicButton.setLayoutParams(ViewProcess.setRelativeLayoutParams ((findViewById(R.id.setupButton).getHeight() - (int) (8 * px)),
                        (findViewById(R.id.setupButton).getHeight() - (int) (8 * px)),
                        findViewById(R.id.button_shimmer).getLeft() + findViewById(R.id.setupButton).getRight() + (int) (5 * px),
                        findViewById(R.id.button_shimmer).getTop() + findViewById(R.id.setupButton).getTop()+ (int) (4 * px))
                );
                gMusicButton.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View arg0) {

                            // When music is on, the button turns it off through playMusic(0); when
                            // it is off, the button opens the track chooser.
                            if (gMusicType != 0)
                                playMusic(0);
                            else
                                changeMusicDialog();
                        }
                    }
                );
                musicLayout.addView(gMusicButton);
                // A full-screen RelativeLayout holds the button, so the absolute margins are
                // measured from the screen origin.
                HomeBasic.this.addContentView(musicLayout, ViewProcess.setRelativeLayoutParams(gScreenWidth, gScreenHeight, 0, 0));
            }
        }, 200);
    }


    /**
     * Guards, builds the Intent with every setting, launches it for a result and picks the enter
     * animation.
     */
    protected void startGame() {

        // 檢查是否重複進入
        if ( gSwitchToOtherActivity)
            return;

        // 若 MANUFACTURER = "unknown" 則視為測試模式
        if (Build.MANUFACTURER.equals("unknown"))
            gAppTestMode = true;

        // 換到主活動
        Intent intent = new Intent();
        intent.setClass(this, gDestClass);
        // Set before launching, so a second tap returns early and onStop/onDestroy keep the music
        // while the next activity runs.
        gSwitchToOtherActivity = true;

        // 傳遞預設值
        intent.putExtra("appTestMode", gAppTestMode);
        // The extra keys must match the keys the destination reads; they are also the keys
        // getDefault reads for the ad and payment values.
        intent.putExtra("appPayment", gAppPayment);
        intent.putExtra("vSMarketVersion", gSMarketVersion);
        intent.putExtra("admobKeyword", gAdMobKeyword);
        intent.putExtra("admobNotShowScore", gAdMobNotShowScore);
        intent.putExtra("paymentPackage", gPaymentPackageName);

        intent.putExtra("musicType", gMusicType);
        intent.putExtra("backgroundType", gBackgroundType);
        intent.putExtra("backgroundAlpha", gBackgroundAlpha[0]);
        intent.putExtra("backgroundAlphaMarkColor", gBackgroundAlphaMarkColor[0]);
        intent.putExtra("snowEnable", gSnowEnable);
        intent.putExtra("snowStartYear", gSnowAutoStartYear);
        intent.putExtra("chNewYearStartYear", gChineseNewYearAutoStartYear);

        intent.putExtra("soundEnable", gSoundEnable);
        intent.putExtra("voiceEnable", gPlayerVoiceEnable);
        intent.putExtra("switchAnimator", gSwitchAnimator);
        intent.putExtra("coverAdsType", gAdsCoverType);
        // Request code 0; onActivityResult does not check the request or result codes.
        startActivityForResult(intent, 0);

        // 進場出場動畫
        if( gSwitchAnimator == 1) // 縮放
            overridePendingTransition(R.anim.scale_zoom_alpha_in, R.anim.no_animation);
        else if (gSwitchAnimator == 2) // 左右飛動畫
            overridePendingTransition(R.anim.slide_left_in, R.anim.no_animation);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Clears the launch flag so the start button works again and lifecycle music handling
        // returns to normal.
        gSwitchToOtherActivity = false;
        // The returned background type is read from a static in WallpaperProcess, not from the
        // result Intent.
        if ( gBackgroundType != WallpaperProcess.gBackgroundTypeReturnValue ){
            gBackgroundType = WallpaperProcess.gBackgroundTypeReturnValue;
            gBackgroundTypeTemp = WallpaperProcess.getBackgroundSetupIndex(gBackgroundType, gBackgroundAlphaMarkColor[0]);
            changeBackgroundType(gBackgroundTypeTemp, true ); // 背景
        }

        // 重新讀取設定值
        readPreference();

        // gMusicButton stays null until the delayed runnable runs, and the catch absorbs the
        // exception that causes.
        try {
            // 異動音樂按鈕reSource
            if(gMusicType != 0)
                gMusicButton.setBackgroundResource(R.drawable.music_on_button);
            else
                gMusicButton.setBackgroundResource(R.drawable.music_off_button);
        }
        catch (Exception e){
            // 不予理會
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void showSetup(){
        LayoutInflater factory = LayoutInflater.from(this);
        // Final so the many anonymous listeners below can update the row labels in this view.
        final View vDialogView = factory.inflate(R.layout.home_setup, null);

        TextView more = ((TextView)vDialogView.findViewById(R.id.more_setup_text));
        // Html.fromHtml renders the markup held in the string resource.
        more.setText( Html.fromHtml(getString(R.string.label_more_setup)) );

        ( (TextView) vDialogView.findViewById(R.id.music_setup_text) ).setText( MyMusic.gMusicTypeStr[gMusicType] );
        ( (TextView) vDialogView.findViewById(R.id.music_setup_num) ).setText( (gMusicType + 1) + "/" + MyMusic.gMusicTypeStr.length );
        vDialogView.findViewById(R.id.music_setup_previous).setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        // The click plays before the index changes; every row wraps at both ends
                        // and shows a counter of index + 1 over the row length.
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
                        gMusicType--;
                        // Wraps from 0 to the last track, for example to 9 when there are 10
                        // entries.
                        if ( gMusicType < 0 ) gMusicType = MyMusic.gMusicTypeStr.length - 1;
                        ( (TextView) vDialogView.findViewById(R.id.music_setup_text) ).setText(MyMusic.gMusicTypeStr[gMusicType]);
                        ( (TextView) vDialogView.findViewById(R.id.music_setup_num) ).setText( (gMusicType + 1) + "/" + MyMusic.gMusicTypeStr.length );

                        if(gMusicType == 0)
                            gMusicButton.setBackgroundResource(R.drawable.music_off_button);
                        else
                            gMusicButton.setBackgroundResource(R.drawable.music_on_button);

                        // Starts the chosen track right away, so the user hears it while browsing.
                        MyMusic.playMusic( getBaseContext(), gMusicType );
                    }
                }
        );
        vDialogView.findViewById(R.id.music_setup_next).setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);

                        gMusicType++;
                        // Wraps past the last track back to 0, which is music off.
                        if ( gMusicType == MyMusic.gMusicTypeStr.length ) gMusicType = 0;
                        (  (TextView) vDialogView.findViewById(R.id.music_setup_text) ).setText(MyMusic.gMusicTypeStr[gMusicType]);
                        (  (TextView) vDialogView.findViewById(R.id.music_setup_num) ).setText( (gMusicType + 1) + "/" + MyMusic.gMusicTypeStr.length );

                        if(gMusicType == 0)
                            gMusicButton.setBackgroundResource(R.drawable.music_off_button);
                        else
                            gMusicButton.setBackgroundResource(R.drawable.music_on_button);

                        MyMusic.playMusic( getBaseContext(), gMusicType );
                    }
                }
        );

        ( (TextView) vDialogView.findViewById(R.id.sound_setup_text) ).setText(  gSoundStr[gSoundEnable]  );
        ( (TextView) vDialogView.findViewById(R.id.sound_setup_num) ).setText( (gSoundEnable + 1) + "/" + gSoundStr.length );
        vDialogView.findViewById(R.id.sound_setup_previous).setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        // The sound flag is tested before the toggle, so turning sound off plays
                        // the click (1 then 0) and turning it on does not.
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
                        gSoundEnable--;
                        if ( gSoundEnable < 0 ) gSoundEnable = gSoundStr.length - 1;
                        ( (TextView) vDialogView.findViewById(R.id.sound_setup_text) ).setText(  gSoundStr[gSoundEnable]  );
                        ( (TextView) vDialogView.findViewById(R.id.sound_setup_num) ).setText( (gSoundEnable + 1) + "/" + gSoundStr.length );
                    }
                }
        );
        vDialogView.findViewById(R.id.sound_setup_next).setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
                        gSoundEnable++;
                        if ( gSoundEnable == gSoundStr.length ) gSoundEnable = 0;
                        ( (TextView) vDialogView.findViewById(R.id.sound_setup_text) ).setText(  gSoundStr[gSoundEnable]  );
                        ( (TextView) vDialogView.findViewById(R.id.sound_setup_num) ).setText( (gSoundEnable + 1) + "/" + gSoundStr.length );
                    }
                }
        );

        // The voice row reuses the yes/no labels of gSoundStr, so gPlayerVoiceEnable must stay 0
        // or 1.
        if ( gVoiceSupportFlag ) {
            ((TextView) vDialogView.findViewById(R.id.voice_setup_text)).setText(gSoundStr[gPlayerVoiceEnable]);
            ((TextView) vDialogView.findViewById(R.id.voice_setup_num)).setText((gPlayerVoiceEnable + 1) + "/" + gSoundStr.length);
            vDialogView.findViewById(R.id.voice_setup_previous).setOnClickListener(
                    new Button.OnClickListener() {
                        public void onClick(View v) {
                            if (gSoundEnable == 1)
                                soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
                            gPlayerVoiceEnable--;
                            if (gPlayerVoiceEnable < 0) gPlayerVoiceEnable = gSoundStr.length - 1;
                            ((TextView) vDialogView.findViewById(R.id.voice_setup_text)).setText(gSoundStr[gPlayerVoiceEnable]);
                            ((TextView) vDialogView.findViewById(R.id.voice_setup_num)).setText((gPlayerVoiceEnable + 1) + "/" + gSoundStr.length);
                        }
                    }
            );
            vDialogView.findViewById(R.id.voice_setup_next).setOnClickListener(
                    new Button.OnClickListener() {
                        public void onClick(View v) {
                            if (gSoundEnable == 1)
                                soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
                            gPlayerVoiceEnable++;
                            if (gPlayerVoiceEnable == gSoundStr.length) gPlayerVoiceEnable = 0;
                            ((TextView) vDialogView.findViewById(R.id.voice_setup_text)).setText(gSoundStr[gPlayerVoiceEnable]);
                            ((TextView) vDialogView.findViewById(R.id.voice_setup_num)).setText((gPlayerVoiceEnable + 1) + "/" + gSoundStr.length);
                        }
                    }
            );
        }
        else {
            // 無支援語音，將整個 layout 隱藏
            vDialogView.findViewById(R.id.voice_setup_layout).setVisibility(View.GONE);
        }

        ( (TextView) vDialogView.findViewById(R.id.background_setup_text) ).setText(  WallpaperProcess.gBackgroundTypeStr[gBackgroundTypeTemp]  );
        ( (TextView) vDialogView.findViewById(R.id.background_setup_num) ).setText( (gBackgroundTypeTemp + 1) + "/" + WallpaperProcess.gBackgroundTypeStr.length );
        vDialogView.findViewById(R.id.background_setup_previous).setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
                        gBackgroundTypeTemp--;
                        if ( gBackgroundTypeTemp < 0 ) gBackgroundTypeTemp = WallpaperProcess.gBackgroundTypeStr.length - 1;
                        ( (TextView) vDialogView.findViewById(R.id.background_setup_text) ).setText(  WallpaperProcess.gBackgroundTypeStr[gBackgroundTypeTemp]  );
                        ( (TextView) vDialogView.findViewById(R.id.background_setup_num) ).setText( (gBackgroundTypeTemp + 1) + "/" + WallpaperProcess.gBackgroundTypeStr.length );
                        // Applies the background immediately; the startUpFlag argument is not
                        // read.
                        changeBackgroundType(gBackgroundTypeTemp, false);
                    }
                }
        );
        vDialogView.findViewById(R.id.background_setup_next).setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
                        gBackgroundTypeTemp++;
                        if ( gBackgroundTypeTemp == WallpaperProcess.gBackgroundTypeStr.length ) gBackgroundTypeTemp = 0;
                        ( (TextView) vDialogView.findViewById(R.id.background_setup_text) ).setText(  WallpaperProcess.gBackgroundTypeStr[gBackgroundTypeTemp]  );
                        ( (TextView) vDialogView.findViewById(R.id.background_setup_num) ).setText( (gBackgroundTypeTemp + 1) + "/" + WallpaperProcess.gBackgroundTypeStr.length );
                        changeBackgroundType(gBackgroundTypeTemp, false);
                    }
                }
        );
        vDialogView.findViewById(R.id.background_setup_text).setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        // 透明度僅背景 1、2 支援設定
                        if ( gBackgroundTypeTemp == 1 || gBackgroundTypeTemp == 2){
                            // 改變透明度，立即要呈現
                            WallpaperProcess.openAlphaDialog(HomeBasic.this, ll, gBackgroundAlpha, gBackgroundAlphaMarkColor, true, false);
                        }
                    }
                }
        );

        ( (TextView) vDialogView.findViewById(R.id.snow_setup_text) ).setText(  gSnowStr[gSnowEnable]  );
        ( (TextView) vDialogView.findViewById(R.id.snow_setup_num) ).setText( (gSnowEnable + 1) + "/" + gSnowStr.length );
        vDialogView.findViewById(R.id.snow_setup_previous).setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
                        gSnowEnable--;
                        if ( gSnowEnable < 0 ) gSnowEnable = gSnowStr.length - 1;
                        ( (TextView) vDialogView.findViewById(R.id.snow_setup_text) ).setText( gSnowStr[gSnowEnable]  );
                        ( (TextView) vDialogView.findViewById(R.id.snow_setup_num) ).setText( (gSnowEnable + 1) + "/" + gSnowStr.length );

                        // Applies the new snow code to both overlays: 0 none, 1 snow only, 2
                        // sakura only, 3 both.
                        switch (gSnowEnable){
                            case 0:
                                se.setSnowDisabled();
                                sakuraView.setSakuraDisabled();
                                break;
                            case 1:
                                se.setSnowEnabled();
                                sakuraView.setSakuraDisabled();
                                break;
                            case 2:
                                se.setSnowDisabled();
                                sakuraView.setSakuraEnabled();
                                break;
                            case 3:
                                se.setSnowEnabled();
                                sakuraView.setSakuraEnabled();
                                break;
                        }
                    }
                }
        );
        vDialogView.findViewById(R.id.snow_setup_next).setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
                        gSnowEnable++;
                        if ( gSnowEnable == gSnowStr.length ) gSnowEnable = 0;
                        ( (TextView) vDialogView.findViewById(R.id.snow_setup_text) ).setText(  gSnowStr[gSnowEnable]  );
                        ( (TextView) vDialogView.findViewById(R.id.snow_setup_num) ).setText( (gSnowEnable + 1) + "/" + gSnowStr.length );
                        // Same mapping as the previous-button handler.
                        switch (gSnowEnable){
                            case 0:
                                se.setSnowDisabled();
                                sakuraView.setSakuraDisabled();
                                break;
                            case 1:
                                se.setSnowEnabled();
                                sakuraView.setSakuraDisabled();
                                break;
                            case 2:
                                se.setSnowDisabled();
                                sakuraView.setSakuraEnabled();
                                break;
                            case 3:
                                se.setSnowEnabled();
                                sakuraView.setSakuraEnabled();
                                break;
                        }
                    }
                }
        );

        ((TextView) vDialogView.findViewById(R.id.switch_setup_text) ).setText(  gSwitchAnimatorStr[gSwitchAnimator]  );
        ((TextView) vDialogView.findViewById(R.id.switch_setup_num) ).setText( (gSwitchAnimator + 1) + "/" + gSwitchAnimatorStr.length );
        vDialogView.findViewById(R.id.switch_setup_previous).setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
                        // Only the field changes here; the new animation takes effect on the next
                        // startGame.
                        gSwitchAnimator--;
                        if ( gSwitchAnimator < 0 ) gSwitchAnimator = gSwitchAnimatorStr.length - 1;
                        ((TextView) vDialogView.findViewById(R.id.switch_setup_text) ).setText( gSwitchAnimatorStr[gSwitchAnimator]  );
                        ((TextView) vDialogView.findViewById(R.id.switch_setup_num) ).setText( (gSwitchAnimator + 1) + "/" + gSwitchAnimatorStr.length );
                    }
                }
        );
        vDialogView.findViewById(R.id.switch_setup_next).setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
                        gSwitchAnimator++;
                        if ( gSwitchAnimator == gSwitchAnimatorStr.length ) gSwitchAnimator = 0;
                        ( (TextView) vDialogView.findViewById(R.id.switch_setup_text) ).setText(  gSwitchAnimatorStr[gSwitchAnimator]  );
                        ( (TextView) vDialogView.findViewById(R.id.switch_setup_num) ).setText( (gSwitchAnimator + 1) + "/" + gSwitchAnimatorStr.length );
                    }
                }
        );

        ((TextView) vDialogView.findViewById(R.id.cover_setup_text) ).setText(  gAdsCoverStr[gAdsCoverType]  );
        ((TextView) vDialogView.findViewById(R.id.cover_setup_num) ).setText( (gAdsCoverType + 1) + "/" + gAdsCoverStr.length );
        vDialogView.findViewById(R.id.cover_setup_previous).setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
                        // Only stored and passed to the next activity as "coverAdsType"; nothing
                        // on this screen uses it.
                        gAdsCoverType--;
                        if ( gAdsCoverType < 0 ) gAdsCoverType = gAdsCoverStr.length - 1;
                        ((TextView) vDialogView.findViewById(R.id.cover_setup_text) ).setText( gAdsCoverStr[gAdsCoverType]  );
                        ((TextView) vDialogView.findViewById(R.id.cover_setup_num) ).setText( (gAdsCoverType + 1) + "/" + gAdsCoverStr.length );
                    }
                }
        );
        vDialogView.findViewById(R.id.cover_setup_next).setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        if ( gSoundEnable == 1 )
                            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
                        gAdsCoverType++;
                        if ( gAdsCoverType == gAdsCoverStr.length ) gAdsCoverType = 0;
                        ( (TextView) vDialogView.findViewById(R.id.cover_setup_text) ).setText(  gAdsCoverStr[gAdsCoverType]  );
                        ( (TextView) vDialogView.findViewById(R.id.cover_setup_num) ).setText( (gAdsCoverType + 1) + "/" + gAdsCoverStr.length );
                    }
                }
        );

        // Both OK and cancel save, so changes made in the dialog are kept either way, since they
        // were already applied to the fields.
        AlertDialog setupDlg = new AlertDialog.Builder( cts )
                .setTitle( R.string.label_home_setup )
                .setView(vDialogView)
                .setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        savePreference();	// 儲存設定值
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        savePreference();	// 儲存設定值
                    }
                })
                .create();

        Window window = setupDlg.getWindow();
        // The screen behind is dimmed only 5%, leaving the live background and effect changes
        // visible.
        window.setDimAmount(0.05f);
        setupDlg.show();
    }

    protected void openRank(){ baseModel.myViewAllApp(cts, 0 ); }

    // 取得螢幕參數
    protected void getDefault() {

        // 取得 admob keyword, payment package name
        gAdMobKeyword = getIntent().getStringExtra("admobKeyword");
        // Ad and payment values arrive as Intent extras; missing strings stay null, and missing
        // booleans default to false.
        gPaymentPackageName = getIntent().getStringExtra("paymentPackage");
        gAppTestMode = getIntent().getBooleanExtra("appTestMode", false);
        gAppPayment = getIntent().getBooleanExtra("appPayment", false);
        gAdMobNotShowScore = getIntent().getIntExtra("admobNotShowScore", -1);

        gSMarketVersion = getIntent().getBooleanExtra("vSMarketVersion", false);

        // for android 取得螢幕參數用
        px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics());
        gTitleHeight = 0;

        // 紀錄遊戲名字
        String packageName = getPackageName();
        // Drops the last package segment, then takes the one before it: "x.y.game.main" gives
        // "game".
        String fullPackageName = packageName.substring(0, packageName.lastIndexOf("."));
        gAppName = fullPackageName.substring(fullPackageName.lastIndexOf(".")+1);

        // Version Check
        try {
            // Any exception leaves gVersion at its default of 1.
            gVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) { }

        // Preference DB
        gPreferenceDB = "sampleuser_" + gAppName;

        // 取得螢幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        gScreenWidth = dm.widthPixels;
        gScreenHeight = dm.heightPixels;

        // 確保 gScreenWidth < gScreenHeight
        if (gScreenWidth > gScreenHeight){
            // Swaps the values so width is the shorter side, matching the forced portrait
            // orientation.
            int temp = gScreenWidth; gScreenWidth = gScreenHeight; gScreenHeight = temp;
        }

        // 設定廣告高度、可用寬高
        gAdMobHeight = 0;
        gAvailableWidth = gScreenWidth;
        gAvailableHeight = gScreenHeight - gTitleHeight;
    }

    // 讀取設定值
    protected void readPreference() {
        // gDB must already be set; the helper is closed at the end of this method.
        SQLiteDatabase dbR = gDB.getReadableDatabase();

        Cursor cursor = dbR.rawQuery(
                "select background_type, background_alpha, background_alpha_mark " +
                "     , music_type, sound_enable, snow_enable, snow_autostart_year " +
                "     , ch_new_year_autostart_year, switch_animator, cover_ads_type " +
                "     , player_voice_enable " +
                "  from preferenceSetup"
                ,
                null
        );

        // 讀取參數(不另存)
        if ( cursor != null && cursor.getCount() > 0 ) {
            // Every row is read in turn, so the last row wins; with no rows the fields keep their
            // current values.
            cursor.moveToFirst();
            do{
                gBackgroundType = cursor.getInt( cursor.getColumnIndexOrThrow( "background_type" ) );
                gBackgroundAlpha[0] = cursor.getInt( cursor.getColumnIndexOrThrow( "background_alpha" ) );
                gBackgroundAlphaMarkColor[0] = cursor.getInt( cursor.getColumnIndexOrThrow( "background_alpha_mark" ) );
                gMusicType = cursor.getInt( cursor.getColumnIndexOrThrow( "music_type" ) );
                gSoundEnable = cursor.getInt( cursor.getColumnIndexOrThrow( "sound_enable" ) );
                gPlayerVoiceEnable = cursor.getInt( cursor.getColumnIndexOrThrow( "player_voice_enable" ) );
                gSnowEnable = cursor.getInt( cursor.getColumnIndexOrThrow( "snow_enable" ) );
                gSnowAutoStartYear = cursor.getInt( cursor.getColumnIndexOrThrow( "snow_autostart_year" ) );
                gChineseNewYearAutoStartYear = cursor.getInt( cursor.getColumnIndexOrThrow( "ch_new_year_autostart_year" ) );
                gSwitchAnimator = cursor.getInt( cursor.getColumnIndexOrThrow( "switch_animator" ) );
                gAdsCoverType = cursor.getInt( cursor.getColumnIndexOrThrow( "cover_ads_type" ) );
            } while ( cursor.moveToNext() );
        }
        // The cursor is closed and then the helper is closed, so each call opens the database
        // again.
        cursor.close();
        gDB.close();
    }

    // 儲存設定值
    protected void savePreference() {}

    private Button gMusicButton = null;
    /**
     * Lists all tracks with the current one pre-checked; choosing one plays it and dismisses the
     * dialog.
     */
    private void changeMusicDialog(){

        CharSequence[] items = new CharSequence[MyMusic.gMusicTypeStr.length];
        for (int i=0; i<items.length; i++)
        {
            // gMusicTypeStr holds string resource ids, so each one is resolved to text here.
            items[i] = getString(MyMusic.gMusicTypeStr[i]);
        }
        ad = new AlertDialog.Builder( cts )
                .setTitle( getString(R.string.title_change_music) )
                .setSingleChoiceItems(items, gMusicType, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // playMusic updates gMusicType and the button icon before the dialog is
                        // dismissed.
                        playMusic(which);
                        ad.dismiss();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Cancelling leaves the music and gMusicType unchanged.
                    public void onCancel(DialogInterface dialog) {
                    }
                })
                .create();
        WindowManager.LayoutParams wmlp = ad.getWindow().getAttributes();
        // The animation style is set on the window attributes before show so it applies when the
        // dialog opens.
        wmlp.windowAnimations = R.style.DialogAnimations_Default;
        ad.show();
    }

    private void playMusic(int musicType){

        // Returns early when MyMusic.mp is non-null and the requested type equals the current one,
        // except for types 1 and 2, which always restart. For example, 8 while 8 is playing
        // returns, but 1 while 1 is playing goes on.
        if (MyMusic.mp != null && musicType != 1 && musicType != 2 && musicType == gMusicType) return;

        gMusicType = musicType;
        // The button may not exist yet, because the delayed runnable creates it.
        if ( gMusicButton != null ){
            if(gMusicType == 0)
                gMusicButton.setBackgroundResource(R.drawable.music_off_button);
            else
                gMusicButton.setBackgroundResource(R.drawable.music_on_button);
        }

        // Delegates playback, including type 0, to MyMusic.
        MyMusic.playMusic(getBaseContext(), musicType);
    }

    /**
     * Maps a setup-dialog index to a stored background type. Index 0 maps to type 0. Indices 1 and
     * 2 both map to type 1, with mask colour 0 and 1 respectively. Index 3 maps to type 2. Any
     * index n from 4 up maps to n - 1, so 15 maps to 14. startUpFlag is not read.
     */
    private void changeBackgroundType(int backgroundType, boolean startUpFlag){

        if ( backgroundType == 0 ){
            gBackgroundType = 0;
        }
        else if ( backgroundType == 1 ){
            gBackgroundType = 1;
            gBackgroundAlphaMarkColor[0] = 0;
        }
        else if ( backgroundType == 2 ){
            gBackgroundType = 1;
            gBackgroundAlphaMarkColor[0] = 1;
        }
        else if ( backgroundType == 3 ){
            gBackgroundType = 2;
        }
        else{
            gBackgroundType = backgroundType - 1;
        }

        // Passes the one-element arrays so WallpaperProcess can read and change the alpha and mask
        // values in place, and draws on ll.
        WallpaperProcess.changeBackgroundType(this, ll, gBackgroundType, gBackgroundAlpha, gBackgroundAlphaMarkColor, false, false);
    }
}
