package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.ReturnFeeBean;

import java.util.List;

import com.drarodor.framework.common.base.ActionListener;

/**
 * View contract for fee refunds: list, success or failure, result message and loading states.
 */
public interface ReturnFeeView extends ActionListener {
    void showReturnFees(RecyclerView returnRecycler, List<ReturnFeeBean> finalReturnFeeList);

    void clearData();

    void showReturnSuccess();

    void showReturnFailure();

    void hideDialog();
    void showReturnResult(String registerId, String state);

    void onLoadStart();

    void showFeeDetail();

    void onRefresh();

    void showEmptyFees();

    void initList(RecyclerView recyclerView);

    void hideLoading();

}
