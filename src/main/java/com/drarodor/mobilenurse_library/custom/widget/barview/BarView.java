/*
 * A bare View subclass that adds nothing beyond the context constructor.
 */
package com.drarodor.mobilenurse_library.custom.widget.barview;

import android.content.Context;
import android.view.View;

public class BarView extends View {
    public BarView(Context context) {
        super(context);
    }


}
