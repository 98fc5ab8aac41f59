/*
 * Allowed swipe sides, where Right and Down mean positive offsets.
 */
package ui.swipetodismiss

enum class SwipeDirection { Left, Right, Up, Down }
