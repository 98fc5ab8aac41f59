/*
 * Builds a ViewModelProvider.Factory for Compose, handing DaggerViewModelFactory the context of
 * the hosting view.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelProvider
import app.viewmodel2.DaggerViewModelFactory

@Composable
fun createDaggerViewModelFactory(): ViewModelProvider.Factory = DaggerViewModelFactory(LocalView.current.context)
