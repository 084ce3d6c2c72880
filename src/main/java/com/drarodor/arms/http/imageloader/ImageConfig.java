package com.drarodor.arms.http.imageloader;

import android.widget.ImageView;

/**
 * What to load and where; an image loader strategy extends it with its own options.
 */
public class ImageConfig {

    protected String url;

    protected ImageView imageView;

    /** A drawable id shown while loading, 0 for none. */
    protected int placeholder;

    /** A drawable id shown when loading fails, 0 for none. */
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
