/*
 * Builds the navigation action from the ValvoNo editor screen to the picker screen, carrying a
 * ValvoNoPickerNavigationArgs value. The companion factory is the only way to get the private
 * action class. That class supplies the action id and packs the args into a new Bundle under the
 * key "data" each time arguments is read.
 */
package dorsano.lifestyle2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.dorsano.contract.view.model.ValvoNoPickerNavigationArgs
import app.resources.ids9.ViewIds
import java.io.Serializable

class ValvoNoPickerNavigation {
    companion object {
        fun toPickerAction(data: ValvoNoPickerNavigationArgs): NavDirections {
            return NavigateToPickerAction(data)
        }
    }

    private class NavigateToPickerAction(private val navigationArgs: ValvoNoPickerNavigationArgs) : NavDirections {
        override val actionId: Int = ViewIds.actionValvoNoEditorFragmentToValvoNoPickerFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // Parcelable is tested before Serializable, so a type that implements both is
                    // stored as Parcelable; if neither applies, reading arguments throws.
                    Parcelable::class.java.isAssignableFrom(ValvoNoPickerNavigationArgs::class.java) -> putParcelable("data", navigationArgs as Parcelable)
                    Serializable::class.java.isAssignableFrom(ValvoNoPickerNavigationArgs::class.java) -> putSerializable("data", navigationArgs as Serializable)
                    else -> throw UnsupportedOperationException("${ValvoNoPickerNavigationArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        /**
         * Equality and hashCode depend only on navigationArgs, so two actions holding equal args
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToPickerAction) return false

            if (navigationArgs != other.navigationArgs) return false

            return true
        }

        override fun hashCode(): Int = navigationArgs.hashCode()

        override fun toString(): String {
            return "ActionValvoNoEditorFragmentToValvoNoPickerFragment(data=$navigationArgs)"
        }
    }
}
