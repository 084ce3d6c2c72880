/*
 * View contract exposing a fragment's host activity and its arguments bundle.
 */
package activity_view;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.drarodor.framework.common.base.BaseView;

public interface FragmentView extends BaseView {
    FragmentActivity getActivity();

    Bundle getArguments();
}
