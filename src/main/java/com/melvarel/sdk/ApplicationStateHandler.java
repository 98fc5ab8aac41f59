/*
 * Tracks the app's activity lifecycle so the SDK knows whether it is in the foreground and which
 * activity is current. On create and resume it may ask Google Play Services to fix itself; on
 * start it shows a pending Play Services error dialog and, when the first activity starts from the
 * background, fetches in-app content and messages and may turn off the API key debug flag. The
 * manager objects are made on first use and then reused. It reads and writes static fields on
 * SMManager shared with the rest of the SDK.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.GoogleApiAvailability;

class ApplicationStateHandler  implements Application.ActivityLifecycleCallbacks{
    private InAppContentManager inAppContentManager = null;
    private InAppMessageManager inAppMessageManager = null;
    private StorageManager storageManager = null;
    private WebServiceManager webServiceManager = null;
    int activityCount = 0;
    Activity currentActivity = null;

    /**
     * Catches NoClassDefFoundError and returns null when the Play Services classes are absent, so
     * every caller checks for null and skips GMS work instead of crashing.
     */
    GoogleApiAvailability getGoogleApiAvailability() {
        try{
            return GoogleApiAvailability.getInstance();
        }catch (java.lang.NoClassDefFoundError ex){
            SMLog.e("SM_SDK","Firebase dependecies missing",ex);
            return null;
        }
    }

    void resolvePlayServices(Activity activity) {
        //Only launch Play Services problem resolution if we know we are using GMS
        if(!SMManager.useHuaweiPush &&  (SMManager.MAIN_ACTIVITY == null || (SMManager.MAIN_ACTIVITY.isInstance(activity)))) {
            GoogleApiAvailability googleAPI = getGoogleApiAvailability();
            if(googleAPI != null) {
                // The returned task's cancel and failure outcomes are only logged; nothing else
                // waits on the result.
                googleAPI.makeGooglePlayServicesAvailable(activity).addOnCanceledListener(() -> {
                    SMLog.d("SM_SDK", "Google Play Services problem resolution dialog was cancelled");
                }).addOnFailureListener(r -> {
                    SMLog.d("SM_SDK", "Google Play Services problem resolution failed");
                });
            }
        }
    }

    /**
     * Made on the first call, and the same instance is returned on every later call.
     */
    InAppMessageManager getInAppMessageManager(){
        if(inAppMessageManager == null){
            inAppMessageManager = new InAppMessageManager();
        }
        return inAppMessageManager;
    }
    InAppContentManager getInAppContentManager(){
        if(inAppContentManager == null){
            inAppContentManager = new InAppContentManager();
        }
        return inAppContentManager;
    }

    WebServiceManager getWebServiceManager(){
        if(webServiceManager == null){
            webServiceManager = new WebServiceManager();
        }
        return webServiceManager;
    }

    /**
     * The count goes up in onActivityStarted and down in onActivityStopped. For example, start A
     * (1), start B (2), stop A (1) still counts as foreground.
     */
    boolean isInBackground(){
        return (activityCount==0);
    }

    /**
     * Null before any activity has started, or after the current one stops and no other activity
     * has replaced it.
     */
    Activity getCurrentActivity(){
        return currentActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        resolvePlayServices(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Context appContext = activity.getApplicationContext();
        currentActivity = activity;
        //Show the Play Services error dialog for a pending error code
        if(SMManager.pendingRetryCount != 0 && (SMManager.MAIN_ACTIVITY == null || (SMManager.MAIN_ACTIVITY.isInstance(activity)))) {
            GoogleApiAvailability googleAPI = getGoogleApiAvailability();
            if(googleAPI != null) {
                // The pending value is passed as the error code, with request code 0.
                Dialog dialog = googleAPI.getErrorDialog(activity, SMManager.pendingRetryCount, 0);
                if (dialog != null) {
                    dialog.show();
                }
                // Reset only when the API object exists, so the dialog shows once per pending
                // code; if the GMS classes are missing, the code stays pending.
                SMManager.pendingRetryCount = 0;
            }
        }
        //Add in-app message and in-app content mechanisms
        if(activityCount==0) {
            // Runs only when the count is still 0, that is on each move from background to
            // foreground, because the count is raised after this block.
            getInAppContentManager().fetchNewContent(activity);
            getInAppMessageManager().fetchNewMessages(activity);
            //Disable ApiKey debug when more than 2 minutes have passed
            long timeSinceDebug = System.currentTimeMillis() - SMManager.lastSyncTime;
            // The limit is 1000*60*2 = 120000 ms. If the last sync was 130000 ms ago, the flag is
            // cleared and stored events are retried.
            if (SMManager.usesApiKey && SMManager.debugFlag && timeSinceDebug > 1000 * 60 * 2){
                SMManager.debugFlag =false;
                getWebServiceManager().retryStoredEvents(appContext.getApplicationContext());
            }
        }
        activityCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        resolvePlayServices(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        activityCount--;
        // Cleared only if the stopped activity is still the current one, so when B has started
        // before A stops, B stays current.
        if(currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }



    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }


    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }



}
