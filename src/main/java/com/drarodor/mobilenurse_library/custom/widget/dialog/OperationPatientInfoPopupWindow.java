/*
 * Shows a patient's info card in a full-width popup and dims the host activity's window while the
 * popup is open. showAsDropDown lowers the window alpha to 0.6 before showing, and dismiss sets it
 * back to 1 before closing, so the two calls work as a pair. The other PopupWindow show methods
 * are not overridden and do not dim. setPatient passes the record to the bound card view, which is
 * usable only from construction until release.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import com.drarodor.mobilenurse_library.R;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;

import app.core.handle.Releasable;

public class OperationPatientInfoPopupWindow extends PopupWindow implements Releasable {
    private Activity activity;
    private Unbinder unbinder;

    @BindView(R2.id.picv_operation_patient_patientInfoCard)
    PatientInfoCardView mPatientCard;

    public OperationPatientInfoPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        setUp();
    }

    private void setUp() {
        //初始化popupWindow
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_operation_patient_info_popup_window, null);

        unbinder = ButterKnife.bind(this, contentView);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height follows the card's content, while the width fills the screen.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0X00000000));

        setFocusable(true);   //设置PopupWindow可获得焦点
        setOutsideTouchable(true);  //设置PopupWindow外部可触摸
    }

    @Override
    public void dismiss() {
        if (activity != null) {
            // While the activity is finishing, its window attributes are left alone and only the
            // popup itself is dismissed.
            if (activity.isFinishing()) {
                //如果activity已经finish
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // An alpha of 1 undoes the 0.6 dimming applied in showAsDropDown.
                attributes.alpha = 1;
                window.setAttributes(attributes);
            }
        }
        super.dismiss();
    }

    public void setPatient(Soldevik soldevik) {
        // mPatientCard is null after release, so this call must come before it.
        mPatientCard.setPatient(soldevik);
    }

    @Override
    public void release() {
        // Only the bindings are cleared here; the popup and the activity reference remain.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (activity != null) {
            if (activity.isFinishing()) {
                //如果activity已经finish
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // An alpha of 0.6f draws the activity window at 60% opacity behind the popup,
                // which dims the screen around it.
                attributes.alpha = 0.6f;
                window.setAttributes(attributes);
            }
        }

        super.showAsDropDown(anchor);
    }
}
