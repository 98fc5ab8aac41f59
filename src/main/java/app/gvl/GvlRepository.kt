/*
 * Contract for suspending fetches of the vendor list and of the declarations for one language,
 * each wrapped in a Result.
 */
package app.gvl

import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList

interface GvlRepository {

    suspend fun fetchVendorList() : Result<VendorList>

    suspend fun fetchDeclarations(language: String) : Result<Declarations>
}
