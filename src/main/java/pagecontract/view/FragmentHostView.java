/*
 * Declares a fragment host's controls: visibility, enabled and loading states, text and label
 * display, plus its argument Bundle and support FragmentManager.
 */
package pagecontract.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

public interface FragmentHostView extends BaseView {
    void setHostVisible(boolean visible);

    void showHostText(String text);

    Bundle getArguments();

    FragmentManager getSupportFragmentManager();

    void setHostEnabled(boolean enabled);

    void showHostLabel(String text);

    void setHostLoading(boolean loading);
}
