/*
 * Corner radius of 20 dp used by the featured profile card decoration.
 */
package de.bravivan.matchprofile.ui.core.model

import androidx.compose.ui.unit.Dp

internal val FeaturedProfileCornerRadius = Dp(20f)
