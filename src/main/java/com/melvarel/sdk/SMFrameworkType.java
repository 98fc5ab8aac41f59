package com.melvarel.sdk;

/**
 * The cross-platform framework the host app is built with, reported to the platform; none for a
 * native app.
 */
public enum SMFrameworkType {
    /**
     * Names are lower case and reported as they stand; none means native.
     */
    none,
    cordova,
    reactNative,
    flutter,
    xamarin
}
