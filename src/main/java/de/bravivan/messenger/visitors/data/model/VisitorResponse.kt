/*
 * Gson model that reads a response's "visitor" JSON field into a Visitor.
 */
package de.bravivan.messenger.visitors.data.model

import de.bravivan.messenger.model.Visitor
import com.google.gson.annotations.SerializedName

data class VisitorResponse(
    @SerializedName("visitor")
    val visitor: Visitor
)
