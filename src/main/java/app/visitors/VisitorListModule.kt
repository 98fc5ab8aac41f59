/*
 * Builds the objects the visitor list needs: a pager over visitor pages, the permission use case,
 * mappers between permission responses, stored entities and Mitigation values, a local permission
 * data source, and the Retrofit API. Each function in the companion object is a plain factory that
 * returns a new object per call, and callers must pass in every dependency themselves. The
 * Mitigation mapper from provideMitigationMapper is an input to both providePermissionMapper and
 * provideVisitorListStore, so it has to exist before either of them is called.
 */
package app.visitors

import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.factory.PagerFactory
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy
import de.bravivan.aldarex.visitor.data.remote.VisitorsApi
import de.bravivan.aldarex.visitor.data.remote.model.PermissionResponse
import de.bravivan.aldarex.visitor.data.remote.model.VisitorsPageResponse
import de.bravivan.aldarex.visitor.domain.VisitorsRepository
import de.bravivan.aldarex.visitor.domain.model.Mitigation
import de.bravivan.aldarex.visitor.domain.model.Visitor
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import de.bravivan.aldarex.visitor.domain.usecase.LoadVisitorListPermissionUseCase
import de.bravivan.aldarex.visitor.domain.usecase.LoadVisitorListPermissionUseCaseImpl
import app.mapping.Mapper
import app.di.providers.MitigationMapper
import app.di.providers.PermissionStateMapper
import app.di.providers.VisitorListPermissionMapper
import app.di.providers.VisitorPermissionMapper
import app.preferences.PreferenceStore
import crash.reporting.Logger
import kotlinx.coroutines.CoroutineScope
import aldarex.factory.VisitorListPermissionLocalDataSource
import retrofit2.Retrofit

abstract class VisitorListModule {
    companion object VisitorListProviders {

         /**
          * Pages hold 20 visitors, and loading starts at key 0L. For example, the first request
          * asks for 20 items with key 0, and the given strategy derives the key of every later
          * page from the visitors already loaded.
          */
         fun createVisitorPager(
             pagerFactory: PagerFactory,
             pagingSource: PagingSource<VisitorsPageResponse, Visitor>,
             nextPageKeyStrategy: NextPageKeyStrategy<Visitor>
         ): Pager<Visitor> = pagerFactory.create(
             pageSize = 20,
             source = pagingSource,
             initialPageKey = 0L,
             strategy = nextPageKeyStrategy
         )

        /**
         * Wraps the repository in the default implementation of the use case, so the use case
         * reads permissions through that repository.
         */
        fun provideLoadPermissionUseCase(visitorsRepository: VisitorsRepository): LoadVisitorListPermissionUseCase =
             LoadVisitorListPermissionUseCaseImpl(visitorsRepository)

        /**
         * The permission response mapper gets the Mitigation mapper passed in, so both mapping
         * paths share one way of turning a nullable string into a Mitigation.
         */
        fun providePermissionMapper(mitigationMapper: Mapper<String?, Mitigation>): Mapper<PermissionResponse, VisitorListPermission> {
            return VisitorPermissionMapper(mitigationMapper)
        }

        fun provideMitigationMapper(crashManager: Logger): Mapper<String?, Mitigation> {
            return MitigationMapper(crashManager)
        }

        /**
         * The data source gets one mapper in each direction. PermissionStateMapper reuses the
         * given Mitigation mapper and is passed as the entity-to-permission mapper.
         * VisitorListPermissionMapper is passed as the permission-to-entity mapper.
         */
        fun provideVisitorListStore(
            coroutineScope: CoroutineScope,
            localStorage: PreferenceStore,
            mitigationMapper: Mapper<String?, Mitigation>
        ): VisitorListPermissionLocalDataSource =
            VisitorListPermissionLocalDataSource(
                coroutineScope = coroutineScope,
                localStorage = localStorage,
                visitorListPermissionEntityToVisitorListPermissionMapper = PermissionStateMapper(mitigationMapper),
                visitorListPermissionToVisitorListPermissionEntityMapper = VisitorListPermissionMapper()
            )

        /**
         * Retrofit generates the VisitorsApi implementation from the annotated interface, using
         * the base URL and converters already set on the given Retrofit instance.
         */
        fun provideVisitorsApi(retrofit: Retrofit): VisitorsApi {
            return retrofit.create(VisitorsApi::class.java)
        }
    }
}
