/*
 * Declares an emptiness check and showing or hiding a no-data state, on top of ActionListener.
 */
package ui.contract;

import com.drarodor.framework.common.base.ActionListener;

public interface BaseActionView extends ActionListener {
    boolean isEmpty();

    void showNoData();

    void hideNoData();
}
