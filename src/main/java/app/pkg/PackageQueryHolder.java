/*
 * Lazily creates one shared PackageQuery on the first request and returns that same object
 * afterwards. Creation is synchronized on the single holder instance.
 */
package app.pkg;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PackageQueryHolder {

  @Nullable
  private PackageQuery query = null;

  @NonNull
  private static PackageQueryHolder instance = new PackageQueryHolder();

  @NonNull
  public static PackageQuery from(@NonNull Context context) {
    return instance.getQuery(context);
  }

  @NonNull
  public final synchronized PackageQuery getQuery(@NonNull Context context) {
    if (this.query == null) {
      Context appContext;
      // The application context is preferred, and the given context is used only when it is null.
      // Later calls reuse the first query and ignore their own context.
      if (context.getApplicationContext() != null) {
        appContext = context.getApplicationContext();
      } else {
        appContext = context;
      }

      this.query = new PackageQuery(appContext);
    }

    return this.query;
  }
}
