package tfu.view;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Screen contract for a paged list with tags in a TagFlowLayout, a tag display call and a call to
 * clear all tags.
 */
public interface FinishedListCallback extends ActionListener {


    public abstract void showTag(String key);

    public abstract void setupRecyclerView(RecyclerView rv);

    public abstract void reloadData();

    public abstract void loadMore();

    public abstract void showEmptyView();

    public void setupTagLayout(TagFlowLayout layout);

    public void showPatientInfo(TfumPatientBean patientBean);

    public void clearTags();
}
