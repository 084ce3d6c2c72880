/*
 * View contract giving access to the launching intent and to the activity's support fragment
 * manager.
 */
package activity_view;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

public interface ActivityFragmentManagerView extends BaseView{
    Intent getIntent();

    FragmentManager getSupportFragmentManager();
}
