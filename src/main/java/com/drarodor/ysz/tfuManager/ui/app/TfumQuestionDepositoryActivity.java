/*
 * Questionnaire library list for the current hospital, built on CommonListActivity. processDatas
 * sets the title, binds an adapter over an empty list and starts loading. loadData queries
 * TfumRepository with the hospital id and passes the result to adapter.setDataAndState. Both the
 * success and error paths close the loading dialog and stop refresh; errors are then handed to
 * ErrorHandler. Tapping an item routes to the common question editor with its name, id and a mode
 * value.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import app.router.RouterNavigator;

import android.os.Bundle;

import app.util2.ErrorHandler;

import app.syralin.api.TfumRepository;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.ui.app.CommonListActivity;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.adapter.TfumQuestionAdapter;
import com.drarodor.ysz.tfuManager.bean.TfumQuestionBean;
import com.drarodor.ysz.tfuManager.models.GetQuestionArgs;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

@Route("tfuManager://TfumQuestionDepositoryActivity")
public class TfumQuestionDepositoryActivity extends CommonListActivity {
    private List<TfumQuestionBean> questions;
    private TfumQuestionAdapter adapter;

    @Override
    protected void processDatas() {
        setShownTitle("问卷库");
        // Starts empty and is only passed to the adapter; loaded data reaches the adapter through
        // setDataAndState.
        questions = new ArrayList<>();
        adapter = new TfumQuestionAdapter(this, questions, R.layout.tfum_question_item_layout);
        adapter.setOnItemClickListener(t -> {
            onQuestionClick(t);
        });
        // Bound before loadData so the first result has an adapter to land in.
        bindAdapter(adapter);
        loadData();
    }

    private void onQuestionClick(TfumQuestionBean t) {
        Bundle bundle = new Bundle();
        bundle.putString("title", t.getName());
        bundle.putString("questionCategoryId", t.getId());
        // The mode string is passed as-is for the editor to interpret.
        bundle.putString("mode", "cantEdit");
        RouterNavigator.navigateWithBundleReversed("question://CommonQuestionEditActivity", bundle, this);
    }

    @Override
    public void loadData() {
        GetQuestionArgs args = new GetQuestionArgs();
        args.setHosId(CommonBusiConstant.getHosId());
        showMyLoadingDialog();
        // RxLife.as(this) ties the request to this activity's lifecycle.
        TfumRepository.getInstance().queryQuestions(args).as(RxLife.as(this)).subscribe(new ApiObserver<List<TfumQuestionBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelMyLoadingDialog();
                // Stopping refresh on both paths ends the pull-to-refresh spinner whether the
                // query succeeds or fails.
                stopRefresh();
                ErrorHandler.handleLoadError(TfumQuestionDepositoryActivity.this, e);
            }

            @Override
            public void onNext(List<TfumQuestionBean> t) {
                super.onNext(t);
                cancelMyLoadingDialog();
                stopRefresh();
                adapter.setDataAndState(TfumQuestionDepositoryActivity.this, t, true);
            }
        });
    }
}
