/*
 * Wires 34 views from a root view into fields of a BasicSinglePatientActivity, and later clears
 * those same fields. The constructor looks each view up by resource id, casts it to the field's
 * type and assigns it straight onto the activity. unbind() reverses this by nulling every field it
 * set. The binding keeps the activity in its one field between the two calls. Construction must
 * come first, and unbind() works only once: a second call throws.
 */
package com.drarodor.mobilenurse_library.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.framework.common.widget.logininfo_bar.LoginInfoBarView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.input.SearchWithScanLayout;

/**
 * Implements ButterKnife's Unbinder so the owner can hold one object and release all of the
 * activity's view references with a single call.
 */
public class BasicSinglePatientActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); unbind() uses a null value here to
     * detect that bindings are already cleared.
     */
    private BasicSinglePatientActivity activity;

    /**
     * Must run on the UI thread, since it reads from the view tree. The view argument is the root
     * searched for every id, so each id below must exist under it. A missing id stops construction
     * with an exception part-way, leaving earlier fields already set.
     */
    @UiThread
    public BasicSinglePatientActivity_ViewBinding(BasicSinglePatientActivity basicSinglePatientActivity,
                                                 View view) {
        // Stored first, so unbind() can later find the same activity whose fields were filled in
        // below.
        this.activity = basicSinglePatientActivity;
        // findRequiredViewAsType finds the view by id and casts it to the given class. It throws
        // IllegalStateException if the view is absent or of the wrong type. The "field
        // 'mLoginBar'" text only names the field in that error message.
        basicSinglePatientActivity.mLoginBar = Utils.findRequiredViewAsType(view, R.id.libv_loginBar, "field 'mLoginBar'", LoginInfoBarView.class);
        basicSinglePatientActivity.mFlContent = Utils.findRequiredViewAsType(view, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        // The cast follows the class argument, not the id's prefix. This id must resolve to a
        // FrameLayout, or binding fails here.
        basicSinglePatientActivity.mFl_netNotice = Utils.findRequiredViewAsType(view, R.id.rl_net_notice, "field 'mFl_netNotice'", FrameLayout.class);
        basicSinglePatientActivity.mRl_emptyLayout = Utils.findRequiredViewAsType(view, R.id.rl_emptyLayout, "field 'mRl_emptyLayout'", RelativeLayout.class);
        basicSinglePatientActivity.mImg_questionMark = Utils.findRequiredViewAsType(view, R.id.img_emptyPager_questionMark, "field 'mImg_questionMark'", ImageView.class);
        basicSinglePatientActivity.mTv_emptyPageBtn = Utils.findRequiredViewAsType(view, R.id.tv_emptyPager_bottomButton, "field 'mTv_emptyPageBtn'", TextView.class);
        basicSinglePatientActivity.mTv_emptyPageBtnTwo = Utils.findRequiredViewAsType(view, R.id.tv_emptyPager_btnTwo, "field 'mTv_emptyPageBtnTwo'", TextView.class);
        basicSinglePatientActivity.mTv_emptyMessage = Utils.findRequiredViewAsType(view, R.id.tv_emptyPager_message, "field 'mTv_emptyMessage'", TextView.class);
        basicSinglePatientActivity.mImg_emptyIcon = Utils.findRequiredViewAsType(view, R.id.img_emptyPager_icon, "field 'mImg_emptyIcon'", ImageView.class);
        basicSinglePatientActivity.mCl_inputPatientLayout = Utils.findRequiredViewAsType(view, R.id.cl_inputPatientLayout, "field 'mCl_inputPatientLayout'", ConstraintLayout.class);
        basicSinglePatientActivity.mTv_inputPatientLayout_hintOne = Utils.findRequiredViewAsType(view, R.id.tv_inputPatientLayout_hintOne, "field 'mTv_inputPatientLayout_hintOne'", TextView.class);
        basicSinglePatientActivity.mTv_inputPatientLayout_HintTwo = Utils.findRequiredViewAsType(view, R.id.tv_inputPatientLayout_hintTwo, "field 'mTv_inputPatientLayout_HintTwo'", TextView.class);
        // The patient id entry box, bound as an EditText, so the layout must supply an EditText or
        // subclass at this id.
        basicSinglePatientActivity.mEt_inputPatientLayout_patientId = Utils.findRequiredViewAsType(view, R.id.et_inputPatientLayout_patientId, "field 'mEt_inputPatientLayout_patientId'", EditText.class);
        basicSinglePatientActivity.mBtn_inputPatientLayout_query = Utils.findRequiredViewAsType(view, R.id.btn_inputPatientLayout_query, "field 'mBtn_inputPatientLayout_query'", Button.class);
        // Uses findRequiredView with no target class, so any View type is accepted here. The field
        // only gets the base View type, and the lookup can fail only when the id is missing.
        basicSinglePatientActivity.mView_waterMark = Utils.findRequiredView(view, R.id.water_mark_view, "field 'mView_waterMark'");
        basicSinglePatientActivity.mCl_searchTitleBarLayout = Utils.findRequiredViewAsType(view, R.id.cl_searchTitleBar, "field 'mCl_searchTitleBarLayout'", ConstraintLayout.class);
        // Bound as LinearLayout although the field name starts with mRl_. The class passed here
        // decides the required type, so the layout must hold a LinearLayout at this id.
        basicSinglePatientActivity.mRl_searchTitle_left = Utils.findRequiredViewAsType(view, R.id.ll_searchTitleBar_left, "field 'mRl_searchTitle_left'", LinearLayout.class);
        basicSinglePatientActivity.mImg_searchTitle_leftImg = Utils.findRequiredViewAsType(view, R.id.img_searchTitleBar_leftImage, "field 'mImg_searchTitle_leftImg'", ImageView.class);
        basicSinglePatientActivity.mTv_searchTitle_leftTitle = Utils.findRequiredViewAsType(view, R.id.tv_searchTitleBar_titleName, "field 'mTv_searchTitle_leftTitle'", TextView.class);
        // SearchWithScanLayout is a project widget. The view at this id must be that class or a
        // subclass for the cast to pass.
        basicSinglePatientActivity.mSwsl_searchTitle_searchLayout = Utils.findRequiredViewAsType(view, R.id.swsl_searchTitleBar_searchLayout, "field 'mSwsl_searchTitle_searchLayout'", SearchWithScanLayout.class);
        basicSinglePatientActivity.mImg_searchTitle_rightImage = Utils.findRequiredViewAsType(view, R.id.img_searchTitleBar_rightImage, "field 'mImg_searchTitle_rightImage'", ImageView.class);
        basicSinglePatientActivity.mRl_titleLayout = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'mRl_titleLayout'", RelativeLayout.class);
        basicSinglePatientActivity.mRl_title_left = Utils.findRequiredViewAsType(view, R.id.rl_title_left, "field 'mRl_title_left'", RelativeLayout.class);
        basicSinglePatientActivity.mLl_title_left = Utils.findRequiredViewAsType(view, R.id.ll_title_left, "field 'mLl_title_left'", LinearLayout.class);
        basicSinglePatientActivity.mTv_title_left = Utils.findRequiredViewAsType(view, R.id.tv_title_left, "field 'mTv_title_left'", TextView.class);
        basicSinglePatientActivity.mImg_title_leftTv_right = Utils.findRequiredViewAsType(view, R.id.img_title_leftTv_right, "field 'mImg_title_leftTv_right'", ImageView.class);
        basicSinglePatientActivity.mImg_title_left = Utils.findRequiredViewAsType(view, R.id.img_title_left, "field 'mImg_title_left'", ImageView.class);
        basicSinglePatientActivity.mRl_title_center = Utils.findRequiredViewAsType(view, R.id.rl_title_center, "field 'mRl_title_center'", RelativeLayout.class);
        basicSinglePatientActivity.mTv_title_center = Utils.findRequiredViewAsType(view, R.id.tv_title_center, "field 'mTv_title_center'", TextView.class);
        basicSinglePatientActivity.mLl_title_right = Utils.findRequiredViewAsType(view, R.id.ll_title_right, "field 'mLl_title_right'", LinearLayout.class);
        // The right-hand title slots come in numbered pairs of container and image, each bound
        // separately: right1 here, right2 two lines below.
        basicSinglePatientActivity.mRl_title_right1 = Utils.findRequiredViewAsType(view, R.id.rl_title_right1, "field 'mRl_title_right1'", RelativeLayout.class);
        basicSinglePatientActivity.mImg_title_right1 = Utils.findRequiredViewAsType(view, R.id.img_title_right1, "field 'mImg_title_right1'", ImageView.class);
        basicSinglePatientActivity.mRl_title_right2 = Utils.findRequiredViewAsType(view, R.id.rl_title_right2, "field 'mRl_title_right2'", RelativeLayout.class);
        basicSinglePatientActivity.mImg_title_right2 = Utils.findRequiredViewAsType(view, R.id.img_title_right2, "field 'mImg_title_right2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasicSinglePatientActivity basicSinglePatientActivity = this.activity;
        // A null field means unbind() already ran, so a repeated call fails loudly instead of
        // silently doing nothing.
        if (basicSinglePatientActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the view fields, so even an exception during the nulling below leaves
            // this binding marked as used.
            this.activity = null;
            // Each of the 34 fields assigned in the constructor is set back to null here, one for
            // one. A field added to the constructor needs a matching line in this block, or it
            // keeps its view alive after unbinding.
            basicSinglePatientActivity.mLoginBar = null;
            basicSinglePatientActivity.mFlContent = null;
            basicSinglePatientActivity.mFl_netNotice = null;
            basicSinglePatientActivity.mRl_emptyLayout = null;
            basicSinglePatientActivity.mImg_questionMark = null;
            basicSinglePatientActivity.mTv_emptyPageBtn = null;
            basicSinglePatientActivity.mTv_emptyPageBtnTwo = null;
            basicSinglePatientActivity.mTv_emptyMessage = null;
            basicSinglePatientActivity.mImg_emptyIcon = null;
            basicSinglePatientActivity.mCl_inputPatientLayout = null;
            basicSinglePatientActivity.mTv_inputPatientLayout_hintOne = null;
            basicSinglePatientActivity.mTv_inputPatientLayout_HintTwo = null;
            basicSinglePatientActivity.mEt_inputPatientLayout_patientId = null;
            basicSinglePatientActivity.mBtn_inputPatientLayout_query = null;
            basicSinglePatientActivity.mView_waterMark = null;
            basicSinglePatientActivity.mCl_searchTitleBarLayout = null;
            basicSinglePatientActivity.mRl_searchTitle_left = null;
            basicSinglePatientActivity.mImg_searchTitle_leftImg = null;
            basicSinglePatientActivity.mTv_searchTitle_leftTitle = null;
            basicSinglePatientActivity.mSwsl_searchTitle_searchLayout = null;
            basicSinglePatientActivity.mImg_searchTitle_rightImage = null;
            basicSinglePatientActivity.mRl_titleLayout = null;
            basicSinglePatientActivity.mRl_title_left = null;
            basicSinglePatientActivity.mLl_title_left = null;
            basicSinglePatientActivity.mTv_title_left = null;
            basicSinglePatientActivity.mImg_title_leftTv_right = null;
            basicSinglePatientActivity.mImg_title_left = null;
            basicSinglePatientActivity.mRl_title_center = null;
            basicSinglePatientActivity.mTv_title_center = null;
            basicSinglePatientActivity.mLl_title_right = null;
            basicSinglePatientActivity.mRl_title_right1 = null;
            basicSinglePatientActivity.mImg_title_right1 = null;
            basicSinglePatientActivity.mRl_title_right2 = null;
            // Last of the 34 assignments. After this the activity holds no view from this binding,
            // and this object can no longer reach the activity.
            basicSinglePatientActivity.mImg_title_right2 = null;
        }
    }
}
