/*
 * Contract whose single method hands the implementer's FragmentManager to callers.
 */
package access;

import androidx.fragment.app.FragmentManager;

public interface FunctionClickListener {

    FragmentManager getHostFragmentManager();
}
