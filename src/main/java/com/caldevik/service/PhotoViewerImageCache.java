package com.caldevik.service;

import org.obtebex.mobile.util.cache.ExpiringItemCacheDecorator;
import org.obtebex.mobile.util.cache.adapter.CircularMapAdapter;

/**
 * Holds a second shared image cache, built the same way but with arguments 12 and 1. It is a
 * separate instance from the match list cache.
 */
public class PhotoViewerImageCache {

    public static final ExpiringItemCacheDecorator imageCache =
        new ExpiringItemCacheDecorator(new CircularMapAdapter(12, 1));

}
