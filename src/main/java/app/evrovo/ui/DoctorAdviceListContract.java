package app.evrovo.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for a clinic plan's patient list: setting up the list, loading and refreshing the
 * patients, the department and charge-type popups, and re-reading the plan.
 */
public interface DoctorAdviceListContract extends ActionListener {

    void setupRecyclerView(RecyclerView recyclerView);

    void loadPatientList();

    void showChargeTypePopup();

    void showDeptPopup();

    void refreshPatientList();

    void refreshData();
}
