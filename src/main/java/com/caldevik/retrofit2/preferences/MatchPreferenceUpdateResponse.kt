/*
 * POST result: an error context and the properties reported as updated; either may be null.
 */
package com.caldevik.retrofit2.preferences

import java.util.HashMap

data class MatchPreferenceUpdateResponse(
    var errorContext: String?,
    var updatedProperties: HashMap<String, Any>?
)
