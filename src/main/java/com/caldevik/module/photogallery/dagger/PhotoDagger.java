/*
 * Keeps one process-wide PhotoComponent, built the first time get() is called from the core
 * application context and reused by every later call.
 */
package com.caldevik.module.photogallery.dagger;

import com.caldevik.core.CoreApp;

public class PhotoDagger {

    private static PhotoComponent mComponent;

    //----------------------------------------------------------------------------------------------
    // ENTRY POINT
    //----------------------------------------------------------------------------------------------


    /**
     * Returns the photo component, creating it on first use.
     */
    public static PhotoComponent get() {
        if (mComponent == null) {
            initComponent();
        }

        return mComponent;
    }

    //----------------------------------------------------------------------------------------------
    // HELPER METHODS
    //----------------------------------------------------------------------------------------------

    private static void initComponent() {
        // The Application comes from CoreApp; if getContext() returned null, the builder's null
        // check would throw here.
        mComponent = DaggerPhotoComponent.builder().application(CoreApp.getContext()).build();
    }
}
