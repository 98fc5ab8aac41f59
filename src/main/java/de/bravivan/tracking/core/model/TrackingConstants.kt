/*
 * Holds fixed string keys and values for tracking event parameters. They are grouped as predefined
 * keys, custom dimension keys cd1 to cd6, and values for subcategory, path name, action, target
 * and target_id. Each is a compile-time constant, so its text is inlined where it is used. Being
 * internal, the object is not visible outside its module.
 */
package de.bravivan.tracking.core.model

internal object TrackingConstants {
    //  Predefined keys

    const val KEY_CATEGORY = "category"
    const val KEY_ACTION = "action"
    const val KEY_TARGET_ID = "target_id"
    const val KEY_PATH_NAME = "path_name"
    const val KEY_SUBCATEGORY = "subcategory"
    const val KEY_REFERRER = "referrer"
    const val KEY_VARIATION = "variation"

    //  Custom dimension keys

    const val KEY_CD1 = "cd1"
    const val KEY_CD2 = "cd2"
    const val KEY_CD3 = "cd3"
    const val KEY_CD4 = "cd4"
    const val KEY_CD5 = "cd5"
    const val KEY_CD6 = "cd6"

    //  Value for Subcategory
    const val VALUE_SUBCATEGORY_PHOTO_UPLOAD_PROFILE = "photo_upload_profile"

    //  Value for Path Name
    const val VALUE_SCREEN_VIEW = "screen_view"
    const val VALUE_VIEW_END = "view_end"
    const val VALUE_VIEW_START = "view_start"

    // Value for Action
    const val VALUE_ACTION_CLICK = "click"
    const val VALUE_ACTION_SELECT = "select"
    const val VALUE_ACTION_CANCEL = "cancel"
    const val VALUE_ACTION_LAYER_VIEW = "layer_view"

    // Value for Target
    const val VALUE_TARGET_LAYER = "layer"

    // Values for target_id
    const val VALUE_TARGET_BUTTON_CLOSE = "button_close"
    const val VALUE_TARGET_BUTTON_UPLOAD = "button_upload"
    const val VALUE_TEXT_INPUT = "text_input"
    const val VALUE_TOGGLE = "toggle"
}
