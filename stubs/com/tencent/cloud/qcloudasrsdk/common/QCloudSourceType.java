// Stand-in for Tencent Cloud ASR's QCloudSourceType (vendor AAR, not on any registry).
package com.tencent.cloud.qcloudasrsdk.common;

public enum QCloudSourceType {
    QCloudSourceTypeUrl
}
