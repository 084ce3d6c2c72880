/*
 * Shows the team members passed in the "TeamMember" extra as a vertical list, and lets the user
 * remove them one at a time. Tapping a row opens that member's profile by account id. The delete
 * action first shows a confirmation dialog. On confirm, it asks GroupManager to remove the member
 * from the team and drops the row from the adapter only after success. A missing or empty extra
 * shows the no-content placeholder instead of a list.
 */
package com.drarodor.ysz.neteast.view.app;

import app.router.RouterNavigator;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.adapter.TeamDelAdapter;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.netease.nimlib.sdk.team.model.TeamMember;

import app.clinic2.LoadCallback;

import java.util.ArrayList;
import java.util.List;

import callbacks.ObjectClickListener;

/**
 * 群删除列表
 */
@Route(value = "nethos://TeamDelActivity")
public class TeamDelActivity extends BaseActivity implements BaseView {

    private RecyclerView recyclerView;
    /**
     * Created only when the extra holds at least one member, so it stays null on the placeholder
     * path.
     */
    private TeamDelAdapter adapter;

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
    protected void addOnListener() {

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void processDatas() {
        setShownTitle("删除群聊成员");
        // TeamGroupPersonActivity puts its last loaded member list into the Bundle under this key.
        ArrayList<TeamMember> members = (ArrayList<TeamMember>) getIntent().getSerializableExtra("TeamMember");
        // A null or empty list skips all list and listener setup and falls through to the "数据异常"
        // placeholder.
        if (members != null && members.size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new TeamDelAdapter(this, members, R.layout.item_team_del);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new ObjectClickListener<TeamMember>() {
                @Override
                public void onItemClick(TeamMember data) {
                    Bundle bundle = new Bundle();
                    // The profile screen is keyed only by the member's account id.
                    bundle.putString("accId", data.getAccount());
                    RouterNavigator.navigateWithBundleReversed("addressBook://AddressPersonActivity", bundle, TeamDelActivity.this);
                }
            });

            adapter.setOnMemberDeleteListener(new TeamDelAdapter.OnMemberDeleteListener() {
                @Override
                public void onMemberDelete(TeamMember member, int pos, String memberName) {
                    android.content.DialogInterface.OnClickListener cancelListener = (dialog, which) -> {
                        dialog.dismiss();
                    };
                    android.content.DialogInterface.OnClickListener confirmListener = (dialog, which) -> {
                        showMyLoadingDialog();
                        // removeMember takes a list of accounts, so a one-element list removes
                        // just this member.
                        List<String> ids = new ArrayList<>();
                        ids.add(member.getAccount());
                        // The team id comes from the member record itself, so this screen needs no
                        // separate team extra.
                        GroupManager.removeMember(member.getTid(), ids, new LoadCallback() {
                            @Override
                            public void loadSucess(Object result) {
                                // Returns without hiding the loading dialog or touching the list
                                // when dialog is null.
                                if (dialog == null) return;
                                cancelMyLoadingDialog();
                                // The row is removed only after the server confirms, so a failed
                                // removal leaves the list unchanged.
                                adapter.removeItem(pos);
                            }

                            @Override
                            public void loadFailed(String result) {
                                if (dialog == null) return;
                                // On failure only the loading dialog is hidden; no message is
                                // shown and the row stays.
                                cancelMyLoadingDialog();
                            }
                        });
                    };
                    AlertDialogUtil.showConfirmDialog(  TeamDelActivity.this,
                                                        "是否将" + memberName + "移出群聊",
                                                        "取消",
                                                        "确定",
                                                        cancelListener,
                                                        confirmListener
                    );
                }
            });
        } else {
            showNoContent("数据异常");
        }
    }

    @Override
    public void showContent() {
        // The BaseView callbacks toggle the base activity's empty layout and loading dialog.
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
