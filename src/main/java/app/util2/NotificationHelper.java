/*
 * Collects a notification's title, texts, time, style and tap intent on one builder, along with a
 * sound and vibration bitmask, then posts it under an id the caller chooses. On Android 8 and
 * later the channel is created on first use.
 */
package app.util2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Builds one status-bar notification from the chained with... calls and posts it with show(id) on the app's
 * "messages" channel.
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "messages";

    private final Context context;
    private final NotificationCompat.Builder builder;
    /**
     * This bitmask of default sound, vibration and lights is applied only in show, so it can be
     * changed at any point before posting. withDefaults sets every bit again and undoes any
     * earlier without... calls.
     */
    private int defaults = NotificationCompat.DEFAULT_ALL;

    public NotificationHelper(Context context) {
        // Only the application context is kept, so the helper holds no activity.
        this.context = context.getApplicationContext();
        // The app's icon is used as the small icon, with a system chat icon as the fallback when
        // the app has none. Auto-cancel removes the notification when it is tapped.
        builder = new NotificationCompat.Builder(this.context, CHANNEL_ID)
                .setSmallIcon(this.context.getApplicationInfo().icon != 0 ? this.context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setAutoCancel(true);
    }

    public NotificationHelper withDefaults() {
        defaults = NotificationCompat.DEFAULT_ALL;
        return this;
    }

    public NotificationHelper withoutSound() {
        // Clears only the sound bit and leaves vibration and lights as they were.
        defaults &= ~NotificationCompat.DEFAULT_SOUND;
        return this;
    }

    public NotificationHelper withoutVibrate() {
        defaults &= ~NotificationCompat.DEFAULT_VIBRATE;
        return this;
    }

    public NotificationHelper withWhen(long when) {
        builder.setWhen(when);
        return this;
    }

    public NotificationHelper withContentTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationHelper withContentText(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public NotificationHelper withTicker(CharSequence ticker) {
        builder.setTicker(ticker);
        return this;
    }

    public NotificationHelper withCategory(String category) {
        builder.setCategory(category);
        return this;
    }

    public NotificationHelper withContentIntent(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** The expanded style: the whole text under the title. */
    public NotificationHelper showBigText(CharSequence text, CharSequence title) {
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text).setBigContentTitle(title));
        return this;
    }

    public void show(int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        // On Android 8 and later a notification needs its channel to exist. The channel is created
        // once, and later calls find it and skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Posting again with the same id replaces the notification already shown.
        manager.notify(id, builder.setDefaults(defaults).build());
    }
}
