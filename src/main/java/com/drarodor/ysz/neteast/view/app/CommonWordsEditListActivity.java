/*
 * Shows the common words of one type for editing, with local search, a top/untop action and a
 * confirmed delete on each row. getCommonWords fills sourceList from WordService, and filterWords
 * copies the rows that match the search box into displayList, which the adapter renders. A top
 * action refetches the whole list, while a delete only removes the row locally. recyclerView
 * doubles as an "activity still alive" flag: onDestroy nulls it, and every network callback checks
 * it before touching the UI. The views from findId must exist before processDatas runs, because
 * processDatas uses searchView and recyclerView.
 */
package com.drarodor.ysz.neteast.view.app;

import app.router.RouterNavigator;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.CommomSearchView;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.adapter.CommonWordsAdapter;
import com.drarodor.ysz.neteast.bean.DelWordSubject;
import com.drarodor.ysz.neteast.bean.NeteastCommonWordBean;
import com.drarodor.ysz.neteast.models.DelWordArgs;
import com.drarodor.ysz.neteast.models.GetCommonWordArgs;
import com.drarodor.ysz.neteast.models.TopWordArgs;
import com.rxjava.rxlife.RxLife;

import app.dravivik.WordService;

import callbacks.ObjectClickListener;

import app.network4.ApiObserver;

import ui.refresh.RefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 常用语编辑列表页面
 */
@Route("neteast://CommonWordsEditListActivity")
public class CommonWordsEditListActivity extends BaseActivity implements RefreshListener {

    /**
     * Backing list handed to the adapter in processDatas, so it is changed in place with clear,
     * addAll and remove and never reassigned.
     */
    private List<NeteastCommonWordBean> displayList;
    /**
     * Full result of the last successful fetch; every filter pass starts from this list, not from
     * displayList.
     */
    private List<NeteastCommonWordBean> sourceList;
    private CommonWordsAdapter adapter;
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private CommomSearchView searchView;

    private TextView addText;

    /**
     * Read from the intent extra; when it is null or empty the request carries no type, but it is
     * still forwarded as is to the add screen.
     */
    private String commonWordsType;
    /**
     * Trimmed search text from the last filter pass, also given to the adapter as its keyword.
     */
    private String searchValue = "";

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Deletes by id. On success the row leaves both lists without a refetch; a null bean sends
     * nothing and shows no loading dialog.
     */
    private void deleteCommonWord(NeteastCommonWordBean bean) {
        if (bean == null) {
            return;
        }
        DelWordArgs args = new DelWordArgs();
        args.setId(bean.getId());
        showMyLoadingDialog();
        WordService.getInstance().deleteWord(args).as(RxLife.as(this)).subscribe(new ApiObserver<DelWordSubject>() {
            @Override
            public void onNext(DelWordSubject subject) {
                super.onNext(subject);
                // recyclerView is null only after onDestroy, so a response that arrives later
                // leaves the UI alone.
                if (CommonWordsEditListActivity.this.recyclerView != null) {
                    CommonWordsEditListActivity.this.cancelMyLoadingDialog();
                    // A null subject still closes the dialog but keeps the row and shows no toast.
                    if (subject != null) {
                        ToastUtils.show("\u64cd\u4f5c\u6210\u529f");
                        // The list is not refetched after a delete; the row is taken out of the
                        // shown list and sourceList so the filter does not bring it back.
                        CommonWordsEditListActivity.this.sourceList.remove(bean);
                        CommonWordsEditListActivity.this.removeWord(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (CommonWordsEditListActivity.this.recyclerView != null) {
                    CommonWordsEditListActivity.this.cancelMyLoadingDialog();
                }
            }
        });
    }

    /**
     * A successful load replaces sourceList and then re-applies the current search text through
     * filterWords, so a keyword typed before a pull-to-refresh still applies to the new data. An
     * error shows the exception message, or a fixed fallback text when the message is empty.
     */
    private void getCommonWords() {
        showMyLoadingDialog();

        GetCommonWordArgs getCommonWordArgs = new GetCommonWordArgs();
        if (!StringUtils.isEmpty(commonWordsType)) {
            getCommonWordArgs.setCommonWordsType(commonWordsType);
        }

        WordService.getInstance().getCommonWords(getCommonWordArgs).as(RxLife.as(this))
                .subscribe(new ApiObserver<List<NeteastCommonWordBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (CommonWordsEditListActivity.this.recyclerView != null) {
                            // With a null throwable the empty state is not shown; only the dialog
                            // and the refresh spinner are stopped.
                            if (throwable != null) {
                                String message = throwable.getMessage();
                                String s = StringUtils.isEmpty(message) ? "\u8bf7\u6c42\u5931\u8d25" : message;
                                CommonWordsEditListActivity.this.showNoContent(s);
                            }
                            CommonWordsEditListActivity.this.cancelMyLoadingDialog();
                            CommonWordsEditListActivity.this.stopRefresh();
                        }
                    }

                    @Override
                    public void onNext(List<NeteastCommonWordBean> list) {
                        super.onNext(list);
                        if (CommonWordsEditListActivity.this.recyclerView != null) {
                            // Replaces the contents rather than the reference, so sourceList
                            // always holds exactly the latest server list.
                            CommonWordsEditListActivity.this.sourceList.clear();
                            CommonWordsEditListActivity.this.sourceList.addAll(list);
                            CommonWordsEditListActivity.this.stopRefresh();
                            CommonWordsEditListActivity.this.cancelMyLoadingDialog();
                            CommonWordsEditListActivity.this.filterWords();
                        }
                    }
                });
    }

    /**
     * Opens the add screen with the current type, which may be null. This screen reloads itself
     * when message 2149 arrives through onMsgReceived.
     */
    private void onAddClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("commonWordsType", commonWordsType);
        RouterNavigator.navigateWithBundleReversed("neteast://CommonWordsEditActivity", bundle, this);
    }

    /**
     * Clearing the text fires the TextWatcher, which re-filters and so shows the full list again.
     */
    private void onClearClick(View view) {
        CommomSearchView search = searchView;
        if (search != null) {
            search.getEditText().setText("");
        }
    }

    /**
     * Returning true consumes the search action; any other action returns false and keeps its
     * default handling.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3: search action of the soft keyboard
        if (actionId == 3) {
            filterWords();
            return true;
        }
        return false;
    }

    private void onDeleteConfirm(NeteastCommonWordBean bean, DialogInterface dialog, int which) {
        deleteCommonWord(bean);
    }

    /**
     * Reads the search box on every call. An empty source list shows the empty-state message.
     */
    private void filterWords() {
        // Matching uses String.contains, so it is case-sensitive and substring-based: a search for
        // "ab" keeps "cabin" but drops "AB". An empty search keeps every row in server order.
        searchValue = searchView.getEditText().getText().toString().trim();
        List<NeteastCommonWordBean> source = sourceList;
        if (source != null) {
            List<NeteastCommonWordBean> list = new ArrayList<>();
            if (StringUtils.isEmpty(searchValue)) {
                list.addAll(sourceList);
            } else {
                for (NeteastCommonWordBean bean : sourceList) {
                    if (bean.getContent().contains(searchValue)) {
                        list.add(bean);
                    }
                }
            }
            // The keyword is set before showWords notifies the adapter, so the redrawn rows see
            // the new keyword.
            adapter.setKeyword(searchValue);
            showWords(list);
        }
    }

    /**
     * A non-empty list replaces displayList and shows the list. An empty list and a null list each
     * show a different fixed empty-state text. In those two cases displayList keeps its old rows,
     * hidden behind the empty state.
     */
    private void showWords(List<NeteastCommonWordBean> list) {
        if (list != null) {
            if (list.size() != 0) {
                displayList.clear();
                displayList.addAll(list);
                showContent();
                adapter.notifyDataSetChanged();
            } else {
                showNoContent("\u6682\u65e0\u6570\u636e");
            }
        } else {
            showNoContent("\u8bf7\u6c42\u5931\u8d25");
        }
    }

    /**
     * Finds the row by equals and removes that one position. It then tells the adapter that every
     * row after it changed, so their bound positions stay correct. Example: with 5 rows, removing
     * index 1 calls notifyItemRemoved(1) and then notifyItemRangeChanged(1, 3).
     */
    private void removeWord(NeteastCommonWordBean bean) {
        List<NeteastCommonWordBean> display = displayList;
        if (display != null && display.size() != 0 && displayList.contains(bean)) {
            int indexOf = displayList.indexOf(bean);
            displayList.remove(indexOf);
            adapter.notifyItemRemoved(indexOf);
            adapter.notifyItemRangeChanged(indexOf, displayList.size() - indexOf);
        }
    }

    /**
     * The negative button's listener does nothing, so only the confirm button reaches
     * deleteCommonWord. A null bean opens no dialog.
     */
    private void showDeleteDialog(NeteastCommonWordBean bean) {
        if (bean != null) {
            AlertDialogUtil.showConfirmDialog(this,
                    "\u786e\u5b9a\u5220\u9664\u8be5\u63d0\u793a\u8bed\u5417\uff1f", "\u53d6\u6d88", "\u786e\u8ba4",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {}
                    }, (dialog, which) -> onDeleteConfirm(bean, dialog, which));
        }
    }

    private void onTopClick(NeteastCommonWordBean bean) {
        if (bean != null) {
            topCommonWord(bean);
        }
    }

    /**
     * On success the whole list is refetched instead of being edited locally, so the new topping
     * state and order come from the server.
     */
    private void topCommonWord(NeteastCommonWordBean bean) {
        if (bean == null) {
            return;
        }
        TopWordArgs args = new TopWordArgs();
        args.setId(bean.getId());
        // not topped yet: "0" tops the word, otherwise "1" cancels topping
        if (StringUtils.isEmpty(bean.getToppingTime())) {
            args.setOperateType("0");
        } else {
            args.setOperateType("1");
        }
        showMyLoadingDialog();
        WordService.getInstance().topWord(args).as(RxLife.as(this)).subscribe(new ApiObserver<BaseConstants>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (CommonWordsEditListActivity.this.recyclerView != null) {
                    CommonWordsEditListActivity.this.cancelMyLoadingDialog();
                }
            }

            @Override
            public void onNext(BaseConstants result) {
                super.onNext(result);
                if (CommonWordsEditListActivity.this.recyclerView != null) {
                    CommonWordsEditListActivity.this.cancelMyLoadingDialog();
                    // A null result closes the dialog but triggers no refetch.
                    if (result != null) {
                        ToastUtils.show("\u64cd\u4f5c\u6210\u529f");
                        CommonWordsEditListActivity.this.getCommonWords();
                    }
                }
            }
        });
    }

    /**
     * Both the keyboard search action and every text change run filterWords, so the list follows
     * the search box as the user types.
     */
    @Override
    public void addOnListener() {
        swipeLayout.setOnRefreshListener(this);
        addText.setOnClickListener(view -> onAddClick(view));
        searchView.getImgClearIcon().setOnClickListener(view -> onClearClick(view));
        searchView.getEditText().setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
        searchView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Guards against a text change that arrives when searchView is not set.
                if (CommonWordsEditListActivity.this.searchView == null) {
                    return;
                }
                CommonWordsEditListActivity.this.filterWords();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
    }

    /**
     * Unlike showMyLoadingDialog, this does not check recyclerView before acting.
     */
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void findId() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        addText = (TextView) findViewById(R.id.add_text);
        searchView = (CommomSearchView) findViewById(R.id.commonSearchView);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_edit_list_common_words);
    }

    /**
     * Nulling recyclerView here is what the network callbacks test. The unregister pairs with the
     * register at the end of processDatas.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        recyclerView = null;
        EventBusHelper.unregister(this);
    }

    /**
     * Delivered on the main thread, so getCommonWords can show its dialog directly; a null event
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent event) {
        if (event == null) {
            return;
        }
        // 2149: common words changed, reload the list
        if (2149 == event.getMsgType()) {
            getCommonWords();
        }
    }

    @Override
    public void onRefresh() {
        getCommonWords();
    }

    /**
     * Order matters here. commonWordsType is read before getCommonWords so the first request
     * carries it. Both lists exist before the adapter and before any callback can fill them. The
     * adapter is built before initRecyclerView attaches it.
     */
    @Override
    protected void processDatas() {
        commonWordsType = getIntent().getStringExtra("commonWordsType");
        searchView.getEditText().setHint("\u641c\u7d22\uff1a\u8bf7\u8f93\u5165\u5173\u952e\u5b57");
        searchView.getTvClose().setVisibility(View.GONE);
        searchView.setBackgroundColor(getResources().getColor(R.color.common_white));
        searchView.getEditLayout().setBackground(getResources().getDrawable(R.drawable.common_gray_bg_search_bg));
        setShownTitle("\u5e38\u7528\u8bed\u7f16\u8f91");
        sourceList = new ArrayList<>();
        displayList = new ArrayList<>();
        adapter = new CommonWordsAdapter(this, displayList, true);
        adapter.setDeleteListener(new DeleteClickListener(this));
        adapter.setTopListener(new TopClickListener(this));
        initRecyclerView();
        getCommonWords();
        EventBusHelper.register(this);
    }

    /**
     * Hides the base empty-state layout and shows the list; it is used only when there are rows to
     * show.
     */
    public void showContent() {
        showBaseNoContentLayout(false, "");
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the loading dialog only while the activity has not been destroyed.
     */
    public void showMyLoadingDialog() {
        if (recyclerView != null) {
            showLoadingDialog();
        }
    }

    /**
     * Swaps the list for the base empty-state layout with the given text.
     */
    public void showNoContent(String s) {
        recyclerView.setVisibility(View.GONE);
        showBaseNoContentLayout(true, s);
    }

    /**
     * Stops the pull-to-refresh spinner after both a successful and a failed load.
     */
    public void stopRefresh() {
        SwipeToLoadLayout swipe = swipeLayout;
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    /**
     * Passes a row's top tap from the adapter to onTopClick, through the activity stored when the
     * listener was built.
     */
    private static class TopClickListener implements ObjectClickListener<NeteastCommonWordBean> {
        private WeakReference<CommonWordsEditListActivity> activityRef;
        private CommonWordsEditListActivity activity;

        public TopClickListener(CommonWordsEditListActivity activity) {
            activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(NeteastCommonWordBean bean) {
            CommonWordsEditListActivity current = activity;
            if (current != null) {
                current.onTopClick(bean);
            }
        }
    }

    /**
     * Passes a row's delete tap to showDeleteDialog, so nothing is deleted until the user
     * confirms.
     */
    private static class DeleteClickListener implements ObjectClickListener<NeteastCommonWordBean> {
        private WeakReference<CommonWordsEditListActivity> activityRef;
        private CommonWordsEditListActivity activity;

        public DeleteClickListener(CommonWordsEditListActivity activity) {
            activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(NeteastCommonWordBean bean) {
            CommonWordsEditListActivity current = activity;
            if (current != null) {
                current.showDeleteDialog(bean);
            }
        }
    }
}
