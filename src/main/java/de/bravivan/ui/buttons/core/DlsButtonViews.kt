package de.bravivan.ui.buttons.core

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/**
 * A text button view whose size comes from [startContentFactory] and whose colours come from
 * [endContentFactory]; see [DlsTextButtonWrapper].
 */
open class TextButton(
    context: Context,
    attrs: AttributeSet?,
    startContentFactory: @Composable () -> ButtonText,
    endContentFactory: @Composable () -> DlsButtonSkin,
) : DlsTextButtonWrapper(context, attrs, startContentFactory, endContentFactory)

/** A text button view of the given size and colours; see [DlsTextButtonWrapper]. */
open class BaseTextButton(
    context: Context,
    attrs: AttributeSet?,
    type: @Composable () -> ButtonText,
    skin: @Composable () -> DlsButtonSkin,
) : DlsTextButtonWrapper(context, attrs, type, skin)

/** A text button view of the given size and colours; see [DlsTextButtonWrapper]. */
open class TextButtonBase(
    context: Context,
    attrs: AttributeSet?,
    type: @Composable () -> ButtonText,
    skin: @Composable () -> DlsButtonSkin,
) : DlsTextButtonWrapper(context, attrs, type, skin)

/**
 * A text button view with an icon set from code: [setIconRes] picks the icon and [setIconGravity]
 * its side (1 or 2 before the text, 3 or 4 after it).
 */
open class BaseButton(
    context: Context,
    attrs: AttributeSet?,
    type: @Composable () -> ButtonText,
    skin: @Composable () -> DlsButtonSkin,
) : DlsTextButtonWrapper(context, attrs, type, skin) {
    /**
     * Stores the id in the wrapper's iconRes; nothing here checks that it names a drawable.
     */
    fun setIconRes(resId: Int) {
        iconRes = resId
    }

    /**
     * Stored as given; values outside 1 to 4 are not rejected here.
     */
    fun setIconGravity(gravity: Int) {
        iconGravity = gravity
    }
}

/** An icon button view of the given size and colours; see [DlsIconButtonWrapper]. */
open class BaseIconButton(
    context: Context,
    attrs: AttributeSet?,
    type: @Composable () -> ButtonIcon,
    skin: @Composable () -> DlsButtonSkin,
) : DlsIconButtonWrapper(context, attrs, type, skin)

/** An icon button view of the given size and colours; see [DlsIconButtonWrapper]. */
open class IconButtonBase(
    context: Context,
    attrs: AttributeSet?,
    type: @Composable () -> ButtonIcon,
    skin: @Composable () -> DlsButtonSkin,
) : DlsIconButtonWrapper(context, attrs, type, skin)

/**
 * An icon button view that shows its active icon while it is activated, as a toggle does.
 */
open class BaseToggleButton(
    context: Context,
    attrs: AttributeSet?,
    type: @Composable () -> ButtonIcon,
    skin: @Composable () -> DlsButtonSkin,
) : DlsIconButtonWrapper(context, attrs, type, skin) {
    /**
     * Calls super first so the view keeps its normal activated state, then mirrors that state into
     * active for the icon.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        active = activated
    }
}
