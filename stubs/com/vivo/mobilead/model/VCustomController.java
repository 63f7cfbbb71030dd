/* Stand-in for the vivo ad SDK: what the app lets the SDK read. */
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUseLocation();

    VLocation getLocation();

    boolean isCanUseMac();

    boolean isCanUsePhoneState();

    boolean isCanUseWriteExternal();

    boolean isCanUseAndroidId();

    String getImei();

    boolean isCanUseApplist();

    boolean isCanUseImsi();

    boolean isCanPersonalRecommend();

    boolean isCanUseIp();
}
