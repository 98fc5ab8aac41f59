/*
 * Holds composable lambdas as private properties of a singleton, so each getter hands out the same
 * instance on every call. Three of the lambdas have empty bodies. The rest build
 * ProductRadioButtonContent from fixed ProductHeaderData values.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import paywall.uimodel.ProductHeaderData

// Composable lambdas defined once and shared by the product radio buttons
internal object ProductRadioButtonComposables {
    private val productRadioButtonLambda: @Composable () -> Unit = {
    }

    private val productRadioButtonLambdaTwo: @Composable () -> Unit = {
    }

    private val productRadioButtonLambdaThree: @Composable () -> Unit = {
    }

    /**
     * Fixed runtime label, always drawn with isSelected false.
     */
    private val sixMonthLambda: @Composable () -> Unit = {
        ProductRuntimeText(runTime = "6 Month", isSelected = false)
    }

    /**
     * The six-month lambda is fetched through its getter each time this lambda runs and is passed
     * as the second argument.
     */
    private val premiumLambda: @Composable () -> Unit = {
        ProductRadioButtonContent(
            result = ProductHeaderData(
                "Premium",
                "",
                "classic"
            ),
            getSixMonthLambda()
        )
    }

    private val unlockLambda: @Composable () -> Unit = {
        ProductRadioButtonContent(
            result = ProductHeaderData(
                "3",
                "",
                "unlock"
            )
        )
    }

    private val unlockLambdaTwo: @Composable () -> Unit = {
        ProductRadioButtonContent(
            result = ProductHeaderData(
                "3",
                "",
                "unlock"
            )
        )
    }

    /**
     * Returns productRadioButtonLambdaTwo, whose body draws nothing.
     */
    fun getPremiumLambda(): @Composable () -> Unit {
        return productRadioButtonLambdaTwo
    }

    fun getSixMonthLambda(): @Composable () -> Unit {
        return sixMonthLambda
    }

    /**
     * Returns productRadioButtonLambdaThree, which also has an empty body.
     */
    fun getUnlockLambda(): @Composable () -> Unit {
        return productRadioButtonLambdaThree
    }
}
