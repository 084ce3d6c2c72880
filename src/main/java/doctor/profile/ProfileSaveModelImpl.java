/*
 * Saves the doctor's profile, with or without a new photo. With a photo, the original is decoded
 * at a reduced sample size on an IO thread and written as a JPEG to the target path. The file is
 * then read back and Base64-encoded in a second IO step, and the encoded text is sent with the
 * speciality and introduction; without a photo an empty photo string is sent. Results are handled
 * on the main thread, where a loading dialog is shown and dismissed and, on success, a toast and
 * an event of type 113 are posted. The three Observable fields hold the pending requests so
 * onAction can clear them.
 */
package doctor.profile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import app.doctor.DoctorRepository;
import app.network4.ApiObserver;
import app.util2.BitmapUtils;
import app.util2.LogUtil2;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.CommonObserval;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.hod.me.bean.ModifyProfileResult;
import com.drarodor.hod.me.models.ModifyProfileArgs;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * ProfileSaveModel 实现：封装个人资料保存的图片压缩、Base64 编码和 RxJava 异步逻辑。
 */
public class ProfileSaveModelImpl implements ProfileSaveModel {

    private Context context;
    private BaseView view;
    /**
     * Set in submitProfile; it stays null until a submit has started.
     */
    private Observable saveRequest;
    private Observable encodeRequest;
    /**
     * compressRequest and encodeRequest are both built in compressAndUpload; encodeRequest is
     * subscribed only after compression succeeds.
     */
    private Observable compressRequest;

    public ProfileSaveModelImpl(Context context, BaseView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 提交个人资料。
     */
    private void submitProfile(String bitmapPath, String expert, String resume) {
        // On the photo path compressAndUpload has already shown the dialog, so it is shown again
        // here before the request.
        view.showMyLoadingDialog();
        ModifyProfileArgs args = new ModifyProfileArgs();
        // Holds whatever string the caller passes: the Base64 photo text on the photo path, or an
        // empty string when the photo is unchanged.
        args.setDocPhoto(bitmapPath);
        args.setSpeciality(expert);
        args.setIntroduction(resume);
        // The request comes from the repository and is subscribed at once; its threading is
        // whatever the repository Observable sets.
        saveRequest = DoctorRepository.getInstance().modifyProfile(args);
        //订阅并处理结果
        saveRequest.subscribe(new ApiObserver<ModifyProfileResult>() {
            @Override
            public void onNext(ModifyProfileResult result) {
                super.onNext(result);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                }
                // A null result dismisses the dialog without the success toast or the event.
                if (result != null) {
                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                    // Subscribers on the default EventBus that handle type 113 are told the
                    // profile was saved.
                    MsgEvent event = new MsgEvent<>(113);
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onError(Throwable e) {
                // ApiObserver's own error handling runs first, then the dialog is dismissed; no
                // success toast is shown.
                super.onError(e);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                }
            }
        });
    }

    /**
     * 压缩图片
     *
     * @param imagePathOriginal：原图路径
     */
    private Bitmap decodeSampledBitmap(String imagePathOriginal) {
        // Two passes over the file: the first, with inJustDecodeBounds, only fills the image's
        // width and height into options without allocating pixels; the second decodes pixels at
        // the sample size derived from those bounds.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;// 判断图片大小
        BitmapFactory.decodeFile(imagePathOriginal, options);

        options.inJustDecodeBounds = false;
        // BitmapUtils.calculateInSampleSize picks the downsampling factor from the measured size
        // and the two limits passed; a factor of 2 keeps every second pixel in each direction, a
        // quarter of the memory.
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, 200, 56000);
        // BitmapFactory returns null when the file cannot be decoded as an image.
        return BitmapFactory.decodeFile(imagePathOriginal, options);
    }

    /**
     * base64编码
     */
    private String encodeImageBase64(String bitmapPath) {
        // Starts empty, so a read failure returns "", which the caller treats as a failed encoding
        // and only closes the dialog.
        String mBase64Str = "";
        try {
            LogUtil2.log("处理线程thread ==" + Thread.currentThread().getId());
            byte[] data = readFileBytes(bitmapPath);
            // Base64.DEFAULT inserts line breaks every 76 characters, and the text is submitted
            // with them.
            mBase64Str = Base64.encodeToString(data, Base64.DEFAULT);
            // Logs the encoded length in mebi-characters: 3,145,728 characters prints 3.0.
            LogUtil2.log("文件大小=" + mBase64Str.length() / 1024f / 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mBase64Str;
    }

    /**
     * 压缩图片和base64编码
     */
    private void compressAndUpload(String imagePathOriginal, String bitmapPath, String expert,
                                   String resume) {
        // The dialog stays up across both background steps and is dismissed on each failure branch
        // or by submitProfile's result.
        view.showMyLoadingDialog();
        //压缩图片并且存储
        compressRequest = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Runs on an IO thread because of subscribeOn, keeping decoding and file writing
                // off the main thread.
                Bitmap bitmap = decodeSampledBitmap(imagePathOriginal);
                File file = new File(bitmapPath);
                // An IOException while writing emits "" instead of an error, which the subscriber
                // turns into the failure toast.
                if ((saveBitmap(bitmap, file))) {
                    e.onNext(bitmapPath);
                } else {
                    e.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        //base64编码并提交服务器
        encodeRequest = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                //base64编码
                String base64 = encodeImageBase64(bitmapPath);
                e.onNext(base64);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // The encoding chain starts inside this onNext, which gives the needed order: write the
        // JPEG first, then read and encode it.
        compressRequest.subscribe(new CommonObserval<String>() {
            @Override
            public void onNext(String path) {
                super.onNext(path);
                // An empty path means the JPEG write failed.
                if (TextUtils.isEmpty(path)) {
                    Toast.makeText(context, "图片压缩处理失败", Toast.LENGTH_SHORT).show();
                    if (view != null) {
                        view.cancelMyLoadingDialog();
                    }
                } else {
                    // The photo is submitted together with expert and resume passed to saveProfile.
                    encodeRequest.subscribe(new CommonObserval<String>() {
                        @Override
                        public void onNext(String base64) {
                            super.onNext(base64);
                            // An empty encoding, from a read failure, ends the flow with the
                            // dialog closed and nothing submitted.
                            if (!TextUtils.isEmpty(base64)) {
                                //提交服务器
                                submitProfile(base64, expert, resume);
                            } else {
                                if (view != null) {
                                    view.cancelMyLoadingDialog();
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (view != null) {
                                view.cancelMyLoadingDialog();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                // Exceptions thrown inside the compression step, for example while decoding,
                // arrive here through Observable.create and close the dialog without a toast.
                super.onError(e);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                }
            }
        });
    }

    @Override
    public void saveProfile(String imagePathOriginal, String bitmapPath, String expert,
                            String resume) {
        // An empty or null original path means the photo is unchanged; bitmapPath is then not used
        // and the photo field is sent empty.
        if (!TextUtils.isEmpty(imagePathOriginal)) {
            //处理图片
            compressAndUpload(imagePathOriginal, bitmapPath, expert, resume);
        } else {
            //不处理图片
            submitProfile("", expert, resume);
        }
    }

    /**
     * 将bitmap存储成JPG格式文件
     */
    public boolean saveBitmap(Bitmap bitmap, File file) {
        // Writes at JPEG quality 100, so any size saving comes from the sampled decode; returns
        // false only for an IOException from opening, writing or closing the stream.
        boolean isFinish = false;
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            isFinish = true;
        } catch (IOException e) {
            e.printStackTrace();
            isFinish = false;
        }
        return isFinish;
    }

    /**
     * 将文件以byte[]形式返回
     */
    public byte[] readFileBytes(String filePath) throws IOException {
        // A missing file is reported as a FileNotFoundException carrying the path, before any
        // stream is opened.
        File f = new File(filePath);
        if (!f.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // The buffer is pre-sized to the file length, cast to int, so it need not grow while
        // reading.
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) f.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(f));
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of file; a
            // 2500-byte file typically takes reads of 1024, 1024 and 452 bytes.
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len = 0;
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // The stream is closed whether reading succeeded or failed; an error while closing is
            // only printed.
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            bos.close();
        }
    }

    @Override
    public void onAction() {
        // Each field is null until its request is built and is set back to null here, so onAction
        // may run before any save or more than once.
        if (saveRequest != null) {
            saveRequest.unsubscribeOn(Schedulers.io());
            saveRequest = null;
        }
        if (encodeRequest != null) {
            encodeRequest.unsubscribeOn(Schedulers.io());
            encodeRequest = null;
        }

        if (compressRequest != null) {
            compressRequest.unsubscribeOn(Schedulers.io());
            compressRequest = null;
        }
    }
}
