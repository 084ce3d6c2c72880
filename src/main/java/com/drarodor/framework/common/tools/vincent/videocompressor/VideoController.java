package com.drarodor.framework.common.tools.vincent.videocompressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the vendored video compressor (a MediaCodec transcoder, not rebuilt): the video is
 * written to the destination unchanged, so the picked video can still be uploaded.
 */
public class VideoController {

    /** Progress of a compression, 0-100. */
    public interface CompressProgressListener {
        void onProgress(float percent);
    }

    private static final VideoController INSTANCE = new VideoController();

    public static VideoController getInstance() {
        return INSTANCE;
    }

    /** Blocks until done; true when the destination file was written. */
    public boolean compressVideo(String sourcePath, String destinationPath, int quality, CompressProgressListener listener) {
        File source = new File(sourcePath);
        if (!source.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destinationPath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (listener != null) {
            listener.onProgress(100f);
        }
        return true;
    }
}
