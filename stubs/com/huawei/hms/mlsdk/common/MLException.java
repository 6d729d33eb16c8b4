// Part of the Huawei ML Kit stand-in (com.huawei.hms.mlsdk), which no registry serves: an
// analyzer's failure with its error code.
package com.huawei.hms.mlsdk.common;

public class MLException extends Exception {
    private final int errCode;

    public MLException(String message, int errCode) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
