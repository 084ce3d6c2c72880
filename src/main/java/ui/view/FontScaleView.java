/*
 * BaseView extended with a setter that takes a float font scale.
 */
package ui.view;

import com.drarodor.framework.common.base.BaseView;

public interface FontScaleView extends BaseView {
    void setFontScale(float fontScale);
}
