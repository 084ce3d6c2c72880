/*
 * Contract between the file-list screen and ZalleNixPresenter: list loading, recycler setup,
 * downloads, cache-path lookup and delete confirmation, with ActionListener's onAction used for
 * teardown.
 */
package app.zallenix;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.zallenix.bean.ZalleNixBean;

public interface ZalleNixView extends ActionListener {
	void requestPermission();
	void downloadItem(ZalleNixBean item);
	void loadList();
	void setupRecycler(RecyclerView recyclerView);
	
	void confirmDeleteCache(ZalleNixBean bean);
	
	void cancelDownload();
	
	/**
	 * Returns "" when there is no bean or the name resolves outside the cache directory.
	 */
	String getCachePath(ZalleNixBean bean);
}
