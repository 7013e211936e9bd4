/*
 * Wraps Google Play Games sign-in, leaderboards and achievements in static methods that share
 * static fields. initialGameService must run first to create the sign-in client and record the
 * activity. Each action checks the network; when no account is signed in, it stores its arguments
 * and an action name and opens sign-in under SERVICES_CONNECT. For the stored action to run, the
 * host must pass that result to processOnActivityResult, which replays it. Backups pack a level
 * into leaderboard scores and read them back into gBackupList, and two flags mark when the
 * asynchronous reads are done.
 */
package studio.norvavel.library.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import studio.norvavel.library.R;
import studio.norvavel.library.network.Network;
import studio.norvavel.model.baseModel;

public class MyGameServices {

    /**
     * Request code used when the leaderboard screen is started.
     */
    public static final int SHOW_LEADERBOARD = 1001;
    /**
     * Request code of the sign-in screen; processOnActivityResult expects the data returned under
     * it.
     */
    public static final int SERVICES_CONNECT = 1002;

    /**
     * Null until initialGameService runs; while it is null, connect and every public action skip
     * their Play Games work.
     */
    public static GoogleSignInClient gGoogleSignInClient = null;
    /**
     * Activity from the latest initialGameService call. It starts every sign-in and leaderboard
     * screen and builds every Games client here, whatever activity a caller passes.
     */
    private static Activity gActivity;
    private static boolean gServicesReconnect;
    /**
     * Name of the action to replay after sign-in: submit, leaderboard, submit_leaderboard,
     * backup_game_save or backup_game_read.
     */
    private static String gStatusAfterConnected;
    /**
     * Leaderboard and score held for the replay; set only on the path where sign-in is needed.
     */
    private static String gLeaderboardId;
    private static int gSubmitScore;

    public static ConnectivityManager gConnectivityManager;
    /**
     * Holds the entries to save while sign-in is pending, and later the entries that
     * backupGameInfoReadProcess reads back. Each entry maps type, id and val.
     */
    public static List<Map<String, String>> gBackupList;
    /**
     * Count of leaderboards being read, and how many success callbacks have arrived; when the two
     * are equal, gBackupReadLeaderboardFinished is set.
     */
    private static int gBackupReadLeaderboardCount;
    private static int gBackupReadLeaderboardIndex;
    /**
     * Together with gBackupReadArchieveFinished, marks when gBackupList is complete after a read;
     * both must be true before the list holds every result.
     */
    public static boolean gBackupReadLeaderboardFinished;
    public static boolean gBackupReadArchieveFinished;
    private static List<String> gBackupReadLeaderboardResIdList;

    /**
     * Casts the Object to Activity, so any other type throws ClassCastException.
     */
    public static void initialGameService(Object activityObject){
        // The client is made once; later calls keep it and take the new activity.
        if (gGoogleSignInClient == null){
            Activity gameActivity = (Activity) activityObject;

            gConnectivityManager = (ConnectivityManager)gameActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            gServicesReconnect = false;
            gGoogleSignInClient = GoogleSignIn.getClient(gameActivity, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        }
        gActivity = (Activity) activityObject;
    }

    public static void disconnect(){
    }

    public static void connect(){
        // Returns without a word when there is no connectivity service, no network, no client or
        // no activity. Unlike the other actions, it records no action name.
        if (gConnectivityManager == null || (Network.checkNetworkStatus(gConnectivityManager)==false)){
            return;
        }
        if (gGoogleSignInClient == null || gActivity == null){
            return;
        }
        Intent signInIntent = gGoogleSignInClient.getSignInIntent();
        gActivity.startActivityForResult(signInIntent, SERVICES_CONNECT);
    }

    /**
     * Returns true when an account is already signed in. Otherwise it stores nextProcess for
     * processAfterConnected, shows a toast and opens sign-in through gActivity. It then returns
     * false so the caller stores its own arguments and stops.
     */
    private static boolean CheckConnectedStatus(Activity act, Context cont, int resId, String nextProcess){
        GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(act);
        if (signInAccount == null){
            gStatusAfterConnected=nextProcess;
            Toast.makeText(act, act.getString(R.string.message_play_services_connecting), Toast.LENGTH_LONG).show();

            Intent signInIntent = gGoogleSignInClient.getSignInIntent();
            gActivity.startActivityForResult(signInIntent, SERVICES_CONNECT);

            return false;
        }else{
            return true;
        }
    }

    /**
     * Ignores scores of zero or below. When sign-in is needed, the leaderboard and score are kept
     * for the submit replay. Otherwise the score is widened to long and sent, and any failure is
     * swallowed.
     */
    public static void SubmitScore(Activity act, Context cont, String leaderboard , int score){
        if (score<=0){
            return;
        }

        if (Network.checkNetworkStatus(gConnectivityManager)==false){
            return;
        }

        if (gGoogleSignInClient != null){
            boolean connected = CheckConnectedStatus(act, cont, R.string.message_play_services_connecting_try_again, "submit");

            if (connected==false){
                gLeaderboardId=leaderboard;
                gSubmitScore=score;
                return;
            }

            try {
                long submit_score = score;
                // The long argument selects the private overload, not this method.
                SubmitScore(leaderboard, submit_score);
            }catch (Exception e){}
        }
    }

    private static void SubmitScore(String leaderboard , long score){
        Activity act = gActivity;
        // Uses the last signed-in account; submitScore sends the score without waiting for a
        // result.
        LeaderboardsClient leaderboardsClient = Games.getLeaderboardsClient(act, GoogleSignIn.getLastSignedInAccount(act));

        leaderboardsClient.submitScore(leaderboard, score);
    }

    /**
     * When offline, shows an info dialog naming the leaderboard. Otherwise opens the leaderboard,
     * deferring it through sign-in when needed.
     */
    public static void ShowLeaderboard(Activity act, Context cont, String leaderboard, String leaderboard_name){
        if (Network.checkNetworkStatus(gConnectivityManager)==false){
            String msg=act.getString(R.string.message_network_not_connect, leaderboard_name);
            baseModel.showDialog(cont, act.getString(R.string.dialog_title_info), msg);
            return;
        }

        if (gGoogleSignInClient != null){
            boolean connected = CheckConnectedStatus(act, cont, R.string.message_play_services_connecting_try_again, "leaderboard");

            if (connected==false){
                gLeaderboardId=leaderboard;
                return;
            }

            try {
                ShowLeaderboard(leaderboard);
            }catch (Exception e){}
        }
    }

    private static void ShowLeaderboard(String leaderboard){
        Activity act = gActivity;

        Toast.makeText(act, act.getString(R.string.message_play_services_showing), Toast.LENGTH_LONG).show();

        LeaderboardsClient leaderboardsClient = Games.getLeaderboardsClient(act, GoogleSignIn.getLastSignedInAccount(act));

        // The intent arrives asynchronously, and the screen opens only on success, under
        // SHOW_LEADERBOARD.
        leaderboardsClient.getLeaderboardIntent(leaderboard)
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        gActivity.startActivityForResult(intent, SHOW_LEADERBOARD);
                    }
                });
    }

    /**
     * The network check comes before the score check, so a score of zero or below still shows the
     * leaderboard but is not submitted. The submit_leaderboard replay follows the same rule.
     */
    public static void SubmitScoreAndShowLeaderboard(Activity act, Context cont, String leaderboard, String leaderboard_name, int score){
        if (Network.checkNetworkStatus(gConnectivityManager)==false){
            String msg=act.getString(R.string.message_network_not_connect, leaderboard_name);
            baseModel.showDialog(cont, act.getString(R.string.dialog_title_info), msg);
            return;
        }

        if (gGoogleSignInClient != null){
            boolean connected = CheckConnectedStatus(act, cont, R.string.message_play_services_connecting_try_again, "submit_leaderboard");

            if (connected==false){
                gLeaderboardId=leaderboard;
                gSubmitScore=score;
                return;
            }

            try {
                if (score>0){
                    // The int score widens to long here and goes to the private overload.
                    SubmitScore(leaderboard, score);
                }
                ShowLeaderboard(leaderboard);
            }catch (Exception e){}
        }
    }

    /**
     * Reads the sign-in result. getResult throws ApiException when sign-in did not succeed, and
     * both that case and a null account show the no-account dialog.
     */
    public static void processOnActivityResult(Context cont, Intent data){
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if (account!=null) {
                processAfterConnected(gActivity);
            }else{
                String msg=gActivity.getString(R.string.message_play_services_no_account_error);
                baseModel.showDialog(cont, gActivity.getString(R.string.dialog_title_info), msg);
            }
        } catch (ApiException apiException) {
            String msg=gActivity.getString(R.string.message_play_services_no_account_error);
            baseModel.showDialog(cont, gActivity.getString(R.string.dialog_title_info), msg);
        }
    }

    /**
     * Clears the reconnect flag, then replays the action that CheckConnectedStatus recorded, with
     * the arguments the caller stored beside it.
     */
    public static void processAfterConnected(Activity act){
        gServicesReconnect = false;
        // With no action recorded, for example after connect(), nothing more runs.
        if ("submit".equals(gStatusAfterConnected)){
            SubmitScore(gLeaderboardId, gSubmitScore);
        }else if ("leaderboard".equals(gStatusAfterConnected)){
            ShowLeaderboard(gLeaderboardId);
        }else if ("submit_leaderboard".equals(gStatusAfterConnected)){
            if (gSubmitScore>0){
                SubmitScore(gLeaderboardId, gSubmitScore);
            }

            ShowLeaderboard(gLeaderboardId);

        }else if ("backup_game_save".equals(gStatusAfterConnected)){
            // gBackupList is the list that backupGameInfoSave kept when it deferred.
            backupGameInfoSaveProcess(act, gBackupList);
        }else if ("backup_game_read".equals(gStatusAfterConnected)){
            // This replay rebuilds gBackupList from the stored leaderboard ids.
            backupGameInfoReadProcess(act, gBackupReadLeaderboardResIdList);
        }
    }

    /**
     * Unlocks one achievement by id for the last signed-in account, without waiting for the
     * result.
     */
    private static void ArchieveUnlock(String achieve){
        Activity act = gActivity;
        AchievementsClient achieveClient = Games.getAchievementsClient(act, GoogleSignIn.getLastSignedInAccount(act));
        achieveClient.unlock(achieve);
    }

    /**
     * Appends one entry in the layout that backupGameInfoSaveProcess reads. It acts on type
     * leaderboard with a numeric val, and on type archieve with val unlock.
     */
    public static void addBackupInfo(List backupInfo, String type, String id, String value){
        Map<String, String> map=new HashMap<String, String>();

        map.put("type", type);
        map.put("id", id);
        map.put("val", value);

        backupInfo.add(map);
    }

    /**
     * Shows an offline dialog and stops; or keeps the list in gBackupList and defers the save
     * through sign-in; or saves at once.
     */
    public static void backupGameInfoSave(Activity act, Context cont, List<Map<String, String>> backupInfo){
        if (Network.checkNetworkStatus(gConnectivityManager)==false){
            String msg=act.getString(R.string.message_network_not_connect_for_backup);
            baseModel.showDialog(cont, act.getString(R.string.dialog_title_info), msg);
            return;
        }

        if (gGoogleSignInClient != null){
            boolean connected = CheckConnectedStatus(act, cont, R.string.message_play_services_connecting_try_again, "backup_game_save");

            if (connected==false){
                gBackupList=backupInfo;
                return;
            }

            backupGameInfoSaveProcess(act, backupInfo);
        }


    }

    /**
     * Each entry is handled in its own try, so a malformed entry, such as one with a null type or
     * a non-numeric val, is skipped and the rest still run. The saved toast appears once the loop
     * has issued its requests, before the asynchronous score loads return.
     */
    private static void backupGameInfoSaveProcess(Activity act, List<Map<String, String>> backupInfo){
        Toast.makeText(act, act.getString(R.string.message_play_services_saveing), Toast.LENGTH_LONG).show();

        for (Map<String, String> b:backupInfo) {
            try{
                String type=b.get("type");

                if (type.equals("leaderboard")){
                    // Cumulative
                    int score=Integer.parseInt(b.get("val"));
                    if (score>0){
                        LeaderboardsClient lbsClient = Games.getLeaderboardsClient(gActivity, GoogleSignIn.getLastSignedInAccount(gActivity));
                        // Loads this player's current score; the callback adds one level and
                        // resubmits.
                        lbsClient.loadCurrentPlayerLeaderboardScore(b.get("id"), 2, 0)
                                .addOnSuccessListener(new OnSuccessListener<AnnotatedData<LeaderboardScore>>() {
                                    @Override
                                    public void onSuccess(AnnotatedData<LeaderboardScore> scoreData) {

                                        int gLevel=0;
                                        if (scoreData!=null){
                                            LeaderboardScore score=scoreData.get();
                                            if (score!=null){
                                                // Raw score / 100000000 is the stored level; with no
                                                // score yet it stays 0.
                                                gLevel = (int) (score.getRawScore() / 100000000);
                                            }
                                        }
                                        gLevel++;
                                        // Packs level and value together. A stored 300000450 gives
                                        // level 3, raised to 4, so a val of 120 submits 400000120.
                                        // The long literal keeps the product from overflowing int.
                                        long newScore=gLevel * 100000000L + Integer.parseInt(b.get("val"));
                                        SubmitScore(b.get("id"), newScore);
                                    }
                                });
                    }

                }else if (type.equals("archieve")){
                    // Only val unlock acts; lock entries, as the read path produces them, are left
                    // alone.
                    if (b.get("val").equals("unlock")){
                        ArchieveUnlock(b.get("id"));
                    }
                }
            }catch (Exception e){}
        }

        Toast.makeText(act, act.getString(R.string.message_play_services_saved), Toast.LENGTH_LONG).show();
    }

    /**
     * Same network and sign-in handling as the save; the leaderboard id list is kept for the
     * backup_game_read replay.
     */
    public static void backupGameInfoRead(Activity act, Context cont, List<String> backupInfo){
        if (Network.checkNetworkStatus(gConnectivityManager)==false){
            String msg=act.getString(R.string.message_network_not_connect_for_backup);
            baseModel.showDialog(cont, act.getString(R.string.dialog_title_info), msg);
            return;
        }

        if (gGoogleSignInClient != null){
            boolean connected = CheckConnectedStatus(act, cont, R.string.message_play_services_connecting_try_again, "backup_game_read");

            if (connected==false){
                // Leaderboard res id array
                gBackupReadLeaderboardResIdList=backupInfo;
                return;
            }

            backupGameInfoReadProcess(act, backupInfo);
        }
    }

    /**
     * Reads every listed leaderboard and all achievements into gBackupList. Both reads are
     * asynchronous, and their callbacks append entries in arrival order, not input order. Callers
     * must wait for both finished flags before using the list.
     */
    private static void backupGameInfoReadProcess(Activity act, List<String> leaderboardResId){
        Toast.makeText(act, act.getString(R.string.message_play_services_reading), Toast.LENGTH_LONG).show();

        // clear() empties whatever list gBackupList refers to, including one a caller passed to
        // backupGameInfoSave.
        if (gBackupList != null){
            gBackupList.clear();
        }else{
            gBackupList=new ArrayList<Map<String, String>>();
        }

        // A null or empty id list marks the leaderboard part finished at once.
        gBackupReadLeaderboardCount = (leaderboardResId != null) ? leaderboardResId.size() : 0;
        gBackupReadLeaderboardIndex = 0;
        gBackupReadLeaderboardFinished = false;
        gBackupReadArchieveFinished = false;

        if (gBackupReadLeaderboardCount > 0){
            for (String vLeaderboardResId:leaderboardResId) {
                LeaderboardsClient lbsClient = Games.getLeaderboardsClient(gActivity, GoogleSignIn.getLastSignedInAccount(gActivity));

                Task<AnnotatedData<LeaderboardScore>> task = lbsClient.loadCurrentPlayerLeaderboardScore(vLeaderboardResId, LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC);

                task.addOnSuccessListener(new OnSuccessListener<AnnotatedData<LeaderboardScore>>() {
                    @Override
                    public void onSuccess(AnnotatedData<LeaderboardScore> leaderboardScoreAnnotatedData) {
                        LeaderboardScore lbScore = (leaderboardScoreAnnotatedData != null) ? leaderboardScoreAnnotatedData.get() : null;

                        if (lbScore!=null){
                            Map<String, String> map=new HashMap<String, String>();

                            map.put("type", "leaderboard");
                            map.put("id", vLeaderboardResId);
                            // The remainder below 100000000 strips the level that the save path
                            // adds, so 400000120 gives 120.
                            map.put("val", lbScore.getRawScore()%100000000+"");

                            gBackupList.add(map);
                        }else{
                            Map<String, String> map=new HashMap<String, String>();

                            map.put("type", "leaderboard");
                            map.put("id", vLeaderboardResId);
                            // -1 marks a leaderboard where this player has no score.
                            map.put("val", "-1");

                            gBackupList.add(map);
                        }

                        // Only successful loads advance the index, so the flag turns true once
                        // every request has succeeded.
                        gBackupReadLeaderboardIndex++;
                        if (gBackupReadLeaderboardIndex==gBackupReadLeaderboardCount){
                            gBackupReadLeaderboardFinished=true;
                        }
                    }
                });
            }
        }else{
            gBackupReadLeaderboardFinished=true;
        }

        // Read achievement unlock states
        AchievementsClient achieveClient = Games.getAchievementsClient(gActivity, GoogleSignIn.getLastSignedInAccount(gActivity));
        // load(true) forces a fresh load rather than a cached one.
        achieveClient.load(true).addOnSuccessListener(new OnSuccessListener<AnnotatedData<AchievementBuffer>>() {
            @Override
            public void onSuccess(AnnotatedData<AchievementBuffer> data) {
                AchievementBuffer buff=data.get();

                Iterator<Achievement> it =buff.iterator();

                while(it.hasNext()){
                    Achievement ach = it.next();
                    String id = ach.getAchievementId();
                    boolean isUnlock = (ach.getState() == Achievement.STATE_UNLOCKED);

                    Map<String, String> map=new HashMap<String, String>();

                    map.put("type", "archieve");
                    map.put("id", id);
                    map.put("val", isUnlock?"unlock":"lock");

                    gBackupList.add(map);
                }

                // Releases the buffer after the ids and states have been copied out, then marks
                // achievements done.
                buff.release();
                gBackupReadArchieveFinished=true;
            }
        });

    }
}
