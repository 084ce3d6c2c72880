/*
 * Stores a Feature array given at construction and returns that same array reference from a(),
 * without copying it.
 */
package app.task;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.f_2;

/** Wrapper of an array of {@link Feature}. */
public final class FeaturesHolder implements f_2 {
  public final Feature[] features;

  public FeaturesHolder(Feature[] features) {
    this.features = features;
  }

  @Override
  public final Feature[] a() {
    Feature[] features = this.features;
    return features;
  }
}
