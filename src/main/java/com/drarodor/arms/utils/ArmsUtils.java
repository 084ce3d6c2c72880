package com.drarodor.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.drarodor.arms.base.App;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.AppManager;

/**
 * Resource look-ups, the AppComponent of the app, and starting activities.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static String getString(Context context, int stringId) {
        return context.getResources().getString(stringId);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * The dimension in whole pixels.
     */
    public static int getDimens(Context context, int dimenId) {
        return (int) context.getResources().getDimension(dimenId);
    }

    public static Drawable getDrawablebyResource(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    /**
     * The AppComponent that the app created at start-up; the application must implement {@link App}.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Preconditions.checkState(context.getApplicationContext() instanceof App, "%s must be implements %s",
                context.getApplicationContext().getClass().getName(), App.class.getName());
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /**
     * Starts the activity from the activity in front, or as a new task when none is open.
     */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /**
     * Shows the text in a short snackbar on the activity in front.
     */
    public static void snackbarText(String text) {
        AppManager.getAppManager().showSnackbar(text, false);
    }
}
