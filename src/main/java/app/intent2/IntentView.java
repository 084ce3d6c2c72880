/*
 * View contract that lets a presenter read the launching Intent.
 */
package app.intent2;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

public interface IntentView extends BaseView {
    Intent getIntent();
}
