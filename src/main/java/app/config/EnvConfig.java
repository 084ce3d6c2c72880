package app.config;

/**
 * The build environment's tag and the phone makers' push credentials handed to the IM SDK's mixed
 * push (NeteastInitManager.options). This build has no maker push service, so none is configured:
 * every value is null and the IM keeps to its own connection.
 */
public final class EnvConfig {

    private EnvConfig() {
    }

    public static String getEnvTag() {
        return null;
    }

    public static String getVivoAppId() {
        return null;
    }

    public static String getVivoPushKey() {
        return null;
    }

    public static String getXiaomiAppId() {
        return null;
    }

    public static String getXiaomiAppSecret() {
        return null;
    }

    public static String getXiaomiPushKey() {
        return null;
    }

    public static String getAppIdentifier() {
        return null;
    }

    public static String getAppKey() {
        return null;
    }

    public static String getAppSecret() {
        return null;
    }

    public static String getOppoPushKey() {
        return null;
    }
}
