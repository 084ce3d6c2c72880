package app.view2;

import android.content.Intent;

/**
 * Inherits permission and activity-launch methods through ContextView.
 */
public interface TitleView extends ContextView {

    /**
     * Gets the activity intent.
     */
    Intent getIntent();

    /**
     * Sets the shown title text.
     */
    void setShownTitle(String subtitle);

    /**
     * Sets the title suffix.
     */
    void setTitleSuffix(String suffix);
}
