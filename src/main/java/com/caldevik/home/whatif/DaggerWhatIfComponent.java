/*
 * Wires the What-If screen's dependencies. A Builder collects a repository component and a
 * presenter module, and inject then builds a presenter from the repository's whatIfRepo and the
 * module's view, runs the presenter's member injection and assigns the presenter to the fragment's
 * field. No instance is cached, so each inject call creates a new presenter.
 */
package com.caldevik.home.whatif;

import com.caldevik.home.whatif.data.source.WhatIfRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerWhatIfComponent implements WhatIfComponent {
  private WhatIfRepositoryComponent whatIfRepositoryComponent;

  private WhatIfPresenterModule whatIfPresenterModule;

  private DaggerWhatIfComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Either source returning null fails here with a NullPointerException carrying the given
   * message, before any presenter is built.
   */
  private WhatIfPresenter getWhatIfPresenter() {
    return injectWhatIfPresenter(
        WhatIfPresenter_Factory.newWhatIfPresenter(
            Preconditions.checkNotNull(
                whatIfRepositoryComponent.whatIfRepo(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                whatIfPresenterModule.provideWhatIfContractView(),
                "Cannot return null from a non-@Nullable @Provides method")));
  }

  /**
   * Copies both dependencies out of the builder; build has already checked that neither is null.
   */
  private void initialize(final Builder builder) {
    this.whatIfRepositoryComponent = builder.whatIfRepositoryComponent;
    this.whatIfPresenterModule = builder.whatIfPresenterModule;
  }

  @Override
  public void inject(WhatIfFragment fragment) {
    injectWhatIfFragment(fragment);
  }

  private WhatIfPresenter injectWhatIfPresenter(WhatIfPresenter instance) {
    // Runs the presenter's member-injection step after construction, so the presenter is fully set
    // up before the fragment receives it.
    WhatIfPresenter_MembersInjector.injectSetupListeners$app_release(instance);
    return instance;
  }

  private WhatIfFragment injectWhatIfFragment(WhatIfFragment instance) {
    WhatIfFragment_MembersInjector.injectPresenter(instance, getWhatIfPresenter());
    return instance;
  }

  public static final class Builder {
    private WhatIfRepositoryComponent whatIfRepositoryComponent;

    private WhatIfPresenterModule whatIfPresenterModule;

    private Builder() {}

    /**
     * Both dependencies are required: a missing one throws IllegalStateException naming its type,
     * with the module checked first.
     */
    public WhatIfComponent build() {
      if (whatIfPresenterModule == null) {
        throw new IllegalStateException(
            WhatIfPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (whatIfRepositoryComponent == null) {
        throw new IllegalStateException(
            WhatIfRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWhatIfComponent(this);
    }

    public Builder whatIfPresenterModule(WhatIfPresenterModule whatIfPresenterModule) {
      // Rejects null at once, so build's null check only fires when a setter was never called.
      this.whatIfPresenterModule = Preconditions.checkNotNull(whatIfPresenterModule);
      return this;
    }

    public Builder whatIfRepositoryComponent(WhatIfRepositoryComponent whatIfRepositoryComponent) {
      this.whatIfRepositoryComponent = Preconditions.checkNotNull(whatIfRepositoryComponent);
      return this;
    }
  }
}
