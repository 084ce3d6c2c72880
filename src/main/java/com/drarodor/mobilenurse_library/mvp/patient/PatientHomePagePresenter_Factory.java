package com.drarodor.mobilenurse_library.mvp.patient;

import patienthome.PatientHomeModelContract;
import patienthome.PatientHomeView;

/**
 * Builds the patient home page presenter (its constructor is package-private).
 */
public final class PatientHomePagePresenter_Factory {
    private PatientHomePagePresenter_Factory() {
    }

    public static PatientHomePagePresenter create(PatientHomeModelContract model, PatientHomeView view) {
        return new PatientHomePagePresenter(model, view);
    }
}
