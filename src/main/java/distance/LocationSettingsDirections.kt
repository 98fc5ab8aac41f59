package distance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ids3.ViewIds
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import java.io.Serializable

/**
 * The constructor is private, so directions are only built through the companion factories.
 */
class LocationSettingsDirections private constructor() {
    private class ToLocationSettingsAction(
        private val serValdeTo: ValdeTo,
    ) : NavDirections {
        override val actionId: Int = ViewIds.toLocationSettingsActionId

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not the instance, so the same branch
                // runs for every call. Receivers must read the "ser_valdeTo" key with the
                // matching getter.
                if (Parcelable::class.java.isAssignableFrom(ValdeTo::class.java)) {
                    result.putParcelable("ser_valdeTo", serValdeTo as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(ValdeTo::class.java)) {
                        result.putSerializable("ser_valdeTo", serValdeTo as Serializable)
                    } else {
                        // This is only thrown when arguments is read, not when the action is
                        // created.
                        throw UnsupportedOperationException(ValdeTo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return result
            }

        /**
         * Only serValdeTo is compared because actionId is the same for every instance of
         * this class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ToLocationSettingsAction) return false
            var _result = true
            if (serValdeTo != other.serValdeTo) {
                _result = false
            }
            return _result
        }

        /**
         * Kept consistent with equals, which also looks only at serValdeTo.
         */
        override fun hashCode(): Int {
            return serValdeTo.hashCode()
        }

        override fun toString(): String {
            return "ActionSearchSettingsFragmentToLocationSettingsFragment(" +
                    "serValdeTo=" + serValdeTo +
                    ")"
        }
    }

    companion object {
        /**
         * Navigates without any arguments, unlike toLocationSettingsAction.
         */
        fun locationSettingsAction(): NavDirections = ActionOnlyNavDirections(ViewIds.locationSettingsActionId)

        fun toLocationSettingsAction(serValdeTo: ValdeTo): NavDirections =
            ToLocationSettingsAction(serValdeTo)
    }
}
