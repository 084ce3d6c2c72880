package views;

import com.drarodor.framework.common.base.BaseView;

/**
 * The CA sign-check page as ShanghaiCaCheckPI drives it: the state icon, the bottom button
 * (label, shown, enabled) and closing the page.
 */
public interface CaCheckView extends BaseView {

    void showDenyIcon();

    void showPermissionIcon();

    void closePage();

    void setButtonText(String text);

    void setButtonVisible(boolean flag);

    void setBottomButtonEnabled(boolean enabled);
}
