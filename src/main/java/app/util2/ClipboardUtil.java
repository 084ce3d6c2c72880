/*
 * Copies text to the system clipboard as one plain-text clip, getting the clipboard service from
 * the application context so callers need no context of their own.
 */
package app.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.drarodor.framework.common.base.BaseApplication;

public class ClipboardUtil {

    public static void copyToClipboard(String text) {
        // Text that StringUtils.isEmpty rejects leaves the clipboard unchanged.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("qrcodeUrl", text);
        cm.setPrimaryClip(clipData);
    }
}
