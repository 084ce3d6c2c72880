/*
 * Serves as the ImageView2 of CropImagePresenter. The presenter sets the picture through
 * showBitmap or setBitmap, and both store it and display it. The title's done button calls
 * onCropRequested. The presenter can read the stored picture back with getImage or check it with
 * hasImage, and it closes the page through setResultAndFinish.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.patient.R;

import app.patient.presenter.CropImagePresenter;
import app.view2.ImageView2;

/**
 * 裁剪扫描件: the scanned outside file (PhotoCapturePresenter opens it with imagePath, cropPath and
 * photoType) shown for cropping; the title's button saves the crop to cropPath and hands it to
 * ExternalEditActivity. No crop-border view is in the tree, so the crop is the whole picture shown.
 */
@Route("hospitalizedpatient://CropScanActivity")
public class CropScanActivity extends BaseActivity implements ImageView2 {

    private CropImagePresenter cropPresenter;
    private ImageView cropImage;
    /**
     * The only reference to the shown picture kept here. It stays null until the presenter
     * supplies one, and hasImage is false until then.
     */
    private Bitmap bitmap;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_crop_scan);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setShownTitle("裁剪");
        setRightText("完成");
        setRightTextVisibility(true);
    }

    @Override
    protected void findId() {
        cropImage = findViewById(R.id.iv_crop);
    }

    @Override
    protected void addOnListener() {
        tv_right.setOnClickListener(v -> cropPresenter.onCropRequested());
    }

    @Override
    protected void processDatas() {
        cropPresenter = new CropImagePresenter(this, this);
        presenter = cropPresenter;
        cropPresenter.init();
    }

    @Override
    public boolean hasImage() {
        return bitmap != null;
    }

    /**
     * This view takes no picked-image results, so the call does nothing.
     */
    @Override
    public void onImageResult(int requestCode, Intent data) {
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    @Override
    public Bitmap getImage() {
        return bitmap;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        cropImage.setImageBitmap(bitmap);
    }

    @Override
    public void setResultAndFinish(int resultCode, Intent data) {
        // The result is set before finish so that the page that opened this one receives it.
        setResult(resultCode, data);
        finish();
    }

    /**
     * This page has no list or refresh, so these callbacks stay empty.
     */
    @Override
    public void showContent() {
    }

    @Override
    public void showNoContent(String message) {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }
}
