package com.melvarel.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's caches, kept in memory and saved to private files: the in-app messages, the in-app
 * contents, the events not yet accepted by the platform, and the last push received. Each cache
 * is read from its file once (synchronously with loadAllCaches, or with the load*Async methods)
 * and written back by the save methods.
 */
class CacheManager {

    /**
     * Told when an asynchronous load has finished; the result is true when a stored cache was
     * read, false when there was none.
     */
    interface AsyncResponse<T> {
        void asyncProcessFinish(T result);
    }

    static final String IN_APP_MESSAGES_FILE = "SMInAppMessages";
    static final String IN_APP_CONTENTS_FILE = "SMInAppContents";
    static final String EVENTS_FILE = "SMEvents";
    static final String NOTIFICATION_FILE = "SMLastNotification";

    /**
     * The events stored until the platform has accepted them.
     */
    CopyOnWriteArrayList<SMEvent> storedEvents = new CopyOnWriteArrayList<>();

    /**
     * The user events waiting for SMUserEventService; eventQueue is the same queue.
     */
    final Queue<SMEvent> userEventsQueue = new ConcurrentLinkedQueue<>();
    /**
     * Both names refer to one queue, so clearing or polling either affects the other.
     */
    final Queue<SMEvent> eventQueue = userEventsQueue;

    private ArrayList<SMInAppMessage> inAppMessages = new ArrayList<>();
    private ArrayList<SMInAppContent> inAppContents = new ArrayList<>();
    /**
     * Stays null until a push is stored or loaded; getNotificationCache returns null until then.
     */
    private HashMap<String, String> notificationCache = null;

    /**
     * Each flag is set even when no file was read. After that, async loads answer true without
     * reading again.
     */
    private boolean inAppMessagesLoaded;
    private boolean inAppContentsLoaded;
    private boolean eventsLoaded;
    private boolean notificationLoaded;

    /**
     * Every save and async read uses a fresh StorageManager from here.
     */
    StorageManager createStorageManager() {
        return new StorageManager();
    }

    // ---------------------------------------------------------------- loading

    /**
     * Reads every cache from its file on the calling thread.
     */
    void loadAllCaches(Context context) {
        // Results that are not lists or maps leave the empty defaults in place, but still mark the
        // cache loaded.
        setInAppMessages(StorageManager.readObjectFromFile(context, IN_APP_MESSAGES_FILE));
        setInAppContents(StorageManager.readObjectFromFile(context, IN_APP_CONTENTS_FILE));
        setEvents(StorageManager.readObjectFromFile(context, EVENTS_FILE));
        setNotification(StorageManager.readObjectFromFile(context, NOTIFICATION_FILE));
    }

    void loadInAppMessageCacheAsync(Context context, final AsyncResponse<Boolean> response) {
        if (inAppMessagesLoaded) {
            finish(response, true);
            return;
        }
        createStorageManager().readFile(context, IN_APP_MESSAGES_FILE, result -> finish(response, setInAppMessages(result)));
    }

    void loadInAppContentCacheAsync(Context context, final AsyncResponse<Boolean> response) {
        if (inAppContentsLoaded) {
            finish(response, true);
            return;
        }
        createStorageManager().readFile(context, IN_APP_CONTENTS_FILE, result -> finish(response, setInAppContents(result)));
    }

    void loadEventCacheAsync(Context context, final AsyncResponse<Boolean> response) {
        if (eventsLoaded) {
            finish(response, true);
            return;
        }
        createStorageManager().readFile(context, EVENTS_FILE, result -> finish(response, setEvents(result)));
    }

    void loadNotificationCacheAsync(Context context, final AsyncResponse<Boolean> response) {
        if (notificationLoaded) {
            finish(response, true);
            return;
        }
        createStorageManager().readFile(context, NOTIFICATION_FILE, result -> finish(response, setNotification(result)));
    }

    /**
     * A null response is allowed and simply skipped.
     */
    private static void finish(AsyncResponse<Boolean> response, boolean result) {
        if (response != null) {
            response.asyncProcessFinish(result);
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized boolean setInAppMessages(Object stored) {
        inAppMessagesLoaded = true;
        // Null or a wrong type counts as no stored cache. The cast does not check element types.
        if (stored instanceof ArrayList) {
            inAppMessages = (ArrayList<SMInAppMessage>) stored;
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private synchronized boolean setInAppContents(Object stored) {
        inAppContentsLoaded = true;
        if (stored instanceof ArrayList) {
            inAppContents = (ArrayList<SMInAppContent>) stored;
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private synchronized boolean setEvents(Object stored) {
        eventsLoaded = true;
        if (stored instanceof ArrayList) {
            // events added before the load finished are kept after the stored ones
            CopyOnWriteArrayList<SMEvent> events = new CopyOnWriteArrayList<>((ArrayList<SMEvent>) stored);
            for (SMEvent event : storedEvents) {
                // Duplicates are detected with SMEvent.equals.
                if (!events.contains(event)) {
                    events.add(event);
                }
            }
            // The list object is replaced, so a list obtained earlier from getEvents no longer
            // sees changes.
            storedEvents = events;
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private synchronized boolean setNotification(Object stored) {
        notificationLoaded = true;
        if (stored instanceof HashMap) {
            notificationCache = (HashMap<String, String>) stored;
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- in-app messages

    synchronized ArrayList<SMInAppMessage> getInAppMessages() {
        // A copy, so callers can iterate or save without holding the lock.
        return new ArrayList<>(inAppMessages);
    }

    /**
     * The cached message with the given id, or null.
     */
    synchronized SMInAppMessage getInAppMessage(String id) {
        if (id == null) {
            return null;
        }
        for (SMInAppMessage message : inAppMessages) {
            // Comparing from id side tolerates messages with a null id.
            if (id.equals(message.id)) {
                return message;
            }
        }
        return null;
    }

    /**
     * Replaces the cached messages with the ones just fetched; a message already cached keeps
     * whether it was seen or deleted (pinned). The cache is saved.
     */
    void putInAppMessages(Context context, ArrayList<SMInAppMessage> messages) {
        synchronized (this) {
            ArrayList<SMInAppMessage> merged = new ArrayList<>();
            for (SMInAppMessage message : messages) {
                // The lock is reentrant, so this nested synchronized call is allowed. Cached
                // messages missing from the fetch are dropped along with their seen and pinned
                // state.
                SMInAppMessage cached = getInAppMessage(message.id);
                if (cached != null) {
                    // Copies the state onto the incoming objects themselves.
                    message.seen = cached.seen;
                    message.pinned = cached.pinned;
                }
                merged.add(message);
            }
            inAppMessages = merged;
            inAppMessagesLoaded = true;
        }
        // Saves outside the lock; getInAppMessages copies the list under it.
        saveInAppMessages(context);
    }

    /**
     * Adds the message, replacing a cached one with the same id, and saves the cache.
     */
    void addInAppMessage(Context context, SMInAppMessage message) {
        synchronized (this) {
            SMInAppMessage cached = getInAppMessage(message.id);
            if (cached != null) {
                inAppMessages.set(inAppMessages.indexOf(cached), message);
            } else {
                inAppMessages.add(message);
            }
        }
        saveInAppMessages(context);
    }

    void saveInAppMessages(Context context) {
        createStorageManager().writeObject(context, IN_APP_MESSAGES_FILE, getInAppMessages());
    }

    // ---------------------------------------------------------------- in-app contents

    /**
     * The cached contents of the placement (their category).
     */
    synchronized ArrayList<SMInAppContent> getInAppContents(String placement) {
        ArrayList<SMInAppContent> result = new ArrayList<>();
        for (SMInAppContent content : inAppContents) {
            // A null placement matches only contents with a null category.
            if (placement == null ? content.category == null : placement.equals(content.category)) {
                result.add(content);
            }
        }
        return result;
    }

    synchronized void addInAppContents(ArrayList<SMInAppContent> contents) {
        // Appends without removing duplicates and does not save; saveInAppContents must be called
        // separately.
        inAppContents.addAll(contents);
        inAppContentsLoaded = true;
    }

    synchronized void clearInAppContents() {
        // Not saved, and the loaded flag is left as it is.
        inAppContents = new ArrayList<>();
    }

    /**
     * The downloaded images of the cached contents, by campaign id.
     */
    synchronized HashMap<String, Bitmap> getContentBitmaps() {
        HashMap<String, Bitmap> bitmaps = new HashMap<>();
        for (SMInAppContent content : inAppContents) {
            if (content.image != null) {
                // If two contents share a campaign id, the later one's image wins.
                bitmaps.put(content.campaignId, content.image);
            }
        }
        return bitmaps;
    }

    void saveInAppContents(Context context) {
        ArrayList<SMInAppContent> contents;
        synchronized (this) {
            // Copied under the lock so the file write runs without holding it.
            contents = new ArrayList<>(inAppContents);
        }
        createStorageManager().writeObject(context, IN_APP_CONTENTS_FILE, contents);
    }

    // ---------------------------------------------------------------- events

    CopyOnWriteArrayList<SMEvent> getEvents() {
        // This is the live list; its iterators walk a snapshot.
        return storedEvents;
    }

    void addEvent(Context context, SMEvent event) {
        // Duplicates by equals are skipped, but the file is written on every call.
        if (!storedEvents.contains(event)) {
            storedEvents.add(event);
        }
        saveEvents(context);
    }

    void removeEvent(Context context, SMEvent event) {
        storedEvents.remove(event);
        saveEvents(context);
    }

    void clearEvents(Context context) {
        storedEvents.clear();
        // Pending user events are dropped too.
        userEventsQueue.clear();
        saveEvents(context);
    }

    void saveEvents(Context context) {
        // Written as a plain ArrayList because setEvents accepts only an ArrayList when reading
        // back.
        createStorageManager().writeObject(context, EVENTS_FILE, new ArrayList<>(storedEvents));
    }

    // ---------------------------------------------------------------- last push

    /**
     * Keeps the string values of the last push received, and saves them.
     */
    void storePushBundle(Context context, Bundle bundle) {
        // Only String values are kept. A null bundle stores an empty map, so a later
        // getNotificationCache returns an empty Bundle, not null.
        HashMap<String, String> values = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    values.put(key, (String) value);
                }
            }
        }
        synchronized (this) {
            notificationCache = values;
            notificationLoaded = true;
        }
        // Stored as a HashMap to match the type check in setNotification.
        createStorageManager().writeObject(context, NOTIFICATION_FILE, values);
    }

    /**
     * The last push received, or null when there is none (or it has not been loaded yet).
     */
    synchronized Bundle getNotificationCache() {
        if (notificationCache == null) {
            return null;
        }
        // A new Bundle each call, so callers cannot change the cache.
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : notificationCache.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
