package ui.view;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

/**
 * View with an add button in its title bar, plus its launch intent and fragment manager.
 */
public interface LoadingView extends BaseView {
    void setAddButtonVisible(boolean visible);

    Intent getIntent();

    FragmentManager getSupportFragmentManager();
}
