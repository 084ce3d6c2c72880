/*
 * Supplies SelectWardAdapter<CommonBranchHospEntity> instances. get() pulls the dialog view and
 * the branch-hospital list from its two providers and passes them to
 * WardModule.provideBranchHospWardAdapter, which builds a new adapter on every call. The static
 * helpers let an adapter be made from providers or from plain values.
 */
package app.di.provider2;

import contract.SelectWardDialogModule;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonBranchHospEntity;
import com.drarodor.mobilenurse_library.custom.adapter.common.SelectWardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class BranchHospAdapterFactory implements Factory<SelectWardAdapter<CommonBranchHospEntity>> {
    private final Provider<SelectWardDialogModule> activityProvider;
    private final Provider<List<CommonBranchHospEntity>> branchHospListProvider;

    /**
     * The providers are only stored here; nothing is fetched until get() runs.
     */
    public BranchHospAdapterFactory(Provider<SelectWardDialogModule> activityProvider, Provider<List<CommonBranchHospEntity>> branchHospListProvider) {
        this.activityProvider = activityProvider;
        this.branchHospListProvider = branchHospListProvider;
    }

    @Override
    public SelectWardAdapter<CommonBranchHospEntity> get() {
        return provideBranchHospAdapter(activityProvider.get(), branchHospListProvider.get());
    }

    public static BranchHospAdapterFactory create(Provider<SelectWardDialogModule> activityProvider, Provider<List<CommonBranchHospEntity>> branchHospListProvider) {

        return new BranchHospAdapterFactory(activityProvider, branchHospListProvider);
    }

    /**
     * The module casts the dialog view to Context, so a SelectWardDialogModule that is not a
     * Context throws ClassCastException. A null adapter from the module throws
     * NullPointerException.
     */
    public static SelectWardAdapter<CommonBranchHospEntity> provideBranchHospAdapter(SelectWardDialogModule selectWardDialogModule, List<CommonBranchHospEntity> commonBranchHospList) {

        return Preconditions.checkNotNullFromProvides(WardModule.provideBranchHospWardAdapter(selectWardDialogModule, commonBranchHospList));
    }


}
