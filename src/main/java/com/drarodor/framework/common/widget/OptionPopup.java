/*
 * Shows a bottom sheet of text options in a PopupWindow. Setters store the options, colors,
 * background, compact flag and listeners. showBottom or showBottomWithHeight then inflates a fresh
 * layout, fills it through populateOptions and shows it at the bottom, so settings only take
 * effect on a later show. While the popup is shown, the host activity's window is faded through
 * fadeBackground. Any dismissal fades it back and then calls the dismiss listener.
 */
package com.drarodor.framework.common.widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.R;

public class OptionPopup {
    /**
     * Used to inflate views and, in fadeBackground, cast to Activity, so it must be an Activity.
     */
    private Context context;

    public OptionPopup(Context context) {
        this.context = context;
    }

    /**
     * One flag drives both setFocusable and setOutsideTouchable on the popup.
     */
    private boolean focusable = true;

    private PopupWindow popupWindow;
    private String[] options;
    private String title;
    private DismissListener dismissListener;
    private ObjectClickListener cancelListener;
    private ItemClickListener itemClickListener;
    /** 取消按钮的文字颜色之后可以用该属性来设置 */
    private int cancelTextColor = 0;
    /** 强制设置Option的文字颜色，强制设置时 颜色数组的长度要和选项数组长度一样 */
    private int[] optionColors;
    /** 强制设置Option的文字的大小，强制设置时 大小数组的长度要和选项数组长度一样 */
    private int[] optionTextSizes;
    /**
     * Zero keeps the layout's own background; any other value is set on both the options list and
     * the cancel button.
     */
    private int backgroundRes = 0;
    /** 调整布局为紧凑型，不用预留padding */
    private boolean compact = false;

    private void populateOptions(View view) {
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_popup_add);
        TextView titleTextView = (TextView) view.findViewById(R.id.tv_popup_title);
        Button cancelbutton = (Button) view.findViewById(R.id.btn_cancel);

        if (backgroundRes != 0) {
            layout.setBackgroundResource(backgroundRes);
            cancelbutton.setBackgroundResource(backgroundRes);
        }
        if (cancelTextColor != 0) {
            cancelbutton.setTextColor(cancelTextColor);
        }
        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    // The cancel listener always receives an empty string, and the popup closes
                    // after it.
                    cancelListener.onItemClick("");
                }
                dismiss();
            }
        });
        if (title != null) {
            titleTextView.setText(title);
        } else {
            // With no title, the title view is removed from the layout entirely.
            titleTextView.setVisibility(View.GONE);
        }

        if (options != null && options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                View item = LayoutInflater.from(context).inflate(
                        R.layout.common_basetools_popup_item, null);
                TextView button = (TextView) item.findViewById(R.id.btn_popup_option);
                View line = item.findViewById(R.id.view_popup_line);

                button.setText(options[i]);
                // Per-option colors and sizes are used only when their array length equals the
                // number of options; otherwise every item keeps the item layout's defaults.
                if (optionColors != null && optionColors.length == options.length) {
                    button.setTextColor(optionColors[i]);
                }
                if (optionTextSizes != null && optionTextSizes.length == options.length) {
                    button.setTextSize(optionTextSizes[i]);
                }
                // Copied to a final local so each listener reports its own index. Choosing an
                // option does not dismiss the popup.
                final int position = i;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                    }
                });

                // Hides the divider under the last item only.
                if (i == options.length - 1) {
                    line.setVisibility(View.GONE);
                }
                layout.addView(item);
            }
        }
    }

    private void showAt(View view) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            // Shows the popup at the bottom with no offset, and only if it is not already showing;
            // the background then fades in either case.
            popupWindow.showAtLocation(view  , Gravity.BOTTOM, 0, 0);
        }
        fadeBackground(true);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**取消按钮的响应事件*/
    public void setCancelListener(ObjectClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**设置取消按钮的文字颜色*/
    public void setCancelTextColor(int color) {
        this.cancelTextColor = color;
    }
    public void setOptionColors(int ...optionColors){
        this.optionColors = optionColors;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOptions(String... options) {
        this.options = options;
    }

    public void setCompact() {
        compact = true;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /**
     * 让背景变暗
     */
    public void fadeBackground(boolean open) {
        final Window window = ((Activity) context).getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();

        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,   WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Animates the window alpha over 400 ms: from 1 to 0.5 when opening, and from 0.5 back to
        // 1 when closing.
        ValueAnimator valueAnimator;
        if (open) {
            valueAnimator = ValueAnimator.ofFloat(1f,0.5f);
        }else{
            valueAnimator = ValueAnimator.ofFloat(0.5f,1f);
        }
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                // Each update writes the current value into the same attributes object and applies
                // it to the window again.
                attributes. alpha = f ;
                window.setAttributes (attributes);
            }
        });
        valueAnimator.start();

    }

    public void showBottom() {
        View root = LayoutInflater.from(context).inflate(R.layout.common_basetools_popup_bottom, null);

        View view = root.findViewById(R.id.popup_layout);
        // Compact mode removes all padding from the inner layout.
        if (compact) {
            view.setPadding(0,0,0,0);
        }
        populateOptions(root);
        // Full width, with the height fitted to the content; a new PopupWindow is made on every
        // call, replacing the field.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.common_timepopwindow_anim_style);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(focusable);
        popupWindow.setOutsideTouchable(focusable);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether by cancel, an outside tap or back: the window
                // alpha is restored first, then the dismiss listener is told.
                fadeBackground(false);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        showAt(root);
    }

    public void showBottomWithHeight(int height) {
        View root = LayoutInflater.from(context).inflate(R.layout.common_basetools_popup_bottom, null);
        View view = root.findViewById(R.id.popup_layout);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Same steps as showBottom, except the inner layout's height is set to this pixel value
        // before the popup is built.
        layoutParams.height = height;
        if (compact) {
            view.setPadding(0,0,0,0);
        }
        populateOptions(root);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.common_timepopwindow_anim_style);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(focusable);
        popupWindow.setOutsideTouchable(focusable);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                fadeBackground(false);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        showAt(root);
    }
}
