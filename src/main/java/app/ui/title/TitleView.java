package app.ui.title;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

/**
 * 抬头视图接口
 */
public interface TitleView extends BaseView {

    /**
     * 显示提示
     *
     * @param msg 信息
     */
    void showMessage(String msg);

    /**
     * 显示错误
     *
     * @param msg 信息
     */
    void showError(String msg);

    /**
     * 设置标题内容
     *
     * @param title 抬头字符串
     */
    void setShownTitle(String title);

    /**
     * 读取页面参数意图
     *
     * @return 意图
     */
    Intent getIntent();
}
