/*
 * Dagger factory for RemovePartnerNavigationFactory that takes the object from
 * RepositoryProvider.INSTANCE.createRepository() and throws through checkNotNullFromProvides if it
 * is null.
 */
package app.navigation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import removepartner.di.RemovePartnerNavigationFactory;

public final class NavigatorModule implements Factory<RemovePartnerNavigationFactory> {

    public static RemovePartnerNavigationFactory provideNavigator() {
        return Preconditions.checkNotNullFromProvides(
                RepositoryProvider.INSTANCE.createRepository()
        );
    }

    @Override
    public RemovePartnerNavigationFactory get() {
        return provideNavigator();
    }
}
