/*
 * Lists the people currently held in AddrSelectDataHolder and acts on them when the title bar's
 * right button is tapped. The decision runs in order. An empty selection gets a toast, and a
 * selection over the limit gets another. In add mode, everyone is added to the holder's existing
 * team. One person opens a personal chat, or the share confirmation dialog when a share time is
 * set. Several people move on to the group-name screen, which reads the same holder. The holder is
 * shared state across these screens and is cleared only after a successful add or a group
 * creation.
 */
package com.drarodor.ysz.addressbook.ui.app;

import com.drarodor.ysz.addressbook.R;
import app.router.RouterNavigator;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ActivityStackManager;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.widget.RecycleViewDividerItemDecoration;
import com.drarodor.ysz.addressbook.adapter.AddrSelectPersonAdapter;
import com.drarodor.ysz.addressbook.bean.AddrSelectBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import app.clinic2.LoadCallback;
import app.session.SessionLauncher;

@Route("addressBook://AddrSelectPersonActivity")
public class AddrSelectPersonActivity extends BaseActivity {

    private RecyclerView recyclerView;


    @Override
    protected void addOnListener() {
        // tv_right and tv_title are inherited title-bar views; processDatas gives the right one
        // its text, and this listener makes it the confirm action.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the count first means the limit and mode checks only run when at least
                // one person is selected; zero falls through to the toast at the end.
                if(AddrSelectDataHolder.getInstance().getSelectPersonNum()>0){
                    // The limit applies to every mode, so an over-limit selection never reaches
                    // addMembers or chat creation.
                    if(AddrSelectDataHolder.getInstance().isOutLimit()){
                        ToastUtils.showShortToast("\u5df2\u9009\u62e9\u4eba\u6570\u8d85\u8fc7\u4e0a\u9650");
                        return;
                    }
                    // Add mode takes priority over the single-person case, so even one selected
                    // person is added to the team instead of opening a chat.
                    if(AddrSelectDataHolder.getInstance().isAddMode()){
                        //添加模式
                        addMembers();
                    }else{
                        if(AddrSelectDataHolder.getInstance().getSelectPersonNum()==1){
                            // The list holds objects that need a cast; index 0 is safe here
                            // because the count was just checked to be 1.
                            AddrSelectBean person = (AddrSelectBean) AddrSelectDataHolder.getInstance().getSelectPresonList().get(0);
                            // An empty share time means a plain chat: the stack returns to
                            // HomeActivity first, and then the personal chat is opened on top.
                            if(StringUtils.isEmpty(AddrSelectDataHolder.getInstance().getShareTime())){
                                //进入首页聊天页面
                                ActivityStackManager.getInstance().backTo("HomeActivity");
                                SessionLauncher.startPersonalChat(person.getInfoBean().getAccId(),person.getInfoBean().getName(),AddrSelectPersonActivity.this);
                            }else{
                                //弹出对话框
                                Bundle bundle = new Bundle();
                                // Uses the same bundle keys that AddrCreatGroupNameActivity sends
                                // to the share screen, but with the P2P session type and the
                                // person's account id instead of a team id.
                                bundle.putString("shareTime",AddrSelectDataHolder.getInstance().getShareTime());
                                bundle.putInt("SessionTypeEnum", SessionTypeEnum.P2P.getValue());
                                bundle.putString("AccId",person.getInfoBean().getAccId());
                                // The dialog fragment is built from a route and then cast to
                                // BaseDialogFragment so it can be shown with this activity's
                                // fragment manager.
                                BaseDialogFragment fragment = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("addressBook://AddrSharePatientComfirmDialog",bundle,AddrSelectPersonActivity.this);
                                fragment.show(getSupportFragmentManager(),"AddrSharePatientComfirmDiglog");
                            }
                        }else{
                            //群组聊天
                            //转到群名称设置页
                            RouterNavigator.navigateSlideRight("addressBook://AddrCreatGroupNameActivity",AddrSelectPersonActivity.this);
                        }
                    }
                }else{
                    ToastUtils.showShortToast("\u8bf7\u5148\u9009\u62e9\u4eba\u5458");
                }
            }
        });
    }

    @Override
    protected void findId() {
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_addr_select_person);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
    }

    @Override
    protected void processDatas() {
        tv_title.setText("\u9009\u62e9\u7fa4\u6210\u5458");
        setRightText("\u5b8c\u6210");
        // The adapter gets the holder's selection list directly, so the rows reflect whatever is
        // in the holder when the screen is built.
        AddrSelectPersonAdapter adapter = new AddrSelectPersonAdapter(this,AddrSelectDataHolder.getInstance().getSelectPresonList(),R.layout.item_addr_select_person);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDividerItemDecoration(this,0,1,getResources().getColor(com.drarodor.framework.common.R.color.common_divider_color),false));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Does nothing when the holder has no team: no dialog and no toast. Otherwise it sends the
     * holder's member list to GroupManager.addMember.
     */
    public void addMembers() {
        Team team = AddrSelectDataHolder.getInstance().getTeam();
        if (team != null) {
            showLoadingDialog();
            GroupManager.addMember(team.getId(), AddrSelectDataHolder.getInstance().getCreateMemberList(), new LoadCallback() {
                @Override
                public void loadFailed(String msg) {
                    if (dialog == null) {
                        return;
                    }
                    cancelLoadingDialog();
                    ToastUtils.showShortToast(msg);
                }

                @Override
                public void loadSucess(Object obj) {
                    // On success the selection is cleared before returning to
                    // TeamGroupPersonActivity, so the next selection starts empty. On failure the
                    // selection is kept and the SDK message is shown.
                    if (dialog == null) {
                        return;
                    }
                    cancelLoadingDialog();
                    AddrSelectDataHolder.getInstance().clearAll();
                    ActivityStackManager.getInstance().backTo("TeamGroupPersonActivity");
                }
            });
        }
    }
}
