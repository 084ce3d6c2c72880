package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBloodListPresenter_MembersInjector implements MembersInjector<PatientBloodListPresenter> {
    public PatientBloodListPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(PatientBloodListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
