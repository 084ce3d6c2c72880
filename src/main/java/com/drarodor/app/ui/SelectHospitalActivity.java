package com.drarodor.app.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.router.RouterNavigator;

import com.chenenyu.router.annotation.Route;
import com.drarodor.app.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.Hospital;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Choosing the hospital: the hospital dialog over an empty screen, which closes once a hospital
 * is chosen (the dialog caches it).
 */
@Route("app://SelectHospitalActivity")
public class SelectHospitalActivity extends BaseActivity {

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_select_hospital);
        setShownTitle(R.string.start_choose_hospital);
        setRightText("");
        setBackTvText("");
    }

    @Override
    protected void findId() {
    }

    @Override
    protected void addOnListener() {
    }

    @Override
    protected void processDatas() {
        // Registration comes before the dialog is shown, so a Hospital event posted when a
        // hospital is chosen cannot arrive unheard.
        EventBus.getDefault().register(this);
        Bundle args = new Bundle();
        args.putBoolean("showTeachView", false);
        // The cast assumes the route builds a DialogFragment; the arguments carry showTeachView
        // set to false.
        DialogFragment dialog = (DialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("login://HospitalDialogFragment", args, this);
        dialog.show(getSupportFragmentManager(), "HospitalDialogFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHospitalChosen(Hospital hospital) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
