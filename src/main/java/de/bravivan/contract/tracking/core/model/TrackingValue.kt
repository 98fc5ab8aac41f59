/*
 * Groups shared string constants for tracking actions, categories and target ids into nested
 * objects.
 */
package de.bravivan.contract.tracking.core.model

object TrackingValue {
    object Action {
        const val VIEW = "view"
        const val VIEW_START = "view_start"
        const val VIEW_END = "view_end"
        const val CLICK = "click"
        const val LAYER_VIEW = "layer_view"
        const val SCREEN_VIEW = "screen_view"
    }

    /**
     * Category values are kept separate from action values.
     */
    object Category {
        const val NAVIGATION = "navigation"
        const val ERROR = "error"
    }

    object TargetId {
        const val LAYER = "layer"
    }
}
