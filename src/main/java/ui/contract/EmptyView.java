/*
 * Marker type that adds nothing to ActionListener.
 */
package ui.contract;

import com.drarodor.framework.common.base.ActionListener;

public interface EmptyView extends ActionListener {
}
