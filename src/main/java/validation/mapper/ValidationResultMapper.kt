/*
 * Maps the nested result of a validation response to the domain ValidationResult. It copies
 * isValid and uses an empty message when the notification or its message is null.
 */
package validation.mapper

import de.bravivan.searchsettings.location.data.remote.model.ValidationResultResponse
import de.bravivan.searchsettings.location.domain.model.ValidationResult
import app.mapping.Mapper

class ValidationResultMapper : Mapper<ValidationResultResponse, ValidationResult> {
    override fun map(from: ValidationResultResponse): ValidationResult {
        return with(from.validationResult) {
            ValidationResult(isValid = isValid, message = notification?.message.orEmpty())
        }
    }
}
