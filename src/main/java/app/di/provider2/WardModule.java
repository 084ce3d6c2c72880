/*
 * Provides the ward-selection pieces: an empty WardQuery, empty mutable lists of branch hospitals
 * and wards, and a SelectWardAdapter over each kind of list. Every method returns a new object on
 * each call. Both adapter methods use the dialog view as the adapter's Context.
 */
package app.di.provider2;

import android.content.Context;

import contract.SelectWardDialogModule;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonBranchHospEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonWardEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardQuery;
import com.drarodor.mobilenurse_library.custom.adapter.common.SelectWardAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class WardModule {

    @ActivityScope
    static WardQuery provideWardQuery() {
        // Returned with every field left at its default.
        WardQuery wardQuery = new WardQuery();

        return wardQuery;
    }

    @ActivityScope
    static List<CommonBranchHospEntity> provideBranchHospList() {
        List<CommonBranchHospEntity> commonBranchHospList = new ArrayList<>();

        return commonBranchHospList;
    }

    @ActivityScope
    static SelectWardAdapter<CommonBranchHospEntity> provideBranchHospWardAdapter(SelectWardDialogModule selectWardDialogModule, List<CommonBranchHospEntity> commonBranchHospList ) {

        // The cast requires the SelectWardDialogModule implementation to be a Context, such as an
        // Activity; otherwise ClassCastException is thrown. provideWardAdapter below has the same
        // requirement.
        return new SelectWardAdapter<>((Context) selectWardDialogModule, commonBranchHospList);
    }

    @ActivityScope
    static List<CommonWardEntity> provideWardList() {
        List<CommonWardEntity> commonWardList = new ArrayList<>();

        return commonWardList;
    }

    @ActivityScope
    static SelectWardAdapter<CommonWardEntity> provideWardAdapter(SelectWardDialogModule selectWardDialogModule, List<CommonWardEntity> commonWardList) {

        return new SelectWardAdapter<>((Context) selectWardDialogModule, commonWardList);
    }
}
