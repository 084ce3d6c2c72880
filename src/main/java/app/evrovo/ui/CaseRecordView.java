/*
 * Presenter contract that binds a RecyclerView, takes a visit number and type, and loads records.
 */
package app.evrovo.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface CaseRecordView extends ActionListener {

    void setupRecyclerView(RecyclerView recyclerView);

    void loadRecords();

    void setVisitNo(String visitNo);

    void setVisitType(String visitType);

}
