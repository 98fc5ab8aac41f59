/*
 * Backs the visitor list by combining a remote page source with local stores for visitors,
 * permission and the enabled setting. When fetchPage succeeds, it writes the mapped permission and
 * the list-active flag locally, so observers of those flows get the server values after each
 * successful fetch. The visitor list itself is read from the local visitor store through
 * sourceOfTruth. The favorite, partner-removal and profile-unlock callbacks edit that store
 * directly.
 */
package partnerlist.visitor

import app.mapping.Mapper
import app.aldarex.visitors.VisitorsPageRemoteDataSource
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.profileunlock.domain.usecase.NotifyVisitorsRepositoryOnProfileUnlock
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener
import de.bravivan.aldarex.visitor.data.remote.model.PermissionResponse
import de.bravivan.aldarex.visitor.data.remote.model.VisitorsPageResponse
import de.bravivan.aldarex.visitor.domain.VisitorsRepository
import de.bravivan.aldarex.visitor.domain.model.Visitor
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import kotlinx.coroutines.flow.Flow
import aldarex.factory.VisitorListPermissionLocalDataSource
import aldarex.factory.VisitorListUserSettingsLocalDataSource
import aldarex.factory.VisitorsLocalDataSource

class VisitorsRepositoryImpl(
    private val visitorsPageRemoteDataSource: VisitorsPageRemoteDataSource,
    private val visitorListUserSettingsLocalDataSource: VisitorListUserSettingsLocalDataSource,
    private val visitorListPermissionLocalDataSource: VisitorListPermissionLocalDataSource,
    private val visitorsLocalDataSource: VisitorsLocalDataSource,
    private val permissionResponseToVisitorListPermissionMapper: Mapper<PermissionResponse, VisitorListPermission>
) : VisitorsRepository, PagingSource<VisitorsPageResponse, Visitor>, NotifyVisitorsRepositoryOnProfileUnlock, OnFavoriteStateChangedListener, OnPartnerRemovedListener {

    override suspend fun clearAndSave(page: VisitorsPageResponse) {
        visitorsLocalDataSource.insertVisitors(page.visitors)
    }

    override suspend fun savePage(page: VisitorsPageResponse) {
        visitorsLocalDataSource.replaceVisitors(page.visitors)
    }

    override suspend fun fetchPage(pageKey: Long?): Result<VisitorsPageResponse> {
        val result = visitorsPageRemoteDataSource.getPartnersPage()
        // Any non-success result is returned as it is before anything is written locally, so a
        // failed fetch leaves the stored permission and enabled flag untouched.
        if (result !is Result.Success) {
            return result
        }

        // The response permission is mapped to the domain model before it is saved, because
        // observeVisitorListPermission emits that domain type.
        val permission = permissionResponseToVisitorListPermissionMapper.map(result.data.permission)
        visitorListPermissionLocalDataSource.save(permission)
        saveVisitorListEnabled(result.data.isVisitorListActive)

        return result
    }

    override fun observeVisitorListEnabled(): Flow<Boolean> = visitorListUserSettingsLocalDataSource.observeEnabled()

    override fun observeVisitorListPermission(): Flow<VisitorListPermission> = visitorListPermissionLocalDataSource.observe()

    /**
     * Visitors are read only from local storage; remote pages reach it through the save methods.
     */
    override fun sourceOfTruth(): Flow<List<Visitor>> = visitorsLocalDataSource.getVisitors()

    private suspend fun saveVisitorListEnabled(enabled: Boolean) {
        visitorListUserSettingsLocalDataSource.setEnabled(enabled)
    }

    /**
     * A favorite change updates the stored visitor's flag in place, true on add and false on
     * remove, without another fetch.
     */
    override suspend fun onFavoriteAdded(partnerId: String) =
        visitorsLocalDataSource.updateVisitorFlag(partnerId, true)

    override suspend fun onFavoriteRemoved(partnerId: String) =
        visitorsLocalDataSource.updateVisitorFlag(partnerId, false)

    override suspend fun onPartnerRemoved(partnerId: String) =
        visitorsLocalDataSource.deleteVisitor(partnerId)

    override suspend fun onProfileUnlocked(partnerId: String) {
        visitorsLocalDataSource.clearVisitors(partnerId)
    }
}
