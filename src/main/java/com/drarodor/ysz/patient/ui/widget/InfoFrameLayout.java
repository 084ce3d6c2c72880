/*
 * Shows a title, a main info text and an optional sub-info text in one row, with a solid, dashed
 * or no divider. Sizes, colours, texts, row height and divider mode are read from XML attributes
 * when the view is inflated. After that, callers change texts, drawables and sub-info through the
 * public setters. setSubInfoText sizes the sub-info from the info text size read from those
 * attributes.
 */
package com.drarodor.ysz.patient.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.R;

import app.ui.helper.DensityUtils;

/**
 * 患者信息显示控件
 */
public class InfoFrameLayout extends RelativeLayout {

    /**
     * 标题
     */
    private TextView titleTextView;
    /**
     * 内容
     */
    private TextView infoTextView;
    /**
     * 内容1
     */
    private TextView subInfoTextView;
    /**
     * 标题，内容文字大小
     */
    private int titleTextSize;
    /**
     * Size in pixels; setSubInfoText also uses it for the sub-info width, and it stays 0 when no
     * attributes are given.
     */
    private int infoTextSize;
    /**
     * 标题，内容文字颜色
     */
    private int titleTextColor;
    private int infoTextColor;
    /**
     * 标题，内容
     */
    private String titleString;
    private String subInfoString;
    private String infoString;

    /**
     * 控件高度
     */
    private int layoutHeight;

    /**
     * 实线分割线
     */
    private View lineDivider;
    /**
     * 虚线分割线
     */
    private View dashLineDivider;

    /**
     * 0 gives a dashed line, 2 (the default) a solid line, and any other value no line.
     */
    private int dividerMode;//分割线状态

    private View patientViewLayout;//控制布局高度时使用

    public InfoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs, 0);
    }

    /**
     * Inflates and finds the child views first, then applies styled attributes only when attrs is
     * non-null; without attrs the children keep the layout file's styling.
     */
    private void parseAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.patient_info_item_layout, this);
        infoTextView = findViewById(R.id.info_text);
        titleTextView = findViewById(R.id.title_text);
        subInfoTextView = findViewById(R.id.sub_info_text);

        lineDivider = findViewById(R.id.line_divider);
        dashLineDivider = findViewById(R.id.dash_line_divider);
        patientViewLayout = findViewById(R.id.patient_view_layout);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InfoFrameLayout, defStyleAttr, 0);
            // getDimension returns pixels, so the sizes are applied with COMPLEX_UNIT_PX below
            // rather than being scaled again.
            titleTextSize = (int) a.getDimension(R.styleable.InfoFrameLayout_titleTextSize, context.getResources().getDimension(R.dimen.text_size_15));
            infoTextSize = (int) a.getDimension(R.styleable.InfoFrameLayout_infoTextSize, context.getResources().getDimension(R.dimen.text_size_15));
            titleTextColor = a.getColor(R.styleable.InfoFrameLayout_titleTextColor, context.getResources().getColor(R.color.common_default_text_gray));
            infoTextColor = a.getColor(R.styleable.InfoFrameLayout_infoTextColor, context.getResources().getColor(R.color.common_default_text_black));
            dividerMode = a.getInt(R.styleable.InfoFrameLayout_dividerLine, 2);
            layoutHeight = (int) a.getDimension(R.styleable.InfoFrameLayout_layoutHeight, context.getResources().getDimension(R.dimen.patient_info_layout_height));


            titleString = a.getString(R.styleable.InfoFrameLayout_titleText);
            infoString = a.getString(R.styleable.InfoFrameLayout_infoText);

            // The TypedArray is recycled after the last read and must not be read afterwards.
            a.recycle();

            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            infoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, infoTextSize);
            subInfoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, infoTextSize);

            titleTextView.setTextColor(titleTextColor);
            infoTextView.setTextColor(infoTextColor);
            subInfoTextView.setTextColor(infoTextColor);


            infoTextView.setText(infoString);
            subInfoTextView.setText(subInfoString);
            titleTextView.setText(titleString);
            // Changes the inner layout's height in place through its existing params.
            patientViewLayout.getLayoutParams().height = layoutHeight;

            if (dividerMode == 0) {
                lineDivider.setVisibility(INVISIBLE);
                dashLineDivider.setVisibility(VISIBLE);
            } else if (dividerMode == 2) {
                lineDivider.setVisibility(VISIBLE);
                dashLineDivider.setVisibility(INVISIBLE);
            } else {
                lineDivider.setVisibility(INVISIBLE);
                dashLineDivider.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * 设置下边灰色文字
     *
     * @param subInfo
     * @param charLineLength
     */
    public void setSubInfoText(String subInfo, int charLineLength) {

        // The cast requires sub_info_text to sit directly inside a RelativeLayout in the inflated
        // layout.
        RelativeLayout.LayoutParams params = (LayoutParams) subInfoTextView.getLayoutParams();

        // Empty text hides the view but keeps its space, and resets the right margin to 15 dp.
        if (StringUtils.isEmpty(subInfo)) {
            subInfoTextView.setVisibility(View.INVISIBLE);
            params.rightMargin = DensityUtils.dip2px(BaseApplication.getAppContext(), 15);
        } else {
            subInfoTextView.setVisibility(VISIBLE);
            subInfoTextView.setText(subInfo);
            // Width is charLineLength times infoTextSize in pixels, so 3 characters at 45 px give
            // 135 px. The margin narrows as the width grows: 11 dp for 1, 4 dp for 2, 0 above 2,
            // and 0 or a negative count keeps the previous margin.
            subInfoTextView.setWidth(charLineLength * infoTextSize);
            if (charLineLength == 1) {
                params.rightMargin = DensityUtils.dip2px(BaseApplication.getAppContext(), 11);
            } else if (charLineLength == 2) {
                params.rightMargin = DensityUtils.dip2px(BaseApplication.getAppContext(), 4);
            } else if (charLineLength > 2) {
                params.rightMargin = 0;
            }
        }
        // Reassigning the params applies the changed margin.
        subInfoTextView.setLayoutParams(params);
    }

    /**
     * 获取basicInfo的Text
     *
     * @return
     */
    public String getInfoText() {
        // Trimmed, so spaces or newlines around the text are dropped.
        return infoTextView.getText().toString().trim();
    }

    /**
     * 为basicInfo的Text设置一个Left Drawable
     *
     * @param drawable
     */
    public void setInfoDrawableLeft(Drawable drawable) {
        // setCompoundDrawables draws at the drawable's bounds, so the caller must set them first;
        // padding is 15 px. Setting the left drawable clears the right one, and
        // setInfoDrawableRight clears the left one.
        infoTextView.setCompoundDrawablePadding(15);
        infoTextView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 为basicInfo的Text设置一个Right Drawable
     *
     * @param drawable
     */
    public void setInfoDrawableRight(Drawable drawable) {
        infoTextView.setCompoundDrawablePadding(15);
        infoTextView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 为basicInfo的Text来设置一个文字
     *
     * @param text
     */
    public void setInfoText(String text) {
        infoTextView.setText(text);
    }

    /**
     * 为basicInfo的Text来设置带样式的文字
     *
     * @param spanned
     */
    public void setInfoTextSpan(Spanned spanned) {
        infoTextView.setText(spanned);
    }

    /**
     * 为title的Text来设置文字
     *
     * @param text
     */
    public void setTitleText(String text) {
        titleTextView.setText(text);
    }
}
