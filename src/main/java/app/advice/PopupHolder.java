/*
 * Lazily created shared holder for a popup window and its text view; reset clears both and drops
 * the instance, so the next getInstance builds a fresh one.
 */
package app.advice;

import android.widget.PopupWindow;
import android.widget.TextView;

public class PopupHolder {
	private PopupWindow popupWindow;
	TextView textView;
	private static PopupHolder instance;

	public static PopupHolder getInstance() {
		if (instance == null) {
			instance = new PopupHolder();
		}
		return instance;
	}

	public void reset() {
		this.popupWindow = null;
		this.textView = null;
		instance = null;
	}
}
