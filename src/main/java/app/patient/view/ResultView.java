/*
 * Contract for a screen that takes activity results, refreshes its data and shows its content.
 */
package app.patient.view;

import android.content.Intent;

import com.drarodor.framework.common.base.ActionListener;

public interface ResultView extends ActionListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void refreshData();
    void showContent();
}
