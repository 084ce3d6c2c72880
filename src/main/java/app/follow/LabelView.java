package app.follow;

import app.clinic2.PlatDocPresenter;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Label screen actions: list tags, and save a patient into a group.
 */
public interface LabelView extends ActionListener {
    void showTagList(PlatDocPresenter.DocInfoListener listener);
    void saveLabel(String privateGroupId, String groupName, String patId, String selectorId);
}
