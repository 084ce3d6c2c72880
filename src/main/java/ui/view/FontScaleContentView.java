/*
 * Font-scale view that also hands out its root content View.
 */
package ui.view;

import android.view.View;

public interface FontScaleContentView extends FontScaleView {
    View getContentView();
}
