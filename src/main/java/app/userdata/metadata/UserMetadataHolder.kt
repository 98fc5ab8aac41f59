package app.userdata.metadata

import c8.UserMetadataSource
import y7.UserMetadata

/**
 * Wraps a fixed UserMetadata instance so it can be supplied wherever a UserMetadataSource is
 * expected.
 */
internal class UserMetadataHolder(
    private val userMetadata: UserMetadata,
) : UserMetadataSource
