/*
 * Turns category lists and TCF data into the consent models built here, with no state between
 * calls. buildCategoryProps groups services under their category by slug, drops some categories,
 * and derives each checked flag. The other mappers each sort one TCF list and wrap every item with
 * its nullable flags given fixed defaults. mapStacks also looks up purposes and special features,
 * so a stack's value depends on them.
 */
package app.alignment

import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import extensions.sortedWithValueOfSupplier
import model.ServiceDetails

class ConsentMapper {
    companion object {
        /**
         * With an empty service list, only the category's d() decides the result.
         */
        private fun isCategoryOrServiceActive(
            category: UsercentricsCategory,
            services: List<ServiceDetails>
        ): Boolean = category.d() || services.any { it.consent.status }

        fun buildCategoryProps(
            categories: List<UsercentricsCategory>,
            services: List<ServiceDetails>
        ): List<CategoryProps> {
            // Categories with e() true are dropped first, then those left with no matching
            // services, so a category whose d() is true is still dropped if no service has its
            // slug. Example: categories with a() "x" and "y" and all services slugged "x" yield
            // one entry, for "x".
            return categories
                .filter { !it.e() }
                .map { category ->
                    val servicesInCategory = services.filter { service ->
                        service.categorySlug == category.a()
                    }
                    CategoryProps(
                        category = category,
                        checked = isCategoryOrServiceActive(category, servicesInCategory),
                        services = servicesInCategory
                    )
                }
                .filter { it.services.isNotEmpty() }
        }

        fun mapPurposes(tcfData: TCFData): List<PurposeConsent> {
            // Ascending by c(); a null b() becomes false and a null e() becomes true in the
            // wrapped value.
            return tcfData.c().sortedWith(PurposeComparator()).map { purpose ->
                PurposeConsent(
                    purpose.b() ?: false,
                    purpose.e() ?: true,
                    purpose
                )
            }
        }

        fun mapSpecialFeatures(tcfData: TCFData): List<SpecialFeatureConsent> {
            // Sorted ascending by c(); a null b() becomes false.
            return tcfData.d().sortedWith(SpecialFeatureComparator()).map { specialFeature ->
                SpecialFeatureConsent(
                    specialFeature.b() ?: false,
                    specialFeature
                )
            }
        }

        fun mapStacks(tcfData: TCFData): List<StackConsent> {
            return tcfData.f().sortedWith(StackComparator()).map { stack ->
                val associatedPurposes = tcfData.c().filter { stack.e().contains(it.c()) }
                val associatedSpecialFeatures =
                    tcfData.d().filter { stack.f().contains(it.c()) }
                StackConsent(
                    associatedPurposes.any { it.b() == true } || associatedSpecialFeatures.any { it.b() == true },
                    stack
                )
            }
        }

        fun mapVendors(tcfData: TCFData): List<VendorConsent> {
            // Ordered by m() through sortedWithValueOfSupplier; a null b() becomes false and a
            // null k() becomes true.
            return tcfData.i().sortedWithValueOfSupplier { it.m() }
                .map { vendor ->
                    VendorConsent(
                        vendor.b() ?: false,
                        vendor.k() ?: true,
                        vendor
                    )
                }
        }

        /**
         * Each of the three comparators orders by c() through compareValues, which puts a null key
         * before any non-null key.
         */
        class PurposeComparator : Comparator<TCFPurpose> {
            override fun compare(first: TCFPurpose, second: TCFPurpose): Int {
                return compareValues(first.c(), second.c())
            }
        }

        class SpecialFeatureComparator : Comparator<TCFSpecialFeature> {
            override fun compare(first: TCFSpecialFeature, second: TCFSpecialFeature): Int {
                return compareValues(first.c(), second.c())
            }
        }

        class StackComparator : Comparator<TCFStack> {
            override fun compare(first: TCFStack, second: TCFStack): Int {
                return compareValues(first.c(), second.c())
            }
        }
    }
}
