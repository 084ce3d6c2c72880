/*
 * Drives a list screen of crisis notices, loading them from the CrisisNoticeCache singleton and
 * pushing results to a BaseContract view. The caller attaches the adapter with bindRecyclerView,
 * and refresh then shows a loading dialog and starts a load. The load callback hides the dialog,
 * stops the pull refresh, and shows either the items or a no-content message. A tap opens the
 * confirm screen for that notice. A long press asks for confirmation, removes the notice from the
 * cache by message id and reloads.
 */
package crisis.notice;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseContract;
import app.push.CrisisNoticeCache;
import app.router.RouterNavigator;
import callbacks.ObjectClickListener;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.notice.adapter.NewCrisisAdapter;
import com.drarodor.ysz.notice.bean.CrisisNotice;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CrisisNoticePresenter {
    private Context context;

    /**
     * This is the same list object handed to the adapter in the constructor; showNotices refills
     * it in place rather than replacing it.
     */
    private ArrayList<CrisisNotice> notices;

    private NewCrisisAdapter adapter;

    private NoticeLoadCallback loadCallback;

    private BaseContract view;

    public CrisisNoticePresenter(BaseContract view, Context context) {
        this.view = view;
        this.context = context;

        notices = new ArrayList<CrisisNotice>();
        adapter = new NewCrisisAdapter(this.context, notices);
        adapter.setOnItemClickListener(new ConfirmClickListener(this));
        adapter.setOnItemLongClickListener(new DeleteClickListener(this));

        // Created once and reused by every refresh; it reaches the presenter only through a weak
        // reference.
        loadCallback = new NoticeLoadCallback(this);
    }

    private void hideLoading() {
        if (view != null) {
            view.cancelMyLoadingDialog();
        }
    }

    private void openConfirm(CrisisNotice item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("crisisNotice", item);
        RouterNavigator.navigateWithBundleReversed("notice://CrisisConfirmActivity", bundle, context);
    }

    /**
     * Null or empty results show a no-content message and leave the current rows as they are.
     * Non-empty results replace the rows and notify the adapter. Nothing happens once view is
     * null.
     */
    private void showNotices(List<CrisisNotice> items) {
        if (view == null) {
            return;
        }

        if (items == null || items.size() == 0) {
            // 显示无数据状态
            view.showNoContent("暂无数据");
        } else {
            view.showContent();

            notices.clear();
            notices.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    public void bindRecyclerView(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
    }

    /**
     * The cancel button does nothing. Only the confirm button deletes; it ignores a null item and
     * then reloads so the list follows the cache.
     */
    public void confirmDelete(final CrisisNotice item) {
        AlertDialogUtil.showConfirmDialog(context, "确定删除该危急值", "取消", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 取消操作
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (item == null) {
                    return;
                }

                String msgId = item.getMsgId();
                CrisisNoticeCache.getInstance().removeNotice(msgId);
                refresh();  // 刷新列表
            }
        });
    }

    /**
     * view is used without a null check here and in the load callback, so call this only while the
     * presenter has a view.
     */
    public void refresh() {
        view.showMyLoadingDialog();
        CrisisNoticeCache.getInstance().loadNotices(loadCallback);
    }

    /**
     * Long-press handler that calls through the presenter reference taken at construction.
     */
    private static class DeleteClickListener implements ObjectClickListener<CrisisNotice> {
        private CrisisNoticePresenter presenter;

        private WeakReference<CrisisNoticePresenter> presenterRef;

        public DeleteClickListener(CrisisNoticePresenter presenter) {
            this.presenterRef = new WeakReference<CrisisNoticePresenter>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(CrisisNotice item) {
            if (presenter != null) {
                presenter.confirmDelete(item);
            }
        }
    }

    private static class ConfirmClickListener implements ObjectClickListener<CrisisNotice> {
        private CrisisNoticePresenter presenter;

        private WeakReference<CrisisNoticePresenter> presenterRef;

        public ConfirmClickListener(CrisisNoticePresenter presenter) {
            this.presenterRef = new WeakReference<CrisisNoticePresenter>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(CrisisNotice item) {
            if (presenter != null) {
                presenter.openConfirm(item);
            }
        }
    }

    /**
     * If the presenter has been collected, results are dropped. Otherwise both outcomes hide the
     * loading dialog and stop the refresh first, and onEmpty always shows a load-failure message.
     */
    private static class NoticeLoadCallback implements CrisisNoticeCache.NoticesCallback {
        protected WeakReference<CrisisNoticePresenter> presenterRef;

        public NoticeLoadCallback(CrisisNoticePresenter presenter) {
            this.presenterRef = new WeakReference<CrisisNoticePresenter>(presenter);
        }

        @Override
        public void onLoaded(ArrayList<CrisisNotice> items) {
            if (presenterRef.get() != null) {
                presenterRef.get().hideLoading();
                presenterRef.get().view.stopRefresh();

                presenterRef.get().showNotices(items);
            }
        }

        @Override
        public void onEmpty() {
            if (presenterRef.get() != null) {
                presenterRef.get().hideLoading();
                presenterRef.get().view.stopRefresh();
                presenterRef.get().view.showNoContent("获取数据失败");
            }
        }
    }
}
