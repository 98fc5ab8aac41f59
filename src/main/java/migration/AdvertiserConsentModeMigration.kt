/*
 * Storage migration for version 7 that resets the advertiser consent-mode flag to 1 in default
 * storage.
 */
package migration

import storage.StorageHolder

class AdvertiserConsentModeMigration(
    storageHolder: StorageHolder
) : StorageMigration(storageHolder, 7) {

    override fun migrate() {
        storage.defaultStorage().remove("IABTCF_EnableAdvertiserConsentMode")
        storage.defaultStorage().putInt("IABTCF_EnableAdvertiserConsentMode", 1)
    }
}
