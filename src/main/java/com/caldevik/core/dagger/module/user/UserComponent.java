/*
 * Dagger subcomponent bound to UserScope that builds its graph from UserModule and exposes the
 * deep link router.
 */
package com.caldevik.core.dagger.module.user;

import com.caldevik.core.dagger.scope.UserScope;
import com.caldevik.deeplink.DeepLinkRouter;

import dagger.Subcomponent;

@UserScope
@Subcomponent(modules = UserModule.class)
public interface UserComponent {

    DeepLinkRouter getDeepLinkRouter();

}
