/*
 * Contract for fetching the user's consumables as a single result.
 */
package usercredits.data

import de.bravivan.contract.usercredits.domain.model.UserConsumableResult

interface UserConsumableDataSource {

    suspend fun fetchUserConsumables(): UserConsumableResult
}
