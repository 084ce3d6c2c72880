/*
 * Shows a read-only list of submitted answers, one row per AnswerBean, with the question text and
 * one display string built from the bean's choice and text values. For picture-type answers that
 * have a value, the text view is hidden and a QuestionImgPresenter is bound to the row's nested
 * image list, using a QuestionBean built from the answer's fields. The adapter keeps the list it
 * is given and reads it on every bind, so later changes to that list appear once the adapter is
 * notified.
 */
package com.drarodor.ysz.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.question.edit.QuestionImgPresenter;
import app.util2.StringUtils;

import com.drarodor.ysz.question.R;
import com.drarodor.ysz.question.bean.AnswerBean;
import com.drarodor.ysz.question.bean.QuestionBean;
import com.drarodor.ysz.question.dataholder.QuestionType;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> {

    private Context context;
    private List<AnswerBean> answers;

    public AnswerAdapter(Context context, List<AnswerBean> answers) {
        this.context = context;
        this.answers = answers;
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerViewHolder(LayoutInflater.from(context).inflate(R.layout.answer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        // A null entry skips all binding, so the row keeps whatever the recycled holder showed
        // before.
        AnswerBean bean = answers.get(position);
        if (bean != null) {
            //选项值先取单选，再取多选；有文本时与文本拼接显示
            String textValue = bean.getTextValue();
            String singleChioceValue = bean.getSingleChoiceValue();
            String multichoiceValue = bean.getMultiChoiceValue();
            // The single-choice value wins over the multi-choice value, and text is appended in
            // full-width brackets. For example, single "A", multi "B,C" and text "x" give "A（x）",
            // while text "x" alone gives "x".
            String answerValue = "";
            if (!StringUtils.isEmpty(singleChioceValue)) {
                answerValue = singleChioceValue;
            } else if (!StringUtils.isEmpty(multichoiceValue)) {
                answerValue = multichoiceValue;
            }
            if (!StringUtils.isEmpty(textValue)) {
                if (!StringUtils.isEmpty(answerValue)) {
                    answerValue = answerValue + "（" + textValue + "）";
                } else {
                    answerValue = textValue;
                }
            }

            if (!StringUtils.isEmpty(answerValue)) {
                // Every '#' is stripped after the text is joined, so the bracketed text loses its
                // '#' too. For example, "A#B（c#）" becomes "AB（c）".
                answerValue = answerValue.replace("#", "");
            }
            // This check runs after stripping, so a value made only of '#' characters also falls
            // back to the placeholder.
            if (StringUtils.isEmpty(answerValue)) {
                answerValue="无";
            }
            holder.valueText.setText(answerValue);
            holder.titleText.setText(bean.getQuestionContent());
            // The image list sits inside the outer list, so its own nested scrolling is turned
            // off.
            holder.imgRecyclerView.setNestedScrollingEnabled(false);
            String questionType = bean.getQuestionType();
            if (QuestionType.PICTURE.getType().equals(questionType)) {
                //如果是图片的话，就取图片
                if ("无".equals(answerValue)) {
                    holder.imgRecyclerView.setVisibility(View.GONE);
                    holder.valueText.setVisibility(View.VISIBLE);
                } else {
                    // A new presenter is built on every bind and the adapter does not keep it. It
                    // gets a null page view, empty tag and directory, and false, whereas the
                    // editable form passes true with a real page view.
                    QuestionImgPresenter presenter = new QuestionImgPresenter(context, null, "", "", false);
                    presenter.bindRecyclerView(holder.imgRecyclerView);
                    // The presenter binds a QuestionBean, so the answer's type, text value, id and
                    // content are copied into a fresh one. No other fields are carried over.
                    QuestionBean question = new QuestionBean();
                    question.setQuestionType(bean.getQuestionType());
                    question.setTextValue(bean.getTextValue());
                    question.setQuestionId(bean.getQuestionId());
                    question.setQuestionContent(bean.getQuestionContent());
                    presenter.bindQuestion(question);
                    holder.imgRecyclerView.setVisibility(View.VISIBLE);
                    holder.valueText.setVisibility(View.GONE);
                }
            } else {
                holder.imgRecyclerView.setVisibility(View.GONE);
                holder.valueText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    class AnswerViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView valueText;
        private RecyclerView imgRecyclerView;

        public AnswerViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.title_text);
            valueText = view.findViewById(R.id.value_text);
            imgRecyclerView = view.findViewById(R.id.img_recycler_view);
        }
    }
}
