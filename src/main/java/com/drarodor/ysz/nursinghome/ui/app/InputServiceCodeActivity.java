/*
 * Collects a service-location check code typed across four boxes and posts it as a MsgEvent with
 * code 2185. Entering text in a box moves focus to the next box, and Delete in an empty box moves
 * focus back to the previous one. Whenever any box receives text, checkAndSubmitCode joins all
 * four boxes. Only a four-character result is posted, and finishActivityWithAnim is then called.
 * processDatas opens the soft keyboard on the first box.
 */
package com.drarodor.ysz.nursinghome.ui.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.util2.EventBusHelper;
import app.util2.KeyboardUtil;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.nursinghome.R;

/**
 * 输入服务地点校验码
 *
 */
@Route("nursingHome://InputServiceCodeActivity")
public class InputServiceCodeActivity extends BaseActivity implements BaseView {

    private EditText oneEdit;
    private EditText twoEdit;
    private EditText threeEdit;
    private EditText fourEdit;

    /**
     * Rebuilt on each check, so it always reflects the boxes' current text rather than
     * accumulating input.
     */
    private String code = "";

    @Override
    protected void addOnListener() {
        selectEndOnFocus(oneEdit);
        selectEndOnFocus(twoEdit);
        selectEndOnFocus(threeEdit);
        selectEndOnFocus(fourEdit);

        autoAdvanceOnInput(oneEdit, twoEdit);
        autoAdvanceOnInput(twoEdit, threeEdit);
        autoAdvanceOnInput(threeEdit, fourEdit);

        backToPreviousOnDelete(fourEdit, threeEdit);
        backToPreviousOnDelete(threeEdit, twoEdit);
        backToPreviousOnDelete(twoEdit, oneEdit);

        // The fourth box has no next box, so it gets its own watcher that only runs the check.
        fourEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(s.toString())) {
                    checkAndSubmitCode();
                }
            }
        });
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    protected void findId() {
        oneEdit = findViewById(R.id.one_edit);
        twoEdit = findViewById(R.id.two_edit);
        threeEdit = findViewById(R.id.three_edit);
        fourEdit = findViewById(R.id.four_edit);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.input_service_code_activity);
        setCommonImmersive(true);
        setShownTitle("到达服务地点");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void processDatas() {
        KeyboardUtil.showSoftInput(this, oneEdit);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showNoContent(String des) {

    }

    @Override
    public void stopRefresh() {

    }

    /**
     * 校验码及提交
     */
    private boolean checkAndSubmitCode() {
        code = oneEdit.getText().toString() + twoEdit.getText().toString()
            + threeEdit.getText().toString() + fourEdit.getText().toString();
        // Boxes "1", "2", "", "4" give "124", length 3, so nothing is posted and false is
        // returned; boxes "1", "2", "3", "4" give "1234" and the code is sent.
        if (StringUtils.isEmpty(code) || code.length() != 4) {
            return false;
        }
        MsgEvent msgEvent = new MsgEvent(2185);
        msgEvent.setMsgBean(code);
        EventBusHelper.post(msgEvent);
        finishActivityWithAnim();
        return true;

    }

    private void selectEndOnFocus(final EditText editText) {
        if (editText != null) {
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Places the cursor at the end of the trimmed text whenever focus changes;
                    // with the text "7" the cursor goes to position 1, so typing appends instead
                    // of inserting before it.
                    editText.setSelection(editText.getText().toString().trim().length());
                }
            });
        }
    }

    private void autoAdvanceOnInput(EditText cur, EditText next) {
        cur.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, as after deleting the box's content, does not advance focus, so
                // clearing a box leaves the cursor in it.
                if (!StringUtils.isEmpty(s.toString())) {
                    next.requestFocus();
                    next.setFocusable(true);
                    // Checking here as well as in the fourth box's watcher means the code is also
                    // submitted when the boxes are filled out of order and an earlier box is the
                    // last to get text.
                    checkAndSubmitCode();
                }
            }
        });
    }

    private void backToPreviousOnDelete(EditText cur, EditText previous) {
        cur.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Moves focus only when the current box is already empty, so the first Delete
                // clears the box's text and a further Delete steps back.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (StringUtils.isEmpty(cur.getText().toString())) {
                        previous.requestFocus();
                        previous.setFocusable(true);
                    }

                }
                // Returning false leaves the key event unconsumed, so the box still performs its
                // normal deletion.
                return false;
            }
        });

    }
}
