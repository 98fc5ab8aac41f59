/*
 * Turns SDK events into HTTP calls and hands them to a caller object for sending. dispatchEvent
 * picks one of two body formats, depending on whether an API key is in use. One is a flat legacy
 * map posted to an events or register path; the other is a CloudEvent-style envelope under the
 * devices API path. The body is serialized with Gson. sendRequest runs the call only when there is
 * a connection and either the first SetInfo has been sent or this call is the enabling SetInfo
 * itself. Cached events that fail are marked Failed, and retryStoredEvents resends them later with
 * a higher eventVersion.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import androidx.core.content.ContextCompat;

/*package*/ class WebServiceManager {

    /*package*/ final String registerPath = "/Devices/Register";
    /*package*/ final String eventsPath = "/Events";

    /**
     * Base path for every API-key request; the builders and GET helpers add a suffix such as
     * /events, /iam or /iac after the device id segment.
     */
    final String devicesApiPath = "/api/mobile/v1/sdk/devices";
    /**
     * Used only by getSecurityKey, which gets the device id appended by sendRequest.
     */
    final String devicesPath = "/Devices";
    /**
     * Legacy GET paths, used by getInAppMessages and getInAppContent when no API key is in use.
     */
    final String iamPath = "/IAM";
    final String iacPath = "/IAC";

    /**
     * Both managers are created on first use by their getters and reused afterwards, so read them
     * through the getters rather than the fields.
     */
    private DeviceManager deviceManager;
    private StorageManager storageManager;

    /**
     * Result of both builders, read by dispatchEvent. Path and suffix stay separate because
     * sendRequest puts the device id segment between them, and body is serialized to JSON just
     * before sending.
     */
    static class RequestProperties {
        String path;
        String method;
        String suffix;
        LinkedHashMap<String, Object> body;

        /**
         * The parameter order (path, suffix, method, body) differs from the field order, so
         * callers must pass the suffix second.
         */
        RequestProperties(String path, String suffix, String method, LinkedHashMap<String, Object> body) {
            this.path = path;
            this.method = method;
            this.suffix = suffix;
            this.body = body;
        }
    }

    DeviceManager getDeviceManager() {
        if (deviceManager == null) {
            deviceManager = new DeviceManager();
        }
        return deviceManager;
    }

    StorageManager getStorageManager() {
        if (storageManager == null) {
            storageManager = new StorageManager();
        }
        return storageManager;
    }

    WebServiceCaller newWebServiceCaller() {
        return new WebServiceCaller();
    }

    /**
     * Main-thread executor; retryStoredEvents uses it so that startService is posted to the main
     * thread.
     */
    Executor getExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    /**
     * Build a legacy request.
     */
    RequestProperties buildLegacyRequest(SMEvent event, Context context) {
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();

        String eventPath = eventsPath;
        SMEventActionEnum eventAction = event.getActionEnum();

        StorageManager sm = getStorageManager();
        DeviceManager dm = getDeviceManager();

        // Event data goes in first, so it leads the insertion-ordered map; the common fields are
        // appended after the switch.
        if (event.Data != null) data.put("Data", event.Data);

        switch (eventAction) {
            case SetInfo:
                data.put("PlatformName", dm.getPlatform());

                data.put("ProviderName", SMManager.useHuaweiPush ? "Huawei" : "Google");

                // A null registration id is sent as an empty string, so DeviceToken is always
                // present.
                String tmp = SMManager.registrationId;
                if (tmp == null) tmp = "";

                data.put("DeviceToken", tmp);

                String modelName = Build.MODEL;
                data.put("Identity", "" + modelName);
                data.put("SystemVersion", "" + Build.VERSION.RELEASE);
                data.put("DeviceType", Build.MANUFACTURER + " " + modelName);
                data.put("Country", dm.getLocale(context));
                data.put("SDKVersion", "4.7.0");

                // English display name of the device's default time zone, not an offset or id.
                data.put("TimeZone", getTimeZone().getDisplayName(Locale.ENGLISH));

                // The opt-out flags use inverted encoding: "0" means enabled. OptOut is "0" only
                // when the stored preference is exactly "true" and system notifications are also
                // allowed.
                data.put("OptOut", (sm.getPreference(context, "NotificationEnabled").equals("true") && dm.areNotificationsEnabled(context)) ? "0" : "1");
                data.put("IAMOptOut", (sm.getPreference(context, "InAppMessageEnabled").equals("true")) ? "0" : "1");
                data.put("IACOptOut", (!SMManager.inAppContentEnabled) ? "1" : "0");
                data.put("GeofencingOptOut", (getSMManager().isGeolocationEnabled()) ? "0" : "1");

                // Unlike the opt-out fields, "1" here means the permission was granted.
                data.put("LocationPermission", (sm.getPreference(context, "SMLocationPermission").equals("true")) ? "1" : "0");

                data.put("ExternalId", sm.getPreference(context, "SMExternalId"));

                // SetInfo goes to the register path, which sendRequest calls without a device id
                // segment.
                eventPath = registerPath;
                break;
            case UserRegistration:
            case UserUnregistration:
            case UserLogin:
            case UserLogout:
                // Profile wins when non-empty; with Profile "" the Email field is sent instead.
                data.put("Email", (!((SMEventUser) event).Profile.equals("")) ? ((SMEventUser) event).Profile : ((SMEventUser) event).Email);
                break;
            case InAppOptOut:
                data.put("InAppOptOut", (sm.getPreference(context, "InAppMessageEnabled").equals("true")) ? "0" : "1");
                break;
            // No break: ClickButton falls into ClickButtonCancel and then into the push cases. A
            // click therefore carries BtnLabel, BtnData, BtnID and PushID plus any IAM/IAC flag,
            // and a cancel carries all of these except BtnLabel.
            case ClickButton:
                data.put("BtnLabel", ((SMEventButtonClick) event).BtnLabel);
            case ClickButtonCancel:
                if (((SMEventButtonClick) event).BtnData != null)
                    data.put("BtnData", ((SMEventButtonClick) event).BtnData);
                data.put("BtnID", ((SMEventButtonClick) event).BtnID);
            case PushReceived:
            case PushOpened:
                SMEventAction eventPushOpened = ((SMEventAction) event);
                data.put("PushID", eventPushOpened.PushID);
                // Only the in-app message and in-app content types add a flag; any other logical
                // type adds nothing.
                switch (eventPushOpened.logicalType) {
                    case inAppMessage:
                        data.put("IsIAM", true);
                        break;
                    case inAppContent:
                        data.put("IsIAC", true);
                        // The cast to SMEventPushOpened is done only for PushOpened. The display
                        // mode is sent as its enum ordinal, so reordering that enum changes the
                        // value the server receives.
                        if (eventAction.equals(SMEventActionEnum.PushOpened)) {
                            SMInAppContent.DisplayMode displayMode = ((SMEventPushOpened) eventPushOpened).displayMode;
                            if (displayMode != null) data.put("DisplayMode", displayMode.ordinal());
                        }
                        break;
                }
                break;
        }

        data.put("Action", eventAction.toString());
        data.put("DeviceID", sm.getPreference(context, "SMUniqueID"));
        // Time is the event's own timestamp, and LastTry is the moment of this attempt. TryCount
        // is eventVersion, which retryStoredEvents raises before each resend.
        data.put("Time", event.timestamp);
        data.put("LastTry", getCurrentTime());
        data.put("TryCount", event.eventVersion);

        // Legacy requests are always POST with an empty suffix.
        return new RequestProperties(eventPath, "", "POST", data);
    }

    /**
     * Build a CloudEvent request.
     */
    RequestProperties buildCloudEventRequest(SMEvent event, Context context) {
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();

        String suffix = "";
        String method = "POST";

        SMEventActionEnum eventAction = event.getActionEnum();

        // SetInfo sends bare device info with no envelope and no suffix. It uses POST when enabled
        // and PUT when disabled.
        if (eventAction == SMEventActionEnum.SetInfo) {
            if (!((SMEventSetInfo) event).enabled)
                method = "PUT";

            putDeviceInfo(data, context);
        } else {
            LinkedHashMap<String, Object> dataContent = new LinkedHashMap<>();
            // The envelope fields go into the outer map, and the event-specific fields collect in
            // dataContent, which is attached under "data" at the end.
            addCloudEventHeaders(data, event, context);

            String logicalType;

            switch (eventAction) {
                case UserRegistration:
                case UserUnregistration:
                case UserLogin:
                case UserLogout:
                // All user events, custom ones included, share one custom type and carry the event
                // type as "name".
                case UserCustomEvent:
                    dataContent.put("profile", event.Profile);
                    dataContent.put("name", event.eventType);
                    dataContent.put("properties", event.Data);

                    data.put("type", "sdc.mobile.sdk.custom");
                    data.put("dataschema", "#/sdc/events/mobilesdk/customevent/v1");
                    break;
                case ClickButton:
                case PushReceived:
                case PushOpened:
                    SMEventAction eventPushOpened = ((SMEventAction) event);
                    logicalType = "push";

                    // For example, PushOpened becomes "pushopened" and then "opened", giving type
                    // "sdc.mobile.sdk.iam.opened" and dataschema
                    // "#/sdc/events/mobilesdk/iamopened/v1" for an in-app message. ClickButton has
                    // no "push" to strip, and its type and schema are replaced below.
                    String shortEventAction = eventAction.toString().toLowerCase().replace("push", "");
                    switch (eventPushOpened.logicalType) {
                        case inAppMessage:
                            logicalType = "iam";
                            break;
                        case inAppContent:
                            logicalType = "iac";
                            break;
                    }

                    dataContent.put("external_reference", eventPushOpened.PushID);

                    data.put("type", "sdc.mobile.sdk." + logicalType + "." + shortEventAction);
                    data.put("dataschema", "#/sdc/events/mobilesdk/" + logicalType + shortEventAction + "/v1");

                    if (event.Data != null)
                        dataContent.put("data", event.Data);

                    // Clicks are typed "clicked" instead of the raw "clickbutton" name, and they
                    // add the button id and optional button data.
                    if (eventAction == SMEventActionEnum.ClickButton) {
                        data.put("type", "sdc.mobile.sdk." + logicalType + ".clicked");
                        data.put("dataschema", "#/sdc/events/mobilesdk/" + logicalType + "clicked/v1");

                        dataContent.put("button_id", ((SMEventButtonClick) event).BtnID);

                        if (((SMEventButtonClick) event).BtnData != null)
                            dataContent.put("button_data", ((SMEventButtonClick) event).BtnData);
                    }

                    break;
            }

            data.put("data", dataContent);

            // Retry ?
            if (event.eventVersion > 1) {
                // Retry fields appear only after the first attempt. For example, eventVersion 3
                // gives retrycount 2 and a UTC lastretrytime of now.
                data.put("lastretrytime", formatDate(getCurrentTime()));
                data.put("retrycount", event.eventVersion - 1);
            }

            // Non-SetInfo events post to devicesApiPath + "/<device id>" + "/events".
            suffix = "/events";
        }

        return new RequestProperties(devicesApiPath, suffix, method, data);
    }

    /**
     * Add the CloudEvent envelope fields.
     */
    void addCloudEventHeaders(LinkedHashMap<String, Object> data, SMEvent event, Context context) {
        StorageManager sm = getStorageManager();
        // The stored SMUniqueID fills both source and sdkdevice. The id comes from the event's own
        // uuid, so a resend keeps the same id.
        String uuid = sm.getPreference(context, "SMUniqueID");
        data.put("id", event.uuid.toString());
        data.put("source", "sdc/mobile/sdk/device/" + uuid);
        data.put("datacontenttype", "application/json");
        // The event's creation time is used, not the send time, and it is formatted by formatDate.
        data.put("time", formatDate(event.timestamp));
        data.put("specversion", "1.0");
        data.put("sdktype", "android-library");
        data.put("sdkos", "android");
        data.put("sdkversion", "4.7.0");
        data.put("sdkdevice", uuid);
    }

    /**
     * Add device info.
     */
    void putDeviceInfo(LinkedHashMap<String, Object> data, Context context) {
        StorageManager sm = getStorageManager();
        DeviceManager dm = getDeviceManager();

        // Same device data as the legacy SetInfo, but with different encodings: push_optin is
        // "optin" or "optout", and iam_enabled and iac_enabled are booleans rather than "0"/"1".
        data.put("operating_system", "android");

        data.put("provider", SMManager.useHuaweiPush ? "huawei" : "google");

        String modelName = Build.MODEL;
        data.put("name", "" + modelName); // Model
        data.put("identity", Build.MANUFACTURER + " " + modelName); // Manufacturer + model
        data.put("app_id", SMManager.clientId);

        String pushToken = SMManager.registrationId;
        if (pushToken == null) pushToken = "";
        data.put("push_token", pushToken);

        data.put("system_version", "" + Build.VERSION.RELEASE);
        data.put("language", dm.getLanguage2(context));
        data.put("sdk_version", "4.7.0");
        data.put("timezone", dm.getTimeZoneLabel());

        data.put("push_optin", (sm.getPreference(context, "NotificationEnabled").equals("true") && dm.areNotificationsEnabled(context)) ? "optin" : "optout");
        data.put("iam_enabled", (sm.getPreference(context, "InAppMessageEnabled").equals("true"))); // Bool
        data.put("iac_enabled", SMManager.inAppContentEnabled); // Bool

        data.put("app_version", dm.getAppVersion(context)); // App Version
        data.put("framework_type", SMManager.frameworkType);
    }

    String formatDate(long timestamp) {
        // A new formatter is built on each call, since SimpleDateFormat is not thread-safe. For
        // example, 0 formats as "1970-01-01T00:00:00.000Z".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(timestamp));
    }

    /**
     * Send a web request (Legacy or CloudEvent).
     */
    boolean sendRequest(Context ctx, String passPath, String postMethod, String postData, String action, SMCallback cb, String suffix, boolean setInfoAction) {
        // Returns true only when the call was handed to a WebServiceCaller; the result itself
        // arrives later through cb.
        SMManager _SM = getSMManager();

        if (getDeviceManager().hasInternetConnection(ctx)) {
            // Until the first SetInfo is done, only the enabling SetInfo may go out. Other calls
            // are logged and return false without setting pendingFlag.
            if (SMManager.firstSetInfoSent || (action.equals("SetInfo") && setInfoAction)) {
                SMLog.d("SM_SDK", "Execute call: " + action);

                WebServiceCaller caller = newWebServiceCaller();

                // Every path except register gets "/" + SMUniqueID inserted between path and
                // suffix, e.g. devicesApiPath + "/<id>" + "/iam".
                if (passPath.equals(registerPath)) {
                    caller.execute(passPath, postMethod, postData, action, suffix, "", ctx, cb);
                } else {
                    caller.execute(passPath, postMethod, postData, action, suffix, "/" + getStorageManager().getPreference(ctx, "SMUniqueID"), ctx, cb);
                }

                return true;
            } else SMLog.d("SM_SDK", "1st SetInfo not done yet. Call not executed: " + action);
        } else {
            // With no connection nothing is called; the flag is set and false is returned.
            _SM.pendingFlag = true;
        }

        return false;
    }

    /**
     * Retrieve In-app messages.
     */
    void getInAppMessages(Context ctx, long lastTimeUpdated, SMCallback cb) {
        if (SMManager.usesApiKey) {
            String suffix = "/iam";
            // A lastTimeUpdated of 0 fetches all messages. Any other value appends its UTC date,
            // asking only for messages after it.
            if (lastTimeUpdated != 0)
                suffix += "/date/" + formatDate(lastTimeUpdated);

            sendRequest(ctx, devicesApiPath, "GET", "", "Get In-App messages", cb, suffix, false);
        } else {
            sendRequest(ctx, iamPath, "GET", "", "Get In-App messages", cb, "", false);
        }
    }

    /**
     * Retrieve In-app content.
     */
    void getInAppContent(Context ctx, SMCallback cb) {
        if (SMManager.usesApiKey) {
            sendRequest(ctx, devicesApiPath, "GET", "", "Get In-App content", cb, "/iac", false);
        } else {
            sendRequest(ctx, iacPath, "GET", "", "Get In-App content", cb, "", false);
        }
    }

    /**
     * Retrieve the security key.
     */
    void getSecurityKey(Context ctx, SMCallback cb) {
        sendRequest(ctx, devicesPath, "GET", "", "Get security key", cb, "", false);
    }

    /**
     * Retry stored events if any.
     */
    void retryStoredEvents(Context ctx) {
        // Retries run only when online and after the first SetInfo, the same conditions
        // sendRequest would check anyway.
        if (getDeviceManager().hasInternetConnection(ctx) && SMManager.firstSetInfoSent) {
            CacheManager cacheManager = getSMManager().getCacheManager();

            CopyOnWriteArrayList<SMEvent> events = cacheManager.getEvents();
            // The queue is emptied here and refilled only with user events handed to
            // SMUserEventService below.
            cacheManager.eventQueue.clear();

            SMLog.d("SM_SDK", "Retry sending " + events.size() + " stored events");

            for (final SMEvent event : events) {
                // Only events marked Failed are resent.
                if (event.getStatus() == SMEvent.Status.Failed) {
                    // In API-key mode, user events are queued for SMUserEventService instead of
                    // being resent here, and their eventVersion is not raised.
                    if (SMManager.usesApiKey && event.actionEnum.toString().startsWith("User")) {
                        cacheManager.eventQueue.add(event);

                        final Intent intent = new Intent(ctx.getApplicationContext(), SMUserEventService.class);
                        getExecutor(ctx.getApplicationContext()).execute(() -> ctx.startService(intent));
                    } else {
                        // Raising eventVersion before sending updates TryCount or retrycount. The
                        // fromCache flag keeps dispatchEvent from caching the event a second time.
                        event.eventVersion++;

                        dispatchEvent(ctx, event, true, null);
                    }
                }
            }

            // Persists the cache once, after all resends and queue additions have been made.
            cacheManager.saveEvents(ctx);
        }
    }

    /**
     * Send an event.
     */
    void sendEvent(Context ctx, SMEvent event) {
        dispatchEvent(ctx, event, false, null);
    }

    /**
     * Main event dispatcher.
     */
    void dispatchEvent(Context ctx, SMEvent event, boolean fromCache, final SMCallback cb) {
        final SMManager _SM = getSMManager();
        // When the SDK is not started, only a log line is written and neither callback is called.
        if (_SM.started) {
            final SMEventActionEnum eventAction = event.getActionEnum();

            // True only for a SetInfo with enabled set; such events skip the cache and bypass the
            // first-SetInfo gate in sendRequest.
            boolean setInfoAction = (eventAction == SMEventActionEnum.SetInfo && ((SMEventSetInfo) event).enabled);

            RequestProperties request;
            if (SMManager.usesApiKey) {
                request = buildCloudEventRequest(event, ctx);
            } else {
                request = buildLegacyRequest(event, ctx);
            }

            // New events are cached before sending, so a failure leaves them stored for
            // retryStoredEvents.
            if (!(fromCache || setInfoAction))
                _SM.getCacheManager().addEvent(ctx, event);

            final Context context = ctx;
            final SMEvent smEvent = event;
            // Wraps the caller's callback to update the cache first and then notify the event's
            // own callback and cb, each in its own try so that one throwing does not skip the
            // other.
            SMCallback smCallback = new SMCallback() {
                @Override
                public void onSuccess(String data) {
                    _SM.getCacheManager().removeEvent(context, smEvent);

                    if (smEvent.Callback != null) {
                        try {
                            smEvent.Callback.onSuccess(data);
                        } catch (Exception e) {
                            SMLog.e("SM_SDK", "Error while executing event callback", e);
                        }
                    }

                    if (cb != null) {
                        try {
                            cb.onSuccess(data);
                        } catch (Exception e) {
                            SMLog.e("SM_SDK", "Error while executing callback", e);
                        }
                    }
                }

                @Override
                public void onError(int errorCode, Exception ex) {
                    // Codes below 500 drop the event from the cache for good. Codes of 500 and
                    // above keep it and mark it Failed so it is retried.
                    if (errorCode < 500)
                        _SM.getCacheManager().removeEvent(context, smEvent);
                    else
                        smEvent.setStatus(SMEvent.Status.Failed);

                    if (smEvent.Callback != null) {
                        try {
                            smEvent.Callback.onError(errorCode, ex);
                        } catch (Exception e) {
                            SMLog.e("SM_SDK", "Error while executing event callback", e);
                        }
                    }

                    if (cb != null) {
                        try {
                            cb.onError(errorCode, ex);
                        } catch (Exception e) {
                            SMLog.e("SM_SDK", "Error while executing callback", e);
                        }
                    }
                }
            };

            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.disableHtmlEscaping();
            String jsonData = gsonBuilder.create().toJson(request.body);
            SMLog.d("SM_SDK", "Sending event " + eventAction.toString() + " with data : " + jsonData);
            boolean sent = sendRequest(ctx, request.path, request.method, jsonData, eventAction.toString(), smCallback, request.suffix, setInfoAction);

            // A call that was not sent reports error code 0 to both callbacks and marks the event
            // Failed. It stays cached if it was added above.
            if (!sent) {
                event.setStatus(SMEvent.Status.Failed);
                if (event.Callback != null) {
                    try {
                        event.Callback.onError(0, new Exception("Event not sent"));
                    } catch (Exception e) {
                        SMLog.e("SM_SDK", "Error while executing event callback", e);
                    }
                }

                if (cb != null) {
                    try {
                        cb.onError(0, new Exception("Event not sent"));
                    } catch (Exception e) {
                        SMLog.e("SM_SDK", "Error while executing callback", e);
                    }
                }
            }
        } else {
            SMLog.d("SM_SDK", "The SDK is not correctly started! No event was sent. Please check the documentation or contact the support.");
        }
    }

    /**
     * Source of LastTry and lastretrytime.
     */
    long getCurrentTime() {
        return System.currentTimeMillis();
    }

    TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    SMManager getSMManager() {
        return SMManager.getInstance();
    }
}
