/*
 * Searches a diagnosis dictionary as the user types and returns the picked entry over the event
 * bus. processDatas builds the request arguments from the current order's department and binds an
 * adapter to the shared diagnosisList. Typing two or more trimmed characters schedules a search
 * 800 ms after the last edit, and the keyboard search action searches at once. Results replace
 * diagnosisList in place and refresh the adapter; an empty or missing result shows the no-content
 * layout. Picking an item posts MsgEvent 2085 carrying that item and closes the screen.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.DiagnosisAdapter;
import com.drarodor.ysz.ixtevia.bean.DiagnosisDictBean;
import com.drarodor.ysz.ixtevia.bean.DiagnosisDictSubject;
import com.drarodor.ysz.ixtevia.models.GetDiagnosisArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

import api.NethosApiClient;

/**
 * 诊断搜索
 */
@Route("nethos://DiagnosisSearchActivity")
public class DiagnosisSearchActivity extends BaseActivity {

    /**
     * Built with the constructing thread's looper, so searchRunnable runs on that thread.
     */
    protected Handler handler = new Handler();
    protected Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the text when it runs, not when it was scheduled. If the input is cut below
            // two characters within the delay, the pending run still fires and clears the list.
            searchDiagnosis(searchEdit.getText().toString().trim());
        }
    };

    protected TextView cancelText;
    protected EditText searchEdit;
    protected View noContentLayout;
    protected RecyclerView recyclerView;
    protected DiagnosisAdapter adapter;
    /**
     * The same instance is given to the adapter, so it must be changed in place with clear and
     * addAll, never reassigned.
     */
    protected List<DiagnosisDictBean> diagnosisList; // 诊断列表数据
    /**
     * Stays null when CurrentOrderDataHolder has no order info; searchDiagnosis dereferences it
     * for any non-empty input.
     */
    private GetDiagnosisArgs diagnosisArgs; // 诊断请求参数
    /**
     * Holds the most recent request only; onDestroy reads it.
     */
    private Observable searchSubscription; // 诊断搜索网络请求Subscription

    private void initArgs() {
        NetHosOrderInfo items = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (items != null) {
            diagnosisArgs = new GetDiagnosisArgs();
            diagnosisArgs.setDeptCode(items.getHosDeptId());
            diagnosisArgs.setChronicType("1");
        }
    }

    // 展示筛选结果
    protected void showDiagnosisResults(List<DiagnosisDictBean> items, boolean isEmptyInput) {
        // A null list is ignored entirely, leaving the previous results on screen.
        if (items != null) {
            setEmptyViewVisible(false);
            diagnosisList.clear();
            diagnosisList.addAll(items);
            adapter.notifyDataSetChanged();

            // A real search with zero hits shows the empty layout, while a cleared input keeps the
            // now-empty list visible without the message. For example, "" gives no message, but
            // "xyz" with no match gives the message.
            if (items.size() == 0) {
                if (isEmptyInput) {
                    setEmptyViewVisible(false);
                } else {
                    setEmptyViewVisible(true);
                }
            }
        }
    }

    // 搜索诊断
    protected void searchDiagnosis(String content) {
        // Empty input takes the else branch and clears the list rather than sending a request.
        if (!TextUtils.isEmpty(content)) {
            diagnosisArgs.setInputCode(content);
            // The args object is reused, so inputCode is overwritten on every search.
            searchSubscription = NethosApiClient.getInstance().fetchDiagnosisSubject(diagnosisArgs);
            searchSubscription.subscribe(new ApiObserver<DiagnosisDictSubject>() {
                @Override
                public void onNext(DiagnosisDictSubject model) {
                    super.onNext(model);
                    if (model != null) {
                        List<DiagnosisDictBean> items = model.getDiagnosisDictList();
                        // A non-null list, even an empty one, is passed on with isEmptyInput
                        // false, so zero hits still shows the empty layout.
                        if (items != null) {// 诊断列表不为空时，显示加载成功布局
                            setEmptyViewVisible(false);
                            showDiagnosisResults(items, false);
                        } else { // 为空时，显示加载失败布局
                            setEmptyViewVisible(true);
                        }

                    } else {
                        setEmptyViewVisible(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On error, the list and the empty layout are left as they were.
                    super.onError(e);
                }
            });
        } else { // 清空界面
            showDiagnosisResults(new ArrayList<DiagnosisDictBean>(), true);
        }
    }

    protected void setEmptyViewVisible(boolean show) {
        if (show) {
            noContentLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noContentLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_diagnosis_search);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
    }

    @Override
    protected void findId() {
        cancelText = (TextView) findViewById(R.id.cancel_text);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        recyclerView = (RecyclerView) findViewById(R.id.search_recyclerview);
        noContentLayout = findViewById(R.id.no_content_layout);
        // Focus is requested as soon as the views are bound, before any listeners exist.
        searchEdit.requestFocus();
    }

    @Override
    protected void processDatas() {
        // Must run before any search, because searchDiagnosis needs diagnosisArgs.
        initArgs();

        diagnosisList = new ArrayList<>();

        adapter = new DiagnosisAdapter(this, diagnosisList);
        DiagnosisPickListener listener = new DiagnosisPickListener(this);
        adapter.setOnDiagnosisClickListener(listener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void addOnListener() {
        cancelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key is consumed even when the input is blank, in which case no
                // request is made; other actions return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        searchDiagnosis(content);
                    }
                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing "a" schedules nothing; "ab" schedules a search; typing "abc" within 800
                // ms replaces that pending run, so only "abc" is searched.
                if (searchEdit.getText() != null && searchEdit.getText().toString().trim().length() >= 2) {
                    if (searchRunnable != null) {
                        // Removing the pending run first restarts the 800 ms delay on each
                        // qualifying edit.
                        handler.removeCallbacks(searchRunnable);
                    }
                    handler.postDelayed(searchRunnable, 800);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (searchSubscription != null) {
            searchSubscription.unsubscribeOn(Schedulers.io());
        }
    }

    private static class DiagnosisPickListener implements DiagnosisAdapter.OnDiagnosisClickListener {
        private WeakReference<DiagnosisSearchActivity> activityRef;
        private DiagnosisSearchActivity activity;

        public DiagnosisPickListener(DiagnosisSearchActivity activity) {
            activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void onDiagnosisClick(DiagnosisDictBean bean) {
            // Event code 2085 carries the picked bean to whoever listens for it.
            MsgEvent msgEvent = new MsgEvent(2085);
            msgEvent.setMsgBean(bean);
            EventBusHelper.post(msgEvent); // 通知回填所选的诊断
            // The event is posted before finishing, so listeners receive the pick as the search
            // screen closes.
            activity.finish();
        }
    }

}
