package app.patient.view;

import android.content.Intent;

import app.permission.PermissionHelper;

import com.drarodor.framework.common.base.BaseView;

/**
 * The memo page as its presenter drives it: the memo text and caret, the voice-input and keyboard
 * controls, the photo area and the edit, handover and countdown views.
 */
public interface WardMemoEditView extends BaseView {
    Intent getIntent();
    void setShownTitle(String title);
    void setLoadMessage(String message);
    void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback);

    String getInputText();
    void setInputText(String text, int cursor);
    int getCursorPosition();
    void setCountdownText(String text);
    void close();

    /** Leaves edit mode: text, hint and tools disabled or hidden. */
    void resetInputState();
    /** Puts the edit button back in front of a shown memo. */
    void refreshEditor();
    /** A new memo: everything editable at once. */
    void clearMemoFields();
    void setEditButtonVisible(boolean visible);
    void setHandoverVisible(boolean visible);
    void setShowSubmit(boolean visible);
    void setImageLoading(boolean visible);
    void setSaveEnabled(boolean visible);
    void setAddVisible(boolean visible);
    void setImageCount(int count);

    /** Keyboard mode on and off. */
    void showInputBar();
    void hideInputBar();
    void focusInput();
    void unfocusInput();

    /** Voice mode: listening starts and ends. */
    void disableEditing();
    void enableEditing();
    void disableInput();
    void clearRecognition();
    void setRecordEnabled(boolean enabled);
    void setToolsEnabled(boolean enabled);
    void setPhotoEnabled(boolean enabled);
    void setVolumeLevel(int volume);
    void stopListeningUi();
}
