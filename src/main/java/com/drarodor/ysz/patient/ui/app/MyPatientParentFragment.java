/*
 * Hosts a tab indicator and a non-swipeable pager, and hands both of them to a
 * PatientSituationPresenter that sets up the pages and tabs. initData creates the presenter, binds
 * the indicator and the pager, then calls setupIndicator. The presenter calls back through
 * FragmentHostView to show or hide the indicator bar, to get the fragment manager for the pager's
 * pages and to read the page arguments. preInit has to look up the views before initData uses
 * them.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.patient.view.IndicatorView;
import app.view2.FragmentHostView;
import app.patient.presenter.PatientSituationPresenter;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.ysz.patient.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Description :包含住院患者和门诊患者fragment
 */
@Route("hospitalizedpatient://MyPatientParentFragment")
public class MyPatientParentFragment extends BaseFragment implements FragmentHostView {
    private MagicIndicator      magicIndicator;
    private NoScrollViewPager   viewPager;
    private TextView            hospitalizedNum;
    private ImageView           moreImage;
    private View magicLayout;

    private IndicatorView situationPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_patient;
    }

    @Override
    public void initData() {
        situationPresenter = new PatientSituationPresenter(activity, this);
        // The same presenter instance is also stored in the base class's presenter field.
        presenter = situationPresenter;
        situationPresenter.bindIndicator(magicIndicator, viewPager);
        situationPresenter.bindPager(viewPager);
        // Called only after both the indicator and the pager are bound, so setup can use both of
        // them.
        situationPresenter.setupIndicator();
    }

    @Override
    public void preInit() {
        magicIndicator      = (MagicIndicator) getRootView().findViewById(R.id.patient_magicindicator);
        viewPager           = (NoScrollViewPager) getRootView().findViewById(R.id.patient_list_viewpager);
        hospitalizedNum     = (TextView) getRootView().findViewById(R.id.hospitalized_num);
        moreImage           = (ImageView) getRootView().findViewById(R.id.more_image);
        magicLayout = getRootView().findViewById(R.id.magic_layout);
    }

    @Override
    public void setIndicatorVisible(boolean visible) {
        // Does nothing if the magic layout was not found, for example before preInit has run.
        if (magicLayout != null) {
            magicLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The pager's child fragments are managed by this fragment's own child manager.
     */
    @Override
    public FragmentManager getPagerFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public Bundle getPageArguments() {
        // Returns this fragment's own arguments unchanged, possibly null.
        return getArguments();
    }

    @Override
    public void bindListeners() {}
}
