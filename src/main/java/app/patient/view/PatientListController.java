/*
 * Contract for a presenter of hospitalized patients: loading and searching the list, binding items
 * and search results to a RecyclerView, selecting or checking patients by position, and showing a
 * search hint.
 */
package app.patient.view;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;

/**
 * 病人列表管理器
 */
public interface PatientListController {
    void bindItem(final RecyclerView recyclerView, int position);
    void selectPatient(int position);
    void loadPatients();
    void setChecked(int position, boolean checked);
    void clearSelection();
    void showPatient(final HospitalizedPatient patient);
    void bindSearch(RecyclerView recyclerView, String query);
    void searchPatients(String keyWord, boolean isSearch);
    void showSearchHint(String searchHint);
}
