/*
 * A password dialog for unlocking a patient. preInit looks up views and schedules the watermark,
 * and bindEvents wires dismissal, submit and the eye-icon toggle. loadData reads patientId from
 * the arguments, builds the presenter and animates the overlay in. Submit calls
 * lockPresenter.sendCode with patientId and getPassword(), which upper-cases the text when
 * HospitalFeatureFlags says to. Submit dereferences lockPresenter, so it depends on loadData
 * having run. The BaseView loading callbacks map onto the dialog's own loading indicator, and
 * finishActivityWithAnim only dismisses the dialog.
 */
package com.drarodor.framework.common.ui.app;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.AnimationUtil;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.WatermarkDrawer;
import app.home.HospitalFeatureFlags;
import app.follow.MessageSender;
import app.clinic2.LoadCallback;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonbusiness.presenterI.PatientLockPI;

/**
 * 输入密码页面
 */
@Route(value = "common://PatientUnLockDialogFragment")
public class PatientUnLockDialogFragment extends BaseDialogFragment implements  BaseView  {
    private AppCompatImageView closeIcon;

    private AppCompatTextView submitText;
    private AppCompatEditText passwordEdit;

    private LinearLayout showLayout;
    private WatermarkDrawer waterWaveHelper;
    private View waterView;

    private String patientId;

    /**
     * Starts false, so the first toggle switches the field to visible text.
     */
    private boolean passwordVisible=false;

    private LinearLayout overlayLayout;

    private MessageSender lockPresenter;


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_un_lock;
    }

    @Override
    public void preInit() {
        showLayout=(LinearLayout)rootView.findViewById(R.id.showLayout);
        waterView=rootView.findViewById(R.id.waterView);
        passwordEdit=(AppCompatEditText)rootView.findViewById(R.id.edit_password);
        submitText=(AppCompatTextView)rootView.findViewById(R.id.tv_submit);
        closeIcon=(AppCompatImageView)rootView.findViewById(R.id.img_close);
        // getWidth and getHeight return 0 before layout, so the watermark is applied after a short
        // delay to give it a chance to measure real sizes.
        waterView.postDelayed(() -> this.startWaterWave(), 100);
        overlayLayout=(LinearLayout)rootView.findViewById(R.id.layout);

    }

    @Override
    public void bindEvents() {
        closeIcon.setOnClickListener((view) -> this.onCloseClick(view));
        // Tapping the overlay outside the panel dismisses the dialog, the same as the close icon.
        overlayLayout.setOnClickListener((view) -> {
            this.onContentClick(view);
        });
        // The panel consumes its own clicks so that taps inside it do not fall through to
        // overlayLayout and dismiss the dialog.
        showLayout.setOnClickListener((view) -> {
            ignoreClick(view);
        });
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs on the processed password; upper-casing never turns a non-empty
                // value empty.
                if (StringUtils.isEmpty(getPassword())) {
                    ToastUtils.showShortToast("密码不能为空");
                } else {
                    // Nothing happens here after the send; the callback given to the presenter in
                    // loadData has empty bodies.
                    lockPresenter.sendCode(patientId, getPassword());
                }
            }
        });
        passwordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                // right-hand icon.
                int DRAWABLE_RIGHT = 2;
                Drawable drawableRight = passwordEdit.getCompoundDrawables()[DRAWABLE_RIGHT];
                if (drawableRight == null) {
                    return false;
                }

                // 只处理触摸结束事件
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // 判断触摸位置是否在右侧图标的区域内
                if (motionEvent.getX() > (passwordEdit.getWidth() - passwordEdit.getPaddingRight() - drawableRight.getIntrinsicWidth())) {
                    // 切换密码可见性
                    togglePasswordVisibility();
                }

                // Always false so the EditText still handles the touch itself, placing the cursor
                // and showing the keyboard.
                return false;
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onContentClick(View view) {
        dismiss();
    }

    private static void ignoreClick(View view) {
    }


    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set here to
     * the drawable's minimum size.
     */
    private Drawable loadIconDrawable(int iconRes) {
        Drawable drawable = BaseApplication.getInstance().getResources().getDrawable(iconRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * The left icon is reloaded on each call and stays the same; only the input type and the right
     * icon change with passwordVisible.
     */
    public void togglePasswordVisibility() {
        // 密码样式
        final Drawable loadIconDrawable = loadIconDrawable(R.mipmap.common_password);

        if (!passwordVisible) {
            // 加载当前选中样式密码可见
            final Drawable visibleDrawable = loadIconDrawable(R.mipmap.common_password_invisible);
            // 显示密码
            passwordVisible = true;
            // Plain-text variation, so the characters are shown rather than masked.
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // 光标移到末尾
            passwordEdit.setSelection(getPassword().length());
            // 设置右侧的图标
            passwordEdit.setCompoundDrawables(loadIconDrawable, null, visibleDrawable, null);
        } else {
            // 加载当前选中样式密码不可见
            final Drawable invisibleDrawable = loadIconDrawable(R.mipmap.common_password_visible);
            // 不显示密码
            passwordVisible = false;
            // Password variation, so the characters are masked again.
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // 光标移到末尾
            passwordEdit.setSelection(getPassword().length());
            // 设置右侧的图标
            passwordEdit.setCompoundDrawables(loadIconDrawable, null, invisibleDrawable, null);
        }

    }

    /**
     * Uses whatever size waterView has at the moment this runs.
     */
    private void startWaterWave() {
        int width=waterView.getWidth();
        int height=waterView.getHeight();
        waterWaveHelper = new WatermarkDrawer();
        waterWaveHelper.applyWatermark(waterView,width,height);
    }

    @Override
    public void loadData() {
        // The bundle comes from PatientUnLockActivity; patientId is null there if the activity had
        // no extra.
        patientId= getArguments().getString("patientId");

        // The false flag differs from the activity's presenter; both load callbacks are empty.
        lockPresenter = new PatientLockPI(this, getContext(), this, false, new LoadCallback<String>() {
            @Override
            public void loadSucess(String msg) {

            }

            @Override
            public void loadFailed(String msg) {

            }
        });

        // The overlay is shown and animated in only after the presenter exists.
        overlayLayout.setVisibility(View.VISIBLE);
        overlayLayout.startAnimation(AnimationUtil.showAnimation());
    }

    @Override
    public void cancelMyLoadingDialog() {
        this.cancelLoadingDialog();
    }

    @Override
    public void finishActivityWithAnim() {
        // Routed through BaseView, so a presenter closing the view dismisses only this dialog, not
        // the underlying activity.
        dismiss();
    }

    /**
     * Example: with the flag on, "ab12" becomes "AB12"; with it off, or for empty text, the input
     * is returned unchanged. toUpperCase follows the default locale.
     */
    public String getPassword(){
        String lockPassword=passwordEdit.getText().toString();
        String privatePassword;
        if(HospitalFeatureFlags.isPasswordUpperCase() && !StringUtils.isEmpty(lockPassword)){
            privatePassword=lockPassword.toUpperCase();
        }else{
            privatePassword=lockPassword;
        }

        return privatePassword;
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String emptyText) {

    }

    @Override
    public void stopRefresh() {

    }


}
