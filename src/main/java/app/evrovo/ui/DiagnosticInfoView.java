/*
 * Presenter contract for a diagnosis list: binds a RecyclerView, takes the visit number and type,
 * then loads.
 */
package app.evrovo.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface DiagnosticInfoView extends ActionListener {

    void setupRecyclerView(RecyclerView recyclerView);
    void setVisitNo(String visitNo);
    void setVisitType(String visitType);
    void loadDiagnosis();

}
