package cn.org.bjca.sdk.core.kit;

/** Stand-in for the BJCA mobile CA signing SDK (cn.org.bjca, not served): receives each SDK result as a JSON string ({"status":"0",...} on success). */
public interface YWXListener {

    void callback(String result);
}
