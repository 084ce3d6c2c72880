/*
 * Dialog that shows a title and a remark taken from its arguments. A watermark is drawn over
 * waterView, and the content slides in with an entry animation. preInit finds the views and
 * schedules the watermark, bindEvents wires the taps, and loadData fills the text and starts the
 * animation. Taps on the empty area, the animated container, the close text and the select text
 * all dismiss the dialog.
 */
package com.drarodor.framework.common.ui.app;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.AnimationUtil;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseDialogFragment;

/**
 * 备注信息展示弹窗
 */
@Route(value = {"common://CommonRemarkDialogFragment"})
public class CommonRemarkDialogFragment extends BaseDialogFragment {
    private AppCompatTextView remarkText;
    private View emptyView;
    private LinearLayout showLayout;
    private AppCompatTextView closeText;
    private AppCompatTextView selectText;
    private View waterView;
    private WatermarkDrawer waterMark;
    private AppCompatTextView titleText;
    private LinearLayout animatedLayout;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_common_remark_more;
    }

    @Override
    public void loadData() {
        Bundle arguments = getArguments();
        // With no arguments the user sees a toast and the content is neither filled, made visible
        // nor animated.
        if (arguments == null) {
            ToastUtils.showShortToast("无获取到信息");
            return;
        }
        String title = arguments.getString("title");
        // An empty title keeps the text already in the layout.
        if (!StringUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        String remark = arguments.getString("remark");
        remarkText.setText(remark);
        animatedLayout.setVisibility(View.VISIBLE);
        //弹出动画
        animatedLayout.startAnimation(AnimationUtil.showAnimation());
    }

    @Override
    public void preInit() {
        remarkText = rootView.findViewById(R.id.tv_remark);
        emptyView = rootView.findViewById(R.id.view_empty);
        showLayout = rootView.findViewById(R.id.showLayout);
        closeText = rootView.findViewById(R.id.tv_close);
        selectText = rootView.findViewById(R.id.tv_select);
        waterView = rootView.findViewById(R.id.waterView);
        titleText = rootView.findViewById(R.id.tv_title);
        //显示水印效果
        waterView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int waterWidth = waterView.getWidth();
                int waterHeight = waterView.getHeight();
                waterMark = new WatermarkDrawer();
                waterMark.applyWatermark(waterView, waterWidth, waterHeight);
            }
        }, 100);
        // Found after the delayed watermark is scheduled; loadData and bindEvents use it.
        animatedLayout = rootView.findViewById(R.id.layout);
    }

    @Override
    public void bindEvents() {
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A click listener, even an empty one, makes showLayout consume its own taps, so touches
        // on the content do nothing rather than reaching a clickable parent that dismisses.
        showLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        animatedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        selectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
