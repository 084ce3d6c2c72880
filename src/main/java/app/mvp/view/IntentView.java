/*
 * Contract for a view that exposes its intent and has a callback for when the intent is ready.
 */
package app.mvp.view;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseView;

public interface IntentView extends BaseView {

    Intent getIntent();

    void onIntentReady();

}
