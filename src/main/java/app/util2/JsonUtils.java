/*
 * Wraps fastjson for reading fields, checking a response code, and converting between JSON text,
 * JSONObject, JSONArray, lists, maps and beans. All methods except the two map ones catch their
 * own failures and return a fixed fallback instead of throwing. The fallback is -11 for ints, null
 * for objects, arrays, lists and beans, and an empty string for text. Map conversion is handed to
 * JsonParamsConverter.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonUtils {
    /**
     * -11 covers a null object, an empty key, a missing key and a value getIntValue cannot
     * convert, so a stored -11 looks the same as absence.
     */
    public static int getIntSafe(String key, JSONObject jsonObject){
        try {
            if(jsonObject==null||TextUtils.isEmpty(key)||!jsonObject.containsKey(key)){
                return -11;
            }else{
                return jsonObject.getIntValue(key);
            }
        }catch (Exception e){

        }
        return -11;
    }


    public static JSONArray getArraySafe(String key, JSONObject jsonResult) {
        try {
            if(jsonResult==null||TextUtils.isEmpty(key)||!jsonResult.containsKey(key)){
                return null;
            }else{
                // If fastjson cannot turn the value into an array, the exception is swallowed and
                // null is returned.
                return jsonResult.getJSONArray(key);
            }

        }catch (Exception e){

        }
        return null;
    }

    public static JSONObject getObjectSafe(String key, JSONObject jsonResult) {
        try {
            if(jsonResult==null||TextUtils.isEmpty(key)||!jsonResult.containsKey(key)){
                return null;
            }else{
                return jsonResult.getJSONObject(key);
            }

        }catch (Exception e){

        }
        return null;
    }

    public static String getStringSafe(String key, JSONObject jsonObject){
        try {
            if(jsonObject==null||TextUtils.isEmpty(key)||!jsonObject.containsKey(key)){
                return "";
            }else{
                // getString turns a non-string value into its text; a key mapped to null returns
                // null here, not the empty string.
                return jsonObject.getString(key);
            }

        }catch (Exception e){

        }
        return "";
    }

    /**
     * 判断一个json串是否回传成功
     */
    public static boolean isSuccess(JSONObject jsonObject){
        try {
            if(jsonObject==null||!jsonObject.containsKey("code")){
                return false;
            }else if("0".equals(jsonObject.getString("code"))){
                return true;
            }else{
                return false;
            }
        }catch (Exception e){
            return false;
        }
    }

    //==========================map===============================

    /**
     * map对象转换为json串
     */
    public static String mapToQuery(Map<String,String> params){
        if(params==null){
            return "";
        }else{
            // Only null is handled here; what an empty map yields is up to JsonParamsConverter.
            return JsonParamsConverter.mapToString(params);
        }
    }

    /**
     * 转换json串为map
     */
    public static Map queryToMap(String paramStr){
        // Null text gives null, while an empty string is passed on to JsonParamsConverter.
        if(paramStr==null){
            return null;
        }else{
            return JsonParamsConverter.stringToMap(paramStr);
        }
    }



    //===============================list=======================
    /**
     * 转换jsonarray为list
     */
    public static <T> ArrayList<T> parseArray(JSONArray jsonObject, Class clazz){
        if(jsonObject==null){
            return null;
        }else{
            try {
                // The array is written back to JSON text and reparsed as a list of clazz, so each
                // element goes through fastjson's bean mapping. A failure is logged and gives
                // null.
                return (ArrayList<T>) JSON.parseArray(jsonObject.toJSONString(), clazz);

            }catch (Exception e){
                Log.e("ysz","e="+e.getMessage());
            }
        }
        return null;
    }

    /**
     * json串转换为list
     */
    public static <T> ArrayList<T> parseList(String json, Class clazz){
        if(TextUtils.isEmpty(json)){
            return null;
        }else{
            try {
                return (ArrayList<T>) JSON.parseArray(json, clazz);

            }catch (Exception e){
                Log.e("ysz","e="+e.getMessage());
            }
        }
        return null;
    }

    /**
     * list转换为json串
     */
    public static String listToJson(List tempList){
        // An empty list gives "" rather than "[]".
        if(tempList==null||tempList.size()==0){
            return "";
        }else{
            try {
                return JSON.toJSONString(tempList);
            }catch (Exception e){
            }
        }
        return "";
    }


    //===================================Bean=====================================

    /**
     * 对象转jsonobject
     */
    public static JSONObject toJsonObject(Object object){
        if(object!=null){
            try {
                // JSON.toJSON gives a JSONObject only for beans and maps. For a list or a plain
                // value the cast fails, and null is returned.
                JSONObject jsonObject= (JSONObject) JSON.toJSON(object);
                return jsonObject;
            }catch (Exception e){

            }
        }
        return null;
    }

    /**
     * 对象转json串
     */
    public static String toJsonString(Object object){
        if(object!=null){
            try {
                String jsonStr= JSON.toJSONString(object);
                return jsonStr;
            }catch (Exception e){

            }
        }
        return "";
    }

    /**
     * json字符串转化为java对象
     */
    public static <T> T parseObject(String jsonStr, Class clazz){
        if(!TextUtils.isEmpty(jsonStr)){
            try {
                // A parse failure is logged and yields null. The unchecked cast means a mismatched
                // T surfaces later as ClassCastException at the caller.
                return (T) JSON.parseObject(jsonStr, clazz);
            }catch (Exception e){
                Log.e("ysz","e="+e.getMessage());
            }
        }
        return null;
    }

    /**
     * json串转换为jsonobject对象
     */
    public static JSONObject parseJsonObject(String jsonString){
        if(!TextUtils.isEmpty(jsonString)){
            try {
                // Text that is not a JSON object, a JSON array included, is caught and gives null.
                return JSON.parseObject(jsonString);
            }catch (Exception e){

            }
        }
        return null;
    }




}
