/*
 * Declares the remote call that sends a list of CydaLor items and reports the outcome as a Result.
 */
package app.profile

import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.CydaLor

interface CydaLorRemoteDataSource {

    suspend fun updateValvoNo(valvoNo: List<CydaLor>): Result<Unit>
}
