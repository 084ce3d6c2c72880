package app.refresh;

import xm.e_2;
import xm.f_2;

/**
 * Joins the init and state listeners with header and footer drag callbacks. An implementer must
 * supply every method, including the inherited ones.
 */
public interface SmartRefreshListener extends RefreshInitListener, RefreshStateListener {

    void onHeaderPulling(f_2 header, int height, int extendHeight);

    void onHeaderReleased(f_2 header, int height, int extendHeight);

    void onFooterPulling(e_2 footer, int height, int extendHeight);

    void onFooterReleasing(e_2 footer, boolean isDragging);

    void onHeaderStateChanged(f_2 header, boolean isDragging);

    void onHeaderMoving(f_2 header, boolean isDragging, float percent, int offset, int height, int extendHeight);

    void onFooterMoving(e_2 footer, boolean isDragging, float percent, int offset, int height, int extendHeight);

    void onFooterAnimating(e_2 footer, int height, int extendHeight);

}
