package ui;

import android.content.Intent;

import app.permission.PermissionHelper;

/**
 * The voice-input editor of a medical-record document (VoiceInputPresenter's view): the text box
 * with its cursor, the voice panel (recording state, volume, countdown) and the keyboard panel, the
 * title bar's buttons.
 */
public interface BaseView extends com.drarodor.framework.common.base.BaseView {

    Intent getIntent();

    void setShownTitle(String title);

    void setRightText(String text);

    void setRightButtonEnabled(boolean enabled);

    void setBackButtonEnabled(boolean enabled);

    void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback);

    String getInputText();

    void setInputText(String text, int cursor);

    int getCursorPosition();

    void setInputEnabled(boolean enabled);

    void showEditPanel();

    void hideEditPanel();

    void showVoicePanel();

    void hideVoicePanel();

    void showRecordingState();

    void showIdleState();

    void showRecordingAnimation();

    void hideRecordingAnimation();

    void updateVolume(int volume);

    void setCountdownText(String text);

    void stopRecording();

    void finishPage();
}
