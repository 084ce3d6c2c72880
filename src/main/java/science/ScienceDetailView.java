package science;

import android.content.Intent;

import app.photo.PhotoPickerView;

import com.drarodor.ysz.healthScience.bean.ScienceDetails;
import com.drarodor.ysz.healthScience.constants.ScienceState;

/**
 * View for the health science detail screen; it extends PhotoPickerView, so it also serves photo
 * picking.
 */
public interface ScienceDetailView extends PhotoPickerView {
    Intent getIntent();

    /**
     * The id of the science item to load.
     */
    String getScienceId();

    void setLoadingVisible(boolean b);

    void setEmptyVisible(boolean b);

    void setRefreshing(boolean b);

    /**
     * Shows the details together with their ScienceState.
     */
    void showDetails(ScienceDetails details, ScienceState state);

    /**
     * Reports a failed load with its code and message.
     */
    void showError(int code, String msg);

    void showTitles(String title, String onlineTime);

    void setContent(String content);

    /**
     * Shows the user's own state and the text that goes with it.
     */
    void showStatus(int myState, String yes);

    void setButtonEnabled(boolean enabled);

    void showToast(String s);
}
