package app.follow;

import java.util.List;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Group screen actions: one group's detail, and a list of group names.
 */
public interface GroupListView extends ActionListener {
    void showGroupInfo(String privateGroupId, String patientId);
    void showGroupList(List<String> sub);
}
