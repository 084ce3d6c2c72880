package app.view2;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A records list page as its presenter drives it: the list adapter, its empty notice and the loading dialog.
 */
public interface RecyclerView2 {

    void setRecordAdapter(RecyclerView.Adapter adapter);

    Bundle getArguments();

    void showNoContentLayout(boolean isNeedNoContentLayout, String message);

    void showMyLoadingDialog();

    void dismissMyLoadingDialog();
}
