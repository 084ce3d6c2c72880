/*
 * Shows a placeholder for an empty list: a vertical stack of an image and a tip text, centred in a
 * transparent RelativeLayout. initView builds it with a default image and a default tip text. The
 * setters then replace the image, the tip or the background colour.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarodor.framework.common.R;

/**
 * 
 * 无数据时候的占位布局
 * 
 */
public class CommonNoDataView extends RelativeLayout {
    /**
     * Declared as View, so each LinearLayout method needs the casts seen in initView.
     */
    private View container;
    private AppCompatImageView imgView;
    private AppCompatTextView tipText;
    private Context context;

    public CommonNoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        setBackgroundResource(R.color.transparent);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        container = new LinearLayout(context);
        container.setBackgroundResource(R.color.transparent);
        ((LinearLayout) container).setOrientation(LinearLayout.VERTICAL);
        ((LinearLayout) container).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Centres the whole image-and-text stack in this layout.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(container, params);
        imgView = new AppCompatImageView(context);
        imgView.setImageResource(R.drawable.no_content_img);
        ((LinearLayout) container).addView(imgView);
        tipText = new AppCompatTextView(context);
        // setLines(4) fixes the text height at four lines, whatever the length of the tip.
        tipText.setLines(4);
        tipText.setTextColor(getResources().getColor(R.color.common_default_text_gray));
        tipText.setTextSize(16);
        tipText.setText("暂无数据");
        // These are raw pixels, not dp, so the side padding does not scale with density.
        tipText.setPadding(25, 0, 25, 0);
        tipText.setGravity(Gravity.CENTER);
        ((LinearLayout) container).addView(tipText);

    }

    public void setBgColor(int color) {
        if (container != null) {
            // Both the container and this layout take the colour, so the whole area matches rather
            // than just the centred stack.
            container.setBackgroundColor(color);
            setBackgroundColor(color);
        }
    }

    public void setImgRes(@DrawableRes int res) {
        if (imgView != null) {
            imgView.setImageResource(res);
        }
    }

    public void setTipTxt(String tipTxt) {
        if (tipText != null) {
            tipText.setText(tipTxt);
        }
    }
}
