/*
 * Marker contract that adds nothing to ActionListener beyond a shared type name.
 */
package app.common.contract;

import com.drarodor.framework.common.base.ActionListener;

public interface CommonContract extends ActionListener {
}
