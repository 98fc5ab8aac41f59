/*
 * A factory creates an injector from a DialogFragment; the injector's inject then takes a
 * DiscountDialogFragment.
 */
package contract.injection

import androidx.fragment.app.DialogFragment
import de.bravivan.discountdialog.view.DiscountDialogFragment

abstract class DiscountDialogInjector {
    abstract fun inject(discountDialogFragment: DiscountDialogFragment)

    interface DiscountDialogInjectorFactory {
        fun create(dialogFragment: DialogFragment): DiscountDialogInjector
    }
}
