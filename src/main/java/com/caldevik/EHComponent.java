/*
 * Root Dagger component, scoped with ApplicationScope and assembled from the listed modules, with
 * the Application bound through the builder. It exposes everything declared in EHGraph, creates
 * UserComponent subcomponents from a UserModule, and injects CaldeVikApplication.
 */
package com.caldevik;

import android.app.Application;

import com.caldevik.core.dagger.api.ApiModule;
import com.caldevik.core.dagger.module.ReleaseDataModule;
import com.caldevik.core.dagger.module.user.UserComponent;
import com.caldevik.core.dagger.module.user.UserModule;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.mvp.di.MVPAppModule;
import com.caldevik.mvp.di.builder.DaggerActivityBuilder;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/** Application component to inject class through the application **/
@ApplicationScope
@Component(
    modules = {
        AndroidInjectionModule.class,
        ApiModule.class,
        CaldeVikModule.class,
        MVPAppModule.class,
        DaggerActivityBuilder.class,
        ReleaseDataModule.class
    }
)
public interface EHComponent extends EHGraph {

  UserComponent plus(UserModule userModule);

  @Component.Builder
  interface Builder {

    /**
     * The bound instance is what the Application parameters of CaldeVikModule's provide methods
     * receive.
     */
    @BindsInstance
    Builder application(Application application);

    EHComponent build();
  }

  void inject(CaldeVikApplication ehharmonyApp);
}
