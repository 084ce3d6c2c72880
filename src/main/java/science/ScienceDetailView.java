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
     * Sets the heading level of the edited block (0 for a plain paragraph) and shows the style name.
     */
    void showError(int level, String name);

    void showTitles(String title, String url);

    void setContent(String content);

    /**
     * Inserts the media at url: type 0 an image, 1 a video, 2 audio.
     */
    void showStatus(int type, String url);

    void setButtonEnabled(boolean enabled);

    void showToast(String s);
}
