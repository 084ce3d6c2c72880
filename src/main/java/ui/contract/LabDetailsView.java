/*
 * Declares how a lab details screen shows the header, result, items, remark and footer of one
 * LabDetailsSubject, sets up its list and sends a lab order.
 */
package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.LabDetailsSubject;
import com.drarodor.framework.common.base.ActionListener;

public interface LabDetailsView extends ActionListener {
    void showDetailsHeader(LabDetailsSubject data);

    void showDetailsResult(LabDetailsSubject data);

    void initList(RecyclerView recyclerView);

    void showDetailsFooter(LabDetailsSubject data);

    void showDetailsItem(LabDetailsSubject data);

    void showDetailsRemark(LabDetailsSubject data);

    void sendLabOrder();

}
