package B

/*
 * Short names under which some composables refer to the layout scopes of
 * androidx.compose.foundation.layout.
 */

/** The scope of the content of a Column (weight, align, ...). */
typealias g_2 = androidx.compose.foundation.layout.ColumnScope

/** The scope of the content of a Box (align, matchParentSize). */
typealias c_2 = androidx.compose.foundation.layout.BoxScope
