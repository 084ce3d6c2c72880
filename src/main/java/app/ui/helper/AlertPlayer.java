/*
 * Plays a looping raw audio alert for a fixed duration, optionally with a repeating vibration, and
 * follows the device ringer mode. playWithRingerMode sets the soundEnabled and vibrateEnabled
 * flags from the ringer mode, then calls play and startVibration. Each of these posts a delayed
 * Handler task that later calls stopPlayback or stopVibration. One shared instance holds the
 * MediaPlayer, the flags and both handlers. A second play while a sound is running is refused
 * rather than overlapped, and stopAll ends both effects early and drops their pending stop tasks.
 */
package app.ui.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;

import androidx.annotation.RawRes;

import app.util2.Logger;
import app.nurse.core.AppContextHolder;

public class AlertPlayer {

    @SuppressLint("StaticFieldLeak")
    private static AlertPlayer instance;
    private Context context;
    private MediaPlayer player;
    private Handler stopHandler;
    private Handler vibrateHandler;
    private boolean soundEnabled = true;
    private boolean vibrateEnabled = true;
    private boolean vibrating = false;

    private AlertPlayer(){
        context = AppContextHolder.getInstance().getContext();
    }

    public static AlertPlayer getInstance(){
        if(instance == null){
            instance = new AlertPlayer();
        }
        return instance;
    }

    /**
     * 如果正在播放，则从头重新播放，否则开始播放
     */
    private void resumeOrPlay(@RawRes int resId, long time){
        // Used by the error listener. A player that still reports playing is rewound to the start;
        // otherwise play builds a fresh player with the same duration.
        if(player != null && player.isPlaying()){
            player.seekTo(0);
        }else{
            play(resId, time);
        }
    }

    private void startVibration(long time){
        if(!vibrateEnabled){
            Logger.log("当前模式为静音，无法开启震动！");
            return;
        }
        // This flag stops a second call from stacking another vibration and another stop timer;
        // stopVibration clears it.
        if(vibrating){
            Logger.log("设备已经处于正在震动的状态，无法再次调用震动！");
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (!vibrator.hasVibrator()) {
            return;
        }
        // 定义震动模式，数组表示[震动持续时间, 停止时间,震动持续时间, 停止时间,...]
        long[] pattern = {500, 500};
        // Per the platform API, the first pattern entry is an off delay, so this cycles 500 ms off
        // and 500 ms on. Repeat index 0 loops the pattern until cancel, so the delayed
        // stopVibration posted below is what ends it.
        vibrator.vibrate(pattern, 0);
        vibrating = true;
        if(vibrateHandler == null){
            // new Handler() binds to the calling thread's Looper, so the first caller must be on a
            // thread that has one, such as the main thread.
            vibrateHandler = new Handler();
        }
        vibrateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopVibration();
            }
        }, time);
    }

    private void scheduleStop(long time){
        if(stopHandler == null){
            stopHandler = new Handler();
        }
        stopHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopPlayback();
            }
        }, time);
    }

    public void playWithRingerMode(@RawRes int resId, boolean needVibration, long time){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A ringer mode other than these three leaves the flags as an earlier call set them. The
        // flags persist on the shared instance, so they also govern later direct calls to play.
        if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL){
            vibrateEnabled = true;
            soundEnabled = true;
        }else if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT){
            soundEnabled = false;
            vibrateEnabled = false;
        }else if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE){
            vibrateEnabled = true;
            soundEnabled = false;
        }
        // In silent mode, play and startVibration both log and return without effect.
        play(resId, time);
        if(needVibration){
            startVibration(time);
        }
    }

    /**
     * 播放指定的音频，该音频需要放到raw目录下
     * @param resId 音频资源Id
     * @param time 持续播放时间，单位毫秒
     */
    public void play(@RawRes int resId, long time){
        if(!soundEnabled){
            Logger.log("当前模式为静音，无法播放声音！");
            return;
        }
        // A stopped or finished player is released before a new one is built. A player that is
        // still playing causes this call to be refused.
        if(player != null){
            if(player.isPlaying()){
                Logger.log("当前正在播放声音，无法再次调用播放！");
                return;
            }
            player.release();
            player = null;
        }
        try {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor fd = context.getResources().openRawResourceFd(resId);
            if(fd != null){
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                //添加循环播放状态
                player.setLooping(true);
                // The descriptor can be closed once setDataSource has taken it.
                fd.close();
                //设置声音大小0-1：左声道就是0到1、右声道就是0到1
                player.setVolume(0.50f, 0.50f);
                // Preparation runs in the background. start and the stop timer wait for
                // onPrepared, so the duration counts from when sound actually begins; with looping
                // on, the sound repeats until that timer calls stopPlayback.
                player.prepareAsync();
                //在播放音频资源之前，必须调用Prepare方法完成些等待工作
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        //准备完成后才能调用start播放
                        player.start();
                        scheduleStop(time);//定时停止
                    }
                });
                //播放完成后的回调
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        Logger.log("OnCompletionListener: 播放完毕");
                        mp.seekTo(0);
                    }
                });
                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // 出错时尝试从头开始再次播放
                        resumeOrPlay(resId, time);
                        // 返回 false 将会调用 OnCompletionListener 的 onCompletion() 方法
                        return false;
                    }
                });
            }else{
                Logger.log("音频文件资源没找到");
            }
        } catch (Exception e) {
            Logger.log("播放出错：" + e.getMessage());
            // The field is reset so the next play call does not find a stale instance.
            player = null;
        }
    }

    public void stopAll(){
        stopPlayback();
        stopVibration();
    }

    public void stopVibration(){
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Clearing vibrating lets startVibration run again. Removing callbacks drops a pending
        // timed stop so it cannot cut off a later vibration.
        vibrator.cancel();
        vibrating = false;
        if(vibrateHandler != null){
            vibrateHandler.removeCallbacksAndMessages(null);
        }
    }

    public void stopPlayback(){
        if(player != null){
            // stop is called only while playing. release and nulling happen in every case, so the
            // next play builds a new player; the stop handler is cleared for the same reason as in
            // stopVibration.
            if(player.isPlaying()){
                player.stop();
            }
            player.release();
            player = null;
        }
        if(stopHandler != null){
            stopHandler.removeCallbacksAndMessages(null);
        }
    }
}
