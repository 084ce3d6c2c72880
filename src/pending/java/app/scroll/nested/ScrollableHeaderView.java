/*
 * Wraps a view as a ScrollableView that allows a pull-down only when the wrapped component itself
 * implements PullDownHandler and agrees, with hasChildScrolling passed through.
 */
package app.scroll.nested;

import android.annotation.SuppressLint;
import android.view.View;

import wrapper.ScrollableView;

import refresh.PullDownHandler;

@SuppressLint("ViewConstructor")
public class ScrollableHeaderView extends ScrollableView implements PullDownHandler {
    public ScrollableHeaderView(View view) {
        super(view);
    }

    @Override
    public boolean canPullDown(boolean hasChildScrolling) {
        return wrappedComponent instanceof PullDownHandler && ((PullDownHandler) wrappedComponent).canPullDown(hasChildScrolling);
    }
}
