package de.bravivan.messenger.tracking.dwh.domain

import app.android.util.ResourceReader
import de.bravivan.app.R
import de.bravivan.contract.tracking.domain.BrandCodeProvider

/**
 * The brand code is a configuration value of the app's resources (brand_code), so each brand's
 * build answers its own; it is read again on every call.
 */
class BrandCodeProviderImpl(
    private val configResourcesWrapper: ResourceReader
) : BrandCodeProvider {
    override fun getBrandCode(): String = configResourcesWrapper.getStringResource(R.string.brand_code)
}
