package app.nurse.view;

import android.os.Bundle;

/**
 * The list of one type's observation records as its presenter drives it.
 */
public interface ObsRecordListView {

    Bundle getArguments();

    void showMyLoadingDialog();

    void cancelMyLoadingDialog();

    void showContent();

    void showNoContent(String notice);

    void stopRefresh();
}
