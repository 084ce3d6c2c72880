/*
 * Loads a bundled asset file through the application's AssetManager and returns its text as one
 * string.
 */
package app.util2;

import com.drarodor.framework.common.base.BaseApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 读取asset文件的内容
 */

public class AssetReader {
    public static String readAssetFile(String fileName){
        try {
            InputStream is = BaseApplication.getAppContext().getResources().getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String content = "";
            String line;
            // readLine drops line terminators and nothing is put back, so lines are joined with no
            // separator: "a\nb" becomes "ab".
            while ((line = reader.readLine()) != null) {
                content += line;
            }
            return content;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
