/*
 * Wraps a view as a ScrollableView marked as a RefreshHeader, with no behaviour beyond the base
 * class.
 */
package app.scroll.nested;

import android.annotation.SuppressLint;
import android.view.View;

import wrapper.ScrollableView;

import refresh.RefreshHeader;

@SuppressLint("ViewConstructor")
public class ScrollablePanelView extends ScrollableView implements RefreshHeader {
    public ScrollablePanelView(View view) {
        super(view);
    }
}
