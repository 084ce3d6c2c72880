/*
 * Declares showing a list of order id strings and setting the LoadCallback used as select
 * listener.
 */
package ui.contract;

import java.util.List;

import app.clinic2.LoadCallback;

import com.drarodor.framework.common.base.ActionListener;

public interface OptionPickerView extends ActionListener {
    void showOptions(List<String> orderIds);

    void setSelectListener(LoadCallback callback);
}
