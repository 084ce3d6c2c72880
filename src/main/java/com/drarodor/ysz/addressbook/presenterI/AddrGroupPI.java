/*
 * Presenter for a list of IM teams that keeps only the teams created by the current account or
 * only those it joined, depending on the "indicator" argument. initView reads the arguments and
 * builds the adapter and click handler. onLifecycleCreate registers a team-change observer, and
 * onAction unregisters it. Loading runs onLifecycleResume → hideLoading → GroupManager.getTeamList
 * → TeamLoadCallback → showTeamList (or showErrorMessage) → filterTeams → adapter. Any team update
 * or removal reported by the observer calls hideLoading again, so the list is refetched.
 */
package com.drarodor.ysz.addressbook.presenterI;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.Logger;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.adapter.AddrTeamsAdapter;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import activity_view.FragmentView;

import app.contacts.TeamListView;
import app.clinic2.LoadCallback;
import app.core.UrlMarkers;
import app.router.RouterNavigator;
import app.session.SessionLauncher;

import callbacks.ObjectClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddrGroupPI extends BasePI<FragmentView> implements TeamListView {
    /**
     * Current account id, read in initView. isCurrentUser compares team creators against it.
     */
    private String accId;
    /**
     * Selects which teams filterTeams keeps. It stays null when the fragment has no arguments, and
     * then filterTeams keeps no team.
     */
    private String indicator;
    /**
     * When non-empty, item clicks open the share-confirm dialog instead of a team chat.
     */
    private String shareTime;


    private AddrTeamsAdapter adapter;
    private TeamLoadCallback loadCallback;
    private TeamObserver teamObserver;

    /**
     * The same list instance is given to the adapter. onLifecycleResume skips refetching while it
     * is non-empty.
     */
    private List<Team> teams;

    public AddrGroupPI(LifecycleOwner owner, Context context, FragmentView view, boolean isInLifecycleManager) {
        super(owner, context, view, isInLifecycleManager);
    }

    @Override
    public void initView() {
        // hideLoading passes this callback to GroupManager.getTeamList, so it must exist before
        // the first load.
        loadCallback = new TeamLoadCallback(this);

        Bundle bundleData = view.getArguments();
        if (null != bundleData) {
            indicator = bundleData.getString("indicator");
            shareTime = bundleData.getString("shareTime");
            Logger.debug("indicator==" + this + "==" + indicator);
        }

        accId = CommonBusiConstant.getInstance().getAccId();

        teams = new ArrayList<>();
        adapter = new AddrTeamsAdapter(context, teams, R.layout.addr_team_item);
        adapter.setOnItemClickListener(new ObjectClickListener<Team>() {
            @Override
            public void onItemClick(Team team) {

                // An empty shareTime is the normal entry and opens the team chat; otherwise the
                // share flow below runs.
                if (StringUtils.isEmpty(shareTime)) {
                    SessionLauncher.startTeamChat(team.getId(), team.getName(), context);
                } else {
                    // 有 shareTime 的由 分享 入口进来
                    // 普通群暂不支持分享
                    if (null != team && team.getType() == TeamTypeEnum.Normal) {
                        ToastUtils.showShortToast("当前群组因群组属性，暂不支持分享到该群");
                        return;
                    }
                    // The dialog receives the share time, the Team session type value, and the
                    // team id under the "AccId" key.
                    Bundle bundle = new Bundle();
                    bundle.putString("shareTime", shareTime);
                    bundle.putInt("SessionTypeEnum", SessionTypeEnum.Team.getValue());
                    bundle.putString("AccId", team.getId());
                    // The route result is cast to BaseDialogFragment so it can be shown on the
                    // host activity's support fragment manager.
                    BaseDialogFragment fragment = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("addressBook://AddrSharePatientComfirmDialog", bundle, context);
                    fragment.show(((FragmentView) view).getActivity().getSupportFragmentManager(), "AddrSharePatientComfirmDiglog");
                }
            }
        });
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onLifecycleCreate() {
        super.onLifecycleCreate();
        // Registration here is paired with the unregister call in onAction. Both go through
        // registerTeamObserver, so they use the same observer instance.
        registerTeamObserver(true);
    }


    @Override
    public void onLifecycleResume() {
        super.onLifecycleResume();

        if (null == view) return;

        // A non-empty list means teams were already shown. Only an empty list shows the loading
        // dialog and fetches.
        if (null != teams && teams.size() != 0) {
            //不重新加载数据
            return;
        }

        view.showMyLoadingDialog();
        // hideLoading is what starts the team-list fetch.
        hideLoading();
    }

    @Override
    public void hideLoading() {
        if (null == view) return;

        // The result comes back through TeamLoadCallback, which forwards success to showTeamList
        // and failure to showErrorMessage.
        GroupManager.getTeamList(loadCallback);
    }

    @Override
    public void onAction() {
        super.onAction();
        registerTeamObserver(false);
    }

    @Override
    public void onEventComming(MsgEvent event) {

    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // On failure the loading dialog and pull-refresh both stop, and the error text is shown as
        // the empty state.
        if (null != view) {
            view.cancelMyLoadingDialog();
            view.stopRefresh();
            view.showNoContent(errorMessage);
        }
    }

    @Override
    public void showEmptyView() {
        // An empty state triggers a new fetch through hideLoading.
        hideLoading();
    }

    @Override
    public void showTeamList(List<Team> data) {
        Logger.debug("获取群组信息成功==" + this + "==" + indicator);
        if (view != null) {
            view.cancelMyLoadingDialog();
            view.stopRefresh();
        }
        // Filtering runs even when view is null; the adapter always receives the filtered list,
        // never the raw data.
        showTeams(filterTeams(data));
    }


    // 按指示过滤
    private List<Team> filterTeams(List<Team> teams) {
        // Builds a new list and keeps the input order. Example: indicator "我创建的" and accId "A";
        // teams created by A and by B reach here, and only A's team is kept. The local accId
        // shadows the field and holds the team creator.
        List<Team> validTeams = new ArrayList<>();
        for (Team team : teams) {
            String accId = team.getCreator();
            // Teams whose creator fails UrlMarkers.isType1 are dropped for both indicators. An
            // indicator other than the two known values keeps no team, giving an empty list.
            if (UrlMarkers.isType1(accId)) {
                boolean isCurrentUser = isCurrentUser(accId);
                if ("我创建的".equals(indicator) && isCurrentUser) {
                    validTeams.add(team);
                }
                if ("我加入的".equals(indicator) && !isCurrentUser) {
                    validTeams.add(team);
                }
            }
        }

        return validTeams;
    }

    private boolean isCurrentUser(String accId) {
        // TextUtils.equals compares by content and accepts null on either side.
        if (TextUtils.equals(this.accId, accId)) {
            return true;
        }

        return false;
    }

    // 群组数据变化监听
    private void registerTeamObserver(boolean register) {
        // Created once so that registering and unregistering pass the identical instance.
        if (null == teamObserver) {
            teamObserver = new TeamObserver(this);
        }

        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamObserver, register);
    }


    // 处理的数据返回
    private void showTeams(List<Team> teams) {
        // Hands the filtered list to the adapter together with the view.
        adapter.setDataAndState(view, teams,true);
    }


    /**
     * Reacts to team updates and removals by calling hideLoading, which refetches and refilters
     * the whole list. It uses the view captured at construction.
     */
    private static class TeamObserver implements TeamDataChangedObserver {
        private WeakReference<TeamListView> viewRef;
        private TeamListView view;

        public TeamObserver(TeamListView view) {
            viewRef = new WeakReference<>(view);
            this.view = viewRef.get();
        }

        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    /**
     * Routes GroupManager results back to the presenter: success goes to showTeamList and failure
     * to showErrorMessage.
     */
    private static class TeamLoadCallback implements LoadCallback<List<Team>> {
        private WeakReference<TeamListView> viewRef;
        private TeamListView view;

        public TeamLoadCallback(TeamListView view) {
            viewRef = new WeakReference<>(view);
            this.view = viewRef.get();
        }

        @Override
        public void loadSucess(List<Team> data) {
            if (null != view) {
                view.showTeamList(data);
            }
        }

        @Override
        public void loadFailed(String errorMessage) {
            if (null != view) {
                view.showErrorMessage(errorMessage);
            }
        }
    }
}
