/*
 * Searches lab test items for the current order and passes a chosen item on to the order details
 * screen. processDatas reads the department from the current order, sets up the result list and
 * loads the recently used items as tags. Pressing the keyboard's search action sends a query, and
 * clearing the box brings the recent tags back. A picked search result is first checked against
 * the server's limits (doctor id, patient age and sex), while a tapped recent tag skips that
 * check; both then open the details screen, post the item as a sticky event and close. Each
 * request passes through track, so its disposable lands in one CompositeDisposable cleared in
 * onDestroy.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import app.router.RouterNavigator;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.LabCodeAdapter;
import com.drarodor.ysz.ixtevia.bean.CheckLabLimitResult;
import com.drarodor.ysz.ixtevia.bean.LabCodeBean;
import com.drarodor.ysz.ixtevia.models.CheckLabLimitArgs;
import com.drarodor.ysz.ixtevia.models.GetUsedLabCodeArgs;
import com.drarodor.ysz.ixtevia.models.SearchLabCodeArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import clinic.tag.UsedLabTagAdapter;

import app.network4.ApiObserver;

import api.NethosApiClient;

import callbacks.ObjectClickListener;

/**
 * 搜索检查
 */
@Route("nethos://LabSearchActivity")
public class LabSearchActivity extends BaseActivity {


    protected TextView cancelText;
    protected EditText searchEdit;
    protected RecyclerView searchRecyclerView;
    protected TextView noticeText;
    /**
     * Backs the adapter; showLabCodes clears and refills this same list instance, so the adapter
     * keeps seeing the current results.
     */
    private List<LabCodeBean> labCodes;
    private List<LabCodeBean> usedLabCodes;
    private LabCodeAdapter adapter;
    /**
     * Only created by initSearchArgs when a current order exists, and it carries that order's
     * department code.
     */
    private SearchLabCodeArgs searchArgs;

    //最近使用的检查
    private View usedLabLayout;
    private View noContentLayout;
    private TagFlowLayout flowLayout;

    private Observable checkSubscription;
    private Observable searchSubscription;
    private Observable usedLabSubscription;
    /**
     * Holds the disposable of every request passed through track, so all of them can be dropped
     * together in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Wraps a request so that its Disposable is added to disposables at the moment subscription
     * starts; nothing is recorded until subscribe is called.
     */
    private Observable track(Observable source) {
        return source.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposables.add(d);
            }
        });
    }

    private void checkLabLimit(LabCodeBean bean) {
        if (bean == null) {
            return;
        }

        // The current order may be absent; in that case age and sex are left unset, and only the
        // doctor id and the item code are sent.
        NetHosOrderInfo orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();

        CheckLabLimitArgs args = new CheckLabLimitArgs();
        args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());

        if (orderInfo != null) {
            args.setAge(orderInfo.getAge());
            args.setSex(orderInfo.getSex());
        }

        args.setLabItemCodes(bean.getClinicItemCode());

        checkSubscription = track(NethosApiClient.getInstance().checkLabLimit(args));
        checkSubscription.subscribe(new ApiObserver<CheckLabLimitResult>() {
            @Override
            public void onNext(CheckLabLimitResult checkLabLimitResult) {
                super.onNext(checkLabLimitResult);
                // Any non-null result counts as passing and opens the details screen; a null body
                // shows the "check failed" toast, and errors go only to ApiObserver's own
                // handling.
                if (checkLabLimitResult != null) {
                    openOrderDetails(bean);
                } else {
                    Toast.makeText(LabSearchActivity.this, "校验检验合理性失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


    }

    /**
     * Navigates first and then posts the selected item as sticky event 2112 for the details screen,
     * which reads it once it has started, and finally closes this search screen.
     */
    private void openOrderDetails(LabCodeBean bean) {
        if (bean != null) {
            RouterNavigator.navigateSlideRight("nethos://LabOrderDetailsActivity", this);

            MsgEvent extraEvent = new MsgEvent<>();
            extraEvent.setMsgType(2112);
            extraEvent.setMsgBean(bean);
            EventBusHelper.postSticky(extraEvent);
            finishActivityWithAnim();
        }
    }

    private void initSearchArgs() {
        NetHosOrderInfo info = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (info != null) {
            searchArgs = new SearchLabCodeArgs();
            // Scopes every later search to the department of the current order.
            searchArgs.setDeptCode(info.getHosDeptId());

        }
    }

    /**
     * showSearchList, showNotice and showUsedLabs each make exactly one of the results list, the
     * notice and the recent-tags area visible and hide the other two.
     */
    private void showSearchList() {
        noContentLayout.setVisibility(View.GONE);
        searchRecyclerView.setVisibility(View.VISIBLE);
        usedLabLayout.setVisibility(View.GONE);
    }

    private void showNotice(String notice) {
        noContentLayout.setVisibility(View.VISIBLE);
        searchRecyclerView.setVisibility(View.GONE);
        usedLabLayout.setVisibility(View.GONE);
        noticeText.setText(notice);
    }

    private void showUsedLabs() {
        noContentLayout.setVisibility(View.GONE);
        searchRecyclerView.setVisibility(View.GONE);

        usedLabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void addOnListener() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前页面
                finishActivityWithAnim();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. It returns true even when the trimmed text is
                // empty, so a blank query is consumed without sending a request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        searchLabCodes(content);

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
                // The check is on the untrimmed text, so a box holding only spaces keeps the
                // current view. Editing non-empty text leaves the old results until the next
                // search.
                if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                    showUsedLabs();
                }
            }
        });
    }

    protected void loadUsedLabCodes() {
        showLoadingDialog();
        // The args are sent without any fields being set.
        GetUsedLabCodeArgs args = new GetUsedLabCodeArgs();
        usedLabSubscription = track(NethosApiClient.getInstance().fetchUsedLabCodes(args));
        usedLabSubscription.subscribe(new ApiObserver<List<LabCodeBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the dialog is closed; the view is left as it was.
                cancelLoadingDialog();
            }

            @Override
            public void onNext(List<LabCodeBean> usedCodes) {
                super.onNext(usedCodes);
                cancelLoadingDialog();
                showUsedLabTags(usedCodes);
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
        usedLabLayout = findViewById(R.id.used_lab_layout);
        flowLayout = findViewById(R.id.flow_layout);

    }

    protected void showLabCodes(List<LabCodeBean> codes) {

        // A null list shows "request failed" and an empty list shows "no items found". Otherwise
        // the results view is shown and its contents are replaced.
        if (codes != null) {
            if (codes.size() == 0) {
                showNotice("未搜索到检验项目");
            } else {
                showSearchList();

                labCodes.clear();
                labCodes.addAll(codes);
                adapter.notifyDataSetChanged();
            }
        } else {
            showNotice("请求失败");
        }
    }

    protected void showUsedLabTags(final List<LabCodeBean> tags) {
        // The tags area is shown before the list is checked, so a null or empty result still
        // leaves that area visible, with no adapter set.
        showUsedLabs();
        if (tags == null || tags.size() == 0) {
            return;
        }
        UsedLabTagAdapter tagAdapter = new UsedLabTagAdapter(tags, this);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a tag goes straight to openOrderDetails and skips the checkLabLimit call
                // used for search results.
                if (tags != null && tags.size() != 0) {
                    LabCodeBean bean = tags.get(position);
                    openOrderDetails(bean);
                }
                return true;
            }
        });
        flowLayout.setAdapter(tagAdapter);
    }

    protected void searchLabCodes(String key) {
        showLoadingDialog();

        if (!TextUtils.isEmpty(key)) {
            // The shared searchArgs object is reused, so each search overwrites the input code of
            // the previous one.
            searchArgs.setInputCode(key);
            usedLabSubscription = track(NethosApiClient.getInstance().searchLabCodes(searchArgs));
            usedLabSubscription.subscribe(new ApiObserver<List<LabCodeBean>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    cancelLoadingDialog();
                    // The error's message becomes the notice text; the fixed "request failed" text
                    // is used only when the throwable itself is null.
                    String notice = e != null ? e.getMessage() : "请求失败";
                    showNotice(notice);
                }

                @Override
                public void onNext(List<LabCodeBean> labCodeBeans) {
                    super.onNext(labCodeBeans);
                    cancelLoadingDialog();
                    showLabCodes(labCodeBeans);
                }
            });

        }
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_lab_search);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes every tracked request, so responses that arrive after the screen
        // closes no longer reach these callbacks.
        disposables.clear();
        if (searchSubscription != null) {
            searchSubscription.unsubscribeOn(Schedulers.io());
            searchSubscription = null;
        }

        if (usedLabSubscription != null) {
            usedLabSubscription.unsubscribeOn(Schedulers.io());
            usedLabSubscription = null;
        }
    }

    @Override
    protected void processDatas() {
        // Must run before any search, because searchLabCodes writes the input code into
        // searchArgs.
        initSearchArgs();

        labCodes = new ArrayList<>();
        usedLabCodes = new ArrayList<>();
        adapter = new LabCodeAdapter(this, labCodes);
        // Clicks on search results go to checkLabLimit, so the server check comes before the
        // details screen opens.
        adapter.setOnItemClickListener(new WeakItemClickListener(this));
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        searchRecyclerView.setAdapter(adapter);

        // The screen starts on the recent-tags view; the loading dialog opened there is closed by
        // both the success and the error callback.
        loadUsedLabCodes();

    }

    /**
     * Forwards each item click from the result list to checkLabLimit on the activity it was
     * constructed with.
     */
    private static class WeakItemClickListener implements ObjectClickListener<LabCodeBean> {
        private WeakReference<LabSearchActivity> activityRef;
        private LabSearchActivity activity;

        public WeakItemClickListener(LabSearchActivity activity) {
            activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }


        @Override
        public void onItemClick(final LabCodeBean bean) {
            activity.checkLabLimit(bean);
        }
    }
}
