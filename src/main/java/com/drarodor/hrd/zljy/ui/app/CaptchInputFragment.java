/*
 * Dialog that asks for a six-digit verification code sent to the phone number passed in its
 * arguments. onCreateView sets the window animation and transparent bars, then binds views.
 * initData focuses the code field, opens the keyboard after 200 ms and keeps the field above it.
 * It also starts a CountdownPresenter, which writes its text back through setCodeButtonText. When
 * the input reaches six characters the trimmed code is posted on EventBus as a MsgEvent of type
 * 49, the field is cleared and the dialog closes; onDestroy cancels the countdown.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.mvp.view.ErrorView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.mobilenurse.R;

import login.CountdownPresenter;
import login.CountdownView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

@Route("login://CaptchInputFragment")
public class CaptchInputFragment extends DialogFragment implements ErrorView {

    private View rootView;
    private EditText codeInput;
    private TextView phoneText;
    /**
     * Read from the "phone" argument; stays null when the dialog is shown without arguments.
     */
    private String phone;
    private Button getCodeButton;
    /**
     * Created in initData and cancelled in onDestroy; null if the view was never created.
     */
    private CountdownView countdownView;


    private void showSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles rather than forces the keyboard: it shows it when hidden, and a second call
        // while it is up may hide it again.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void addListener() {
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact length of six submits, so a paste that jumps straight past six
                // posts nothing.
                if (s.length() == 6) {
                    MsgEvent<String> event = new MsgEvent<>();
                    event.setMsgType(49);
                    // The length check counts spaces, but the posted code is trimmed, so " 12345"
                    // (six characters) posts "12345".
                    event.setMsg(codeInput.getText().toString().trim());
                    EventBus.getDefault().post(event);
                    // Clearing re-enters afterTextChanged with length 0, which posts nothing, so
                    // each code is posted once.
                    codeInput.getText().clear();
                    closeDialog();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    private void bindViews() {
        codeInput = rootView.findViewById(R.id.edit_verifiy_code);
        phoneText = (TextView) rootView.findViewById(R.id.tv_phone);
        getCodeButton = rootView.findViewById(R.id.btn_get_verification);
    }

    private void addKeyboardScrollListener(final View root, final View scroll) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                // Height of the root hidden below the visible frame; for example, root height 1920
                // with visible bottom 1100 gives 820, which counts as the keyboard being open.
                int heightDiff = root.getHeight() - r.bottom;
                if (heightDiff > 100) {
                    int[] located = new int[2];
                    scroll.getLocationInWindow(located);
                    // Scrolls just far enough for the field's bottom edge to meet the visible
                    // bottom; a field ending at 1300 with a visible bottom of 1100 scrolls by 200.
                    int offset = (located[1] + scroll.getHeight()) - r.bottom;
                    root.scrollTo(0, offset);
                } else {
                    // A difference of 100 px or less is treated as no keyboard, so the root
                    // returns to its unscrolled position.
                    root.scrollTo(0, 0);
                }
            }
        });
    }

    private void initData() {
        focusAndShowKeyboard(codeInput);
        addKeyboardScrollListener(rootView, codeInput);
        Bundle bundle = getArguments();
        if (bundle != null) {
            phone = bundle.getString("phone");
            phoneText.setText(phone);
        }
        countdownView = new CountdownPresenter(this);
        // Countdown text arrives through setCodeButtonText, which is null-safe if the button is
        // not yet bound.
        countdownView.start();
    }

    public void setTransparentStatusBar() {
        // Status and navigation bar colours need API 21, so older devices keep their default bars.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // Lets content draw under the status bar with stable insets, so the transparent bar
            // shows the dialog's own background.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Closes the dialog with state loss allowed, which also works after onSaveInstanceState.
     */
    @Override
    public void closeDialog() {
        dismissAllowingStateLoss();
    }

    public void focusAndShowKeyboard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The Timer task runs on a background thread after 200 ms, giving the window time to take
        // focus. Any exception thrown there, such as a null activity after the dialog has
        // detached, is swallowed.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    showSoftInput();
                } catch (Exception e) {
                }
            }
        }, 200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.drarodor.mobilenurse.R.style.MyDialogFragment);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.drarodor.mobilenurse.R.layout.login_fragment_input_captch, container);
        // Set before the dialog is shown, so the opening animation uses this style.
        getDialog().getWindow().getAttributes().windowAnimations = com.iflytek.voicedemo.R.style.commomDialogAnimStyle;
        setTransparentStatusBar();
        // Views must be bound before initData reads codeInput and phoneText; the watcher is added
        // last.
        bindViews();
        initData();
        addListener();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownView != null) {
            countdownView.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setCodeButtonText(String msg) {
        if (getCodeButton != null) {
            getCodeButton.setText(msg);
        }

    }

    public void showSafely(FragmentManager manager, String tag) {

        // A destroyed manager cannot commit the show, so the call returns without showing.
        if (manager.isDestroyed()) {
            return;
        }
        try {
            // isAdded stops the same instance being shown twice; any exception from show, such as
            // a state-loss IllegalStateException, is swallowed and the dialog stays hidden.
            if (!this.isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception e) {
        }
    }
}
