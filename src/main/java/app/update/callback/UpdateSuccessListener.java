/*
 * Callback that is handed the UpdateAppBean when an app update check succeeds.
 */
package app.update.callback;

import com.vector.update_app.UpdateAppBean;

public interface UpdateSuccessListener {

    void onSuccess(UpdateAppBean updateApp);
}
