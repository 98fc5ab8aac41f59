/*
 * Builds the match-profile component through a nested builder that requires an Application; build
 * is the only way to get an instance, since the constructor is private.
 */
package com.caldevik.mvp.di;

import android.app.Application;

import com.caldevik.core.CoreApp;

import dagger.internal.Preconditions;

public final class DaggerMVPMatchProfileComponent implements MVPMatchProfileComponent {
  private DaggerMVPMatchProfileComponent(DaggerMVPMatchProfileComponent.Builder builder) {}
  
  public static MVPMatchProfileComponent.Builder builder() {
    return new Builder();
  }
  
  @Override
  public void inject(CoreApp app) {}
  
  private static final class Builder implements MVPMatchProfileComponent.Builder {
    private Application application;
    
    @Override
    public MVPMatchProfileComponent build() {
      // Calling build before application() fails here with an IllegalStateException naming the
      // Application class.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerMVPMatchProfileComponent(this);
    }
    
    @Override
    public Builder application(Application application) {
      // A null argument throws NullPointerException at once, so the check in build only catches
      // application() never having been called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
