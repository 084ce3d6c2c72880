/*
 * Bottom sheet offering three text options: scan, take pictures and cancel. Their clicks are wired
 * only through the three setters. The view is inflated and fully expanded in the constructor. No
 * option dismisses the dialog itself, so each listener must do that if needed.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.mobilenurse_library.R;

public class ScanOrPhotoSelectorDialog extends BottomSheetDialog {

    private TextView scanView;
    private TextView takePicturesView;
    private TextView cancelView;

    public ScanOrPhotoSelectorDialog(@NonNull Context context) {
        super(context, R.style.BottomListChoiceDialog);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_scan_or_photo_selector, null);
        setContentView(view);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        //设置选择器初始的高度
        view.measure(0, 0);
        // The peek height is set to the content's full measured height, so all three options are
        // visible at once.
        behavior.setPeekHeight(view.getMeasuredHeight());

        //展开弹窗
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        scanView = view.findViewById(R.id.tv_scanOrPhotoSelector_scan);
        takePicturesView = view.findViewById(R.id.tv_scanOrPhotoSelector_takePictures);
        cancelView = view.findViewById(R.id.tv_scanOrPhotoSelector_cancel);
    }

    public void setCancelListener(View.OnClickListener listener) {
        // Until a listener is set, tapping this option does nothing; the same holds for the other
        // two setters.
        cancelView.setOnClickListener(listener);
    }

    public void setTakePicturesListener(View.OnClickListener listener) {
        takePicturesView.setOnClickListener(listener);
    }

    public void setScanListener(View.OnClickListener listener) {
        scanView.setOnClickListener(listener);
    }

}
