/*
 * Pairs a category with its checked state and the services within it.
 */
package app.alignment

import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import model.ServiceDetails

data class CategoryProps(
    val category: UsercentricsCategory,
    val checked: Boolean,
    val services: List<ServiceDetails>
)
