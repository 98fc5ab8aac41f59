/*
 * Declares the application-scoped object graph built from the listed modules. It exposes app-wide
 * services, preferences and trackers as provision methods, and offers members injection for two
 * REST service classes. The Application instance is bound through the builder and reaches
 * CoreModule's providers as their Application parameter.
 */
package com.caldevik.core.dagger;

import android.app.Application;
import android.content.SharedPreferences;

import com.caldevik.config.service.ConfigRestService;
import com.caldevik.core.ActivityHierarchyServer;
import com.caldevik.core.AppContainer;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.cookie.CookieService;
import com.caldevik.core.dagger.prefs.StringPreference;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.logging.service.LoggingDataRestService;
import com.caldevik.core.tracking.AppsFlyerTracker;
import com.caldevik.core.tracking.UATracker;
import com.caldevik.core.util.UserFactory;
import com.caldevik.dagger.UiModule;
import com.caldevik.retrofit2.PersistentDataRestService;
import com.caldevik.retrofit2.login.LoginRestService;
import com.caldevik.retrofit2.registration.RegistrationRestService;
import com.caldevik.retrofit2.roles.RolesManager;
import com.caldevik.retrofit2.roles.RolesModule;
import com.caldevik.retrofit2.userdata.UserDataService;
import com.google.firebase.FirebaseApp;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/**
 * Component which represents the singleton need for app wide dependencies.
 */
@ApplicationScope
@Component(modules = { //
        AndroidInjectionModule.class, //
        CoreModule.class, //
        ServiceModule.class, //
        RolesModule.class, //
        UiModule.class //
})
public interface CoreComponent {
    LoginRestService loginRestService();

    RegistrationRestService registrationService();

    ConfigRestService configService();

    RolesManager rolesManager();

    CookieService cookieService();

    UserDataService userService();

    SharedPreferences preferences();

    SessionPreferences sessionPreferences();

    ActivityHierarchyServer activityHierarchyServer();

    AppContainer appContainer();

    // The ApiEndpoint qualifier selects the "endpoint" preference that CoreModule seeds with the
    // production URL, not the other StringPreference bindings.
    @ApiEndpoint StringPreference baseUrl();

    // The ChatApiEndpoint qualifier selects the "chat_endpoint" preference. The ChatJid preference
    // has no accessor on this interface.
    @ChatApiEndpoint StringPreference chatApi();

    AppsFlyerTracker appsflyer();

    UserFactory userFactory();

    UATracker uaTracker();

    LoggingDataRestService loggingDataRestService();

    FirebaseApp authFirebaseApp();

    // Sets the injectable members of an instance that was created outside the graph. It must run
    // before those members are used.
    void inject(PersistentDataRestService persistentDataRestService);

    void inject(ConfigRestService configRestService);

    @Component.Builder
    interface Builder {
        CoreComponent build();

        /**
         * Must be called before build. The graph needs this Application, and build throws
         * IllegalStateException when it is unset.
         */
        @BindsInstance
        Builder application(Application application);

    }
}
