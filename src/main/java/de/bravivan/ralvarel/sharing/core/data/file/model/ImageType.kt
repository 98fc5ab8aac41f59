/*
 * Sealed image type that carries a file extension; Jpeg is the only variant and uses "jpeg".
 */
package de.bravivan.ralvarel.sharing.core.data.file.model

internal sealed interface ImageType {
    val extension: String

    data object Jpeg : ImageType {
        override val extension: String = "jpeg"
    }
}
