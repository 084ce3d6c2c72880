package app.follow;

import app.clinic2.PlatDocPresenter;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Label screen actions: list tags, and load the platform doctor for the given hospital doctor,
 * hospital and branch ids.
 */
public interface LabelView extends ActionListener {
    void showTagList(PlatDocPresenter.DocInfoListener listener);
    void saveLabel(String hosDocId, String hosId, String branchHosId, String herenId);
}
