/*
 * Holds the provision methods for the health education screen: two empty ArrayLists and two
 * adapters, each adapter built from the host view's activity and a list.
 */
package di.nursing;

import androidx.fragment.app.Fragment;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;

import java.util.ArrayList;
import java.util.List;

import zallenix.HealthEduView;
import nursing.careplan.ui.HealthEduAdapter;
import nursing.careplan.ui.IntentionAssessAdapter;

public abstract class HealthEduModule {
    @FragmentScope
    static List<HealthEduMode.HealthEduItem> provideHealthEduItems(){
        return new ArrayList<>();
    }
    @FragmentScope
    static List<HealthEduMode.IntentionAssessItem> provideIntentionAssessItems(){
        return new ArrayList<>();
    }
    @FragmentScope
    static HealthEduAdapter provideHealthEduAdapter(HealthEduView mFrgView, List<HealthEduMode.HealthEduItem> list) {
        // The host must be a Fragment or the cast throws ClassCastException; getActivity() returns
        // null when the fragment is not attached, and that null goes straight to the adapter.
        return new HealthEduAdapter(((Fragment) mFrgView).getActivity(), list);
    }
    @FragmentScope
    static IntentionAssessAdapter provideIntentionAssessAdapter(HealthEduView mFrgView, List<HealthEduMode.IntentionAssessItem> list) {
        // Same cast and getActivity() rule as the health education adapter, but this adapter is
        // paired with the IntentionAssessItem list.
        return new IntentionAssessAdapter(((Fragment) mFrgView).getActivity(), list);
    }
}
