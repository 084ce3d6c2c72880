/*
 * Converts a list of strings to a JSON array string with fastjson and back; a null list and a null
 * or empty string both map to null.
 */
package app.json;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class JsonListConverter{

    public String toJson(List<String> metaDtoList) {
        return metaDtoList == null ? null : JSON.toJSONString(metaDtoList);
    }

    public List<String> fromJsonList(String metaString) {
        return TextUtils.isEmpty(metaString) ? null : JSON.parseArray(metaString, String.class);
    }
}
