/*
 * Shared base for the in-app managers: it decides from a stored timestamp whether a new fetch is
 * due, records fetch times, and sends local broadcasts. Each subclass passes a type name that
 * prefixes the preference key, so each keeps its own last-fetch time. Factory methods create the
 * Intent, the broadcast manager and the storage manager.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

abstract class InAppManager {

    private final String inAppType;
    final long defaultDelay = 0;
    /**
     * Sentinel returned by getFetchDueTime when no fetch should happen; callers compare against
     * it.
     */
    final long noRefresh = -1;
    private final String LAST_FETCH = "LastFetch";
    private WebServiceManager webServiceManager;

    public InAppManager(String type){
        inAppType = type;
    }

    Intent createIntent(String action){
        return new Intent(action);
    }

    SMManager getSMManager(){
        return SMManager.getInstance();
    }

    SMLocalBroadcastManager createBroadcastManager(){
        return new SMLocalBroadcastManager();
    }


    StorageManager createStorageManager(){
        return new StorageManager();
    }

    long currentTime(){
        return System.currentTimeMillis();
    }

    WebServiceManager getWebServiceManager() {
        if(webServiceManager==null) {
            webServiceManager = new WebServiceManager();
        }
        return webServiceManager;
    }

    long getFetchDueTime(Context context,SMInAppRefreshType refreshType){
        // A null or None refresh type skips the check entirely and yields noRefresh.
        if ((refreshType != null) && (refreshType != SMInAppRefreshType.None)) {
            long diff = 0;
            switch (refreshType) {
                case Minutely:
                    diff = 60 * 1000;
                    break;
                case Hourly:
                    diff = 60 * 60 * 1000;
                    break;
                case Daily:
                    diff = 60 * 60 * 24 * 1000;
                    break;
                case None:
                default:
                    diff = 0;
                    break;
            }

            String strLastFetch = createStorageManager().getPreference(context, inAppType + LAST_FETCH);
            // An empty stored value counts as never fetched and returns defaultDelay, so a first
            // fetch goes ahead.
            long lastFetch = (!"".equals(strLastFetch)) ? Long.parseLong(strLastFetch) : 0;

            if (lastFetch == 0) {
                return defaultDelay;
            }
            long since = currentTime() - lastFetch;
            // Example: Hourly gives diff 3,600,000; with the last fetch 3,700,000 ms ago the
            // stored timestamp is returned as due, while exactly 3,600,000 ms returns noRefresh.
            if (since > diff) {
                return lastFetch;
            }
        }
        return noRefresh;
    }

    void broadcastData(Context context,String message,String dataKey,Serializable data){
        Intent i = createIntent(message);
        i.putExtra(dataKey,data);
        SMLog.i("SM_SDK","Sending broadcast "+message);
        SMLocalBroadcastManager mgr = createBroadcastManager();
        mgr.sendBroadcast(context,i);
    }

    void saveLastFetch(Context context, long time) {
        StorageManager nsm = createStorageManager();
        nsm.savePreference(context, inAppType + LAST_FETCH, String.valueOf(time));
    }
}
