/*
 * Keeps a Crashlytics UserMetadata instance privately while declaring itself a UserMetadataSource.
 */
package app.userdata.metadata

import c8.UserMetadataSource
import com.google.firebase.crashlytics.internal.metadata.UserMetadata

internal class UserMetadataHolder(
    private val userMetadata: UserMetadata,
) : UserMetadataSource
