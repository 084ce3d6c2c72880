/*
 * Declares showing a list of drug orders and setting a LoadCallback as the select listener.
 */
package ui.contract;

import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;

import java.util.List;

import app.clinic2.LoadCallback;

import com.drarodor.framework.common.base.ActionListener;

public interface DrugListView extends ActionListener {
    void showDrugOrders(List<OrderDrugBean> drugOrders);

    void setSelectListener(LoadCallback loadCallback);
}
