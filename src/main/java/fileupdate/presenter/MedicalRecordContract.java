/*
 * Declares a record-picker presenter: loading records into a RecyclerView, choosing one to hand
 * back, and opening one's detail screen.
 */
package fileupdate.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;

public interface MedicalRecordContract extends ActionListener {

    void loadRecords();

    void selectRecord(UpdateFileBean file);

    void openRecordDetail(UpdateFileBean record);

    void initRecyclerView(RecyclerView recyclerView);

}
