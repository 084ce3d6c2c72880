/*
 * Shows the signed-in doctor's profile screen. findId caches the rows, processDatas creates the
 * presenter and asks it to load the profile, and the presenter pushes each field back through the
 * FormView callbacks. Those callbacks fill fields unrelated to their names; for example,
 * showDialogMessage loads the avatar and showToast sets the doctor title. Each text setter ignores
 * null, so an earlier value stays in place. The introduction and speciality rows become tappable
 * only when HospitalFeatureFlags.isUpdateDocInfoOn() is true, and later activity results are
 * forwarded to the same presenter.
 */
package com.drarodor.hod.me.ui.app;

import app.view.FormView;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.hod.me.R;

import app.permission.PermissionHelper;

import app.home.HospitalFeatureFlags;

import image.ImageLoader2;

import doctor.profile.DoctorProfilePresenter;
import doctor.profile.DoctorProfilePresenterImpl;

@Route(value = "me://DoctorProfileActivity")
public class DoctorProfileActivity extends BaseActivity implements FormView {
    /**
     * Created in processDatas and also stored in the inherited presenter field. It stays null
     * until then, which is why onActivityResult checks it.
     */
    private DoctorProfilePresenter profilePresenter;

    private TextView loginNameText;
    private TextView hospitalNameText;
    private TextView deptNameText;
    private TextView doctorTitleText;
    private TextView introductionText;
    private TextView specialityText;
    private CircleImageView profileImage;

    private View imgLayout;
    private View specialityLayout;
    private View introductionLayout;
    private View docTitleLayout;

    private ImageView introductionArrowImage;
    private ImageView specialityArrowImage;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_doctor_profile);
        setShownTitle(R.string.me_doctor_profile);
        setRightText("");
        setBackTvText("");
        setCommonImmersive(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after processDatas has created the presenter; before that
        // they get only the base class handling.
        if (profilePresenter != null) {
            profilePresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void addOnListener() {
    }

    @Override
    protected void processDatas() {
        // The activity passes itself for both constructor arguments. Every setter null-checks its
        // view, so a field that arrives before findId has run is skipped without error.
        profilePresenter = new DoctorProfilePresenterImpl(this, this);
        presenter = profilePresenter;
        profilePresenter.loadProfile();
    }

    @Override
    protected void findId() {
        loginNameText = findViewById(R.id.login_name_text);
        hospitalNameText = findViewById(R.id.hos_name_text);
        deptNameText = findViewById(R.id.dept_name_text);
        doctorTitleText = findViewById(R.id.doc_title_text);
        introductionText = findViewById(R.id.introduction_text);
        specialityText = findViewById(R.id.speciality_text);
        profileImage = findViewById(R.id.profile_image);
        imgLayout = findViewById(R.id.img_layout);
        specialityLayout = findViewById(R.id.speciality_layout);
        introductionLayout = findViewById(R.id.introduction_layout);
        docTitleLayout = findViewById(R.id.doc_title_layout);
        introductionArrowImage = findViewById(R.id.introduction_arrow_img);
        specialityArrowImage = findViewById(R.id.speciality_arrow_img);
    }

    @Override
    public void showDialogMessage(String path) {
        if (path == null) {
            return;
        }
        if (profileImage != null) {
            ImageLoader2.load(this, path, profileImage, R.drawable.common_default_user_image);
        }
    }

    @Override
    public void showToast(String doctorTitle) {
        if (doctorTitle == null) {
            return;
        }
        if (doctorTitleText != null) {
            doctorTitleText.setText(doctorTitle);
        }
    }

    @Override
    public void showHint(String introduction) {
        if (introduction == null) {
            return;
        }
        if (introductionText != null) {
            introductionText.setText(introduction);
        }
    }

    @Override
    public void showWarning(String speciality) {
        if (speciality == null) {
            return;
        }
        if (specialityText != null) {
            specialityText.setText(speciality);
        }
    }

    @Override
    public void setEditable(boolean isEditable) {
        if (introductionLayout != null) {
            introductionLayout.setVisibility(isEditable ? View.VISIBLE : View.GONE);
            if (!HospitalFeatureFlags.isUpdateDocInfoOn()) {
                introductionArrowImage.setVisibility(View.GONE);
            } else {
                introductionArrowImage.setVisibility(View.VISIBLE);
                introductionLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        profilePresenter.openEditIntro();
                    }
                });
            }
        }
    }

    @Override
    public void setLoadingVisible(boolean isLoadingVisible) {
        if (specialityLayout != null) {
            specialityLayout.setVisibility(isLoadingVisible ? View.VISIBLE : View.GONE);
            if (!HospitalFeatureFlags.isUpdateDocInfoOn()) {
                specialityArrowImage.setVisibility(View.GONE);
            } else {
                specialityArrowImage.setVisibility(View.VISIBLE);
                specialityLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        profilePresenter.openEditSpecialty();
                    }
                });
            }
        }
    }

    @Override
    public void setRefreshEnabled(boolean isRefreshEnabled) {
        if (docTitleLayout != null) {
            docTitleLayout.setVisibility(isRefreshEnabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showTip(String deptName) {
        if (deptName == null) {
            return;
        }
        if (deptNameText != null) {
            deptNameText.setText(deptName);
        }
    }

    @Override
    public void showSubtitle(String hosName) {
        if (hosName == null) {
            return;
        }
        if (hospitalNameText != null) {
            hospitalNameText.setText(hosName);
        }
    }

    @Override
    public void showEmpty() {
        specialityText.setGravity(Gravity.RIGHT);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void hideKeyboard() {
        introductionText.setGravity(Gravity.RIGHT);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showResult(String loginName) {
        if (loginName == null) {
            return;
        }
        if (loginNameText != null) {
            loginNameText.setText(loginName);
        }
    }

    @Override
    public void showNoContent(String msg) {

    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        requestRunPermission(permissions, callback);
    }
}
