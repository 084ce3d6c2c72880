/*
 * Declares the doctor profile screen actions: result forwarding, loading, and opening both text
 * editors.
 */
package doctor.profile;

import android.content.Intent;

import com.drarodor.framework.common.base.ActionListener;

public interface DoctorProfilePresenter extends ActionListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void loadProfile();

    void openEditIntro();

    void openEditSpecialty();
}
