package animation;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import animation.b_2;
import u.a_2;

/**
 * Holds one fixed value and always returns it, whatever keyframe data is passed in.
 */
public class KeyframeAnimation<T> {
  private final b_2<T> keyframeProvider = new b_2<>();
  @Nullable
  protected T value;
  @Nullable
  private a_2<?, ?> animation;

  public KeyframeAnimation(@Nullable T value) {
    this.value = value;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable a_2<?, ?> animation) {
    this.animation = animation;
  }

  @Nullable
  public T getValue(b_2<T> keyframeProvider) {
    return value;
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T computeValue(float linearKeyframeProgress, float interpolatedKeyframeProgress, T startValue, T endValue,
                              float startProgress, float endProgress, float progress) {
    // Packs the progress data into the shared provider and passes that provider to getValue.
    return getValue(keyframeProvider.a(linearKeyframeProgress, interpolatedKeyframeProgress, startValue, endValue, startProgress,
            endProgress, progress));
  }
}
