package com.huawei.hms.ads.installreferrer.api;

/**
 * Stand-in for the listener type of Huawei's install-referrer library, which no registry here
 * serves. The Branch SDK implements it in a class that the JVM verifies when Branch starts; Branch
 * itself uses Huawei's referrer only when the library's client class exists, which it doesn't here.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
