/*
 * Runs a questionnaire screen. It reads its parameters from the view's intent, fetches the
 * questionnaire and, when asked, a second questionnaire whose answers are copied in. It then shows
 * either an editable question list or a read-only answer summary, and submits the answers.
 * loadAllData chains the two fetches with Observable.concat; each fetch reports through an emitter
 * stored in a field, and the screen is built only when the step-1 bean arrives. answerList is the
 * summary that submitAnswers sends, and it is rebuilt from the questions whenever the adapter
 * reports a change, an event 2200 arrives or a time is picked. The constructor registers with
 * EventBus and onDestroy unregisters.
 */
package app.question.edit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils2;
import app.util2.ErrorHandler;
import app.util2.EventBusHelper;
import app.util2.RxEmitterHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import callbacks.ObjectClickListener;

import contract.QuestionEditContract;

import ui.QuestionEditView;

import repository.QuestionRepository;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.RxStepBean;
import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.widget.TimeSelector;
import com.drarodor.ysz.question.adapter.AnswerAdapter;
import com.drarodor.ysz.question.adapter.QuestionForEditAdapter;
import com.drarodor.ysz.question.bean.AnswerBean;
import com.drarodor.ysz.question.bean.ChoiceBean;
import com.drarodor.ysz.question.bean.QuestionBean;
import com.drarodor.ysz.question.bean.QuestionSubject;
import com.drarodor.ysz.question.bean.SaveQuestionSubject;
import com.drarodor.ysz.question.models.QueryQuestionListArgs;
import com.drarodor.ysz.question.models.SaveQuestionListArgs;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network4.ApiObserver;

/**
 * Implements QuestionEditContract so the adapter listeners below can call back through the
 * contract type instead of the concrete presenter.
 */
public class QuestionEditPresenter implements QuestionEditContract {

    private QuestionEditView view;
    private Context context;
    private TimeSelector timeSelector;             //时间选择
    /**
     * Reassigned by loadQuestions, loadImportQuestions and reloadQuestions, so it only ever holds
     * the most recent query.
     */
    private Observable queryObservable,submitObservable;    //查询问卷列表 && 提交问卷作答列表
    private QuestionSubject questionSubject;       //医嘱问卷数据
    /**
     * cancelEdit clones this again on every call, so repeated switches back to editing start from
     * the state the server returned.
     */
    private QuestionSubject initialSubject;        //用于编辑的问卷数据副本
    private List<QuestionBean> questionList;       //可编辑问题列表数据
    private QuestionForEditAdapter editAdapter;    //可编辑问卷问题适配器
    /**
     * mode starts as "canEdit", but initData replaces it with the intent extra whenever an intent
     * exists, and that extra may be null. isReadOnly treats every value except "cantEdit", null
     * included, as editable.
     */
    private String mode = "canEdit",questionCategoryId,writeUser,orderId,importQuestionId;    //模式   问卷ID   作答人   医嘱ID   导入问卷ID
    private String patientId,hosPatientId;         //病人ID   住院号
    private boolean answered;                      //是否已经作答过
    private List<AnswerBean> answerList;           //作答问题列表
    private AnswerAdapter answerAdapter;           //作答问题列表适配器
    private LifecycleOwner lifecycleOwner;
    /**
     * Beans handed to the emitters to mark which step finished; onNext in loadAllData acts only on
     * step 1.
     */
    private RxStepBean<String> queryStep,importStep;
    /**
     * Set inside loadAllData's Observable.create callbacks and used later by the network
     * callbacks, which run after those create callbacks have returned.
     */
    private ObservableEmitter<RxStepBean> queryEmitter,importEmitter;
    /**
     * When false, or when importQuestionId is empty, the import step completes at once without a
     * request.
     */
    private boolean needImport = false;
    private QuestionSubject importSubject;         //需要导入的问卷
    /**
     * draftSubject feeds the answer summary in enterEditMode.
     */
    private QuestionSubject draftSubject;          //用于显示作答列表的问卷数据副本


    /**
     * initData must run first: it reads view.getIntent() and creates the adapters that
     * bindQuestionList and bindAnswerList hand to the RecyclerViews. Registering with EventBus
     * makes onMsgReceived live until onDestroy.
     */
    public QuestionEditPresenter(QuestionEditView view, Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
        initData();
        EventBusHelper.register(this);
    }

    /**
     * 是否由患者作答
     */
    private boolean isWriteByPatient() {
        // Example: writeUser "patient" gives true; null or any other string gives false. The
        // comparison is case-sensitive.
        if(TextUtils.equals("patient",writeUser)){
            return true;
        }
        return false;
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // The first constructor value is the step number that loadAllData checks: 0 for the main
        // query, 1 for the import.
        queryStep = new RxStepBean<>(0,"获取问卷数据",false);
        importStep = new RxStepBean<>(1,"获取导入问卷数据",false);
        Intent intent = view.getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");        //标题
            mode = intent.getStringExtra("mode");          //模式：可编辑   不可编辑
            questionCategoryId = intent.getStringExtra("questionCategoryId");     //问卷ID
            writeUser = intent.getStringExtra("writeUser");// 作答人   patient 患者作答
            orderId = intent.getStringExtra("orderId");    //医嘱ID
            patientId = intent.getStringExtra("patientId");//患者ID
            hosPatientId = intent.getStringExtra("hosPatientId");
            importQuestionId = intent.getStringExtra("importQuestionId");//导入问卷ID
            needImport = intent.getBooleanExtra("needImport",false);    //是否需要导入问卷
            view.showTitle(title);
        }
        answerList = new ArrayList<>();
        questionList = new ArrayList<>();
        // The adapter is given the questionList instance itself. refreshQuestionView therefore
        // refills this list in place instead of replacing it, so the adapter keeps seeing current
        // data.
        editAdapter = new QuestionForEditAdapter(context,questionList,true,view,patientId,orderId);
        // Adapter list changes rebuild answerList through onQuestionListChanged, and question
        // clicks open the time picker.
        editAdapter.setOnListChangedListener(new QuestionListClickListener(this));
        editAdapter.setOnQuestionClickListener(new QuestionClickListener(this));
        // answerAdapter also shares its list; setAnswers clears and refills answerList for the
        // same reason.
        answerAdapter = new AnswerAdapter(context,answerList);
    }


    /**
     * 复制作答数据到编辑数据中
     */
    private void copyAnswers(QuestionSubject source,QuestionSubject target){
        // source is only null-checked; the answered flag and the list that receives answers come
        // from the questionSubject field, which loadAllData passes as source.
        if(source == null || target == null)return;
        boolean importAnswered = questionSubject.isAnswered();
        boolean importedAnswered = target.isAnswered();
        // Answers are copied only into an unanswered main questionnaire, and only from an answered
        // target. In every other combination nothing changes.
        if(importAnswered)return;             //如果医嘱问卷已经作答，不对其进行操作
        if(!importedAnswered)return;          //如果导入问卷未作答，不复制作答数据
        List<QuestionBean> importList = questionSubject.getList();   //需要导入问卷
        List<QuestionBean> importedList = target.getList();          //导入数据源
        if(importedList == null || importedList.size() == 0)return;
        if(importList == null || importList.size() == 0)return;
        // Pairs questions by id through doubleValue, so an Integer 7 and a Double 7.0 match. If
        // several imported questions share an id, the last one's answers win. Every main question
        // with that id is overwritten.
        for (QuestionBean importedBean : importedList) {
            Number id = importedBean.getQuestionId();
            if(id == null)continue;
            for (QuestionBean bean : importList) {
                Number questionId = bean.getQuestionId();
                if(questionId == null)continue;
                if(id.doubleValue() == questionId.doubleValue()){
                    //复制同一问题的作答数据
                    bean.setPicLimit(importedBean.getPicLimit());
                    bean.setSingleChoiceId(importedBean.getSingleChoiceId());
                    bean.setSingleChoiceValue(importedBean.getSingleChoiceValue());
                    bean.setTextId(importedBean.getTextId());
                    bean.setTextValue(importedBean.getTextValue());
                    bean.setMultichoiceId(importedBean.getMultichoiceId());
                    bean.setMultiChoiceValue(importedBean.getMultiChoiceValue());
                }
            }
        }
    }

    /**
     * 转化为汇总数据
     */
    private List<AnswerBean> toAnswerBeans(List<QuestionBean> list) {
        final List<AnswerBean> answerList = new ArrayList<>();
        // Returns a new, possibly empty list, never null, so setAnswers can clear and addAll
        // without checks.
        if(list == null || list.size() == 0)return answerList;
        for (QuestionBean bean : list) {
            answerList.add(new AnswerBean(bean));
        }
        return answerList;
    }



    /**
     * 根据作答数据恢复选项勾选状态
     */
    private void restoreChoices(List<QuestionBean> list) {
        if(list == null || list.size() == 0)return;
        for (QuestionBean bean : list) {
            // Only choice questions that have options are restored; text questions keep their
            // values in the bean and need no marking.
            if(!bean.hasChoice())continue;
            List<ChoiceBean> choiceList = bean.getChoiceList();
            if(choiceList == null || choiceList.size() == 0)continue;
            Map<String,String> selectedMap = new HashMap<>();
            // A single choice contributes one id-to-value pair, and only when both the id and the
            // value are non-empty.
            if(bean.isSingleChioce()){
                String cid = bean.getSingleChoiceId();
                String cvalue = bean.getSingleChoiceValue();
                if(!StringUtils.isEmpty(cid) && !StringUtils.isEmpty(cvalue)){
                    selectedMap.put(cid,cvalue);
                }
            }
            else if(bean.isMultChioce()){
                String cid = bean.getMultichoiceId();
                String cvalue = bean.getMultiChoiceValue();
                if(!StringUtils.isEmpty(cid) && !StringUtils.isEmpty(cvalue)){
                    // Ids and values are comma-separated and paired by position. Example: ids
                    // "3,5" and values "A,B" give the map {3→A, 5→B}.
                    List<String> cidlist = Arrays.asList(cid.split(","));
                    List<String> cvalueList = Arrays.asList(cvalue.split(","));
                    // If the counts differ, for example "3,5" against "A", the map stays empty and
                    // no option is checked.
                    if(cidlist != null && cvalueList != null && cidlist.size() == cvalueList.size()){
                        for (int i=0,maxIndex = cidlist.size();i<maxIndex;i++){
                            selectedMap.put(cidlist.get(i),cvalueList.get(i));
                        }
                    }
                }
            }
            for (ChoiceBean choiceBean : choiceList) {
                // The option id is turned into a string with +"" so it can be looked up in the map
                // built from the split strings.
                String value = selectedMap.get(choiceBean.getAnwserId()+"");
                if(!StringUtils.isEmpty(value)){
                    choiceBean.setChecked(true);
                    // Only options that allow editing get the stored value written back as their
                    // edit content; other matches are just checked.
                    if(choiceBean.choiceBeanCanEdit())choiceBean.setEditContent(value);
                }
            }
        }
    }


    /**
     * 是否只读模式
     */
    private boolean isReadOnly() {
        return TextUtils.equals("cantEdit",mode);
    }

    /**
     * 刷新已作答问券列表数据
     */
    private void refreshAnswerView() {
        QuestionEditView dataView = view;
        if(dataView == null)return;
        // A null list shows the failure message; an empty list shows the no-data message. Either
        // way the adapter is notified only when the list exists.
        if(answerList != null){
            if(answerList != null && answerList.size() == 0){
                dataView.showNoContent("暂无数据");
            }
            else {
                dataView.showAnswerList(true);
                dataView.showContent();
            }
            answerAdapter.notifyDataSetChanged();
        }
        else {
            dataView.showNoContent("请求失败");
        }
    }

    /**
     * 刷新问券列表数据
     */
    private void refreshQuestionView(List<QuestionBean> list,boolean editable) {
        QuestionEditView dataView = view;
        if(dataView == null)return;
        // The editable flag is set before the data is refilled, so the refresh already draws with
        // the new mode.
        editAdapter.setEditable(editable);
        if(list != null){
            if(list.size() == 0){
                dataView.showNoContent("暂无数据");
            }
            else {
                dataView.showQuestionList(true);
                dataView.showContent();
            }
            // Refills the adapter's own list instance; editAdapter.refresh() then redraws it.
            questionList.clear();
            questionList.addAll(list);
            editAdapter.refresh();
        }
        else {
            dataView.showNoContent("请求失败");
        }
    }



    /**
     * 设置作答列表数据
     */
    private void setAnswers(List<QuestionBean> list){
        // Converts every question into an AnswerBean and swaps the contents of the shared
        // answerList, which answerAdapter displays and submitAnswers sends.
        List<AnswerBean> tempList = toAnswerBeans(list);
        answerList.clear();
        answerList.addAll(tempList);
    }


    /**
     * 问题列表内容改变
     */
    @Override
    public void onQuestionListChanged(List<QuestionBean> list) {
       // Called by QuestionListClickListener whenever the adapter reports that its questions
       // changed, so answerList keeps up with edits.
       setAnswers(list);
    }

    /**
     * 绑定作答后问题列表
     */
    @Override
    public void bindAnswerList(RecyclerView recyclerView) {
        // Attaches the summary adapter; answerList may still be empty until a load fills it.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(answerAdapter);
    }


    /**
     * 打开时间选择器
     */
    @Override
    public void openTimePicker(final QuestionBean bean) {
        if(bean != null)showTimePicker(bean);
    }

    /**
     * 校验数据
     */
    private boolean validateAnswers(){
       // An empty or missing list passes, so a questionnaire with no questions can be submitted.
       if(answerList == null || answerList.size() == 0){
           return true;
       }
       for (AnswerBean bean : answerList) {
           boolean hasMultiChoice = !StringUtils.isEmpty(bean.getMultiChoiceValue());
           boolean hasSingleChoice = !StringUtils.isEmpty(bean.getSingleChoiceValue());
           boolean hasChoiceValue   =  hasMultiChoice || hasSingleChoice;
           boolean hasEditValue = !StringUtils.isEmpty(bean.getTextValue());
           // Choice questions count as answered by a single- or multi-choice value, and other
           // questions by a text value; only questions with the mandatory tag are checked.
           if(bean.hasChoice()){
               if(bean.isMustTag()){
                   if(!hasChoiceValue){
                       // Stops at the first missing mandatory answer and toasts its question text,
                       // so only one problem is reported per attempt.
                       ToastUtils.showShortToast("请选择"+bean.getQuestionContent());
                       return false;
                   }
               }
           }
           else {
               if(bean.isMustTag()){
                   if(!hasEditValue){
                       ToastUtils.showShortToast("请填写"+bean.getQuestionContent());
                       return false;
                   }
               }
           }

       }
       return true;
    }



    /**
     * 提交问券列表
     */
    @Override
    public void submitAnswers() {
        // Submits answerList as it stands, so it must already reflect the latest edits; every edit
        // path calls setAnswers.
        if(!validateAnswers())return;
        SaveQuestionListArgs args = new SaveQuestionListArgs();
        args.setOrderId(orderId);
        args.setPatientId(patientId);
        args.setQuestionCategoryId(questionCategoryId);
        args.setAnswerList(answerList);
        submitObservable = QuestionRepository.getInstance().submitQuestionList(args);
        // The dialog is closed in onNext; onError leaves the error to ErrorHandler together with
        // the view.
        view.showMyLoadingDialog();
        ((ObservableLife) submitObservable.as(RxLife.as(lifecycleOwner))).subscribe(new ApiObserver<SaveQuestionSubject>(){

            @Override
            public void onNext(SaveQuestionSubject response) {
                super.onNext(response);
                QuestionEditView dataView = view;
                if(dataView == null)return;
                dataView.cancelMyLoadingDialog();
                if(response != null){
                   ToastUtils.showShortToast("提交成功");
                   // After a non-null response the questionnaire is fetched again so the screen
                   // switches to its answered state, and message 2304 is posted for other
                   // subscribers.
                   reloadQuestions();
                   //问卷提交成功事件
                   EventBusHelper.post(new MsgEvent<>(2304));
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorHandler.handleLoadError(view,e);
            }
        });
    }

    /**
     * 绑定问卷列表
     */
    @Override
    public void bindQuestionList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(editAdapter);
    }

    /**
     * 加载问券列表
     */
    public void loadQuestions() {
        // Queries the main questionnaire with the order, patient, category and hospital-number
        // values read in initData.
        QueryQuestionListArgs args = new QueryQuestionListArgs();
        args.setOrderId(orderId);
        args.setPatientId(patientId);
        args.setQuestionCategoryId(questionCategoryId);
        args.setHosPatientId(hosPatientId);
        queryObservable = QuestionRepository.getInstance().queryQuestionList(args);
        ((ObservableLife) queryObservable.as(RxLife.as(lifecycleOwner))).subscribe(new ApiObserver<QuestionSubject>(){

            @Override
            public void onNext(QuestionSubject response) {
                super.onNext(questionSubject);
                QuestionEditView dataView = view;
                if(dataView == null)return;
                // A non-null response is stored in questionSubject and finishes step 0, letting
                // concat subscribe to the import step. A null response errors the chain instead,
                // so loadAllData's onError runs and no screen is built.
                if(response != null){
                    questionSubject = response;
                    RxEmitterHelper.emitSuccessAndComplete(queryEmitter,true,queryStep);
                }
                else {
                    RxEmitterHelper.emitError(queryEmitter,"获取问卷失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                QuestionEditView dataView = view;
                if(dataView == null)return;
                String errorString = "获取问卷失败";
                // Uses the exception's message when it has one, otherwise a fixed failure text.
                if(e != null && !StringUtils.isEmpty(e.getMessage())){
                    errorString = e.getMessage();
                }
                RxEmitterHelper.emitError(queryEmitter,errorString);
            }
        });
    }

    /**
     * 加载需要导入的问卷
     */
    public void loadImportQuestions(){
        // Completing the import step even when there is nothing to import is what lets concat
        // deliver step 1, where the screen is built.
        if(!needImport || StringUtils.isEmpty(importQuestionId)){
            RxEmitterHelper.emitSuccessAndComplete(importEmitter,true,importStep);
            return;
        }
        QueryQuestionListArgs args = new QueryQuestionListArgs();
        args.setOrderId(orderId);
        args.setPatientId(patientId);
        // Same query as loadQuestions except that the category is importQuestionId.
        args.setQuestionCategoryId(importQuestionId);
        args.setHosPatientId(hosPatientId);
        queryObservable = QuestionRepository.getInstance().queryQuestionList(args);
        ((ObservableLife) queryObservable.as(RxLife.as(lifecycleOwner))).subscribe(new ApiObserver<QuestionSubject>(){

            @Override
            public void onNext(QuestionSubject response) {
                super.onNext(questionSubject);
                QuestionEditView dataView = view;
                if(dataView == null)return;
                // The response is stored even when null; copyAnswers then returns without changes.
                importSubject = response;
                RxEmitterHelper.emitSuccessAndComplete(importEmitter,true,importStep);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                QuestionEditView dataView = view;
                if(dataView == null)return;
                String errorString = "获取问卷失败";
                if(e != null && !StringUtils.isEmpty(e.getMessage())){
                    errorString = e.getMessage();
                }
                RxEmitterHelper.emitError(importEmitter,errorString);
            }
        });
    }


    /**
     * 显示作答列表
     */
    @Override
    public void enterEditMode() {
        // Shows the answers as they were loaded, through draftSubject, not those edited in
        // questionList since, and offers the "编辑" button to go back.
        if(draftSubject != null){
            List<QuestionBean> list = draftSubject.getList();
            setAnswers(list);
            refreshAnswerView();
            view.setConfirmVisible(false);
            view.setRightButton(true,"编辑");
        }
    }

    /**
     * 显示可编辑问卷列表
     */
    @Override
    public void cancelEdit() {
        if(initialSubject != null){
            // Works on a fresh clone so edits made in this round do not alter initialSubject, then
            // re-marks the saved options before showing the list as editable.
            QuestionSubject temp = initialSubject.clone();
            List<QuestionBean> list = temp.getList();
            restoreChoices(list);
            refreshQuestionView(list, true);
            // The "取消" button is offered only when an answered summary exists to return to.
            if(answered){
                view.setRightButton(true,"取消");
            }
            else {
                view.setRightButton(false,"");
            }
            view.setConfirmVisible(true);
        }
    }


    /**
     * 问卷提交后，重新加载
     */
    public void reloadQuestions(){
        // Repeats the display logic of loadAllData's step 1, without the import, for the state
        // after a successful submit.
        QueryQuestionListArgs args = new QueryQuestionListArgs();
        args.setOrderId(orderId);
        args.setPatientId(patientId);
        args.setQuestionCategoryId(questionCategoryId);
        args.setHosPatientId(hosPatientId);
        QuestionEditView dataView = view;
        // Calls the view without a null check, unlike the callbacks, which re-check it.
        dataView.showMyLoadingDialog();
        queryObservable = QuestionRepository.getInstance().queryQuestionList(args);
        ((ObservableLife) queryObservable.as(RxLife.as(lifecycleOwner))).subscribe(new ApiObserver<QuestionSubject>(){

            @Override
            public void onNext(QuestionSubject response) {
                super.onNext(response);
                QuestionEditView dataView = view;
                if(dataView == null)return;
                dataView.cancelMyLoadingDialog();
                if(response != null){
                    // Both snapshots are taken from the fresh response: draftSubject for the
                    // summary and initialSubject for later edit rounds.
                    draftSubject = response.clone();
                    initialSubject = response.clone();
                    dataView.setTitleText(response.getTitle());
                    answered = response.isAnswered();
                    List<QuestionBean> list = response.getList();
                    setAnswers(list);
                    // Patient-answered questionnaires always show the summary with no confirm or
                    // right button. Otherwise an unanswered one shows questions, editable unless
                    // read-only, and an answered one shows the summary, with "编辑" unless
                    // read-only.
                    if(isWriteByPatient()){    //患者作答
                        refreshAnswerView();
                        dataView.setConfirmVisible(false);
                        dataView.setRightButton(false,"");
                    }
                    else {
                        if(!answered){  //问卷未作答
                            restoreChoices(list);
                            dataView.setRightButton(false,"");
                            boolean editable = false;
                            if(isReadOnly()){
                                dataView.setConfirmVisible(false);
                            }
                            else {
                                dataView.setConfirmVisible(true);
                                editable = true;
                            }
                            refreshQuestionView(list, editable);
                        }
                        else {     //问卷已作答
                            refreshAnswerView();
                            dataView.setConfirmVisible(false);
                            if(isReadOnly()){
                                dataView.setRightButton(false,"");
                            }
                            else {
                                dataView.setRightButton(true,"编辑");
                            }
                        }
                    }
                }
                else {
                    dataView.showNoContent("请求失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorHandler.handleLoadError(view,e);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from screens launched by the adapter are handed straight back to it.
        editAdapter.onActivityResult(requestCode,resultCode,data);
    }


    /**
     * 加载所有数据
     */
    @Override
    public void loadAllData() {
        // The emitter is stored before loadQuestions starts, because the request callbacks emit
        // through queryEmitter.
        final Observable queryStepObservable = Observable.create(new ObservableOnSubscribe<RxStepBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<RxStepBean> emitter) throws Exception {
                queryEmitter = emitter;
                loadQuestions();
            }
        });
        final Observable importStepObservable = Observable.create(new ObservableOnSubscribe<RxStepBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<RxStepBean> emitter) throws Exception {
                importEmitter = emitter;
                loadImportQuestions();
            }
        });
        // The dialog is cancelled both at step 1 and in onComplete.
        view.showMyLoadingDialog();
        // concat subscribes to the import observable only after the query observable completes, so
        // the import request starts after the main questionnaire has arrived.
        Observable observable = Observable.concat(queryStepObservable,importStepObservable);
        ((ObservableLife) observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(lifecycleOwner)))
                .subscribe(new ApiObserver<RxStepBean>(){
                    @Override
                    public void onNext(RxStepBean bean) {
                        super.onNext(bean);
                        QuestionEditView dataView = view;
                        if(dataView == null || bean == null)return;
                        int step = bean.getStep();
                        // Step 0 is ignored; by step 1 questionSubject and importSubject are both
                        // set, or the chain would have errored.
                        if(step == 1){
                            dataView.cancelMyLoadingDialog();
                            if(questionSubject != null){
                                // Imported answers are copied before the clones are taken, so both
                                // snapshots carry them.
                                copyAnswers(questionSubject,importSubject);
                                draftSubject = questionSubject.clone();
                                initialSubject = questionSubject.clone();
                                dataView.setTitleText(questionSubject.getTitle());
                                answered = questionSubject.isAnswered();
                                List<QuestionBean> list = questionSubject.getList();
                                setAnswers(list);
                                if(isWriteByPatient()){    //患者作答
                                    refreshAnswerView();
                                    dataView.setConfirmVisible(false);
                                    dataView.setRightButton(false,"");
                                }
                                else {
                                    if(!answered){  //问卷未作答
                                        restoreChoices(list);
                                        dataView.setRightButton(false,"");
                                        boolean editable = false;
                                        if(isReadOnly()){
                                            dataView.setConfirmVisible(false);
                                        }
                                        else {
                                            dataView.setConfirmVisible(true);
                                            editable = true;
                                        }
                                        refreshQuestionView(list, editable);
                                    }
                                    else {     //问卷已作答
                                        refreshAnswerView();
                                        dataView.setConfirmVisible(false);
                                        if(isReadOnly()){
                                            dataView.setRightButton(false,"");
                                        }
                                        else {
                                            dataView.setRightButton(true,"编辑");
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Closes the dialog again on normal completion; the second cancel is
                        // harmless when it is already closed.
                        super.onComplete();
                        QuestionEditView dataView = view;
                        if(dataView != null)dataView.cancelMyLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error from either step ends the chain here without building the
                        // screen.
                        ErrorHandler.handleLoadError(view,e);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
       if(msgEvent == null)return;
        //作答内容变化时同步作答列表
        if(2200 == msgEvent.getMsgType()){
            // Message type 2200 rebuilds answerList from questionList, which keeps the summary in
            // step with answer changes reported through EventBus.
            setAnswers(questionList);
        }
    }



    /**
     * Forwards list-change callbacks from the edit adapter to onQuestionListChanged; calls go
     * through the listener field.
     */
    private static class QuestionListClickListener implements ObjectClickListener<List<QuestionBean>>{

        private WeakReference<QuestionEditContract> weakListener;
        private QuestionEditContract listener;

        public QuestionListClickListener(QuestionEditContract listener){
            weakListener = new WeakReference<>(listener);
            this.listener = listener;
        }

        @Override
        public void onItemClick(List<QuestionBean> list) {
           if(listener != null){
               listener.onQuestionListChanged(list);
           }
        }
    }

    /**
     * Forwards question clicks from the edit adapter to openTimePicker.
     */
    private static class QuestionClickListener implements ObjectClickListener<QuestionBean> {

        private WeakReference<QuestionEditContract> weakListener;
        private QuestionEditContract listener;

        public QuestionClickListener(QuestionEditContract listener){
            weakListener = new WeakReference<>(listener);
            this.listener = listener;
        }

        @Override
        public void onItemClick(QuestionBean questionBean) {
            if(listener != null){
                listener.openTimePicker(questionBean);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The requests are disposed through RxLife when lifecycleOwner is destroyed. EventBus is
        // unregistered to match the register call in the constructor.
        if(queryObservable != null){
            queryObservable.unsubscribeOn(Schedulers.io());
            queryObservable = null;
        }
        // Lets the adapter release its own resources before EventBus is unregistered.
        if(editAdapter != null){
            editAdapter.onDestroy();
        }
        EventBusHelper.unregister(this);
    }

    /**
     * Requires timeSelector to exist, which only showTimePicker guarantees. It shows the picker
     * and then preselects the current time.
     */
    public void showTimePickerNow()
    {
        timeSelector.show();
        timeSelector.setSelectedDate(new Date());
    }


    private void showTimePicker(final QuestionBean bean){
        // The selectable range runs from one year before now to one year after; subtracting -1
        // years moves the maximum forward.
        String now = DateUtils2.getNowFormatted(DateFormatConstant.standardTimeFormatStr_ss);
        String customMin = DateUtils2.subtractYears(now,DateFormatConstant.standardTimeFormatStr_ss,1);
        String customMax = DateUtils2.subtractYears(now,DateFormatConstant.standardTimeFormatStr_ss,-1);
        // A new selector is built on every call, and its handler holds the clicked bean.
        timeSelector = new TimeSelector(context, new TimeSelector.ResultHandler()
        {
            @Override
            public void handle(String selectedTime)
            {
               // The picked time is reduced from the seconds format to "yyyy-MM-dd HH:mm" before
               // it is stored as the question's text answer.
               String time = DateUtils2.convertDateFormat(selectedTime,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm");
               bean.setTextValue(time);
               // Rebuilds answerList so the picked time is included in validation and submission,
               // then redraws the list.
               onQuestionListChanged(questionList);
               editAdapter.refresh();
            }
        }, customMin, customMax, false, true);
        timeSelector.setIsLoop(false);
        timeSelector.setTitle("请选择时间");
        timeSelector.setConfirmText("确定");
        showTimePickerNow();
    }
}
