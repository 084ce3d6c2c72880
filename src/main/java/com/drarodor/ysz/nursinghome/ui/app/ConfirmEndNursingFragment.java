/*
 * Shows a dialog that confirms the end of home nursing. It has a confirm button and two shortcut
 * rows, and each of these posts a MsgEvent on the event bus and then dismisses the dialog. The
 * views looked up in preInit are used by every later step, so showContent, bindEvents and the
 * watermark code depend on preInit having run. loadData reveals the content panel with an
 * animation and, 200 ms later, draws a watermark over markView at its laid-out size. onDestroy
 * releases that drawer.
 */
package com.drarodor.ysz.nursinghome.ui.app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.util2.AnimationUtil;
import app.util2.EventBusHelper;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.nursinghome.R;

/**
 * 确认结束居家护理
 *
 */
@Route("nursingHome://ConfirmEndNursingFragment")
public class ConfirmEndNursingFragment extends BaseDialogFragment implements BaseView {

    private View blankView;
    private View blankLayout;
    private View contentLayoutView;

    private ImageView cancelImg;
    private Button confirmButton;
    private View markView;
    /**
     * Created only inside the delayed watermark task, so it stays null if the dialog is destroyed
     * within the first 200 ms; onDestroy checks for that.
     */
    private WatermarkDrawer maskAnimator;

    private View addFeeLayout;
    private View addRecordLayout;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_confirm_end_nursing;
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void finishActivityWithAnim() {

    }

    @Override
    public void loadData() {
        showContent();
        showMarkAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (maskAnimator != null) {
            maskAnimator.release();
        }
        confirmButton = null;
    }

    @Override
    public void preInit() {
        blankView = rootView.findViewById(R.id.blank_view);
        blankLayout = rootView.findViewById(R.id.blank_Layout);
        contentLayoutView = rootView.findViewById(R.id.content_layout);
        markView = rootView.findViewById(R.id.mark_view);
        cancelImg = rootView.findViewById(R.id.cancel_img);
        confirmButton = rootView.findViewById(R.id.confirm_button);
        addFeeLayout = rootView.findViewById(R.id.add_fee_layout);
        addRecordLayout = rootView.findViewById(R.id.add_record_layout);
    }

    @Override
    public void showContent() {
        bindCloseListeners();
        contentLayoutView.setVisibility(View.VISIBLE);
        contentLayoutView.setAnimation(AnimationUtil.showAnimation());
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    /**
     * des is not displayed; the same panel as showContent is revealed.
     */
    @Override
    public void showNoContent(String des) {
        bindCloseListeners();
        contentLayoutView.setVisibility(View.VISIBLE);
        contentLayoutView.setAnimation(AnimationUtil.showAnimation());
    }

    @Override
    public void stopRefresh() {

    }

    private void bindCloseListeners() {
        blankLayout.setOnClickListener(v -> dismiss());
        blankView.setOnClickListener(v -> dismiss());
        cancelImg.setOnClickListener(v -> dismiss());
        // The empty listener makes the content panel clickable, so taps inside it are consumed and
        // do not fall through to the blank-area listeners that dismiss the dialog.
        contentLayoutView.setOnClickListener(v -> {});
    }

    private void showMarkAnimation() {
        if (blankLayout == null) return;
        // The 200 ms delay lets layout finish first; before layout, getWidth and getHeight return
        // 0, which would give the watermark no area.
        blankLayout.postDelayed(() -> {
            if (markView != null) {
                int w = markView.getWidth();
                int h = markView.getHeight();
                // Pins the view's height to its measured value so it keeps the size the watermark
                // was drawn for.
                markView.getLayoutParams().height = h;
                maskAnimator = new WatermarkDrawer();
                maskAnimator.applyWatermark(markView, w, h);
            }
        }, 200);
    }

    @Override
    public void bindEvents() {
        // Only these three listeners notify other screens; each posts its own event code (2184,
        // 2199 or 2201) and then closes the dialog.
        confirmButton.setOnClickListener(v -> {
            sendConfirmEvent();
            dismiss();
        });

        addFeeLayout.setOnClickListener(v -> {
            EventBusHelper.post(new MsgEvent(2199));
            dismiss();
        });

        addRecordLayout.setOnClickListener(v -> {
            EventBusHelper.post(new MsgEvent(2201));
            dismiss();
        });
    }

    private void sendConfirmEvent() {
        MsgEvent msgEvent = new MsgEvent(2184);
        EventBusHelper.post(msgEvent);
    }

}
