// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Picks a picture with the system picker and hands it on as a file. */
public abstract class PickImageAction extends BaseAction {
    private static final int PICK_IMAGE = 1;
    private final boolean multiSelect;
    private final int requestBase;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect, int requestBase) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
        this.requestBase = requestBase;
    }

    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The kit's action opens its own album picker; this stub hands the choice to the system
        // chooser instead.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect);
        activity.startActivityForResult(Intent.createChooser(intent, null), makeRequestCode(PICK_IMAGE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                pick(data.getClipData().getItemAt(i).getUri(), i);
            }
        } else if (data.getData() != null) {
            pick(data.getData(), 0);
        }
    }

    private void pick(Uri uri, int n) {
        Activity activity = getActivity();
        if (activity == null || uri == null) {
            return;
        }
        // The picked bytes are copied unchanged under a .jpg name, whatever their format; the
        // kit's action scales the picture before onPicked.
        File file = new File(activity.getCacheDir(), "pick_" + requestBase + "_" + System.currentTimeMillis() + "_" + n + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return;
            }
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            return;
        }
        onPicked(file);
    }
}
