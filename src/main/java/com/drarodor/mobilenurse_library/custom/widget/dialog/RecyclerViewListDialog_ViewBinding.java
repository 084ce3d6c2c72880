/*
 * Adds the list dialog's three view fields on top of the base dialog bindings, and removes them on
 * unbind.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import com.drarodor.mobilenurse_library.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;


public class RecyclerViewListDialog_ViewBinding extends BaseDialog_ViewBinding {
    private RecyclerViewListDialog target;

    @UiThread
    public RecyclerViewListDialog_ViewBinding(RecyclerViewListDialog target, View source) {
        // The base binding runs first, so the inherited view fields are filled before this class's
        // fields.
        super(target, source);
        this.target = target;

        // Each lookup throws if the view is missing or has the wrong type.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_listDialog_content, "field 'mListView'", RecyclerView.class);
        target.mImg_scan = Utils.findRequiredViewAsType(source, R.id.img_listDialog_scan, "field 'mImg_scan'", ImageView.class);
        target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_listDialog_message, "field 'mTv_message'", TextView.class);
    }

    @Override
    public void unbind() {
        RecyclerViewListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mImg_scan = null;
        target.mTv_message = null;
        // This class's fields are cleared first, and then the base class clears the inherited
        // ones.
        super.unbind();
    }
}
