/*
 * Binds RendaNexActivity's six view fields to views found by id in the source view, on top of the
 * base activity's bindings, and clears them on unbind. Every lookup is required, so a layout
 * missing any of these ids fails at bind time with an error naming the field.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.feed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV2;
import com.drarodor.mobilenurse_library.mvp.milk.view.RendaNexOrderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RendaNexActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private RendaNexActivity target;

    @UiThread
    public RendaNexActivity_ViewBinding(RendaNexActivity target, View source) {
        // The base class binds its own fields before the ones below.
        super(target, source);

        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_rendaNex_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mBmbcv_babyCard = Utils.findRequiredViewAsType(source, R.id.bmbcv_rendaNex_babyCard, "field 'mBmbcv_babyCard'", NorneRelBabyCardViewV2.class);
        target.mRv_actionList = Utils.findRequiredViewAsType(source, R.id.rv_rendaNex_actionList, "field 'mRv_actionList'", RecyclerView.class);
        target.mMfol_milkLayout = Utils.findRequiredViewAsType(source, R.id.mfol_rendaNex_milkLayout, "field 'mMfol_milkLayout'", RendaNexOrderLayout.class);
        target.mLl_scanBabyNotice = Utils.findRequiredViewAsType(source, R.id.ll_rendaNex_scanBabyNotice, "field 'mLl_scanBabyNotice'", LinearLayout.class);
        target.mTv_scanBabyNotice = Utils.findRequiredViewAsType(source, R.id.tv_rendaNex_scanBabyNotice, "field 'mTv_scanBabyNotice'", TextView.class);
    }

    @Override
    public void unbind() {
        RendaNexActivity target = this.target;
        if (null == target) {
            // unbind can run only once; a second call finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that this binding no longer refers to the activity.
        this.target = null;

        target.mRefreshLayout = null;
        target.mBmbcv_babyCard = null;
        target.mRv_actionList = null;
        target.mMfol_milkLayout = null;
        target.mLl_scanBabyNotice = null;
        target.mTv_scanBabyNotice = null;

        // The base bindings are released after this class's fields.
        super.unbind();
    }
}
