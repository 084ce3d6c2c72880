/*
 * Declares patient list setup, clearing data, showing patient info and hiding the loading state.
 */
package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface ListPageView extends ActionListener {
    void initRecycler(RecyclerView patientListRecyclerview);

    void clearData();

    void showPatientInfo();

    void hideLoading();

}
