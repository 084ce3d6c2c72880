/*
 * An empty-page view for the specimen-delivery screens. It shows the logged-in user's name and,
 * for the chosen operation type, a two-line scan prompt with the scan targets tinted green. As
 * with the bottom bar, views are bound in the constructor and released in release(). Call setPage
 * before release, because unbinding nulls the text views it writes.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.enums.SyviMexOperateEnum;

import app.core.handle.Releasable;

import app.dictcache.AppConstants;

/**
 * 空页面的布局样式
 */
public class SyviMexEmptyLayout extends ConstraintLayout implements Releasable {

    /**
     * Kept for release(). Unbinding twice throws IllegalStateException, so release() must run at
     * most once.
     */
    private Unbinder unbinder;

    @BindView(R2.id.tv_syviMexEmptyPage_loginName)
    TextView mTv_loginName;

    @BindView(R2.id.tv_notice)
    TextView mTv_scanNotice;

    public SyviMexEmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    private void bindViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_specimen_deliver_empty_page, this);
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void release() {
        if (unbinder != null&&unbinder!=Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    /**
     * 给页面上view设置不同的值
     */
    public void setPage(SyviMexOperateEnum deliverOperateEnum) {

        // String concatenation turns a null name into the text "null" after the login-user prefix.
        mTv_loginName.setText("登录人：" + AppConstants.getDoctorName());

        // Stays null for a type that matches no branch, null included, and the prompt is then
        // cleared.
        SpannableString spannableString = null;
        if (deliverOperateEnum == SyviMexOperateEnum.TAKE_OUT) {
            // The \n counts as one character, and both spans stop before it. 2..5 tints 标本码
            // (specimen code) and 6..10 tints 标本箱码 (specimen box code).
            String notice = "请扫标本码或标本箱码\n取走标本";
            spannableString = new SpannableString(notice);
            spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 2, 5, 0);
            spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 6, 10, 0);
        } else if (deliverOperateEnum == SyviMexOperateEnum.SPECIMEN_BOX_OPERATE) {
            // Unlike the bottom bar, the box operation here asks for a box code only, tinting 标本箱码
            // at 2..6.
            String notice = "请扫标本箱码\n完成开箱/装箱/封箱操作";
            spannableString = new SpannableString(notice);
            spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 2, 6, 0);

        } else if (deliverOperateEnum == SyviMexOperateEnum.TAKE_OUT_BOX_DRIVER) {
            String notice = "请扫标本箱码\n取走标本箱";
            spannableString = new SpannableString(notice);
            spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 2, 6, 0);
        } else if (deliverOperateEnum == SyviMexOperateEnum.RECEIVED_BOX_TRA_CENTER) {
            String notice = "请扫标本箱码\n接收标本箱";
            spannableString = new SpannableString(notice);
            spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 2, 6, 0);
        } else if (deliverOperateEnum == SyviMexOperateEnum.HANDOVER_BOX_DRIVER_WORKER) {
            String notice = "请扫标本箱码\n交接标本箱";
            spannableString = new SpannableString(notice);
            spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 2, 6, 0);
        } else if (deliverOperateEnum == SyviMexOperateEnum.DELIVERED) {
            // This prompt has three targets. 3..9 tints 接收人工牌码 (the receiver's badge code), which
            // the text says to scan first. After the \n at index 9, 12..15 tints 标本码 and 16..20
            // tints 标本箱码.
            String notice = "请先扫接收人工牌码\n后扫标本码或标本箱码送达";
            spannableString = new SpannableString(notice);
            spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 3, 9, 0);
            spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 12, 15, 0);
            spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 16, 20, 0);
        }
        if (spannableString != null) {
            mTv_scanNotice.setText(spannableString);
        } else {
            mTv_scanNotice.setText("");
        }

    }
}
