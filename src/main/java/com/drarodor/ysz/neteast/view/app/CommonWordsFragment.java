/*
 * Dialog for picking a common word of one type: tapping a row reports the word to the server by
 * id, broadcasts its content as EventBus message 2148 and dismisses. getCommonWords fills
 * allWords, and showWords or filterWords copy rows into displayWords, which backs the adapter.
 * Typing filters locally against allWords. The edit entry opens CommonWordsEditListActivity and
 * closes the dialog. After each load a watermark is drawn over the list. The blank areas and the
 * cancel text dismiss the dialog, but their listeners are attached only once content or the empty
 * state is first shown.
 */
package com.drarodor.ysz.neteast.view.app;

import app.router.RouterNavigator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AnimationUtil;
import app.util2.EventBusHelper;
import app.util2.WatermarkDrawer;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.CommomSearchView;
import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.adapter.CommonWordsAdapter;
import com.drarodor.ysz.neteast.bean.NeteastCommonWordBean;
import com.drarodor.ysz.neteast.models.GetCommonWordArgs;
import com.drarodor.ysz.neteast.models.ReferenceWordArgs;
import com.rxjava.rxlife.RxLife;

import app.dravivik.WordService;

import callbacks.ObjectClickListener;

import app.network4.ApiObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route("neteast://CommonWordsFragment")
public class CommonWordsFragment extends BaseDialogFragment {
    /**
     * Set in preInit and nulled in onDestroy; the network callbacks and the dialog helpers use it
     * as the "still alive" check.
     */
    private RecyclerView recyclerView;
    private View noContentLayout;
    private View blankView;
    private View blankLayout;
    private View contentLayout;
    private TextView noticeText;
    private TextView cancelText;
    private TextView editTextView;
    private View markView;
    /**
     * Holds the drawer from the most recent drawMark call; onDestroy releases only this one.
     */
    private WatermarkDrawer markDrawer;
    private CommonWordsAdapter adapter;
    private CommomSearchView searchView;
    /**
     * Full server list used as the filter source; displayWords is the adapter's own list and is
     * changed in place.
     */
    private List<NeteastCommonWordBean> allWords;
    private List<NeteastCommonWordBean> displayWords;
    private String commonWordsType;

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * On success allWords is replaced, the keyword is reset to empty and the full list is shown,
     * even if the search box still holds text. A watermark draw is then scheduled. On error the
     * exception message, or a fixed fallback, is shown in the empty state.
     */
    private void getCommonWords() {
        showMyLoadingDialog();
        GetCommonWordArgs args = new GetCommonWordArgs();
        if (!StringUtils.isEmpty(commonWordsType)) {
            args.setCommonWordsType(commonWordsType);
        }
        WordService.getInstance().getCommonWords(args).as(RxLife.as(this)).subscribe(new ApiObserver<List<NeteastCommonWordBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (CommonWordsFragment.this.recyclerView != null) {
                    // A null exception skips the empty state and only closes the dialog.
                    if (e != null) {
                        String message = e.getMessage();
                        String s = StringUtils.isEmpty(message) ? "\u8bf7\u6c42\u5931\u8d25" : message;
                        CommonWordsFragment.this.showNoContent(s);
                    }
                    CommonWordsFragment.this.cancelMyLoadingDialog();
                }
            }

            @Override
            public void onNext(List<NeteastCommonWordBean> list) {
                super.onNext(list);
                if (CommonWordsFragment.this.recyclerView != null) {
                    CommonWordsFragment.this.allWords.clear();
                    CommonWordsFragment.this.allWords.addAll(list);
                    CommonWordsFragment.this.cancelMyLoadingDialog();
                    CommonWordsFragment.this.adapter.setKeyword("");
                    CommonWordsFragment.this.showWords(list);
                    CommonWordsFragment.this.postDrawMark();
                }
            }
        });
    }

    /**
     * Forwards the type only when it is non-empty, then dismisses so the edit screen is not left
     * under the dialog.
     */
    private void onEditClick(View view) {
        Bundle bundle = new Bundle();
        if (!StringUtils.isEmpty(commonWordsType)) {
            bundle.putString("commonWordsType", commonWordsType);
        }
        RouterNavigator.navigateWithBundleReversed("neteast://CommonWordsEditListActivity", bundle, getActivity());
        dismiss();
    }

    private void onClearClick(View view) {
        CommomSearchView search = this.searchView;
        if (search != null) {
            search.getEditText().setText("");
        }
    }

    /**
     * Reads and trims the box itself, the same way the TextWatcher does, before filtering.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3: search action of the soft keyboard
        if (actionId == 3) {
            filterWords(searchView.getEditText().getText().toString().trim());
            return true;
        }
        return false;
    }

    /**
     * This handler and the next two all just dismiss; they are wired in initDismissListeners.
     */
    private void onBlankLayoutClick(View view) {
        dismiss();
    }

    private void onBlankViewClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Sizes markView to the list's current height and draws a watermark of the same width and
     * height. A new drawer replaces the field each time.
     */
    private void drawMark() {
        View recycler = this.recyclerView;
        if (recycler != null) {
            int width = recycler.getWidth();
            int height = this.recyclerView.getHeight();
            markView.getLayoutParams().height = height;
            (markDrawer = new WatermarkDrawer()).applyWatermark(markView, width, height);
        }
    }

    /**
     * Does nothing while allWords is empty, so typing before the first load, or over an empty
     * result, leaves the screen unchanged. Matching is case-sensitive String.contains: "ab" keeps
     * "cabin" but not "AB".
     */
    private void filterWords(String s) {
        List<NeteastCommonWordBean> words = this.allWords;
        if (words != null && words.size() != 0) {
            List<NeteastCommonWordBean> list = new ArrayList<>();
            if (StringUtils.isEmpty(s)) {
                list.addAll(this.allWords);
            } else {
                for (NeteastCommonWordBean bean : this.allWords) {
                    if (bean.getContent().contains(s)) {
                        list.add(bean);
                    }
                }
            }
            adapter.setKeyword(s);
            // Visibility is switched directly here instead of through showContent or
            // showNoContent, so filtering plays no animation and wires no listeners.
            if (list.size() != 0) {
                displayWords.clear();
                displayWords.addAll(list);
                adapter.notifyDataSetChanged();
                contentLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                noContentLayout.setVisibility(View.GONE);
            } else {
                contentLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                noContentLayout.setVisibility(View.VISIBLE);
                noticeText.setText("\u6682\u65e0\u6570\u636e");
            }
        }
    }

    /**
     * A non-empty list fills displayWords and shows it. An empty list and a null list each show
     * their own fixed empty-state text.
     */
    private void showWords(List<NeteastCommonWordBean> list) {
        if (list != null) {
            if (list.size() != 0) {
                displayWords.clear();
                displayWords.addAll(list);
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
     * The id is sent to the server, while the content is kept for the event. Success and error
     * both post the event and dismiss, so the chosen word is delivered even when the report fails.
     */
    private void referenceWord(String id, String content) {
        ReferenceWordArgs args = new ReferenceWordArgs();
        args.setId(id);
        showMyLoadingDialog();
        WordService.getInstance().referenceWord(args).as(RxLife.as(this)).subscribe(new ApiObserver<BaseConstants>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After onDestroy nothing is posted and the dialog is not dismissed.
                if (CommonWordsFragment.this.recyclerView == null) {
                    return;
                }
                CommonWordsFragment.this.cancelMyLoadingDialog();
                CommonWordsFragment.this.postReferenceEvent(content);
                CommonWordsFragment.this.dismiss();
            }

            @Override
            public void onNext(BaseConstants result) {
                super.onNext(result);
                if (CommonWordsFragment.this.recyclerView == null) {
                    return;
                }
                CommonWordsFragment.this.cancelMyLoadingDialog();
                CommonWordsFragment.this.postReferenceEvent(content);
                CommonWordsFragment.this.dismiss();
            }
        });
    }

    /**
     * The event carries the word's content as its message bean.
     */
    private void postReferenceEvent(String s) {
        // 2148: a common word was chosen, its content is the message bean
        MsgEvent event = new MsgEvent<>(2148);
        event.setMsgBean(s);
        EventBusHelper.post(event);
    }

    /**
     * Runs on every real state change in showContent or showNoContent. Setting a click listener
     * replaces the previous one, so repeated calls leave one listener per view.
     */
    private void initDismissListeners() {
        blankLayout.setOnClickListener(view -> onBlankLayoutClick(view));
        blankView.setOnClickListener(view -> onBlankViewClick(view));
        cancelText.setOnClickListener(view -> onCancelClick(view));
    }

    /**
     * Draws the watermark 100 ms later so the list has been laid out with its new rows and its
     * size can be read. If noContentLayout is not set, nothing is scheduled.
     */
    private void postDrawMark() {
        View noContent = this.noContentLayout;
        if (noContent == null) {
            return;
        }
        noContent.postDelayed(() -> drawMark(), 100L);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_common_words;
    }

    /**
     * Closes the loading dialog only before onDestroy has nulled recyclerView.
     */
    public void cancelMyLoadingDialog() {
        if (recyclerView != null) {
            cancelLoadingDialog();
        }
    }

    /**
     * Needs fragment arguments, because getArguments() is dereferenced directly. Both lists and
     * the adapter exist before getCommonWords, whose callback fills them.
     */
    @Override
    public void loadData() {
        commonWordsType = getArguments().getString("commonWordsType");
        allWords = new ArrayList<>();
        searchView.getEditText().setHint("\u641c\u7d22\uff1a\u8bf7\u8f93\u5165\u5173\u952e\u5b57");
        searchView.getTvClose().setVisibility(View.GONE);
        searchView.setBackgroundColor(getResources().getColor(R.color.common_white));
        searchView.getEditLayout().setBackground(getResources().getDrawable(R.drawable.common_gray_bg_search_bg));
        displayWords = new ArrayList<>();
        (adapter = new CommonWordsAdapter(getActivity(), displayWords)).setItemClickListener(new ItemClickListener(this));
        initRecyclerView();
        getCommonWords();
    }

    /**
     * Releases the last watermark drawer and marks the fragment as gone for pending callbacks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WatermarkDrawer drawer = this.markDrawer;
        if (drawer != null) {
            drawer.release();
        }
        recyclerView = null;
    }

    /**
     * Looks up every view from rootView; the other callbacks assume these fields are set.
     */
    @Override
    public void preInit() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        searchView = (CommomSearchView) rootView.findViewById(R.id.commonSearchView);
        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        blankView = rootView.findViewById(R.id.blank_view);
        blankLayout = rootView.findViewById(R.id.blank_Layout);
        contentLayout = rootView.findViewById(R.id.content_layout);
        noticeText = (TextView) rootView.findViewById(R.id.notice_text);
        markView = rootView.findViewById(R.id.mark_view);
        cancelText = (TextView) rootView.findViewById(R.id.cancel_text);
        editTextView = (TextView) rootView.findViewById(R.id.edit_text);
    }

    /**
     * Returns early when the list is already visible, so repeated loads do not replay the show
     * animation.
     */
    public void showContent() {
        if (recyclerView.getVisibility() == View.VISIBLE && contentLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        initDismissListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.showAnimation());
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    public void showMyLoadingDialog() {
        if (recyclerView != null) {
            showLoadingDialog();
        }
    }

    /**
     * Returns early when the empty state is already up. In that case the notice text keeps its old
     * value, even when a different message is passed.
     */
    public void showNoContent(String s) {
        if (View.GONE == recyclerView.getVisibility() && contentLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        initDismissListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.showAnimation());
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(s);
    }

    /**
     * Both the keyboard search action and each text change filter the list against the trimmed
     * search text.
     */
    @Override
    public void bindEvents() {
        editTextView.setOnClickListener(view -> onEditClick(view));
        searchView.getImgClearIcon().setOnClickListener(view -> onClearClick(view));
        searchView.getEditText().setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
        searchView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (CommonWordsFragment.this.searchView == null) {
                    return;
                }
                String s = CommonWordsFragment.this.searchView.getEditText().getText().toString().trim();
                CommonWordsFragment.this.filterWords(s);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
    }

    /**
     * Passes a tapped row's id and content to referenceWord and ignores a null row.
     */
    private static class ItemClickListener implements ObjectClickListener<NeteastCommonWordBean> {
        private WeakReference<CommonWordsFragment> fragmentRef;
        private CommonWordsFragment fragment;

        public ItemClickListener(CommonWordsFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            this.fragment = fragmentRef.get();
        }

        @Override
        public void onItemClick(NeteastCommonWordBean bean) {
            CommonWordsFragment current = fragment;
            if (current != null && bean != null) {
                current.referenceWord(bean.getId(), bean.getContent());
            }
        }
    }
}
