/*
 * Declares list setup through two RecyclerView methods, showing and hiding a footer, and a
 * load-complete callback.
 */
package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface ListDataView extends ActionListener {

    void initList(RecyclerView recyclerView);

    void showFooter();

    void hideFooter();

    void initRecycler(RecyclerView recyclerView);

    void onLoadComplete();

}
