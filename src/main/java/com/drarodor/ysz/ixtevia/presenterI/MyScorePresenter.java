/*
 * Shows a doctor's evaluation screen: a header with the doctor's details, a horizontal row of star
 * images for the average score, and a paged list of evaluations. Every fetch goes through
 * loadEvaluations with one shared args object. Its page object firstPage is given the current
 * pageNo by applyPageNo, and responsePage keeps the server's last page info to decide load-more
 * and paging. hideFooter resets to page 1 and refreshes, onLoadComplete moves forward, and
 * showFooter reloads the current page with a loading dialog.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network4.ApiObserver;
import api.NethosApiClient;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.ysz.ixtevia.adapter.NethosEvalutionAdapter;
import com.drarodor.ysz.ixtevia.adapter.ScoreImgAdapter;
import com.drarodor.ysz.ixtevia.bean.EvalutionSubject;
import com.drarodor.ysz.ixtevia.bean.NethosEvalution;
import com.drarodor.ysz.ixtevia.models.GetEvalutionArgs;
import hospital.cache.DoctorSessionCache;
import ui.contract.ListDataView;
import ui.view.StatusFontScaleView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyScorePresenter implements ListDataView {

    private Context context;

    private StatusFontScaleView view;

    /**
     * This list is shared with ScoreImgAdapter and starts as five zeros, so five empty stars show
     * before any data arrives.
     */
    private List<Float> scores;

    private ScoreImgAdapter scoreAdapter;

    private CommonPage firstPage;

    private CommonPage responsePage;

    /**
     * A single request asks for up to 200 evaluations.
     */
    private int pageSize = 200;

    private int pageNo = 1;

    private GetEvalutionArgs args;

    private List<NethosEvalution> evaluations;

    private NethosEvalutionAdapter evaluationAdapter;

    private Observable subscription;

    public MyScorePresenter(StatusFontScaleView view, Context context) {
        this.context = context;
        this.view = view;
        evaluations = new ArrayList<>();
        evaluationAdapter = new NethosEvalutionAdapter(context, evaluations);


        scores = new ArrayList<>();
        scores.add(0f);scores.add(0f);scores.add(0f);scores.add(0f);scores.add(0f);
        scoreAdapter = new ScoreImgAdapter(context, scores,0);
        initArgs();
    }

    /**
     * 把评分转换成具体的评分图片
     * @param avgScore
     */
    private List<Float> parseScoreStars(String avgScore) {
        // Text that cannot be parsed counts as 0, and any score above 5 is capped at 5.
        Float score = 0f;
        try {
            score = Float.parseFloat(avgScore);
        } catch (Exception e) {

        }

        final float MAX_SCORE = 5f;
        final float SegmentValue = 1f;
        if (score > MAX_SCORE) {
            score = MAX_SCORE;
        }
        float remain = score % SegmentValue;
        // The result always has five entries for scores from 0 to 5. For example, "3.5" gives [1,
        // 1, 1, 0.5, 0], "4" gives [1, 1, 1, 1, 0], "5" gives five 1s, and "abc" gives five 0s.
        // Any fractional part, such as the 0.2 in 3.2, becomes a half star.
        int pos = (int) (score / SegmentValue);
        int j = 0;
        List<Float> scores = new ArrayList<>();
        while (j < pos) {
            scores.add(1f);
            j++;
        }

        if (remain != 0) {
            scores.add(0.5f);
        }else if (pos < MAX_SCORE) {
            scores.add(0f);
        }

        int k=0;
        while (k<MAX_SCORE-1-pos){
            scores.add(0f);
            k++;
        }

        return scores;
    }

    /**
     * 根据数据设置LoadMore状态
     *
     * @param page
     */
    private void updateLoadMore(CommonPage page) {
        if (hasNextPage(page)) {
            view.enableLoadMore();
        } else {
            view.disableLoadMore();
        }
    }

    /**
     * Writes pageNo into firstPage, the page object given to args in initArgs, before the next
     * request.
     */
    private void applyPageNo() {
        if (firstPage != null) {
            firstPage.setCurrentPage(pageNo);
        }
    }

    private void showDoctorInfo(EvalutionSubject subject) {
        if (subject == null || view == null) return;
        // Only the gender comes from the logged-in doctor in DoctorSessionCache; every other
        // header field comes from the response.
        PlatDocBean doctorInfo= DoctorSessionCache.getInstance().getDoctor();
        view.showDoctorName(subject.getDocName());//医生姓名
        view.showGender(doctorInfo.getDocSex());
        view.showCommentCount(subject.getCommentCount() + "评价");//评价人数
        view.showFavoCount(subject.getFavoCount() + "关注");//关注人数
        view.showDoctorPhoto(subject.getDocPhoto());//医生头像
        view.showScore(subject.getAvgScore() + "分");//评价值

    }

    private boolean hasNextPage(CommonPage page) {
        if (page == null) return false;
        // The server reports no further page by returning a next page of 0.
        int next = page.getNextPage();
        return next != 0;
    }

    private void initArgs() {
        args = new GetEvalutionArgs();
        firstPage = new CommonPage();
        firstPage.setCurrentPage(pageNo);
        firstPage.setPageSize(pageSize);
        args.setPageParam(firstPage);
    }

    private void showEvaluations(List<NethosEvalution> evaluations) {
        if (evaluations == null) {
            view.showNoContent("请求失败");
            return;
        }
        // Page 1 replaces the list and later pages append to it. An empty result shows "暂无评价" even
        // if rows from earlier pages are still there.
        if (pageNo == 1) {
            this.evaluations.clear();
        }
        this.evaluations.addAll(evaluations);
        evaluationAdapter.notifyDataSetChanged();

        if (evaluations.size() == 0) {
            view.showNoContent("暂无评价");
        } else {
            view.showContent();
        }
    }

    private void showScores(List<Float> scores) {
        if (scores == null) return;
        this.scores.clear();
        this.scores.addAll(scores);
        scoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void initRecycler(RecyclerView recycler) {
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(scoreAdapter);
    }

    @Override
    public void showFooter() {
        view.showMyLoadingDialog();
        loadEvaluations();
    }

    @Override
    public void hideFooter() {
        // A pull-to-refresh starts over from page 1, which also makes showEvaluations clear the
        // old rows.
        pageNo=1;
        applyPageNo();
        loadEvaluations();
    }

    @Override
    public void initList(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(evaluationAdapter);

    }

    /**
     * 加载评价列表
     */
    public void loadEvaluations() {
        subscription = NethosApiClient.getInstance().fetchEvaluation(args);
        subscription.subscribe(new ApiObserver<EvalutionSubject>() {
            @Override
            public void onNext(EvalutionSubject evalutionSubject) {
                super.onNext(evalutionSubject);
                // All three loading indicators stop before the data is applied. showContent runs
                // before showEvaluations, which can switch the view back to "暂无评价" when the page
                // is empty.
                if(view==null) return;
                view.cancelMyLoadingDialog();
                view.stopRefresh();
                view.stopLoadingMore();
                if(evalutionSubject!=null){
                    showDoctorInfo(evalutionSubject);
                    responsePage = evalutionSubject.getPage();
                    updateLoadMore(responsePage);
                    view.showContent();
                    List<NethosEvalution> evaluations = evalutionSubject.getResults();
                    showEvaluations(evaluations);
                    List<Float> scores = parseScoreStars(evalutionSubject.getAvgScore());
                    showScores(scores);
                }else {
                    view.showNoContent("请求失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(view==null) return;
                String err="请求失败";
                // The failure text is the throwable's message, and "请求失败" only when the throwable
                // itself is null.
                if(e!=null ){
                    err=e.getMessage();
                }
                view.showNoContent(err);
                view.cancelMyLoadingDialog();
                view.stopRefresh();
                view.stopLoadingMore();
            }
        });

    }


    @Override
    public void onAction() {
        // Only clears the stored observable; this class keeps no Disposable for the evaluation
        // request.
        if(subscription!=null){
            subscription.unsubscribeOn(Schedulers.io());
            subscription=null;
        }
    }

    @Override
    public void onLoadComplete() {
        //服务端分页
        if (hasNextPage(responsePage)) {
            pageNo++;
        }
        applyPageNo();
        loadEvaluations();
    }
}
