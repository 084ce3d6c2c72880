/*
 * Callbacks for a list of Team groups from the nimlib SDK: the view receives its RecyclerView,
 * shows a team list or an empty view, hides its loading indicator, and shows an error message as
 * text.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public interface TeamListView {

    /**
     * 隐藏加载中
     */
    void hideLoading();

    /**
     * 展示错误提示
     *
     * @param message
     */
    void showErrorMessage(String message);

    /**
     * 设置列表
     *
     * @param recyclerView
     */
    void setRecyclerView(RecyclerView recyclerView);

    /**
     * 展示群组信息列表
     *
     * @param teams
     */
    void showTeamList(List<Team> teams);

    /**
     * 展示数据列表为空
     */
    void showEmptyView();
}
