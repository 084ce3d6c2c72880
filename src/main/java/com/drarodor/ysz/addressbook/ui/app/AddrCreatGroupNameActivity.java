/*
 * Lets the user name a group and then either creates it or renames it, using the shared
 * AddrSelectDataHolder singleton to decide. When isEditMode() is true, the selected people become
 * a new advanced team, or a one-to-one chat if only one person is selected. Otherwise the Team
 * passed in the "team" extra is renamed. processDatas sets the button text for the mode. The click
 * handler validates the name, shows the loading dialog and calls GroupManager. Its callbacks
 * return early when the inherited dialog field is null; otherwise they close the dialog and
 * navigate.
 */
package com.drarodor.ysz.addressbook.ui.app;

import com.drarodor.ysz.addressbook.R;
import app.router.RouterNavigator;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.ActivityStackManager;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.addressbook.bean.AddrSelectBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import app.session.SessionLauncher;
import app.clinic2.LoadCallback;

@Route("addressBook://AddrCreatGroupNameActivity")
public class AddrCreatGroupNameActivity extends BaseActivity {

    private AppCompatEditText nameEdit;
    private AppCompatTextView createButton;
    /**
     * Set only outside edit mode, and only when the intent carries a "team" extra; if it stays
     * null, a rename attempt just shows a toast.
     */
    private Team team;

    @Override
    protected void addOnListener() {
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before the empty check, so a name of only spaces is rejected in the same
                // way as no input.
                String groupName = nameEdit.getText().toString().trim();
                if (StringUtils.isEmpty(groupName)) {
                    ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u7fa4\u540d\u79f0");
                    return;
                }
                // Shown before the branches, so each branch that finishes has to cancel it itself.
                showLoadingDialog();
                if (AddrSelectDataHolder.getInstance().isEditMode()) {
                    //新建群组
                    if (AddrSelectDataHolder.getInstance().getSelectPersonNum() == 1) {
                        //一个人
                        AddrSelectBean person = (AddrSelectBean) AddrSelectDataHolder.getInstance().getSelectPresonList().get(0);
                        // This branch cancels the loading dialog shown above before opening the chat.
                        cancelLoadingDialog();
                        // With exactly one person selected, the typed group name is not used; the
                        // chat opens with the first entry in the selection list.
                        SessionLauncher.startPersonalChat(person.getInfoBean().getAccId(), person.getInfoBean().getName(), AddrCreatGroupNameActivity.this);
                    } else {
                        //多个人
                        GroupManager.createAdvancedTeam(groupName, AddrSelectDataHolder.getInstance().getCreateMemberList(), new LoadCallback<Team>() {
                            // Success is handled in stages: the callback bails out if the dialog
                            // or the edit field is gone, and it ignores a null team. Then it waits
                            // 1500 ms on the edit field's handler, with the dialog still showing,
                            // before it closes the dialog and navigates.
                            @Override
                            public void loadSucess(final Team obj) {
                                if (dialog == null) {
                                    return;
                                }
                                if (nameEdit == null) {
                                    return;
                                }
                                if (obj != null) {
                                    nameEdit.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            cancelLoadingDialog();
                                            ToastUtils.showShortToast("\u521b\u5efa\u6210\u529f");
                                            // An empty share time means plain group creation: the
                                            // team chat opens, the stack returns to
                                            // MyGroupListActivity and the selection is cleared. A
                                            // non-empty share time returns to
                                            // AddrShareForPatientActivity and hands it the share
                                            // time, the Team session type value and the new team
                                            // id.
                                            if (StringUtils.isEmpty(AddrSelectDataHolder.getInstance().getShareTime())) {
                                                //群聊
                                                SessionLauncher.startTeamChat(obj.getId(), obj.getName(), AddrCreatGroupNameActivity.this);
                                                ActivityStackManager.getInstance().backTo("MyGroupListActivity");
                                                AddrSelectDataHolder.getInstance().clearAll();
                                            } else {
                                                ActivityStackManager.getInstance().backTo("AddrShareForPatientActivity");
                                                Bundle bundle = new Bundle();
                                                bundle.putString("shareTime", AddrSelectDataHolder.getInstance().getShareTime());
                                                bundle.putInt("SessionTypeEnum", SessionTypeEnum.Team.getValue());
                                                bundle.putString("AccId", obj.getId());
                                                RouterNavigator.navigateWithBundleReversed("addressBook://AddrShareForPatientActivity", bundle, AddrCreatGroupNameActivity.this);
                                            }
                                        }
                                    }, 1500);
                                }
                            }

                            // Shows the SDK message first and then closes the dialog, so the user
                            // sees why creation failed.
                            @Override
                            public void loadFailed(String msg) {
                                if (dialog == null) {
                                    return;
                                }
                                ToastUtils.showShortToast(msg);
                                cancelLoadingDialog();
                            }
                        });
                    }
                } else {
                    //修改群名称操作
                    if (team != null) {
                        // Renaming uses a raw LoadCallback. Success closes the dialog and finishes
                        // this screen. Failure only closes the dialog, with no toast, and the user
                        // stays here.
                        GroupManager.updateName(team.getId(), groupName, new LoadCallback() {
                            @Override
                            public void loadFailed(String msg) {
                                if (dialog == null) {
                                    return;
                                }
                                cancelLoadingDialog();
                            }

                            @Override
                            public void loadSucess(Object obj) {
                                if (dialog == null) {
                                    return;
                                }
                                cancelLoadingDialog();
                                finish();
                            }
                        });
                    } else {
                        ToastUtils.showShortToast("\u672a\u83b7\u53d6\u5230\u7fa4\u804a\u4fe1\u606f");
                    }
                }
            }
        });
    }

    @Override
    protected void findId() {
        createButton = (AppCompatTextView) findViewById(R.id.tv_creat);
        nameEdit = (AppCompatEditText) findViewById(R.id.edit_name);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_addr_creat_group);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
    }

    @Override
    protected void processDatas() {
        setShownTitle("\u7fa4\u540d\u79f0\u8bbe\u7f6e");
        //区分新建还是修改
        if (!AddrSelectDataHolder.getInstance().isEditMode()) {
            // The extra is cast to Team, so the caller must put a serializable Team object under
            // the key "team".
            team = (Team) getIntent().getSerializableExtra("team");
            if (team != null) {
                createButton.setText("\u5b8c\u6210\u4fee\u6539");
                nameEdit.setText(team.getName());
            }
        } else {
            createButton.setText("\u5b8c\u6210\u521b\u5efa");
        }
    }
}
