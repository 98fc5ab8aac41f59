/*
 * Dagger factory for IsForceEvreTraOnAppStartEnabledUseCaseImpl, which builds it from the
 * debug-toggle use case. The factory keeps only the provider, so construction of the toggle use
 * case is delayed until get runs.
 */
package de.bravivan.evretra.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import javax.inject.Provider;

public final class IsForceEvreTraOnAppStartEnabledUseCaseImpl_Factory implements Factory<IsForceEvreTraOnAppStartEnabledUseCaseImpl> {
    private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

    public IsForceEvreTraOnAppStartEnabledUseCaseImpl_Factory(Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
        this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
    }

    public static IsForceEvreTraOnAppStartEnabledUseCaseImpl_Factory create(Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
        // Unlike a dependency-free factory, no shared instance exists here; each create call wraps
        // the given provider in a new factory.
        return new IsForceEvreTraOnAppStartEnabledUseCaseImpl_Factory(isDebugToggleEnabledProvider);
    }

    public static IsForceEvreTraOnAppStartEnabledUseCaseImpl newInstance(IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase) {
        return new IsForceEvreTraOnAppStartEnabledUseCaseImpl(isDebugToggleEnabledUseCase);
    }

    @Override
    public IsForceEvreTraOnAppStartEnabledUseCaseImpl get() {
        // The provider is called once per get, and its result goes straight into a new use case.
        return newInstance(isDebugToggleEnabledProvider.get());
    }
}
