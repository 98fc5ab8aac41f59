package ui.dls.icons

import de.bravivan.app.R

/** The drawable resources of the design-system icons by name. */
object DlsIcon {
    /** Removing a message or request. */
    val DeleteMessage: Int = R.drawable.ic_remove
}
