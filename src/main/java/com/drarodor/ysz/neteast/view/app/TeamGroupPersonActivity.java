/*
 * Shows a team's members in a five-column grid, reloaded from the cloud on every resume. It
 * reloads so that members added or removed in the screens it opens are shown on return. Each
 * member becomes a type 0 tile and the creator is moved to the front. A type 1 "add" tile is then
 * appended, plus a type 2 "delete" tile when the current account is the creator. Taps are routed
 * by tile type: a profile screen, a member-select screen, or TeamDelActivity. The add and delete
 * screens receive the member list from the last successful load.
 */
package com.drarodor.ysz.neteast.view.app;

import app.router.RouterNavigator;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.adapter.TeamGroupPersonAdapter;
import com.drarodor.ysz.neteast.bean.TeamGroupPersonBean;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import app.clinic2.LoadCallback;

import java.util.ArrayList;
import java.util.List;

import callbacks.ObjectClickListener;

@Route(value = "nethos://TeamGroupPersonActivity")
public class TeamGroupPersonActivity extends BaseActivity implements BaseView {

    private RecyclerView recyclerView;
    private TeamGroupPersonAdapter adapter;

    /**
     * Null until the first successful cloud load, so add and delete taps do nothing before then.
     */
    ArrayList<TeamMember> members;

    /**
     * Read from the "team" extra in processDatas; loadData does nothing while it is null.
     */
    private Team team;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_team_group_person);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
    }

    @Override
    protected void findId() {
        recyclerView = findViewById(R.id.mRecyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, including the return from the add and delete screens, so
        // membership changes appear.
        loadData();
    }

    private void loadData() {
        if (null == team) return;
        showLoadingDialog();
        GroupManager.getMemberListFromCloud(team.getId(), new LoadCallback<List<TeamMember>>() {
            @Override
            public void loadSucess(List<TeamMember> result) {
                if (dialog == null) return;
                // Kept as an ArrayList because it is later put into a Bundle as a Serializable.
                members = (ArrayList<TeamMember>) result;
                cancelLoadingDialog();
                List<TeamGroupPersonBean> list = new ArrayList<>();
                for (TeamMember member : result) {
                    TeamGroupPersonBean bean = new TeamGroupPersonBean();
                    bean.setMember(member);
                    // Tile types match the click handler: 0 is a member, 1 is the add tile, 2 is
                    // the delete tile.
                    bean.setType(0);
                    list.add(bean);
                }
                // Must run before the add and delete tiles are appended, because moveCreatorToTop
                // calls getMember() on every bean, and those tiles have a null member.
                moveCreatorToTop(list);
                TeamGroupPersonBean addBean = new TeamGroupPersonBean();
                addBean.setMember(null);
                addBean.setType(1);
                list.add(addBean);

                // The delete tile appears only when the logged-in account equals the team creator.
                if (TextUtils.equals(team.getCreator(), CommonBusiConstant.getInstance().getAccId())) {//自己是群主
                    TeamGroupPersonBean deleteBean = new TeamGroupPersonBean();
                    deleteBean.setMember(null);
                    deleteBean.setType(2);
                    list.add(deleteBean);
                }
                // The adapter receives the creator's account, not the viewer's.
                adapter.setCurrentAccount(team.getCreator());
                adapter.setDataAndState(TeamGroupPersonActivity.this, list, true);
            }

            @Override
            public void loadFailed(String result) {
                if (dialog == null) return;
                cancelLoadingDialog();
            }
        });
    }

    /**
     * For each bean whose account equals the creator, it inserts that bean at index 0 and removes
     * the old copy, which has shifted to i + 1. The list size never changes. Example: [A, B, C]
     * with creator C at i = 2 becomes [C, A, B, C], and remove(3) leaves [C, A, B].
     */
    private void moveCreatorToTop(List<TeamGroupPersonBean> groupPersonBeans) {
        for (int i = 0; i < groupPersonBeans.size(); i++) {
            TeamGroupPersonBean bean = groupPersonBeans.get(i);
            if (TextUtils.equals(bean.getMember().getAccount(), team.getCreator())) {
                groupPersonBeans.add(0, bean);
                groupPersonBeans.remove(i + 1);
            }
        }
    }

    @Override
    protected void addOnListener() {

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void processDatas() {
        setShownTitle("群聊成员");
        team = (Team) getIntent().getSerializableExtra("team");
        // Five tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        // Starts empty; loadData fills it on resume.
        adapter = new TeamGroupPersonAdapter(this, new ArrayList<>(), R.layout.item_team_group_person);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ObjectClickListener<TeamGroupPersonBean>() {
            @Override
            public void onItemClick(TeamGroupPersonBean data) {
                if (data.getType() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("accId", data.getMember().getAccount());
                    RouterNavigator.navigateWithBundleReversed("addressBook://AddressPersonActivity", bundle, TeamGroupPersonActivity.this);
                } else if (1 == data.getType()) {
                    // The add screen receives both the current members and the team.
                    if (members != null && members.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TeamMember", members);
                        bundle.putSerializable("team", team);
                        RouterNavigator.navigateWithBundleReversed("addressBook://AddressSelectActivity", bundle, TeamGroupPersonActivity.this);
                    }
                } else if (2 == data.getType()) {//删除
                    if (members != null && members.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TeamMember", members);
                        // The delete screen gets only the member list, since each member carries
                        // its own team id.
                        RouterNavigator.navigateWithBundleReversed("nethos://TeamDelActivity", bundle, TeamGroupPersonActivity.this);
                    }
                }
            }
        });
    }

    @Override
    public void showContent() {
        showBaseNoContentLayout(false, "");
    }

    @Override
    public void showNoContent(String info) {
        showBaseNoContentLayout(true, info);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }
}
