/*
 * A radio button that a second tap unchecks: toggle flips the checked state instead of only
 * checking it. When that leaves it unchecked inside a RadioGroup, the group's selection is cleared
 * too.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

public class SingleClickRadioButton extends AppCompatRadioButton {

    @Override
    public void toggle() {
        setChecked(!isChecked());
        if(!isChecked() && getParent() instanceof RadioGroup){
            ((RadioGroup)getParent()).clearCheck();
        }
    }

    protected SingleClickRadioButton() {
        super(null);
    }

    public SingleClickRadioButton(Context context) {
        super(context);
    }

    public SingleClickRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
