package com.drarodor.framework.common.widget;

public class AutofitTextView extends android.widget.TextView {
    public AutofitTextView(android.content.Context c) { super(c); }
}
