/*
 * Shows a caller-built Dialog through a DialogFragment, so the fragment manager handles its
 * lifetime, and passes cancellation on to an optional listener. newInstance stores the dialog,
 * onCreateDialog hands it back, and onCancel relays the event to the stored listener.
 */
package ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.Preconditions2;

//对话框类
public class ManagedDialogFragment extends DialogFragment {
    private Dialog dialog;
    private DialogInterface.OnCancelListener cancelListener;

    @Nullable
    private Dialog defaultDialog;

    public ManagedDialogFragment() {
    }

    @NonNull
    public static ManagedDialogFragment newInstance(@NonNull Dialog dialog, @Nullable DialogInterface.OnCancelListener cancelListener) {
        ManagedDialogFragment fragment = new ManagedDialogFragment();
        Dialog checkedDialog = Preconditions2.requireNonNullWithMessage(dialog, "Cannot display null dialog");
        // Removes listeners already on the dialog, leaving cancel and dismiss handling to the
        // fragment and its stored cancelListener.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        fragment.dialog = checkedDialog;
        if (cancelListener != null) {
            fragment.cancelListener = cancelListener;
        }

        return fragment;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog result = this.dialog;
        // The field is empty when the fragment was made through the no-argument constructor, as
        // when the system recreates it. The fragment then stops showing a dialog and returns a
        // lazily built empty AlertDialog, so this method still returns a non-null Dialog.
        if (this.dialog == null) {
            this.setShowsDialog(false);
            if (this.defaultDialog == null) {
                this.defaultDialog = (new AlertDialog.Builder(Preconditions2.requireNonNull(this.getActivity()))).create();
            }

            result = this.defaultDialog;
        }

        return result;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }
}
