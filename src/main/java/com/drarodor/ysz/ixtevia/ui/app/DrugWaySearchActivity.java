/*
 * Lets the user pick an administration route for one drug. The full route list comes from
 * DrugWayCache or, when that is empty, from one network fetch, and each keystroke or keyboard
 * search filters it locally. Results are copied into drugWays, the list the adapter was built on,
 * and shown through notifyDataSetChanged. A tap tags the chosen bean with the drugCode from the
 * intent, posts it as a MsgEvent with code 2120 and closes the screen.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.DrugWayAdapter;
import com.drarodor.ysz.ixtevia.bean.DrugWayBean;
import com.drarodor.ysz.ixtevia.models.GetDrugWayArgs;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.medrecord.DrugWayCache;

import app.network4.ApiObserver;

import api.NethosApiClient;

import callbacks.ObjectClickListener;

@Route(value = "nethos://DrugWaySearchActivity")
public class DrugWaySearchActivity extends BaseActivity {
    private Observable request;
    /**
     * The unfiltered list that filterDrugWays searches; loadDrugWays refills it in place.
     */
    private List<DrugWayBean> allDrugWays;

    private String drugCode;
    /**
     * The list handed to DrugWayAdapter; it is replaced in place, so the adapter keeps reading the
     * same list.
     */
    private List<DrugWayBean> drugWays;
    private DrugWayAdapter adapter;
    private String lastKeyword = "";
    private GetDrugWayArgs queryArgs;
    protected TextView cancelText;
    protected EditText searchEdit;
    protected RecyclerView searchRecyclerView;
    private View noContentLayout;
    protected TextView noticeText;

    /**
     * Must run before loadDrugWays, which writes into queryArgs.
     */
    private void loadIntentArgs() {
        drugCode = getIntent().getStringExtra("drugCode");
        queryArgs = new GetDrugWayArgs();
    }

    /**
     * An empty keyword returns a copy of every route. Otherwise the keyword is upper-cased and
     * matched as a substring of the upper-cased input code, or of the name as stored; "kf" matches
     * input code "kfy". Routes with an empty input code are skipped even when the name would
     * match.
     */
    private List<DrugWayBean> filterDrugWays(String keyword) {
        List<DrugWayBean> filtered = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) {
            filtered.addAll(allDrugWays);
        } else {
            keyword = keyword.toUpperCase();
            for (DrugWayBean way : allDrugWays) {
                String inputCode = way.getInputCode();
                if (TextUtils.isEmpty(inputCode)) {
                    continue;
                }
                inputCode = inputCode.toUpperCase();

                String administrationName = way.getAdministrationName();

                if (inputCode.contains(keyword) || !StringUtils.isEmpty(administrationName) && administrationName.contains(keyword)) {
                    filtered.add(way);
                }
            }
        }
        return filtered;
    }

    private void onDrugWaySelected(DrugWayBean way) {
        MsgEvent<DrugWayBean> event = new MsgEvent<>(2120);
        // The posted bean carries the intent's drugCode.
        way.setDrugCode(drugCode);
        event.setMsgBean(way);
        EventBusHelper.post(event);
        finishActivityWithAnim();
    }

    private void showResultList() {
        noContentLayout.setVisibility(View.GONE);
        searchRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showAllDrugWays(List<DrugWayBean> allWays) {
        List<DrugWayBean> filtered = new ArrayList<>();
        filtered.addAll(allWays);
        showDrugWays(filtered);
    }

    private void showEmptyMessage(String message) {
        noContentLayout.setVisibility(View.VISIBLE);
        searchRecyclerView.setVisibility(View.GONE);
        noticeText.setText(message);
    }

    @Override
    protected void addOnListener() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivityWithAnim();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String queryText = searchEdit.getText().toString().trim();
                    List<DrugWayBean> filtered = filterDrugWays(queryText);
                    showDrugWays(filtered);
                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters on every edit without trimming, while the search action trims first.
                String queryText = searchEdit.getText().toString();
                List<DrugWayBean> filtered = filterDrugWays(queryText);
                showDrugWays(filtered);
            }
        });

    }

    /**
     * null shows the request-failed text, and an empty list shows the not-found text while the old
     * rows stay hidden behind it; any other list replaces the adapter's rows.
     */
    protected void showDrugWays(List<DrugWayBean> ways) {
        if (ways != null) {
            if (ways.size() == 0) {
                showEmptyMessage("未搜索到该途径");
            } else {
                showResultList();
                drugWays.clear();
                drugWays.addAll(ways);
                adapter.notifyDataSetChanged();
            }
        } else {
            showEmptyMessage("请求失败");
        }
    }

    protected void loadDrugWays() {
        // Skips the request when routes are already loaded.
        if (allDrugWays != null && allDrugWays.size() != 0) {
            return;
        }
        showLoadingDialog();
        // The query is sent with an empty input code; all filtering happens locally on the result.
        queryArgs.setInputCode("");
        request = NethosApiClient.getInstance().fetchDrugWays(queryArgs);
        request.subscribe(new ApiObserver<List<DrugWayBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLoadingDialog();
                // Uses the exception's message, falling back to the request-failed text when no
                // exception is given.
                String errorMsg = e != null ? e.getMessage() : "请求失败";
                showEmptyMessage(errorMsg);
            }

            @Override
            public void onNext(List<DrugWayBean> drugWayBeans) {
                super.onNext(drugWayBeans);
                cancelLoadingDialog();
                // A non-null result replaces allDrugWays and goes into the cache that processDatas
                // reads on the next open; a null result still reaches showDrugWays, which shows
                // the failure text.
                if (drugWayBeans != null) {
                    allDrugWays.clear();
                    allDrugWays.addAll(drugWayBeans);
                    // 缓存
                    DrugWayCache.getInstance().storeDrugWays(drugWayBeans);
                }
                showDrugWays(drugWayBeans);
            }
        });
    }

    @Override
    protected void findId() {
        cancelText = findViewById(R.id.cancel_text);
        searchEdit = findViewById(R.id.search_edit);
        searchRecyclerView = findViewById(R.id.search_recyclerview);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_drug_way_search);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (request != null) {
            request.unsubscribeOn(Schedulers.io());
            request = null;
        }
    }

    /**
     * The adapter must be attached before loading, because both the cache path and the fetch end
     * in showDrugWays, which writes to drugWays and notifies the adapter.
     */
    @Override
    protected void processDatas() {
        loadIntentArgs();
        drugWays = new ArrayList<>();
        adapter = new DrugWayAdapter(this, drugWays);
        adapter.setOnItemClickListener(new DrugWayClickListener(this));
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchRecyclerView.setAdapter(adapter);

        allDrugWays = DrugWayCache.getInstance().getDrugWays();
        if (allDrugWays == null || allDrugWays.size() == 0) {
            loadDrugWays();
        } else {
            showAllDrugWays(allDrugWays);
        }

        searchEdit.requestFocus();
    }

    /**
     * Forwards each tapped route to onDrugWaySelected on the activity passed at construction.
     */
    private static class DrugWayClickListener implements ObjectClickListener<DrugWayBean> {

        private WeakReference<DrugWaySearchActivity> activityRef;
        private DrugWaySearchActivity activity;

        public DrugWayClickListener(DrugWaySearchActivity activity) {
            activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(DrugWayBean drugWayBean) {
            activity.onDrugWaySelected(drugWayBean);
        }
    }
}
