package app.view2;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView host contract; the adapter is set by the caller, not created here.
 */
public interface RecyclerView2 {

    /**
     * Sets the list adapter.
     */
    void setAdapter(RecyclerView.Adapter adapter);

    /**
     * Gets the fragment arguments.
     */
    Bundle getArguments();

    /**
     * Refreshes the list display.
     */
    void refreshList();

    /**
     * Shows the list state.
     */
    void showListState(boolean visible, String message);

    /**
     * Shows the loading dialog.
     */
    void showMyLoadingDialog();
}
