/*
 * Full-screen dialog drawn behind transparent status and navigation bars; tapping its blank area
 * dismisses it. preInit finds both areas in rootView, and bindEvents then attaches the click, so
 * preInit has to run first or blankLayout is null.
 */
package com.drarodor.ysz.patient.ui.app;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.ysz.patient.R;

@Route("hospitalizedpatient://CheckRecordConfirmDialogFragment")
public class CheckRecordConfirmDialogFragment extends BaseDialogFragment {

    /**
     * Tapping this area closes the dialog; contentPanel gets no listener.
     */
    private View blankLayout;
    private View contentPanel;

    private void bindBlankClick() {
        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckRecordConfirmDialogFragment.this.dismiss();
            }
        });
    }


    @Override
    public void setStatusBarTransparent() {
        // Before Lollipop nothing changes. Otherwise the translucent flag is cleared, content is
        // laid out under the bars, and the window is set to draw bar backgrounds, which the
        // transparent colors need in order to take effect. getDialog() must return a dialog when
        // this runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_check_record_confirm;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void preInit() {
        blankLayout = rootView.findViewById(R.id.blank_Layout);
        contentPanel = rootView.findViewById(R.id.content_layout);
    }

    @Override
    public void loadData() {

    }


    @Override
    public void bindEvents() {
        bindBlankClick();
    }
}
