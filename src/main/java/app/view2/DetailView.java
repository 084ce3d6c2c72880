package app.view2;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * Detail page contract; loadDetail reads its inputs from getDetailArguments.
 */
public interface DetailView extends BaseMvpView {

    /**
     * Sets the subtitle.
     */
    void setSubtitle(String subtitle);

    /**
     * Sets the detail content identifier.
     */
    void setDetailContent(String contentId);

    /**
     * Loads the detail page data.
     */
    void loadDetail();

    /**
     * Gets the arguments for loading detail data.
     */
    Bundle getDetailArguments();

    /**
     * Binds data to the detail view content.
     */
    void setDetailValue(String data);

    /**
     * Sets the hint text for the detail field.
     */
    void setDetailHint(String hint);

    /**
     * Sets the label for the detail value field.
     */
    void setDetailLabel(String label);
}
