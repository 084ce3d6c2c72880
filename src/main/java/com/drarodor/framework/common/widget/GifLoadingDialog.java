/*
 * A loading dialog that plays a frame animation. The constructor builds the dialog and takes the
 * AnimationDrawable that the image background becomes. showLoading and dismissLoading start and
 * stop the animation together with the dialog.
 */
package com.drarodor.framework.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.drarodor.framework.common.R;

public class GifLoadingDialog {
    private Dialog dialog ;
    private AnimationDrawable animation;
    public GifLoadingDialog(Context context) {
        dialog = new Dialog(context, R.style.common_loading_dialog_gif);
        dialog.setContentView(R.layout.common_dialog_gif_loading);
        ImageView image = (ImageView) dialog.findViewById(R.id.img);
        image.setBackgroundResource(R.drawable.common_loading_anim);
        // The cast needs common_loading_anim to inflate to an AnimationDrawable; any other
        // drawable type throws here.
        animation = (AnimationDrawable) image.getBackground();

    }

    public void dismissLoading() {
        if (animation != null && dialog != null) {
            animation.stop();
            dialog.dismiss();
        }
    }

    public void showLoading() {
        if (animation != null && dialog != null) {
            animation.start();
            dialog.show();
        }
    }
}
