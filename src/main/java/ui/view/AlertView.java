package ui.view;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

/**
 * View reading its launch intent and showing its title.
 */
public interface AlertView extends BaseView {
    Intent getIntent();

    void showTitle(String title);
}
