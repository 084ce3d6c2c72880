/*
 * Binds the add screen's baby card, item list and save button onto the activity after the parent
 * binding has run, and sets them back to null on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.add;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV1;

public class NorneRelAddActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {

    private NorneRelAddActivity target;

    /**
     * Each lookup throws, naming the field, if the view is missing from the layout or has another
     * type. A layout change that drops one of these ids therefore fails at bind time rather than
     * later with a null field.
     */
    @UiThread
    public NorneRelAddActivity_ViewBinding(NorneRelAddActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mBabyCard = Utils.findRequiredViewAsType(source, R.id.bmbcv_norneRelAdd_babyCard,
                "field 'mBabyCard'", NorneRelBabyCardViewV1.class);
        target.mRv_styleList = Utils.findRequiredViewAsType(source, R.id.rv_norneRelAdd_styleList,
                "field 'mRv_styleList'", RecyclerView.class);
        target.mBtn_save = Utils.findRequiredViewAsType(source, R.id.btn_norneRelAdd_save, "field 'mBtn_save'",
                Button.class);
    }

    public void unbind() {
        NorneRelAddActivity target = this.target;
        // Clearing target first makes any later unbind throw. The three fields are set to null
        // before the parent unbind releases its own views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;


            target.mBabyCard = null;
            target.mRv_styleList = null;
            target.mBtn_save = null;


            super.unbind();
        }
    }
}
