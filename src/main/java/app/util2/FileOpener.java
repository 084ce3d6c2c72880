/*
 * Opens a local file either in the app's own document reader or through a system ACTION_VIEW
 * intent, choosing by a MIME type guessed from the end of the name. openDocument picks the route.
 * openInReader falls back to the system route if launching the reader throws. openFileBySystem
 * builds the intent with a FileProvider URI on Android 7 and later, or a file URI before that, and
 * turns a failed launch into a log line and a toast.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.drarodor.framework.common.ui.app.CommonFileReaderActivity;

import java.io.File;

/**
 * 对手机中的文件进行打开处理
 */

public class FileOpener {
    // path为文件的路径
    public static String getFileExtension(String path) {
        if (TextUtils.isEmpty(path))
            return "";
        // Takes everything after the last dot. With no dot, lastIndexOf is -1 and the whole path
        // comes back: "a/b.pdf" gives "pdf", "readme" gives "readme".
        return path.substring(path.lastIndexOf(".") + 1, path.length());
    }

    /**
     * 根据文件全路径获取后缀可以对应的文件格式
     */
    public static String getMimeType(String fileName) {
        if (TextUtils.isEmpty(fileName))
            return "";
        // Matching is case-sensitive endsWith, tried group by group, and needs no dot: "notes_txt"
        // counts as text, while "x.PDF" gets no type.
        String type = "";
        // 音频文件
        if (fileName.endsWith("m4a") || fileName.endsWith("mp3") || fileName.endsWith("mid")
                || fileName.endsWith("xmf") || fileName.endsWith("ogg") || fileName.endsWith("wav"))
            type = "audio/*";
            // 视频文件
        else if (fileName.endsWith("3gp") || fileName.endsWith("mp4"))
            type = "video/*";
        // 图像文件
        else if (fileName.endsWith("jpg") || fileName.endsWith("gif") || fileName.endsWith("png")
                || fileName.endsWith("jpeg") || fileName.endsWith("bmp"))
            type = "image/*";
        // apk文件
        else if (fileName.endsWith("apk"))
            type = "application/vnd.android.package-archive";
        // ppt文件
        else if (fileName.endsWith("ppt") || fileName.endsWith("pptx") || fileName.endsWith("pptm")
                || fileName.endsWith("ppsx") || fileName.endsWith("ppsm") || fileName.endsWith("potx")
                || fileName.endsWith("potm") || fileName.endsWith("ppam"))
            type = "application/vnd.ms-powerpoint";
        // excel文件
        else if (fileName.endsWith("xls") || fileName.endsWith("xlsx") || fileName.endsWith("xlsm")
                || fileName.endsWith("xltx") || fileName.endsWith("xltm") || fileName.endsWith("xlsb")
                || fileName.endsWith("xlam"))
            type = "application/vnd.ms-excel";
        // Word文件
        else if (fileName.endsWith("doc") || fileName.endsWith("docx") || fileName.endsWith("docm")
                || fileName.endsWith("dotx") || fileName.endsWith("dotm"))
            type = "application/msword";
        // pdf文件
        else if (fileName.endsWith("pdf"))
            type = "application/pdf";
            // chm文件
        else if (fileName.endsWith("chm"))
            type = "application/x-chm";
            // txt文件
        else if (fileName.endsWith("txt"))
            type = "text/plain";
            // html文件
        else if (fileName.endsWith("html"))
            type = "text/html";
            // 其他文件
        else
            type = "";
        // An empty string means no known type; openFileBySystem still passes it to the intent as
        // is.
        return type;
    }

    /**
     * 获取文件的Uri地址
     */
    private static Uri getFileUri(String filePath, Intent intent, Context context) {
        // The parent directory is created if missing before the URI is built; the file itself is
        // not created.
        File file = new File(filePath);
        //在手机中创建文件的路径
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri uri;
        // On Android 7 and later a content URI from FileProvider is used, with read and write
        // grants on the intent. Its authority is the package name plus ".android7.fileprovider",
        // which getUriForFile requires to match a provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                    context, context.getPackageName() + ".android7.fileprovider", file
            );
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 直接打开
     */
    public static void openFile(String filePath,Context context){
        // An empty display name makes openDocument use the part of the path after its first dot.
        openDocument(filePath,"",context);
    }

    /**
     * 根据文件的类型选择不同的方式进行打开
     */
    public static void openDocument(String filePath,String openFileName,Context context) {
        if (TextUtils.isEmpty(filePath))
            return;
        // 获取第一个"."之后的部分
        String fileName = filePath.substring(filePath.indexOf(".") + 1);
        if (TextUtils.isEmpty(openFileName)) {
            openFileName = fileName;
        }
        // 获取文件的types
        String types = getMimeType(fileName);
        //需要根据文件的类型进行分割
        switch (types) {
            // Text, Word, Excel, PowerPoint and PDF go to the in-app reader. Images, audio, video,
            // APKs, HTML, CHM and unknown types go to the system.
            case "text/plain":
            case "application/msword":
            case "application/vnd.ms-excel":
            case "application/pdf":
            case "application/vnd.ms-powerpoint":
                openInReader(filePath, openFileName, context);
                break;
            default:
                openFileBySystem(filePath, context);
                break;
        }
    }

    /**
     * 根据系统的方法进行文件的打开
     */
    public static void openFileBySystem(String path, Context context) {
        // 利用系统进行打开
        if (TextUtils.isEmpty(path))
            return;
        Logger.log("openFileBySystem=" + path);

        // Here the type comes from the full path, not the cut name; both give the same answer
        // since only the ending is tested.
        String types = getMimeType(path);
        Intent intent = new Intent();
        // NEW_TASK lets startActivity succeed when context is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        try {
            // getFileUri adds the grant flags to this same intent, so it must run before
            // startActivity. It sits inside the try, so a provider error also ends in the toast.
            intent.setDataAndType(getFileUri(path, intent, context), types);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.log("打开文件失败" + e.getMessage());
            Toast.makeText(context, "未支持文件类型", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 使用app自带的文档浏览器打开文件
     */
    private static void openInReader(String filePath, String fileName, Context context) {
        try {
            // Any exception from the launch, not only a missing reader, sends the file to the
            // system viewer instead.
            CommonFileReaderActivity.launch(filePath, fileName, context);
        } catch (Exception e) {
            // app打开异常，改用系统打开
            Logger.log("打开文件失败" + e.getMessage());
            openFileBySystem(filePath, context);
        }
    }

}
