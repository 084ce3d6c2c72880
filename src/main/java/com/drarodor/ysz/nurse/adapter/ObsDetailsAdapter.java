/*
 * Lists question-and-value pairs, one row per QuestionBean. A bean with no question text shows
 * only its value, in bold and left-aligned; otherwise the title is shown and the value sits
 * right-aligned in normal weight. Each value is written into two views, and shortly after binding
 * the row keeps the small view if the text fits on one line and switches to the larger view if it
 * does not.
 */
package com.drarodor.ysz.nurse.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.bean.QuestionBean;

import java.util.List;

public class ObsDetailsAdapter extends RecyclerView.Adapter<ObsDetailsAdapter.QuestionHolder>{
    private Context context;
    private List<QuestionBean> questions;

    public ObsDetailsAdapter(Context context, List<QuestionBean> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public void onBindViewHolder(final QuestionHolder holder, int position) {
        QuestionBean bean = questions.get(position);
        // A null bean returns early and leaves the row as it was last bound.
        if(bean == null || holder == null) {
            return;
        }

        if (TextUtils.isEmpty(bean.getQuestion())) {
            holder.questionTitleText.setVisibility(View.GONE);
            // Typeface and gravity are set in both branches, because a recycled holder would
            // otherwise keep the other style.
            holder.questionValueText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            // 左边显示
            holder.questionValueText.setGravity(Gravity.LEFT);
        } else {
            holder.questionTitleText.setVisibility(View.VISIBLE);
            holder.questionTitleText.setText(bean.getQuestion());
            holder.questionValueText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            holder.questionValueText.setGravity(Gravity.RIGHT);
        }
        String value = bean.getValue();
        holder.questionValueText.setText(value);
        // Both views get the text, so whichever one the check below shows already holds it.
        holder.bigValueText.setText(value);

        // The line count is only known after layout, so the check is posted 50 ms later instead of
        // running inline, where getLineCount could still return zero. Example: a value that wraps
        // to 2 lines shows bigValueText and hides questionValueText.
        holder.questionValueText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (holder.questionValueText.getLineCount() > 1) {
                    // 显示大的
                    holder.bigValueText.setVisibility(View.VISIBLE);
                    holder.questionValueText.setVisibility(View.GONE);
                } else {
                    // 显示小的
                    holder.bigValueText.setVisibility(View.GONE);
                    holder.questionValueText.setVisibility(View.VISIBLE);
                }
            }
        }, 50);
    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionHolder(LayoutInflater.from(context).inflate(R.layout.obs_details_item,parent,false));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    class QuestionHolder extends RecyclerView.ViewHolder{
        private View rootView;
        private TextView questionTitleText;
        private TextView questionValueText;
        private TextView bigValueText;

        public QuestionHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            questionTitleText = (TextView) itemView.findViewById(R.id.question_title_text);
            questionValueText = (TextView) itemView.findViewById(R.id.question_value_text);
            bigValueText = (TextView) itemView.findViewById(R.id.big_value_text);
        }
    }
}
