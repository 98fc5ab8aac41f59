/*
 * Manages in-app messages: it refreshes them from the server, lists those still to show, shows one
 * by id, and records read and viewed state. fetchNewMessages loads the cache, checks
 * getFetchDueTime, and sends a request whose response goes to parseAndStoreMessages. That method
 * parses the messages, reports the new ones as received events, stores them and announces them.
 * getUsableMessages and the mark methods work on the cached SMInAppMessage objects and save the
 * cache only when a flag actually changes.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

class InAppMessageManager extends InAppManager {

    public InAppMessageManager() {
        super("SMInAppMessage");
    }

    void showMessage(String messageId,Activity activity){
        // Null or empty ids are logged and ignored; an id missing from the cache is logged and
        // nothing is shown.
        if((messageId == null) || (messageId.equals(""))) {
            SMLog.i("SM_SDK", "Message id is null, nothing will be done");
            return;
        }
        CacheManager cache = getSMManager().getCacheManager();
        SMInAppMessage toDisplay = cache.getInAppMessage(messageId);
        if(toDisplay != null){
            createDisplayer().display(activity,toDisplay);
        }else {
            SMLog.i("SM_SDK","The InApp Message '"+messageId+"' was not found in the SDK cache");
        }
    }

    void fetchNewMessages(final Context context){
        getSMManager().getCacheManager().loadInAppMessageCacheAsync(context, new CacheManager.AsyncResponse<Boolean>() {
            @Override
            public void asyncProcessFinish(Boolean result) {
                long lastFetch = getFetchDueTime(context,SMManager.inAppMessageRefreshType );

                // Captured before the request, so the saved last-fetch time is when the request
                // started.
                final long requestTime = currentTime();
                // Any value other than noRefresh, including 0 for a first fetch, sends the
                // request.
                if (lastFetch != noRefresh) {
                    SMCallback callback = new SMCallback() {
                        @Override
                        public void onError(int code, Exception e) {
                            SMLog.d("SM_SDK","Could not retrieve the messages from the server");
                        }

                        @Override
                        public void onSuccess(String response) {
                            SMLog.i("SM_SDK","Messages retrieved from the server");
                            parseAndStoreMessages(context,response,requestTime);
                        }
                    };
                    getWebServiceManager().getInAppMessages(context,0, callback);
                }else{
                    SMLog.d("SM_SDK","In-App messages: no fetch needed");
                }
            }
        });
    }

    SMEventPushReceived createPushEvent(String id,Hashtable<String,String> d){
        return new SMEventPushReceived(id, BaseMessage.LogicalType.inAppMessage,d);
    }

    NotificationMessageDisplayer createDisplayer() {
        return new NotificationMessageDisplayer();
    }

    void getUsableMessages(final Context context, final GlobalCallback callback){
        final InAppMessageManager me = this;
        // The cache is loaded even when callback is null; only the filtering and the callback are
        // skipped.
        getSMManager().getCacheManager().loadInAppMessageCacheAsync(context, new CacheManager.AsyncResponse<Boolean>() {
            @Override
            public void asyncProcessFinish(Boolean result) {
                if(callback != null) {
                    CacheManager cache = me.getSMManager().getCacheManager();
                    ArrayList<SMInAppMessage> data = cache.getInAppMessages();
                    ArrayList<SMInAppMessage> filtered = new ArrayList<SMInAppMessage>();

                    long now = me.currentTime();

                    for(SMInAppMessage message : data){
                        // Keeps messages that are not pinned (markAsRead sets pinned) and that
                        // have no expiration (0) or expire at or after now, so an expirationDate
                        // equal to now still qualifies.
                        if(!message.pinned && ((message.expirationDate == 0) || (message.expirationDate >= now))){
                            filtered.add(message);
                        }
                    }
                    // Orders by creationDate ascending, oldest first; Collections.sort is stable,
                    // so equal dates keep their cache order.
                    Collections.sort(filtered, (SMInAppMessage lhs, SMInAppMessage rhs) -> lhs.creationDate<rhs.creationDate ? -1 : (lhs.creationDate==rhs.creationDate ? 0 : 1));

                    callback.onAfterProcess(filtered);
                }
            }
        });
    }

    void markAsRead(final Context context, final String messageId){
        CacheManager cm = getSMManager().getCacheManager();
        SMInAppMessage msg = cm.getInAppMessage(messageId);
        // Unknown ids and already-pinned messages cause no change and no save.
        if((msg != null) && (!msg.pinned)){
            msg.pinned = true;
            cm.saveInAppMessages(context);
        }
    }

    void markMessagesAsRead(final Context context, final String[] messageIds){
        CacheManager cm = getSMManager().getCacheManager();
        boolean changed = false;
        // Every id is processed before the single save, which happens only if at least one message
        // changed. Example: one unpinned id plus one unknown id sets one flag and saves once.
        for(String m : messageIds) {
            SMInAppMessage msg = cm.getInAppMessage(m);
            if((msg != null) && (!msg.pinned)){
                changed = true;
                msg.pinned = true;
            }
        }
        if(changed){
            cm.saveInAppMessages(context);
        }
    }

    /**
     * Both the passed object and the cached message with its id are marked; only a change to the
     * cached one triggers a save, and a message absent from the cache is marked only locally.
     */
    void markAsViewed(final Context context, SMInAppMessage message){
        SMInAppMessage messageInCache = getSMManager().getCacheManager().getInAppMessage(message.id);
        if(messageInCache != null) {
            if(!messageInCache.seen) {
                messageInCache.seen = true;
                getSMManager().getCacheManager().saveInAppMessages(context);
            }
        }
        message.seen = true;
    }

    /**
     * Mirror of markAsViewed, clearing seen on the cached message and on the passed object.
     */
    void markAsNotViewed(final Context context, SMInAppMessage message){
        SMInAppMessage messageInCache = getSMManager().getCacheManager().getInAppMessage(message.id);
        if(messageInCache != null) {
            if(messageInCache.seen) {
                messageInCache.seen = false;
                getSMManager().getCacheManager().saveInAppMessages(context);
            }
        }
        message.seen = false;
    }

    void parseAndStoreMessages(Context context, String response, long requestTime){
        // Saved before the empty check, so an empty response still restarts the refresh interval.
        saveLastFetch(context,requestTime);
        if((response == null) || ("".equals(response))){
            return;
        }
        ArrayList<SMInAppMessage> messages = new ArrayList<SMInAppMessage>();

        SMInAppMessage[] previewMessagesArray = null;
        try {
            JSONArray jsonMessagesArray = new JSONArray(response);
            // Sized to the JSON array so it holds the parsed messages in server order for the
            // broadcast and the observers.
            previewMessagesArray = new SMInAppMessage[jsonMessagesArray.length()];
            for (int i = 0; i < jsonMessagesArray.length(); i++) {
                Object messageJson = jsonMessagesArray.get(i);
                SMInAppMessage message = new SMInAppMessage(messageJson.toString());
                messages.add(message);
                previewMessagesArray[i] = message;
                // A received event is sent for each message new to the cache as it is parsed. If a
                // later element fails, events already sent are not undone and nothing is stored.
                if (getSMManager().getCacheManager().getInAppMessage(message.id) == null) {
                    getWebServiceManager().sendEvent(context,createPushEvent(message.id,message.properties));
                }
            }
            // Storing happens only after the whole array parsed, so the cache lookup above
            // compares against the state from before this batch.
            getSMManager().getCacheManager().putInAppMessages(context,messages);
            broadcastData(context,"SMReceivedInAppMessage","SMDataInAppMessages", previewMessagesArray);
            getSMManager().getObserverManager().getInAppMessagesEvent().postValue(previewMessagesArray);
        } catch (Exception e) {
            SMLog.e("SM_SDK","An error occurred while parsing the messages", e);
        }
    }
}
