/*
 * Storage migration for version 5 that deletes the stored location timestamp.
 */
package migration

import storage.StorageHolder

class LocationTimeStampMigration(
    storageHolder: StorageHolder
) : StorageMigration(storageHolder, 5) {

    override fun migrate() {
        storage.appStorage().remove("locationTimeStamp")
    }
}
