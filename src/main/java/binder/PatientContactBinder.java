package binder;

import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Collections;
import java.util.List;

/**
 * Orders the follow-up patients of a chat list once their recent chats are put on them: the newest
 * chat first; patients without a chat keep their order after them.
 */
public class PatientContactBinder {

    public static void bind(List<TfumPatientBean> patients) {
        if (patients == null) {
            return;
        }
        Collections.sort(patients, (a, b) -> Long.compare(chatTime(b), chatTime(a)));
    }

    private static long chatTime(TfumPatientBean patient) {
        RecentContact contact = patient.getRecentContact();
        return contact == null ? Long.MIN_VALUE : contact.getTime();
    }
}
