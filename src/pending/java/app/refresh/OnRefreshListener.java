package app.refresh;

import androidx.annotation.NonNull;

import xm.i_2;

/**
 * Declares only the footer init callback; the refresh layout argument is annotated non-null.
 */
public interface OnRefreshListener {

    void onFooterInit(@NonNull i_2 refreshLayout);
}
