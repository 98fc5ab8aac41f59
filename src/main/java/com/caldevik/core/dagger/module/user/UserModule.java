/*
 * Dagger module that supplies a DeepLinkRouter built from the application instance to the
 * user-scoped graph.
 */
package com.caldevik.core.dagger.module.user;

import android.support.annotation.NonNull;

import com.caldevik.CaldeVikApplication;
import com.caldevik.core.dagger.scope.UserScope;
import com.caldevik.deeplink.DeepLinkRouter;

import dagger.Provides;

@dagger.Module
public class UserModule {

    /**
     * UserScope means one router per UserComponent instance rather than one per injection point.
     */
    @UserScope
    @Provides
    @NonNull
    protected DeepLinkRouter provideDeepLinkRouter() {
        return new DeepLinkRouter(CaldeVikApplication.get());
    }

}
