/*
 * Declares loading drug order details and RecyclerView setup, without ActionListener.
 */
package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

public interface ListLoadingView {


    void loadDrugOrderDetails();

    void initRecycler(RecyclerView recyclerView);
}
