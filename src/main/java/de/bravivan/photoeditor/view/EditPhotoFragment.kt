package de.bravivan.photoeditor.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import app.ui.theme.ProvideDlsTheme
import compose.slider.EditPhotoScreen
import kotlinx.coroutines.launch
import photoedit.navigation.EditPhotoNavigatorFactory
import photoeditor.EditPhotoFragmentArgs
import photoeditor.EditPhotoViewModel
import photoeditor.EditPhotoViewModelFactory
import photoeditor.injectFragment

/**
 * The photo editor: crops, rotates and adjusts the picked photo and uploads it; its arguments
 * come from the own profile's edit photo action.
 */
class EditPhotoFragment : Fragment() {

    lateinit var viewModelFactory: EditPhotoViewModelFactory

    lateinit var navigatorFactory: EditPhotoNavigatorFactory

    private val args: EditPhotoFragmentArgs by navArgs()

    private val viewModel: EditPhotoViewModel by viewModels {
        viewModelFactory {
            initializer { viewModelFactory.create(args.uri, args.imageSource, args.source, args.creationDate) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            ProvideDlsTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                EditPhotoScreen(uiState = uiState, handleUiEvent = viewModel::onEvent)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigator = navigatorFactory.create(findNavController())
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEventFlow.collect { navigator.navigate(it) }
            }
        }
    }
}
