/*
 * Finds the device's city, and coordinates when the reply has them, from IP-location web
 * endpoints, and falls back to the Wi-Fi IP address when no endpoint answers. requestLocation
 * tries the endpoints of the chosen list one at a time. On a non-200 reply, an exception or an
 * empty city it recurses with the next index, and once the index passes the end of the list it
 * calls getLocationByWifi. The two lists hold the same two endpoints in opposite order, so
 * sourceNum only picks which one is asked first.
 */
package app.common;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.util2.JsonUtils;
import app.util2.LogUtil2;
import app.util2.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.bean.LocationBean;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class GeoLocator {
    // 搜狐的地理位置请求地址
    private static String[] sohuFirstUrls = {"http://pv.sohu.com/cityjson?ie=utf-8",
            "https://restapi.amap.com/v3/ip?key=YOUR_AMAP_KEY"};
    // 高德的地理位置请求
    private static String[] amapFirstUrls = {"https://restapi.amap.com/v3/ip?key=YOUR_AMAP_KEY",
            "http://pv.sohu.com/cityjson?ie=utf-8"};


    /**
     * Returns null when Wi-Fi is off. Otherwise it returns a bean whose address and city name both
     * carry the dotted IP string and whose coordinates are 0.
     */
    public static LocationBean getLocationByWifi(Context mContext) {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);

        // Check if wifi is enabled
        boolean isWiFiEnabled = wifiManager.isWifiEnabled();
        if (!isWiFiEnabled) {
            // 表示断开状态的代码如下
            return null;
        } else {
            WifiInfo info = wifiManager.getConnectionInfo();
            String ipAddress = intToIp(info.getIpAddress());
            LocationBean bean = new LocationBean();
            bean.setAddress(ipAddress);
            bean.setCityName(ipAddress);
            bean.setGisLat(0);
            bean.setGisLng(0);
            return bean;
        }
    }

    /**
     * Reads the int low byte first, so 0x0100A8C0 becomes 192.168.0.1.
     */
    private static String intToIp(int ip) {
        int int1 = ip & 0xff;
        int int2 = (ip >> 8) & 0xff;
        int int3 = (ip >> 16) & 0xff;
        int int4 = (ip >> 24) & 0xff;
        return int1 + "." + int2 + "." + int3 + "." + int4;
    }

    /**
     * Does blocking network I/O, so it belongs off the main thread. Any sourceNum other than 1
     * selects the second list, and a first call starts with urlIndex 0 to try every endpoint.
     */
    public static LocationBean requestLocation(Context mContext, int urlIndex, int sourceNum) {
        String[] firstUrls = sohuFirstUrls;
        String requestUrl = "";
        if (sourceNum == 1) {
            firstUrls = sohuFirstUrls;
        } else {
            firstUrls = amapFirstUrls;
        }

        if (urlIndex < firstUrls.length) {
            requestUrl = firstUrls[urlIndex];
            try {
                URL url = new URL(requestUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setReadTimeout(5000);
                connection.setConnectTimeout(5000);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                int responseCode = connection.getResponseCode();
                if (responseCode == 200) {
                    InputStream inputStream = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
                    final StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    connection.disconnect();

                    // Keeps the text from the first { to the first } inclusive, so any text around
                    // a single flat JSON object is dropped. A body without braces throws here, and
                    // the catch moves on to the next endpoint.
                    String jsonStr = sb.substring(sb.indexOf("{"), sb.indexOf("}") + 1);

                    JSONObject json = JsonUtils.parseJsonObject(jsonStr);
                    String city = JsonUtils.getStringSafe("city", json);
                    // Some replies carry the city under cname instead of city.
                    if (StringUtils.isEmptyOrNull(city)) {
                        city = JsonUtils.getStringSafe("cname", json);
                    }

                    String rectangle = JsonUtils.getStringSafe("rectangle", json);

                    if (StringUtils.isEmptyOrNull(city)) {
                        urlIndex++;
                        return requestLocation(mContext, urlIndex, sourceNum);
                    } else {
                        LocationBean bean = new LocationBean();
                        bean.setCityName(city);
                        bean.setAddress(city);
                        //解析经纬度 rectangle	坐标识别范围 145.085786,-37.593797;146.333395,-40.979137

                        if (!StringUtils.isEmptyOrNull(rectangle) && rectangle.contains(";")) {
                            String firstLoc = rectangle.substring(0, rectangle.indexOf(";"));
                            if (!StringUtils.isEmptyOrNull(firstLoc) && firstLoc.contains(",")) {
                                String[] locDatas = firstLoc.split(",");
                                if (locDatas != null && locDatas.length == 2) {
                                    String lng = locDatas[0];
                                    String lat = locDatas[1];
                                    try {
                                        bean.setGisLng(Double.parseDouble(lng));
                                        bean.setGisLat(Double.parseDouble(lat));
                                    } catch (Exception e) {
                                        bean.setGisLng(0);
                                        bean.setGisLat(0);
                                    }
                                }
                            }
                        }
                        LogUtil2.debug("网络定位信息==" + jsonStr);
                        return bean;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after a non-200 status or any exception.
            return requestLocation(mContext, urlIndex + 1, sourceNum);

        } else {
            try {
                // May return null when Wi-Fi is off. An exception here yields an empty bean
                // instead.
                return getLocationByWifi(mContext);
            } catch (Exception e) {
                return new LocationBean();
            }

        }
    }
}
