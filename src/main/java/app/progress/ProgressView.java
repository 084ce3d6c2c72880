/*
 * Contract for a progress display that can be shown, updated, hidden and dismissed.
 */
package app.progress;

public interface ProgressView {
    public void show();

    public void setProgress(float progress);

    public void hide();

    public void dismiss();
}
