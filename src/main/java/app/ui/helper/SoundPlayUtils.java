/*
 * Keeps a set of short prompt sounds loaded in memory and plays them by raw resource id.
 * Construction starts a background thread that queues every listed resource into a SoundPool and
 * records, in soundIds, the sample id the pool returns for each resource. The load-complete
 * callback marks a resource in readySounds only when its load succeeds. playSound and
 * playSoundDelayed check readySounds first, so a request made before loading finishes, or for a
 * resource never preloaded, is dropped without notice. The named play methods only choose a
 * resource. release tears down the pool and both maps and clears the instance, so the next
 * getInstance or init builds and reloads a new one.
 */
package app.ui.helper;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import app.nurse.core.AppContextHolder;
import app.storage.PrefsHelper;

import com.drarodor.mobilenurse_library.R;

import java.util.concurrent.ConcurrentHashMap;

public class SoundPlayUtils {

    /**
     * volatile lets the double-checked locking in getInstance and init publish a fully constructed
     * instance to other threads.
     */
    private volatile static SoundPlayUtils instance;
    private SoundPool soundPool;
    //音频文件标识集合
    private final ConcurrentHashMap<Integer, Integer> soundIds = new ConcurrentHashMap<>();
    //音频文件是否准备好了
    private final ConcurrentHashMap<Integer, Boolean> readySounds = new ConcurrentHashMap<>();

    private SoundPlayUtils(@NonNull Context context) {
        // Both branches allow up to 10 sounds playing at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 运行版本在安卓5及以上
            this.soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        } else {
            this.soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        }

        // 监听音频文件加载状态，加载成功则标记为已准备好
        soundPool.setOnLoadCompleteListener(this::onLoadComplete);

        // The listener is registered before preloading starts, so no load callback is missed.
        // Because loading runs on another thread, the constructor returns before any sound is
        // ready.
        preloadAsync(context.getApplicationContext());
    }

    // 执行释放操作的方法
    public static void release(){
        // Exceptions from SoundPool.release are only printed, and the maps are cleared either way.
        if(instance!=null&&instance.soundPool!=null){
            try {
                instance.soundPool.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            instance.soundPool = null;
        }
        if(instance!=null){
            instance.soundIds.clear();
            instance.readySounds.clear();
        }
        // 将实例置为null，以允许垃圾回收
        instance = null;
    }

    /**
     * 获取单例实例
     * 未初始化时尝试使用应用上下文自动初始化
     * 使用双重检查锁定确保线程安全
     * @throws IllegalStateException 如果未初始化且无法自动初始化
     */
    public static SoundPlayUtils getInstance() {
        // A null context raises an IllegalStateException that is caught by the surrounding catch
        // and rewrapped. Callers therefore see the second message, with the first as its cause.
        if (instance == null) {
            synchronized (SoundPlayUtils.class) {
                if (instance == null) {
                    // 尝试自动初始化，使用应用上下文
                    try {
                        Context context = AppContextHolder.getInstance().getContext();
                        if (context != null) {
                            instance = new SoundPlayUtils(context.getApplicationContext());
                        } else {
                            throw new IllegalStateException("SoundPlayUtils not initialized and cannot get application context");
                        }
                    } catch (Exception e) {
                        throw new IllegalStateException("SoundPlayUtils not initialized and failed to auto-initialize", e);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * 显式初始化单例
     * 这是推荐的初始化方法，避免上下文泄漏风险
     * @param context 应用上下文
     * @return 单例实例
     */
    public static SoundPlayUtils init(Context context) {
        // Unlike getInstance, this takes the context from the caller. If an instance already
        // exists, the argument is ignored.
        if (instance == null) {
            synchronized (SoundPlayUtils.class) {
                if (instance == null) {
                    instance = new SoundPlayUtils(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 预加载音频资源
     */
    private void preloadSounds(Context context) {
        // loadSound is the only method that writes soundIds, so a resource missing from this list
        // can never be played.
        loadSound(context, R.raw.excute_success);
        loadSound(context, R.raw.buzz);
        loadSound(context, R.raw.sound_ok);
        loadSound(context, R.raw.save_transfusion_trund_success);
        loadSound(context, R.raw.network_error);
        loadSound(context, R.raw.not_found_patient);
        loadSound(context, R.raw.tour_save_success);
        loadSound(context, R.raw.put_drug_success);
        loadSound(context, R.raw.verify_success);
        loadSound(context, R.raw.dispensing_success);
        loadSound(context, R.raw.execute_finish);
        loadSound(context, R.raw.verify_all_finish);
        loadSound(context, R.raw.delivery_success);
        loadSound(context, R.raw.high_alert_drugs_execute);
        loadSound(context, R.raw.collect_success);
        loadSound(context, R.raw.hand_over_success);
        loadSound(context, R.raw.execute_error);
        loadSound(context, R.raw.new_todotask_message);
        loadSound(context, R.raw.new_blood_transfusion_message);
        loadSound(context, R.raw.new_nursing_round_message);
        loadSound(context, R.raw.new_airbag_monit_message);
        loadSound(context, R.raw.new_emergency_order_message);
        loadSound(context, R.raw.new_specimen_submit_message);
        loadSound(context, R.raw.new_specimen_deliver_message);
        loadSound(context, R.raw.new_critical_value_message);
        loadSound(context, R.raw.failed);
        loadSound(context, R.raw.new_escort_task);
        loadSound(context, R.raw.new_assign_transfer_pending_confirm);
        loadSound(context, R.raw.new_assign_transfer_pending_accept);
        loadSound(context, R.raw.alarm);
        loadSound(context, R.raw.new_st_todotask_voice1);
        loadSound(context, R.raw.reminder_todo);

    }


    /**
     * 音频文件加载完成后的回调
     * @param soundPool 音频管理器
     * @param streamId 加载得到的音频id
     * @param status 音频文件加载状态 0则为加载完成、其他的为加载失败
     */
    private void onLoadComplete(SoundPool soundPool, int streamId, int status) {
        // The parameter named streamId holds the sample id that load returned, not a resource id,
        // so the loop scans soundIds for the entry with that value. For example, if buzz was
        // loaded as sample 2, a callback of (2, 0) marks buzz ready. Status 0 is success; a failed
        // load leaves the resource out of readySounds, so it never plays.
        for (int id : soundIds.keySet()) {
            //id是raw资源id
            if (soundIds.get(id) == null || soundIds.get(id) != streamId) {
               continue;
            }
            if (status == 0) {
                readySounds.put(id, true);
            }
            break;
        }
    }

    /**
     * 加载音频文件
     * @param context 控件上下文
     * @param audioId 音频文件Id
     */
    private void loadSound(Context context, @RawRes int audioId) {
        // A resource listed twice is loaded once; the value 1 passed to load is the sound's
        // priority.
        if (!soundIds.containsKey(audioId)) {
            int id = soundPool.load(context, audioId,1);
            soundIds.put(audioId, id);
        }
    }
    private void preloadAsync(Context context) {
        new Thread(() -> preloadSounds(context)).start();
    }

    // 播放紧急医嘱通知
    public void playEmergencyOrderMessage(){
        playSound(R.raw.new_emergency_order_message);
    }
    // 播放护送任务
    public void playEscortTask(){
        playSound(R.raw.new_escort_task);
    }
    // 查房提醒
    public void playNursingRoundMessage(){
        playSound(R.raw.new_nursing_round_message);
    }
    // 待送达标本通知
    public void playSyviMexMessage(){
        playSound(R.raw.new_specimen_deliver_message);
    }
    // 待提交标本通知
    public void playBeldeVexMessage(){
        playSound(R.raw.new_specimen_submit_message);
    }
    // 待办任务通知
    public void playTodoTaskMessage(){
        playSound(R.raw.new_todotask_message);
    }
    // 未找到患者
    public void playNotFoundPatient(){
        playSound(R.raw.not_found_patient);
    }
    public void playPutDrugSuccess(){
        playSound(R.raw.put_drug_success);
    }
    public void playSoundOk(){
        playSound(R.raw.sound_ok);
    }
    public void playTourSaveSuccess(){
        playSound(R.raw.tour_save_success);
    }
    public void playVerifyAllFinish(){
        playSound(R.raw.verify_all_finish);
    }
    public void playVerifySuccess(){
        playSound(R.raw.verify_success);
    }
    /** 执行失败提示音，按医院区分 */
    public void playExecuteResult() {
        String hospitalId = PrefsHelper.getString("hospitalId");
        // Compares the stored hospitalId with a fixed literal using equals on the literal, so a
        // missing (null) value takes the default branch.
        if("603".equals(hospitalId)) {
            playSound(R.raw.execute_error);
        } else {
            //其他医院使用默认提示音
            playSound(R.raw.failed);
        }
    }

    /**
     * 播放声音
     * @param audioId 音频Id
     */
    public void playSound(@RawRes int audioId) {
        // Arguments: full left and right volume, priority 0, loop 0 (play once) and rate 1 (normal
        // speed). Non-positive sample ids are skipped.
        if (readySounds.containsKey(audioId)) {
            Integer id = soundIds.get(audioId);
            if (id != null && id > 0) {
                try {
                    soundPool.play(id, 1, 1, 0, 0, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** 在子线程中播放，loop为循环次数 */
    public void playSoundDelayed(@RawRes int audioId,int loop) {
        // loop counts extra repeats in SoundPool, so 4 plays five times and -1 repeats forever.
        // play returns at once, so the 100 ms sleep only delays the end of this thread.
        new Thread(new Runnable() {
            public void run() {
                if (readySounds.containsKey(audioId)) {
                    final Integer id = soundIds.get(audioId);
                    if (id != null && id > 0) {
                        try {
                            soundPool.play(id, 1, 1, 0, loop, 1);
                            Thread.sleep(100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    public void playDeliverySuccess(){
        playSound(R.raw.delivery_success);
    }


    // 配药成功
    public void playDispensingSuccess(){
        playSound(R.raw.dispensing_success);
    }
    // 执行失败提示
    public void playExecuteError(){
        playSound(R.raw.execute_error);
    }
    // 执行完毕提示
    public void playExecuteFinish(){
        playSound(R.raw.execute_finish);
    }
    public void playExcuteSuccess(){
        playSound(R.raw.excute_success);
    }

    // 交接成功
    public void playHandOverSuccess(){
        playSound(R.raw.hand_over_success);
    }
    // 高危药品提醒
    public void playHighAlertDrugsExecute(){
        playSound(R.raw.high_alert_drugs_execute);
    }
    // 网络不畅
    public void playNetworkError(){
        playSound(R.raw.network_error);
    }
    // 气囊测压通知
    public void playMelviToMessage(){
        playSound(R.raw.new_airbag_monit_message);
    }
    // 护送接收
    public void playAssignTransferPendingAccept(){
        playSound(R.raw.new_assign_transfer_pending_accept);
    }
    // 护送发送，声音较短，额外循环4次
    public void playAssignTransferPendingConfirm(){
        playSoundDelayed(R.raw.new_assign_transfer_pending_confirm,4);
    }
    // 输血提醒
    public void playBloodTransfusionMessage(){
        playSound(R.raw.new_blood_transfusion_message);
    }
    // 危急值提醒
    public void playCriticalValueMessage(){
        playSound(R.raw.new_critical_value_message);
    }
}
