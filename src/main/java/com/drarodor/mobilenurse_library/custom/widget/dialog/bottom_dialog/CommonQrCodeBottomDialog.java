/*
 * Bottom-sheet dialog that shows a title, a message and a QR code image generated from a string,
 * with a close button. showQrCode fills in the texts, queues QR generation on the image view and
 * shows the sheet. Generation is queued with post so that it reads the image view's measured size,
 * which it uses as the bitmap size. Empty data only shows an error toast, and the sheet is not
 * shown.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.mobilenurse_library.R;

import app.ui.helper.SoundPlayUtils;
import app.ui.helper.ViewUtils;

import util.qrcode.QrCodeGenerator;

public class CommonQrCodeBottomDialog extends BottomSheetDialog {

    private TextView titleView;
    private TextView messageView;
    private TextView closeView;
    private ImageView qrCodeView;

    private Context context;


    public CommonQrCodeBottomDialog(Context context) {
        super(context, R.style.BottomListChoiceDialog);

        this.context = context;
        initView();

    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_qr_code_bottom, null);
        setContentView(view);

        // After setContentView, the view's parent is the bottom-sheet container, and the behavior
        // is taken from that container.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());

        // measure(0, 0) measures both axes as UNSPECIFIED and so gives the layout's natural
        // height. Using it as peek height and then expanding opens the whole sheet at once.
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        titleView = (TextView) view.findViewById(R.id.tv_commonQrCodeBottomDialog_title);
        messageView = (TextView) view.findViewById(R.id.tv_commonQrCodeBottomDialog_message);
        closeView = (TextView) view.findViewById(R.id.tv_commonQrCodeBottomDialog_close);
        qrCodeView = (ImageView) view.findViewById(R.id.img_commonQrCodeBottomDialog_qrCode);

        closeView.setOnClickListener(v -> onCloseClicked(v));
    }

    private void onCloseClicked(View v) {
        this.dismiss();
    }

    private void renderQrCode(String data) {
        Bitmap bitmap = QrCodeGenerator.createQrBitmap(data, qrCodeView.getMeasuredWidth(), qrCodeView.getMeasuredHeight(), null);
        // A null bitmap counts as failure: a sound plays, an error toast shows, and the image
        // keeps whatever it showed before.
        if (bitmap == null) {
            SoundPlayUtils.getInstance().playExecuteResult();
            ViewUtils.showErrorToast("二维码图片生成失败！！");
        } else {
            qrCodeView.setImageBitmap(bitmap);
        }
    }

    public void showQrCode(String title, String message, String data) {
        if (TextUtils.isEmpty(data)) {
            ViewUtils.showErrorToast("二维码图片生成失败！！");
            return;
        }

        titleView.setText(title);
        messageView.setText(message);

        // Queued on the image view rather than run now, so the size read in renderQrCode is taken
        // after the sheet has been shown and laid out.
        qrCodeView.post(() -> renderQrCode(data));

        super.show();
    }
}
