package com.caldevik.settings;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the application resources into {@link SettingsCompatFragment}.
 */
public final class SettingsCompatFragment_MembersInjector implements MembersInjector<SettingsCompatFragment> {
    private final Provider<Resources> resourcesProvider;

    /**
     * The provider is kept, not its value, so each injection asks it again.
     */
    public SettingsCompatFragment_MembersInjector(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<SettingsCompatFragment> create(Provider<Resources> resourcesProvider) {
        return new SettingsCompatFragment_MembersInjector(resourcesProvider);
    }

    @Override
    public void injectMembers(SettingsCompatFragment instance) {
        injectResources(instance, resourcesProvider.get());
    }

    /**
     * Static so a caller holding Resources can set the field without a provider. The field is
     * written directly, so it must stay visible to this package.
     */
    public static void injectResources(SettingsCompatFragment instance, Resources resources) {
        instance.resources = resources;
    }
}
