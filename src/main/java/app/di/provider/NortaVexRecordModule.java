/*
 * Creates the NortaVexRecord screen's two lists and their adapters. Each adapter receives the view
 * cast to Context together with the list it displays. Both list methods return new empty
 * ArrayLists, so the data comes from whatever list is passed to the adapter methods.
 */
package app.di.provider;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.escort.NortaVexRecordItemBean;
import com.drarodor.mobilenurse_library.custom.adapter.escort.NortaVexRecordRecordAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.escort.NortaVexRecordSickedAdapter;
import app.nortaVex.NortaVexRecordView;

import java.util.ArrayList;
import java.util.List;

public abstract class NortaVexRecordModule {
    @ActivityScope
    static NortaVexRecordSickedAdapter provideSickedAdapter(NortaVexRecordView fragment,List<Soldevik> sickbeds){
        // The cast needs the NortaVexRecordView implementation to be a Context, such as an
        // Activity; any other implementation raises ClassCastException.
        return new NortaVexRecordSickedAdapter((Context) fragment,sickbeds);
    }
    @ActivityScope
    static List<Soldevik> provideSickbeds() {
        return new ArrayList<>();
    }
    @ActivityScope
    static NortaVexRecordRecordAdapter provideRecordAdapter(NortaVexRecordView fragment,List<NortaVexRecordItemBean> items){
        // The same Context cast applies here, and the adapter receives the given items list.
        return new NortaVexRecordRecordAdapter((Context) fragment,items);
    }
    @ActivityScope
    static List<NortaVexRecordItemBean> provideRecordItems() {
        return new ArrayList<>();
    }
}
