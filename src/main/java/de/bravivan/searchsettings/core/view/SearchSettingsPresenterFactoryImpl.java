/*
 * Adapts a SearchSettingsViewModelFactory to the SearchSettingsViewModel.Factory interface,
 * passing a SavedStateHandle on to create a SearchSettingsViewModelImpl, and wraps one adapter in
 * a Dagger provider.
 */
package de.bravivan.searchsettings.core.view;

import distance.SearchSettingsViewModelFactory;

import dagger.internal.InstanceFactory;

import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

public final class SearchSettingsPresenterFactoryImpl implements SearchSettingsViewModel.Factory {
	private final SearchSettingsViewModelFactory factory;

	SearchSettingsPresenterFactoryImpl(SearchSettingsViewModelFactory factory) {
		this.factory = factory;
	}

	@Override
	public SearchSettingsViewModelImpl createViewModel(SavedStateHandle savedStateHandle) {
		return this.factory.createFactory(savedStateHandle);
	}

	/**
	 * Builds one adapter up front, and InstanceFactory hands that same instance back on every
	 * get().
	 */
	public static Provider<SearchSettingsViewModel.Factory> create(SearchSettingsViewModelFactory factory) {
		return InstanceFactory.create(new SearchSettingsPresenterFactoryImpl(factory));
	}
}
