/*
 * A bottom bar for the specimen-delivery screens. For a given operation type it shows either a
 * notice above an action button or a single notice line, with the scan targets in the text tinted
 * green. Views are bound in the constructor and released in release(). setOperateType and
 * setButtonOnClickListener use the bound fields, so call them before release. The click listener
 * is set apart from the operation type.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

/**
 * 底部样式布局
 */
public class SyviMexBottomLayout extends ConstraintLayout implements Releasable {

    /**
     * Holds the ButterKnife binding. A second unbind on it throws IllegalStateException, so
     * release() must run at most once.
     */
    protected Unbinder unbinder;

    @BindView(R2.id.cl_syviMexBottom_noticeAndButton)
    ConstraintLayout mCl_noticeAndButton;

    @BindView(R2.id.tv_syviMexBottom_buttonTopNotice)
    TextView mTv_buttonTopNotice;

    @BindView(R2.id.btn_syviMexBottom_button)
    Button mButton;

    @BindView(R2.id.tv_syviMexBottom_notice)
    TextView mTv_notice;

    public SyviMexBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    private void bindViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_specimen_deliver_bottom, this);
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void release() {
        if (unbinder != null&&unbinder!=Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    /**
     * Only the button inside the notice-and-button group gets the listener, and that group is
     * visible only for SPECIMEN_BOX_OPERATE.
     */
    public void setButtonOnClickListener(View.OnClickListener onClickListener) {
        mButton.setOnClickListener(onClickListener);
    }

    /**
     * 根据操作类型，生成对应布局
     */
    public void setOperateType(SyviMexOperateEnum deliverOperateEnum) {
        // These defaults are kept when the type matches none of the branches below, null included.
        String notice = "";
        SpannableString spannableString = null;
        // The box operation shows the button group and hides the single notice line; every other
        // type does the reverse.
        if (deliverOperateEnum == SyviMexOperateEnum.SPECIMEN_BOX_OPERATE) {
            mCl_noticeAndButton.setVisibility(View.VISIBLE);
            mTv_notice.setVisibility(View.GONE);
            String buttonTopNotice = "请扫标本码装箱，请扫箱码封箱";
            spannableString = new SpannableString(buttonTopNotice);
            // Span ends are exclusive. In the 14-character text, 2..5 tints characters 2 to 4
            // (标本码, specimen code) and 10..12 tints 箱码 (box code).
            spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 2, 5, 0);
            spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 10, 12, 0);
            mTv_buttonTopNotice.setText(spannableString);
        } else {
            mCl_noticeAndButton.setVisibility(View.GONE);
            mTv_notice.setVisibility(View.VISIBLE);
            // TAKE_OUT and DELIVERED tint both 标本码 at 2..5 and 标本箱码 at 6..10. The three box-only
            // types tint just 标本箱码 at 2..6.
            if (deliverOperateEnum == SyviMexOperateEnum.TAKE_OUT) {
                notice = "请扫标本码或标本箱码取走标本";
                spannableString = new SpannableString(notice);
                spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 2, 5, 0);
                spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 6, 10, 0);
            } else if (deliverOperateEnum == SyviMexOperateEnum.TAKE_OUT_BOX_DRIVER) {
                notice = "请扫标本箱码取走标本箱";
                spannableString = new SpannableString(notice);
                spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 2, 6, 0);
            } else if (deliverOperateEnum == SyviMexOperateEnum.RECEIVED_BOX_TRA_CENTER) {
                notice = "请扫标本箱码接收标本箱";
                spannableString = new SpannableString(notice);
                spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 2, 6, 0);
            } else if (deliverOperateEnum == SyviMexOperateEnum.HANDOVER_BOX_DRIVER_WORKER) {
                notice = "请扫标本箱码交接标本箱";
                spannableString = new SpannableString(notice);
                spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 2, 6, 0);
            } else if (deliverOperateEnum == SyviMexOperateEnum.DELIVERED) {
                notice = "请扫标本码或标本箱码送达";
                spannableString = new SpannableString(notice);
                spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 2, 5, 0);
                spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(getContext(), R.color.color_00bb68)), 6, 10, 0);
            }
            // The span is null only when no type matched. notice is then still empty, so the line
            // is cleared.
            if (spannableString != null) {
                mTv_notice.setText(spannableString);
            } else {
                mTv_notice.setText(notice);
            }
        }
    }

}
