package app.util2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Request parameters to and from JSON text (fastjson, as JsonUtils uses).
 */
public class JsonParamsConverter {

    public static String toJson(Object params) {
        return JSON.toJSONString(params);
    }

    public static String convert(Object params) {
        return toJson(params);
    }

    /** A map as a JSON object text. */
    public static String mapToString(Map<String, String> params) {
        return JSON.toJSONString(params);
    }

    /** A JSON object text as a map of its top-level members. */
    public static Map stringToMap(String json) {
        return JSONObject.parseObject(json);
    }
}
