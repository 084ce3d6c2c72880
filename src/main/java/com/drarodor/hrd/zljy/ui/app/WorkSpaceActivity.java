/*
 * Shows the workspaces the user can work in, marks the one saved last time, and applies a tapped
 * choice before the home page opens. The workspace list comes from the intent extra or, if the
 * extra is missing, from a server request. Either way it passes through showWorkspaces into the
 * shared workspaces list. That method marks as selected the entry whose appId matches the saved
 * preference for the current herenId. selectWorkspace copies the tapped entry's fields onto the
 * session user, saves them and leaves for the home page. The adapter has to exist before either
 * path runs, because showWorkspaces notifies it.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.NurseApiService;
import app.network4.ApiObserver;
import app.storage.PrefsHelper;
import clinic.user.UserSessionStore;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.commonbusiness.models.CommonGetWorkSpaceArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.hrd.zljy.R;
import com.drarodor.hrd.zljy.adapter.WorkspaceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing the workspace (application) to work in. The list comes in the "workspace" extra after
 * login, or is loaded when the screen is opened from elsewhere; the choice goes onto the logged-in
 * user and is saved with it (UserSessionStore.saveDeptSelection), and the home page opens with its
 * workspace refreshed.
 */
@Route("login://WorkSpaceActivity")
public class WorkSpaceActivity extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * Handed to the adapter in processDatas and afterwards cleared and refilled in place, never
     * replaced, so it stays the instance that was handed over.
     */
    private final List<CommonWorkspaceBean> workspaces = new ArrayList<>();
    private WorkspaceAdapter adapter;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_work_space);
        setShownTitle(R.string.start_workspace_title);
        setRightText("");
        setBackTvText("");
    }

    @Override
    protected void findId() {
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    protected void addOnListener() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void processDatas() {
        // Built before either data path, because showWorkspaces calls adapter.notifyDataSetChanged
        // and would fail on a null adapter.
        adapter = new WorkspaceAdapter(this, workspaces, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The extra's element type can't be checked at runtime, which is why the cast is
        // unchecked. A missing extra gives null and falls through to the server request.
        List<CommonWorkspaceBean> given = (List<CommonWorkspaceBean>) getIntent().getSerializableExtra("workspace");
        if (given != null) {
            showWorkspaces(given);
            return;
        }
        // The dialog shown here is closed by both onNext and onError, so neither outcome leaves it
        // open. Each callback calls super first so ApiObserver's own handling still runs.
        showCommonLoadingDialg();
        NurseApiService.getInstance().getWorkStationList(new CommonGetWorkSpaceArgs())
                .subscribe(new ApiObserver<List<CommonWorkspaceBean>>() {
                    @Override
                    public void onNext(@NonNull List<CommonWorkspaceBean> list) {
                        super.onNext(list);
                        cancelCommonLaodingDialog();
                        showWorkspaces(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        cancelCommonLaodingDialog();
                    }
                });
    }

    private void showWorkspaces(List<CommonWorkspaceBean> list) {
        // The key is the prefix plus herenId, so each herenId keeps its own saved choice; for
        // example a herenId of "123" reads "selectedAppId123".
        String selectedAppId = PrefsHelper.getString("selectedAppId" + CommonBusiConstant.getInstance().getHerenId());
        workspaces.clear();
        for (CommonWorkspaceBean bean : list) {
            // An entry with a null appId is never marked. If several entries share the saved
            // appId, each of them is marked.
            bean.setSelected(bean.getAppId() != null && bean.getAppId().equals(selectedAppId));
            workspaces.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    public void selectWorkspace(int position) {
        // Clears every other mark so that only position stays selected. position must lie within
        // workspaces, or the get below throws.
        for (int i = 0; i < workspaces.size(); i++) {
            workspaces.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
        CommonWorkspaceBean chosen = workspaces.get(position);
        // The current user must be non-null here. The chosen entry's fields overwrite the user's
        // selection, and saveDeptSelection stores them.
        UserInfo user = UserSessionStore.getCurrentUser();
        user.setSelectedDeptCode(chosen.getDeptCode());
        user.setSelectedDeptName(chosen.getDeptName());
        user.setSelectedAppId(chosen.getAppId());
        user.setSelectedApplication(chosen.getApplication());
        user.setSelectedBranchHosp(chosen.getBranchHosp());
        user.setWorkstationType(chosen.getWorkstationType());
        user.setGroupType(chosen.getGroupType());
        user.setHospitalWideCharacteristics(chosen.getHospitalWideCharacteristics());
        user.setSecondaryMenu(chosen.getSecondaryMenu());
        user.setRole(chosen.getRole());
        UserSessionStore.saveDeptSelection(user);
        Bundle bundle = new Bundle();
        // The value 1 tells the home page to refresh its workspace.
        bundle.putInt("updateWorkSpace", 1);
        startActivityWithRouter("yszApp://HomeActivity", bundle);
        // Finishing removes this screen from the back stack, so Back from the home page does not
        // return to the choice.
        finish();
    }
}
