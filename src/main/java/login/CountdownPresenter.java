/*
 * Relays a ResendCountdownController's ticks to an ErrorView: start() builds a controller that
 * reports to this presenter, each tick shows as e.g. "42s" on the code button, and finishing
 * closes the dialog.
 */
package login;

import app.mvp.view.ErrorView;
import app.sms.ResendCountdownController;

public class CountdownPresenter implements CountdownView {
    ResendCountdownController controller;

    private ErrorView view;

    public CountdownPresenter(ErrorView view) {
        this.view = view;
    }

    @Override
    public void updateSeconds(int seconds) {
        if (view == null) return;
        view.setCodeButtonText(seconds + "s");
    }

    @Override
    public void onFinish() {
        if (view == null) return;
        view.closeDialog();
    }

    @Override
    public void cancel() {
        // The view is nulled first so any later tick or finish call does nothing.
        view = null;
        if (controller != null) {
            controller.onDestroy();
        }
    }

    @Override
    public void start() {
        controller = new ResendCountdownController(this);
        controller.toggleCountdown();

    }
}
