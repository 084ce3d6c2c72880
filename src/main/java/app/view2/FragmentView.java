package app.view2;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

/**
 * The patient-scope page (my, department, group and authorised patients) as PatientScopePresenter
 * drives it: which scope tabs show, which one is selected, their titles, and the pager's host.
 */
public interface FragmentView {

    /**
     * Turns the page's swipe (search) entry on or off; off only for the authorised patients.
     */
    void setSwipeEnabled(boolean enabled);

    /**
     * Shows or hides the department's ward filter.
     */
    void setDeptFilterVisible(boolean enabled);

    /**
     * Sets the department tab's title (the chosen ward or the department scope name).
     */
    void setSelectedTab(String title);

    /**
     * Shows or hides the my-patients tab.
     */
    void setMyTabVisible(boolean visible);

    /**
     * Gets the FragmentManager that hosts the scope pages.
     */
    FragmentManager getPagerFragmentManager();

    /**
     * Shows or hides the department tab.
     */
    void setDeptTabVisible(boolean visible);

    /**
     * Shows or hides the group tab.
     */
    void setGroupTabVisible(boolean visible);

    /**
     * Shows or hides the authorised-patients tab.
     */
    void setAuthyTabVisible(boolean visible);

    /**
     * Gets the page's intent.
     */
    Intent getIntent();

    /**
     * Marks the my-patients tab selected or not.
     */
    void setMyScopeSelected(boolean selected);

    /**
     * Sets the group tab's title (the saved group name).
     */
    void setGroupName(String name);

    /**
     * Marks the department tab selected or not.
     */
    void setDeptScopeSelected(boolean selected);

    /**
     * Marks the group tab selected or not.
     */
    void setGroupScopeSelected(boolean selected);

    /**
     * Marks the authorised-patients tab selected or not.
     */
    void setAuthyScopeSelected(boolean selected);
}
