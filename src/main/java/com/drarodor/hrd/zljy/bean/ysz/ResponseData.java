/*
 * Parses a fastjson response object into a code, a message and a data payload that is either an
 * object or an array. Parsing happens once, in the constructor; the setters allow later overrides.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class ResponseData {

    /**
     * Stays -1000 when the response is null or has no "code" key.
     */
    private int code = -1000;

    private String message;

    private JSONObject data;

    private JSONArray dataArray;

    public ResponseData(JSONObject response){
        parser(response);
    }

    /**
     * Keys are read in the order code, message, data; if an earlier read throws, the later ones
     * are skipped. For example, if reading code throws, both message and data stay null.
     */
    private void parser(JSONObject response){
        if(response != null){
            try{
                if(response.containsKey("code")){
                    code = response.getInteger("code");
                }
                if(response.containsKey("message")){
                    message = response.getString("message");
                }
                if(response.containsKey("data")){
                    // Read as an object first, then as an array on ClassCastException; if both
                    // reads fail, both fields stay null and no toast is shown.
                    try{
                        data = response.getJSONObject("data");
                    }catch (ClassCastException e){
                        try{
                            dataArray = response.getJSONArray("data");
                        }catch (ClassCastException e2){
                        }
                    }
                }
            }catch (Exception e){
                // Any other exception only shows its message as a short toast, and nothing is
                // shown when that message is empty.
                if(StringUtils.isNotEmpty(e.getMessage())){
                    ToastUtils.showShortToast(e.getMessage());
                }
            }
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JSONObject getData() {
        return data;
    }

    public JSONArray getDataArray() {
        return dataArray;
    }

    public void setDataArray(JSONArray dataArray) {
        this.dataArray = dataArray;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
