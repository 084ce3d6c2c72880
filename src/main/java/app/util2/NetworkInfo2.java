package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's own address on the network it is connected to, for telling the hospital's intranet
 * apart from the internet.
 */
public class NetworkInfo2 {

    /** The first IPv4 address of an interface that is up and not loopback; "" when there is none. */
    public static String getLocalIp(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The network part of an IPv4 address, its first three numbers: "10.2.3.4" gives "10.2.3". */
    public static String getIpSegment(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return "";
        }
        int last = ip.lastIndexOf('.');
        return last < 0 ? ip : ip.substring(0, last);
    }
}
