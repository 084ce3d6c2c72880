/*
 * Register list screen contract: it exposes its intent, FragmentManager and RecyclerView, and sets
 * the date text, empty-state visibility and whether refreshing is enabled.
 */
package ui.view;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseView;

public interface RegisterListView extends BaseView {
    Intent getIntent();

    void setEmptyVisible(boolean show);

    FragmentManager getSupportFragmentManager();

    void setDateText(String date);

    void setRefreshEnabled(boolean enable);

    RecyclerView getRecyclerView();
}
