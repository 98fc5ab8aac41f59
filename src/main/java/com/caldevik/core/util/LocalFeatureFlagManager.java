package com.caldevik.core.util;

import android.content.res.Resources;

import com.caldevik.authentication.R;
import com.caldevik.core.CoreApp;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Inject;

/**
 * Manage *Core only* feature flag state locally.
 */
public enum LocalFeatureFlagManager {

    INSTANCE;

    /**
     * Only read locks are ever taken, so this lock never keeps readers out.
     */
    private final ReentrantReadWriteLock readLock = new ReentrantReadWriteLock();
    /**
     * The resources are read from the app context when the enum is first used, so CoreApp must
     * have a context by then.
     */
    @Inject
    Resources resources = CoreApp.getContext().getResources();

    /**
     * @return automated promotions banner feature is enabled or not
     */
    public boolean isAutomatedPromotionsBannerEnabled() {
        readLock.readLock().lock();
        try {
            return resources.getBoolean(R.bool.android_app_feed_automated_promotions_banner_enabled);
        } finally {
            readLock.readLock().unlock();
        }
    }

    /**
     * @return incognito feature is enabled or not
     */
    public boolean isIncognitoEnabled() {
        readLock.readLock().lock();
        try {
            return resources.getBoolean(R.bool.android_app_feed_incognito_banner_enabled);
        } finally {
            readLock.readLock().unlock();
        }
    }
}
