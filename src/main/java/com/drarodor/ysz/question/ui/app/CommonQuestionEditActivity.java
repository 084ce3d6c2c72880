/*
 * Hosts a question-editing screen that hands its logic to a QuestionEditPresenter and implements
 * QuestionEditView so the presenter can drive the UI. findId must run before addOnListener and
 * processDatas, because both use the views it stores. processDatas builds the presenter, binds the
 * two RecyclerViews to it and starts loadAllData. From then on the presenter switches between the
 * question and answer lists, toggles the confirm bar and right button, and shows loading, empty or
 * content states through the view methods here. Activity results reach the presenter once it
 * exists.
 */
package com.drarodor.ysz.question.ui.app;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.KeyboardUtils;
import app.util2.KeyboardUtil;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.question.R;

import app.permission.PermissionHelper;

import app.question.edit.QuestionEditPresenter;
import ui.QuestionEditView;

/**
 * 通用的问题编辑页面
 */
@Route("question://CommonQuestionEditActivity")
public class CommonQuestionEditActivity extends BaseActivity implements QuestionEditView {
    private RecyclerView questionRecycler;
    private RecyclerView answerRecycler;
    private TextView titleText;
    private View confirmText;
    private QuestionEditPresenter presenter;
    private View confirmLayout;
    private View shadowView;
    private View contentLayout;

    @Override
    protected void addOnListener() {
        // The click calls into the presenter, so a tap before processDatas has run would find
        // presenter still null.
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitAnswers();
            }
        });
    }

    @Override
    protected void findId() {
        questionRecycler = findViewById(R.id.question_recycler_view);
        answerRecycler = findViewById(R.id.answer_recycler_view);
        titleText = findViewById(R.id.question_title_text);
        contentLayout = findViewById(R.id.content_layout);
        confirmText = findViewById(R.id.confirm_text);
        shadowView = findViewById(R.id.shadow_view);
        confirmLayout = findViewById(R.id.confirm_layout);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.question_edit_activity);
        setCommonImmersive(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check covers a result that arrives before processDatas has created the
        // presenter.
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void processDatas() {
        // The activity fills all three constructor arguments, and both lists are bound before
        // loadAllData is called.
        presenter = new QuestionEditPresenter(this, this, this);
        presenter.bindQuestionList(questionRecycler);
        presenter.bindAnswerList(answerRecycler);
        questionRecycler.setNestedScrollingEnabled(false);
        answerRecycler.setNestedScrollingEnabled(false);
        presenter.loadAllData();
    }

    @Override
    public void hideSoftInput() {
        // titleText serves only as the anchor view handed to the keyboard helper, and
        // isSoftInputShown uses the same anchor.
        KeyboardUtils.hideKeyboard(this, titleText);
    }

    @Override
    public void setConfirmVisible(boolean isVisible) {
        // Only confirmLayout is null-checked; shadowView is expected to be found together with it,
        // and the two always end up with the same visibility.
        if (confirmLayout != null) {
            confirmLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            shadowView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setRightButton(boolean bool, String b) {
        // tv_right comes from the base class. The listener is chosen by exact label: "编辑" installs
        // a click that calls cancelEdit, and "取消" one that calls enterEditMode. Any other label
        // keeps whatever listener was set before.
        if (tv_right != null) {
            tv_right.setVisibility(bool ? View.VISIBLE : View.GONE);
            setRightText(b);
            if ("编辑".equals(b)) {
                tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.cancelEdit();
                    }
                });
            } else if ("取消".equals(b)) {
                tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.enterEditMode();
                    }
                });
            }
        }
    }

    @Override
    public boolean isSoftInputShown() {
        return KeyboardUtil.isKeyboardVisible(this, titleText);
    }

    /**
     * 显示题库分类标题
     *
     * @param title 标题
     */
    @Override
    public void showTitle(final String title) {
        // Titles that StringUtils.isEmpty rejects are ignored, so the previous title stays shown.
        if (!StringUtils.isEmpty(title)) {
            setShownTitle(title);
        }

    }

    /**
     * 显示问题列表
     */
    @Override
    public void showQuestionList(boolean show) {
        // Exactly one list is visible afterwards: true shows questions and hides answers.
        // showAnswerList is the mirror image, so showQuestionList(true) has the same effect as
        // showAnswerList(false).
        if (answerRecycler != null) {
            answerRecycler.setVisibility(show ? View.GONE : View.VISIBLE);
            questionRecycler.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setTitleText(String mTital) {
        // A null title is skipped and leaves the old text, but an empty string does clear it.
        if (titleText != null && mTital != null) {
            titleText.setText(mTital);
        }

    }

    /**
     * 显示答案显示
     */
    @Override
    public void showAnswerList(boolean show) {
        if (answerRecycler != null) {
            answerRecycler.setVisibility(show ? View.VISIBLE : View.GONE);
            questionRecycler.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Left empty, so calls to it from the presenter have no effect on this screen.
     */
    @Override
    public void stopRefresh() {

    }

    /**
     * 显示没有内容
     */
    @Override
    public void showNoContent(String message) {
        // The base no-content layout and contentLayout are toggled together so that only one of
        // them shows; showContent reverses both.
        showBaseNoContentLayout(true, message);
        contentLayout.setVisibility(View.GONE);
    }

    /**
     * 显示有内容
     */
    @Override
    public void showContent() {
        showBaseNoContentLayout(false, "");
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        // Passes the permissions and the callback straight to the base class's runtime permission
        // request.
        requestRunPermission(permissions, callback);
    }

    /**
     * 展示底层库层的加载框
     */
    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    /**
     * 取消底层库的加载框
     */
    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }
}
