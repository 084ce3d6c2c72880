/*
 * Exposes the Intent and a pager FragmentManager, and sets the right-hand text and its enabled
 * state.
 */
package science;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

public interface ScienceFragmentView extends BaseView {
    void setRightText(String text);

    void setRightEnabled(boolean enabled);

    Intent getIntent();

    FragmentManager getPagerFragmentManager();
}
