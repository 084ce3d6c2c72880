/*
 * One callback handed a non-null RefreshLayout; RefreshInitListener inherits it.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface HeaderInitListener {

    void onHeaderInit(@NonNull RefreshLayout refreshLayout);
}
