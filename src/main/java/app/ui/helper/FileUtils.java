/*
 * File helpers rooted at a MobileNurse folder on external storage. They create its download and
 * picture subfolders, delete files or whole trees, measure folder size, read an asset as text, and
 * copy a stream into a file. deletePath picks deleteSingleFile or the recursive deleteDirectory.
 * findDownloadedFile maps a type to a fixed file name inside the download folder.
 */
package app.ui.helper;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import app.nurse.core.AppContextHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtils {

    /**
     * Ends with a separator so subfolder names can be appended directly.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory() + "/MobileNurse/";


    public  static  String getFileNameForType(String type){

       if(TextUtils.isEmpty(type)){
           return  "";
       }
       String commonFileName = "";
       // Matches only when "PDF" ends with type, and the check is case-sensitive: "PDF" gives
       // common.pdf while "pdf" gives "".
       if("PDF".endsWith(type)){
           commonFileName =  "common.pdf";
       }
        return  commonFileName;
    }


    public static boolean deleteFile(File file) {
        return deletePath(file.getAbsolutePath());
    }


    public static boolean deletePath(String filePath) {
        File file = new File(filePath);
        // Missing paths are logged and return false instead of throwing.
        if (!file.exists()) {
            Log.e("FileTag", "删除文件失败:" + filePath + "不存在！");
            return false;
        } else {
            if (file.isFile()) {
                return deleteSingleFile(filePath);
            } else {
                return deleteDirectory(filePath);
            }
        }
    }


    public static boolean deleteDirectory(String path) {
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);
        if (dirFile.exists() && dirFile.isDirectory()) {
            boolean flag = true;
            File[] files = dirFile.listFiles();
            File[] fileArray = files;
            int count = files.length;

            // Children are removed depth first, and the loop stops at the first failure, leaving
            // the remaining entries in place; entries that are neither file nor directory are
            // skipped.
            for (int index = 0; index < count; ++index) {
                File tempFile = fileArray[index];
                if (tempFile.isFile()) {
                    flag = deleteSingleFile(tempFile.getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                } else if (tempFile.isDirectory()) {
                    flag = deleteDirectory(tempFile.getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                }
            }
            if (!flag) {
                Log.e("FileTag", "删除目录失败！");
                return false;
            } else if (dirFile.delete()) {
                Log.d("FileTag", "Copy_Delete.deleteDirectory: 删除目录" + path + "成功！");
                return true;
            } else {
                Log.e("FileTag", "删除目录：" + path + "失败！");
                return false;
            }
        } else {
            Log.e("FileTag", "删除目录失败：" + path + "不存在！");
            return false;
        }
    }


    public static boolean deleteSingleFile(String path) {
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.d("FileTag", "Copy_Delete.deleteSingleFile: 删除单个文件" + path + "成功！");
                return true;
            } else {
                Log.e("FileTag", "删除单个文件" + path + "失败！");
                return false;
            }
        } else {
            Log.e("FileTag", "删除单个文件失败：" + path + "不存在！");
            return false;
        }
    }


    public static File getDownloadDir() {
        // Creates the folder and any parents on first use; the same File is returned whether or
        // not mkdirs succeeded.
        String dir = FileUtils.ROOT_DIR + "download";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    public static File getPictureDir() {
        // Same as getDownloadDir, but for the picture subfolder.
        String dir = FileUtils.ROOT_DIR + "picture";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    public static String readAssetJson(String fileName) {
        // AppContextHolder must already hold a context before this runs.
        Context context = AppContextHolder.getInstance().getContext();
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without their line breaks, which JSON text tolerates.
                stringBuilder.append(line);
            }
            bf.close();

            Log.i("FileTag", "getJson from :" + fileName + " success");
        } catch (IOException e) {
            if(bf != null){
                try {
                    bf.close();
                } catch (IOException ex) {
                   ex.printStackTrace();
                }
            }
            e.printStackTrace();
        }
        // On an IOException, the text read so far, often empty, is returned instead of an error.
        return stringBuilder.toString();
    }


    public static String  findDownloadedFile(String fileType){
        String commonFileName =  getFileNameForType( fileType);
        File commonFile  = new File(getDownloadDir(), commonFileName);
        // Returns the path only when a regular file exists there; otherwise it returns null.
        if (commonFile.isFile() && commonFile.exists()) {
            return commonFile.getPath();
        } else {
            return null;
        }
    }


    //计算文件夹大小
    public static long getFolderSize(File folder) {
        long totalSize = 0;
        // Null or missing folders count as zero; byte sizes are summed recursively, so files of
        // 100 and 250 bytes plus a subfolder holding 50 give 400.
        if (folder != null && folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        totalSize += file.length();
                    } else {
                        totalSize += getFolderSize(file);
                    }
                }
            }
        }
        return totalSize;
    }


    public static void writeStreamToFile(InputStream is, File file) throws IOException {
        // With a null argument it returns at once and closes nothing.
        if (file == null || is == null) {
            return;
        }
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            byte[] buff = new byte[1024];
            int hasRead = 0;
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((hasRead = is.read(buff)) != -1) {
                os.write(buff, 0, hasRead);
                os.flush();
            }


        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy deletes the partial file, then rethrows to the caller.
            file.delete();
            throw e;
        } finally {
            if(os != null){
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The input stream is closed here too, so callers must not reuse it.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



}
