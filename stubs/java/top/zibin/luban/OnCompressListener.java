package top.zibin.luban;

import java.io.File;

/** Stand-in for Luban (top.zibin.luban, not served): told, on the main thread, when a compression starts, ends and fails. */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
