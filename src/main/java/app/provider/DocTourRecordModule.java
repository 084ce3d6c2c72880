/*
 * Module methods for the doctor tour record screen: two empty lists and a TourRecordAdapter bound
 * to a QuaneNiaView.
 */
package app.provider;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import app.quanenia.QuaneNiaView;

import java.util.ArrayList;
import java.util.List;

public abstract class DocTourRecordModule {
    @ActivityScope
    static List<TourRecordViewItem> provideTourRecordList()
    {
        return new ArrayList<TourRecordViewItem>();
    }

    @ActivityScope
    static List<VelteZaTypeBean> provideVelteZaTypeList()
    {
        return new ArrayList<VelteZaTypeBean>();
    }

    @ActivityScope
    static TourRecordAdapter provideDocTourRecordAdapter(QuaneNiaView context, List<TourRecordViewItem> list)
    {
        // The view is cast to Context, so it must be one at runtime; this call passes a third
        // argument of 1, while TourRecordModule builds the same adapter type with the two-argument
        // constructor.
        return new TourRecordAdapter((Context) context, list, 1);
    }

}
