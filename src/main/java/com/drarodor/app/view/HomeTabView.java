/*
 * A horizontal row of text tabs built from the home_tabs string array, with one equal-width
 * TextView per title. A tap marks that tab selected and then tells the listener its index, while
 * setTabSelected changes the selection without calling the listener. The titles are kept so an
 * unread count can be appended to a tab and later removed.
 */
package com.drarodor.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.app.R;

/**
 * The home page's bottom tabs (home, ward beds, online clinic, nursing, contacts, me): a tap selects
 * a tab and tells the listener; a tab can show an unread count.
 */
public class HomeTabView extends LinearLayout {

    public interface TabSelectedListener {
        void onTabSelected(int position);
    }

    private final String[] titles;
    private int currentTab = 0;
    private TabSelectedListener listener;

    public HomeTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        titles = context.getResources().getStringArray(R.array.home_tabs);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(context);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColorStateList(R.color.home_tab_text));
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> {
                setTabSelected(position);
                if (listener != null) {
                    listener.onTabSelected(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The first tab starts selected before any listener can be set, so no callback fires for
        // it.
        setTabSelected(0);
    }

    public void setOnTabSelectedListener(TabSelectedListener listener) {
        this.listener = listener;
    }

    public void setTabSelected(int index) {
        // An index outside the tabs is ignored and the current selection stays.
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        currentTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            // Each child's selected state drives the home_tab_text colour list, so only the chosen
            // tab takes the selected colour.
            getChildAt(i).setSelected(i == index);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Shows the count after the tab's title; 0 shows the title alone. */
    public void setUnreadCount(int index, int count) {
        // Text is always rebuilt from the stored title. For example, count 3 turns a title T into
        // "T (3)", and a count of 0 or below restores plain T.
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        ((TextView) getChildAt(index)).setText(count > 0 ? titles[index] + " (" + count + ")" : titles[index]);
    }

    public void release() {
        // Dropping the listener stops taps from reaching the host after it is gone; taps still
        // change the selection.
        listener = null;
    }
}
