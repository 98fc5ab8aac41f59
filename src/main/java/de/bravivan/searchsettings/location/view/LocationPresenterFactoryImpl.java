/*
 * Adapts SearchLocationViewModelFactory to LocationSettingsViewModel.Factory: create passes the
 * SavedStateHandle on to withLifecycle and returns the resulting LocationSettingsViewModelImpl.
 */
package de.bravivan.searchsettings.location.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import locationsettings.SearchLocationViewModelFactory;

public final class LocationPresenterFactoryImpl implements LocationSettingsViewModel.Factory {
	private final SearchLocationViewModelFactory searchLocationViewModelFactory;

	LocationPresenterFactoryImpl(SearchLocationViewModelFactory searchLocationViewModelFactory) {
		this.searchLocationViewModelFactory = searchLocationViewModelFactory;
	}

	@Override
	public LocationSettingsViewModelImpl create(SavedStateHandle savedStateHandle) {
		return searchLocationViewModelFactory.withLifecycle(savedStateHandle);
	}

	/**
	 * Static overload of create that builds a single adapter and wraps it with InstanceFactory, so
	 * every get() on the returned provider gives that same adapter.
	 */
	public static Provider<LocationSettingsViewModel.Factory> create(SearchLocationViewModelFactory searchLocationViewModelFactory) {
		return InstanceFactory.create(new LocationPresenterFactoryImpl(searchLocationViewModelFactory));
	}
}
