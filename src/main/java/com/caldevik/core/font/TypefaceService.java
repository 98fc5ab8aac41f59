/*
 * Loads typefaces from the app's assets on demand and caches them per FontCatalog in one map held
 * by the single enum instance, so a font file is normally read only once. Both lookups follow the
 * same check, load, store and return sequence. A RuntimeException while loading is logged and
 * Typeface.DEFAULT is returned, and that fallback is not cached, so the next call tries the asset
 * again.
 */
package com.caldevik.core.font;

import android.content.Context;
import android.graphics.Typeface;

import com.caldevik.core.CoreApp;

import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public enum TypefaceService {
    INSTANCE;

    private final ConcurrentHashMap<FontCatalog, Typeface> fontCache;

    private TypefaceService() {
        fontCache = new ConcurrentHashMap<>();
    }

    public static Typeface get(Context context, FontCatalog fontCatalog) {
        try {
            if (!INSTANCE.fontCache.containsKey(fontCatalog)) {
                Typeface newFont = Typeface.createFromAsset(context.getAssets(), fontCatalog.getFontPath());
                INSTANCE.fontCache.put(fontCatalog, newFont);
            }

            return INSTANCE.fontCache.get(fontCatalog);
        } catch (RuntimeException e) {
            Timber.d(e);
            return Typeface.DEFAULT;
        }
    }

    /**
     * Same as get with GEORGIA, but reads assets through CoreApp's context instead of one supplied
     * by the caller.
     */
    public Typeface getGeorgia() {
        try {
            if (!fontCache.containsKey(FontCatalog.GEORGIA)) {
                Typeface newFont = Typeface.createFromAsset(CoreApp.getContext().getAssets(), FontCatalog.GEORGIA.getFontPath());
                fontCache.put(FontCatalog.GEORGIA, newFont);
            }

            return fontCache.get(FontCatalog.GEORGIA);
        } catch (RuntimeException e) {
            Timber.d(e);
            return Typeface.DEFAULT;
        }
    }
}
