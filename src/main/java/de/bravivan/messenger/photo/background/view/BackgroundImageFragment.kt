package de.bravivan.messenger.photo.background.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import coil.compose.AsyncImage
import coredi.CoreComponentProvider
import de.bravivan.app.R
import de.bravivan.messenger.photo.background.domain.model.BackgroundImage
import de.bravivan.messenger.photo.background.view.model.BackgroundImageUiState

/** The background image picker, the start of the background image graph: the images by category, the chosen one framed. */
class BackgroundImageFragment : Fragment() {

    private val viewModel: BackgroundImageViewModel by viewModels {
        CoreComponentProvider.get(requireContext()).backgroundImageViewModelFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.uiState.collectAsState()
                BackgroundImageScreen(state, viewModel::select)
            }
        }
}

@Composable
private fun BackgroundImageScreen(state: BackgroundImageUiState, onSelect: (BackgroundImage) -> Unit) {
    when (state) {
        BackgroundImageUiState.Loading -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        BackgroundImageUiState.Error -> Box(Modifier.fillMaxSize(), Alignment.Center) { Text(stringResource(R.string.generic_error)) }
        is BackgroundImageUiState.Content -> {
            val images = state.backgroundImagesWithSelectedBackgroundImage
            LazyColumn(Modifier.fillMaxSize()) {
                images.imagesByCategory.forEach { category ->
                    item {
                        Text(category.translatedCategoryName, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                    }
                    item {
                        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            items(category.backgroundImages) { image ->
                                val isSelected = image.imageName == images.selectedBackgroundImage.imageName
                                AsyncImage(
                                    model = image.url,
                                    contentDescription = image.imageName,
                                    modifier = Modifier.size(96.dp)
                                        .border(if (isSelected) 3.dp else 1.dp, if (isSelected) MaterialTheme.colorScheme.primary else Color.LightGray)
                                        .semantics { selected = isSelected }
                                        .clickable { onSelect(image) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
