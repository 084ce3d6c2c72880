package app.mvp.view;

import com.drarodor.framework.common.base.BaseView;

/**
 * 只显示信息内容的视图
 * Only message to show
 */
public interface MessageView extends BaseView {
    void showMessage(String message);
}
