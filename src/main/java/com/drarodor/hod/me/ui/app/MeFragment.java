/*
 * Builds the "me" tab. preInit finds the views and sets up the top bar and QR icon, initData wires
 * clicks that route to the QR code page or the doctor profile, and bindListeners creates
 * MinePresenter. The presenter loads the profile into the header setters and fills the function
 * list through setAdapter. The workspace row's visibility comes from a per-doctor preference and
 * is re-read in bindListeners, onResume and whenever the fragment is shown again, which also
 * refreshes the list. Navigation requested by the presenter goes through RouterNavigator, either
 * entering from the bottom or passing a Bundle.
 */
package com.drarodor.hod.me.ui.app;

import app.view.FunctionListView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.hod.me.R;
import com.drarodor.hod.me.adapter.FunctionAdapter;

import app.storage.PrefsHelper;

import app.permission.PermissionHelper;

import image.ImageLoader2;

import doctor.profile.FunctionView;
import doctor.profile.MinePresenter;

import app.router.RouterNavigator;

import app.home.HospitalFeatureFlags;

@Route(value = "me://MeFragment")
public class MeFragment extends BaseFragment implements FunctionListView {
    private TextView userNameText;
    private TextView workspaceText;
    private TextView profileNameText;
    private CircleImageView profileImage;

    private RecyclerView functionRecyclerView;

    private View workspaceLayout;
    private View imgLayout;
    private View editView;

    private ImageView qrCodeImage;
    private ImageView moreImage;

    /**
     * Stays null until bindListeners runs, so onResume and onHiddenChanged check it before
     * refreshing the list.
     */
    private FunctionView mePresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_me;
    }

    @Override
    public void initData() {

        qrCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQrCodePage();
            }
        });

        moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeTo("me://DoctorProfileActivity");
            }
        });

        imgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeTo("me://DoctorProfileActivity");
            }
        });

        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeTo("me://DoctorProfileActivity");
            }
        });
    }

    private void openQrCodePage() {
        RouterNavigator.navigateSlideRight("me://QrCodeActivity", getActivity());
    }

    @Override
    public void bindListeners() {
        // Also stored in the inherited presenter field. The recycler is handed over after
        // loadProfile and before showFunctions is called.
        mePresenter = new MinePresenter(this, activity);
        presenter = mePresenter;
        mePresenter.loadProfile();
        mePresenter.setFunctionRecycler(functionRecyclerView);
        mePresenter.showFunctions();

        refreshWorkspaceVisibility();
    }

    private void refreshWorkspaceVisibility() {
        // The flag is stored per doctor; for an id of "1024", the key is "showWorkSpace1024". When
        // nothing is stored, it defaults to true and the row is shown.
        String doctorId = CommonBusiConstant.getInstance().getHerenId();

        boolean contains = PrefsHelper.getBoolean("showWorkSpace" + doctorId, true);
        if (contains) {
            setWorkspaceVisible(true);
            String workApp = HnaaBusiConstant.getInstance().getGlobalAppName();
            // A null app name keeps the text already in the row.
            if (workApp != null) {
                workspaceText.setText(workApp);
            }
        } else {
            setWorkspaceVisible(false);
        }
    }

    @Override
    public void preInit() {
        workspaceLayout = findViewById(R.id.workspace_layout);
        functionRecyclerView = findViewById(R.id.function_recycler_view);
        profileNameText = findViewById(R.id.profile_name_text);
        imgLayout = findViewById(R.id.img_layout);
        qrCodeImage = findViewById(R.id.qr_code_image);
        moreImage = findViewById(R.id.more_image);
        userNameText = findViewById(R.id.user_mame_text);
        workspaceText = findViewById(R.id.workspace_text);
        profileImage = findViewById(R.id.profile_image);
        editView = findViewById(R.id.edit_view);

        // The QR icon shows only when a QR code URL is configured; an empty value hides it.
        if (StringUtils.isEmpty(HospitalFeatureFlags.getQrCodeUrl())) {
            qrCodeImage.setVisibility(View.GONE);
        } else {
            qrCodeImage.setVisibility(View.VISIBLE);
        }
        // Stops the list from taking part in nested scrolling with its parent.
        functionRecyclerView.setNestedScrollingEnabled(false);
        initTopBar();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showAvatar(String drImgPath) {
        // An empty path or a missing view leaves the current avatar as it is. Otherwise, the image
        // loads with the default user image as the placeholder.
        if (TextUtils.isEmpty(drImgPath) || profileImage == null) {
            return;
        }
        ImageLoader2.load(getContext(), drImgPath, profileImage, R.drawable.common_default_user_image);
    }

    @Override
    public void setName(String name) {
        profileNameText.setText(name);
    }

    @Override
    public void showNoContent(String msg) {

    }

    @Override
    public void showUserName(String uName) {
        userNameText.setText(uName);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showOptions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        requestRunPermission(permissions, callback);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void setAdapter(FunctionAdapter functionAdapter) {
        // Creates a new vertical LinearLayoutManager on each call, using the application context
        // rather than the activity.
        functionRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getAppContext()));
        functionRecyclerView.setAdapter(functionAdapter);
    }

    @Override
    public void openPageFromBottom(String routerPath) {
        RouterNavigator.navigateEnterBottom(routerPath, activity);
    }

    @Override
    public void openPage(String url, Bundle paramMap) {
        RouterNavigator.navigateWithBundleReversed(url, paramMap, getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setWorkspaceVisible(boolean isVisible) {
        if (isVisible) {
            workspaceLayout.setVisibility(View.VISIBLE);
        } else {
            workspaceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        refreshWorkspaceVisibility();
        if (mePresenter != null) {
            mePresenter.refreshList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshWorkspaceVisibility();
        if (mePresenter != null) {
            mePresenter.refreshList();
        }
    }

    private void initTopBar() {
        // Makes the status bar placeholder visible and gives the top bar the header background
        // image.
        LinearLayout topBar = findViewById(R.id.ll_me_topBar);
        View statusBar = findViewById(R.id.view_me_statusBar);
        LinearLayout titleBar = findViewById(R.id.ll_me_titleBar);
        statusBar.setVisibility(View.VISIBLE);
        topBar.setBackgroundResource(R.mipmap.me_top_bg);
    }
}
