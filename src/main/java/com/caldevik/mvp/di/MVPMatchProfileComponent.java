/*
 * Declares the component contract: an Application is bound while building, then the app object is
 * passed to inject.
 */
package com.caldevik.mvp.di;

import android.app.Application;

import com.caldevik.core.CoreApp;
import com.caldevik.mvp.di.builder.DaggerActivityBuilder;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/**
 * Root Dagger component wiring Android injection and the activity bindings.
 */
@Component(
    modules = {
        AndroidInjectionModule.class,
        MVPAppModule.class,
        DaggerActivityBuilder.class
    }
)
public interface MVPMatchProfileComponent {

  void inject(CoreApp coreApp);

  @Component.Builder
  interface Builder {

    /**
     * The Application given here becomes a binding that the three listed modules can request.
     */
    @BindsInstance
    Builder application(Application application);

    MVPMatchProfileComponent build();
  }
}
