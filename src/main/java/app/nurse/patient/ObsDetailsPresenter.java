/*
 * Loads the detail of one observation record and shows it as a flat list of question rows in a
 * RecyclerView. The constructor reads the ObsRecordBean from the launching intent into the request
 * arguments. loadDetails, reached via onRefresh or onRetry, fetches the detail; buildQuestionList
 * flattens its groups behind two header rows; and showQuestions copies them into the list the
 * adapter was built with. onAction disposes the last subscription.
 */
package app.nurse.patient;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.nurse.adapter.ObsDetailsAdapter;
import com.drarodor.ysz.nurse.bean.ObsRecordBean;
import com.drarodor.ysz.nurse.bean.ObsRecordDetailsBean;
import com.drarodor.ysz.nurse.bean.QuestionBean;
import com.drarodor.ysz.nurse.models.GetObsRecordDetailsArgs;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.nurse.NurseApi;
import contract.ObsDetailsContract;
import ui.ObsDetailsView;
import app.network4.ApiObserver;

/**
 * 监测详情presenter
 *
 */

public class ObsDetailsPresenter implements ObsDetailsContract {
    private Context context;
    private ObsDetailsView view;
    private ObsRecordBean obsRecord;
    private GetObsRecordDetailsArgs requestArgs;

    private Observable detailsCall;
    /**
     * Holds only the most recent subscription; each loadDetails call overwrites it.
     */
    private Disposable detailsDisposable;
    /**
     * The same list instance handed to the adapter in the constructor; showQuestions refreshes
     * rows by editing it in place.
     */
    private List<QuestionBean> questions;
    private ObsDetailsAdapter adapter;

    public ObsDetailsPresenter(Context context, ObsDetailsView view) {
        this.context = context;
        this.view = view;
        this.questions = new ArrayList<>();
        this.adapter = new ObsDetailsAdapter(context, this.questions);
        // Must run after view is assigned, since it reads the intent through the view.
        loadArguments();
    }

    /**
     * 显示qes列表或者异常
     */
    private void showQuestions(List<QuestionBean> questionList) {
        if (view == null || adapter == null) {
            return;
        }
        // A null list reports 请求失败, and an empty one reports 暂无数据 while keeping the previous rows.
        // Only a non-empty list replaces the rows.
        if (questionList != null) {
            if (questionList.size() == 0) {
                view.showNoContent("暂无数据");
            } else {
                questions.clear();
                questions.addAll(questionList);
                adapter.notifyDataSetChanged();
            }
        } else {
            view.showNoContent("请求失败");
        }

    }

    /**
     * 构造qes列表
     *
     * @param details
     * @return
     */
    private List<QuestionBean> buildQuestionList(ObsRecordDetailsBean details) {
        List<QuestionBean> list = new ArrayList<>();
        if (details == null) {
            return list;
        }
        List<ObsRecordDetailsBean.GroupBean> groupList = details.getGroupList();
        // No groups means no rows at all, not even the two header rows, so the screen shows 暂无数据.
        if (groupList == null || groupList.size() == 0) {
            return list;
        }
        // 构造基本信息
        QuestionBean time = new QuestionBean();
        time.setQuestion("记录时间");
        time.setValue(obsRecord.getRecordTimeFormat());
        list.add(time);

        QuestionBean creater = new QuestionBean();
        creater.setQuestion("创建人");
        creater.setValue(obsRecord.getCreatorName());
        list.add(creater);

        for (ObsRecordDetailsBean.GroupBean group : groupList) {
            // 标题
            if (!TextUtils.isEmpty(group.getGroupName())) {
                QuestionBean title = new QuestionBean();
                title.setValue(group.getGroupName());
                list.add(title);
            }
            // 列表
            List<QuestionBean> questionBeanList = group.getQuestionsList();
            if (questionBeanList == null || questionBeanList.size() == 0) {
                continue;

            }
            list.addAll(questionBeanList);
        }
        return list;
    }

    private void loadArguments() {
        Intent intent = view.getIntent();
        requestArgs = new GetObsRecordDetailsArgs();
        // requestArgs is created before these checks, so it is non-null even when no record was
        // passed; then the title and fields stay unset.
        if (intent != null) {
            obsRecord = (ObsRecordBean) intent.getSerializableExtra("ObsRecordBean");
        }
        if (obsRecord == null) {
            return;
        }
        view.setDocTitle(obsRecord.getDocTitle());
        requestArgs.setPatientId(obsRecord.getPatientId());
        requestArgs.setVisitNo(obsRecord.getVisitNo());
        requestArgs.setDocId(obsRecord.getDocId());
        requestArgs.setDocType(obsRecord.getDocType());
    }

    @Override
    public void onRefresh() {
        loadDetails();
    }

    public void loadDetails() {
        if (requestArgs == null || view == null) {
            return;
        }
        view.showMyLoadingDialog();
        detailsCall = NurseApi.getInstance().getObsRecordDetails(requestArgs);
        // Keeps the Disposable so onAction can end this request.
        detailsCall.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                detailsDisposable = d;
            }
        }).subscribe(new ApiObserver<ObsRecordDetailsBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }

                if (view != null) {
                    String errMsg = "请求失败";
                    // Shows the exception's message when it has one, otherwise 请求失败.
                    if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                        errMsg = e.getMessage();
                    }
                    view.showNoContent(errMsg);
                    view.cancelMyLoadingDialog();
                    view.stopRefresh();
                }
            }

            @Override
            public void onNext(ObsRecordDetailsBean data) {
                super.onNext(data);
                if (view == null) {
                    return;
                }
                view.stopRefresh();
                view.cancelMyLoadingDialog();
                List<QuestionBean> result = buildQuestionList(data);
                showQuestions(result);
            }

        });
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRetry() {
        loadDetails();

    }

    @Override
    public void onAction() {
        if (detailsCall != null) {
            detailsCall.unsubscribeOn(Schedulers.io());
            detailsCall = null;
        }
        if (detailsDisposable != null) {
            // Disposing keeps a late response from reaching the view after the screen closes.
            detailsDisposable.dispose();
            detailsDisposable = null;
        }
    }
}
