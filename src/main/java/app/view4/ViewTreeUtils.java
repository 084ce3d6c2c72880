/*
 * Collects, level by level, every descendant of a ViewGroup that has an id assigned.
 */
package app.view4;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ViewTreeUtils {

    /**
     * A null or non-ViewGroup argument gives an empty list, and the root is never included. With
     * root → [A (id), B (group, no id) → C (id)], the result is [A, C]. Children keep index order
     * within each level.
     */
    public static List<View> findIdentifiedViews(View tree) {
        List<View> identifiedViews = new ArrayList<>();
        if (tree != null && tree instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) tree;
            LinkedList<ViewGroup> linkedList = new LinkedList<>();
            linkedList.add(parentView);
            while (!linkedList.isEmpty()) {
                ViewGroup currentParentView = linkedList.removeFirst();
                for (int i = 0; i < currentParentView.getChildCount(); i++) {
                    View child = currentParentView.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        // Groups are queued even without an id so their own children are still
                        // searched.
                        linkedList.addLast((ViewGroup) currentParentView.getChildAt(i));
                    }
                    if (child.getId() != View.NO_ID) {
                        identifiedViews.add(child);
                    }
                }
            }
        }
        return identifiedViews;
    }
}
