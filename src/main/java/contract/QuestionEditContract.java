package contract;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.question.bean.QuestionBean;

import java.util.List;

/**
 * The questionnaire page's presenter: loads the questionnaire (with the answers of one to import),
 * binds the question and answer lists, keeps the answers in step with the edits, opens the time
 * picker, switches between answers and editing, and submits.
 */
public interface QuestionEditContract {

    void loadAllData();

    void bindQuestionList(RecyclerView recyclerView);

    void bindAnswerList(RecyclerView recyclerView);

    void onQuestionListChanged(List<QuestionBean> list);

    void openTimePicker(QuestionBean bean);

    void submitAnswers();

    void enterEditMode();

    void cancelEdit();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();
}
