/*
 * Downloads one file over OkHttp into the downloader's temp path, renames it to the target when
 * complete, then opens it; a file already at the target is opened at once. Each new request first
 * cancels the previous one. The pending TextCallback waits in a field until finish hands it the
 * path or calls onCancel, then clears it so it fires once. Progress travels as {done, total} pairs
 * from an io-thread emitter to showProgress on the main thread.
 */
package app.clinic2;

import android.Manifest;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.follow.ContactView;
import app.permission.PermissionHelper;
import app.util2.FileOpener;
import app.util2.FileSizeFormatter;
import app.util2.PermissionDialog;

import callbacks.TextCallback;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import ui.EducationView;

/**
 * Downloads one file at a time to a local path, behind the storage permission. While it runs, the
 * view's download overlay shows the file's name, size, speed and progress; the file is written to
 * the downloader's temp path and renamed when complete, then opened. A file already at the path is
 * opened without downloading. The callback gets the path when the file is there, or onCancel when
 * the download fails or is cancelled.
 */
public class DownloadPresenter implements ContactView {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final EducationView view;
    private final Context context;
    /**
     * A single client serves every download of this presenter.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Non-null only while a download runs; cancel uses it to tell whether a callback is still
     * waiting.
     */
    private Disposable task;
    private TextCallback callback;

    public DownloadPresenter(EducationView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void showPatientInfo(String url, String localPath, String fileName, int type, TextCallback callback) {
        // Cancelling first makes the previous caller's callback receive onCancel before this
        // call's callback is stored.
        cancel();
        // Any existing file at the path counts as done and is opened without a request.
        if (new File(localPath).exists()) {
            view.hideDownloadView();
            open(localPath, fileName, callback);
            return;
        }
        // Stored only for a real download; the early path above passes its callback to open
        // instead.
        this.callback = callback;
        view.showFileName(fileName);
        view.showSize("");
        view.showSpeed("");
        view.showProcess("0%");
        view.getProgressBar().setMax(100);
        view.getProgressBar().setProgress(0);
        view.showDownloadView();
        // Bytes go to the temp path first, so the target path never holds a partial file.
        final File temp = new File(FileDownloadUtils.getTempPath(localPath));
        final long start = System.currentTimeMillis();
        // Runs on an io thread. Each buffer read emits a fresh array, so the main thread never
        // sees an array change under it.
        task = Observable.<long[]>create(emitter -> {
            try {
                Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                try (ResponseBody body = response.body()) {
                    // A non-success status or a missing body becomes an IOException, which reaches
                    // the error handler unless the task was disposed.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // OkHttp gives -1 when the length is unknown; showProgress then shows the
                    // bytes so far instead of a percentage.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        int n;
                        // Checking isDisposed before each read lets cancel stop the copy between
                        // buffers.
                        while (!emitter.isDisposed() && (n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            emitter.onNext(new long[]{done, total});
                        }
                    }
                }
                // Renames only after a complete copy that was not disposed, so the target gets the
                // whole file.
                if (!emitter.isDisposed() && !temp.renameTo(new File(localPath))) {
                    throw new IOException("cannot write " + localPath);
                }
                emitter.onComplete();
            } catch (IOException e) {
                // After disposal the exception is dropped, because an error raised into a disposed
                // emitter would go to RxJava's global handler.
                if (!emitter.isDisposed()) {
                    throw e;
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> showProgress(progress[0], progress[1], System.currentTimeMillis() - start),
                        error -> {
                            // Removing the temp file means a later attempt starts from zero.
                            temp.delete();
                            view.hideDownloadView();
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                            // finish(null) gives the stored callback onCancel.
                            finish(null);
                        },
                        () -> {
                            view.hideDownloadView();
                            open(localPath, fileName, this.callback);
                        });
    }

    private void showProgress(long done, long total, long millis) {
        // Speed is the average number of bytes per second since the start: 2,000,000 bytes after
        // 4,000 ms gives 500,000 per second. Taking max(1, millis) avoids dividing by zero on the
        // first buffer.
        view.showSpeed(FileSizeFormatter.formatSize(done * 1000.0 / Math.max(1, millis)) + "/s");
        if (total > 0) {
            // The long multiplication runs before the cast: 3,000,000 of 12,000,000 bytes gives
            // 25.
            int percent = (int) (done * 100 / total);
            view.showSize(FileSizeFormatter.formatSize(total));
            view.showProcess(percent + "%");
            ProgressBar bar = view.getProgressBar();
            bar.setProgress(percent);
        } else {
            view.showSize(FileSizeFormatter.formatSize(done));
        }
    }

    private void open(String localPath, String fileName, TextCallback callback) {
        FileOpener.openDocument(localPath, fileName, context);
        // Set before finish so that the early path in showPatientInfo, which never stored a
        // callback, still reports the path.
        this.callback = callback;
        finish(localPath);
    }

    /** Tells the callback once: the path of the file, or null for a download that did not finish. */
    private void finish(String localPath) {
        // The field is read and cleared before calling out, so a callback that starts another
        // download cannot be notified twice.
        TextCallback done = callback;
        callback = null;
        task = null;
        if (done != null) {
            if (localPath != null) {
                done.onText(localPath);
            } else {
                done.onCancel();
            }
        }
    }

    @Override
    public void showPickerResult(PermissionHelper.PermissionCallback callback) {
        // Passes the caller's own callback through to the view's permission request.
        view.requestPermissions(STORAGE, callback);
    }

    @Override
    public void requestPermission() {
        // A grant needs no action. Only a denial is answered, with an explanation dialog.
        view.requestPermissions(STORAGE, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                PermissionDialog.showPermissionDialogWithMessage(context, "需要开启存储权限才能正常使用此功能");
            }
        });
    }

    /** Cancels the running download and hides its overlay. */
    @Override
    public void dismissDialog() {
        // Beyond what onAction does, this also hides the overlay; cancel has already sent
        // onCancel.
        cancel();
        view.hideDownloadView();
    }

    @Override
    public void onAction() {
        // Cancels without hiding the overlay.
        cancel();
    }

    private void cancel() {
        // With no running task there is no waiting callback, so nothing happens.
        if (task != null) {
            task.dispose();
            finish(null);
        }
    }
}
