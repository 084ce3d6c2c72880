/*
 * Shows a paged list of drug-check records and opens a chosen record in the drug-check screen.
 * Injection supplies the presenter, adapter, record list and paging query. The refresh and
 * load-more listener moves the query's page index and asks the presenter to load. The presenter
 * reports back through showProgress and the loading and error callbacks below. The page index is
 * shared state: it is reset or advanced here before each load and rolled back by the presenter
 * when a load-more fails.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaRecordQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.mvp.drug_check.ZalnoLiaActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.dispensing.ZalnoLiaHistoryAdapter;
import app.drug.di.DaggerZalnoLiaHistoryComponent;
import app.zalnolia.di.ZalnoLiaHistoryView;

import scan2.ScanResultMsg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * @Description:
 * 药品核查记录
 */
public class ZalnoLiaHistoryActivity extends BasicBusinessActivity<ZalnoLiaHistoryPresenter> implements ZalnoLiaHistoryView {
    @BindView(R2.id.srl_zalnoLiaHistory_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.lv_zalnoLiaHistory_historyList)
    ListView mLv_zalnoLiaHistory;
    /**
     * Filled by the members injector; a refresh clears this list in place, and item clicks index
     * into it.
     */
    List<ZalnoLiaRecord> records;
    ZalnoLiaHistoryAdapter adapter;
    /**
     * Holds the page index that this activity resets and advances between loads.
     */
    ZalnoLiaRecordQuery query;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_drug_check_history;
    }

    /**
     * Requires query, records and adapter to be injected before it runs, since the listeners and
     * the first load dereference them.
     */
    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        //初始化标题布局
        //返回按钮
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setTitleCenterText(ArmsUtils.getString(mContext,R.string.title_activity_zalnoLiaHistory));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            }
        });
        // This one listener handles both pull-to-refresh and load-more.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //刷新,如果以前有数据则清理掉
                records.clear();
                // Arms a 10 000 ms fallback end for the refresh animation; the presenter's
                // showProgress call ends it earlier once the load finishes.
                mRefreshLayout.finishRefresh(10000,false);
                // Refresh always restarts from page 1, and loadHistory(true) skips the loading
                // dialog and the page rollback, since page 1 has nothing earlier to fall back to.
                query.setPageIndex(1);
                mPresenter.loadHistory(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Once the query reports no more data, no request is sent and the footer shows the
                // end-of-list state.
                if (query.noMoreData()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else{
                    // The same 10 000 ms fallback as on refresh, applied to the load-more footer.
                    mRefreshLayout.finishLoadMore(10000,false,true);
                    // The index moves before the request: if loading page 3 fails, the presenter
                    // sets it back to 2, so the next load-more asks for 3 again.
                    query.setPageIndex(query.getPageIndex()+1);
                    mPresenter.loadHistory(false);}
            }
        });
        mLv_zalnoLiaHistory.setAdapter(adapter);
        mLv_zalnoLiaHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes records directly, so the adapter must show this same list in
                // the same order or the wrong record is opened.
                ZalnoLiaRecord zalnoLiaRecord = records.get(position);
                Intent intent = new Intent(mContext, ZalnoLiaActivity.class);
                // putExtra only accepts this as a Serializable or Parcelable, so ZalnoLiaRecord
                // must stay one of them.
                intent.putExtra("zalnoLiaRecord",zalnoLiaRecord);
                //核查记录查看
                intent.putExtra("operationType",1014);
                // Goes through launchActivity below, which delegates to MvpViewHelper.
                launchActivity(intent);
            }
        });
        // The first load asks for the page the injected query starts on (1), as a refresh does.
        mPresenter.loadHistory(false);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    /**
     * Builds the component from the app component with this activity as the view and injects it;
     * the presenter and the fields read in initBusinessData come from this injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerZalnoLiaHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * This callback and the view callbacks after it forward to MvpViewHelper or the base dialogs,
     * with this activity as context.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage( String message) {
        MvpViewHelper.showMessage(this,message);
    }

    @Override
    public void showError( String error, String messageTag) {
        MvpViewHelper.showError(this,error,messageTag);
    }

    @Override
    public void showError(String error) {
        MvpViewHelper.showError(this,error);
    }

    /**
     * Ends the refresh animation at once. With refresh true it then marks the list fully loaded;
     * otherwise it only ends the load-more footer. The presenter passes false.
     */
    @Override
    public void showProgress(boolean refresh) {
        mRefreshLayout.finishRefresh();
        if (refresh) mRefreshLayout.finishLoadMoreWithNoMoreData();
        else mRefreshLayout.finishLoadMore();
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this,intent);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {

    }
}
