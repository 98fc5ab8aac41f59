/*
 * Keeps cached in-app content in step with the server and hands out the items still fit to
 * display. fetchNewContent loads the cache and asks getFetchDueTime whether a refresh is due. If
 * it is, fetchNewContent requests content and passes the response to parseAndStoreContent, which
 * replaces the cached items, reuses or downloads bitmaps, and announces per-category counts.
 * getUsableContent and getUsableContentAsync run a placement's cached items through
 * filterUsableContent, and markAsDisplayed sets the seen flags that filter checks.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.graphics.Bitmap;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;

class InAppContentManager extends InAppManager {

    public InAppContentManager() {
        super("SMInAppContent");
    }

    void downloadImage(final Context context,final SMInAppContent content){
        DownloadImage difm = createImageDownloader();
        // messageName is passed as the download source; only a non-null bitmap is attached to the
        // item and saved with the rest of the cache.
        difm.execute(content.messageName, new AfterDownload() {
            @Override
            public void onAfterDownload(Bitmap bitmap) {
                if(bitmap != null){
                    content.image = bitmap;
                    CacheManager cm = getSMManager().getCacheManager();
                    cm.saveInAppContents(context);
                }
            }
        });
    }

    void fetchNewContent(final Context context){
        final InAppContentManager me = this;
        getSMManager().getCacheManager().loadInAppContentCacheAsync(context, new CacheManager.AsyncResponse<Boolean>() {
            @Override
            public void asyncProcessFinish(Boolean result) {
                long lastFetch = getFetchDueTime(context, SMManager.inAppContentRefreshType );
                // Taken before the request is sent, so the stored last-fetch time is when the
                // request started, not when the answer arrived.
                final long requestTime = currentTime();
                // getFetchDueTime returns noRefresh when refreshing is off or the interval has not
                // passed; any other value, including 0 for a first fetch, sends the request.
                if (lastFetch != me.noRefresh) {
                    SMCallback callback = new SMCallback() {
                        @Override
                        public void onError(int code, Exception e) {
                            SMLog.d("SM_SDK","Could not retrieve the content from the server");
                        }

                        @Override
                        public void onSuccess(String response) {
                            SMLog.i("SM_SDK","Content retrieved from the server");
                            parseAndStoreContent(context,response,requestTime);
                        }
                    };
                    getWebServiceManager().getInAppContent(context, callback);
                }else{
                    SMLog.d("SM_SDK","In-App contents: no fetch needed");
                }
            }
        });
    }

    ArrayList<SMInAppContent> filterUsableContent(ArrayList<SMInAppContent> contents,SMContentType type,int count){
        ArrayList<SMInAppContent> available = new ArrayList<SMInAppContent>();
        long now = currentTime();
        // Stops once count items were added unless count is -1, which means no limit; 0 or any
        // other negative count returns an empty list. Example: count 2 over five matching items
        // returns the first two in list order.
        for(int i=0,j=contents.size(),added=0;((count==-1) || (added<count)) && (i<j); ++i) {
            SMInAppContent content = contents.get(i);
            if(content.type.equals(type)) {
                // An expirationDate of 0 means the item never expires.
                if((content.expirationDate == 0) || (content.expirationDate > now)) {
                    // UntilReplaced items always qualify; others only while unseen, or during the
                    // session in which markAsDisplayed first marked them.
                    if ((content.displayMode == SMInAppContent.DisplayMode.UntilReplaced) || !content.seen || content.firstSeenInSession) {
                        available.add(contents.get(i));
                        added++;
                    }
                }
            }
        }
        return available;
    }


    DownloadImage createImageDownloader() {
        return new DownloadImage();
    }

    ArrayList<SMInAppContent> getUsableContent(String placement,SMContentType type,int count){
        // Reads the cache as it stands, without the load that getUsableContentAsync waits for.
        ArrayList<SMInAppContent> contents = getSMManager().getCacheManager().getInAppContents(placement);
        return filterUsableContent(contents,type,count);
    }

    void getUsableContentAsync(final Context context, final String placement,final SMContentType type, final int count, final GlobalCallback callback){
        final InAppContentManager me = this;
        getSMManager().getCacheManager().loadInAppContentCacheAsync(context, new CacheManager.AsyncResponse<Boolean>() {
            @Override
            public void asyncProcessFinish(Boolean result) {
                // Runs after the cache load whatever its Boolean result; a null callback means the
                // filtered list is discarded.
                ArrayList<SMInAppContent> contents = me.getSMManager().getCacheManager().getInAppContents(placement);
                contents = filterUsableContent(contents,type,count);
                if(callback != null) {
                    callback.onAfterProcess(contents);
                }
            }
        });
    }

    void markAsDisplayed(Context context,SMInAppContent content){
        // Only the first display changes state and saves; firstSeenInSession keeps the item usable
        // for the rest of that session.
        if(!content.seen){
            content.seen = true;
            content.firstSeenInSession = true;
            CacheManager cm = getSMManager().getCacheManager();
            cm.saveInAppContents(context);
        }
    }

    void parseAndStoreContent(Context context, String response, long time){
        // The fetch time is saved before the response is checked, so even an empty answer restarts
        // the refresh interval.
        saveLastFetch(context,time);
        if((response == null) || (response.equals(""))){
            return;
        }
        ArrayList<SMInAppContent> availableContents = new ArrayList<SMInAppContent>();
        CacheManager cm = getSMManager().getCacheManager();
        HashMap<String,Bitmap> contentBitmaps = cm.getContentBitmaps();
        final HashMap<String,Integer> categoriesObject = new HashMap<String,Integer>();
        cm.clearInAppContents();
        try {
            JSONArray messages = new JSONArray(response);
            for (int i = 0; i < messages.length(); i++) {
                Object contentJson = messages.get(i);
                SMInAppContent cc = new SMInAppContent(contentJson.toString());
                availableContents.add(cc);

                // Counts items per category; this map is what gets broadcast and posted to
                // observers.
                if(!categoriesObject.containsKey(cc.category)){
                    categoriesObject.put(cc.category,1);
                }else{
                    categoriesObject.put(cc.category,categoriesObject.get(cc.category)+ 1);
                }

                if (cc.type.equals(SMContentType.Image) && cc.download) {
                    // A bitmap already held for the same campaignId is reused; otherwise an
                    // asynchronous download fills the image and saves the cache later.
                    if (contentBitmaps.containsKey(cc.campaignId)) {
                        cc.image = contentBitmaps.get(cc.campaignId);
                    } else {
                        downloadImage(context, cc);
                    }
                }
            }
            // Emptied only after every item has had its chance to take a bitmap from the map.
            contentBitmaps.clear();
            cm.addInAppContents(availableContents);
            cm.saveInAppContents(context);
            broadcastData(context, "SMReceivedInAppContent", "SMDataInAppContents", categoriesObject);
            getSMManager().getObserverManager().getInAppContentsEvent().postValue(categoriesObject);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while parsing the content",e);
        }
    }
}
