/*
 * Supplies the transfusion bindings: an empty list of styles, and a BloodTransfusionNodeAdapter
 * over a style list for a BloodTransfusionView2.
 */
package app.di.blood;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionStyle;
import com.drarodor.mobilenurse_library.custom.adapter.blood.BloodTransfusionNodeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.blood.mvp.BloodTransfusionView2;

public abstract class TransfusionModule {
    @ActivityScope
    static BloodTransfusionNodeAdapter provideTransfusionAdapter(BloodTransfusionView2 context,List<BloodTransfusionStyle> styles){
        // Unlike the bag adapters, this one takes no third argument; the view must be an Activity
        // or the cast throws ClassCastException.
        return new BloodTransfusionNodeAdapter((Activity)context,styles);
    }

    @ActivityScope
    static List<BloodTransfusionStyle> provideTransfusionStyles(){
        return new ArrayList<>();
    }
}
