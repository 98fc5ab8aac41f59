/*
 * Supplies VisitorsLocalDataSource instances for dependency injection. get() pulls a
 * CoroutineScope, a VisitorLocalDataSource and two mappers from its four providers and hands them
 * to newInstance, which calls the constructor. The mappers form a chain from VisitorResponse to
 * VisitorEntity and from VisitorEntity to Visitor.
 */
package aldarex.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import app.mapping.Mapper;

import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity;
import de.bravivan.aldarex.visitor.data.remote.model.VisitorResponse;
import de.bravivan.aldarex.visitor.domain.model.Visitor;

public final class VisitorRepositoryFactory implements Factory<VisitorsLocalDataSource> {
    private final Provider<CoroutineScope> databaseProvider;
    private final Provider<VisitorLocalDataSource> dataSourceProvider;
    private final Provider<Mapper<VisitorEntity, Visitor>> entityMapperProvider;
    private final Provider<Mapper<VisitorResponse, VisitorEntity>> responseMapperProvider;

    /**
     * Providers are stored by position, so this order must match create, newInstance and get():
     * scope, single-visitor data source, response-to-entity mapper, entity-to-model mapper.
     */
    public VisitorRepositoryFactory(Provider<CoroutineScope> provider, Provider<VisitorLocalDataSource> provider2, Provider<Mapper<VisitorResponse, VisitorEntity>> provider3, Provider<Mapper<VisitorEntity, Visitor>> provider4) {
        this.databaseProvider = provider;
        this.dataSourceProvider = provider2;
        this.responseMapperProvider = provider3;
        this.entityMapperProvider = provider4;
    }

    public static VisitorRepositoryFactory create(Provider<CoroutineScope> provider, Provider<VisitorLocalDataSource> provider2, Provider<Mapper<VisitorResponse, VisitorEntity>> provider3, Provider<Mapper<VisitorEntity, Visitor>> provider4) {
        return new VisitorRepositoryFactory(provider, provider2, provider3, provider4);
    }

    public static VisitorsLocalDataSource newInstance(CoroutineScope asyncScope, VisitorLocalDataSource visitorLocalDataSource, Mapper<VisitorResponse, VisitorEntity> mapper, Mapper<VisitorEntity, Visitor> mapper2) {
        return new VisitorsLocalDataSource(asyncScope, visitorLocalDataSource, mapper, mapper2);
    }

    @Override
    public VisitorsLocalDataSource get() {
        // Each call builds a new VisitorsLocalDataSource and asks all four providers again;
        // whether they return fresh or shared objects depends on their bindings.
        return newInstance(this.databaseProvider.get(), this.dataSourceProvider.get(), this.responseMapperProvider.get(), this.entityMapperProvider.get());
    }
}
