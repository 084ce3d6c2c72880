package app.view2;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * A page hosting a tab pager of fragments: its fragment manager, arguments and tab row.
 */
public interface FragmentHostView {

    FragmentManager getPagerFragmentManager();

    Bundle getPageArguments();

    void setIndicatorVisible(boolean visible);
}
