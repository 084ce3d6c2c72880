/*
 * An EditText that blocks the text context menu, the selection toolbar, the cursor and selection
 * handles, and input suggestions. The constructor switches off long-click and selectability. It
 * installs an action-mode callback that refuses to start, and a touch listener. On every
 * finger-down, the listener uses reflection to turn off the framework Editor's insertion and
 * selection controllers. Touch events still reach the normal EditText handling, so focusing and
 * typing keep working.
 */
package com.drarodor.framework.common.ui.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

public class NoneMenuEditText extends AppCompatEditText {


    public NoneMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs the setup once, from the XML constructor, which is the only constructor this class
        // offers.
        configureNoMenu();
    }


    /**
     * Returns true for every menu item id without calling super, so cut, copy, paste and
     * select-all report as handled but never run.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        // 屏蔽所有操作
        return true;
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // 不显示输入建议
        return false;
    }


    /**
     * Reads TextView's private mEditor field by reflection and sets its insertion and selection
     * controller flags to false. Any failure, such as a missing field or refused access, is caught
     * and only printed, so the view still works with the handles left on.
     */
    private void disableEditorControllers() {
        try {
            Field fieldEditor = TextView.class.getDeclaredField("mEditor");
            fieldEditor.setAccessible(true);
            Object editor = fieldEditor.get(this);
            Class<?> clazzEditor = Class.forName("android.widget.Editor");

            Field fieldShowController = clazzEditor.getDeclaredField("mInsertionControllerEnabled");
            fieldShowController.setAccessible(true);
            fieldShowController.set(editor, false);

            fieldShowController = clazzEditor.getDeclaredField("mSelectionControllerEnabled");
            fieldShowController.setAccessible(true);
            fieldShowController.set(editor, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void configureNoMenu() {
        setLongClickable(false);
        setTextIsSelectable(false);
        // 也可以单独屏蔽复制、剪切等操作
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }

            // Returning false from onCreateActionMode aborts the action mode, so no cut/copy
            // toolbar is ever shown; the other callbacks then have nothing to act on.
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });

        // The listener runs before the view's own touch handling. Returning false lets the
        // EditText still process the event.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 禁用ActionMode启动
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Repeated on each press rather than done once, so the controller flags are
                    // reset to false before every gesture the view handles.
                    disableEditorControllers();
                }
                // 返回false，不拦截触摸事件
                return false;
            }
        });
    }


}
