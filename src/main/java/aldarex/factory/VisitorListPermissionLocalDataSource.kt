/*
 * Persists the visitor list permission under one preference key, converting between the domain
 * value and its serializable entity through two injected mappers. observe streams the stored
 * entity mapped back to the domain type, while save maps the other way and writes. Whenever
 * nothing is stored, readers receive Granted instead of null.
 */
package aldarex.factory

import app.mapping.Mapper
import app.preferences.PreferenceStore
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import reset.Resettable

class VisitorListPermissionLocalDataSource(
    private val coroutineScope: CoroutineScope,
    private val localStorage: PreferenceStore,
    private val visitorListPermissionEntityToVisitorListPermissionMapper: Mapper<VisitorListPermissionEntity, VisitorListPermission>,
    private val visitorListPermissionToVisitorListPermissionEntityMapper: Mapper<VisitorListPermission, VisitorListPermissionEntity>,
) : Resettable {

    fun observe(): Flow<VisitorListPermission> =
        localStorage
            .observeValue(key = VISITOR_LIST_PERMISSION_KEY, type = VisitorListPermissionEntity::class.java, defaultValue = null)
            .map { it?.let { visitorListPermissionEntityToVisitorListPermissionMapper.map(it) } ?: visitorListPermissionDefaultGranted }

    suspend fun save(visitorListPermission: VisitorListPermission) {
        val entity = visitorListPermissionToVisitorListPermissionEntityMapper.map(visitorListPermission)
        localStorage.setValue(VISITOR_LIST_PERMISSION_KEY, entity, VisitorListPermissionEntity::class.java)
    }

    override fun reset() {
        // reset returns before this write finishes, so observers see Granted only once the
        // launched save completes.
        coroutineScope.launch {
            save(visitorListPermissionDefaultGranted)
        }
    }

    companion object {
        private const val VISITOR_LIST_PERMISSION_KEY = "VISITOR_LIST_PERMISSION_KEY"
    }
}
