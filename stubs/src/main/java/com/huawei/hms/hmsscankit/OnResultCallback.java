/*
 * Stand-in for OnResultCallback of the Huawei scan kit (com.huawei.hms:scan), which is not served
 * here: receives the codes a RemoteView decodes.
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
