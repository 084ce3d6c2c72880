package ui.view;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

/**
 * View with a loading indicator, plus its launch intent and fragment manager.
 */
public interface LoadingView extends BaseView {
    void setLoadingVisible(boolean loading);

    Intent getIntent();

    FragmentManager getSupportFragmentManager();
}
