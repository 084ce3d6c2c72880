/*
 * An editing screen that only relays to and from ProfileEditPresenterImpl, which supplies the
 * title, hint, restored text and word count through the IntentSelectView callbacks and reads the
 * trimmed input when Save is tapped. The presenter is created in processDatas, but the click and
 * text listeners call it, so it must exist before the first tap or keystroke.
 */
package com.drarodor.hod.me.ui.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hod.me.R;

import app.view.IntentSelectView;
import doctor.profile.ProfileEditPresenter;
import doctor.profile.ProfileEditPresenterImpl;

/**
 * 个人简介 / 擅长: the net-hospital doctor's introduction (profileType 1) or speciality (2), opened
 * from the profile page with the text kept so far (profileInfo); saved through the profile's save
 * model, the page closes once the server has taken it.
 */
@Route("me://ProfileEditActivity")
public class ProfileEditActivity extends BaseActivity implements IntentSelectView {

    private TextView titleText, countText;
    private EditText contentEdit;
    private ProfileEditPresenter editPresenter;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_profile_edit);
        setTitleBarIsShow(false);
    }

    @Override
    protected void findId() {
        titleText = findViewById(R.id.this_tv_title);
        countText = findViewById(R.id.word_count_text);
        contentEdit = findViewById(R.id.profile_edit_text);
    }

    @Override
    protected void addOnListener() {
        findViewById(R.id.this_img_back).setOnClickListener(v -> finishActivityWithAnim());
        findViewById(R.id.save_text).setOnClickListener(v -> editPresenter.onSaveClicked());
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setInputText also fires this watcher, because EditText.setText notifies text
                // watchers, so restored text updates the counter too.
                editPresenter.updateWordCount(s.length());
            }
        });
    }

    @Override
    protected void processDatas() {
        editPresenter = new ProfileEditPresenterImpl(this, this);
        // Also handed to BaseActivity's presenter field; editPresenter keeps the typed reference
        // this class calls.
        presenter = editPresenter;
        editPresenter.showTitle();
        editPresenter.showHint();
        editPresenter.restoreWordCount();
    }

    @Override
    public String getInputText() {
        // Surrounding whitespace is trimmed, so a field holding only spaces reads as empty text.
        return contentEdit.getText().toString().trim();
    }

    @Override
    public void setSelection(int index) {
        // Clamped to the text length. For example, index 30 on 12 characters puts the caret at 12.
        // A negative index is not clamped, and setSelection throws IndexOutOfBoundsException.
        contentEdit.setSelection(Math.min(index, contentEdit.length()));
    }

    @Override
    public void showWordCount(String count) {
        countText.setText(count);
    }

    @Override
    public void showTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void showHint(String hint) {
        contentEdit.setHint(hint);
    }

    @Override
    public void setInputText(String text) {
        contentEdit.setText(text);
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showNoContent(String errorMsg) {
    }

    @Override
    public void showMyLoadingDialog() {
        // Bridges the view interface to BaseActivity's loading dialog, as cancelMyLoadingDialog
        // does for closing it.
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void stopRefresh() {
    }
}
