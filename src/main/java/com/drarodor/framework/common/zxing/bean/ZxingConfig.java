package com.drarodor.framework.common.zxing.bean;

import java.io.Serializable;

/**
 * Options of the scan screen, handed to CaptureActivity as the "zxingConfig" extra.
 */
public class ZxingConfig implements Serializable {
    /** Decode the whole preview instead of the square in the middle. */
    private boolean fullScreenScan = true;
    /** Also decode one-dimensional bar codes, not only 2D codes. */
    private boolean decodeBarCode = true;

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public boolean isDecodeBarCode() {
        return decodeBarCode;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }
}
