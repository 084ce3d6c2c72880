/*
 * Handles a click on one group title: it marks that group selected, requests its counts, rebuilds
 * the patient pages for it and moves the indicator to its index.
 */
package app.patient.presenter;

import android.view.View;

import com.drarodor.ysz.patient.bean.DeptGroupBean;

class GroupTitleClickListener implements View.OnClickListener {

    final GroupNavigatorAdapter adapter;
    final int index;

    GroupTitleClickListener(GroupNavigatorAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.adapter.presenter.selectGroup(this.adapter.groups, this.index);
        this.adapter.presenter.loadGroupSituation(((DeptGroupBean) this.adapter.groups.get(this.index)).getGroupCode());
        // Must run after selectGroup, because showDepartments finds the group code through the
        // selected flag.
        this.adapter.presenter.showDepartments(this.adapter.groups);
        this.adapter.presenter.showPage(this.index);
    }
}
