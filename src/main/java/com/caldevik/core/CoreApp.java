/*
 * Application subclass storing itself statically on construction so getContext can return it
 * anywhere.
 */
package com.caldevik.core;

import android.support.multidex.MultiDexApplication;

public class CoreApp extends MultiDexApplication {

    private static CoreApp instance;

    public CoreApp() {
        instance = this;
    }

    public static CoreApp getContext(){
        return instance;
    }

}
