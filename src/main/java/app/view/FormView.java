package app.view;

import app.photo.PhotoPickerView;

/**
 * Extends the photo picker view with form feedback, refresh and edit-state control.
 */
public interface FormView extends PhotoPickerView {

    /**
     * Shows the message in a dialog rather than as a toast.
     */
    void showDialogMessage(String message);

    /**
     * 显示副标题
     *
     * @param subtitle 副标题
     */
    void showSubtitle(String subtitle);

    /**
     * 设置是否启用刷新
     *
     * @param enabled 是否启用
     */
    void setRefreshEnabled(boolean enabled);

    /**
     * 显示提示
     */
    void showHint(String msg);

    /**
     * 显示警告
     */
    void showWarning(String msg);

    /**
     * 设置加载动画是否显示
     *
     * @param visible 是否显示
     */
    void setLoadingVisible(boolean visible);

    /**
     * 隐藏键盘
     */
    void hideKeyboard();

    /**
     * 显示空白提示
     */
    void showEmpty();

    /**
     * 设置编辑状态
     *
     * @param editable 是否可编辑
     */
    void setEditable(boolean editable);

    /**
     * 显示吐司提示
     *
     * @param msg 提示内容
     */
    void showToast(String msg);

    /**
     * 显示结果信息
     *
     * @param msg 结果信息
     */
    void showResult(String msg);


    /**
     * 显示提示信息
     *
     * @param msg 提示内容
     */
    void showTip(String msg);
}
