/*
 * Presenter for a department-filtered list of downloadable files. loadList queries
 * ZalleNixRepository with the current department code and fills the items list that backs
 * ZalleNixListAdapter. It also drives the EducationView loading, empty and content states. A tap
 * downloads the item into the app directory through DownloadPresenter. A long press on an item
 * whose file exists asks before deleting that file and its temp file. Cache paths are cacheDir
 * plus the item's content name, and become "" when the canonical path would fall outside cacheDir.
 * onAction tears down the list request and the download dialog.
 */
package app.zallenix;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.Logger;

import app.clinic2.DownloadPresenter;
import app.follow.ContactView;
import app.zallenix.data.ZalleNixRepository;
import app.storage.AppDirUtils;
import ui.EducationView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.zallenix.adapter.ZalleNixListAdapter;
import com.drarodor.ysz.zallenix.bean.ZalleNixBean;
import com.drarodor.ysz.zallenix.models.GetZalleNixListArgs;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.tencent.smtt.sdk.ValueCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

/**
 * The ValueCallback side only logs the value it receives.
 */
public class ZalleNixPresenter implements ZalleNixView,ValueCallback<String> {

	private EducationView view;
	private ContactView downloader;
	private ZalleNixListAdapter adapter;
	/**
	 * The adapter is built on this same list object, so updates must mutate it in place and then
	 * notify the adapter.
	 */
	private List<ZalleNixBean> items;
	private Context context;
	private String cacheDir;
	private Observable subscription;
	/**
	 * Captured in doOnSubscribe so onAction can cancel an in-flight list request.
	 */
	private Disposable disposable;
	
	public ZalleNixPresenter(EducationView view, Context context) {
		this.view = view;
		this.context = context;
		// The download helper is held only through the ContactView interface.
		downloader = new DownloadPresenter(view, context);
		cacheDir = AppDirUtils.getAppDir();
		
		items = new ArrayList<>();
		adapter = new ZalleNixListAdapter(items);
		// The listener reaches back into this presenter through ZalleNixView for downloads, path
		// lookups and delete confirmation.
		adapter.setItemActionListener(new ItemClickListener(this, cacheDir));
	}

    @Override
	public void setupRecycler(RecyclerView recyclerView) {
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setAdapter(adapter);
	}
	
	@Override
	public void requestPermission() {
		if (downloader != null) {
			downloader.requestPermission();
		}
	}
	
    @Override
	public void onReceiveValue(String val) {
		Logger.log("onReceiveValue,val =" + val);
	}
	
	@Override
	public void loadList() {
		// Both the error path and the success path cancel this dialog.
		view.showMyLoadingDialog();
		GetZalleNixListArgs args = new GetZalleNixListArgs();
		args.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());
		(subscription = ZalleNixRepository.getInstance().getZalleNixList(args))
				                    .doOnSubscribe(new Consumer<Disposable>() {
					                    @Override
					                    public void accept(Disposable d) {
						                    disposable = d;
					                    }
				                    })
				                    .subscribe(new ApiObserver<List<ZalleNixBean>>() {
					                    @Override
					                    public void onError(@NonNull Throwable throwable) {
						                    // On failure the old items stay in the adapter while
						                    // the empty state shows "查询失败".
						                    super.onError(throwable);
						                    view.cancelMyLoadingDialog();
						                    view.showNoContent("查询失败");
						                    view.stopRefresh();
					                    }
					
					                    @Override
					                    public void onNext(@NonNull List<ZalleNixBean> resp) {
						                    super.onNext(resp);
						                    view.cancelMyLoadingDialog();
						                    view.stopRefresh();
						                    // stopRefresh runs before showList, so the refresh
						                    // ends even when the response is null.
						                    showList(resp);
					                    }
				                    });
	}
	
	private void showList(List<ZalleNixBean> resp) {
		// A null response changes nothing: the previous list and state remain.
		if (resp == null) return;
		// An empty result shows "暂无数据" without clearing items, so the adapter still holds the
		// earlier rows.
		if (resp.size() == 0) {
			view.showNoContent("暂无数据");
		} else {
			view.showContent();
			items.clear();
			items.addAll(resp);
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void downloadItem(final ZalleNixBean item) {
		if (item == null) return;
		startDownload(item);

	}
	
	@Override
	public void confirmDeleteCache(final ZalleNixBean bean) {
		// Without a context no dialog is shown and nothing is deleted.
		if (context != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("确认");
			builder.setMessage("是否删除该下载文件缓存？");
			builder.setCancelable(true);
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					deleteCache(bean);
				}
			});
			// The cancel button does nothing beyond the dialog's default dismiss.
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		}
	}
	
	@Override
	public void cancelDownload() {
		if (downloader!=null) {
			downloader.dismissDialog();
		}
	}
	
	@Override
	public void onAction() {
		if (subscription != null) {
			subscription.unsubscribeOn(Schedulers.io());
			subscription.unsubscribeOn(AndroidSchedulers.mainThread());
		}
		// Disposing stops the list request from calling back into the view after teardown.
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
		}
		if (downloader != null) {
			downloader.dismissDialog();
		}
	}
	
	@Override
	public String getCachePath(ZalleNixBean bean) {
		// A null bean yields "", which callers treat as "no cache file".
		if (bean!=null) {
			return resolveCachePath(bean.getContentName());
		}
		return "";
	}
	
	private String resolveCachePath(String name) {
		// Example: cacheDir "/a/b" and name "x.pdf" give "/a/b/x.pdf", which is accepted. Name
		// "../x.pdf" resolves to "/a/x.pdf", which does not start with "/a/b/", so the result is
		// "". The trailing separator keeps "/a/bc/x.pdf" from passing as inside "/a/b".
		String path = cacheDir + File.separator + name;
		try {
			String basePath = new File(cacheDir + File.separator).getCanonicalPath();
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			if (!new File(path).getCanonicalPath().startsWith(prefix)) {
				return "";
			}
		} catch (IOException e) {
			// A path that cannot be resolved counts as outside cacheDir.
			return "";
		}
		return path;
	}
	
	private void deleteCache(ZalleNixBean bean) {
		// An empty path means no deletion and no toast.
		String cachePath = getCachePath(bean);
		if (TextUtils.isEmpty(cachePath)) {
			return;
		}
		new File(cachePath).delete();
	    // Also removes FileDownloader's partial-download temp file for the same target. The toast
	    // appears after both calls whatever their boolean results.
	    new File(FileDownloadUtils.getTempPath(cachePath)).delete();
		Toast.makeText(BaseApplication.getAppContext(), "删除缓存成功",Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * 添加下载任务
	 */
	private void startDownload(ZalleNixBean item) {
		// Uses the same cacheDir check as deletion. A rejected name or an empty URL returns
		// without any message to the user.
		final String path = resolveCachePath(item.getContentName());
		final String url = item.getUrl();
		if (TextUtils.isEmpty(path) || TextUtils.isEmpty(url)) {
			return;
		}
		downloadFile(url, path, item);
	}
	
	public void downloadFile(String url, String localPath, ZalleNixBean bean) {
		if (bean == null) return;
		// Hands the URL, target path and display name to the download helper, which handles the
		// actual transfer and its dialog.
		downloader.showPatientInfo(url, localPath, bean.getContentName(), 2, null);
	}
	
	/**
	 * Static nested class, so it holds no implicit reference to the presenter and works only
	 * through the ZalleNixView interface.
	 */
	private static class ItemClickListener implements ZalleNixListAdapter.ItemActionListener {
		private ZalleNixView  view;
		private WeakReference<ZalleNixView> viewRef;
		private String cacheDir;
    
		public ItemClickListener(ZalleNixView view, String cacheDir) {
			this.viewRef = new WeakReference<>(view);
			this.view = viewRef.get();
			this.cacheDir = cacheDir;
		}
    
		@Override
		public void onItemClick(ZalleNixBean bean) {
			// A null bean is passed on and ignored by downloadItem.
			view.downloadItem(bean);
		}
    
		@Override
		public void onItemLongClick(ZalleNixBean bean) {
			if (bean == null) return;
			// A rejected path comes back as "", and new File("").exists() is false, so nothing
			// happens for it.
			final String cachePath = view.getCachePath(bean);
			boolean cacheExist = false;
			// Any exception while checking the file is treated as "no cache", so no dialog opens.
			try {
				cacheExist = new File(cachePath).exists();
			} catch (Exception e) {
			}
			if (cacheExist) {
				view.confirmDeleteCache(bean);
			}
		}
	}
}
