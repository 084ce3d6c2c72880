/*
 * Two scroll-phase callbacks plus attach and detach methods taking the same RecyclerView type.
 */
package tfu.view;

import androidx.recyclerview.widget.RecyclerView;

public interface HomePresenterContract {


    public abstract void onScrollStart();

    public abstract void onScrollIdle();

    public abstract void attachScrollListener(RecyclerView rv);

    public abstract void detachScrollListener(RecyclerView rv);
}
