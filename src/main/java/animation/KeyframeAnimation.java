/*
 * Supplies a value for each animation frame. computeValue packs the frame data into one
 * LottieFrameInfo that is reused on every call and passes it to getValue. By default getValue
 * ignores that info and returns the stored value, so overriding getValue is how a frame-dependent
 * value is produced.
 */
package animation;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class KeyframeAnimation<T> {
  /**
   * The same info object is refilled on every computeValue call, so getValue should not keep a
   * reference to it after returning.
   */
  private final LottieFrameInfo<T> keyframeProvider = new LottieFrameInfo<>();
  @Nullable
  protected T value;
  @Nullable
  private BaseKeyframeAnimation<?, ?> animation;

  public KeyframeAnimation(@Nullable T value) {
    this.value = value;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
    this.animation = animation;
  }

  @Nullable
  public T getValue(LottieFrameInfo<T> keyframeProvider) {
    return value;
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T computeValue(float linearKeyframeProgress, float interpolatedKeyframeProgress, T startValue, T endValue,
                              float startProgress, float endProgress, float progress) {
    // set fills the reused info object and returns it, so it can be passed straight to getValue.
    return getValue(keyframeProvider.set(linearKeyframeProgress, interpolatedKeyframeProgress, startValue, endValue, startProgress,
            endProgress, progress));
  }
}
