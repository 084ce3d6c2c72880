/*
 * Builds and shows a bottom option popup whose entries depend on a bitmask of take-photo, album
 * and scan-document flags, and routes a tapped entry to a view action. The popup is created lazily
 * on the first show() call and reused afterwards. Cancelable, the dismiss listener and the
 * callback are read only at that moment, so they must be set before the first show().
 */
package app.photo;

import android.content.Context;
import android.content.res.Resources;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.widget.OptionPopup;

import java.util.ArrayList;
import java.util.List;

import app.follow.PhotoPickerView;
import callbacks.ObjectClickListener;

public class PhotoPickerPresenter {
    /**
     * Flags are distinct bits combined with |. For example, TAKE_PHOTO_FLAG | SCAN_DOC_FLAG is
     * 0x000A and yields the take-photo and scan-document entries, in that order.
     */
    public static int TAKE_PHOTO_FLAG = 0x0002;
    public static int PICK_ALBUM_FLAG = 0x0004;
    public static int SCAN_DOC_FLAG  = 0x0008;

    private PhotoPickerView view;
    private Context context;
    private int options;
    private ObjectClickListener callback;
    private boolean cancelable = true;

    private OptionPopup.DismissListener dismissListener;
    private OptionPopup dialog;

    public PhotoPickerPresenter(Context context, PhotoPickerView view, int options) {
        this.context = context;
        this.view = view;
        this.options = options;
    }

    private void showMenu() {
        dialog = new OptionPopup(context);
        dialog.setFocusable(cancelable);
        final Resources res = context.getResources();
        dialog.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        dialog.setCompact();
        final List<String> labels = new ArrayList<String>();
        if ((options & TAKE_PHOTO_FLAG) == TAKE_PHOTO_FLAG) {
            labels.add("拍照");
        }
        if ((options & PICK_ALBUM_FLAG) == PICK_ALBUM_FLAG) {
            labels.add("从相册选择");
        }
        if ((options & SCAN_DOC_FLAG) == SCAN_DOC_FLAG) {
            labels.add("扫描文稿");
        }
        // With no flag set, the method returns here and leaves a popup with no options and no
        // click listener.
        if (labels.size() == 0) return;

        dialog.setOptions(labels.toArray(new String[0]));
        // Three colors cover the largest number of entries the three flags can add.
        dialog.setOptionColors(new int[]{res.getColor(R.color.commonColorPrimary), res.getColor(R.color.commonColorPrimary), res.getColor(R.color.commonColorPrimary)});
        dialog.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                String label = "";
                // index refers to the filtered labels list, not to the flag order, so the chosen
                // action is found by its label; an out-of-range index matches nothing but still
                // dismisses the popup.
                if (index < labels.size()) {
                    label = labels.get(index);
                }
                if ("拍照".equals(label)) {
                    takePhoto();
                } else if ("从相册选择".equals(label)) {
                    pickFromAlbum();
                } else if ("扫描文稿".equals(label)) {
                    scanDocument();
                }
                dialog.dismiss();
            }
        });
    }

    private void takePhoto() {
        view.clearImages();
    }

    private void scanDocument() {
        view.hideLoading();
    }

    public void pickFromAlbum() {
        view.showLoading();
    }

    public void setCallback(ObjectClickListener callback) {
        this.callback = callback;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void show() {
        if (dialog == null) {
            showMenu();
            if (dismissListener != null) {
                dialog.setDismissListener(dismissListener);
            }
            if (callback != null) {
                dialog.setCancelListener(callback);
            }
        }
        dialog.showBottom();
    }
}
