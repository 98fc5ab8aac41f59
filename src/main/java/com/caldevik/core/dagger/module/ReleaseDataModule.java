/*
 * Declares three StringPreference bindings over the injected SharedPreferences, each under its own
 * key with a value from ApiEndpoints.PRODUCTION as the third argument, and includes DataModule so
 * its bindings come with this module. The qualifier annotations keep the three same-typed bindings
 * apart, and @ApplicationScope ties each to the application-scoped component.
 */
package com.caldevik.core.dagger.module;

import android.content.SharedPreferences;

import com.caldevik.core.dagger.ApiEndpoint;
import com.caldevik.core.dagger.ApiEndpoints;
import com.caldevik.core.dagger.ChatApiEndpoint;
import com.caldevik.core.dagger.ChatJid;
import com.caldevik.core.dagger.prefs.StringPreference;
import com.caldevik.core.dagger.scope.ApplicationScope;

import dagger.Module;
import dagger.Provides;

@Module(
  includes = DataModule.class
)
public final class ReleaseDataModule {
  @Provides
  @ApiEndpoint
  @ApplicationScope
  StringPreference provideEndpointPreference(SharedPreferences prefs) {
    return new StringPreference(prefs, "endpoint", ApiEndpoints.PRODUCTION.getUrl());
  }

  @Provides
  @ChatApiEndpoint
  @ApplicationScope
  StringPreference provideChatEndpointPreference(SharedPreferences prefs) {
    return new StringPreference(prefs, "chat_endpoint", ApiEndpoints.PRODUCTION.getChaturl());
  }

  @Provides
  @ChatJid
  @ApplicationScope
  StringPreference provideChatJid(SharedPreferences prefs) {
    return new StringPreference(prefs, "chat_jid", ApiEndpoints.PRODUCTION.getChatJid());
  }
}
