/*
 * Shows a full-screen yes/no confirmation popup. "No" and the shaded background both close it.
 * "Yes" runs only the listener the caller passed in.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.drarodor.mobilenurse_library.R;

/**
 * 确认弹窗，"是"按钮的点击由调用方处理
 */
public class DisMedConfirmPopup extends PopupWindow {

    private Context context;
    private View.OnClickListener clickListener;

    public DisMedConfirmPopup(@NonNull Context context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        this.clickListener = listener;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_dis_med_confirm, null);

        rootView.findViewById(R.id.tv_disMedConfirmDialog_no).setOnClickListener(view -> onNoClicked(view));
        rootView.findViewById(R.id.view_disMedConfirmDialog_shadow).setOnClickListener(view -> onShadowClicked(view));
        // The caller's listener is the only handler on this view, so the popup stays open after
        // "yes" unless that listener dismisses it.
        rootView.findViewById(R.id.tv_disMedConfirmDialog_yes).setOnClickListener(clickListener);

        setContentView(rootView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Matches the parent's full height so the shadow view can cover the screen and catch taps
        // outside the dialog.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Colour 0 is fully transparent, so the only visible dimming comes from the layout itself.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void onNoClicked(View view) {
        dismiss();
    }

    private void onShadowClicked(View view) {
        dismiss();
    }
}
