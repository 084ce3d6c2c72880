/*
 * Edits one outside file through AddExternalFilePresenter. The activity holds the picture and the
 * form fields, and the presenter fills them, reads them back on save and switches the title and
 * button text for the edit case. processDatas reads the intent first, then runs
 * onPhotoTypeSelected and fetches the class list.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.patient.R;

import app.patient.presenter.AddExternalFilePresenter;
import app.view2.FormView;
import image.ImageLoader2;

/**
 * 编辑归档纸质资料: a photographed or picked outside file before upload: its picture, its class
 * (chosen from the hospital's classes) and a description; saved, it joins the files waiting for
 * upload.
 */
@Route("hospitalizedpatient://ExternalEditActivity")
public class ExternalEditActivity extends BaseActivity implements FormView {

    private AddExternalFilePresenter editPresenter;
    private ImageView image;
    private TextView classText;
    private EditText descEdit;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_external_edit);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setShownTitle("外来资料");
        setRightText("保存");
        setRightTextVisibility(true);
    }

    @Override
    protected void findId() {
        image = findViewById(R.id.image);
        classText = findViewById(R.id.content_class_text);
        descEdit = findViewById(R.id.desc_edit);
    }

    @Override
    protected void addOnListener() {
        // The right-hand text saves through the presenter, whether it reads "保存" or, after
        // refreshAddItemMode, "修改".
        tv_right.setOnClickListener(v -> editPresenter.save());
        classText.setOnClickListener(v -> editPresenter.loadOptionsAndShow());
    }

    @Override
    protected void processDatas() {
        editPresenter = new AddExternalFilePresenter(this, this);
        presenter = editPresenter;
        editPresenter.initFromIntent();
        editPresenter.onPhotoTypeSelected();
        editPresenter.fetchFileClasses();
    }

    @Override
    public void setContentDesc(String value) {
        descEdit.setText(value);
    }

    @Override
    public void onOptionsShown() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard tied to the description field's window; a flag of 0 asks for no
        // special handling.
        imm.hideSoftInputFromWindow(descEdit.getWindowToken(), 0);
    }

    @Override
    public String getExternalDesc() {
        // Trimmed, so "  x-ray  " is read as "x-ray" and a description of only spaces comes back
        // as "".
        return descEdit.getText().toString().trim();
    }

    @Override
    public void prepareAddItemMode() {
        // Only the title changes here; the button text is switched separately, in
        // refreshAddItemMode.
        setShownTitle("编辑外来资料");
    }

    @Override
    public void refreshAddItemMode() {
        setRightText("修改");
    }

    @Override
    public String getClassName() {
        // The class is read back from the label shown, so it is whatever setClassName, or the
        // layout, last put there.
        return classText.getText().toString();
    }

    @Override
    public void setClassName(String label) {
        classText.setText(label);
    }

    @Override
    public void displayImage(String path) {
        // Loads the given path into the picture view, passing default_image to ImageLoader2.
        ImageLoader2.load(this, path, image, R.mipmap.default_image);
    }

    /**
     * These list-state callbacks leave the form's views untouched.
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
