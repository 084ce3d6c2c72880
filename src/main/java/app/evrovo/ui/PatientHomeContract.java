/*
 * Declares the outpatient home page's operations: loading and showing patient details, the
 * function grid, and its edit, select-all and share actions.
 */
package app.evrovo.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * 门诊患者主页契约接口
 */
public interface PatientHomeContract extends ActionListener {

    void loadClinicInfo();

    void showPatientInfo();

    void setupFunctionGrid(RecyclerView recyclerView);

    void toggleEditMode ();

    void cancelSelection();

    void shareSelected ();
    //刷新编辑分享状态
    void refreshConfirmState();
    //全选
    void toggleSelectAll ();
}
