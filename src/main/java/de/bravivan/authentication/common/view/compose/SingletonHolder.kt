package de.bravivan.authentication.common.view.compose

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Provides an instance of [ComponentTransitions] to all Composables.
 */
val LocalComponentTransitions = staticCompositionLocalOf { ComponentTransitions() }
