package app.refresh;

import androidx.annotation.NonNull;

import xm.i_2;

/**
 * Receives the refresh layout during header setup; the layout argument is annotated non-null.
 */
public interface HeaderInitListener {

    void onHeaderInit(@NonNull i_2 refreshLayout);
}
