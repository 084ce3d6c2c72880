/*
 * A single shared OnFailureListener that logs each module-install request failure, with its stack
 * trace, under the tag OptionalModuleUtils.
 */
package app.task;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class OptionalModuleFailureLogger implements OnFailureListener {
  public static final OptionalModuleFailureLogger instance = new OptionalModuleFailureLogger();

  private OptionalModuleFailureLogger() {}

  @Override
  public final void onFailure(Exception e) {
    Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
  }
}
