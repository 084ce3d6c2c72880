/*
 * Activity-scoped presenter for the tools screen that only hands its model and view to
 * BasePresenter. Its package-private constructor is reached by OtherPresenter_Factory in the same
 * package.
 */
package com.drarodor.mobilenurse_library.mvp.other;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;

import app.other.contract.OtherModelContract;
import app.other.contract.OtherViewContract;

@ActivityScope
public class OtherPresenter extends BasePresenter<OtherModelContract, OtherViewContract> {

    OtherPresenter(OtherModelContract model, OtherViewContract rootView) {
        super(model, rootView);
    }
}
