package ui.view2;

import com.drarodor.framework.common.base.BaseView;

/**
 * <pre>
 *     desc   : page view
 * </pre>
 */
public interface PageView extends BaseView {
}
