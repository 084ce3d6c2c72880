package app.follow;

import java.util.List;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Image upload actions: the file extension and base64 prefix to use, and the files to upload.
 */
public interface GroupListView extends ActionListener {
    void showGroupInfo(String extension, String base64Prefix);
    void showGroupList(List<String> filePaths);
}
