/*
 * Holds the static bodies of IView's default methods. Each one finds the view's activity in
 * activityOf. Messages become short toasts shown with that activity or the view's own context,
 * launching starts from that activity or falls back to ArmsUtils, and tones play through one
 * lazily created ToneGenerator shared by all views.
 */
package com.drarodor.arms.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.Preconditions;

/**
 * The default behaviour of {@link IView}: messages are shown as toasts on the view's screen, the
 * voices are short tones, launching starts from the view's activity and killMyself finishes it.
 */
public final class MvpViewHelper {

    /**
     * Length of each tone in milliseconds.
     */
    private static final int TONE_MILLIS = 150;

    /**
     * Created on the first tone and then reused; it is only touched inside the synchronized tone
     * method.
     */
    private static ToneGenerator toneGenerator;

    private MvpViewHelper() {
    }

    public static void showLoading(IView view) {
        // A view without its own loading indicator shows nothing.
    }

    public static void hideLoading(IView view) {
        // A view without its own loading indicator has nothing to hide.
    }

    public static void showMessage(IView view, @NonNull String message) {
        toast(view, message);
    }

    public static void showError(IView view, String message) {
        toast(view, message);
    }

    public static void showError(IView view, String title, String message) {
        // For example, title "Error" with message "Timeout" shows "Error\nTimeout"; an empty title
        // shows only the message, and if both are empty toast shows nothing.
        if (TextUtils.isEmpty(title)) {
            toast(view, message);
        } else if (TextUtils.isEmpty(message)) {
            toast(view, title);
        } else {
            toast(view, title + "\n" + message);
        }
    }

    public static void showErrorVoice(IView view) {
        tone(ToneGenerator.TONE_PROP_NACK);
    }

    public static void showSuccessVoice(IView view) {
        tone(ToneGenerator.TONE_PROP_ACK);
    }

    public static void launchActivity(IView view, @NonNull Intent intent) {
        // A null intent fails here, before any activity is looked up.
        Preconditions.checkNotNull(intent);
        Activity activity = activityOf(view);
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            // With no activity found, AppManager starts from the activity in front, or as a new
            // task.
            ArmsUtils.startActivity(intent);
        }
    }

    public static void killMyself(IView view) {
        Activity activity = activityOf(view);
        // A view with no activity, such as a detached fragment, finishes nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Checks are tried in order: the view as an activity, a fragment's host (null when detached),
     * then a view whose context is an activity; a view with any other context gets null.
     */
    private static Activity activityOf(IView view) {
        if (view instanceof Activity) {
            return (Activity) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        if (view instanceof View && ((View) view).getContext() instanceof Activity) {
            return (Activity) ((View) view).getContext();
        }
        return null;
    }

    private static void toast(IView view, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Context context = activityOf(view);
        // A View whose context is not an Activity still gets its toast, shown with its own
        // context.
        if (context == null && view instanceof View) {
            context = ((View) view).getContext();
        }
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    private static synchronized void tone(int tone) {
        try {
            if (toneGenerator == null) {
                // If the constructor throws, the field stays null, so the next tone tries to
                // create the generator again.
                toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            }
            toneGenerator.startTone(tone, TONE_MILLIS);
        } catch (RuntimeException e) {
            // No audio output is available on this device.
        }
    }
}
