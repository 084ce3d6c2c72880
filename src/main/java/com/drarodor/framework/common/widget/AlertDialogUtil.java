/*
 * Every builder method creates an androidx AlertDialog and most show it before returning it, so
 * callers can keep it to dismiss later. The many one-button names all end in the same showAlert
 * call and differ only in name; the two-button names end in showTwoButtonDialog. createDialog is
 * the only method that returns a dialog without showing it, and showCustomDialog is the only one
 * that takes a layout instead of a message.
 */
package com.drarodor.framework.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's message and confirm dialogs. In the two-button forms the first text and listener
 * belong to the positive button, the second to the negative one; a null listener just closes the
 * dialog.
 */
public class AlertDialogUtil {

    /**
     * Button labels: "OK" and "Cancel".
     */
    private static final String OK = "确定";
    private static final String CANCEL = "取消";

    /** One-button message; the listener runs when it is confirmed. */
    public static AlertDialog showAlert(Context context, String message, DialogInterface.OnClickListener listener) {
        // The short form always makes the dialog cancelable with back or an outside tap.
        return showAlert(context, message, true, listener);
    }

    public static AlertDialog showAlert(Context context, String message, boolean cancelable, DialogInterface.OnClickListener listener) {
        // With a null listener the positive button still closes the dialog, since AlertDialog
        // dismisses on any button click.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(OK, listener)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * This and the following one-button names down to showConfirm behave exactly like showAlert
     * with cancelable true.
     */
    public static AlertDialog show(Context context, String message, DialogInterface.OnClickListener listener) {
        return showAlert(context, message, listener);
    }

    public static AlertDialog showTip(Context context, String message, DialogInterface.OnClickListener listener) {
        return showAlert(context, message, listener);
    }

    public static AlertDialog showTipDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        return showAlert(context, message, listener);
    }

    public static AlertDialog showAlertDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        return showAlert(context, message, listener);
    }

    public static AlertDialog showMessage(Context context, String message, DialogInterface.OnClickListener listener) {
        return showAlert(context, message, listener);
    }

    public static AlertDialog showMessageDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        return showAlert(context, message, listener);
    }

    public static AlertDialog showConfirm(Context context, String message, DialogInterface.OnClickListener listener) {
        return showAlert(context, message, listener);
    }

    /** One positive button that only closes; callers may replace its click handling. */
    public static AlertDialog showConfirmDialog(Context context, String message, boolean cancelable) {
        // No listener is set; cancelable is passed through as given.
        return showAlert(context, message, cancelable, null);
    }

    public static AlertDialog showConfirmDialog(Context context, String message, String positiveText, String negativeText,
                                                DialogInterface.OnClickListener positiveListener,
                                                DialogInterface.OnClickListener negativeListener) {
        // Same as showTwoButtonDialog with cancelable fixed to true.
        return showTwoButtonDialog(context, message, positiveText, negativeText, positiveListener, negativeListener, true);
    }

    public static AlertDialog showDialog(Context context, String message, String positiveText, String negativeText,
                                         DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener) {
        // Same call as showConfirmDialog with texts; both default cancelable to true.
        return showTwoButtonDialog(context, message, positiveText, negativeText, positiveListener, negativeListener, true);
    }

    public static AlertDialog showDialog(Context context, String message, String positiveText, String negativeText,
                                         DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        return showTwoButtonDialog(context, message, positiveText, negativeText, positiveListener, negativeListener, cancelable);
    }

    public static AlertDialog showTwoButtonDialog(Context context, String message, String positiveText, String negativeText,
                                                  DialogInterface.OnClickListener positiveListener,
                                                  DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        // Positive text and listener come first, negative second, matching the builder calls
        // below.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .create();
        dialog.show();
        return dialog;
    }

    /** Built but not shown; the caller shows it. */
    public static AlertDialog createDialog(Context context, String title, String message, String positiveText,
                                           DialogInterface.OnClickListener positiveListener,
                                           DialogInterface.OnClickListener negativeListener) {
        // Only the positive label is chosen by the caller; the negative label is always the Cancel
        // text.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(CANCEL, negativeListener)
                .create();
    }

    /** Wires the views of a custom dialog's layout; the dialog is handed on so a button can close it. */
    public interface ContentBinder {
        void bind(View contentView, Dialog dialog);
    }

    /** A dialog showing the layout, its views wired by the binder. */
    public static AlertDialog showCustomDialog(int layoutId, Context context, ContentBinder binder) {
        // Inflated with no parent, so layout params on the layout's root element are not applied.
        View content = LayoutInflater.from(context).inflate(layoutId, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(content).create();
        // The binder runs before show(), so listeners are in place before the user can touch
        // anything; binder must not be null.
        binder.bind(content, dialog);
        dialog.show();
        return dialog;
    }
}
