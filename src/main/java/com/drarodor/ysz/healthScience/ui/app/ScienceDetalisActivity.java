/*
 * Hosts a rich-text editor for one science article and acts as the ScienceDetailView that the
 * ScienceDetailsPI presenter drives. loadActivityLayout inflates the binding, processDatas styles
 * the editor and creates the presenter, and addOnListener ties each toolbar view to a handler that
 * calls a formatting method on binding.richEditor or forwards to the presenter. The presenter
 * calls back through the view methods to fill in article details, replace the HTML, insert media
 * and links, set headings and lock or unlock editing. The colorMode field is shared by the two
 * color-mode buttons and applyColor: the mode button picks which palette row is shown, and
 * applyColor uses the mode to decide whether a swatch sets the text color or the text background.
 */
package com.drarodor.ysz.healthScience.ui.app;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import app.util2.DateUtils2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.healthScience.R;
import com.drarodor.ysz.healthScience.bean.ScienceDetails;
import com.drarodor.ysz.healthScience.constants.ScienceState;
import com.drarodor.ysz.healthScience.databinding.ScienceDetailsActivityBinding;
import com.drarodor.ysz.healthScience.presenterI.ScienceDetailsPI;

import app.permission.PermissionHelper;

import science.ScienceDetailView;

import ui.callback.PageActionCallback;

@Route("healthScience://ScienceDetalisActivity")
public class ScienceDetalisActivity extends BaseActivity implements ScienceDetailView {
    /**
     * Assigned only in processDatas, so the handlers and onActivityResult that call it need
     * processDatas to have run first.
     */
    private PageActionCallback presenter;
    private ScienceDetailsActivityBinding binding;

    /**
     * Stays null until the text-color or background button is clicked; while it is null,
     * applyColor changes nothing and a palette click only toggles the picker.
     */
    private String colorMode;

    @Override
    public void findId() {

    }

    @Override
    protected void loadActivityLayout() {
        // Inflated against base_content for layout parameters but not attached to it; the root is
        // then installed as the content view.
        binding = ScienceDetailsActivityBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(binding.getRoot());

        setCommonImmersive(true);
        // 设置tab标题是否显示
        setTitleBarIsShow(false);
        setRightText("");
    }

    @Override
    protected void processDatas() {
        initEditor();

        // The activity is passed three times, for the presenter's constructor parameters, and is
        // the view the presenter reports back to.
        presenter = new ScienceDetailsPI(this, this, this, false);
    }

    private void initEditor() {
        // Text size 16 and padding 4 on every side; the text and background colors come from the
        // shared color resources.
        binding.richEditor.setEditorFontSize(16);
        // 设置默认字体颜色
        binding.richEditor.setEditorFontColor(getResources().getColor(R.color.common_default_text_six_one_black));
        binding.richEditor.setEditorBackgroundColor(getResources().getColor(R.color.common_white));
        binding.richEditor.setPadding(4, 4, 4, 4);
        binding.richEditor.setPlaceholder("\u7f16\u8f91\u6587\u7ae0");
        // Focuses the editor as soon as it is set up so typing can start at once.
        binding.richEditor.focusEditor();

        // Tints the right image white; its visibility is later switched by setRefreshing.
        binding.rightImageView.setColorFilter(getResources().getColor(R.color.common_white));
    }

    /**
     * Saving is handed to the presenter's onBackPressed, while the back arrow finishes the
     * activity directly with its exit animation.
     */
    private void onSaveClick(View view) {
        presenter.onBackPressed();
    }

    private void onBackClick(View view) {
        finishActivityWithAnim();
    }

    private void onStrikeClick(View view) {
        binding.richEditor.setStrikeThrough();
    }

    private void onUnderlineClick(View view) {
        binding.richEditor.setUnderline();
    }

    private void onPreviewClick(View view) {
        presenter.hideLoading();
    }

    /**
     * Text-color mode shows the black swatch row and hides the clear swatch row. Background mode
     * does the reverse. Both then toggle the picker, so a second click on the same mode button
     * closes it.
     */
    private void onTextColorClick(View view) {
        colorMode = "textColor";
        binding.blackTextLayout.setVisibility(View.VISIBLE);
        binding.transparentTextLayout.setVisibility(View.GONE);
        toggleToolbar();
    }

    /**
     * In background mode applyColor turns TRANSPARENT into the yellow resource. In text-color mode
     * it applies TRANSPARENT unchanged.
     */
    private void onClearColorClick(View view) {
        applyColor(Color.TRANSPARENT);
        toggleToolbar();
    }

    /**
     * Each swatch handler applies its resource color and then toggles the picker, which closes it
     * if it was opened by a mode button.
     */
    private void onBlackColorClick(View view) {
        applyColor(getResources().getColor(R.color.common_default_text_six_one_black));
        toggleToolbar();
    }

    private void onGrayColorClick(View view) {
        applyColor(getResources().getColor(R.color.science_gray));
        toggleToolbar();
    }

    private void onRedColorClick(View view) {
        applyColor(getResources().getColor(R.color.science_red));
        toggleToolbar();
    }

    private void onGreenColorClick(View view) {
        applyColor(getResources().getColor(R.color.science_green));
        toggleToolbar();
    }

    private void onBlueColorClick(View view) {
        applyColor(getResources().getColor(R.color.science_blue));
        toggleToolbar();
    }

    /**
     * Sends whatever rightTextView currently shows to the presenter's showTitle.
     */
    private void onSubmitTitleClick(View view) {
        presenter.showTitle(binding.rightTextView.getText().toString());
    }

    private void onYellowColorClick(View view) {
        applyColor(getResources().getColor(R.color.science_yellow));
        toggleToolbar();
    }

    private void onBackgroundClick(View view) {
        colorMode = "background";
        binding.blackTextLayout.setVisibility(View.GONE);
        binding.transparentTextLayout.setVisibility(View.VISIBLE);
        toggleToolbar();
    }

    private void onIndentClick(View view) {
        binding.richEditor.setIndent();
    }

    private void onOutdentClick(View view) {
        binding.richEditor.setOutdent();
    }

    private void onAlignLeftClick(View view) {
        binding.richEditor.setAlignLeft();
    }

    private void onAlignCenterClick(View view) {
        binding.richEditor.setAlignCenter();
    }

    private void onAlignRightClick(View view) {
        binding.richEditor.setAlignRight();
    }

    private void onBulletsClick(View view) {
        binding.richEditor.setBullets();
    }

    private void onNumbersClick(View view) {
        binding.richEditor.setNumbers();
    }

    /**
     * Publishing calls the same showTitle as the submit handler, but with a fixed string instead
     * of on-screen text.
     */
    private void onPublishClick(View view) {
        presenter.showTitle("\u53d1\u5e03");
    }

    /**
     * Runs on every editor change, so the presenter receives the full editor content each time,
     * not a diff.
     */
    private void onEditorTextChanged(String text) {
        presenter.setTitle(text);
    }

    private void onUndoClick(View view) {
        binding.richEditor.undo();
    }

    private void onRedoClick(View view) {
        binding.richEditor.redo();
    }

    private void onRemoveFormatClick(View view) {
        binding.richEditor.removeFormat();
    }

    private void onBoldClick(View view) {
        binding.richEditor.setBold();
    }

    private void onItalicClick(View view) {
        binding.richEditor.setItalic();
    }

    /**
     * Only VISIBLE counts as shown: a picker that is GONE or INVISIBLE becomes VISIBLE, and a
     * VISIBLE one becomes GONE.
     */
    private void toggleToolbar() {
        if (binding.colorPicker.getVisibility() == View.VISIBLE) {
            binding.colorPicker.setVisibility(View.GONE);
        } else {
            binding.colorPicker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: with colorMode "background" and TRANSPARENT, color becomes science_yellow and is
     * set on both the actionBgColor swatch and the selected text's background. With "textColor",
     * the color goes to the underline indicator and the text color instead.
     */
    public void applyColor(int color) {
        if (TextUtils.equals(colorMode, "background")) {
            // 透明色改用默认的黄色作为背景色
            if (color == Color.TRANSPARENT) {
                color = getResources().getColor(R.color.science_yellow);
            }

            binding.actionBgColor.setBackgroundColor(color);
            binding.richEditor.setTextBackgroundColor(color);
        } else if (TextUtils.equals(colorMode, "textColor")) {
            binding.textColorBottomLine.setBackgroundColor(color);
            binding.richEditor.setTextColor(color);
        }
    }

    @Override
    public String getScienceId() {
        // Returns the trimmed text of titleEditText; a blank field gives an empty string.
        return binding.titleEditText.getText().toString().trim();
    }

    @Override
    public void showDetails(ScienceDetails details, ScienceState scienceState) {
        // A null details object or the UN_SAVED state hides the info block and shows a fixed
        // header. In that case no fields are read from details.
        if (details == null || scienceState == ScienceState.UN_SAVED) {
            binding.scienceMainInfoLayout.setVisibility(View.GONE);
            binding.scienceTitleTextView.setText("\u65b0\u5efa\u79d1\u666e");
        } else {
            binding.scienceMainInfoLayout.setVisibility(View.VISIBLE);

            String title = details.getTitle();
            binding.titleEditText.setText(title);

            String state = details.getState();
            int stateColor = ScienceState.getStateColor(state);

            String time;
            // A published article shows its create time. Every other state shows its update time.
            // Both use the "yyyy-MM-dd HH:mm" pattern.
            if (TextUtils.equals(state, ScienceState.PUBLISHED.getStateCode())) {
                time = DateUtils2.formatTimestamp(details.getCreateTime(), "yyyy-MM-dd HH:mm");
            } else {
                time = DateUtils2.formatTimestamp(details.getUpdateTime(), "yyyy-MM-dd HH:mm");
            }

            binding.scienceTitleTextView.setText(time);
            // getStateColor returns a color resource id, so it is resolved through getResources
            // before use.
            binding.stateTextView.setTextColor(getResources().getColor(stateColor));
            binding.stateTextView.setText(ScienceState.getStateName(state));

            String reading = details.getReading();
            // The reading and helpful counts are appended to their labels exactly as returned,
            // with no number formatting.
            binding.readCountTextView.setText("\u9605\u8bfb\u91cf\uff1a" + reading);

            String helpful = details.getHelpful();
            binding.helpfulCountText.setText("\u70b9\u8d5e\u6570\uff1a" + helpful);
        }
    }

    @Override
    public void showStatus(int type, String url) {
        // Media type codes: 0 inserts an image 320 wide, 1 inserts a video 360 wide, 2 inserts
        // audio with no width. Any other type is ignored.
        if (type == 0) {
            int width = 320;
            binding.richEditor.insertImage(url, "\u56fe\u7247", width);
        } else if (type == 1) {
            int width = 360;
            binding.richEditor.insertVideo(url, width);
        } else if (type == 2) {
            binding.richEditor.insertAudio(url);
        }
    }

    @Override
    public void setLoadingVisible(boolean isLoading) {
        // The loading flag only shows or hides rightTextView; no dialog is involved here.
        binding.rightTextView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addOnListener() {
        // styleTextView triggers onSaveClick, which reaches the presenter, and backImageView
        // leaves without it.
        binding.styleTextView.setOnClickListener(this::onSaveClick);
        binding.backImageView.setOnClickListener(this::onBackClick);

        binding.rightTextView.setOnClickListener(this::onSubmitTitleClick);
        binding.rightImageView.setOnClickListener(this::onPublishClick);

        // Each editor content change is forwarded through onEditorTextChanged to the presenter.
        binding.richEditor.setOnTextChangeListener(this::onEditorTextChanged);
        binding.actionUndo.setOnClickListener(this::onUndoClick);
        binding.actionRedo.setOnClickListener(this::onRedoClick);
        binding.actionClear.setOnClickListener(this::onRemoveFormatClick);
        binding.actionBold.setOnClickListener(this::onBoldClick);
        binding.actionItalic.setOnClickListener(this::onItalicClick);
        binding.actionStrikethrough.setOnClickListener(this::onStrikeClick);
        binding.actionUnderline.setOnClickListener(this::onUnderlineClick);

        binding.tranTextView.setOnClickListener(this::onPreviewClick);
        binding.actionTxtColor.setOnClickListener(this::onTextColorClick);
        // insertTextView is the clear swatch and blaceTextView the black one; each row is shown by
        // only one color mode.
        binding.insertTextView.setOnClickListener(this::onClearColorClick);
        binding.blaceTextView.setOnClickListener(this::onBlackColorClick);
        binding.grayTextView.setOnClickListener(this::onGrayColorClick);
        binding.redTextView.setOnClickListener(this::onRedColorClick);
        binding.greenTextView.setOnClickListener(this::onGreenColorClick);
        binding.blueTextView.setOnClickListener(this::onBlueColorClick);
        binding.yellowTextView.setOnClickListener(this::onYellowColorClick);
        binding.actionBgColor.setOnClickListener(this::onBackgroundClick);
        //Indents
        binding.actionIndent.setOnClickListener(this::onIndentClick);
        binding.actionOutdent.setOnClickListener(this::onOutdentClick);
        //Alignments
        binding.actionAlignLeft.setOnClickListener(this::onAlignLeftClick);
        binding.actionAlignCenter.setOnClickListener(this::onAlignCenterClick);
        binding.actionAlignRight.setOnClickListener(this::onAlignRightClick);
        //Lists
        binding.actionInsertBullets.setOnClickListener(this::onBulletsClick);
        binding.actionInsertNumbers.setOnClickListener(this::onNumbersClick);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // Enabling the buttons shows the whole editor toolbar, and disabling them removes it from
        // the layout.
        if (binding.editorToolsBar != null) {
            binding.editorToolsBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        if (binding.richEditor != null) {
            // The editor and the title field are enabled or disabled together. Focus is requested
            // only when enabling.
            binding.richEditor.setEnabled(isEmpty);

            if (isEmpty) {
                binding.richEditor.focusEditor();
            }
        }

        if (binding.titleEditText != null) {
            binding.titleEditText.setEnabled(isEmpty);
        }
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showNoContent(String monitoringText) {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // The refreshing flag controls only whether rightImageView is visible.
        binding.rightImageView.setVisibility(isRefreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setContent(String html) {
        if (binding.richEditor != null) {
            // Replaces the whole editor content with the given HTML.
            binding.richEditor.setHtml(html);
        }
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
    public void showTitles(String title, String url) {
        // insertLink takes the URL first and the visible title second, the reverse of this
        // method's parameters.
        binding.richEditor.insertLink(url, title);
    }

    @Override
    public void showToast(String content) {
        // Writes the message into rightTextView; no transient message is shown.
        binding.rightTextView.setText(content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, then the presenter receives the same arguments;
        // presenter must already exist.
        super.onActivityResult(requestCode, resultCode, data);

        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback permissionCallback) {
        // Delegates to the base activity's runtime-permission helper, which reports through
        // permissionCallback.
        requestRunPermission(permissions, permissionCallback);
    }

    @Override
    public void showError(int level, String name) {
        // Sets the styleTextView label to name. Level 0 makes the block a plain "p" paragraph, and
        // any other level is passed to setHeading, so level 2 gives a level-2 heading.
        binding.styleTextView.setText(name);

        if (level == 0) {
            binding.richEditor.setEditorTag("p");
        } else {
            binding.richEditor.setHeading(level);
        }
    }

}
