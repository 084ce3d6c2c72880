/*
 * Declares showing a string list together with the LoadCallback passed for it.
 */
package ui.contract;

import java.util.List;

import app.clinic2.LoadCallback;

import com.drarodor.framework.common.base.ActionListener;

public interface StringListView extends ActionListener {
    void showOptionsList(List<String> prescList, LoadCallback callback);
}
