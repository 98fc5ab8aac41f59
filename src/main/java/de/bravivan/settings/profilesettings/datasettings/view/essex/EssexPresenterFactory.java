/*
 * Adapts ProfileSettingsEssexPresenterFactory to ProfileSettingsEssexViewModel.ViewModelFactory.
 * The static create wraps one adapter in an InstanceFactory, so every get() on that provider
 * returns the same adapter. Each instance create call forwards its list and selection unchanged to
 * the wrapped factory.
 */
package de.bravivan.settings.profilesettings.datasettings.view.essex;

import essexinjection.ProfileSettingsEssexPresenterFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.model.Essex;

import java.util.List;

public final class EssexPresenterFactory implements ProfileSettingsEssexViewModel.ViewModelFactory {
  private final ProfileSettingsEssexPresenterFactory presenterFactory;

  EssexPresenterFactory(ProfileSettingsEssexPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<ProfileSettingsEssexViewModel.ViewModelFactory> create(ProfileSettingsEssexPresenterFactory presenterFactory) {
    return InstanceFactory.create(new EssexPresenterFactory(presenterFactory));
  }

  @Override
  public ProfileSettingsEssexViewModel create(List<? extends Essex> essexes, Essex selectedEssex) {
    return presenterFactory.create(essexes, selectedEssex);
  }
}
