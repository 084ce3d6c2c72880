/*
 * Holds one static method whose empty body ignores the host and script.
 */
package app.webbridge;

public final class ScriptCallbackHelper {

    public static void evaluateDoctorInfoCallback(DoctorInfoJsBridge.DoctorInfoHost host, String script) {
    }
}
