/*
 * Shows a full-screen six-digit PIN keypad and reports to the given handler through messages. 8101
 * carries the entered PIN, 8102 signals cancel, and 8109 carries the NetBean result of a PIN reset
 * request. Digits collect in inputBuffer, and dot views named ywx_id_keyboard_0 to
 * ywx_id_keyboard_5 show how many have been entered. The submitted flag and the buffer length
 * decide whether dismiss must still send a cancel message.
 */
package cn.org.bjca.sdk.core.v3.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.LogUpload;
import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.sdk.core.utils.network.NetHeaderManager;
import cn.org.bjca.sdk.core.v3.manage.CertFacade;

import com.google.gson.Gson;

/*
 * PIN码的弹框
 */
public final class PinPopupWindow extends PopupWindow {

    private Context context;
    private View contentView;
    private Handler handler;
    private StringBuffer inputBuffer = new StringBuffer();
    private int pinLength = 6;
    /**
     * Set by cancel and by reset before they close the popup, so dismiss does not add another
     * 8102.
     */
    private boolean submitted = false;

    public PinPopupWindow(Context context, Handler handler) {

        super(context);

        this.context = context;
        this.handler = handler;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(ResUtil.getLayoutId(context, "mo_ywx_module_activity_pin"), null);
        setFocusable(true);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        bindKeys();
    }

    private void cancelPin() {
        submitted = true;
        handler.sendEmptyMessage(8102);
        this.dismiss();
    }

    private void deleteLast() {
        int length = inputBuffer.length();
        if (length > 0) {
            inputBuffer.delete(length - 1, length);
        }
        refreshDots();
    }

    private void refreshDots() {
        // The first loop shows dots 0 to length-1 and the second hides the rest: with 2 digits,
        // dots 0 and 1 show and dots 5 down to 2 are hidden.
        int inputLength = inputBuffer.length();
        for (int i = 0; i < inputLength; i++) {
            View iv_dot = findView(getKeyViewId(i));
            iv_dot.setVisibility(View.VISIBLE);
        }
        for (int i = pinLength; i > inputLength; i--) {
            View iv_dot = findView(getKeyViewId(i - 1));
            iv_dot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void dismiss() {
        // Closing with fewer than six digits and no other outcome counts as cancel; a full PIN or
        // a reset request sends its own message instead.
        if (!submitted && inputBuffer.length() < pinLength) {
            handler.sendEmptyMessage(8102);
        }
        super.dismiss();
    }

    private void bindKeys() {
        View.OnClickListener keyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKeyClick(v);
            }
        };
        for (int i = 0; i <= 9; i++) {
            findView(getViewId("ywx_id_pin_" + i)).setOnClickListener(keyListener);
        }
        findView(getViewId("ywx_id_pin_delete")).setOnClickListener(keyListener);
        findView(getViewId("ywx_id_pin_cancel")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelPin();
            }
        });
        // The forgot-PIN key is wired only when a certificate exists; otherwise it is hidden.
        if (CertFacade.hasCert(context)) {
            findView(getViewId("ywx_id_pin_forget")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestReset();
                }
            });
        } else {
            findView(getViewId("ywx_id_pin_forget")).setVisibility(View.GONE);
        }
        this.setFocusable(true);
    }

    /**
     * 申请重置PIN码
     */
    private void requestReset() {
        submitted = true;
        String certA = null;
        String clientId = NetHeaderManager.getStance().getClientId();
        CertFacade.resetPin(this.context, clientId, certA, new YWXListener() {
            @Override
            public void callback(String value) {
                NetBean netBean = new Gson().fromJson(value, NetBean.class);
                // When the response passes check, its message and status are replaced with the
                // reset-success hint and status 1013 before it is sent as 8109.
                if (netBean.check()) {
                    netBean.setMessage(ErrorHint.PIN_RESET_SUCCESS);
                    netBean.setStatus("1013");
                }
                Message message = handler.obtainMessage();
                message.obj = netBean;
                message.what = 8109;
                handler.sendMessage(message);
                PinPopupWindow.this.dismiss();
            }
        });
    }

    /***
     * 延迟一秒展示弹框
     */
    public PinPopupWindow showDelayed() {
        // The context must be an Activity for the cast to succeed.
        final View decorView = ((Activity) context).getWindow().getDecorView();

        LogUpload.uploadForJXET("扫描二维码::" + "pin码窗口弹出view13=" + decorView.toString());

        // This Handler is bound to the calling thread's looper, and the popup is shown on it after
        // 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
            }
        }, 1000);
        return this;
    }

    private void onKeyClick(View v) {
        if (v.getId() == getViewId("ywx_id_pin_delete")) {
            deleteLast();
        } else if (v instanceof TextView) {
            String digit = ((TextView) v).getText().toString();
            appendDigit(digit);
        }
    }

    private View findView(int id) {
        return contentView.findViewById(id);
    }

    private int getViewId(String key) {
        return ResUtil.getId(context, key);
    }

    private void appendDigit(String digit) {
        int inputLength = inputBuffer.length();
        // Input beyond six characters is ignored, so extra taps while the submission is pending
        // add no digits.
        if (inputLength >= pinLength) return;
        inputBuffer.append(digit);
        refreshDots();
        if (inputBuffer.length() == pinLength) {
            final String pin = inputBuffer.toString();
            //延迟关闭，拿到最终的PIN后发送给handler
            LogUpload.uploadForJXET("扫描二维码::" + "pin码数值获取：" + "******");
            // After 300 ms the popup closes, and because the buffer is full dismiss sends no 8102;
            // then 8101 carries the PIN.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    Message message = handler.obtainMessage();
                    message.what = 8101;
                    message.obj = pin;
                    handler.sendMessage(message);
                }
            }, 300);
        }
    }

    private int getKeyViewId(int i) {
        // Dot views are looked up by index; for example, index 3 resolves the id named
        // ywx_id_keyboard_3.
        return getViewId(String.format("ywx_id_keyboard_%d", i));
    }

}
