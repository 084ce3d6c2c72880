/*
 * Turns signalling packets into model objects. Method a reads seven values from a packet reader,
 * sets each on a new a_2 object and returns it. Method b reads one JSON array string from the
 * packet and builds a MemberInfo from each element. The two methods share no state and can be
 * called in any order.
 */
package com.netease.nimlib.avsignalling.helper;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信令工具类
 */

public class SignallingHelper {

    /**
     * 解析channel info
     *
     * @param packetReader create success 报文
     * @return channel info
     */

    public static com.netease.nimlib.avsignalling.d.a_2 a(c_2 packetReader) {
        int channelType = packetReader.d(1);
        String channelName = packetReader.c(2);
        String creator = packetReader.c(3);
        String extension = packetReader.c(7);
        long createTime = packetReader.e(4);
        long expiredTime = packetReader.e(5);
        String key = packetReader.c(6);

        com.netease.nimlib.avsignalling.d.a_2 channelInfo = new com.netease.nimlib.avsignalling.d.a_2();
        // The channel type is read as an int and converted through ChannelType.retrieveType before
        // it is stored.
        channelInfo.a(ChannelType.retrieveType(channelType));
        channelInfo.a(channelName);
        channelInfo.b(creator);
        channelInfo.c(extension);
        channelInfo.a(createTime);
        channelInfo.b(expiredTime);
        channelInfo.d(key);

        return channelInfo;
    }

    /**
     * 解析 members json
     *
     * @param packetReader 报文
     * @return members
     */
    public static ArrayList<MemberInfo> b(c_2 packetReader) {
        // Three outcomes: null when the JSON string is null or empty; a full list on success; and
        // on a JSONException either null, when the array itself fails to parse, or a partial list.
        ArrayList<MemberInfo> members = null;

        String json = packetReader.c(18); // members字符串

        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            JSONArray jsonArray = new JSONArray(json);
            members = new ArrayList<>(jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws when an element is not an object, which ends the loop and
                // keeps only the members added before it.
                JSONObject member = jsonArray.getJSONObject(i);
                members.add(new MemberInfo(member));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.netease.nimlib.l.b.b.a_2.e("SignallingHelper", "create members from json = " + json + " , e = " + e);
        }

        return members;
    }
}
