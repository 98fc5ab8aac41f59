/*
 * Builds and owns a consent dialog. At construction, if the context is still reachable, it creates
 * a view state, a container view that starts invisible, a layout wrapping that container, and an
 * AlertDialog whose callback closes the usercentrics instance and hands the mapped response to the
 * coordinator. updateLayout and showContent then build request objects from the settings, the UI
 * holder and the shared view state, and bind them into the container. hide releases the container,
 * closes the layout, dismisses the dialog, drops every view reference and restores the activity's
 * status bar color if a custom one was configured.
 */
package app.alignment

import theming.Theme
import container.ConsentCoordinator
import container.ConsentLayout
import container.ConsentLayoutImpl
import container.ConsentsViewModel
import container.ContainerView
import holder.UiHolder
import holder.ViewIds
import layering.LayoutRequest
import display.DisplayRequest
import viewstate.ViewState
import viewstate.ViewStateImpl
import app.util2.ContextUtils
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AlertDialog
import java.lang.ref.WeakReference

internal class ConsentDialogController(
    context: Context,
    private val theme: Theme,
    private val settings: ValleZoViewModelImpl?,
    headerImageRes: Int?,
    badgeStageVisible: Boolean,
    private val coordinator: ConsentCoordinator,
    private val uiHolder: UiHolder,
) {
    /**
     * Held weakly so the controller does not keep the context alive. Every read goes through the
     * context getter and may yield null.
     */
    private val contextRef = WeakReference(context)
    /**
     * Captured at construction so restoreStatusBarColor can put it back later. It is null when the
     * context is not an Activity.
     */
    private val statusBarColor = (context as? Activity)?.window?.statusBarColor
    /**
     * Themed context used for the container and the dialog. The init themes ctx again if this is
     * null.
     */
    private val appContext = context?.let { ContextUtils.themedContext(it) }

    // True in landscape orientation or on large screens.
    private val dialogLayoutFlag by lazy { this.context.isLandscape || this.context.isLargeScreen }

    private var viewState: ViewState? = null
    private var dialog: AlertDialog? = null
    private var containerView: ContainerView? = null
    private var layoutView: ConsentLayout? = null
    /**
     * Lazy, and falls back to LayoutMode.BOTH when settings, general or layoutMode is null.
     */
    private val displayMode by lazy { settings?.general?.layoutMode ?: LayoutMode.BOTH }

    init {
        this.context?.let { ctx ->
            val alternateButtonOnFirstLayer = settings?.general?.alternateButtonOnFirstLayer == true
            viewState = ViewStateImpl()
            containerView = ContainerView(
                ctx = ctx,
                theme = theme,
                dialogContext = appContext ?: ContextUtils.themedContext(ctx),
                alternateButtonOnFirstLayer = alternateButtonOnFirstLayer,
            ).apply {
                id = ViewIds.CONTAINER
                visibility = View.INVISIBLE
            }
            layoutView = ConsentLayoutImpl(
                ctx = ctx,
                theme = theme,
                headerImageRes = headerImageRes,
                contentHolder = containerView!!,
                badgeStageVisible = badgeStageVisible,
            )
            // The dialog is cancelable unless disableDismiss is exactly true, so null settings
            // leave it cancelable. matchDialogWindow is on only when a status bar color is
            // configured.
            dialog = DialogFactory.create(
                context = appContext ?: ContextUtils.themedContext(ctx),
                body = layoutView!!.view,
                cancelable = settings?.general?.disableDismiss != true,
                matchDialogWindow = settings?.general?.statusBarColor != null,
                alternateButtonOnFirstLayer = alternateButtonOnFirstLayer,
            ) { coordinator.onConsentResponse(uiHolder.usercentrics.close().toConsentUserResponse()) }
            layoutView?.show()
        }
    }

    /**
     * Order matters. The container is released first. dismissDialog then runs as the layout's
     * close callback, or directly when there is no layout. It nulls every view reference, so a
     * second hide finds only nulls.
     */
    fun hide() {
        containerView?.release()
        layoutView?.close { dismissDialog() } ?: dismissDialog()
        // Runs right away, not inside the layout's close callback.
        restoreStatusBarColor()
    }

    /**
     * Needs a viewState from the init; after hide, or when the context was gone at construction,
     * viewState!! throws. Binding is skipped if containerView is null.
     */
    fun updateLayout(layout: LayoutConfig) {
        val request = LayoutRequest(
            layout = layout,
            settings = uiHolder.data.settings.content,
            usercentrics = uiHolder.usercentrics,
            navController = uiHolder.data.settings.navigation.links,
            theme = theme,
            badgeConfig = settings?.style,
            token = settings?.general?.token,
            mode = displayMode,
            coordinator = coordinator,
            viewState = viewState!!,
            dialogLayout = dialogLayoutFlag,
            localized = uiHolder.data.settings.navigation.localized,
            badgeVisible = settings?.general?.statusBarColor,
        )
        containerView?.bindLayout(
            req = request,
            layout = layout,
            headerText = settings?.style?.headerColor,
            badgeBackgroundTint = settings?.style?.backgroundTint,
        )
    }

    /**
     * Binds nothing when the context has been collected. Like updateLayout, it throws on
     * viewState!! once hide has released the views.
     */
    fun showContent(consents: ConsentsViewModel?) {
        context?.let { ctx ->
            val request = DisplayRequest(
                context = ctx,
                viewState = viewState!!,
                usercentrics = uiHolder.usercentrics,
                consentMgmt = uiHolder.consentManager,
                compilation = uiHolder.data.settings.compilation,
                consent = uiHolder.data.consentId,
                badgeConfig = settings?.customization,
                responseData = consents,
                token = settings?.general?.token,
                navController = uiHolder.data.settings.navigation,
                theme = theme,
                dialogLayout = dialogLayoutFlag,
                coordinator = coordinator,
                mode = displayMode,
                badgeVisible = settings?.general?.statusBarColor,
            )
            containerView?.bindContent(
                req = request,
            )
        }
    }

    private val context: Context?
        get() = contextRef.get()

    private val Context?.isLandscape: Boolean
        get() = this?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

    private val Context?.isLargeScreen: Boolean
        get() = this?.let {
            // Infix and binds tighter than >=, so only the masked size bits are compared. Large
            // and extra-large screens both pass.
            it.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >=
                Configuration.SCREENLAYOUT_SIZE_LARGE
        } ?: false

    /**
     * Changes the color only when a custom status bar color was configured and an original color
     * was captured from an Activity.
     */
    private fun restoreStatusBarColor() {
        val shouldChangeColor = settings?.general?.statusBarColor != null
        if (shouldChangeColor) {
            (context as? Activity)
                ?.window
                ?.let { window -> statusBarColor?.let { window.statusBarColor = it } }
        }
    }

    /**
     * Disposes the view state and drops all view references. It is reached only through
     * dismissDialog.
     */
    private fun releaseViews() {
        viewState?.dispose()
        viewState = null
        dialog = null
        containerView = null
        layoutView = null
    }

    private fun dismissDialog() {
        val currentContext = context
        // Skips the dismiss when ContextUtils reports the context as finishing. A collected
        // context still lets a showing dialog be dismissed, and views are released in every case.
        if (currentContext == null || !ContextUtils.isFinishing(currentContext)) {
            dialog?.takeIf { it.isShowing }?.dismiss()
        }
        releaseViews()
    }
}
