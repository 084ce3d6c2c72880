/*
 * An abstract base for search screens: loadActivityLayout inflates the shared search layout
 * without a title bar, findId takes the input, clear, close and icon views out of the embedded
 * search widget and focuses the field, and addOnListener wires them up. Typing is debounced
 * through searchRunnable on the handler, while the keyboard search action calls onSearch at once.
 * Subclasses implement onSearch and report results through setupRecyclerView, showContent and
 * showNoContent. addOnListener dereferences clearIcon, tvClose and editText, so findId must have
 * run before it.
 */
package com.drarodor.framework.common.ui.app;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.widget.CommomSearchView;
import com.drarodor.framework.common.widget.CommonNoDataView;
import com.drarodor.framework.common.widget.LoadView;
import com.drarodor.framework.common.widget.RecycleViewDividerItemDecoration;

/**
 * 通用搜索Activity
 */
public abstract class CommonSearchActivity extends BaseActivity implements BaseView, TextWatcher {
    protected CommomSearchView searchView;
    protected AppCompatTextView tvEdit,tvClose;
    protected AppCompatImageView clearIcon,searchIcon;
    protected AppCompatEditText editText;
    protected LinearLayout editLayout,contentLayout;
    private RecyclerView recyclerView;
    private CommonNoDataView noDataView;
    private LoadView loadView;
    private CommonBaseAdapter adapter;
    /**
     * A no-argument Handler binds to the looper of the constructing thread, which for an activity
     * is the main thread, so searchRunnable runs on the UI thread.
     */
    protected Handler handler = new Handler();
    /**
     * Only disableSearch changes this, and nothing sets it back; it gates the typing path only,
     * not the keyboard search action.
     */
    private boolean searchEnabled = true;

    public CommonSearchActivity() {

    }

    public void showContentLayout() {
        contentLayout.setVisibility(View.VISIBLE);
    }


    /**
     * The subclass passes in the adapter that holds results; the list gets a vertical layout
     * manager and a divider in the common divider colour.
     */
    public void setupRecyclerView(CommonBaseAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDividerItemDecoration(this, 0, 1, this.getResources().getColor(R.color.common_divider_color), false));
        recyclerView.setAdapter(adapter);
    }

    public void disableSearch() {
        searchEnabled = false;
    }


    @Override
    protected void addOnListener() {
        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editText!=null) {
                    // Setting empty text fires onTextChanged with an empty value, which cancels
                    // any pending search and hides both the list and the no-data view.
                    editText.setText("");//输入框的值清空
                }
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener (new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,KeyEvent event) {

                // Whitespace-only input is trimmed to empty and skipped, yet the action still
                // returns true, so it counts as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(text))
                        onSearch(text);
                    return true;
                }

                // Other editor actions fall through to the default handling.
                return false;
            }
        });

    }

    public void setRecyclerVisible(Boolean isVisible) {
        recyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        // loadView is set to null in onDestroy, so loading calls after that do nothing.
        if(loadView!=null) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }

    }

    @Override
    public void cancelMyLoadingDialog() {
        if(loadView!=null) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }

    }

    public void focusEditText() {
        if(editText==null)
            return;
        editText.setFocusable(true);
//设置点击输入框后，弹出软键盘
        editText.setFocusableInTouchMode(true);

        editText.requestFocus();
        // Asks for the soft keyboard whenever this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void findId() {
        contentLayout= findViewById(R.id.layout);
        searchView=findViewById(R.id.searchView);
        recyclerView= findViewById(R.id.mRecyclerView);
        noDataView= findViewById(R.id.noDataView);
        loadView= findViewById(R.id.inside_loading_view);

        tvEdit=searchView.getTvEdit();
        editText=searchView.getEditText();
        tvClose=searchView.getTvClose();
        clearIcon=searchView.getImgClearIcon();
        searchIcon=searchView.getImgSearchIcon();
        editLayout=searchView.getEditLayout();

        // Focus is requested while views are looked up, so the keyboard appears with the screen.
        focusEditText();
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.common_search_layout);

        setTitleBarIsShow(false);

        this.setCommonImmersive(true);
    }

    @Override
    public void showNoContent(String emptyText) {
        // The no-data view and the list are kept mutually exclusive; showContent reverses this
        // pair.
        noDataView.setTipTxt(emptyText);
        noDataView.setVisibility(View.VISIBLE);
        setRecyclerVisible(false);
    }

    @Override
    public void showContent() {
        noDataView.setVisibility(View.GONE);
        setRecyclerVisible(true);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With search disabled the text still changes, but no search is scheduled and visibility
        // is left alone.
        if (!searchEnabled)
            return;
        // Clearing the field returns the screen to blank: any pending search is cancelled and
        // neither results nor the empty tip stay visible.
        if (TextUtils.isEmpty(s)) {
            if (searchRunnable != null)
                handler.removeCallbacks(searchRunnable);
            setRecyclerVisible(false);
            noDataView.setVisibility(View.GONE);
        } else {
            // Debounce: typing "a", "ab", "abc" quickly posts three times, each post removing the
            // one before, so only one onSearch("abc") runs, 500 ms after the last keystroke.
            if (searchRunnable != null)
                handler.removeCallbacks(searchRunnable);
            handler.postDelayed(searchRunnable,500);
        }
    }
    /**
     * Reads the field when it runs, not when it was posted, and trims it; unlike the keyboard
     * path, whitespace-only input reaches onSearch as "".
     */
    protected Runnable searchRunnable=new Runnable() {
        @Override
        public void run() {
            if(editText==null)
                return;
            onSearch(editText.getText().toString().trim());
        }
    };
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Later showMyLoadingDialog or cancelMyLoadingDialog calls see null and skip the loading
        // view.
        loadView=null;
    }

    public abstract void onSearch(String searchText);

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


}
