/*
 * An AppCompatEditText that adds nothing of its own and passes the context and XML attributes
 * straight to its superclass.
 */
package com.drarodor.framework.common.ui.View;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomerEditText extends AppCompatEditText{

    public CustomerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
