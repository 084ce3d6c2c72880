/*
 * Declares only onFooterInit, which receives a non-null RefreshLayout; RefreshInitListener
 * inherits it.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onFooterInit(@NonNull RefreshLayout refreshLayout);
}
