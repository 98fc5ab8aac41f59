package uicomponents.likebutton.theme

/** The look of the like buttons; see liketheme.LikeButtonTheme. */
typealias LikeButtonTheme = liketheme.LikeButtonTheme
