/*
 * Connects the activity's view fields to the views in a given root and later releases them. The
 * constructor looks up each id in source, checks its type and assigns the matching field. unbind
 * then clears every field and the stored target, so the activity no longer holds the views. Each
 * binding can be unbound only once.
 */
package com.drarodor.mobilenurse_library.mvp.consultation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.view.SyncHorizontalScrollView;

public class NursingConsultationActivity_ViewBinding implements Unbinder {
    private NursingConsultationActivity target;

    @UiThread
    public NursingConsultationActivity_ViewBinding(NursingConsultationActivity target, View source) {
        // Kept so that unbind can find the fields to clear.
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the given class; the quoted field name appears in that error message.
        target.mImg_back = Utils.findRequiredViewAsType(source, R.id.img_nursingConsultation_back, "field 'mImg_back'", ImageView.class);
        target.mCl_titleBar = Utils.findRequiredViewAsType(source, R.id.cl__nursingConsultation_titleBar, "field 'mCl_titleBar'", ConstraintLayout.class);

        target.mTv_query = Utils.findRequiredViewAsType(source, R.id.tv_nursingConsultation_query, "field 'mTv_query'", TextView.class);
        target.mTv_timeInterval = Utils.findRequiredViewAsType(source, R.id.tv_nursingConsultation_timeInterval, "field 'mTv_timeInterval'", TextView.class);
        target.mTv_consultationStatus = Utils.findRequiredViewAsType(source, R.id.tv_nursingConsultation_consultationStatus, "field 'mTv_consultationStatus'", TextView.class);
        target.mTv_consultationType = Utils.findRequiredViewAsType(source, R.id.tv_nursingConsultation_consultationType, "field 'mTv_consultationType'", TextView.class);
        target.mTv_branchHos = Utils.findRequiredViewAsType(source, R.id.tv_nursingConsultation_branchHos, "field 'mTv_branchHos'", TextView.class);

        target.mLl_title_commonWard = Utils.findRequiredViewAsType(source, R.id.ll_nursingConsultation_title_commonWard, "field 'mLl_title_commonWard'", LinearLayout.class);
        target.mRv_contentList_commonWard = Utils.findRequiredViewAsType(source, R.id.rv_nursingConsultation_content_commonWard, "field 'mRv_contentList_commonWard'", RecyclerView.class);
        target.mShsv_title_fullTimeSpecNur = Utils.findRequiredViewAsType(source, R.id.shsv_nursingConsultation_title_fullTimeSpecNur, "field 'mShsv_title_fullTimeSpecNur'", SyncHorizontalScrollView.class);
        target.mShsv_contentList_fullTimeSpecNur = Utils.findRequiredViewAsType(source, R.id.shsv_nursingConsultation_content_fullTimeSpecNur, "field 'mShsv_contentList_fullTimeSpecNur'", SyncHorizontalScrollView.class);
        target.mRv_contentList_fullTimeSpecNur = Utils.findRequiredViewAsType(source, R.id.rv_nursingConsultation_content_fullTimeSpecNur, "field 'mRv_contentList_fullTimeSpecNur'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NursingConsultationActivity target = this.target;
        // The target is copied to a local and the field cleared before the views are nulled, so a
        // second call finds null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the activity object no longer keeps the views reachable
        // after unbinding.
        target.mImg_back = null;
        target.mCl_titleBar = null;

        target.mTv_query = null;
        target.mTv_timeInterval = null;
        target.mTv_consultationStatus = null;
        target.mTv_consultationType = null;
        target.mTv_branchHos = null;

        target.mLl_title_commonWard = null;
        target.mRv_contentList_commonWard = null;
        target.mShsv_title_fullTimeSpecNur = null;
        target.mShsv_contentList_fullTimeSpecNur = null;
        target.mRv_contentList_fullTimeSpecNur = null;
    }
}
