// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by the registry): called members only.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.OnDismissListener;

import ui.picker.PickerOptions;

/**
 * Shows a picker's content either in a dialog or over the decor view (the activity's content,
 * or the caller's container), closing on a tap outside when the options allow it.
 */
public class BasePickerView {
    protected final Context context;
    protected PickerOptions mPickerOptions;
    protected ViewGroup contentContainer;
    private FrameLayout rootView;
    private Dialog mDialog;
    private OnDismissListener onDismissListener;
    protected View clickView;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** Makes the frame the content goes in; subclasses then fill contentContainer. */
    protected void initViews() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, isDialog() ? Gravity.CENTER : Gravity.BOTTOM);
        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(params);
        contentContainer.setBackgroundColor(mPickerOptions.backgroundColor);
        if (isDialog()) {
            mDialog = new Dialog(context);
            mDialog.setCancelable(mPickerOptions.isCancelable);
            mDialog.setContentView(contentContainer);
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(BasePickerView.this);
                    }
                }
            });
        } else {
            rootView = new FrameLayout(context);
            rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mPickerOptions.contentContainer == null) {
                rootView.setBackgroundColor(0x60000000);
            }
            rootView.addView(contentContainer);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPickerOptions.isCancelable) {
                        dismiss();
                    }
                }
            });
            contentContainer.setClickable(true);
        }
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    private ViewGroup decorView() {
        if (mPickerOptions.contentContainer != null) {
            return mPickerOptions.contentContainer;
        }
        return context instanceof Activity ? (ViewGroup) ((Activity) context).findViewById(android.R.id.content) : null;
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (mDialog != null) {
            mDialog.show();
        } else {
            ViewGroup decor = decorView();
            if (decor != null) {
                // Adds the frame at once with no enter animation, unlike Android-PickerView, which
                // animates the content in when the picker is not in a dialog.
                decor.addView(rootView);
            }
        }
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            return;
        }
        // Removes the frame at once, without first playing the exit animation that
        // Android-PickerView runs before removing it.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }
}
