/*
 * Dagger component that exposes one FacebookManager, built from PhotoUploadModule and cached for
 * the component's life. Callers obtain it through builder() or create(). build() supplies a
 * default module when none was set, then the constructor wires the cached provider in initialize.
 */
package com.caldevik.module.photo.dagger;

import com.caldevik.core.dagger.CoreModule;
import com.caldevik.core.facebook.util.FacebookManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhotoUploadComponent implements PhotoUploadComponent {
  private Provider<FacebookManager> provideFacebookManagerProvider;

  private DaggerPhotoUploadComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PhotoUploadComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck wraps the factory so provideFacebookManager runs at most once per component.
    // Every later facebookManager() call returns that same instance.
    this.provideFacebookManagerProvider = DoubleCheck.provider(PhotoUploadModule_ProvideFacebookManagerFactory.create(builder.photoUploadModule));
  }

  @Override
  public FacebookManager facebookManager() {
    return provideFacebookManagerProvider.get();
  }

  public static final class Builder {
    private PhotoUploadModule photoUploadModule;

    private Builder() {}

    public PhotoUploadComponent build() {
      // Skipping photoUploadModule(...) is allowed: a no-argument PhotoUploadModule is created
      // here.
      if (photoUploadModule == null) {
      this.photoUploadModule = new PhotoUploadModule();
    }
      return new DaggerPhotoUploadComponent(this);
    }

    public Builder photoUploadModule(PhotoUploadModule photoUploadModule) {
      // A null module fails here, at configuration time, instead of at first use.
      this.photoUploadModule = Preconditions.checkNotNull(photoUploadModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this from your builder chain.
     */
    @Deprecated
    public Builder coreModule(CoreModule coreModule) {
      // The argument is null-checked but never stored, so it has no effect on the built component.
      Preconditions.checkNotNull(coreModule);
      return this;
    }
  }
}
