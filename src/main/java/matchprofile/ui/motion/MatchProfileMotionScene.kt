package matchprofile.ui.motion

import androidx.compose.ui.unit.Dp
import app.ui.dimensions.toolbarHeight

/**
 * The motion scene (JSON5) of the match profile header, for a MotionLayout driven by the header
 * progress: at 0 ("start") the profile picture is fully shown with the main info at its lower edge
 * and the list starting [marginMedium] above the picture's bottom; at 1 ("end") the picture, its
 * overlay and the main info have moved out above the top and the list starts right below the
 * collapsed toolbar. The ids are those the content gives with layoutId: profilePicture, overlay,
 * mainInfo and list.
 */
fun matchProfileMotionScene(marginSmall: Dp, marginMedium: Dp, marginLarge: Dp): String {
    // Only the number goes into the scene text; for example 8.dp is written as 8.
    val small = marginSmall.value
    val medium = marginMedium.value
    val large = marginLarge.value
    val toolbar = toolbarHeight()
    // In start the list's negative top margin makes it overlap the picture's lower edge, so a
    // medium margin of 16 gives -16. mainInfo is tied to the list's top, so it follows the list
    // through the transition. The list is spread between its top and the parent's bottom, so it
    // grows as its top moves up to the toolbar.
    return """
        {
          ConstraintSets: {
            start: {
              profilePicture: {
                width: 'parent', height: 'wrap',
                start: ['parent', 'start'], end: ['parent', 'end'],
                top: ['parent', 'top']
              },
              overlay: {
                width: 'parent', height: $large,
                start: ['parent', 'start'], end: ['parent', 'end'],
                bottom: ['profilePicture', 'bottom'],
                alpha: 1
              },
              mainInfo: {
                width: 'parent', height: 'wrap',
                start: ['parent', 'start'], end: ['parent', 'end'],
                bottom: ['list', 'top', $small],
                alpha: 1
              },
              list: {
                width: 'parent', height: 'spread',
                start: ['parent', 'start'], end: ['parent', 'end'],
                top: ['profilePicture', 'bottom', -$medium],
                bottom: ['parent', 'bottom']
              }
            },
            end: {
              profilePicture: {
                width: 'parent', height: 'wrap',
                start: ['parent', 'start'], end: ['parent', 'end'],
                bottom: ['parent', 'top']
              },
              overlay: {
                width: 'parent', height: $large,
                start: ['parent', 'start'], end: ['parent', 'end'],
                bottom: ['profilePicture', 'bottom'],
                alpha: 0
              },
              mainInfo: {
                width: 'parent', height: 'wrap',
                start: ['parent', 'start'], end: ['parent', 'end'],
                bottom: ['list', 'top', $small],
                alpha: 0
              },
              list: {
                width: 'parent', height: 'spread',
                start: ['parent', 'start'], end: ['parent', 'end'],
                top: ['parent', 'top', $toolbar],
                bottom: ['parent', 'bottom']
              }
            }
          },
          Transitions: {
            default: { from: 'start', to: 'end' }
          }
        }
    """.trimIndent()
}
