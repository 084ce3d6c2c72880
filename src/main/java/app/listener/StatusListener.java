/*
 * Receives status changes as a possibly null IndicatorStatus together with a message.
 */
package app.listener;

import androidx.annotation.Nullable;

import com.drarodor.framework.common.enums.IndicatorStatus;

public interface StatusListener {

    void onStatusChanged(@Nullable IndicatorStatus status, String msg);
}
