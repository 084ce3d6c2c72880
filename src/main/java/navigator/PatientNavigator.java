package navigator;

import android.content.Context;

import app.session.SessionLauncher;

import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;

/**
 * Opens the chat of a follow-up patient: the plan's team (its tid), titled with the patient's name.
 */
public class PatientNavigator {

    public static void navigateToPatientInfo(TfumPatientBean patient, Context context) {
        SessionLauncher.startTeamChat(patient.getTid(), patient.getPatientName(), context);
    }
}
