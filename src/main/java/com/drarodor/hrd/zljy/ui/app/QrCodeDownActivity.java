/*
 * Reads the address once, shows it as text and passes the same string to QrCodeLoader. The
 * loader's callback either sets the bitmap or toasts the error message.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import app.clinic2.LoadCallback;
import app.util2.QrCodeLoader;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hrd.zljy.R;

/**
 * The app's download page as a QR code; the address comes in the "url" extra.
 */
@Route("login://QrCodeDownActivity")
public class QrCodeDownActivity extends BaseActivity {
    private ImageView qrCodeImage;
    private TextView qrCodeText;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_qr_code_download);
        setShownTitle(R.string.start_qr_download_title);
        setRightText("");
        setBackTvText("");
    }

    @Override
    protected void findId() {
        qrCodeImage = findViewById(R.id.qr_code_image);
        qrCodeText = findViewById(R.id.qrcode_text);
    }

    @Override
    protected void addOnListener() {
    }

    @Override
    protected void processDatas() {
        // A missing extra yields null, which TextView.setText shows as empty text.
        String url = getIntent().getStringExtra("url");
        qrCodeText.setText(url);
        // The same string is both encoded and displayed, so the text under the code always matches
        // its content.
        QrCodeLoader.loadQrCode(this, url, "", 0, 600, new LoadCallback<Bitmap>() {
            @Override
            public void loadSucess(Bitmap bitmap) {
                qrCodeImage.setImageBitmap(bitmap);
            }

            @Override
            public void loadFailed(String error) {
                toastMessage(error);
            }
        });
    }
}
