/*
 * Acts as the passive view of VoiceInputPresenter. The activity owns the text box, the keyboard
 * and record toggles, and the voice panel. Each toggle or title tap goes to the presenter, which
 * drives the panels, the listening notice, the volume line and the countdown text back through the
 * BaseView methods. The presenter sees the text box only as a string plus a cursor position,
 * through getInputText, setInputText and getCursorPosition. The record toggle's checked state is
 * the recording switch that stopRecording flips off.
 */
package com.drarodor.ysz.patient.ui.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.widget.VoiceLineView;
import com.drarodor.ysz.patient.R;

import app.patient.presenter.VoiceInputPresenter;
import app.permission.PermissionHelper;
import ui.BaseView;

/**
 * 新增病历文书: a temporary medical-record document typed or dictated; a new one is added for the
 * patient, one opened from the list ("tempInstrument") is changed. Back asks to save unsaved text.
 */
@Route("hospitalizedpatient://AddMedicalRecordActivity")
public class AddMedicalRecordActivity extends BaseActivity implements BaseView {

    private VoiceInputPresenter inputPresenter;
    private EditText contentEdit;
    private CheckBox keyboardBox;
    private CheckBox recordBox;
    private View voiceLayout;
    private VoiceLineView voiceLine;
    private TextView noticeText;
    private TextView timeText;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_add_medical_record);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setRightTextVisibility(true);
    }

    @Override
    protected void findId() {
        contentEdit = findViewById(R.id.et_medical_notes);
        keyboardBox = findViewById(R.id.control_keyboard_box);
        recordBox = findViewById(R.id.control_record_box);
        voiceLayout = findViewById(R.id.voice_layout);
        voiceLine = findViewById(R.id.voice_line);
        noticeText = findViewById(R.id.click_notice_text);
        timeText = findViewById(R.id.time_text);
    }

    @Override
    protected void addOnListener() {
        // The title's back icon goes through onBackPressed, so both the icon and the system back
        // key end in the presenter's hideKeyboard.
        rl_back_icon.setOnClickListener(v -> onBackPressed());
        // Hands the whole current text to showMessage. The presenter controls whether this button
        // can be tapped through setRightButtonEnabled.
        tv_right.setOnClickListener(v -> inputPresenter.showMessage(getInputText()));
        keyboardBox.setOnCheckedChangeListener((box, checked) -> inputPresenter.showInputEdit(checked, contentEdit, false));
        // Each change of the record box reaches the presenter, whether the user taps it or
        // stopRecording unchecks it.
        recordBox.setOnCheckedChangeListener((box, checked) -> inputPresenter.setEnabledState(checked));
    }

    @Override
    protected void processDatas() {
        inputPresenter = new VoiceInputPresenter(this, this);
        presenter = inputPresenter;
        // Called once, right after the presenter exists and before any user action can reach it.
        inputPresenter.clearInput();
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called, so the page closes only when the presenter
        // calls finishPage.
        inputPresenter.hideKeyboard();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void setRightButtonEnabled(boolean enabled) {
        tv_right.setEnabled(enabled);
    }

    @Override
    public void setBackButtonEnabled(boolean enabled) {
        rl_back_icon.setEnabled(enabled);
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        requestRunPermission(permissions, callback);
    }

    @Override
    public String getInputText() {
        return contentEdit.getText().toString();
    }

    @Override
    public void setInputText(String text, int cursor) {
        contentEdit.setText(text);
        // The cursor is capped at the text length, since setSelection past the end throws; e.g. a
        // cursor of 12 on 8 characters lands at 8.
        contentEdit.setSelection(Math.min(cursor, contentEdit.length()));
    }

    @Override
    public int getCursorPosition() {
        return contentEdit.getSelectionStart();
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        contentEdit.setEnabled(enabled);
    }

    @Override
    public void showEditPanel() {
        contentEdit.requestFocus();
    }

    @Override
    public void hideEditPanel() {
        contentEdit.clearFocus();
    }

    @Override
    public void showVoicePanel() {
        voiceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVoicePanel() {
        voiceLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRecordingState() {
        noticeText.setText("正在聆听，点击结束");
    }

    @Override
    public void showIdleState() {
        noticeText.setText("点击开始说话");
    }

    @Override
    public void showRecordingAnimation() {
        voiceLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecordingAnimation() {
        // INVISIBLE rather than GONE keeps the line's space, so the voice panel's layout does not
        // shift between recording and idle.
        voiceLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateVolume(int volume) {
        voiceLine.setVolume(volume);
    }

    @Override
    public void setCountdownText(String text) {
        timeText.setText(text);
    }

    @Override
    public void stopRecording() {
        // Unchecking fires the record box's listener only if the box was checked, and that
        // listener then calls setEnabledState(false). If the box is already unchecked, the call
        // changes nothing.
        recordBox.setChecked(false);
    }

    /**
     * This page has no list, so the content, empty-state and refresh callbacks below have nothing
     * to change.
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
