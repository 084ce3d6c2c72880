/*
 * A routable fragment that only inflates fragment_patient_info_main. Its preInit, initData and
 * bindListeners hooks are empty, so all of its content comes from the layout itself.
 */
package com.drarodor.ysz.patient.ui.app;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.patient.R;

@Route("hospitalizedpatient://PatientInfoMainFragment")
public class PatientInfoMainFragment extends BaseFragment {
    @Override
    public void preInit() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_patient_info_main;
    }

    @Override
    public void initData() {}

    @Override
    public void bindListeners() {}
}
