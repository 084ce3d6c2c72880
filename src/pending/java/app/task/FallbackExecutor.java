/*
 * An Executor that passes each runnable to a delegate. If the delegate throws a RuntimeException
 * while scheduling, it either calls the fallback or sets the exception on the
 * TaskCompletionSource, as fallbackCondition decides.
 */
package app.task;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/** Provides an execution with steps to execute when there is an error scheduling a runnable. */
public final class FallbackExecutor implements Executor {
  public final Executor delegate;
  public final FallbackCondition fallbackCondition;
  public final Fallback fallback;
  public final TaskCompletionSource<?> errorHandler;

  @Override
  public final void execute(final Runnable runnable) {
    Executor delegate = this.delegate;
    FallbackCondition fallbackCondition = this.fallbackCondition;
    Fallback fallback = this.fallback;
    TaskCompletionSource<?> errorHandler = this.errorHandler;
    try {
      delegate.execute(runnable);
    } catch (RuntimeException exception) {
      if (fallbackCondition.shouldFallback()) {
        fallback.call();
      } else {
        errorHandler.setException(exception);
      }
      // Rethrown in both branches, so the caller of execute still sees the scheduling failure
      // after the fallback or error handler has run.
      throw exception;
    }
  }

  public FallbackExecutor(
      Executor delegate,
      FallbackCondition fallbackCondition,
      Fallback fallback,
      TaskCompletionSource<?> errorHandler) {
    this.delegate = delegate;
    this.fallbackCondition = fallbackCondition;
    this.fallback = fallback;
    this.errorHandler = errorHandler;
  }
}
