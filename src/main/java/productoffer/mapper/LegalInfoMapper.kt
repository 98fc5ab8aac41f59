/*
 * Copies the California case and terms-and-conditions checkbox flags from the response into
 * LegalInfo field for field, with no validation.
 */
package productoffer.mapper

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.LegalInfo
import de.bravivan.payment.productoffer.data.model.LegalInfoResponse

class LegalInfoMapper : Mapper<LegalInfoResponse, LegalInfo> {
    override fun map(from: LegalInfoResponse): LegalInfo =
        LegalInfo(
            californiaCase = from.californiaCase,
            termsAndConditionsCheckbox = from.termsAndConditionsCheckbox,
        )
}
