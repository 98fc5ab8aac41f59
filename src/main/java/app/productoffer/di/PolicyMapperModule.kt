/*
 * Wires the product offer mappers in a chain. The policy list mapper is built with the logger, and
 * its output is a nullable list. The product response mapper then takes whatever policy mapper it
 * is given and wraps it, so policy mapping runs inside product pair mapping.
 */
package app.productoffer.di

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.productoffer.data.model.ProductResponse
import de.bravivan.payment.productoffer.data.model.inapp.PolicyResponse
import productoffer.mapper.PolicyResponseListMapper
import productoffer.mapper.ProductPairNewMapper

class PolicyMapperModule {

    fun providePolicyMapper(crashManager: Logger): Mapper<List<PolicyResponse>, List<Policy>?> =
        PolicyResponseListMapper(crashManager)

    fun provideProductResponseMapper(
        policyResponseToPolicyMapper: Mapper<List<PolicyResponse>, List<Policy>?>
    ): Mapper<ProductResponse, ProductPair.ProductPairNew?> {

        return ProductPairNewMapper(policyResponseToPolicyMapper)
    }
}
