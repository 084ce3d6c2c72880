package ui;

import android.content.Intent;

/**
 * The questionnaire page as its presenter drives it: the opening intent, the titles, the question
 * list (while answering) or the answers list, the confirm bar of edit mode and the right button.
 */
public interface QuestionEditView extends QuestionPageView {

    Intent getIntent();

    void showTitle(String title);

    void setTitleText(String title);

    void showQuestionList(boolean show);

    void showAnswerList(boolean show);

    void setConfirmVisible(boolean visible);

    void setRightButton(boolean visible, String text);
}
