/*
 * Shows a drop-down panel with two selectable grids, a normal-status section and an
 * abnormal-status section whose items come from PreFilterLists, and reports the checked keywords
 * to a listener when it closes. Construction inflates the layout, binds views and clicks, then
 * builds both adapters, checking items whose keyword appears in the comma-separated string passed
 * in. Finish sets selectionConfirmed and dismisses at once. Taps on emptyView or above the panel
 * fade it out and dismiss it after 300 ms. The dismiss listener from show sends the joined
 * keywords of both grids after a confirm, and "none" after any other close.
 */
package com.drarodor.ysz.prehospitalization.ui.app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AnimationUtil;
import app.util2.StringUtils;
import app.util2.WatermarkDrawer;

import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.adapter.PreFilterSelecctAdapter;
import com.drarodor.ysz.prehospitalization.bean.PreFilterBean;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import prefilter.PreFilterLists;

import app.ui.helper.DensityUtils;

import java.util.List;

/**
 *  Status filter over PopupWindow.
 */
public class StatusFilterPopup {
    private PopupWindow popupWindow;
    private StatusSelectListener callback;
    private Context context;
    private Handler handler;

    private AppCompatTextView reloadButton;
    private AppCompatTextView finishButton;
    private LinearLayout normalLayout;
    private LinearLayout abnormalLayout;
    private AppCompatTextView normalTitle;
    private AppCompatTextView abnormalTitle;
    private RecyclerView normalList;
    private RecyclerView abnormalList;
    private View emptyView;
    private View waterView;
    private ConstraintLayout rootLayout;
    private WatermarkDrawer waterHelper;
    private View contentView;
    /**
     * Comma-separated keywords from the caller, used only while the grids are filled to decide
     * which items start checked.
     */
    private String selectedKeys;
    private PreFilterSelecctAdapter normalAdapter;
    private PreFilterSelecctAdapter abnormalAdapter;
    /**
     * Raised by Finish and reset inside the dismiss listener. It is the only thing that separates
     * a keyword result from "none".
     */
    private boolean selectionConfirmed = false;

    /**
     * initPopup must run first because bindViews reads contentView, and setupLists needs the title
     * and list views that bindViews located. The handler is only needed by hidePopup, which cannot
     * run before construction ends.
     */
    public StatusFilterPopup(Context context,
                             String selected) {
        this.context = context;
        selectedKeys = selected;
        initPopup();
        bindViews();
        bindListeners();
        setupLists();
        handler = new Handler();
    }

    /**
     * Hides rootLayout with the hide animation and defers the actual dismiss by 300 ms. The
     * confirm flag stays false, so this path reports "none".
     */
    private void hidePopup() {
        rootLayout.setVisibility(View.GONE);
        rootLayout.setAnimation(AnimationUtil.hideAnimation());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 300);
    }

    private void bindViews() {
        rootLayout = contentView.findViewById(R.id.layout);
        reloadButton = contentView.findViewById(R.id.tv_reload);
        finishButton = contentView.findViewById(R.id.tv_finish);
        normalLayout = contentView.findViewById(R.id.layout_normal);
        abnormalLayout = contentView.findViewById(R.id.layout_abnormal);
        normalTitle = normalLayout.findViewById(R.id.tv_title);
        normalList = normalLayout.findViewById(R.id.mRecyclerView);
        abnormalTitle = abnormalLayout.findViewById(R.id.tv_title);
        abnormalList = abnormalLayout.findViewById(R.id.mRecyclerView);
        emptyView = contentView.findViewById(R.id.emptyView);
        waterView = contentView.findViewById(R.id.waterView);
        // The watermark is drawn 100 ms after binding, using waterView's size at that moment.
        waterView.postDelayed(() -> applyWaterEffect(), 100);
    }


    private void initPopup() {
        contentView = View.inflate(context, R.layout.popup_filter_status, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        // The non-null background and outside-touchable setting let outside taps close the window;
        // focus makes the back key close it as well.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A zero animation style disables the window's own transition, leaving only rootLayout's
        // animations.
        popupWindow.setAnimationStyle(0);
    }

    /**
     * Each section is a three-column grid whose 8 dp spacing decoration is added only if none is
     * attached, so spacing is never doubled.
     */
    private void setupLists() {
        normalTitle.setText("正常状态");
        normalList.setLayoutManager(new GridLayoutManager(context, 3));
        if (normalList.getItemDecorationCount() == 0) {
            normalList.addItemDecoration(new DefaultItemDecoration(Color.WHITE, DensityUtils.dpToPx(context,
                    8), DensityUtils.dpToPx(context, 8)));
        }
        // markSelected changes the list returned by PreFilterLists in place before the adapter
        // gets it. Both sections are matched against the full key string, and each one checks only
        // the keywords it holds.
        normalAdapter = new PreFilterSelecctAdapter(context,
                StringUtils.isEmpty(selectedKeys) ? PreFilterLists.getNoticeFilters() :
                        markSelected(PreFilterLists.getNoticeFilters()),
                R.layout.item_filter_select_list);
        normalList.setAdapter(normalAdapter);

        abnormalTitle.setText("不正常状态");
        abnormalList.setLayoutManager(new GridLayoutManager(context, 3));
        if (abnormalList.getItemDecorationCount() == 0) {
            abnormalList.addItemDecoration(new DefaultItemDecoration(Color.WHITE,
                    DensityUtils.dpToPx(context, 8), DensityUtils.dpToPx(context, 8)));
        }
        abnormalAdapter = new PreFilterSelecctAdapter(context,
                StringUtils.isEmpty(selectedKeys) ? PreFilterLists.getCancelFilters() :
                        markSelected(PreFilterLists.getCancelFilters()),
                R.layout.item_filter_select_list);
        abnormalList.setAdapter(abnormalAdapter);

    }

    /**
     * Splits selectedKeys on commas and checks, for each key, the first item whose keyword is
     * equal. Keys found in neither section, such as "none", are ignored, and duplicate keys are
     * harmless.
     */
    private List<PreFilterBean> markSelected(List<PreFilterBean> list) {
        if (StringUtils.isEmpty(selectedKeys))
            return list;
        String[] array = selectedKeys.split(",");

        for (String key : array) {
            for (PreFilterBean bean : list) {
                if (TextUtils.equals(key, bean.getKeyWord())) {
                    bean.setCheck(true);
                    break;
                }
            }
        }
        return list;
    }

    /**
     * 水印效果
     */
    private void applyWaterEffect() {
        // Sizes the watermark to waterView's current width and height and keeps the new drawer in
        // waterHelper.
        int width = waterView.getWidth();
        int height = waterView.getHeight();
        waterHelper = new WatermarkDrawer();
        waterHelper.applyWatermark(waterView, width, height);
    }

    /**
     * Leaves selectionConfirmed unset, so the listener receives "none".
     */
    private void onEmptyClick(View view) {
        hidePopup();
    }

    /**
     * Clears the checks in both sections without closing the popup.
     */
    private void onReloadClick(View view) {
        if (normalAdapter != null) {
            normalAdapter.resetSelection();
        }
        if (abnormalAdapter != null) {
            abnormalAdapter.resetSelection();
        }
    }

    /**
     * Closes with no fade. The isShowing check stops a tap after the window is gone from setting
     * the flag.
     */
    private void onFinishClick(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            selectionConfirmed = true;
            popupWindow.dismiss();
        }
    }

    private void bindListeners() {
        emptyView.setOnClickListener(view -> {
            onEmptyClick(view);
        });
        reloadButton.setOnClickListener(view -> {
            onReloadClick(view);
        });
        finishButton.setOnClickListener(view -> {
            onFinishClick(view);
        });
        // The listener makes rootLayout clickable, so taps on the panel background stop there.
        rootLayout.setOnClickListener(view -> {
            onRootClick(view);
        });
    }

    public void setCallback(StatusSelectListener listener) {
        this.callback = listener;
    }
    /**
     * Drops the window directly under anchor and starts the show animation. The interceptor and
     * dismiss listener are registered on every call, and callback is read only when the dismiss
     * happens.
     */
    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor, 0, 0);
        rootLayout.setVisibility(View.VISIBLE);
        rootLayout.startAnimation(AnimationUtil.showAnimation());
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only touches above the window's top edge have a negative y. Everything else is
                // left to the panel's own views.
                if (event.getY() >= 0) {
                    return false;
                }
                if (popupWindow.isShowing()) {
                    // 只有在popupWindow显示的时候点击事件才会起作用
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        hidePopup();
                    }
                }
                // Touches above the window are all consumed, and only ACTION_UP triggers the
                // fade-out, so one tap closes the panel once.
                return true;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (callback != null) {
                    // Example: normal keywords "A" and "B" checked plus abnormal "C" give "A,B,C".
                    // Commas go only between items, and a confirm with nothing checked sends an
                    // empty string.
                    if (selectionConfirmed == true){
                        selectionConfirmed = false;
                        List<PreFilterBean> one = normalAdapter.getCheckedList();
                        List<PreFilterBean> two = abnormalAdapter.getCheckedList();
                        // Abnormal keywords are appended after the normal ones, onto the list
                        // returned by the normal adapter.
                        one.addAll(two);
                        StringBuilder builder = new StringBuilder();
                        boolean b = true;
                        for (PreFilterBean item : one){
                            if (b == true){
                                b = false;
                            }else{
                                builder.append(",");
                            }
                            builder.append(item.getKeyWord());
                        }
                        callback.onSelected(builder.toString());

                    }else{
                        // Any close that did not come from Finish reports "none".
                        callback.onSelected("none");
                    }
                }
            }
        });
    }

    private static void onRootClick(View view) {
        // Swallows clicks on the panel itself.
    }

    /**
     * Gets the joined keywords after Finish, or "none" for any other close.
     */
    public interface StatusSelectListener {
        void onSelected(String keyword);
    }
}
