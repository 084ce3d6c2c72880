package com.drarodor.ysz.patient.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The memo page's and the science article's rich text editor: the library editor that can redraw what
 * it holds (after an image is put in) and set the tag of the block at the cursor.
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads the editor's current content again, so it is drawn anew. */
    public void refreshEditor() {
        setHtml(getHtml());
    }

    /** Makes the block at the cursor a block of the tag ("p", "h1", ...). */
    public void setEditorTag(String tag) {
        exec("javascript:document.execCommand('formatBlock', false, '<" + tag + ">');");
    }
}
