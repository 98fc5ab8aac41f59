/*
 * Shared ImageType.Jpeg value, used here both for file extensions and for choosing the compression
 * format.
 */
package app.onboarding.di

import de.bravivan.ralvarel.sharing.core.data.file.model.ImageType

internal val jpeg = ImageType.Jpeg
