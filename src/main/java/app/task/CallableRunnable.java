/*
 * Runs a Callable and completes a TaskCompletionSource with the outcome. The return value becomes
 * the task result, and an MlKitException passes through unchanged. Any other Exception is wrapped
 * in an MlKitException with code INTERNAL and the original as its cause.
 */
package app.task;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

/** The {@link Runnable} to run {@link Callable} tasks. */
public final class CallableRunnable implements Runnable {
  public final Callable<?> callable;
  public final TaskCompletionSource<?> listener;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void run() {
    Object result;
    try {
      result = callable.call();
    } catch (MlKitException e) {
      listener.setException(e);
      // Returning here keeps setResult from also running, since a TaskCompletionSource can be
      // completed only once.
      return;
    } catch (Exception e) {
      listener.setException(
          new MlKitException(
              "Internal error has occurred when executing ML Kit tasks",
                  MlKitException.INTERNAL, e));
      return;
    }
    ((TaskCompletionSource<Object>) listener).setResult(result);
  }

  public CallableRunnable(Callable<?> callable, TaskCompletionSource<?> listener) {
    this.callable = callable;
    this.listener = listener;
  }
}
