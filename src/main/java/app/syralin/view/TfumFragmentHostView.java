/*
 * Contract for a host screen that exposes its fragment manager and launching Intent to a
 * presenter.
 */
package app.syralin.view;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

public interface TfumFragmentHostView extends BaseView{

    FragmentManager getHostFragmentManager();

    Intent getIntent();
}
