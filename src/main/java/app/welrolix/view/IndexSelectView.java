package app.welrolix.view;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.welrolix.bean.TestIndexBean;

/**
 * Presenter of the lab index editor: the doctor's followed indexes (reordered by dragging) and
 * all indexes by type; a tap moves an index between the two, and the followed ones are saved.
 * The host's teardown (onAction) destroys it.
 */
public interface IndexSelectView extends ActionListener {

    void saveFollowedIndexes();

    void addIndex(TestIndexBean index);

    void setupAllIndexList(RecyclerView recyclerView);

    void removeIndex(TestIndexBean index);

    void setupMyIndexList(RecyclerView recyclerView);

    void onDestroy();

    void loadFollowedIndexes();

    @Override
    default void onAction() {
        onDestroy();
    }
}
