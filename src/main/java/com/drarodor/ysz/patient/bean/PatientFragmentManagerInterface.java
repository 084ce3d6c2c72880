/*
 * Lets a caller read and set a host's selected tab and reach its FragmentManager.
 */
package com.drarodor.ysz.patient.bean;

import androidx.fragment.app.FragmentManager;

public interface PatientFragmentManagerInterface {
    void setTabSelected(int position);
    int getTabPosition();

    FragmentManager getMyFragmentManager();
}
