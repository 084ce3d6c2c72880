/*
 * Shows small square images from CommonImageConfig items and loads them through the app's
 * ImageLoader with Glide settings. When encodeMode is "base64" and an item has no Base64 text yet,
 * convert first downloads the item's URL through AppDownloadApi on Retrofit and loads the image
 * when the response arrives; otherwise it loads the image at once. The delete button appears only
 * for sourceType 1011 and a non-zero image type. A delete click posts the row position under
 * actionKey through EventCenter and does not change the list itself.
 */
package com.drarodor.mobilenurse_library.custom.adapter.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.http.imageloader.ImageLoader;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonImageConfig;

import app.api.AppDownloadApi;
import app.ui.helper.DensityUtils;
import app.ui.helper.EventCenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.image.GlideImageConfig;

import okhttp3.ResponseBody;

/**
 * 小图片展示（无具体文本）的通用适配器
 */
public class CommonSmallSquareImageAdapter extends CommonAdapter<CommonImageConfig> {
    /**
     * Taken from the AppComponent found through the context, so the context passed in must lead to
     * one.
     */
    private ImageLoader imageLoader;
    private AppComponent appComponent;
    /**
     * Compared only with 1011, to decide whether deleting is offered.
     */
    private int sourceType;
    /**
     * Event key under which a delete click posts the row position.
     */
    private String actionKey;
    private String encodeMode;
    protected IRepositoryManager repositoryManager;

    public CommonSmallSquareImageAdapter(Context context, List<CommonImageConfig> datas, int sourceType, String actionKey, String encodeMode, IRepositoryManager repositoryManager) {
        super(context, R.layout.item_common_small_square_image, datas);
        appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        this.imageLoader = appComponent.imageLoader();
        this.sourceType = sourceType;
        this.actionKey = actionKey;
        this.encodeMode = encodeMode;
        this.repositoryManager = repositoryManager;
    }

    private void loadImage(CommonImageConfig url, ImageView imageView) {
        // Loads with a 4 dp corner radius converted to pixels, a cross-fade and the item's own
        // fallback image.
        imageLoader.loadImage(mContext, GlideImageConfig.builder()
                .setRadius(DensityUtils.dp2px(mContext, 4.0F))
                .setFallback((url.getFallback()))
                .isCrossFade(true)
                .setUrl(url.getUrl())
                .setImageView(imageView)
                .build());
    }

    @Override
    protected void convert(ViewHolder helper, final CommonImageConfig url, final int position) {
        ImageView iv_img = (ImageView) helper.getView(R.id.img_item_commonSquareImage_img);
        // Image type 0 is centered without scaling and never gets a delete button; other types are
        // cropped to fill the square.
        if (url.getImageType() == 0) {
            iv_img.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Only the exact "base64" mode takes the download path, and only until the item holds
        // the downloaded text.
        iv_img.setTag(R.id.img_item_commonSquareImage_img, url);
        if ("base64".equals(encodeMode) && url.getPicBase64() == null) {
            repositoryManager.obtainRetrofitService(AppDownloadApi.class).downloadFile(url.getUrl())
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(ArmsUtils
                            .obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // The response replaces the item's URL and is kept as its Base64 text,
                            // so a later bind loads it without downloading it again.
                            try {
                                // string() reads the whole body as text. If the read fails, the
                                // catch runs before any setter, so the item stays without Base64
                                // text and the next bind downloads it again.
                                String imgUrl = responseBody.string();
                                url.setUrl(imgUrl);
                                url.setPicBase64(imgUrl);
                                // While the download ran, a recycled view may have been bound to
                                // another item. Loading only when the tag still holds this item
                                // keeps a late response from painting the wrong row, but the item
                                // keeps the downloaded text either way.
                                if (iv_img.getTag(R.id.img_item_commonSquareImage_img) == url) {
                                    loadImage(url, iv_img);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        } else {
            loadImage(url, iv_img);
        }
        ImageView iv_delete = (ImageView) helper.getView(R.id.img_item_commonSquareImage_close);
        if (sourceType == 1011) {
            if (url.getImageType() == 0) {
                iv_delete.setVisibility(View.GONE);
            } else {
                iv_delete.setVisibility(View.VISIBLE);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is captured at bind time, so a click reports the index the
                        // row had when it was last bound.
                        EventCenter.postEvent(actionKey, position);
                    }
                });
            }
        } else {
            iv_delete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(ViewHolder helper, Map<String, Object> objMap, int position) {

    }
}
