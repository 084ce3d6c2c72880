package tfu.view;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Screen contract for a paged list with tags in a TagFlowLayout: a keyword search, refresh and
 * reload, the next page, loading the tags, and opening a tapped patient.
 */
public interface FinishedListCallback extends ActionListener {


    public abstract void search(String key);

    public abstract void setupRecyclerView(RecyclerView rv);

    public abstract void reload();

    public abstract void loadMore();

    public abstract void refresh();

    public void setupTagLayout(TagFlowLayout layout);

    public void onPatientClick(TfumPatientBean patientBean);

    public void loadTags();
}
