/*
 * Shows a profile's pictures in a swipeable pager. The fragment arguments give the start index,
 * profile id and picture list, which go to a GalleryViewModel shared with the host activity. The
 * view model's picture state fills the pager adapter, and page selections and close clicks are
 * reported back to it. Its UI events are passed on to GalleryNavigator. Dependencies are injected
 * in onAttach, and onCreateView relies on that having run.
 */
package de.bravivan.messenger.gallery

import appcomponent.AppComponentProvider
import bindings.GalleryBinding
import common.exhaustive
import extensions.FragmentExtensions
import fragments.BaseFragment
import galleryresources.EditGalleryLayout
import galleryresources.R
import gallerydi.DaggerGalleryComponent
import gallerynavigation.GalleryNavigator
import galleryview.GalleryViewModel
import galleryview.GalleryViewModelFactory
import galleryview.PageTransformer
import galleryview.PictureFragmentFactory
import galleryview.PicturePagerAdapter
import galleryview.PictureItem
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import androidx.viewpager.widget.ViewPager
import de.bravivan.core.domain.model.UserId
import de.bravivan.messenger.gallery.view.model.GalleryFragmentParams
import state.DataState
import utils.Noop
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GalleryFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: GalleryViewModelFactory

    @Inject
    lateinit var pictureFragmentFactory: PictureFragmentFactory

    @Inject
    lateinit var galleryNavigator: GalleryNavigator

    /**
     * Scoped to the activity, so every fragment in the same activity shares this instance and it
     * outlives the fragment's own view.
     */
    private val viewModel: GalleryViewModel by activityViewModels { viewModelFactory }

    private val params: GalleryFragmentParams by FragmentExtensions.argument("params")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerGalleryComponent.builder()
            .appComponent(AppComponentProvider.getComponentOrigin(context))
            .savedStateRegistryOwner(this)
            .navController(findNavController())
            .build()
            .let {
                // With no activity attached the injection is skipped, and the lateinit fields stay
                // unset until a later attach.
                if (activity != null) it.inject(this)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        root: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fromConversation = params.fromConversation
        val currentIndex = params.index
        val profileId = UserId(params.chiffre)
        val pictures = params.pictures
        val showTransition = params.showTransition
        val dataBinding = DataBindingUtil.inflate<GalleryBinding>(inflater, EditGalleryLayout.fragment_gallery, root, false)

        // System bar colors are only applied when the gallery is hosted outside GalleryActivity
        if (activity !is GalleryActivity) {
            FragmentExtensions.setStatusBarColor(this, design.R.color.gallery_background, false)
            FragmentExtensions.setNavigationBarColor(this, design.R.color.gallery_background, false, false)
        }

        dataBinding.closeButton.setOnClickListener {
            viewModel.onCloseClick()
        }

        // The index is stored before any pictures arrive, so populatePager can later scroll to it.
        viewModel.setIndex(currentIndex)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // The adapter starts empty and only gets items when a Success state reaches populatePager.
        val adapter = PicturePagerAdapter(
            childFragmentManager,
            listOf(),
            fromConversation,
            pictureFragmentFactory
        )
        dataBinding.pager.apply {
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
            setPageTransformer(true, PageTransformer())
            isHorizontalScrollBarEnabled = true
            setWillNotDraw(false)
        }
        dataBinding.pager.apply { this.adapter = adapter }
        dataBinding.pager.apply { addOnPageChangeListener(pageChangeListener) }
        dataBinding.tabLayout.apply { setupWithViewPager(dataBinding.pager) }

        dataBinding.apply { this.viewModel = this@GalleryFragment.viewModel }

        // Error and Loading leave the pager as it is, and a Success with null data clears it to an
        // empty list.
        viewModel.picturesState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.Success -> populatePager(adapter, dataBinding.pager, it.data ?: emptyList())
                is DataState.Error -> Noop.doNothing()
                is DataState.Loading -> Noop.doNothing()
            }.exhaustive
        }

        viewModel.initialize(profileId, pictures, params.hidePremiumBanner)

        viewModel.uiEvents.observe(viewLifecycleOwner) {
            // A null event throws here.
            galleryNavigator.navigate(it!!)
        }

        if (showTransition) {
            setupSharedElementTransition()
            // The enter transition starts at the latest after 500 ms, even if nothing calls
            // startPostponedEnterTransition.
            postponeEnterTransition(500, TimeUnit.MILLISECONDS)
        }

        return dataBinding.root
    }

    private fun setupSharedElementTransition() {
        val transition = TransitionInflater.from(requireContext()).inflateTransition(
            R.transition.transition_dialog_photo_to_message
        )
        sharedElementEnterTransition = transition
        // Below Android P no return transition is set, so returning uses none.
        sharedElementReturnTransition =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) null else transition
    }

    /**
     * Only selection changes matter here. The selected position is forwarded so the view model
     * tracks the visible picture.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            Noop.doNothing()
        }

        override fun onPageScrollStateChanged(state: Int) {
            Noop.doNothing()
        }

        override fun onPageSelected(position: Int) {
            viewModel.onPageSelected(position)
        }
    }

    private fun populatePager(
        adapter: PicturePagerAdapter,
        viewPager: ViewPager,
        pictures: List<PictureItem>
    ) {
        adapter.setItems(pictures)
        adapter.notifyDataSetChanged()
        // The scroll happens after notifyDataSetChanged, so the pager already knows the new item
        // count when it moves to the stored index.
        viewPager.setCurrentItem(viewModel.index, true)
        // Reported directly because the pager does not send onPageSelected when the target equals
        // its current item, for example index 0 on the first load.
        viewModel.onPageSelected(viewModel.index)
    }
}
