/*
 * Builds the QR content from the configured URL plus the value of
 * EncryptedRequestBuilder.buildDoctorInfoParams() and hands it to QrCodeLoader. The bitmap that
 * comes back is shown; on failure the error text is toasted. The doctor's name from
 * CommonBusiConstant is shown beside the code.
 */
package com.drarodor.hod.me.ui.app;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.hod.me.R;

import app.clinic2.LoadCallback;
import app.core.EncryptedRequestBuilder;
import app.home.HospitalFeatureFlags;
import app.util2.QrCodeLoader;

/**
 * The me tab's QR button: the doctor's own QR code, the hospital's QR code link (QR_code_url)
 * carrying the logged-in doctor's information the way the me tab's web links do.
 */
@Route(value = "me://QrCodeActivity")
public class QrCodeActivity extends BaseActivity {
    private ImageView qrCodeImage;
    private TextView qrCodeText;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_qr_code);
        setRightText("");
        setBackTvText("");
        setShownTitle(R.string.me_qr_code_title);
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
        qrCodeText.setText(CommonBusiConstant.getInstance().getDoctorName());
        String url = HospitalFeatureFlags.getQrCodeUrl();
        // The parameter joins an existing query with '&' or starts a new one with '?'. A URL
        // ending in 'page' gets 'page?params=…', and one ending in 'page?a=1' gets
        // 'page?a=1&params=…'. A null URL throws here.
        String separator = url.contains("?") ? "&" : "?";
        String content = url + separator + "params=" + EncryptedRequestBuilder.buildDoctorInfoParams();
        // Results arrive through the callback. On failure the image view keeps whatever the layout
        // shows.
        QrCodeLoader.loadQrCode(this, content, "", 0, 600, new LoadCallback<Bitmap>() {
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
