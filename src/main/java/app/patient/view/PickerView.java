/*
 * Contract for a picker screen: it receives activity results, shows the picker, and refreshes or
 * clears its data.
 */
package app.patient.view;

import android.content.Intent;

import com.drarodor.framework.common.base.ActionListener;

public interface PickerView extends ActionListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void showPicker();
    void refreshData();
    void clearData();
}
