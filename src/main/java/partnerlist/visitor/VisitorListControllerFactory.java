/*
 * Constructs a VisitorsRepositoryImpl from five dependencies: a remote visitors-page data source,
 * local data sources for user settings, permissions and visitors, and a mapper from
 * PermissionResponse to VisitorListPermission. Each dependency sits behind a Provider, which get
 * resolves on every call before handing the results to the static newInstance. Fields pair with
 * dependencies by their declared types, and the constructor's parameter order is the reference for
 * all wiring.
 */
package partnerlist.visitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.aldarex.visitor.data.remote.model.PermissionResponse;
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission;

import app.mapping.Mapper;
import app.aldarex.visitors.VisitorsPageRemoteDataSource;

import aldarex.factory.VisitorListPermissionLocalDataSource;
import aldarex.factory.VisitorListUserSettingsLocalDataSource;
import aldarex.factory.VisitorsLocalDataSource;

public final class VisitorListControllerFactory implements Factory<VisitorsRepositoryImpl> {
    private final Provider<VisitorsPageRemoteDataSource> remoteDataSourceProvider;
    /**
     * Holds the permission local data source, filled from the third constructor argument.
     */
    private final Provider<VisitorListPermissionLocalDataSource> visitorListServiceProvider;
    /**
     * Holds the user-settings local data source from the second constructor argument; get reads
     * this one second and visitorListServiceProvider third, matching newInstance.
     */
    private final Provider<VisitorListUserSettingsLocalDataSource> permissionSourceProvider;
    /**
     * Holds the visitors local data source, filled from the fourth constructor argument.
     */
    private final Provider<VisitorsLocalDataSource> repositoryProvider;
    private final Provider<Mapper<PermissionResponse, VisitorListPermission>> permissionMapperProvider;

    public VisitorListControllerFactory(
            Provider<VisitorsPageRemoteDataSource> provider,
            Provider<VisitorListUserSettingsLocalDataSource> provider2,
            Provider<VisitorListPermissionLocalDataSource> provider3,
            Provider<VisitorsLocalDataSource> provider4,
            Provider<Mapper<PermissionResponse, VisitorListPermission>> provider5
    ) {
        this.remoteDataSourceProvider = provider;
        this.permissionSourceProvider = provider2;
        this.visitorListServiceProvider = provider3;
        this.repositoryProvider = provider4;
        this.permissionMapperProvider = provider5;
    }

    public static VisitorListControllerFactory create(
            Provider<VisitorsPageRemoteDataSource> provider,
            Provider<VisitorListUserSettingsLocalDataSource> provider2,
            Provider<VisitorListPermissionLocalDataSource> provider3,
            Provider<VisitorsLocalDataSource> provider4,
            Provider<Mapper<PermissionResponse, VisitorListPermission>> provider5
    ) {
        return new VisitorListControllerFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static VisitorsRepositoryImpl newInstance(
            VisitorsPageRemoteDataSource visitorsPageRemoteDataSource,
            VisitorListUserSettingsLocalDataSource visitorListUserSettingsLocalDataSource,
            VisitorListPermissionLocalDataSource visitorListPermissionLocalDataSource,
            VisitorsLocalDataSource visitorsLocalDataSource,
            Mapper<PermissionResponse, VisitorListPermission> mapper
    ) {
        return new VisitorsRepositoryImpl(visitorsPageRemoteDataSource, visitorListUserSettingsLocalDataSource, visitorListPermissionLocalDataSource, visitorsLocalDataSource, mapper);
    }

    @Override
    public VisitorsRepositoryImpl get() {
        // The order here must stay remote source, user settings, permissions, visitors, mapper.
        // The settings and permission sources come from fields declared in the opposite order, so
        // match by type rather than by position in the field list.
        return newInstance(this.remoteDataSourceProvider.get(), this.permissionSourceProvider.get(), this.visitorListServiceProvider.get(), this.repositoryProvider.get(), this.permissionMapperProvider.get());
    }
}
