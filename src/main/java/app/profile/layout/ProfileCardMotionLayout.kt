/*
 * Builds a JSON5 MotionLayout scene for a profile card as a string. In the start set, the overlay
 * ends at the picture's bottom, mainInfo sits above the overlay and the list starts at the
 * overlay's top. Swiping up on the list moves to the end set: the list reaches the parent top, the
 * overlay moves above the parent, and mainInfo fades out while shifting.
 */
package app.profile.layout

/**
 * toInt truncates toward zero, so 120.7 becomes 120. The opening brace sits at column zero, so
 * trimIndent only strips the blank first and last lines.
 */
fun createMotionLayout(overlayHeight: Float, mainInfoTranslationY: Float, profilePictureTranslationY: Float): String =
        """
{
  ConstraintSets: {
	start: {
	  overlay: {
	    height: ${overlayHeight.toInt()},
		bottom: ['profilePicture', 'bottom']
	  },
	  profilePicture: {
	    width: 'wrap',
		height: 'wrap',
		top: ['parent', 'top', 0],
		start: ['parent', 'start', 0],
		end: ['parent', 'end', 0],
	  },
	  mainInfo: {
		bottom: ['overlay', 'top'],
		start: ['parent', 'start'],
		end: ['parent', 'end'],
	  },
	  list: {
		top: ['overlay', 'top'],
		start: ['parent', 'start'],
		end: ['parent', 'end'],
	  },
	},
	end: {
	  list: {
	    top: ['parent', 'top'],
		start: ['parent', 'start'],
		end: ['parent', 'end'],
	  }
	  overlay: {
		bottom: ['parent', 'top'],
	  },
	  profilePicture: {
		translationY: ${profilePictureTranslationY.toInt()},
	  },
	  mainInfo: {
		bottom: ['statusTagRow', 'top'],
		start: ['parent', 'start'],
		end: ['parent', 'end'],
		alpha: 0,
		translationY: ${mainInfoTranslationY.toInt()},
	  },
	}
  },
  Transitions: {
	default: {
	  from: 'start',
	  to: 'end',
	  onSwipe: {
		direction: 'up',
		anchor: 'list',
		touchUp: 'decelerate',
	  },
	}
  }
}
""".trimIndent()
