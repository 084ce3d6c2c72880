/*
 * Tag selection screen contract: it exposes left and right TagFlowLayouts, the input text in both
 * directions and a FragmentManager. It offers calls for the step, submit and switch enabling, the
 * hint, empty and error states, hiding the keyboard and a template animation.
 */
package ui.view;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zhy.view.flowlayout.TagFlowLayout;

import com.drarodor.framework.common.base.BaseView;

public interface TagSelectView extends BaseView {
    void setSubtitle(String subtitle);

    TagFlowLayout getLeftFlowLayout();

    TagFlowLayout getRightFlowLayout();

    /**
     * 清除模版选择
     */
    void clearSelection();

    void setStep(int drugCount);

    void setSubmitEnabled(boolean enable);

    void hideKeyboard();

    void setEmptyState(boolean show);

    void showNoData();

    void showErrorMessage(String message);

    void playTemplateAnim(View view);

    void setInputText(String text);

    /**
     * The only getter for the user's text; it pairs with setInputText.
     */
    String getInputText();

    FragmentManager getSupportFragmentManager();

    void showTagDialog();

    void resetTags();

    void setHint(String hint);

    void setSwitchEnabled(boolean enable);

    void showTagsEmpty();
}
