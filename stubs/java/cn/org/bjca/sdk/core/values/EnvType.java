package cn.org.bjca.sdk.core.values;

/** Stand-in for the BJCA mobile CA signing SDK (cn.org.bjca, not served): which CA server environment the SDK talks to. */
public enum EnvType {
    PUBLIC
}
