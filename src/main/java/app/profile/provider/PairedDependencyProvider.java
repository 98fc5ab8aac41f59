/*
 * Constructs an OnboardingFeaturesRepositoryImpl from a remote source and a local data source
 * taken from two providers. Each get() resolves both providers and builds a new repository;
 * nothing is cached in this class.
 */
package app.profile.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factory.onboarding.OnboardingFeaturesLocalDataSource;
import app.onboarding.data.OnboardingFeaturesRemoteSource;

public final class PairedDependencyProvider implements Factory<OnboardingFeaturesRepositoryImpl> {
    /**
     * firstProvider feeds the remote source and secondProvider the local one. Their types differ,
     * so swapping them in provideInstance would fail to compile.
     */
    private final Provider<OnboardingFeaturesRemoteSource> firstProvider;
    private final Provider<OnboardingFeaturesLocalDataSource> secondProvider;

    public PairedDependencyProvider(Provider<OnboardingFeaturesRemoteSource> input, Provider<OnboardingFeaturesLocalDataSource> input2) {
        this.firstProvider = input;
        this.secondProvider = input2;
    }

    public static PairedDependencyProvider create(Provider<OnboardingFeaturesRemoteSource> input, Provider<OnboardingFeaturesLocalDataSource> input2) {
        return new PairedDependencyProvider(input, input2);
    }

    public static OnboardingFeaturesRepositoryImpl provideInstance(OnboardingFeaturesRemoteSource reference1, OnboardingFeaturesLocalDataSource reference2) {
        // A constructor call cannot yield null, so unlike the module-backed factories in the other
        // files no null check is applied here.
        return new OnboardingFeaturesRepositoryImpl(reference1, reference2);
    }

    @Override
    public OnboardingFeaturesRepositoryImpl get() {
        return provideInstance(firstProvider.get(), secondProvider.get());
    }
}
