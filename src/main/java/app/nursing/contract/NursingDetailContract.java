package app.nursing.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Presenter of a nursing-home order's details: the order, its fees and extra fees, and the visit
 * steps (service code, visit, end or return of the order).
 */
public interface NursingDetailContract extends ActionListener {

    void loadDetail(boolean isOnlyLoading);

    void bindDetailView(RecyclerView recyclerView);

    void bindFeeList(RecyclerView recyclerView);

    void bindExtraFeeList(RecyclerView recyclerView);

    void refreshFees(boolean refresh);

    void refreshExtraFees(boolean refresh);

    boolean isFeeEmpty();

    void showAddFeeDialog();

    void openServiceCodeInput();

    void visit();

    void showConfirmEndDialog();

    void showConfirmReturnDialog();

    void openPatientRecord();

    void openQuestionnaire();

    void openMap();

    void onDetailClicked();

    void callOperator();

    void submitNurseOut();
}
