package app.view2;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * Host contract for nested fragments via the child FragmentManager.
 */
public interface FragmentHostView {

    /**
     * Gets the FragmentManager.
     */
    FragmentManager getChildFragmentManager();

    /**
     * Sets the host visibility.
     */
    void setHostVisible(boolean visible);

    /**
     * Gets the host arguments.
     */
    Bundle getHostArguments();
}
