/*
 * Translates each domain consent type into the request constant of the same name, with one branch
 * per constant.
 */
package app.factories.a

import app.mapping.Mapper
import de.bravivan.contract.user.domain.model.ConsentType
import de.bravivan.user.data.remote.model.ConsentTypeRequest

class ConsentTypeRequestMapper : Mapper<ConsentType, ConsentTypeRequest> {

    override fun map(from: ConsentType): ConsentTypeRequest {
        // With no else branch, any new domain constant stops compilation until it is mapped here.
        return when (from) {
            ConsentType.SHOW_FIRST_NAME_AND_UNBLURRED_PHOTO -> ConsentTypeRequest.SHOW_FIRST_NAME_AND_UNBLURRED_PHOTO
            ConsentType.COMMUNICATION_PRIMER -> ConsentTypeRequest.COMMUNICATION_PRIMER
        }
    }
}
