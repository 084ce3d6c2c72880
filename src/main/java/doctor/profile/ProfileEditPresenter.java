/*
 * Contract for the profile text editor: title, hint, word counter and saving.
 */
package doctor.profile;

import com.drarodor.framework.common.base.ActionListener;

public interface ProfileEditPresenter extends ActionListener {

    void restoreWordCount();

    void showHint();

    void showTitle();

    void onSaveClicked();

    void updateWordCount(int count);

}
