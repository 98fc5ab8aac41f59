/*
 * Builds Android dialogs for failed login and sign-up attempts. Both public methods call
 * createDialog with a fixed AuthenticationType. createDialog gets the message and button label
 * from the configuration factory. For 403 and 429 it also attaches a listener from
 * WebLoginErrorClickListenerFactory, so the positive button leads to web login or registration.
 * Every other status gets a null listener. createDialogForConfiguration then branches on the
 * message kind: string resource or literal text. Each branch sets the message and positive button
 * on a fresh builder and creates the dialog.
 */
package authentication.errordialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.network.common.models.ApiError
import app.injection.factories2.DialogBuilder
import app.injection.factories2.DialogBuilderFactory

class AuthenticationErrorDialogFactory(
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val onTooManyRequestsPositiveButtonListenerFactory: WebLoginErrorClickListenerFactory,
    private val authenticationErrorDialogDisplayConfigurationFactory: AuthenticationErrorDialogConfigurationFactory
) {

    /**
     * The status and API error both come from the LoginResult.Error, and the type is always LOGIN.
     */
    fun createLoginErrorDialog(
        context: Context,
        loginErrorResponse: LoginResult.Error
    ): Dialog {
        return createDialog(
            context,
            loginErrorResponse.httpCode,
            loginErrorResponse.error,
            AuthenticationType.LOGIN
        )
    }

    /**
     * Sign-up callers pass the status and optional API error themselves, and the type is always
     * SIGN_UP.
     */
    fun createSignUpErrorDialog(
        context: Context,
        httpStatus: Int,
        apiError: ApiError?
    ): Dialog {
        return createDialog(
            context,
            httpStatus,
            apiError,
            AuthenticationType.SIGN_UP
        )
    }

    /**
     * Example: a sign-up 429 yields the sign-up error string with the OK button, and tapping OK
     * runs the web-login listener. A 500 yields the close button with a null listener.
     */
    private fun createDialog(
        context: Context,
        httpStatus: Int,
        apiError: ApiError?,
        authenticationType: AuthenticationType
    ): Dialog = when (httpStatus) {
        // The 429 and 403 branches build the same thing. Each creates its own listener holding
        // this context, then builds the configuration for the same params.
        429 -> createDialogForConfiguration(
            context,
            onTooManyRequestsPositiveButtonListenerFactory.createClickListener(
                authenticationType,
                context
            ),
            authenticationErrorDialogDisplayConfigurationFactory.createConfiguration(
                AuthenticationErrorDialogConfigurationFactory.Params(
                    httpStatus,
                    authenticationType,
                    apiError
                )
            )
        )

        403 -> createDialogForConfiguration(
            context,
            onTooManyRequestsPositiveButtonListenerFactory.createClickListener(
                authenticationType,
                context
            ),
            authenticationErrorDialogDisplayConfigurationFactory.createConfiguration(
                AuthenticationErrorDialogConfigurationFactory.Params(
                    httpStatus,
                    authenticationType,
                    apiError
                )
            )
        )

        else -> createDialogForConfiguration(
            context,
            null,
            authenticationErrorDialogDisplayConfigurationFactory.createConfiguration(
                AuthenticationErrorDialogConfigurationFactory.Params(
                    httpStatus,
                    authenticationType,
                    apiError
                )
            )
        )
    }

    private fun createDialogForConfiguration(
        context: Context,
        listener: DialogInterface.OnClickListener?,
        configuration: AuthenticationErrorDialogDisplayConfiguration
    ): Dialog {
        // A new builder is requested for every dialog, so no builder state carries over between
        // dialogs.
        val builder = dlsAlertDialogBuilderProvider.createBuilder(context)
        val errorMessage = configuration.errorMessage
        // This when is an expression, so it compiles only while these two cases cover every
        // ErrorMessage.
        return when (errorMessage) {
            is ErrorMessage.StringResource -> buildDialogWithTitle(
                errorMessage.id,
                builder,
                listener,
                configuration.positiveButtonStringRes
            )

            is ErrorMessage.Literal -> buildMessageDialog(
                errorMessage.message,
                builder,
                listener,
                configuration.positiveButtonStringRes
            )
        }
    }

    /**
     * The resource id goes to the builder's message, and the builder resolves it.
     */
    private fun buildDialogWithTitle(
        @StringRes messageId: Int,
        builder: DialogBuilder,
        listener: DialogInterface.OnClickListener?,
        @StringRes positiveButtonStringId: Int
    ): Dialog {
        builder.setMessage(messageId)
        builder.setPositiveButton(positiveButtonStringId, listener)
        return builder.create()
    }

    /**
     * Literal text, such as a server message or a translation, is passed to the builder unchanged.
     */
    private fun buildMessageDialog(
        message: String,
        builder: DialogBuilder,
        listener: DialogInterface.OnClickListener?,
        @StringRes positiveButtonStringId: Int
    ): Dialog {
        builder.setMessage(message)
        builder.setPositiveButton(positiveButtonStringId, listener)
        return builder.create()
    }
}
