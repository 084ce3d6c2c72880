package app.task;

import java.util.concurrent.ThreadFactory;

/** Wraps a thread factory so that each scheduled {@link Runnable} runs through {@link BitmapUtils#runSafely}. */
public final class ThreadFactoryWrapper implements ThreadFactory {
  public final ThreadFactory delegate;

  @Override
  public final Thread newThread(Runnable runnable) {
    // Each runnable is wrapped before the delegate builds the thread, so every thread this factory
    // creates runs through BitmapUtils.runSafely.
    return delegate.newThread(() -> BitmapUtils.runSafely(runnable));
  }

  public ThreadFactoryWrapper(ThreadFactory delegate) {
    this.delegate = delegate;
  }
}
