/*
 * Holds SDK options as public mutable fields with defaults: notifications enabled, automatic cache
 * clearing, automatic remote message display, and channel id and name "SMChannel001" and
 * "SMDefaultChannel", the same fallbacks SMNotificationManager uses. ClientId, PrivateKey and
 * WebServiceUrl start as null.
 */
package com.melvarel.sdk;

public class SMSettings {
    public String ClientId;
    public String PrivateKey;
    public String WebServiceUrl;
    String legacyKey;
    public SMClearCache ClearCacheIntervalValue = SMClearCache.Auto;
    /**
     * Both refresh types default to null rather than to an enum value.
     */
    public SMInAppRefreshType InAppMessageRefreshType = null;
    public SMInAppRefreshType InAppContentRefreshType = null;
    @Deprecated(forRemoval = true, since = "3.0.0")
    public boolean ConfigureGeolocation = false;
    public SMRemoteMessageDisplayType RemoteMessageDisplayType = SMRemoteMessageDisplayType.Automatic;
    public boolean LoadCacheAsynchronously = false;
    public boolean DoNotFetchTheToken = false;
    public boolean DoNotListenToThePush = false;
    public boolean EnableNotifications = true;
    public boolean AddInAppMessageFromPushToInAppMessageList = false;
    public SMWebViewNavigationOverride WebViewNavigationOverride = null;
    public String NotificationChannelId = "SMChannel001";
    public String NotificationChannelName = "SMDefaultChannel";
    public String NotificationChannelDescription = "";
    public SMFrameworkType FrameworkType = SMFrameworkType.none;
}
