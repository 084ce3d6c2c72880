/*
 * Dialog fragment that collects the CA password and hands it to a YiXinQianPasswordPI. Setup runs
 * in order: preInit finds the views, then loadData reads "canCancel" (close clicks are wired only
 * when it is true), disables system cancelling, opens the keyboard after 100 ms, shows the
 * content, starts the watermark after 200 ms, and creates the presenter. bindEvents wires the
 * confirm button and a tap zone on the field's right-hand icon that toggles password visibility.
 * Confirm sends the trimmed password only if it has at least four characters. Closing through the
 * cancel controls dismisses the dialog and posts message type 2361.
 */
package com.drarodor.ysz.ca.ui.app;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import app.util2.AnimationUtil;
import app.util2.EventBusHelper;
import app.util2.KeyboardUtil;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ca.R;
import com.drarodor.ysz.ca.presenterI.YiXinQianPasswordPI;

import presenters.OauthPresenter;

import views.CaPasswordView;

@Route("ca://CaPasswordFragment")
public class CaPasswordFragment extends BaseDialogFragment implements CaPasswordView {

    private OauthPresenter oauthPresenter;
    private Button confirmButton;
    private View contentPanel;
    private EditText passwordEdit;
    private View passwordLayout;
    private ImageView cancelImage;
    private View blankView;
    private View blankLayout;
    private WatermarkDrawer markAnimator;
    private View markView;

    /**
     * Starts false, matching a masked field; flipped only by togglePasswordVisibility.
     */
    private boolean passwordVisible = false;
    /**
     * Set from the "canCancel" argument; stays false when there are no arguments.
     */
    private boolean cancelable = false;


    @Override
    public int getLayoutRes() {
        return R.layout.ca_password_fragment;
    }

    @Override
    public void preInit() {
        passwordLayout = rootView.findViewById(R.id.password_layout);
        blankView = rootView.findViewById(R.id.blank_view);
        blankLayout = rootView.findViewById(R.id.blank_Layout);
        contentPanel = rootView.findViewById(R.id.content_layout);
        confirmButton = (Button) rootView.findViewById(R.id.confirm_button);
        markView = rootView.findViewById(R.id.mark_view);
        cancelImage = rootView.findViewById(R.id.cancel_img);
        passwordEdit = rootView.findViewById(R.id.edit_password);
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
     * minimum size here; without this the icon would have zero size.
     */
    private Drawable loadIconDrawable(@DrawableRes int iconId) {
        Drawable drawable = getResources().getDrawable(iconId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * The event carries only its type, with no bean.
     */
    private void postCloseEvent() {
        MsgEvent msg = new MsgEvent();
        msg.setMsgType(2361);
        EventBusHelper.post(msg);
    }

    private void bindContentClick() {
        // Giving the panel a click listener makes it clickable, so taps on it are consumed by the
        // panel and do not fall through to views beneath it.
        contentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Bound only when cancelable is true, so a non-cancelable dialog cannot be closed through
     * these three views.
     */
    private void bindCancelClicks() {
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first; because these listeners exist only when
                // cancelable is true, the close event is then always posted.
                dismiss();
                dismissIfCancelable();
            }
        });
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                dismissIfCancelable();
            }
        });
        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                dismissIfCancelable();
            }
        });
    }

    private void startMarkAnimation() {
        if (blankLayout == null) {
            return;
        }
        // The 200 ms delay gives the layout time to measure markView; before the first layout pass
        // its width and height read as 0.
        blankLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (markView != null) {
                    int markWidth = markView.getWidth();
                    int markHeight = markView.getHeight();
                    // Pins the view's layout height to the measured value before the watermark is
                    // drawn at that size.
                    markView.getLayoutParams().height = markHeight;
                    markAnimator = new WatermarkDrawer();
                    markAnimator.applyWatermark(markView, markWidth, markHeight);
                }

            }
        }, 200);

    }

    public void dismissIfCancelable() {
        if (cancelable) {
            postCloseEvent();
        }
    }

    @Override
    public void cancelMyLoadingDialog() {
        // A null passwordLayout means preInit has not run, so no loading dialog is touched.
        if (passwordLayout != null) {
            this.cancelLoadingDialog();
        }
    }

    public void hidePassword() {
        // The password variation masks the text; the cursor is moved to the end.
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEdit.setSelection(getPassword().length());
    }

    /**
     * The start icon is reloaded on every call. The end icon becomes ca_password_invisible when
     * switching to plain text and ca_password_visible when switching back to masked.
     */
    public void togglePasswordVisibility() {
        Drawable eyeOpen = loadIconDrawable(R.mipmap.ca_password_icon);
        if (!passwordVisible) {
            Drawable eyeClose = loadIconDrawable(R.mipmap.ca_password_invisible);
            passwordVisible = true;
            showPassword();
            setPasswordIcons(eyeOpen, eyeClose);
        } else {
            Drawable eyeClose = loadIconDrawable(R.mipmap.ca_password_visible);
            passwordVisible = false;
            hidePassword();
            setPasswordIcons(eyeOpen, eyeClose);
        }
    }

    public String getPassword() {
        return passwordEdit.getText().toString();
    }

    public void showPassword() {
        // 0x91 is TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, which shows the text.
        passwordEdit.setInputType(0x91);
        passwordEdit.setSelection(getPassword().length());
    }

    @Override
    public void loadData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, cancelable stays false and the cancel icon keeps its layout
            // visibility.
            cancelable = arguments.getBoolean("canCancel");
            if (cancelable) {
                cancelImage.setVisibility(View.VISIBLE);
                bindCancelClicks();
            } else {
                cancelImage.setVisibility(View.GONE);
            }
        }
        // Applied whatever "canCancel" says.
        setCancelable(false);
        //只有点击关闭才会关闭窗口
       passwordEdit.postDelayed(new Runnable() {
           @Override
           public void run() {
               // Runs after a 100 ms delay queued on the edit field.
               KeyboardUtil.showSoftInput(getActivity(), passwordEdit);
           }
       },100);


        showContent();
        startMarkAnimation();
        // Created last with event-bus registration off. The confirm button relies on this field,
        // so loadData must have run before a confirm tap.
        oauthPresenter = new YiXinQianPasswordPI(this, getContext(), this, false);
    }


    public void setPasswordIcons(Drawable start, Drawable end) {
        // Top and bottom are cleared; the end drawable is the one the touch listener tests at
        // index 2.
        passwordEdit.setCompoundDrawables(start, null, end, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the delayed watermark task never ran before destruction.
        if (markAnimator != null) {
            markAnimator.release();
        }
    }

    @Override
    public void bindEvents() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordEdit != null) {
                    // The trimmed value is both validated and sent. Example: "  12 " becomes "12"
                    // and is rejected for being shorter than 4 characters.
                    String pwd = passwordEdit.getText().toString().trim();
                    if (StringUtils.isEmpty(pwd)) {
                        ToastUtils.showShortToast("请输入密码");
                        return;
                    }
                    if (pwd.length() < 4) {
                        ToastUtils.showShortToast("请输入4位以上密码");
                        return;
                    }
                    oauthPresenter.requestAuthCode(pwd);
                }

            }
        });
        passwordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Drawable rightDrawable = passwordEdit.getCompoundDrawables()[2]; //获取编辑框右侧的drawable对象
                // Without a right-hand drawable, touches are left entirely to the EditText.
                if (rightDrawable == null) {
                    return false;
                }
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Example: width 600, right padding 20 and icon width 48 give a hit zone of x
                // greater than 532.
                if (motionEvent.getX() > passwordEdit.getWidth() - passwordEdit.getPaddingRight() - rightDrawable.getIntrinsicWidth()) {
                    togglePasswordVisibility();
                }
                // Always returns false, so the EditText still handles the same touch for focus and
                // cursor placement.
                return false;
            }
        });
    }


    @Override
    public void showMyLoadingDialog() {
        if (passwordLayout != null) {
            this.showLoadingDialog();
        }
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showContent() {
        // showContent and showNoContent differ only in whether the password layout is visible.
        bindContentClick();
        contentPanel.setVisibility(View.VISIBLE);
        contentPanel.setAnimation(AnimationUtil.showAnimation());
        passwordLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoContent(String msg) {
        bindContentClick();
        contentPanel.setVisibility(View.VISIBLE);
        contentPanel.setAnimation(AnimationUtil.showAnimation());
        passwordLayout.setVisibility(View.GONE);
    }

    @Override
    public void finishActivityWithAnim() {

    }

}
