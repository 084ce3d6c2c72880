/*
 * Creates the item adapter and its empty backing list for the vital-signs fragment view.
 */
package app.inject.vitalsigns;

import androidx.fragment.app.Fragment;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.VitalSignsItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.helper.EventCenter;
import app.vital_signs.VitalSignsView;

public abstract class FragmentVitalSignsModule {

    @FragmentScope
    static VitalSignsItemAdapter provideVitalSignsItemAdapter(VitalSignsView fragment, List<VitalSignsViewItem> data) {
        // The view is cast to Fragment and its getContext() supplies the context, which is null if
        // the fragment is not attached; the third argument is what EventCenter.put returns for the
        // fragment's toString() and the show_nursing_measures_dialog string.
        return new VitalSignsItemAdapter(((Fragment) fragment).getContext(), data, EventCenter.put(fragment.toString(), "show_nursing_measures_dialog"));
    }

    @FragmentScope
    static List<VitalSignsViewItem> provideFragmentVitalSignsViewItemList() {
        return new ArrayList<>();
    }
}
