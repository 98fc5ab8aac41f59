/*
 * Copies every cookie saved in the app's cookie store into the WebView cookie manager under one
 * domain, then syncs.
 */
package com.caldevik.service;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.caldevik.service.store.CookieStore;

import java.util.Vector;

public class WebViewCookieUtil {


    public static void setCookiesToDomain(String domain, Context context) {
	    // CookieSyncManager.getInstance at the end needs this createInstance call to have run
	    // first.
	    CookieSyncManager.createInstance(context);
	    CookieManager cookieManager = CookieManager.getInstance();
        // Clearing first leaves the WebView holding only the stored cookies. Cookies it held for
        // any other domain are dropped.
        cookieManager.removeAllCookie();
	        
	    CookieStore cookieStore = new CookieStore(context);
		Vector<String> cookies = cookieStore.loadAll();
		// The store is closed before the loop, so only the loaded vector is used after this point.
		cookieStore.close();
		
		for(String cookie : cookies) {
		    cookieManager.setCookie(domain, cookie);
		}
		
		CookieSyncManager.getInstance().sync();
	}
}
