package com.melvarel.sdk;

import com.google.android.gms.tasks.Task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import androidx.core.app.NotificationManagerCompat;

public class SMManager {
    public static final String VERSION_LIB = "4.7.0";

    static String privateKey = "";
    static String apiKey = "";
    static String clientId = "";
    static String encryptionKey = "";
    static String webServiceUrl = "";
    static SMClearCache clearCacheInterval = SMClearCache.Auto;
    static SMInAppRefreshType inAppContentRefreshType = SMInAppRefreshType.None;
    static SMInAppRefreshType inAppMessageRefreshType = SMInAppRefreshType.None;
    static SMRemoteMessageDisplayType remoteMessageDisplayType = SMRemoteMessageDisplayType.Automatic;
    static boolean notificationsEnabledByDefault = true;
    static boolean firstSetInfoSent;
    static boolean inAppContentEnabled;
    static boolean inAppMessageEnabled;
    static boolean legacyModeFlag;
    static boolean loadCacheAsynchronously;
    static boolean doNotFetchToken;
    static boolean doNotListenToPush;

    public static boolean DEBUG;
    static boolean debugFlag;
    static int pendingRetryCount;
    static String registrationId = "";
    static boolean settingsLoaded;
    static SMWebViewNavigationOverride webViewNavigationOverride;
    static boolean useHuaweiPush;
    static boolean usesApiKey;
    static boolean isHuaweiDevice;
    static long lastSyncTime;
    static boolean addInAppMessageFromPushToList;
    static String notificationChannelId = "";
    static String notificationChannelName = "";
    static String notificationChannelDescription = "";
    static SMFrameworkType frameworkType = SMFrameworkType.none;
    final String countryKey = "SMCountry";
    final String firstLaunchKey = "FirstLaunch";

    public static Class<? extends Activity> MAIN_ACTIVITY;

    public static Class<? extends Activity> NOTIFICATION_ACTIVITY = SMNotificationActivity.class;
    final String firstSetInfoStatusKey = "SMFirstSetInfoStatus";

    private static final SMManager INSTANCE = new SMManager();
    SMObserverManager observerManager = new SMObserverManager();

    @Deprecated(forRemoval = true, since = "3.0.0")
    public static final String BROADCAST_EVENT_RECEIVED_GCM_TOKEN = "SMReceivedGCMToken";

    @Deprecated(forRemoval = true, since = "3.0.0")
    public static final String BROADCAST_DATA_GCM_TOKEN = "SMDataGCMToken";

    @Deprecated(forRemoval = true, since = "3.0.0")
    public static final String BROADCAST_EVENT_WILL_DISPLAY_NOTIFICATION = "SMEventWillDisplayNotification";

    @Deprecated(forRemoval = true, since = "3.0.0")
    public static final String BROADCAST_EVENT_WILL_DISMISS_NOTIFICATION = "SMEventWillDismissNotification";

    @Deprecated(forRemoval = true, since = "3.0.0")
    public static final String BROADCAST_EVENT_RECEIVED_IN_APP_MESSAGE = "SMReceivedInAppMessage";

    @Deprecated(forRemoval = true, since = "3.0.0")
    public static final String BROADCAST_EVENT_RECEIVED_IN_APP_CONTENTS = "SMReceivedInAppContent";

    @Deprecated(forRemoval = true, since = "3.0.0")
    public static final String BROADCAST_DATA_IN_APP_MESSAGES = "SMDataInAppMessages";

    @Deprecated(forRemoval = true, since = "3.0.0")
    public static final String BROADCAST_DATA_IN_APP_CONTENTS = "SMDataInAppContents";

    @Deprecated(forRemoval = true, since = "3.0.0")
    public static final String BROADCAST_EVENT_BUTTON_CLICKED = "SMEventButtonClicked";

    @Deprecated(forRemoval = true, since = "3.0.0")
    public static final String BROADCAST_DATA_BUTTON = "SMDataButton";

    /**
     * The user agent of the WebView, only generated on devices below API level 18.
     */
    static String userAgent;
    Application application;
    boolean started;
    int notificationIconColor;
    int notificationLargeIconResId;
    int notificationSmallIconResId = R.drawable.ic_stat_name;
    boolean pendingFlag = false;
    private StorageManager storageManager;
    private WebServiceManager webServiceManager;
    private ApplicationStateHandler applicationStateHandler;
    private CacheManager cacheManager;
    private InAppContentManager inAppContentManager;
    private NotificationManagerCompat notificationManager;

    SMManager() {

    }

    /**
     * Builds the device infos compared with the stored ones on start; FirstLaunch is always
     * "false", so it only changes once after the first stored value.
     */
    private HashMap<String, String> getInfoCurrentValues() {
        HashMap<String, String> newInfos = new HashMap<>();
        newInfos.put(firstLaunchKey, "false");
        PermissionManager permissionManager = createPermissionManager();
        boolean locationPermissionGranted = permissionManager.hasPermissions(application, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        newInfos.put("SMLocationPermission", locationPermissionGranted ? "true" : "false");

        newInfos.put("NotificationAllowedByOS", getDeviceManager().areNotificationsEnabled(application) ? "true" : "false");
        newInfos.put("SMSDKVersion", getSdkVersion());
        newInfos.put("SMSystemVersion", getSystemVersion());
        newInfos.put("SMTimeZone", getTimeZone().getDisplayName(Locale.ENGLISH));

        // API key mode reports language, app version and in-app flags; legacy mode reports only
        // the country, so the keys compared depend on the mode.
        if (usesApiKey) {
            newInfos.put("language", getDeviceManager().getLanguageCode(application));
            newInfos.put("app_version", getDeviceManager().getAppVersion(application));
            newInfos.put("iac_enabled", String.valueOf(inAppContentEnabled));
            newInfos.put("iam_enabled", String.valueOf(inAppMessageEnabled));
        } else {
            newInfos.put("SMCountry", getDeviceManager().getLocale(application));
        }
        return newInfos;
    }

    public static SMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates a NotificationMessage from the given Bundle
     *
     * @param bundle Bundle containing notification message details
     * @return NotificationMessage
     */
    NotificationMessage createNotificationMessage(Bundle bundle) {
        return new NotificationMessage(bundle);
    }

    NotificationMessageDisplayer createNotificationDisplayer() {
        return new NotificationMessageDisplayer();
    }

    PermissionManager createPermissionManager() {
        return new PermissionManager();
    }

    PushManager createPushManager() {
        return new PushManager();
    }

    RegistrationManager createRegistrationManager() {
        return new RegistrationManager();
    }

    String getSdkVersion() {
        return VERSION_LIB;
    }

    SMNotificationManager createNotificationManager() {
        return new SMNotificationManager();
    }

    StorageManager getStorageManager() {
        if (storageManager == null) {
            storageManager = new StorageManager();
        }
        return storageManager;
    }

    String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    WebServiceManager getWebServiceManager() {
        if (webServiceManager == null) {
            webServiceManager = new WebServiceManager();
        }

        return webServiceManager;
    }

    /**
     * All problems are logged before returning, so one call reports every missing value. A private
     * key or an API key is enough; both are not required.
     */
    boolean isConfigurationValid() {
        boolean validConfiguration = true;

        // Check if application is configured, if not this means that the initialization didn't occur correctly
        if (application == null) {
            SMLog.d("SM_SDK", "The instance of Application is missing, the Marigold Engage Mobile SDK will not start correctly");
            validConfiguration = false;
        }
        // Check if the web service URL is configured
        if (webServiceUrl == null || webServiceUrl.equals("")) {
            SMLog.d("SM_SDK", "The web service URL is missing, the Marigold Engage Mobile SDK will not start correctly");
            validConfiguration = false;
        }
        //Check if the client id is configured
        if (clientId == null || clientId.equals("")) {
            SMLog.d("SM_SDK", "The client id is missing, the Marigold Engage Mobile SDK will not start correctly");
            validConfiguration = false;
        }
        // The configuration fails only when both the private key and the API key are empty.
        if ((privateKey == null || privateKey.equals(""))) {
            if (apiKey == null || apiKey.equals("")) {
				SMLog.d("SM_SDK", "The API key and the legacy private key are both missing, you need one of them. The Marigold Engage Mobile SDK will not start correctly");
				validConfiguration = false;
			}
		}

        return validConfiguration;
    }

    /**
     * On devices where the API level is below 18, the user agent of the WebView is read and kept
     */
    void initWebViewUserAgent() {
        // The user agent is read only below API level 18; it stays null on newer devices.
        if (getDeviceManager().getSdkVersion() < 18) {
            userAgent = new WebView(application).getSettings().getUserAgentString();
        }
    }

    /**
     * Decides the push provider; a missing HMS or GMS library is caught, including
     * NoClassDefFoundError, and counts as unavailable.
     */
    boolean shouldUseHuaweiPush(Context context) {
        boolean shouldUseHuaweiPush = true;
        boolean isHmsAvailable = false;
        boolean isGmsAvailable = false;
        try {
            // Codes 1, 3 and 9 mean unavailable; any other result, including other error codes,
            // counts as available.
            List<Integer> errorCodes = Arrays.asList(3, 1, 9); //If it returns either errorCode 3, 9 or 1 then it is not available
            int errorCode = getHuaweiApiAvailability().isHuaweiMobileServicesAvailable(context);
            isHmsAvailable = !errorCodes.contains(errorCode);
        } catch (NoClassDefFoundError | Exception e) {
            SMLog.d("SM_SDK", "Huawei HMS not available");
        }
        try {
            List<Integer> errorCodes = Arrays.asList(3, 1, 9); //If it returns either errorCode 3, 9 or 1 then it is not available
            int errorCode = getGoogleApiAvailability().isGooglePlayServicesAvailable(context);
            isGmsAvailable = !errorCodes.contains(errorCode);
        } catch (NoClassDefFoundError | Exception e) {
            SMLog.e("SM_SDK", "Google Play Services not available", e);
        }
        // Huawei push is only used when HMS is available and Google Play Services are not
        if (!isHmsAvailable || isGmsAvailable) {
            shouldUseHuaweiPush = false;
        }
        return shouldUseHuaweiPush;
    }


    void saveInfos(HashMap<String, String> infos) {
        StorageManager storageManager = getStorageManager();

        for (Map.Entry<String, String> value : infos.entrySet()) {
            storageManager.savePreference(application, value.getKey(), value.getValue());
        }
    }

    /**
     * @return stored inAppMessageEnabled value
     */
    public boolean areInAppMessagesEnabled() {
        // Any value other than "true" returns false; a failure reading it also returns false.
        boolean inAppMessagesEnablementSate = false;
        try {
            inAppMessagesEnablementSate = getStorageManager()
                    .getPreference(application, "InAppMessageEnabled")
                    .equals("true");
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the In App Messages status", exception);
        }
        return inAppMessagesEnablementSate;
    }

    /**
     * @return stored notificationEnabled value
     */
    public boolean areNotificationEnabled() {
        // Any value other than "true" returns false; a failure reading it also returns false.
        boolean notificationEnablementSate = false;
        try {
            notificationEnablementSate = getStorageManager()
                    .getPreference(application, "NotificationEnabled")
                    .equals("true");
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the notifications status", exception);
        }
        return notificationEnablementSate;
    }

    /**
     * @return true if notifications are enabled by the OS
     */
    public boolean areNotificationsAllowedByOS() {
        boolean notificationsAreAllowedByOS = false;
        try {
            notificationsAreAllowedByOS = getDeviceManager().areNotificationsEnabled(application);
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the notifications status", exception);
        }
        return notificationsAreAllowedByOS;
    }

    /**
     * Checks the Intent for a push of the SDK and handles it: an In App Message is displayed,
     * otherwise the opened event is sent and the button action is executed
     *
     * @param intent  The Intent of the Activity that fired
     * @param context The application context
     */
    public void checkAndDisplayMessage(Intent intent, Context context) {

        checkAndDisplayMessage(intent, context, null);
    }

    /**
     * @param id the in app message content id to mark as deleted
     */
    public void deleteInAppMessage(String id) {
        try {

            // Deleting is done by marking the message as read.
            createInAppMessageManager().markAsRead(application, id);

        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while deleting the In-App message", exception);
        }
    }

    /**
     * @param ids the ids of the In-App message content to delete
     */
    public void deleteInAppMessages(String[] ids) {
        try {

            createInAppMessageManager().markMessagesAsRead(application, ids);

        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while deleting the In-App messages", exception);
        }
    }

    /**
     * Disables geolocation
     * @deprecated since 4.2.0, calling it has no effect
     */
    @Deprecated(forRemoval = true, since = "4.2.0")
    public void disableGeolocation() {
    }

    /**
     * Disables the In App Messages
     */
    public void disableInAppMessages() {
        try {
            StorageManager storageManager = getStorageManager();
            WebServiceManager webServiceManager = getWebServiceManager();
            // We don't disable them if they're not enabled
            if (storageManager
                    .getPreference(application, "InAppMessageEnabled")
                    .equals("true")) {
                SMLog.i("SM_SDK", "Disabling In-App messages...");
                storageManager.savePreference(application, "InAppMessageEnabled", "false");
                storageManager.savePreference(application, "InAppMessageRefreshType", "None");
                inAppMessageEnabled = false;
                inAppMessageRefreshType = SMInAppRefreshType.None;
                // The opt-out event is sent only in legacy mode; both modes send SetInfo so the
                // server gets the new state.
                if (!usesApiKey) {
                    webServiceManager.sendEvent(application, new SMEventInAppOptOut());
                }
                webServiceManager.sendEvent(application, new SMEventSetInfo());
            } else {
                SMLog.i("SM_SDK", "In-App messages already disabled.");
            }
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while disabling the In App Messages", exception);
        }
    }

    /**
     * Disables the notifications
     */
    public void disableNotifications() {
        try {
            // We don't disable them if they're not enabled
            if (getStorageManager()
                    .getPreference(application, "NotificationEnabled")
                    .equals("true")) {
                SMLog.i("SM_SDK", "Disabling notifications...");
                getStorageManager().savePreference(application, "NotificationEnabled", "false");
                getWebServiceManager().sendEvent(application, new SMEventSetInfo());
            } else {
                SMLog.i("SM_SDK", "Notifications already disabled.");
            }
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while disabling the notifications", exception);
        }
    }

    /**
     * @param id       ID of the In App Message to display to the user
     * @param activity Activity object in charge of displaying the In App Message
     */
    public void displayInAppMessage(String id, Activity activity) {
        try {

            createInAppMessageManager().showMessage(id, activity);

        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while trying to display a message", exception);
        }
    }

    /**
     * Display the last received notification
     */
    public void displayLastReceivedNotification() {
        Bundle bundle = getCacheManager().getNotificationCache();
        if (bundle != null) {
            NotificationMessage notificationMessage = new NotificationMessage(bundle);
            createNotificationManager().displayPushNotification(application, notificationMessage, bundle);
        } else {
            SMLog.i("SM_SDK", "No notification to display");
        }
    }

    /**
     * Display the content of the last received notification message if it's a ShowInApp
     *
     * @param activity activity that fired
     */
    public void displayLastReceivedNotificationContent(Activity activity) {
        try {
            // We first need to retrieve the notification cache that should be stored
            Bundle bundle = getCacheManager().getNotificationCache();
            if (bundle != null) {
                // If there is a notification cache, then we try to get the notification message
                NotificationMessage notificationMessage = new NotificationMessage(bundle);
                // If it's a ShowInApp, we display it
                if (notificationMessage.displayType == NotificationMessage.DisplayType.ShowInApp) {
                    createNotificationDisplayer().display(activity, notificationMessage);
                } else {
                    SMLog.i("SM_SDK", "No content to display");
                }

            }
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while trying to display a message", exception);
        }
    }

    /**
     * Display the content of the last received remote push notification if it's a ShowInApp
     *
     * @param activity activity that fired
     * @deprecated since 4.1.0, please use displayLastReceivedNotificationContent(activity)
     */
    @Deprecated(forRemoval = true, since = "4.1.0")
    public void displayLastReceivedRemotePushNotification(Activity activity) {
        displayLastReceivedNotificationContent(activity);
    }

    /**
     * @param id       ID of the In App Message to display to the user
     * @param activity Activity object in charge of displaying the In App Message
     * @deprecated since 4.1.0, please use displayInAppMessage(id, activity)
     */
    @Deprecated(forRemoval = true, since = "4.1.0")
    public void displayMessage(String id, Activity activity) {
        displayInAppMessage(id, activity);
    }

    /**
     * Display a NotificationMessage contained in the received Intent
     *
     * @param context      the application context
     * @param pushReceived the Intent we received
     */
    public void displayNotification(Context context, Intent pushReceived) {
        try {
            createPushManager().handleIntent(pushReceived, context);
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occured while treating the push.", exception);
        }

    }

    /**
     * Called when the device id has been retrieved, calls some more method that need to be called after them
     *
     * @param result JSON returned by the setInfo call, containing the device id
     */
    void onDeviceIdReceived(String result) {
        // An empty or unparsable result leaves the first SetInfo unsent, so the next start tries
        // again.
        StorageManager storageManager = getStorageManager();
        String uniqueId = parseDeviceId(result);
        if (!uniqueId.equals("")) {
            // The device id is stored and the first SetInfo marked sent before retrying events and
            // fetching content, since those calls run after the device id exists.
            firstSetInfoSent = true;
            storageManager.savePreference(application, "SMUniqueID", uniqueId);
            storageManager.savePreference(application, "SMFirstSetInfoStatus", "sent");
            getObserverManager().getDeviceIdEvent().postValue(uniqueId);
            getWebServiceManager().retryStoredEvents(application);
            getInAppContentManager().fetchNewContent(application);
            createInAppMessageManager().fetchNewMessages(application);
        }
    }

    /**
     * Enables geolocation
     * @deprecated since 4.2.0, calling it has no effect
     */
    @Deprecated(forRemoval = true, since = "4.2.0")
    public void enableGeolocation() {
    }

    /**
     * Enables the In App Messages
     */
    public void enableInAppMessages(SMInAppRefreshType refreshType) {
        try {
            // Nothing is done if the SDK did not start correctly
            if (!started) {
                SMLog.d("SM_SDK", "Marigold Engage Mobile SDK is not correctly started! Please check the documentation or contact the support.");
                return;
            }
            StorageManager storageManager = getStorageManager();
            // We refresh the In-App Messages if they're not enabled yet
            if (!storageManager
                    .getPreference(application, "InAppMessageEnabled")
                    .equals("true")) {
                SMLog.i("SM_SDK", "Enabling In-App messages..");
                WebServiceManager webServiceManager = getWebServiceManager();
                storageManager.savePreference(application, "InAppMessageEnabled", "true");
                if (!usesApiKey) {
                    getWebServiceManager().sendEvent(application, new SMEventInAppOptOut());
                }
                webServiceManager.sendEvent(application, new SMEventSetInfo());
            } else {
                SMLog.i("SM_SDK", "In-App messages already enabled.");
            }
            storageManager.savePreference(application, "InAppMessageRefreshType", refreshType.toString());
            inAppMessageEnabled = true;
            inAppMessageRefreshType = refreshType;
            createInAppMessageManager().fetchNewMessages(application);
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while enabling the In App Messages", exception);
        }
    }

    /**
     * Enables the notifications
     */
    public void enableNotifications() {
        try {
            // Nothing is done if the SDK did not start correctly
            if (!started) {
                SMLog.d("SM_SDK", "Marigold Engage Mobile SDK is not correctly started! Please check the documentation or contact the support.");
                return;
            }
            String currentState = getStorageManager().getPreference(application, "NotificationEnabled");
            String notificationAllowedByOS = getStorageManager().getPreference(application, "NotificationAllowedByOS");
            String currentNotificationAllowedByOS = String.valueOf(getDeviceManager().areNotificationsEnabled(application));

            // We enable the notifications if they're not enabled yet
            if (currentState.equals("true") && notificationAllowedByOS.equals(currentNotificationAllowedByOS)) {
                SMLog.i("SM_SDK", "Notifications already enabled.");
            } else {
                SMLog.i("SM_SDK", "Enabling notifications...");
                getStorageManager().savePreference(application, "NotificationEnabled", "true");
                getStorageManager().savePreference(application, "NotificationAllowedByOS", currentNotificationAllowedByOS);
                getWebServiceManager().sendEvent(application, new SMEventSetInfo());
            }
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while enabling the notifications", exception);
        }
    }

    /**
     * Execute the action of a button
     *
     * @param context the application context
     * @param button  the Notification Message Button
     * @param message the In App Message
     */
    public void executeButtonAction(Context context, SMNotificationButton button, SMInAppMessage message) {
        try {
            getButtonFactory().onButtonClick(context, button, message);
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while executing the action of the button", exception);
        }
    }

    /**
     * Execute the action of a link
     *
     * @param context           the application context
     * @param button            the link
     * @param inAppMessageError the In App Content
     */
    public void executeLinkAction(Context context, SMLink button, SMInAppContent inAppMessageError) {
        try {
            getButtonFactory().onButtonClick(context, button, inAppMessageError);
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while executing the action of the link", exception);
        }
    }

    /**
     * Filters the info having a different value than what's currently stored
     *
     * @param infos the infos we're trying to filter
     * @return the filtered infos
     */
    HashMap<String, String> filterChangedInfos(HashMap<String, String> infos) {
        HashMap<String, String> infosToSave = new HashMap<>();
        StorageManager storageManager = getStorageManager();

        for (Map.Entry<String, String> value : infos.entrySet()) {
            // A value equal to the stored preference is dropped; a null value in the map throws
            // here.
            if (!value.getValue().equals(storageManager.getPreference(application, value.getKey()))) {
                infosToSave.put(value.getKey(), value.getValue());
            }
        }
        return infosToSave;
    }

    /**
     * The callback is notified with an empty string, not the device id, which is read through
     * getDeviceId or the observer.
     */
    void sendFirstSetInfo(SMCallback callback) {
        SMLog.d("SM_SDK", "Sending first SetInfo...");
        getWebServiceManager().sendEvent(application, new SMEventSetInfo(new SMCallback() {
            @Override
            public void onError(int eventId, Exception exception) {
                if (callback != null) {
                    callback.onError(eventId, exception);
                }
            }

            @Override
            public void onSuccess(String result) {
                onDeviceIdReceived(result);
                if (callback != null) {
                    callback.onSuccess("");
                }
            }
        }, true));
    }

    /**
     * @return stored device identifier
     */
    public String getDeviceId() {
        String deviceId = "";
        try {
            deviceId = getStorageManager().getPreference(application, "SMUniqueID");
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the stored device id", exception);
        }
        return deviceId;
    }

    /**
     * @return stored registration ID
     */
    public String getGCMToken() {
        String registrationID = "";
        try {
            registrationID = getStorageManager().getPreference(application, "RegistrationID");
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the stored GCM token", exception);
        }
        return registrationID;
    }

    /**
     * Retrieve InApp Content
     *
     * @param placeId     specific area in the app to which the provided content should belong
     * @param contentType - A JSON, HTML, STRING object specific to the InApp Content type that
     *                    will be provided to the App. Having a specific object will allow you to
     *                    validate it and make sure that it is responding to your needs.
     * @param returnCount - The maximum amount of InApp content to return
     * @return ArrayList of SMInAppContent Object containing the InApp Content Payload
     */
    public ArrayList<SMInAppContent> getInAppContents(String placeId, SMContentType contentType, int returnCount) {
        ArrayList<SMInAppContent> usableContents;
        try {
            usableContents = getInAppContentManager().getUsableContent(placeId, contentType, returnCount);
        } catch (Exception exception) {
            usableContents = new ArrayList<>();
            SMLog.e("SM_SDK", "An error occurred while retrieving and filtering the In App Contents", exception);
        }

        return usableContents;
    }

    /**
     * Get Valid InApp Messages.
     *
     * @param inAppMessageReturn the method inside this interface
     */
    public void getInAppMessages(SMInAppMessageReturn inAppMessageReturn) {
        try {

            // The result is cast to the list type; onRetrieve gets null only when starting the
            // retrieval throws.
            createInAppMessageManager().getUsableMessages(application, result -> {
                if (inAppMessageReturn != null) {
                    try {
                        inAppMessageReturn.onRetrieve((ArrayList<SMInAppMessage>)result);
                    } catch (Exception exception) {
                        SMLog.e("SM_SDK", "An error occurred while calling onRetrieve callback", exception);
                    }
                }
            });

        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the In App Messages", exception);
            if (inAppMessageReturn != null) {
                inAppMessageReturn.onRetrieve(null);
            }
        }
    }

    /**
     * Creates a HashMap representing the last received push
     *
     * @return a HashMap containing the id and the title of the last received push if available, null if not
     * @deprecated Please prefer using retrieveLastReceivedNotificationContent instead, which will retrieve a SMNotificationMessage
     */
    @Deprecated(forRemoval = true, since = "4.1.0")
    public HashMap<String, String> getLastRemotePushNotification() {
        HashMap<String, String> notificationProperties = null;
        try {
            Bundle bundle = getCacheManager().getNotificationCache();
            if (bundle != null) {
                NotificationMessage notificationMessage = new NotificationMessage(bundle);
                notificationProperties = new HashMap<>();
                notificationProperties.put("id", notificationMessage.campaignId);
                notificationProperties.put("title", notificationMessage.title);
            }
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the latest notification", exception);
        }
        return notificationProperties;
    }

    public int getNotificationIconColor() {
        return notificationIconColor;
    }

    /**
     * @return large notification icon bitmap
     */
    public Bitmap getNotificationLargeIcon() {
        Bitmap icon = null;
        try {
            // Decoding with resource id 0, when no large icon was set, returns null.
            icon = BitmapFactory.decodeResource(application.getResources(), notificationLargeIconResId);
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while decoding the resource for the notification large icon", exception);
        }
        return icon;
    }

    /**
     * @return small notification icon
     */
    public int getNotificationSmallIcon() {
        return notificationSmallIconResId;
    }

    /**
     * Get the observer manager so that we can observe specific values that we provide.
     *
     * @return the Observer manager
     */
    public SMObserverManager getObserverManager() {
        // The field is non-final and can be null, so it is recreated on demand.
        if (observerManager == null) {
            observerManager = new SMObserverManager();
        }
        return observerManager;
    }

    /**
     * @return the display type of the remote messages
     */
    public SMRemoteMessageDisplayType getRemoteMessagesDisplayType() {
        return remoteMessageDisplayType;
    }

    /**
     * The fetched key is kept in the static encryptionKey before the callback runs; a parse
     * failure stores and passes an empty string.
     */
    void retrieveEncryptionKey(SMCallback callback) {

        SMCallback securityKeyCallback = new SMCallback() {
            @Override
            public void onError(int responseCode, Exception exception) {
                SMLog.e("SM_SDK", "Could not retrieve the security key", exception);
                // The callback is used without a null check, so callers must pass one.
                callback.onError(responseCode, exception);
            }

            @Override
            public void onSuccess(String result) {
                encryptionKey = parseEncryptionKey(result);
                callback.onSuccess(encryptionKey);
            }
        };

        getWebServiceManager().getSecurityKey(application, securityKeyCallback);
    }

    /**
     * Does nothing when the settings ask not to fetch the token; an old or missing Firebase
     * library is caught and no token is fetched.
     */
    void fetchFCMToken(final Context context) {
        if (!doNotFetchToken) {
            Task<String> task = null;
            try {
                task = getFirebaseMessaging().getToken();
            } catch (NoClassDefFoundError e) {
                SMLog.d("SM_SDK", "Cannot retrieve token using FirebaseMessaging.getInstance().getToken(), Firebase dependency probably too old or missing");
            }
            if (task != null) {
                try {
                    SMLog.i("SM_SDK", "Fetching Firebase token...");
                    task
                            .addOnCompleteListener(
                                    firebaseTask -> {
                                        if (!firebaseTask.isSuccessful()) {
                                            SMLog.e("SM_SDK", "Token not retrieved", firebaseTask.getException());
                                            return;
                                        }
                                        final String token = firebaseTask.getResult();
                                        if (token != null) {
                                            createRegistrationManager().handleRegistrationToken(context, token);
                                        } else {
                                            SMLog.d("SM_SDK", "Result of token fetch is null");
                                        }
                                    });
                } catch (Exception e) {
                    SMLog.d("SM_SDK", "Cannot retrieve token using Firebase");
                }
            }
        }
    }

    /**
     * Checks if an explanation should be shown to the user before requesting the post notification permission
     *
     * @param activity the given activity
     */
    @SuppressLint("InlinedApi")
    public boolean isExplanationNeededForPostNotificationPermission(Activity activity) {
        try {
            // POST_NOTIFICATIONS exists only from API level 33, so older devices always return
            // false here.
            if (getDeviceManager().getSdkVersion() > Build.VERSION_CODES.S_V2) //Only needed from API level 33
            {
                return createPermissionManager().shouldShowRationale(activity, Manifest.permission.POST_NOTIFICATIONS);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while checking if an explanation is needed before requesting the notification permission", e);
        }
        return false;
    }

    /**
     * Checks if geolocation is enabled
     * @deprecated since 4.2.0, this method always returns false
     *
     * @return false
     */
    @Deprecated(forRemoval = true, since = "4.2.0")
    public boolean isGeolocationEnabled() {
        return false;
    }

    /**
     * Returns whether the POST_NOTIFICATIONS permission is granted.
     * Below API level 33 it returns true.
     *
     * @return true below API level 33 or if POST_NOTIFICATIONS is granted, false otherwise.
     */
    @SuppressLint("InlinedApi")
    public boolean isPostNotificationPermissionGranted() {
        try {
            // Below API level 33 notifications need no runtime permission, so true is returned; an
            // error also returns true.
            if (getDeviceManager().getSdkVersion() > Build.VERSION_CODES.S_V2) //Only needed from API level 33
            {
                return createPermissionManager().hasPermissions(application, new String[]{Manifest.permission.POST_NOTIFICATIONS});
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while checking the post notification permission", e);
        }
        return true;
    }

    /**
     * The Huawei token call blocks, so it runs on a new thread; each failure type is logged with
     * its own message and no token is registered.
     */
    void fetchHuaweiToken(final Context context) {
        if (!doNotFetchToken) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        SMLog.i("SM_SDK", "Fetching Huawei token...");
                        String appId = createAgConnectOptionsBuilder().build(context).getString("client/app_id");
                        String token = getHuaweiInstanceId(context).getToken(appId, "HCM");
                        SMLog.i("SM_SDK", "Huawei token:" + token);
                        // Only a non-empty token is registered, so an empty result leaves the
                        // stored token unchanged.
                        if (token != null && !token.equals("")) {
                            createRegistrationManager().handleRegistrationToken(context, token);
                        } else {
                            SMLog.d("SM_SDK", "Result of Huawei token fetch is empty");
                        }
                    } catch (NoClassDefFoundError e) {
                        SMLog.e("SM_SDK", "Huawei token retrieval failed, a dependency might be missing", e);
                    } catch (NullPointerException e) {
                        SMLog.e("SM_SDK", "Huawei token retrieval failed, this can happen when \"apply plugin: 'com.huawei.agconnect'\" is missing from the app gradle file", e);
                    } catch (ApiException e) {
                        SMLog.e("SM_SDK", "Huawei token retrieval failed, this can happen when you are not connected in AppGallery on the device you are using", e);
                    } catch (Exception e) {
                        SMLog.e("SM_SDK", "Huawei token retrieval failed", e);
                    }
                }
            }.start();
        }
    }

    AGConnectOptionsBuilder createAgConnectOptionsBuilder() {
        return new AGConnectOptionsBuilder();
    }

    ApplicationStateHandler getApplicationStateHandler() {
        if (applicationStateHandler == null) {
            applicationStateHandler = new ApplicationStateHandler();
        }
        return applicationStateHandler;
    }

    ButtonFactory getButtonFactory() {
        return new ButtonFactory();
    }

    CacheManager getCacheManager() {
        if (cacheManager == null) {
            cacheManager = new CacheManager();
        }
        return cacheManager;
    }

    /**
     * Returns an empty string if the JSON cannot be parsed or has no EncryptionKey.
     */
    String parseEncryptionKey(String result) {
        String encryptionKey = "";
        try {
            JSONObject parser = new JSONObject(result);
            encryptionKey = parser.getString("EncryptionKey");
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "Error while parsing the json containing the security key", exception);
        }
        return encryptionKey;
    }

    /**
     * The device id key depends on the mode: "device_id" with an API key, "Id" in legacy mode. A
     * failure returns an empty string.
     */
    String parseDeviceId(String result) {
        String uniqueId = "";
        try {
            JSONObject parser = new JSONObject(result);
            uniqueId = parser.getString(usesApiKey ? "device_id" : "Id");
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "Error while parsing the json returned by the SetInfo", exception);
        }
        return uniqueId;
    }

    DeviceManager getDeviceManager() {
        return new DeviceManager();
    }

    SMEventPushOpened createInAppPushOpenedEvent(String messageId, Hashtable<String, String> properties) {
        return new SMEventPushOpened(messageId, BaseMessage.LogicalType.inAppMessage, properties);
    }

    public void reload(SMSettings settings, SMCallback callback) {

        SMLog.i("SM_SDK", "Reloading...");

        try {

            // Any change of client id, private key or API key counts as a new identity; here
            // settings.legacyKey is compared against apiKey.
            boolean clientAuthenticationHasChanged = !clientId.equals(settings.ClientId)
                    || !privateKey.equals(settings.PrivateKey)
                    || !apiKey.equals(settings.legacyKey);

            StorageManager storageManager = getStorageManager();

            // On a new identity the stored custom event values, the device id and queued events
            // are cleared, so nothing from the old client is sent for the new one.
            if (clientAuthenticationHasChanged) {
                SharedPreferences preferences = application.getSharedPreferences("SMEventParams", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.apply();

                storageManager.savePreference(application, "SMUniqueID", "");
                getCacheManager().clearEvents(application);
            }

            // Unlike start, reload always overwrites the URL, keys and options with the settings
            // values.
            if (settings.WebServiceUrl.lastIndexOf("/") == settings.WebServiceUrl.length() - 1) {
                webServiceUrl = settings.WebServiceUrl.substring(0, settings.WebServiceUrl.length() - 1);
            } else {
                webServiceUrl = settings.WebServiceUrl;
            }

            clientId = settings.ClientId;
            apiKey = settings.legacyKey;
            privateKey = settings.PrivateKey;

            clearCacheInterval = settings.ClearCacheIntervalValue;
            remoteMessageDisplayType = settings.RemoteMessageDisplayType;
            inAppMessageRefreshType = settings.InAppMessageRefreshType;
            inAppContentRefreshType = settings.InAppContentRefreshType;

            loadCacheAsynchronously = settings.LoadCacheAsynchronously;
            doNotFetchToken = settings.DoNotFetchTheToken;
            doNotListenToPush = settings.DoNotListenToThePush;
            addInAppMessageFromPushToList = settings.AddInAppMessageFromPushToInAppMessageList;

            notificationChannelId = settings.NotificationChannelId;
            notificationChannelName = settings.NotificationChannelName;
            notificationChannelDescription = settings.NotificationChannelDescription;

            // usesApiKey is recomputed after the keys are replaced, so it matches the new API key
            // before the configuration is checked.
            usesApiKey = apiKey != null && !apiKey.equals("");

            if (isConfigurationValid()) {
                started = true;
                SMLog.i("SM_SDK", "Marigold Engage Mobile SDK started correctly.");

                // For a new identity, the In App Message state is set from the settings and a
                // first SetInfo is sent to get a new device id; reload with the same identity
                // sends none.
                if (clientAuthenticationHasChanged) {
                    if (inAppMessageRefreshType != null) {
                        storageManager.savePreference(application, "InAppMessageEnabled", "true");
                        storageManager.savePreference(application, "InAppMessageRefreshType", settings.InAppMessageRefreshType.toString());
                    } else {
                        storageManager.savePreference(application, "InAppMessageEnabled", "false");
                    }

                    sendFirstSetInfo(callback);
                }

                createNotificationManager().ensureNotificationChannel(application);
            } else {

                SMLog.d("SM_SDK", "Marigold Engage Mobile SDK is not correctly started! Please check the documentation or contact the support.");
            }
        } catch (Exception exception) {

            // A failed reload marks the SDK as not started, even if it had started before.
            started = false;

            SMLog.e("SM_SDK", "Marigold Engage Mobile SDK is not correctly started! Please check the documentation or contact the support.", exception);
        }
    }

    /**
     * Requests the post notification permission
     *
     * @param activity    the given activity
     * @param requestCode used to identify the result of the permission request
     */
    @SuppressLint("InlinedApi")
    public void requestPostNotificationPermission(Activity activity, int requestCode) {
        try {
            if (getDeviceManager().getSdkVersion() > Build.VERSION_CODES.S_V2) //Only needed from API level 33
            {
                createPermissionManager().requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while requesting the post notification permission", e);
        }
    }

    /**
     * The content of the latest received notification message
     *
     * @return an object of type SMNotificationMessage, null if there's no last notification message
     */
    public SMNotificationMessage retrieveLastReceivedNotificationContent() {
        Bundle bundle = getCacheManager().getNotificationCache();
        if (bundle != null) {
            try {
                return new SMNotificationMessage(bundle);
            } catch (Exception e) {
                SMLog.e("SM_SDK", "An error occurred while retrieving the latest notification message", e);
            }
        }
        return null;
    }

    /**
     * Retrieves the notification of the SDK contained in the intent
     *
     * @param intentToProcess                     the intent containing the notification payload
     * @param notificationMessageRetrievedAction the callback receiving the notification message
     */
    public void retrieveNotificationMessage(Intent intentToProcess, OnSMNotificationMessageRetrieved notificationMessageRetrievedAction) {
        if (intentToProcess == null) {
            SMLog.e("SM_SDK", "The intent cannot be null", new IllegalArgumentException("The intent cannot be null"));
            return;
        }

        if (notificationMessageRetrievedAction == null) {
            SMLog.e("SM_SDK", "The notificationMessageRetrieved cannot be null", new IllegalArgumentException("The notificationMessageRetrieved cannot be null"));
            return;
        }


        try {
            Bundle extras = intentToProcess.getExtras();
            SMNotificationMessage notificationMessage = null;

            if (extras != null) {
                notificationMessage = new SMNotificationMessage(extras);
            }

            // Intents without extras or without a campaign id are ignored and the callback is not
            // called at all.
            if (notificationMessage == null || notificationMessage.campaignId == null || notificationMessage.campaignId.equals("")) {
                SMLog.d("SM_SDK", "Not the payload of a Marigold Engage push, nothing is done.");
            } else {
                // An encrypted payload is rebuilt from the same extras after the key is fetched,
                // since the key is needed to read it; the first instance is not passed on.
                if (notificationMessage.needsDecryption) {
                    SMLog.i("SM_SDK", "The message needs decrypting");
                    retrieveEncryptionKey(new SMCallback() {
                        @Override
                        public void onSuccess(String result) {
                            SMNotificationMessage messageToProcess = new SMNotificationMessage(extras);
                            notificationMessageRetrievedAction.onSuccess(messageToProcess);
                        }

                        @Override
                        public void onError(int responseCode, Exception exception) {
                            SMLog.e("SM_SDK", "Error while retrieving the security key", exception);
                            notificationMessageRetrievedAction.onError(exception);
                        }
                    });
                } else {
                    notificationMessageRetrievedAction.onSuccess(notificationMessage);

                }
            }
        } catch (Exception exp) {
            // Failures while building the message go to onError; failures inside onSuccess also
            // land here.
            notificationMessageRetrievedAction.onError(exp);

        }
    }

    /**
     * Creates PushOpened event for In App Contents, use the DisplayMode
     *
     * @param campaignId  id of In App Contents campaign
     * @param properties  properties of the push payload
     * @param displayMode DisplayMode type
     * @return PushOpened event
     */
    SMEventPushOpened createPushOpenedEvent(String campaignId, Hashtable<String, String> properties, SMInAppContent.DisplayMode displayMode) {
        return new SMEventPushOpened(campaignId, properties, displayMode);
    }

    /**
     * @param deviceInfos - deviceInfos object with ExternalId field set to the value of the externalId of your app
     */
    @Deprecated(forRemoval = true, since = "4.0.0")
    public void sendDeviceInfos(SMDeviceInfos deviceInfos) {
        if (deviceInfos != null && !usesApiKey) {
            try {
                HashMap<String, String> infos = new HashMap<>();
                infos.put("SMExternalId", deviceInfos.ExternalId);

                // We check which one of these have changed and must be saved
                HashMap<String, String> infosToSave = filterChangedInfos(infos);

                if (infosToSave.size() > 0) {
                    saveInfos(infosToSave);
                    SMEvent event = new SMEventSetInfo();
                    getWebServiceManager().sendEvent(application, event);
                }
            } catch (Exception exception) {
                SMLog.e("SM_SDK", "An error occurred while sending an event", exception);
            }
        }

    }

    /**
     * @param event an instance of {@link SMEvent}
     */
    public void sendSMEvent(SMEvent event) {
        try {
            // In legacy mode a custom event is skipped when all its values equal the last sent
            // ones; a null value in Data throws and the event is not sent.
            if (event.actionEnum == SMEventActionEnum.UserCustomEvent && !usesApiKey && event.Data != null) //We do not want to resend custom events if their values did not change, this only applies in legacy mode
            {
                //Retrieve the previous values
                SharedPreferences preferences = application.getSharedPreferences("SMEventParams", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                boolean noValueChanged = true;
                for (Map.Entry<String, String> itr : event.Data.entrySet()) {
                    String value = itr.getValue();
                    String oldValue = preferences.getString(itr.getKey(), "");
                    if (!value.equals(oldValue)) {
                        editor.putString(itr.getKey(), value);
                        noValueChanged = false;
                    }
                }

                // Nothing is saved when no value changed; changed values are saved before the
                // send, even if the send later fails.
                if (noValueChanged) {
                    SMLog.i("SM_SDK", "No value changed since the last time they were sent so this custom event will not be sent");
                    return;
                }
                editor.apply();
            }

            // In API key mode, the event is added to the in-memory queue and the stored cache,
            // then the service sends it; legacy mode sends it directly.
            if (usesApiKey) {
                getCacheManager().eventQueue.add(event);
                getCacheManager().addEvent(application, event);
                final Intent intent = new Intent(application, SMUserEventService.class);
                application.startService(intent);
            } else {
                getWebServiceManager().sendEvent(application, event);
            }
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while sending an event", exception);
        }
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    /**
     * Sets a notification button as clicked
     *
     * @param notificationMessage The notification message
     * @param notificationButton  The notification button
     */
    public void setButtonAsClicked(SMNotificationMessage notificationMessage, SMNotificationButton notificationButton) {
        if (notificationMessage == null) {
            SMLog.e("SM_SDK", "notificationMessage cannot be null", new IllegalArgumentException("notificationMessage cannot be null"));
            return;
        }

        if (notificationButton == null) {
            SMLog.e("SM_SDK", "notificationButton cannot be null", new IllegalArgumentException("notificationButton cannot be null"));
            return;
        }

        try {
            SMEvent buttonClickEvent = new SMEventButtonClick(notificationButton.id, notificationButton.label, notificationMessage.campaignId, notificationMessage.logicalType, notificationMessage.properties, notificationButton.data);
            sendSMEvent(buttonClickEvent);
        } catch (Exception E) {
            SMLog.e("SM_SDK", "An error occurred when sending the pushReceived event", E);
        }
    }

    /**
     * Set firebase token.
     *
     * @param token the token
     */
    public void setFirebaseToken(String token) {
        try {
            createRegistrationManager().handleRegistrationToken(application, token);
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occured while seeting the token", exception);
        }
    }

    /**
     * Marks the In App Content as seen and sends the opened event
     *
     * @param inAppMessage the In App Content
     */
    public void setInAppContentAsSeen(SMInAppContent inAppMessage) {
        try {
            // The opened event is sent only for the first time the content is seen.
            if (!inAppMessage.seen) {
                getInAppContentManager().markAsDisplayed(application, inAppMessage);
                SMEventPushOpened pushOpened = createPushOpenedEvent(inAppMessage.campaignId, inAppMessage.properties, inAppMessage.displayMode);
                getWebServiceManager().sendEvent(application, pushOpened);
            }
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while marking the In App Content as seen", exception);
        }
    }

    /**
     * Marks the In App Message as seen and sends the opened event
     *
     * @param message the message the UI receives
     */
    public void setInAppMessageAsSeen(SMInAppMessage message) {
        try {
            // The opened event is sent only for the first time the message is seen.
            if (!message.seen) {
                createInAppMessageManager().markAsViewed(application, message);
                SMEventPushOpened eventPushOpened = createInAppPushOpenedEvent(message.id, message.properties);
                getWebServiceManager().sendEvent(application, eventPushOpened);
            }
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while marking the In App message as seen", exception);
        }
    }

    /**
     * Marks a SMInAppMessage as unseen
     *
     * @param message the In App Message marked as seen that you want to reset
     */
    public void setInAppMessageAsUnseen(SMInAppMessage message) {
        try {
            if (message.seen) {
                createInAppMessageManager().markAsNotViewed(application, message);
            }
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while marking the In App message as unseen", exception);
        }
    }

    /**
     * @param iconColor the icon color to be set for a small notification icon
     */
    public void setNotificationIconColor(int iconColor) {
        notificationIconColor = iconColor;
    }

    /**
     * Sets the resource of the large notification icon
     *
     * @param resId resource ID of the image for large icon
     */
    public void setNotificationLargeIcon(int resId) {
        notificationLargeIconResId = resId;
    }

    /**
     * Marks a Notification Message as received, this will send the right event to the server
     *
     * @param notificationMessage the notification message to mark as received
     */
    public void setNotificationMessageAsReceived(SMNotificationMessage notificationMessage) {
        if (notificationMessage == null) {
            SMLog.e("SM_SDK", "notificationMessage cannot be null", new IllegalArgumentException("notificationMessage cannot be null"));
            return;
        }

        try {
            SMEventPushReceived smEventPushReceived = new SMEventPushReceived(notificationMessage.campaignId, notificationMessage.logicalType, notificationMessage.properties);
            sendSMEvent(smEventPushReceived);
        } catch (Exception E) {
            SMLog.e("SM_SDK", "An error occurred when sending the pushReceived event", E);
        }
    }

    /**
     * Marks a Notification Message as seen, this will send the right event to the server
     *
     * @param notificationMessage the notification message to mark as seen
     */
    public void setNotificationMessageAsSeen(SMNotificationMessage notificationMessage) {
        if (notificationMessage == null) {
            SMLog.e("SM_SDK", "notificationMessage cannot be null", new IllegalArgumentException("notificationMessage cannot be null"));
            return;
        }

        try {
            SMEventPushOpened smEventPushOpened = new SMEventPushOpened(notificationMessage.campaignId, notificationMessage.logicalType, notificationMessage.properties);
            sendSMEvent(smEventPushOpened);
        } catch (Exception E) {
            SMLog.e("SM_SDK", "An error occurred when sending the pushReceived event", E);
        }
    }

    /**
     * @param resId resource ID of the image for small icon
     */
    public void setNotificationSmallIcon(int resId) {
        notificationSmallIconResId = resId;
    }

    /**
     * Start the SDK with a specific settings
     *
     * @param settings settings SMSettings object
     */
    public void start(SMSettings settings) {
        start(settings, null);
    }

    FirebaseMessaging getFirebaseMessaging() {
        return FirebaseMessaging.getInstance();
    }

    GoogleApiAvailability getGoogleApiAvailability() {
        return GoogleApiAvailability.getInstance();
    }

    HmsInstanceId getHuaweiInstanceId(Context context) {
        return HmsInstanceId.getInstance(context);
    }

    HuaweiApiAvailability getHuaweiApiAvailability() {
        return HuaweiApiAvailability.getInstance();
    }

    InAppContentManager getInAppContentManager() {
        if (inAppContentManager == null) {
            inAppContentManager = new InAppContentManager();
        }
        return inAppContentManager;
    }

    InAppMessageManager createInAppMessageManager() {
        return new InAppMessageManager();
    }

    /**
     * The manager is created once from the application; calling this before an application is set
     * fails.
     */
    NotificationManagerCompat getNotificationManagerCompat() {
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(application);
        }
        return notificationManager;
    }
    /**
     * Checks the Intent for a push of the SDK and handles it: an In App Message is displayed,
     * otherwise the opened event is sent and the button action is executed
     *
     * @param intentThatTriggeredActivity The Intent of the Activity that fired
     * @param context                     The application context
     * @param smInAppMessageDisplay       Optional handler deciding whether the In App Message is displayed by the SDK
     */
    public void checkAndDisplayMessage(Intent intentThatTriggeredActivity, Context context, SMInAppMessageDisplay smInAppMessageDisplay) {

        String pushId = intentThatTriggeredActivity.getStringExtra("NotificationId");
        // Only handles intents carrying a non-empty "NotificationId" that were not relaunched from
        // the recents list; a relaunch from history would otherwise replay the same push and send
        // a second opened event.
        if (pushId != null && !pushId.equals("") && (intentThatTriggeredActivity.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            NotificationManagerCompat notificationManager = getNotificationManagerCompat();
            // The notification is cancelled by its tag (the push id) with id 0, so the tag used
            // when posting must be the same push id for this to remove it.
            notificationManager.cancel(pushId, 0);

            Bundle extras = intentThatTriggeredActivity.getExtras();
            try {
                if (extras != null) {

                    NotificationMessage notificationMessage = createNotificationMessage(extras);
                    String type = extras.getString("buttonId", "");
                    boolean sendOpenedEvent = true;


                    // An In App Message is only shown when the push asks for it and the activity
                    // was not opened through a notification button; a tap on a button always takes
                    // the button path below.
                    if (extras.getBoolean("DisplayMessage") && type.equals("")) {
                        SMInAppMessage message = new SMInAppMessage(notificationMessage);

                        boolean displayInApp = true;
                        // If there is a display handler available, ask it if we should display the IAM or not
                        if (smInAppMessageDisplay != null) {
                            SMLog.i("SM_SDK", "In-app message given to the app");
                            displayInApp = smInAppMessageDisplay.onBeforeDisplay(message);
                        }
                        // If we should display the IAM, we display it and don't send the Push Opened
                        if (displayInApp) {
                            SMLog.i("SM_SDK", "In-app message displayed by the SDK");
                            // The context is cast to Activity, so this path needs an Activity
                            // context; any other context throws and is only logged by the catch
                            // below.
                            createNotificationDisplayer().display((Activity) context, notificationMessage);
                            // When the SDK displays the In App Message it does not send the opened
                            // event here, so an opened event is sent only when the message is not
                            // displayed by the SDK.
                            sendOpenedEvent = false;
                        } else {
                            SMLog.i("SM_SDK", "In-app message not displayed by the SDK because onBeforeDisplay returned false");
                        }
                    }

                    if (sendOpenedEvent) {
                        getWebServiceManager().sendEvent(application, new SMEventPushOpened(notificationMessage.campaignId, notificationMessage.logicalType, notificationMessage.properties));
                    }

                    // With a button id, only the first button whose id matches is handled; a
                    // deeplink button only sends a click event, any other action is executed by
                    // the button factory.
                    if (!type.equals("") && notificationMessage.buttons2 != null) {
                        for (SMNotificationButton button : notificationMessage.buttons2) {
                            if (button.id.equals(type)) {
                                if (button.action == SMLinkAction.deeplink) {
                                    SMEventButtonClick eventClick = new SMEventButtonClick(type, button.label, notificationMessage.campaignId, BaseMessage.LogicalType.push, notificationMessage.properties, button.data);
                                    getWebServiceManager().sendEvent(application, eventClick);
                                } else {
                                    getButtonFactory().onButtonClick(context, button, notificationMessage);
                                }
                                break;
                            }
                        }
                    } else if (notificationMessage.actionButton != null && notificationMessage.actionButton.action != SMLinkAction.deeplink) {
                        getButtonFactory().onButtonClick(context, notificationMessage.actionButton, notificationMessage);
                    } else if (notificationMessage.actionButton != null) {
                        SMEventButtonClick eventClick = new SMEventButtonClick("", "", notificationMessage.campaignId, BaseMessage.LogicalType.push, notificationMessage.properties, null);
                        getWebServiceManager().sendEvent(application, eventClick);
                    }

                }
                // Extras are cleared after handling so the same intent, if delivered again to the
                // activity, no longer carries "NotificationId" and is not processed twice.
                intentThatTriggeredActivity.replaceExtras((Bundle) null);
            } catch (Exception exception) {
                SMLog.e("SM_SDK", "An error occurred while trying to display a message", exception);
            }
        }
    }

    /**
     * Start the SDK with a specific settings for a specific application.
     *
     * @param settings     settings SMSettings object
     * @param application1 Application object
     */
    public void start(SMSettings settings, Application application1) {
        try {
            SMLog.i("SM_SDK", "Starting Marigold Engage SDK...");


            // Values already set are kept, so a second call to start does not overwrite the web
            // service URL, client id, keys or cache interval; reload is the path that replaces
            // them.
            if (webServiceUrl == null || webServiceUrl.equals("")) {
                if (settings.WebServiceUrl.lastIndexOf("/") == settings.WebServiceUrl.length() - 1) {
                    webServiceUrl = settings.WebServiceUrl.substring(0, settings.WebServiceUrl.length() - 1);
                } else {
                    webServiceUrl = settings.WebServiceUrl;
                }
            }
            if (clientId == null || clientId.equals("")) {
                clientId = settings.ClientId;
            }
            if (apiKey == null || apiKey.equals("")) {
                apiKey = settings.legacyKey;
                // usesApiKey is only recomputed when the API key is taken from the settings, so it
                // stays tied to the key that is actually kept.
                usesApiKey = apiKey != null && !apiKey.equals("");
            }
            if (privateKey == null || privateKey.equals("")) {
                privateKey = settings.PrivateKey;
            }
            // Auto counts as unset here, so the settings value replaces Auto but never replaces an
            // interval already set to something else.
            if (clearCacheInterval == null || clearCacheInterval.equals(SMClearCache.Auto)) {
                clearCacheInterval = settings.ClearCacheIntervalValue;
            }
            if (settings.InAppMessageRefreshType != null) {
                inAppMessageRefreshType = settings.InAppMessageRefreshType;
            }
            if (settings.InAppContentRefreshType != null) {
                inAppContentRefreshType = settings.InAppContentRefreshType;
            }
            loadCacheAsynchronously = settings.LoadCacheAsynchronously;
            remoteMessageDisplayType = settings.RemoteMessageDisplayType;
            doNotFetchToken = settings.DoNotFetchTheToken;
            doNotListenToPush = settings.DoNotListenToThePush;
            notificationsEnabledByDefault = settings.EnableNotifications;
            addInAppMessageFromPushToList = settings.AddInAppMessageFromPushToInAppMessageList;
            webViewNavigationOverride = settings.WebViewNavigationOverride;

            notificationChannelId = settings.NotificationChannelId;
            notificationChannelName = settings.NotificationChannelName;
            notificationChannelDescription = settings.NotificationChannelDescription;

            frameworkType = settings.FrameworkType;

            if (application1 != null) {
                this.application = application1;
                // Lifecycle callbacks are registered only when an Application is passed;
                // start(settings) relies on setApplication having been called before.
                this.application.registerActivityLifecycleCallbacks(getApplicationStateHandler());
            }

            if (isConfigurationValid()) {
                started = true;
                SMLog.i("SM_SDK", "Marigold Engage Mobile SDK started correctly.");
            } else {
                SMLog.d("SM_SDK", "Marigold Engage Mobile SDK is not correctly started! Please check the documentation or contact the support.");
            }


            if (started) {
                // isHuaweiDevice is set from isEmulator, not from a Huawei check; this flag is set
                // as shown.
                isHuaweiDevice = getDeviceManager().isEmulator(this.application);
                useHuaweiPush = shouldUseHuaweiPush(this.application);
                // We init the stuff needed for the InApp Content WebView
                initWebViewUserAgent();
                WebServiceManager webServiceManager = getWebServiceManager();
                StorageManager storageManager = getStorageManager();

                registrationId = storageManager.getPreference(this.application, "RegistrationID");

                // This preference holds the first SetInfo status, not a device id; only the value
                // "sent" counts as sent.
                String deviceId = storageManager.getPreference(this.application, firstSetInfoStatusKey);
                firstSetInfoSent = deviceId.equals("sent");

                Application currentApplication = this.application;

                // When the cache is loaded asynchronously, the events are only retried once the event cache is loaded
                if (loadCacheAsynchronously) {
                    getCacheManager().loadEventCacheAsync(this.application, result -> {
                        SMLog.i("SM_SDK", "...starting SDK => will check and retry sending events");
                        webServiceManager.retryStoredEvents(currentApplication);
                    });

                    // The notification cache is loaded without a completion callback, so
                    // getNotificationCache may return null until that load finishes.
                    getCacheManager().loadNotificationCacheAsync(this.application, null);

                } else {
                    getCacheManager().loadAllCaches(this.application);

                    SMLog.i("SM_SDK", "...starting SDK => will check and retry sending events");
                    webServiceManager.retryStoredEvents(this.application);
                }

                // Setting "In App Messages" enablement state
                String savedInAppMessagesEnablementState = storageManager.getPreference(this.application, "InAppMessageEnabled");
                // A stored "true" restores the saved refresh type; if the stored name is not a
                // valid enum value, the settings value is used and written back.
                if (savedInAppMessagesEnablementState.equals("true")) {
                    inAppMessageEnabled = true;
                    try {
                        inAppMessageRefreshType = SMInAppRefreshType.valueOf(storageManager.getPreference(this.application, "InAppMessageRefreshType"));
                    } catch (Exception exception) {
                        inAppMessageRefreshType = settings.InAppMessageRefreshType;
                        // If settings.InAppMessageRefreshType is null here, toString throws and
                        // the outer catch marks the SDK as not started.
                        storageManager.savePreference(this.application, "InAppMessageRefreshType", inAppMessageRefreshType.toString());
                    }
                } else if (savedInAppMessagesEnablementState.equals("")) {
                    SMInAppRefreshType enabledRefreshType = settings.InAppMessageRefreshType;
                    if (enabledRefreshType != null) {
                        inAppMessageEnabled = true;
                        inAppMessageRefreshType = enabledRefreshType;
                        storageManager.savePreference(this.application, "InAppMessageEnabled", "true");
                        storageManager.savePreference(this.application, "InAppMessageRefreshType", inAppMessageRefreshType.toString());
                    }
                }

                // InApp Contents
                if (settings.InAppContentRefreshType != null) {
                    inAppContentEnabled = true;
                }

                // Send Info on opening application
                HashMap<String, String> infos = getInfoCurrentValues();
                // Filtering the new infos to keep only the changed ones
                infos = filterChangedInfos(infos);

                // A SetInfo is sent when something changed or the first SetInfo never succeeded;
                // in the second case the first SetInfo is sent even with no changes.
                if (infos.size() > 0 || !firstSetInfoSent) {
                    saveInfos(infos);
                    SMLog.i("SM_SDK", "Sending setInfo...");
                    if (firstSetInfoSent) {
                        // When the OS notification permission is the only change, SetInfo is sent
                        // only if notifications are enabled in the SDK, so toggling the OS setting
                        // alone does not report while disabled.
                        if (infos.size() == 1 && infos.containsKey("NotificationAllowedByOS")) {
                            String saved = storageManager.getPreference(this.application, "NotificationEnabled");
                            if (saved.equals("true")) {
                                webServiceManager.sendEvent(this.application, new SMEventSetInfo());
                            }
                        } else {
                            webServiceManager.sendEvent(this.application, new SMEventSetInfo());
                        }
                    } else {
                        sendFirstSetInfo(null);
                    }

                } else {
                    SMLog.i("SM_SDK", "Infos did not change, setInfo not sent.");
                    SMLog.i("SM_SDK", "Currently stored token is: " + storageManager.getPreference(this.application, "RegistrationID"));
                }

                // Exactly one token source is used: Huawei when HMS is available and Google Play
                // Services are not, Firebase otherwise.
                if (useHuaweiPush) {
                    fetchHuaweiToken(this.application);
                } else {
                    fetchFCMToken(this.application);
                }

                createNotificationManager().ensureNotificationChannel(this.application);
                createNotificationManager().prepareChannels();
            }
        } catch (Exception exception) {
            // Any exception during start leaves the SDK not started, so enableInAppMessages and
            // enableNotifications do nothing afterwards.
            started = false;
            SMLog.e("SM_SDK", "Marigold Engage Mobile SDK is not correctly started! Please check the documentation or contact the support.", exception);
        }
    }

    /**
     * Asynchronous Retrieve InApp Content
     *
     * @param placeId         specific area in the app to which the provided content should belong
     * @param contentType     - A JSON, HTML, STRING object specific to the InApp Content type that
     *                        will be provided to the App. Having a specific object will allow you to
     *                        validate it and make sure that it is responding to your needs.
     * @param returnCount     - The maximum amount of InApp content to return
     * @param inAppContentReturn the method inside this interface
     */
    public void getInAppContents(String placeId, SMContentType contentType, int returnCount, SMInAppContentReturn inAppContentReturn) {
        try {

            getInAppContentManager().getUsableContentAsync(application, placeId, contentType, returnCount, result -> {
                if (inAppContentReturn != null) {
                    try {
                        inAppContentReturn.onRetrieve((ArrayList<SMInAppContent>)result);
                    } catch (Exception exception) {
                        SMLog.e("SM_SDK", "An error occurred while calling onRetrieve callback", exception);
                    }
                }
            });
        } catch (Exception exception) {
            SMLog.e("SM_SDK", "An error occurred while retrieving and filtering the In App Contents", exception);
            if (inAppContentReturn != null) {
                inAppContentReturn.onRetrieve(null);
            }
        }
    }
}
