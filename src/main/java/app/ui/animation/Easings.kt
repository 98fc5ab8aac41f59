package app.ui.animation

import u.x_2

/**
 * Built once at top level, so every caller shares one instance.
 */
val easing = x_2(0.05f, 0.7f, 0.1f, 1.0f)
