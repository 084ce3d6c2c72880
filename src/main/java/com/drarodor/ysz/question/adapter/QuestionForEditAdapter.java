/*
 * Drives an editable form in which each QuestionBean row shows numbered question text and a
 * required marker. Depending on the question, a row also shows a nested ChoiceAdapter grid, a
 * free-text box, a date/time row and a photo list run by a QuestionImgPresenter. Edits are written
 * back into the beans of the shared list, and the list-changed listener then gets the whole list.
 * The constructor registers on the event bus to receive picked dates, and picture presenters are
 * tracked so activity results reach them by request code. onDestroy must be called to unregister
 * and shut those presenters down.
 */
package com.drarodor.ysz.question.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.question.edit.QuestionImgPresenter;
import app.router.RouterNavigator;
import app.util2.DateUtils2;
import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.StringUtils;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.ysz.question.R;
import com.drarodor.ysz.question.bean.ChoiceBean;
import com.drarodor.ysz.question.bean.QuestionBean;
import com.drarodor.ysz.question.dataholder.QuestionType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.QuestionImgView;
import ui.QuestionPageView;

import callbacks.ObjectClickListener;

public class QuestionForEditAdapter extends RecyclerView.Adapter<QuestionForEditAdapter.QuestionViewHolder> {
    private Context context;
    private List<QuestionBean> questions;
    /**
     * Gets the question when a time row whose time type is not 1 is tapped; type 1 opens the date
     * dialog instead.
     */
    private ObjectClickListener<QuestionBean> questionClickListener;
    /**
     * Gets the whole question list after any edit: typing, choice changes or a picked date.
     */
    private ObjectClickListener<List<QuestionBean>> listChangedListener;
    private boolean editable;
    /**
     * A presenter is added for every bind of a picture question; the row's previous presenter is
     * removed on rebind and the list is cleared when presenters are shut down.
     */
    private List<QuestionImgView> pictureHolders;
    private QuestionPageView pictureHelper;
    private String imageDir;
    private String imageTag;

    /**
     * Registers on the event bus here, so every instance must be paired with onDestroy to
     * unregister.
     */
    public QuestionForEditAdapter(Context context, List<QuestionBean> questions, boolean editable, QuestionPageView pictureHelper,String imageTag,String imageDir) {
        this.context = context;
        this.questions = questions;
        this.editable = editable;
        pictureHolders=new ArrayList<>();
        this.pictureHelper=pictureHelper;
        this.imageDir=imageDir;
        this.imageTag=imageTag;
        setEditable(editable);
        EventBusHelper.register(this);
    }

    /**
     * Only choice adapters created at the next bind read this flag, so rows already on screen keep
     * their old state until they are rebound.
     */
    public void setEditable(boolean isEdit){
        this.editable=isEdit;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(LayoutInflater.from(context).inflate(R.layout.question_for_edit_item, parent, false));
    }

    /**
     * 销毁数据，主要是销毁拍照使用的presentser
     */
    private void destroyPictureHolders(){
        // Each presenter is shut down through onAction and the list is emptied, so later activity
        // results reach no presenter until rows are bound again.
        if(pictureHolders==null || pictureHolders.size()==0)
            return;

        for (ActionListener pictureHolder : pictureHolders) {
            if(pictureHolder!=null)
                pictureHolder.onAction();
        }
        pictureHolders.clear();
    }

    /**
     * 尝试调用接口，表单item变化回调接口
     */
    private void notifyListChanged(){
        if(listChangedListener!=null){
            listChangedListener.onItemClick(questions);
        }
    }

    /**
     * 销毁拍照项并刷新列表
     */
    public void refresh(){
        // Presenters are shut down before the redraw because every picture bind creates a new one.
        // Since the list is now empty, a rebind's remove check fails for a holder's old presenter,
        // and onAction is not called on it a second time.
        destroyPictureHolders();
        notifyDataSetChanged();
    }

    /**
     * 设置表单item点击事件的监听器，目前只有时间类的表单Item，使用了这个接口。
     */
    public void setOnQuestionClickListener(ObjectClickListener<QuestionBean> callback) {
        this.questionClickListener = callback;
    }

    /**
     * 表单item中触发列表变化的监听器
     */
    public void setOnListChangedListener(ObjectClickListener<List<QuestionBean>> callback){
        this.listChangedListener=callback;
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        final QuestionBean question = questions.get(position);
        if (question != null) {
            //所有说明文本，公共模块
            String questionType = question.getQuestionType();
            final String textValue = question.getTextValue();
            String questionContent = question.getQuestionContent();

            // Integer addition happens before string concatenation, so position 2 with content "Q"
            // shows "3、Q".
            holder.questionText.setText(position+1+"、" + questionContent);
            holder.choiceRecyclerView.setNestedScrollingEnabled(false);
            holder.imgRecyclerView.setNestedScrollingEnabled(false);
            if (question.isMustTag()) {
                holder.mustTagView.setVisibility(View.VISIBLE);
            } else {
                holder.mustTagView.setVisibility(View.GONE);
            }
            //可选项处理
            List<ChoiceBean> choiceList = question.getChoiceList();
            if (question.hasChoice()) {
                holder.choiceRecyclerView.setVisibility(View.VISIBLE);
                boolean singleChioce = question.isSingleChioce();
                // A new ChoiceAdapter is built on every bind, so it picks up the current editable
                // flag. It shares the question's own ChoiceBean list.
                ChoiceAdapter mAdapter = new ChoiceAdapter(context, choiceList, singleChioce, editable);
                // Chosen options are written back into this question's choice id and value fields,
                // and the list listener is then told.
                mAdapter.setOnItemClickListener(new ChoiceItemClickListener(question,this));
                //设置布局管理
                holder.choiceRecyclerView.setLayoutManager(new GridLayoutManager(context, question.oneLineHasItemSize()));
                //设置适配器
                holder.choiceRecyclerView.setAdapter(mAdapter);
            } else {
                holder.choiceRecyclerView.setVisibility(View.GONE);
            }
            // The tag is set and the old watcher removed before setText. Filling in this
            // question's text therefore fires no watcher, and the new watcher can check that the
            // holder still belongs to this question.
            holder.markEditText.setTag(question);
            if (holder.markWatcher != null)
                holder.markEditText.removeTextChangedListener(holder.markWatcher);
            // Cleared so that rows without a text box hold no watcher from an earlier bind.
            holder.markWatcher = null;
            if (question.hasEditText()) {
                holder.markEditText.setVisibility(View.VISIBLE);
                holder.markEditText.setText(textValue);
                holder.markWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (editable != null && holder.markEditText!=null) {
                            QuestionBean tag = (QuestionBean) holder.markEditText.getTag();

                            // Text is trimmed only when it is stored, so "  abc " is saved as
                            // "abc" while the box still shows the spaces. The list listener is
                            // called even when the tag no longer matches.
                            if (tag == question) {
                                String s = editable.toString().trim();
                                question.setTextValue(s);
                            }
                            notifyListChanged();
                        }
                    }
                };
                holder.markEditText.addTextChangedListener(holder.markWatcher);
            } else {
                holder.markEditText.setVisibility(View.GONE);
            }

            if (QuestionType.TIME_PICK.getType().equals(questionType)) {
                holder.timeSelectLayout.setVisibility(View.VISIBLE);
                // Time type 1 is handled as a date pick inside this adapter; any other value is
                // passed to questionClickListener.
                final int intValue = question.getTimeType().intValue();

                // A stored value is shown in dark text; otherwise a date or time prompt is shown
                // in gray.
                if (!StringUtils.isEmpty(textValue)) {
                    holder.timeSelectedText.setText(textValue);
                    holder.timeSelectedText.setTextColor(context.getResources().getColor(R.color.common_default_text_six_one_black));
                } else {
                    if (intValue == 1) {
                        holder.timeSelectedText.setText("请选择日期");
                    } else {
                        holder.timeSelectedText.setText("请选择时间");
                    }
                    holder.timeSelectedText.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));
                }

                holder.timeSelectLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (intValue == 1) {
                            // The question id is sent as the dialog's tag, so onDateSelected can
                            // find which question the picked date belongs to.
                            showDateDialog(""+question.getQuestionId());
                        }else{
                            if(questionClickListener!=null)
                                questionClickListener.onItemClick(question);
                        }
                    }
                });
            } else {
                holder.timeSelectLayout.setVisibility(View.GONE);
            }



            //支持拍照的picView
            if (holder.imgPresenter != null && pictureHolders.remove(holder.imgPresenter))
                holder.imgPresenter.onAction();
            // The holder's previous presenter is shut down only if it is still tracked, since
            // refresh may already have shut it down and cleared the list.
            holder.imgPresenter = null;
            if(QuestionType.PICTURE.getType().equals(questionType)){
                holder.imgRecyclerView.setVisibility(View.VISIBLE);
                //根据Context和question生成QuestionImgPresenter，并调用其bindRecyclerView，绑定视图
                QuestionImgPresenter presenter=new QuestionImgPresenter(context,pictureHelper,imageTag,imageDir,true);
                presenter.bindRecyclerView(holder.imgRecyclerView);
                presenter.bindQuestion(question);
                // Tracked so that onActivityResult can route results to it and
                // destroyPictureHolders can shut it down.
                pictureHolders.add(presenter);
                holder.imgPresenter = presenter;

            }else{
                holder.imgRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * 将页面回调分发给请求码匹配的拍照项
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if(pictureHolders==null || pictureHolders.size()==0)
            return;

        // Each tracked presenter whose request code equals requestCode gets the result, so more
        // than one can match.
        for (QuestionImgView holder : pictureHolders) {
            int questionId = holder.getRequestCode();
            LogUtil2.debug("requestCode="+requestCode + "   questionId=="+questionId);
            if(questionId==requestCode){
                holder.onActivityResult(requestCode,resultCode,data);
            }
        }
    }

    public void onDestroy(){
        EventBusHelper.unregister(this);
        destroyPictureHolders();
    }

    /**
     * 日期选择，弹出日期选择弹窗
     */
    public void showDateDialog(String tag) {
        // The question id is appended as the route's tag query parameter. The routed object is
        // cast to DialogFragment, and context to AppCompatActivity; either cast throws
        // ClassCastException if its type does not match.
        Object dialog1 = RouterNavigator.createFragmentFromRoute("common://CommonDateSelectVerticalDialog?admissionTime=&hasFastFilter=false&canSelectedFinishTime=false&canSelectedAll=true&tag=" + tag, context);
        DialogFragment dialogFragment = (DialogFragment) dialog1;
        dialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "dateSelect");
    }

    /**
     * 日期选择之后，更新对应表单项并刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateSelected(MsgEvent<SelectedDateBean> event) {
        // The EventBus MAIN thread mode delivers this on the main thread, so the list and views
        // can be changed directly.
        if (event == null) {
            return;
        }
        // Events of any other message type are ignored.
        if (20 == event.getMsgType()) {
            SelectedDateBean msgBean = event.getMsgBean();
            if (msgBean != null) {
                String date = msgBean.getStartDate();
                String dateF = DateUtils2.convertDateFormat(date, "yyyy年MM月dd日", "yyyy-MM-dd");
                // The tag holds the question id that showDateDialog sent, and every question with
                // that id gets the converted date.
                String checkedQuestionID = msgBean.getTag();
                if (questions==null || questions.size()==0)
                    return;

                for (QuestionBean bean : questions) {
                    String questionId = "" + bean.getQuestionId();
                    if(!StringUtils.isEmpty(checkedQuestionID) && checkedQuestionID.equals(questionId)){
                        bean.setTextValue(dateF);
                    }
                }
                //修改表单某项值之后，通知更新表单List
                notifyListChanged();
                // Redraws every row so the time text shows the new date, and rebuilds the picture
                // presenters in the process.
                refresh();
            }
        }
    }

    /**
     * 选项变化时，把选中结果写回所属表单项
     */
    private static class ChoiceItemClickListener implements ObjectClickListener<List<ChoiceBean>> {
        private QuestionBean question;

        private WeakReference<QuestionForEditAdapter> adapterRef;
        private QuestionForEditAdapter adapter;

        public ChoiceItemClickListener(QuestionBean question,QuestionForEditAdapter adapter) {
            this.question = question;
            adapterRef=new WeakReference<>(adapter);
            this.adapter=adapterRef.get();
        }

        /**
         * 选项选中事件
         */
        @Override
        public void onItemClick(List<ChoiceBean> list) {
            // An empty list is ignored, because the first element is needed to check which
            // question the options belong to.
            if (question == null || list == null || list.size() == 0) {
                return;
            }
            Number questionId = question.getQuestionId();
            Number questionId1 = list.get(0).getQuestionId();
            boolean singleChioce = question.isSingleChioce();

            //选项是否属于同一个表单项
            if(questionId==null || questionId1==null || questionId.doubleValue()!= questionId1.doubleValue())
                return;

            String choiceID = "";
            String choiceValue = "";

            //判断点击选项
            for (ChoiceBean choiceBean : list) {
                boolean checked = choiceBean.isChecked();
                if (checked) {
                    Number anwserId = choiceBean.getAnwserId();
                    //取编辑框内容
                    String editString = choiceBean.getEditContent();

                    //append
                    choiceValue = choiceValue + editString + ",";
                    choiceID = choiceID + anwserId + ",";
                }
            }
            //去掉最后的","
            if (!StringUtils.isEmpty(choiceID))
                choiceID = choiceID.substring(0, choiceID.length() - 1);
            //去掉最后的","
            if (!StringUtils.isEmpty(choiceValue)) {
                // Drops the trailing comma, so "A,B," becomes "A,B".
                choiceValue = choiceValue.substring(0, choiceValue.length() - 1);
            }

            // Only the field pair for the question's choice mode is written; the other pair is
            // left as it was.
            if (singleChioce) {
                question.setSingleChoiceId(choiceID);
                question.setSingleChoiceValue(choiceValue);
            } else {
                question.setMultichoiceId(choiceID);
                question.setMultiChoiceValue(choiceValue);
            }
            if (adapter != null)
                adapter.notifyListChanged();
        }
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView choiceRecyclerView;
        private RecyclerView imgRecyclerView;
        private TextView questionText;
        private EditText markEditText;
        private View mustTagView;
        private View timeSelectLayout;
        private TextView timeSelectedText;
        /**
         * The holder keeps its watcher and presenter so the next bind can detach or shut down the
         * ones from this row's previous question.
         */
        private TextWatcher markWatcher;
        private QuestionImgView imgPresenter;


        public QuestionViewHolder(View view) {
            super(view);
            choiceRecyclerView = view.findViewById(R.id.choice_recycler_view);
            imgRecyclerView = view.findViewById(R.id.img_recycler_view);
            questionText = view.findViewById(R.id.question_item_text);
            markEditText = view.findViewById(R.id.mark_edit_text);
            mustTagView = view.findViewById(R.id.must_tag_view);

            timeSelectLayout = view.findViewById(R.id.time_select_layout);
            timeSelectedText = view.findViewById(R.id.time_selected_text);
        }
    }
}
