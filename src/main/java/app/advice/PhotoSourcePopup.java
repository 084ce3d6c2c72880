/*
 * Shows a bottom popup with three photo-source options and routes each choice to a PickerView
 * callback. The OptionPopup is built lazily on the first show and reused afterwards, so its
 * options and listener are set only once.
 */
package app.advice;

import android.content.Context;
import android.content.res.Resources;

import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.ysz.patient.R;

import app.patient.view.PickerView;

public class PhotoSourcePopup {

    private Context context;
    private OptionPopup popupMenu;
    private PickerView callback;

    public PhotoSourcePopup(Context context, PickerView callback) {
        this.context = context;
        this.callback = callback;
    }

    private void createPopup() {
        popupMenu = new OptionPopup(context);
        final Resources res = context.getResources();
        popupMenu.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        popupMenu.setCompact();
        popupMenu.setOptions("扫描文稿", "拍照", "从相册选择");
        // One color per option, all the same primary color.
        popupMenu.setOptionColors(new int[]{res.getColor(R.color.commonColorPrimary),
                res.getColor(R.color.commonColorPrimary), res.getColor(R.color.commonColorPrimary)});
        // Index 0 calls clearData, 1 showPicker and 2 refreshData on the callback; for the first
        // two the callback runs before dismissing, for the album option after, and any other index
        // only dismisses.
        popupMenu.setItemClickListener(new OptionPopup.ItemClickListener() {

            @Override
            public void onItemClick(int index) {
                if (index == 0) {
                    scanDocument();
                    popupMenu.dismiss();
                } else if(index == 1){
                    takePhoto();
                    popupMenu.dismiss();
                } else if (index == 2) {
                    popupMenu.dismiss();
                    pickFromAlbum();
                } else {
                    popupMenu.dismiss();
                }
            }
        });
    }

    private void takePhoto() {
        callback.showPicker();
    }

    private void scanDocument() {
        callback.clearData();
    }

    public void pickFromAlbum() {
        callback.refreshData();
    }

    public void show() {
        // createPopup must run before showBottom because popupMenu starts out null.
        if (popupMenu == null) {
            createPopup();
        }
        popupMenu.showBottom();
    }
}
