/*
 * Hosts the memo editor: a text box fed by typing or speech, a photo list, a countdown and
 * optional handover controls. Its logic lives in one of two presenters, picked by a feature flag.
 * The activity is handed to that presenter in five view and callback roles, and the presenter
 * drives the screen back through the overridden view methods. The keyboard and recording
 * checkboxes act as switches: code that wants the keyboard shown or hidden flips keyboardCheckBox,
 * and its listener reports the new state to the presenter. Back presses also go to the presenter,
 * and the page closes only when the presenter calls close.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.KeyboardUtil;
import app.ui.helper.KeyboardUtils;
import app.util2.LogUtil2;
import app.util2.ScreenUtils;
import app.util2.TextInputFilters;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.widget.VoiceLineView;
import com.drarodor.ysz.patient.R;

import app.ui.helper.DensityUtils;
import app.permission.PermissionHelper;

import app.home.HospitalFeatureFlags;

import app.patient.view.WardMemoEditView;
import app.view2.ScrollView2;

import app.photo.PhotoPickerView;

import app.patient.view.MemoEditView;

import app.patient.presenter.WardMemoImagePresenter;
import app.patient.presenter.WardMemoEditPresenter;

/**
 * 添加备忘录界面
 */
@Route("hospitalizedpatient://AddMemoActivity")
public class AddMemoActivity extends BaseActivity implements WardMemoEditView, ScrollView2, PhotoPickerView, View.OnLayoutChangeListener {


    private TextView titleTextView;
    private TextView modifyButton;

    /**
     * Assigned in processDatas. Only clearMemoFields and onActivityResult check it for null; every
     * other caller assumes processDatas has already run.
     */
    private MemoEditView presenter;

    private EditText contentEditText;
    private View saveToHandoverButton;
    private ImageView hideVoiceImage;
    /**
     * Its checked state stands for whether the keyboard should be up. focusInput and unfocusInput
     * set it, and each change reaches the presenter through onKeyboardToggle.
     */
    private CheckBox keyboardCheckBox;
    /**
     * Checked means recording is on. onRecordToggle passes each change to the presenter, and
     * stopListeningUi unchecks it.
     */
    private CheckBox recordCheckBox;
    private View voiceLayout;
    private VoiceLineView voiceLine;
    private TextView noticeText;
    private TextView imgUploadText;
    private TextView timeText;
    private View operationLayout;
    private ScrollView editScrollView;

    //点击隐藏语音按钮时置为true,键盘勾选状态变化处理后重置
    private boolean save = false;
    private View viewLayout;


    private View backImageView;
    private View handoverFlagText;
    private RecyclerView photoRecyclerView;

    //    应用屏幕的高度
    private int screenHeight = 0;

    private int photoItemWidth = 0;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_add_memo);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
        showFloatWindow();
    }

    @Override
    protected void findId() {
        titleTextView = findViewById(R.id.memoTitleTextView);
        modifyButton = findViewById(R.id.modifyTextView);
        backImageView = findViewById(R.id.backImageView);
        handoverFlagText = findViewById(R.id.handoverFlagText);
        editScrollView=findViewById(R.id.edit_scroll_view);
        operationLayout=findViewById(R.id.operation_layout);
        saveToHandoverButton = findViewById(R.id.saveToHandoverButton);
        contentEditText = findViewById(R.id.et_medical_notes);
        // setFilters replaces the whole filter array, so any length limit set in the layout XML is
        // dropped and only the shared filter applies.
        contentEditText.setFilters(new InputFilter[]{TextInputFilters.INPUT_FILTER});
        hideVoiceImage = findViewById(R.id.hide_voice_image);
        keyboardCheckBox = findViewById(R.id.control_keyboard_box);
        recordCheckBox = findViewById(R.id.control_record_box);
        voiceLayout = findViewById(R.id.voice_layout);
        voiceLine = findViewById(R.id.voice_line);
        noticeText = findViewById(R.id.click_notice_text);
        viewLayout = findViewById(R.id.view_layout);
        imgUploadText = findViewById(R.id.img_upload_text);
        timeText = findViewById(R.id.time_text);
        photoRecyclerView = findViewById(R.id.photo_recyclerview);
    }

    @Override
    protected void processDatas() {
        // Memo data type "1" changes the hint to a one-image upload limit; any other value keeps
        // the layout's text.
        if (TextUtils.equals("1", HospitalFeatureFlags.getMemoDataType())) {
            imgUploadText.setText("最多可上传1张图片");
        }
        // screenHeight has to be set here before setImageCount runs, because that method subtracts
        // from it to size the text area.
        screenHeight = ScreenUtils.getScreenHeight(this);
        photoItemWidth = screenHeight / 3;
        // The flag picks WardMemoImagePresenter, otherwise WardMemoEditPresenter; both take this
        // activity in all five constructor slots.
        if (HospitalFeatureFlags.isMemoDataTypeEnabled()) {
            presenter = new WardMemoImagePresenter(this, this, this, this, this);
        } else {
            presenter = new WardMemoEditPresenter(this, this, this, this, this);
        }
        // The same instance is also stored in the BaseActivity field, so the base class and this
        // class hold one presenter.
        super.presenter = presenter;

        presenter.clearInput();

        presenter.bindRecyclerView(photoRecyclerView);
    }

    @Override
    protected void addOnListener() {

        // The handover button only asks the presenter to refreshData; what happens next is up to
        // the presenter.
        saveToHandoverButton.setOnClickListener(view -> onHandoverClick(view));

//        返回
        backImageView.setOnClickListener(view -> onBackClick(view));

//        回护记录编辑框
        contentEditText.setOnClickListener(view -> onEditTextClick(view));

        //        完成按钮
        setupCompleteButton();

//        隐藏语音动画
        hideVoiceImage.setOnClickListener(view -> onHideVoiceClick(view));

//        是否显示键盘
        keyboardCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onKeyboardToggle(buttonView, isChecked));

//        是否开启语音
        recordCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onRecordToggle(buttonView, isChecked));
    }

    private void onHandoverClick(View view) {
        presenter.refreshData();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onEditTextClick(View view) {
        // Tapping the text box ticks the keyboard checkbox instead of opening the keyboard
        // directly, so the presenter learns of it through onKeyboardToggle.
        focusInput();
    }

    /**
     * The flag has to be set before focusInput, because checking the box runs
     * onKeyboardToggle at once and reads it there.
     */
    private void onHideVoiceClick(View view) {
        save = true;
        focusInput();
        presenter.bindEditText(contentEditText);
    }

    /**
     * Runs on every checked change, including ones made in code by focusInput or
     * unfocusInput, and always clears the flag afterwards.
     */
    private void onKeyboardToggle(CompoundButton buttonView, boolean isChecked) {
        presenter.showInputEdit(isChecked, contentEditText, save);
        save = false;
    }

    private void onRecordToggle(CompoundButton buttonView, boolean isChecked) {
        presenter.setEnabledState(isChecked);
    }

    /**
     * Puts the screen back into editing mode and undoes resetInputState. The upload hint, text box
     * and operation row return, the handover button is hidden when its flag is on, and the photo
     * list is shown. The text area goes back to filling the leftover height. presenter is null
     * until processDatas runs, hence the check.
     */
    public void clearMemoFields() {
        imgUploadText.setVisibility(View.VISIBLE);
        contentEditText.setEnabled(true);
        operationLayout.setVisibility(View.VISIBLE);
        setHandoverVisible(false);
        setSaveEnabled(true);
        if(presenter!=null){
            presenter.showEmptyView();
        }
       resetEditLayoutWeight();
    }

    /**
     * Saves the trimmed text, so an all-blank memo reaches the presenter as an empty string.
     */
    private void onCompleteClick(View view) {
        presenter.saveMemo(contentEditText.getText().toString().trim());
    }

    /**
     * Results go to the presenter once it exists; results that arrive before processDatas are
     * dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Turns the top-right button from 完成 into a two-step toggle whose current label is its state.
     * Tapping 编辑 switches the label to 保存 and reopens editing through clearMemoFields; tapping 保存
     * saves the trimmed text. This listener replaces the one set by setupCompleteButton, and
     * saving does not change the label here.
     */
    @Override
    public void refreshEditor() {
        if (modifyButton == null) {
            return;
        }
        modifyButton.setText("编辑");
        modifyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if ("编辑".equals(modifyButton.getText())) {
                    modifyButton.setText("保存");

                    clearMemoFields();

                    // Focusing the box this way does not tick keyboardCheckBox, so
                    // onKeyboardToggle does not run.
                    contentEditText.setFocusable(true);
                    contentEditText.requestFocus();
                }else if("保存".equals(modifyButton.getText())){
                    presenter.saveMemo(contentEditText.getText().toString().trim());
                }
            }
        });
    }


    /**
     * Back does not close the page here; the presenter decides, and the page is only closed when
     * it calls close, which reaches callSuperBack.
     */
    @Override
    public void onBackPressed() {
        presenter.hideKeyboard();
    }

    /**
     * Since onBackPressed is overridden, this is the only route to the framework's back handling;
     * close uses it.
     */
    public void callSuperBack() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        viewLayout.addOnLayoutChangeListener(this);

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }

    /**
     * Start of the selection, which is the caret position when nothing is selected.
     */
    @Override
    public int getCursorPosition() {
        return contentEditText.getSelectionStart();
    }

    @Override
    public void scrollToTop() {
        editScrollView.scrollTo(0, 0);
    }

    @Override
    public boolean isAtTop() {
        // True only when the scroll view sits at offset zero, for example right after scrollToTop.
        return editScrollView.getScrollY() == 0;
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void setCountdownText(String time) {
        // Null or empty text hides the time view with GONE, freeing its space; any other text
        // shows it.
        if (TextUtils.isEmpty(time)) {
            timeText.setVisibility(View.GONE);
        } else {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(time);
        }

    }

    @Override
    public void stopListeningUi() {
        recordCheckBox.setChecked(false);
    }


    @Override
    public void unfocusInput() {
        // Unchecking the box makes onKeyboardToggle report false to the presenter. If the box is
        // already unchecked, setChecked fires no change and nothing is reported; focusInput
        // behaves the same way with true.
        keyboardCheckBox.setChecked(false);
    }

    @Override
    public void focusInput() {
        keyboardCheckBox.setChecked(true);
    }

    @Override
    public boolean isKeyboardVisible() {
        return KeyboardUtil.isKeyboardVisible(this, contentEditText);
    }

    @Override
    public void setShownTitle(String title) {
        titleTextView.setText(title);
    }

    @Override
    public void setAddVisible(boolean visible) {
        if (imgUploadText != null) {
            imgUploadText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only the photo list's visibility changes; nothing is enabled or disabled.
     */
    @Override
    public void setSaveEnabled(boolean visible) {
        if (photoRecyclerView != null) {
            photoRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setHandoverVisible(boolean visible) {
        // With the handover flag off this does nothing, so the button keeps whatever visibility it
        // already has.
        if (HospitalFeatureFlags.isMemoHandoverOn()) {
            saveToHandoverButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setShowSubmit(boolean visible) {
        handoverFlagText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEditButtonVisible(boolean visible) {
        modifyButton.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    public void setVolumeLevel(int volume) {
        voiceLine.setVolume(volume);
    }

    @Override
    public void setInputText(String memo, int index) {
        // A null memo leaves the text as it is. index has to lie between 0 and the new text's
        // length, or setSelection throws.
        if (memo != null) {
            contentEditText.setText(memo);
            contentEditText.setSelection(index);
        }
    }

    /**
     * Puts the screen into a read-only state: the upload hint and operation row are hidden and the
     * text box is disabled. clearMemoFields reverses each of these steps.
     */
    @Override
    public void resetInputState() {
        imgUploadText.setVisibility(View.GONE);
        contentEditText.setEnabled(false);
        operationLayout.setVisibility(View.GONE);
    }

    @Override
    public void setToolsEnabled(boolean enabled) {
        hideVoiceImage.setEnabled(enabled);
    }


    @Override
    public void setPhotoEnabled(boolean editable) {
        contentEditText.setEnabled(editable);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, contentEditText);
    }

    @Override
    public void setRecordEnabled(boolean enabled) {
        keyboardCheckBox.setEnabled(enabled);
    }

    @Override
    public void setImageLoading(boolean visible) {
        editScrollView.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    /**
     * Gives the top-right button the 完成 label with a single save action; refreshEditor can later
     * replace both the label and the listener. Does nothing if the button was not found.
     */
    public void setupCompleteButton() {
        if (modifyButton == null) {
            return;
        }
        modifyButton.setText("完成");
        modifyButton.setOnClickListener(view -> onCompleteClick(view));

    }

    @Override
    public void showContent() {
        // Clears the base empty layout with a blank notice and shows the editor; showNoContent
        // does the reverse with the given notice.
        showBaseNoContentLayout(false, "");
        editScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoContent(String noticeText) {
        showBaseNoContentLayout(true, noticeText);
        editScrollView.setVisibility(View.GONE);

    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void close() {
        callSuperBack();
    }

    @Override
    public void enableEditing() {
        // Shows the volume line. disableInput sets it INVISIBLE, which hides it but keeps its
        // space.
        voiceLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableInput() {
        voiceLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void clearRecognition() {
        // clearRecognition shows the notice text and disableEditing removes it with GONE.
        noticeText.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableEditing() {
        noticeText.setVisibility(View.GONE);
    }

    @Override
    public void hideInputBar() {
        // Makes the voice panel visible; showInputBar hides it with GONE.
        voiceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInputBar() {
        voiceLayout.setVisibility(View.GONE);
    }

    @Override
    public String getInputText() {
        return contentEditText.getText().toString().trim();
    }

    public void resetEditLayoutWeight() {
        final LinearLayout.LayoutParams editParams = (LinearLayout.LayoutParams) editScrollView.getLayoutParams();
        // With weight 1 and height 0, the scroll view takes the leftover space in its LinearLayout
        // parent, which undoes the fixed or wrapped height set by setImageCount.
        editParams.weight = 1;
        editParams.height = 0;
    }

    /**
     * Sizes the text area from the photo count. Weight drops to 0 so that the height set below
     * counts. Up to 3 photos (including 0) take one row, 4 to 6 take two, and more take three. The
     * cap is what remains of the screen after the title bar, 40 px, the photo rows and 60dp for
     * text. Text taller than the cap gets exactly the cap; shorter text wraps.
     */
    @Override
    public void setImageCount(int statisticSize) {
      final  LinearLayout.LayoutParams editParams = (LinearLayout.LayoutParams) editScrollView.getLayoutParams();
        editParams.weight = 0;
        int myPhotoHeight=0;//图片区域高度
        // One row is the screen width less four 10dp gaps, divided by three, plus one gap. For
        // example, 1080 px wide with 10dp = 30 px gives (1080 − 120) / 3 + 30 = 350 per row, so 5
        // photos give 700.
        int recyclerviewHeight = (ScreenUtils.getScreenWidth(this) - DensityUtils.dp2px(this,10) * 4) / 3 + DensityUtils.dp2px(this,10);

        if (statisticSize > 6) {
            myPhotoHeight = recyclerviewHeight * 3;
        } else if (statisticSize > 3) {
            myPhotoHeight = recyclerviewHeight * 2;
        } else {
            myPhotoHeight=recyclerviewHeight;
        }

        int titleBarHeight = getResources().getDimensionPixelSize(R.dimen.titlebar_height);
        int textHeight = DensityUtils.dp2px(this,60);
        // For example, a 2340 px screen, a 150 px title bar and 60dp = 180 px give 2340 − 150 − 40
        // − 700 − 180 = 1270, so a 1400 px text box is held to 1270.
        int contentHeight = screenHeight - titleBarHeight - 40 - myPhotoHeight - textHeight;
        // getHeight is the last laid-out height, so it is 0 before the first layout pass.
        int editHeight = contentEditText.getHeight();

        if (editHeight > contentHeight) {
            editParams.height = contentHeight;
        } else {
            editParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }


        LogUtil2.log("contentHeight====" + contentHeight + "====recyclerviewHeight==================" + myPhotoHeight + "====titleBarHeight==================" + titleBarHeight + "====editHeight==================" + editHeight);
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback permissionCallback) {
        requestRunPermission(permissions, permissionCallback);
    }

}
