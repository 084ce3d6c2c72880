/*
 * Callbacks a screen implements for official document records: it receives the RecyclerView to
 * use, shows one GovArchBean or an empty layout, and drives the loading indicator and refresh
 * animation.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.addressbook.bean.GovArchBean;

public interface GovArchView {

    /**
     * 隐藏刷新动画
     */
    void hideRefresh();

    /**
     * 展示加载提示
     */
    void showLoadingIndicator();

    /**
     * 展示公文记录
     *
     * @param govArchBean
     */
    void showGovArch(GovArchBean govArchBean);

    /**
     * 设置列表
     *
     * @param recyclerView
     */
    void setGovArchRecyclerView(RecyclerView recyclerView);

    /**
     * 展示公文记录为空时的布局
     */
    void showGovArchEmpty();

    /**
     * 完成刷新
     */
    void finishRefresh();
}
