/*
 * Shows one icebreaker as a pair of images, lets the user submit choices, and routes outcomes to a
 * navigator, dialogs or the host activity. The view model fetches the icebreaker and calls back
 * through the IceBreakerView methods, which fill the view model's imagePairs list and start two
 * image loaders. A combined flow of both loader states decides whether to reveal the images or
 * show the fill-before dialog. Injection in onAttach must run before the view model is first read
 * in onCreateView, and containerLoading must be bound before any loading indicator is toggled.
 */
package de.bravivan.messenger.icebreaker

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import bindings.IceBreakerFragmentBinding
import common.ColorIds
import common.ThresholdKeys
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.messenger.icebreaker.data.model.Icebreaker
import de.bravivan.messenger.icebreaker.data.model.IcebreakerImagePair
import de.bravivan.messenger.model.IceBreakerSelection
import de.bravivan.ui.legacy.customdialog.model.BaseDialogModel
import di.MessengerDependencies
import dialogs.DialogUtils
import dialogtypes.DialogTypes
import errors.ErrorReporter
import eventengine.EventEngine
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import navigation.IceBreakerNavigator
import navigation.ImagePairLoader
import onboarding.Onboarding
import presentation.CancelIceBreakerDialogFactory
import presentation.IceBreakerView
import presentation.IceBreakerViewModel
import presentation.IceBreakerViewModelFactory
import presentation.IcebreakerErrorDialogFactory
import presentation.IcebreakerErrorType
import resources.R
import tracking.ScreenViewTracker
import translations.TranslationKeys
import util.StringUtils
import java.lang.ref.WeakReference
import javax.inject.Inject

class IceBreakerFragment :
    BaseFragment(),
    IceBreakerView {
    /**
     * MotionLayout transition that animates the images in once both bitmaps are ready.
     */
    companion object {
        private val CONTENT_LOADED_TRANSITION = R.id.transition_images_loaded
    }

    @Inject
    lateinit var icebreakerErrorDialogFactory: IcebreakerErrorDialogFactory

    @Inject
    lateinit var iceBreakerViewModelFactory: IceBreakerViewModelFactory

    @Inject
    lateinit var imageFromDataLoader: ImageFromDataLoader

    @Inject
    lateinit var iceBreakerNavigator: IceBreakerNavigator

    private lateinit var containerLoading: RelativeLayout

    private val viewModel: IceBreakerViewModel by viewModels { iceBreakerViewModelFactory }
    private lateinit var iceBreakerFragmentBinding: IceBreakerFragmentBinding
    private var activityCallbacks: ActivityCallbacks? = null

    @Inject
    lateinit var onboarding: Onboarding

    @Inject
    lateinit var cancelIceBreakerDialogFactory: CancelIceBreakerDialogFactory

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var eventEngine: EventEngine

    /**
     * One loader per side, so the left and right bitmaps load and report state independently.
     */
    private val leftImageLoader = ImagePairLoader(lifecycleScope)
    private val rightImageLoader = ImagePairLoader(lifecycleScope)
    /**
     * combine emits only after both loaders have produced a state, then again whenever either one
     * changes, so collectors always see a current left/right pair.
     */
    private val combinedStates =
        combine(leftImageLoader.state, rightImageLoader.state) { left, right ->
            Pair(left, right)
        }

    /**
     * Yields one selection per image, so the list is empty exactly when the icebreaker has no
     * images.
     */
    private fun toSelections(icebreaker: Icebreaker) = icebreaker.images.map {
        IceBreakerSelection(it.imagePairId, it.mySelection)
    }

    /**
     * partnerChiffre must be non-null, or the !! throws. A null or empty id requests by partner
     * alone, and any other id requests that specific icebreaker.
     */
    private fun requestIcebreaker(partnerChiffre: String?, icebreakerId: String?) {
        showLoading()
        if (TextUtils.isEmpty(icebreakerId)) {
            viewModel.requestIcebreakerForChiffre(partnerChiffre!!)
        } else {
            viewModel.requestIcebreaker(partnerChiffre!!, icebreakerId!!)
        }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun getIcebreakerId(): String {
        val argumentId = requireArguments().getString("ICEBREAKER_ID")
        return StringUtils.get(argumentId)
    }

    private fun getPartnerChiffre(): String? = requireArguments().getString("EXTRA_PARTNER_CHIFFRE")

    private fun hideLoading() {
        containerLoading.visibility = View.GONE
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either counts as having no id.
     */
    private fun hasIcebreakerId(): Boolean = !TextUtils.isEmpty(getIcebreakerId())

    private fun reportError(throwable: Throwable) {
        activityCallbacks?.onErrorReported(throwable)
    }

    private fun notifyRetry() {
        activityCallbacks?.onRetry()
    }

    private fun reportFatalError(throwable: Throwable) {
        activityCallbacks?.onFatalError(throwable)
    }

    private fun notifyClose() {
        activityCallbacks?.onClose()
    }

    /**
     * The loading container is hidden before the bitmaps are set. The two waits run one after the
     * other in the lifecycle scope, right side after left.
     */
    private fun showImages(leftImage: Bitmap, rightImage: Bitmap) {
        hideLoading()
        iceBreakerFragmentBinding.leftImage.setImageBitmap(leftImage)
        iceBreakerFragmentBinding.rightImage.setImageBitmap(rightImage)

        iceBreakerFragmentBinding.motionLayout.setTransition(CONTENT_LOADED_TRANSITION)
        iceBreakerFragmentBinding.motionLayout.transitionToEnd()

        lifecycleScope.launch {
            leftImageLoader.waitForImage()
            rightImageLoader.waitForImage()
        }
    }

    /**
     * Rebuilds the pair list from the current icebreaker, so it matches images in size and order.
     * For example, 3 images give 3 pairs addressed by index 0 to 2. The images are then loaded.
     */
    private fun reloadImagePairs() {
        viewModel.imagePairs.clear()
        viewModel.icebreaker.images.forEach {
            viewModel.imagePairs.add(Pair(it.firstImageUrl, it.secondImageUrl))
        }
        loadIcebreakerImages()
    }

    /**
     * Returns without a dialog if the fragment is detached. The negative action only cancels the
     * dialog, while the positive one dismisses it and closes the activity.
     */
    private fun showCancelDialog() {
        val context = context ?: return
        val dialog = cancelIceBreakerDialogFactory.create(
            context,
            { dialog, _ -> dialog.cancel() },
            { dialog, _ ->
                dialog.dismiss()
                finishActivity()
            },
        )
        dialog.show()
    }

    /**
     * Hides the spinner first, so navigation to an error or result screen never leaves the loading
     * overlay on top.
     */
    private fun dispatchEvent(event: IceBreakerNavigator.Event) {
        hideLoading()
        iceBreakerNavigator.navigate(event, requireActivity(), childFragmentManager)
    }

    private fun showLoading() {
        containerLoading.visibility = View.VISIBLE
    }

    /**
     * Has only a negative action, which dismisses the dialog and finishes the activity.
     */
    private fun showFillBeforeDialog() {
        val dialog = icebreakerErrorDialogFactory.create(
            requireContext(),
            IcebreakerErrorType.FillIceBreakerBefore,
            null,
            onNegativeButtonAction = { dialog, _ ->
                dialog.dismiss()
                finishActivity()
            },
            onPositiveButtonAction = null,
        )
        dialog.show()
    }

    /**
     * The false flag is passed as-is alongside the new selections.
     */
    override fun onSelectionsChanged(iceBreakerSelections: List<IceBreakerSelection>) {
        viewModel.updateSelections(false, iceBreakerSelections)
    }

    override fun onIcebreakerLoaded() {
        reloadImagePairs()
    }

    override fun onImagePairUpdated(icebreakerImagePair: IcebreakerImagePair) {
        loadIcebreakerImages()
    }

    /**
     * Both sides read the pair at the same selectedIndex, so imagePairs must already hold that
     * index or the lookup throws. The two loads are launched as separate coroutines and run
     * concurrently. Results arrive through the loaders' state flows, not return values.
     */
    override fun loadIcebreakerImages() {
        lifecycleScope.launch {
            imageFromDataLoader.loadIntoTarget(
                viewModel.imagePairs[viewModel.selectedIndex.value].first,
                target = leftImageLoader,
                PlaceholderImage.None,
                ErrorImage.None
            )
        }
        lifecycleScope.launch {
            imageFromDataLoader.loadIntoTarget(
                viewModel.imagePairs[viewModel.selectedIndex.value].second,
                target = rightImageLoader,
                PlaceholderImage.None,
                ErrorImage.None
            )
        }
    }

    override fun onLoadingStarted() {
        showLoading()
    }

    override fun onReloadRequested() {
        reloadImagePairs()
    }

    /**
     * With no selections the submit is skipped and the fill-before dialog ends the screen instead.
     */
    override fun submitIcebreaker(icebreaker: Icebreaker) {
        val selections = toSelections(icebreaker)
        if (selections.isNotEmpty()) {
            viewModel.submit(selections)
        } else {
            showFillBeforeDialog()
        }
    }

    fun showErrorDialog(context: Context?) {
        if (context != null) {
            val model =
                BaseDialogModel(DialogTypes.ERROR)
            model.setMessage(translator.getTranslation(TranslationKeys.iceBreakerErrorMessage))
            model.setPositiveBtnText(translator.getTranslation(TranslationKeys.iceBreakerErrorButton))
            if (this.context != null) {
                DialogUtils.show(requireContext(), model)
            }
        }
    }

    override fun onFailure(throwable: Throwable?) {
        dispatchEvent(IceBreakerNavigator.Event.Error(throwable))
    }

    override fun onEvent(event: IceBreakerNavigator.Event) {
        dispatchEvent(event)
    }

    /**
     * With an icebreaker id the host is asked to retry, and without one it is asked to close.
     * Nothing happens while detached.
     */
    override fun onBackRequested() {
        if (activity != null) {
            if (hasIcebreakerId()) {
                notifyRetry()
            } else {
                notifyClose()
            }
        }
    }

    /**
     * Choosing retry dismisses the dialog and resubmits the same icebreaker, which may trigger
     * this handler again. Choosing the negative action reports the error, as a fatal one only when
     * no icebreaker id was given.
     */
    override fun onSubmitError(icebreaker: Icebreaker, error: Throwable) {
        val dialog = icebreakerErrorDialogFactory.create(
            requireContext(),
            IcebreakerErrorType.FillIceBreakerAfter,
            error,
            onNegativeButtonAction = { dialog, _ ->
                dialog.dismiss()
                if (hasIcebreakerId()) {
                    reportError(error)
                } else {
                    reportFatalError(error)
                }
            },
            onPositiveButtonAction = { dialog, _ ->
                dialog.dismiss()
                submitIcebreaker(icebreaker)
            },
        )
        dialog.show()
    }

    /**
     * Injection happens here because the viewModels delegate reads iceBreakerViewModelFactory
     * lazily on first access. That access is in onCreateView, which runs after attach. The host
     * receives callbacks only if it implements ActivityCallbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        IceBreakerComponent
            .builder()
            .dependencies(MessengerDependencies.of(context))
            .build()
            .inject(this)

        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        if (activity is ActivityCallbacks) {
            activityCallbacks = activity
        }
    }

    override fun onCancel() {
        showCancelDialog()
    }

    /**
     * The view is attached through a WeakReference so the view model does not hold the fragment
     * strongly. initialize receives the arguments before the binding gets the view model.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<IceBreakerFragmentBinding>(
            inflater, R.layout.fragment_ice_breaker, container, false
        )
        iceBreakerFragmentBinding = binding
        viewModel.attachView(WeakReference(this))
        viewModel.initialize(getPartnerChiffre(), getIcebreakerId())
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The back callback is registered enabled, so a back press shows the cancel dialog.
        onBackPressedDispatcher.addCallback(this, true) {
            showCancelDialog()
        }
        return binding.root
    }

    /**
     * Clearing the host reference turns every notify and report helper into a no-op until the next
     * attach.
     */
    override fun onDetach() {
        super.onDetach()
        activityCallbacks = null
    }

    /**
     * containerLoading is assigned before requestIcebreaker because that call runs showLoading on
     * the lateinit field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenViewTracker.setScreenName(this, translator.getTranslation(TranslationKeys.iceBreakerTitle))

        containerLoading = iceBreakerFragmentBinding.containerLoading

        requestIcebreaker(getPartnerChiffre(), getIcebreakerId())

        val ctx = context
        // Onboarding appears while the opened count is at most 2. Counts 0, 1 and 2 show it, and 3
        // does not.
        if (ctx != null && eventEngine.getCount(ThresholdKeys.iceBreakerOpened) <= 2) {
            onboarding.show(ctx)
        }

        iceBreakerFragmentBinding.progressSelectionCount.setProgressTintList(
            ColorStateList.valueOf(
                requireActivity().resources.getColor(
                    ColorIds.accent,
                    requireActivity().theme
                )
            )
        )

        // When both sides are Loaded, the images are shown. If either side is Error, the
        // fill-before dialog is shown. Every other combination goes to ErrorReporter.report().
        lifecycleScope.launch {
            combinedStates.collect { (leftState, rightState) ->
                if (leftState is ImagePairLoader.State.Loaded && rightState is ImagePairLoader.State.Loaded) {
                    showImages(leftState.bitmap, rightState.bitmap)
                } else if (leftState == ImagePairLoader.State.Error || rightState == ImagePairLoader.State.Error) {
                    showFillBeforeDialog()
                } else {
                    ErrorReporter.report()
                }
            }
        }

        // Any result posted under this key by a child fragment finishes the activity, and the
        // listener is tied to the view lifecycle.
        childFragmentManager.setFragmentResultListener(
            "belteRiaResult",
            viewLifecycleOwner,
        ) { _, _ ->
            finishActivity()
        }
    }

    override fun onError(throwable: Throwable) {
        showErrorDialog(context)
    }

    /**
     * Both images drop back to zero elevation. Progress is reset to 0 before switching, so the new
     * transition animates from its start to its end.
     */
    override fun resetTransition(transition: Int) {
        iceBreakerFragmentBinding.leftImage.translationZ = 0f
        iceBreakerFragmentBinding.rightImage.translationZ = 0f
        val motionLayout = iceBreakerFragmentBinding.motionLayout
        motionLayout.setProgress(0f)
        motionLayout.setTransition(transition)
        motionLayout.transitionToEnd()
    }

    /**
     * The host activity implements this to receive error, retry, fatal error and close outcomes.
     * The fragment only calls it while attached.
     */
    interface ActivityCallbacks {
        fun onErrorReported(throwable: Throwable)

        fun onRetry()

        fun onFatalError(throwable: Throwable)

        fun onClose()
    }
}
