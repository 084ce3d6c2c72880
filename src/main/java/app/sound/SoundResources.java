/*
 * Maps sound names to raw audio resource ids in a static table filled once at class load;
 * getSoundId looks a name up and returns -1 when there is no usable id.
 */
package app.sound;

import android.text.TextUtils;

import com.drarodor.mobilenurse_library.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：声音资源<br>
 */
public class SoundResources {
    /**
     * Keys are the names callers pass to getSoundId; a key need not match the name of its
     * resource.
     */
    public static final Map<String, Integer> soundIds = new HashMap<>();

    static {
        soundIds.put("1", R.raw.alarm);
        soundIds.put("new_st_todotask_voice1", R.raw.new_st_todotask_voice1);
        soundIds.put("excute_success", R.raw.excute_success);
        soundIds.put("buzz", R.raw.buzz);
        soundIds.put("sound_ok", R.raw.sound_ok);
        soundIds.put("save_transfusion_trund_success", R.raw.save_transfusion_trund_success);
        soundIds.put("network_error", R.raw.network_error);
        soundIds.put("not_found_patient", R.raw.not_found_patient);
        soundIds.put("tour_save_success", R.raw.tour_save_success);
        soundIds.put("put_drug_success", R.raw.put_drug_success);
        soundIds.put("verify_success", R.raw.verify_success);
        soundIds.put("dispensing_success", R.raw.dispensing_success);
        soundIds.put("execute_finish", R.raw.execute_finish);
        soundIds.put("verify_all_finish", R.raw.verify_all_finish);
        soundIds.put("delivery_success", R.raw.delivery_success);
        soundIds.put("high_alert_drugs_execute", R.raw.high_alert_drugs_execute);
        soundIds.put("collect_success", R.raw.collect_success);
        soundIds.put("hand_over_success", R.raw.hand_over_success);
        soundIds.put("execute_error", R.raw.execute_error);
        soundIds.put("new_todotask_message", R.raw.new_todotask_message);
        soundIds.put("new_blood_transfusion_message", R.raw.new_blood_transfusion_message);
        soundIds.put("new_nursing_round_message", R.raw.new_nursing_round_message);
        soundIds.put("new_airbag_monit_message", R.raw.new_airbag_monit_message);
        soundIds.put("new_emergency_order_message", R.raw.new_emergency_order_message);
        soundIds.put("new_specimen_submit_message", R.raw.new_specimen_submit_message);
        soundIds.put("new_specimen_deliver_message", R.raw.new_specimen_deliver_message);
        soundIds.put("new_critical_value_message", R.raw.new_critical_value_message);
        soundIds.put("failed", R.raw.failed);
        soundIds.put("new_escort_task", R.raw.new_escort_task);
        soundIds.put("new_assign_transfer_pending_confirm", R.raw.new_assign_transfer_pending_confirm);
        soundIds.put("new_assign_transfer_pending_accept", R.raw.new_assign_transfer_pending_accept);
        // Here the key differs from the resource name: getSoundId("reminder_todo_voice") returns
        // R.raw.reminder_todo, while "reminder_todo" is not a key and gives -1.
        soundIds.put("reminder_todo_voice", R.raw.reminder_todo);
    }

    /**
     * Returns -1 for null, empty or unknown names. For example, getSoundId("buzz") gives
     * R.raw.buzz, but getSoundId("Buzz") gives -1 because the lookup is case-sensitive. Callers
     * must test for -1 before using the id.
     */
    public static int getSoundId(String soundName) {
        if (TextUtils.isEmpty(soundName) || !soundIds.containsKey(soundName)) {
            return -1;
        }
        Integer soundId = soundIds.get(soundName);
        // Guards against a key mapped to null, which would otherwise fail when unboxed to int.
        return soundId != null ? soundId : -1;
    }
}
