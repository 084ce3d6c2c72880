/*
 * Shows a drop-down list of five time ranges, each row with a check icon, and reports the chosen
 * label plus start and end date strings to a listener whenever the window is dismissed. The
 * constructor inflates the layout, finds the views and wires the clicks, then shows the check on
 * the row whose label text equals the given string. Tapping a row sets endDate from a Calendar
 * captured in bindListeners, records the row's label, moves the check and fades the panel out
 * before dismissing it 300 ms later. There is no confirm step: every dismissal reports the current
 * label and dates.
 */
package com.drarodor.ysz.prehospitalization.ui.app;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AnimationUtil;
import app.util2.WatermarkDrawer;

import com.drarodor.ysz.prehospitalization.R;

import java.util.Calendar;

/**
 *  Time filter over PopupWindow.
 */
public class TimeFilterPopup {

    private PopupWindow popupWindow;
    private TimeSelectListener callback;
    private Context context;
    private Handler handler;

    private LinearLayout allLayout;
    private LinearLayout sevenDaysLayout;
    private LinearLayout halfMonthLayout;
    private LinearLayout monthLayout;
    private LinearLayout threeMonthsLayout;

    private AppCompatTextView allText;
    private AppCompatTextView sevenDaysText;
    private AppCompatTextView halfMonthText;
    private AppCompatTextView monthText;
    private AppCompatTextView threeMonthsText;

    private AppCompatImageView allCheck;
    private AppCompatImageView sevenDaysCheck;
    private AppCompatImageView halfMonthCheck;
    private AppCompatImageView monthCheck;
    private AppCompatImageView threeMonthsCheck;

    private View emptyView;
    /**
     * Set in bindListeners to the current date as year-month-day, and cleared by the "all" row.
     */
    private String startDate;
    /**
     * Stays null until one of the four dated rows is tapped.
     */
    private String endDate;

    /**
     * Null until updateSelection runs. A preselection from the constructor stores an empty string,
     * and a row tap stores that row's label text.
     */
    private String selectedLabel;
    private ConstraintLayout rootLayout;

    private View waterView;
    private WatermarkDrawer waterHelper;
    private View contentView;
    /**
     * bindListeners runs before the preselection because it also sets startDate. The preselection
     * passes hide=false, so the panel is not closed while it is being built.
     */
    public TimeFilterPopup(Context context,
                           String selectedRange) {
        this.context = context;
        initPopup();
        bindViews();
        bindListeners();
        handler = new Handler();

        // selectedRange is compared with the label texts from the layout. If no row matches, no
        // check is shown and selectedLabel stays null.
        if (TextUtils.equals(selectedRange, allText.getText())){
            updateSelection(allLayout, false, "");
        }else if (TextUtils.equals(selectedRange, sevenDaysText.getText())){
            updateSelection(sevenDaysLayout, false, "");
        }else if (TextUtils.equals(selectedRange, halfMonthText.getText())){
            updateSelection(halfMonthLayout, false, "");
        }else if (TextUtils.equals(selectedRange, monthText.getText())){
            updateSelection(monthLayout, false, "");
        }else if (TextUtils.equals(selectedRange, threeMonthsText.getText())){
            updateSelection(threeMonthsLayout, false, "");
        }

    }

    /**
     * Updates the icons so that only the row whose id equals view's id shows its check; the others
     * become INVISIBLE and keep their space. With hide true, the panel fades out and then
     * dismisses, which fires the listener.
     */
    private void updateSelection(View view, boolean hide, String selected) {
        selectedLabel = selected;
        allCheck.setVisibility(view.getId() == allLayout.getId() ? View.VISIBLE : View.INVISIBLE);
        sevenDaysCheck.setVisibility(view.getId() == sevenDaysLayout.getId() ? View.VISIBLE : View.INVISIBLE);
        halfMonthCheck.setVisibility(view.getId() == halfMonthLayout.getId() ? View.VISIBLE : View.INVISIBLE);
        monthCheck.setVisibility(view.getId() == monthLayout.getId() ? View.VISIBLE : View.INVISIBLE);
        threeMonthsCheck.setVisibility(view.getId() == threeMonthsLayout.getId() ? View.VISIBLE : View.INVISIBLE);
        if (hide)
            hidePopup();
    }


    /**
     * Fades the panel out and dismisses the window after 300 ms, and the dismiss listener then
     * reports the current values.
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

        allLayout = contentView.findViewById(R.id.layout_all);
        sevenDaysLayout = contentView.findViewById(R.id.layout_seven);
        halfMonthLayout = contentView.findViewById(R.id.layout_half);
        monthLayout = contentView.findViewById(R.id.layout_mouth);
        threeMonthsLayout = contentView.findViewById(R.id.layout_three_mouth);

        allText = contentView.findViewById(R.id.tv_all);
        sevenDaysText = contentView.findViewById(R.id.tv_seven);
        halfMonthText = contentView.findViewById(R.id.tv_half);
        monthText = contentView.findViewById(R.id.tv_mouth);
        threeMonthsText = contentView.findViewById(R.id.tv_three_mouth);

        allCheck = contentView.findViewById(R.id.img_check_all);
        sevenDaysCheck = contentView.findViewById(R.id.img_check_seven);
        halfMonthCheck = contentView.findViewById(R.id.img_check_half);
        monthCheck = contentView.findViewById(R.id.img_check_mouth);
        threeMonthsCheck = contentView.findViewById(R.id.img_check_three_mouth);


        emptyView = contentView.findViewById(R.id.emptyView);

        waterView = contentView.findViewById(R.id.waterView);
        // The watermark is drawn 100 ms after binding, sized to waterView at that moment.
        waterView.postDelayed(() -> applyWaterEffect(), 100);
    }

    private void initPopup() {
        contentView = View.inflate(context, R.layout.popup_filter_time, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        // The background plus outside-touchable setting let outside taps dismiss the window, and
        // focus lets the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(0);
    }

    /**
     * 水印效果
     */
    private void applyWaterEffect() {
        int width = waterView.getWidth();
        int height = waterView.getHeight();
        waterHelper = new WatermarkDrawer();
        waterHelper.applyWatermark(waterView, width, height);
    }

    private void onEmptyClick(View view) {
        hidePopup();
    }

    /**
     * The "all" choice clears startDate and reports the row's label.
     */
    private void onAllClick(View view) {
        startDate = "";
        updateSelection(view, true, allText.getText().toString());
    }

    /**
     * The seven days are added to the Calendar created in bindListeners. Calendar carries overflow
     * into the next month or year, so day 28 of a 30-day month plus 7 becomes day 5 of the next
     * month.
     */
    private void onSevenDaysClick(Calendar calendar, View view) {
        // 7天内
        calendar.add(Calendar.DAY_OF_MONTH, 7);

        // MONTH is zero-based, so 1 is added. Parts are not zero-padded: month index 2 and day 5
        // give "...-3-5".
        endDate = calendar.get(Calendar.YEAR) + "-"
                + (calendar.get(Calendar.MONTH) + 1)+ "-"
                + calendar.get(Calendar.DAY_OF_MONTH);
        updateSelection(view, true, sevenDaysText.getText().toString());
    }

    private void onHalfMonthClick(Calendar calendar, View view) {
        // 15天
        calendar.add(Calendar.DAY_OF_MONTH, 15);
        endDate = calendar.get(Calendar.YEAR) + "-"
                + (calendar.get(Calendar.MONTH) + 1)+ "-"
                + calendar.get(Calendar.DAY_OF_MONTH);
        updateSelection(view, true, halfMonthText.getText().toString());
    }

    private void onMonthClick(Calendar calendar, View view) {
        // 1个月
        calendar.add(Calendar.MONTH, 1);
        endDate = calendar.get(Calendar.YEAR) + "-"
                + (calendar.get(Calendar.MONTH) + 1)+ "-"
                + calendar.get(Calendar.DAY_OF_MONTH);
        updateSelection(view, true, monthText.getText().toString());
    }

    private void onThreeMonthsClick(Calendar calendar, View view) {
        // 3个月
        calendar.add(Calendar.MONTH, 3);
        endDate = calendar.get(Calendar.YEAR) + "-"
                + (calendar.get(Calendar.MONTH) + 1)+ "-"
                + calendar.get(Calendar.DAY_OF_MONTH);
        updateSelection(view, true, threeMonthsText.getText().toString());
    }


    /**
     * One Calendar is created here and shared by all four dated click handlers. Their additions
     * apply to this same instance.
     */
    private void bindListeners() {
        // 当前日期
        Calendar calendar = Calendar.getInstance();
        // Same unpadded year-month-day format as endDate, built from today's fields before any
        // handler changes the calendar.
        startDate = calendar.get(Calendar.YEAR) + "-"
                + (calendar.get(Calendar.MONTH) + 1)
                + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        emptyView.setOnClickListener(view -> {
            onEmptyClick(view);
        });
        // Every row's handler passes the clicked row view, whose id updateSelection compares to
        // choose which check to show.
        allLayout.setOnClickListener(view -> {
            onAllClick(view);
        });
        sevenDaysLayout.setOnClickListener(view -> {
            onSevenDaysClick(calendar, view);
        });
        halfMonthLayout.setOnClickListener(view -> {
            onHalfMonthClick(calendar, view);
        });
        monthLayout.setOnClickListener(view -> {
            onMonthClick(calendar, view);
        });
        threeMonthsLayout.setOnClickListener(view -> {
            onThreeMonthsClick(calendar, view);
        });

    }


    /**
     * Drops the window directly under anchor and plays the show animation. The interceptor and
     * dismiss listener are registered on each call, and callback is read only when the dismiss
     * fires.
     */
    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor, 0, 0);
        rootLayout.setVisibility(View.VISIBLE);
        rootLayout.startAnimation(AnimationUtil.showAnimation());
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A non-negative y is on or below the window's top edge and goes to the rows. A
                // negative y is above the window.
                if (event.getY() >= 0) {
                    return false;
                }
                if (popupWindow.isShowing()) {
                    // 只有在popupWindow显示的时候点击事件才会起作用
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        hidePopup();
                    }
                }
                return true;
            }
        });
        // Fires on every dismissal: row taps, emptyView, outside taps and the back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (callback != null) {
                    // Example: a tap on the seven-day row reports that row's label, startDate as
                    // today and endDate as today plus seven days. A close without any tap reports
                    // the preselection's empty label, or null, with endDate still null.
                    callback.onSelected(
                            selectedLabel,
                            startDate,
                            endDate);
                }
            }
        });
    }

    /**
     * Receives the row label and the two date strings exactly as held in the fields at dismiss
     * time.
     */
    public interface TimeSelectListener {
        void onSelected(String rangeLabel, String startTime, String endTime);
    }

    public void setCallback(TimeSelectListener listener){
        this.callback = listener;
    }
}
