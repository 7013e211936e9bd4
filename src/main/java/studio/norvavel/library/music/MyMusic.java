/*
 * Plays one looping background track at a time through a single shared static MediaPlayer, chosen
 * by an integer type. Type 0 stops and resets the player. Types 1 and 2 are first replaced by a
 * random concrete type. Types 3 to 9 each reset the player and load a different raw resource by
 * name before starting it. The player is created on the first positive type and reused by later
 * calls.
 */
package studio.norvavel.library.music;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class MyMusic {
    /**
     * Label resources indexed by the same number playMusic takes; the array length also sets the
     * range of the random picks.
     */
    public static final int[] gMusicTypeStr = {
            R.string.label_play_music_none,
            R.string.label_play_music_random,
            R.string.label_play_music_happy_random,
            R.string.label_play_music_default,
            R.string.label_play_music_default12,
            R.string.label_play_music_default13,
            R.string.label_play_music_default2,
            R.string.label_play_music_default3,
            R.string.label_play_music_default4,
            R.string.label_play_music_default5,
            };
    public static MediaPlayer mp = null;
    public static boolean gAllowCheckMusicFlag = true;
    /**
     * 播放音樂的設定
     * @param musicType 0 = 不播放
     *                  1 = 隨機(全部音樂)
     *                  2 = 隨機(快樂)
     *                  3 = get_outside
     *                  4 = first_steps
     *                  5 = spring_in_my_step
     *                  6 = wedding_invitation
     *                  7 = cataclysmic_molten_core
     *                  8 = xmas
     *                  9 = chinese_new_year
     */
    public static void playMusic(Context context, int musicType) {
        //目前音樂播放器如果是空的，而且傳進來的音樂類別不是不播放，就建立一個新的音樂播放器
        if(mp == null && musicType > 0){
            // A type above 9 also creates the player here but then matches no branch, so nothing
            // starts.
            mp = new MediaPlayer();
        }
        //目前音樂類別是不播放
        if(musicType == 0){
            //音樂播放器 != null
            if(mp != null){
                //音樂播放器停止與重設
                mp.stop();
                mp.reset();
            }
        }
        //目前音樂類別是隨機
        if(musicType == 1){
            //從所有音樂中隨機選一首
            musicType =  (int) (Math.random()*(gMusicTypeStr.length - 3)) + 3;
        }
        //目前音樂類別是隨機(快樂)
        if(musicType == 2){
            //音樂類別設為隨機(快樂)
            musicType =  (int) (Math.random()*(gMusicTypeStr.length - 8)) + 3;
        }
        // Each track branch resets the player before setDataSource, because MediaPlayer accepts a
        // data source only in its idle state; prepare runs synchronously before start.
        if(musicType == 3){
            try{
                mp.stop();
                mp.reset();
                // The android.resource URI finds the track by its raw resource name inside the
                // calling app's package.
                mp.setDataSource(context, Uri.parse("android.resource://"+context.getPackageName()+"/raw/get_outside"));
                mp.prepare();
                mp.setLooping(true);//重覆播放
                mp.start();
            }
            catch (Exception e) {
            }
        }
        if(musicType == 4){
            try{
                mp.stop();
                mp.reset();
                mp.setDataSource(context, Uri.parse("android.resource://"+context.getPackageName()+"/raw/first_steps"));
                mp.prepare();
                mp.setLooping(true);//重覆播放
                mp.start();
            }
            catch (Exception e) {
            }
        }
        // Types 5 to 9 share one try block; as with types 3 and 4, any exception is caught and
        // dropped, so the call ends with no track playing and the caller sees no error.
        try{
            if(musicType == 5){
                mp.stop();
                mp.reset();
                mp.setDataSource(context, Uri.parse("android.resource://"+context.getPackageName()+"/raw/spring_in_my_step"));
                mp.prepare();
                mp.setLooping(true);//重覆播放
                mp.start();
            }
            else if(musicType == 6){
                mp.stop();
                mp.reset();
                mp.setDataSource(context, Uri.parse("android.resource://"+context.getPackageName()+"/raw/wedding_invitation"));
                mp.prepare();
                mp.setLooping(true);//重覆播放
                mp.start();
            }
            else if(musicType == 7){
                mp.stop();
                mp.reset();
                mp.setDataSource(context, Uri.parse("android.resource://"+context.getPackageName()+"/raw/cataclysmic_molten_core"));
                mp.prepare();
                mp.setLooping(true);//重覆播放
                mp.start();
            }
            else if(musicType == 8){
                mp.stop();
                mp.reset();
                mp.setDataSource(context, Uri.parse("android.resource://"+context.getPackageName()+"/raw/xmas"));
                mp.prepare();
                mp.setLooping(true);//重覆播放
                mp.start();
            }
            else if(musicType == 9){
                mp.stop();
                mp.reset();
                mp.setDataSource(context, Uri.parse("android.resource://"+context.getPackageName()+"/raw/chinese_new_year"));
                mp.prepare();
                mp.setLooping(true);//重覆播放
                mp.start();
            }
        }
        catch (Exception e) {
        }
    }
}
