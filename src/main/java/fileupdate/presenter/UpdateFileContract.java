/*
 * Declares the upload screen's presenter: title, file list, permissions, activity results, and the
 * edit and delete actions.
 */
package fileupdate.presenter;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;

public interface UpdateFileContract extends ActionListener {

    /**
     * 更新标题信息
     */
    void updateTitle();

    /**
     * 加载文件列表
     */
    void loadFiles();

    /**
     * 申请权限
     */
    void requestPermission();

    /**
     * 页面返回结果回调
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Opens the edit screen for an uploaded file; UpdateFilePresenter ignores null.
     */
    void openEditor(UpdateFileBean fileBean);

    /**
     * 初始化列表
     * @param updatedFileListView
     */
    void initRecyclerView(RecyclerView updatedFileListView);

    /**
     * 删除时需要弹框二次确认
     * @param updateFileBean
     */
    void confirmDelete(UpdateFileBean updateFileBean);

    /**
     * In UpdateFilePresenter this calls show() on its CameraHelper.
     */
    void release();
}
