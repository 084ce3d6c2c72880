package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Paged list contract with a title, a page number and load start and finish callbacks.
 */
public interface PageView extends ActionListener {

    void showTitle(String title);

    void initList(RecyclerView recyclerView);

    void hideLoading();

    void showPage(int pageMo);

    void onLoadStart();

    void onLoadFinish();

    void showEmpty();
}
