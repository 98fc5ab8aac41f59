/*
 * Adapts a SortingOptionsPresenterFactory to the SortOptionsViewModel.Factory interface: create()
 * forwards to build() on the wrapped object, and createProvider packages one such adapter for
 * Dagger.
 */
package de.bravivan.brivetro.sortingoptions.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.brivetro.sorting.SortingOptionsPresenterFactory;

public final class SortOptionsPresenterFactory implements SortOptionsViewModel.Factory {
    private final SortingOptionsPresenterFactory sourceProvider;

    SortOptionsPresenterFactory(SortingOptionsPresenterFactory sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static Provider<SortOptionsViewModel.Factory> createProvider(SortingOptionsPresenterFactory sourceProvider) {
        // InstanceFactory holds this single adapter, so every get() on the returned provider hands
        // back the same object.
        return InstanceFactory.create(new SortOptionsPresenterFactory(sourceProvider));
    }

    @Override
    public SortOptionsViewModel2 create() {
        return sourceProvider.build();
    }
}
