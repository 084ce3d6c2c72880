/*
 * Widest listener here: an implementer must supply eleven methods, the three inherited init and
 * state callbacks plus eight header and footer motion callbacks that take RefreshHeader or
 * RefreshFooter objects directly.
 */
package app.refresh;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

public interface SmartRefreshListener extends RefreshInitListener, RefreshStateListener {

    void onHeaderPulling(RefreshHeader header, int height, int extendHeight);

    void onHeaderReleased(RefreshHeader header, int height, int extendHeight);

    void onFooterPulling(RefreshFooter footer, int height, int extendHeight);

    void onFooterReleasing(RefreshFooter footer, boolean isDragging);

    void onHeaderStateChanged(RefreshHeader header, boolean isDragging);

    /**
     * Unlike the pulling callbacks, the moving ones also carry a float percent and the current
     * offset.
     */
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int height, int extendHeight);

    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int height, int extendHeight);

    void onFooterAnimating(RefreshFooter footer, int height, int extendHeight);

}
