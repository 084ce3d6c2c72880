package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.framework.common.base.ActionListener;

/**
 * View contract for a medical record list, with separate first-load and refresh calls.
 */
public interface MedicalRecordView extends ActionListener {

    void refreshRecordList();
    void loadRecordList();

    void initList(RecyclerView listRecyclerView);

    void showMedicalRecord(MRItemBean labBean);
}
