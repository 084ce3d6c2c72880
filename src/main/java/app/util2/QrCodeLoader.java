/*
 * Loads a QR code image for the given content off the main thread. A logo is taken from a drawable
 * resource or downloaded, scaled down, and passed with the content to the generator. The
 * generator's output is cached as a file named from the content's MD5, and an existing file is
 * reused instead of regenerated. The result is posted back on the main thread to the callback's
 * success or failure method.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import app.clinic2.LoadCallback;
import app.ui.helper.DensityUtils;
import image.ImageLoader2;
import app.storage.AppDirUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
* @describe 二维码 加载封装
 */
public class QrCodeLoader {


    public static void loadQrCode(final Context context, final String content, final String logoUrl, final int logoResourcId, final int size,final LoadCallback<Bitmap> callback) {

        Observable
                .create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Exception {

                        Bitmap logoBitmapSmall = null;
                        Bitmap logoBitmap = null;

                        // An empty logoUrl selects the resource id, and an id of 0 leaves the logo
                        // null. A URL is fetched at 80dp square, and both paths are then scaled to
                        // 50dp.
                        if (StringUtils.isEmpty(logoUrl)) {  //本地资源

                            if (logoResourcId != 0)
                                logoBitmap = ((BitmapDrawable) (context.getResources().getDrawable(logoResourcId))).getBitmap();

                        } else {//网络

                            int logoSize = DensityUtils.dp2px(context, 80);
                            logoBitmap = ImageLoader2.loadBitmap(context, logoUrl, logoSize, logoSize);
                        }

                        logoBitmapSmall = BitmapUtils.scaleDrawable(logoBitmap, DensityUtils.dp2px(context, 50));

                        // The cache name depends only on content, so a file made earlier with
                        // another size or logo is reused, just decoded at the requested size.
                        String filepath = AppDirUtils.getFilePath("qr_" + Md5Util.md5(content));

                        Bitmap qrBitmap = null;

                        LogUtil2.debug("filepath==" + filepath);

                        if (new File(filepath).exists()) {
                            LogUtil2.debug("文件存在===");
                            qrBitmap = ImageLoader2.loadBitmap(context, filepath, size, size);
                        } else {

                            if (QrCodeGenerator.encodeQrCodeToFile(content, size, size, logoBitmapSmall, filepath)) {

                                qrBitmap = BitmapFactory.decodeFile(filepath);
                            }
                        }

                        // RxJava 2 turns a null passed to onNext into a NullPointerException
                        // error. So a failed generation, like any exception thrown above, ends in
                        // loadFailed("").
                        emitter.onNext(qrBitmap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    // The Disposable is not kept, so callers cannot cancel the work once it
                    // starts.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Bitmap bmp) {
                        if (callback != null)
                            callback.loadSucess(bmp);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (callback != null)
                            callback.loadFailed("");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


}
