/*
 * Static providers for the ICM record screen: a new empty TourRecordViewItem list, and an
 * ICMRecordAdapter built over the view and a list.
 */
package icm;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.ICMRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import icm.factory.IcmViewContract;

public abstract class ICMRecordModule {
    @ActivityScope
    static List<TourRecordViewItem> provideTourRecordList(){
        return new ArrayList<>();
    }

    @ActivityScope
    static ICMRecordAdapter provideICMRecordAdapter(IcmViewContract view, List<TourRecordViewItem> itemList){
        // The view must be a Context or the cast throws. The third argument is the constant 1 for
        // every adapter made here.
        return new ICMRecordAdapter((Context) view, itemList, 1);
    }
}
