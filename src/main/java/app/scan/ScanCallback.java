/*
 * Receives the outcome of ScanCodeManager.scan, delivered on the main thread.
 */
package app.scan;

import scan2.ScanResultMsg;

public interface ScanCallback {

    void onScanResult(ScanResultMsg result);

}
