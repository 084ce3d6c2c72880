/*
 * Shows a drop-down panel with two selectable grids, one of bed types and one of day-service
 * types, and reports the checked keywords to a listener when the panel closes. The constructor
 * inflates the layout, finds the views, wires the clicks and fills both grids, in that order,
 * pre-checking every item whose keyword appears in the comma-separated string it was given. Reset
 * unchecks both grids and leaves the panel open. Finish sets selectionConfirmed and dismisses at
 * once, while taps on emptyView or above the panel fade it out and dismiss 300 ms later. The
 * dismiss listener installed by show turns a confirmed close into the comma-joined keywords of
 * both grids and any other close into "none".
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

import app.ui.helper.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  Bed filter over PopupWindow.
 */
public class BedFilterPopup {

    private PopupWindow popupWindow;
    private View contentView;
    private BedSelectListener callback;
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
    /**
     * Comma-separated keywords passed in by the caller; it is read only while the grids are built,
     * where markSelected checks each item whose keyword appears in it.
     */
    private String selectedKeys;
    private PreFilterSelecctAdapter normalAdapter;
    private PreFilterSelecctAdapter abnormalAdapter;
    /**
     * Set only by the Finish button and cleared again in the dismiss listener, so each confirmed
     * close yields one keyword string and every other kind of close yields "none".
     */
    private boolean selectionConfirmed = false;

    /**
     * The call order matters: bindViews needs contentView from initPopup, and bindListeners and
     * setupLists need the views that bindViews found. The handler is created last, which works
     * because hidePopup, its only user, runs only from clicks after construction.
     */
    public BedFilterPopup(Context context,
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
     * Fades the panel out and dismisses the window 300 ms later on the handler. selectionConfirmed
     * is left as it is, so a close that starts here reports "none".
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
        // applyWaterEffect runs 100 ms after binding and uses whatever size waterView has by then.
        waterView.postDelayed(() -> applyWaterEffect(), 100);
    }

    /**
     * Builds the five day-service choices, all unchecked. Each title is shown in the grid; its
     * keyword is what gets matched against selectedKeys and what is reported on confirm.
     */
    private List<PreFilterBean> buildDayFilters() {
        List<PreFilterBean> list = new ArrayList<>();
        PreFilterBean bean = new PreFilterBean();
        bean.setCheck(false);
        bean.setTitle("日间手术");
        bean.setKeyWord("D1");
        list.add(bean);
        bean = new PreFilterBean();
        bean.setCheck(false);
        bean.setTitle("日间病房");
        bean.setKeyWord("DJ");
        list.add(bean);
        bean = new PreFilterBean();
        bean.setCheck(false);
        bean.setTitle("日间床位");
        bean.setKeyWord("DB");
        list.add(bean);
        bean = new PreFilterBean();
        bean.setCheck(false);
        bean.setTitle("日间类克");
        bean.setKeyWord("D2");
        list.add(bean);
        bean = new PreFilterBean();
        bean.setCheck(false);
        bean.setTitle("日间诊疗中心");
        bean.setKeyWord("D6");
        list.add(bean);
        return list;
    }

    /**
     * Builds the eight bed choices in display order, all unchecked; every call creates new beans,
     * so checking items in one list never affects another.
     */
    private List<PreFilterBean> buildBedFilters() {
        List<PreFilterBean> list = new ArrayList<>();
        PreFilterBean bean = new PreFilterBean();
        bean.setCheck(false);
        bean.setTitle("单");
        bean.setKeyWord("S");
        list.add(bean);

        bean = new PreFilterBean();
        bean.setCheck(false);
        bean.setTitle("单/双");
        bean.setKeyWord("S/D");
        list.add(bean);

        bean = new PreFilterBean();
        bean.setCheck(false);
        bean.setTitle("双/普");
        bean.setKeyWord("D/G");
        list.add(bean);

        bean = new PreFilterBean();
        bean.setCheck(false);
        bean.setTitle("双/单");
        bean.setKeyWord("D/S");
        list.add(bean);

        bean = new PreFilterBean();
        bean.setCheck(false);
        bean.setTitle("普/双");
        bean.setKeyWord("G/D");
        list.add(bean);

        bean = new PreFilterBean();
        bean.setCheck(false);
        bean.setTitle("普");
        bean.setKeyWord("G");
        list.add(bean);

        bean = new PreFilterBean();
        bean.setCheck(false);
        bean.setTitle("双");
        bean.setKeyWord("D");
        list.add(bean);

        bean = new PreFilterBean();
        bean.setCheck(false);
        bean.setTitle("任意");
        bean.setKeyWord("R");
        list.add(bean);
        return list;
    }


    private void initPopup() {
        contentView = View.inflate(context, R.layout.popup_filter_bed, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        // A non-null background together with outside-touchable lets a tap outside the window
        // dismiss it; focusable gives the window input focus, so the back key dismisses it too.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Style 0 turns off the window's own animation, so only the show and hide animations on
        // rootLayout play.
        popupWindow.setAnimationStyle(0);
    }

    /**
     * Both sections use a three-column grid. The 8 dp spacing decoration is added only when the
     * list has none yet, so it is never stacked twice.
     */
    private void setupLists() {
        normalTitle.setText("床位选择");
        normalList.setLayoutManager(new GridLayoutManager(context, 3));
        if (normalList.getItemDecorationCount() == 0) {
            normalList.addItemDecoration(new DefaultItemDecoration(Color.WHITE, DensityUtils.dpToPx(context,
                            8), DensityUtils.dpToPx(context, 8)));
        }
        // With no selectedKeys the plain list is used; otherwise markSelected checks matching
        // items before the adapter receives them. Both grids are matched against the same full key
        // string and each picks up only its own keywords: "S,DJ" checks "单" here and "日间病房" in the
        // day grid.
        normalAdapter = new PreFilterSelecctAdapter(context,
                StringUtils.isEmpty(selectedKeys) ? buildBedFilters() :
                markSelected(buildBedFilters()),
        R.layout.item_filter_select_list);
        normalList.setAdapter(normalAdapter);

        abnormalTitle.setText("日间");
        abnormalList.setLayoutManager(new GridLayoutManager(context, 3));
        if (abnormalList.getItemDecorationCount() == 0) {
            abnormalList.addItemDecoration(new DefaultItemDecoration(Color.WHITE,
                    DensityUtils.dpToPx(context, 8), DensityUtils.dpToPx(context, 8)));
        }
        abnormalAdapter = new PreFilterSelecctAdapter(context,
                StringUtils.isEmpty(selectedKeys) ? buildDayFilters() :
                markSelected(buildDayFilters()),
        R.layout.item_filter_select_list);
        abnormalList.setAdapter(abnormalAdapter);
    }

    /**
     * Splits selectedKeys on commas and, for each key, checks the first item with an equal
     * keyword. Keys with no match, such as "none", change nothing, and a repeated key checks the
     * same item again. The given list is changed in place and returned.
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
        // Reads the view's size at run time and passes it to a new WatermarkDrawer, which replaces
        // any earlier one in waterHelper.
        int width = waterView.getWidth();
        int height = waterView.getHeight();
        waterHelper = new WatermarkDrawer();
        waterHelper.applyWatermark(waterView, width, height);
    }

    /**
     * Closing through emptyView never sets selectionConfirmed, so the listener gets "none".
     */
    private void onEmptyClick(View view) {
        hidePopup();
    }

    /**
     * Unchecks every item in both grids but keeps the popup open, so the user can pick again
     * before confirming.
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
     * Confirms and dismisses immediately, with no fade. Once the window is closed, isShowing is
     * false, so a later tap does nothing.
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
        // Giving rootLayout a click listener makes it clickable, so taps on the panel background
        // are consumed there.
        rootLayout.setOnClickListener(view -> {
            onRootClick(view);
        });
    }

    private static void onRootClick(View view) {
        // Swallows clicks on the panel itself.
    }

    /**
     * Anchors the window directly below anchor with no offset, makes the panel visible and plays
     * the show animation. The touch interceptor and dismiss listener are installed on every call.
     * The listener reads callback only at dismiss time, so setCallback may be called before or
     * after show.
     */
    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor, 0, 0);
        rootLayout.setVisibility(View.VISIBLE);
        rootLayout.startAnimation(AnimationUtil.showAnimation());
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A touch with y >= 0 is at or below the window's top edge and goes on to normal
                // handling. A negative y lies above the window, over the anchor area.
                if (event.getY() >= 0) {
                    return false;
                }
                if (popupWindow.isShowing()) {
                    // 只有在popupWindow显示的时候点击事件才会起作用
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        hidePopup();
                    }
                }
                // Every touch above the window is consumed. Only its ACTION_UP starts hidePopup,
                // so one tap closes the panel once rather than once per event.
                return true;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (callback != null) {
                    // Example: with "S" checked in the bed grid and "D1" in the day grid, Finish
                    // reports "S,D1". Bed keywords always come first, and a confirm with nothing
                    // checked reports an empty string.
                    if (selectionConfirmed == true){
                        selectionConfirmed = false;
                        List<PreFilterBean> one = normalAdapter.getCheckedList();
                        List<PreFilterBean> two = abnormalAdapter.getCheckedList();
                        // Day-grid keywords are appended onto the list returned by the bed
                        // adapter, which keeps the bed-first order.
                        one.addAll(two);
                        StringBuilder builder = new StringBuilder();
                        boolean b = true;
                        // b is true only for the first item, so commas go only between keywords.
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
                        // Taps outside the panel, emptyView, the back key and any other close that
                        // skips Finish all end here.
                        callback.onSelected("none");
                    }
                }
            }
        });
    }

    public void setCallback(BedSelectListener listener){
        this.callback = listener;
    }

    /**
     * Receives either the comma-joined keywords of a confirmed close or the literal "none".
     */
    public interface BedSelectListener{
        void onSelected(String keyword);
    }
}
