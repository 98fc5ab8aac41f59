/*
 * Rebuilds the show room screen's navigation arguments from a Bundle by reading an optional
 * ShowRoom under the "data" key.
 */
package paywall.showroom.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.payment.contract.domain.model.PaywallOffer.ShowRoom
import java.io.Serializable

data class ShowRoomFragmentArgs(
        val data: ShowRoom? = null
) : NavArgs {

    @SuppressWarnings("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowRoomFragmentArgs {
            // The bundle is given this class's loader so that a stored ShowRoom object can be
            // rebuilt from the bundle.
            bundle.classLoader = ShowRoomFragmentArgs::class.java.classLoader
            val __data : ShowRoom?
            if(bundle.containsKey("data")) {
                // A ShowRoom type that is neither Parcelable nor Serializable cannot be read here,
                // and in that case the method throws.
                if(Parcelable::class.java.isAssignableFrom(ShowRoom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShowRoom::class.java)) {
                    __data = bundle.get("data") as ShowRoom?
                } else throw UnsupportedOperationException(ShowRoom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A missing key gives null, which matches the constructor's default.
                __data = null
            }
            return ShowRoomFragmentArgs(__data)
        }
    }
}
