/*
 * Mutable holder of dialog settings that a caller fills in and then writes onto an inflated
 * CustomDialog layout with one apply call. apply finds each known view in the root view by its
 * DialogIds id and skips any view that is absent or any setting that is null, so only configured
 * parts change. Texts hide their view when empty, buttons are shown when they get non-empty text,
 * dialog listeners are attached, and an optional image and custom view are placed. The container's
 * clipping flags are written last, after any custom view has been added.
 */
package de.bravivan.ui.legacy.customdialog.model

import android.content.DialogInterface
import android.content.DialogInterface.OnCancelListener
import android.content.DialogInterface.OnClickListener
import android.content.DialogInterface.OnDismissListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import de.bravivan.ui.buttons.core.BaseButton

import dialog.CustomDialog

import dialogres.DialogIds

import imageloading.ImageLoadingHelper

class CustomDialogParams {
    var onCancelListener: OnCancelListener? = null
    var onDismissListener: OnDismissListener? = null
    var title: CharSequence? = null
    var message: CharSequence? = null
    var message2: CharSequence? = null
    var negativeButtonText: CharSequence? = null
    var negativeButtonListener: OnClickListener? = null
    var positiveButtonText: CharSequence? = null
    var positiveButtonListener: OnClickListener? = null
    var cancelButtonText: CharSequence? = null
    var cancelButtonListener: OnClickListener? = null
    /**
     * Null leaves the dialog's own outside-touch behaviour alone; only a non-null value is passed
     * to setCanceledOnTouchOutside.
     */
    var cancelOnOutsideTouch: Boolean? = null
    var dialogImage: DialogImage? = null
    var dialogCustomView: DialogCustomView? = null

    /**
     * Both clip flags default to true and are written onto the container on every apply, even when
     * no custom view is set.
     */
    var clipCustomViewToPadding: Boolean = true
    var clipCustomViewChildren: Boolean = true

    var imageLoadingHelper: ImageLoadingHelper

    init {
        imageLoadingHelper = ImageLoadingHelper()
    }

    private fun addViewtoCustomViewContainer(customView: View, customViewContainer: RelativeLayout) {
        // A RelativeLayout is added as it is; any other view is forced to full width and
        // wrap-content height, and its existing params object is reused when it has one.
        if (customView is RelativeLayout) {
            customViewContainer.addView(customView)
        } else {
            var layoutParams: ViewGroup.LayoutParams? = customView.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            customViewContainer.addView(customView, layoutParams)
        }
    }

    private fun handleDialogView(dialogView: DialogCustomView.DialogView,
                                 customViewContainer: RelativeLayout?) {
        val customView = dialogView.view
        customViewContainer?.let { container ->
            container.visibility = View.VISIBLE
            // Clearing first means a second apply replaces the earlier custom view instead of
            // adding another one beside it.
            container.removeAllViews()
            addViewtoCustomViewContainer(customView, container)
        }
    }

    private fun handleDialogViewRes(customViewRes: DialogCustomView.DialogViewRes,
                                    customViewContainer: RelativeLayout?,
                                    inflater: LayoutInflater) {
        val customViewLayoutRes = customViewRes.layoutRes
        customViewContainer?.let { container ->
            val customView = inflater.inflate(customViewLayoutRes, container, false)
            container.removeAllViews()
            container.visibility = View.VISIBLE
            container.addView(customView)
        }
    }

    /**
     * An empty text leaves the view's previous text in place but sets it to GONE, so a blank
     * title, for example, takes no space.
     */
    private fun setNonEmptyText(textView: TextView, text: CharSequence) {
        val textToSet = text.toString()
        if (textToSet.isNotEmpty()) {
            textView.text = textToSet
        }
        textView.visibility = if (textToSet.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun setupButton(dialog: CustomDialog,
                            button: BaseButton?,
                            text: CharSequence?,
                            listener: OnClickListener?,
                            which: Int) {
        button?.let { dialogButton ->
            if (text != null && text.isNotEmpty()) {
                dialogButton.text = text
                dialogButton.visibility = View.VISIBLE
            }

            if (dialogButton.text != null && listener != null) {
                // The click is wrapped so the listener receives the dialog and this button's which
                // code, as a standard DialogInterface listener would.
                dialogButton.setOnClickListener { listener.onClick(dialog, which) }
            }
        }
    }

    fun apply(dialog: CustomDialog, rootView: View, layoutInflater: LayoutInflater) {
        title?.let {
            rootView.findViewById<TextView>(DialogIds.title)?.let { titleView ->
                setNonEmptyText(titleView, it)
            }
        }

        message?.let {
            rootView.findViewById<TextView>(DialogIds.message)?.let { messageView ->
                setNonEmptyText(messageView, it)
            }
        }

        message2?.let {
            rootView.findViewById<TextView>(DialogIds.message2)?.let { messageView ->
                setNonEmptyText(messageView, it)
            }
        }

        val imageView = rootView.findViewById<ImageView>(DialogIds.image)
        // A drawable is set without changing visibility, while a URL load also makes the image
        // view visible; with no image set, the view stays as the layout defines it.
        when (val dialogImage = dialogImage) {
            is DialogImage.ImageDrawable -> imageView?.setImageDrawable(dialogImage.drawable)
            is DialogImage.ImageUrl -> {
                imageLoadingHelper.loadImage(imageView, dialogImage.url)
                imageView?.visibility = View.VISIBLE
            }
            null -> null
        }

        setupButton(
                dialog = dialog,
                button = rootView.findViewById(DialogIds.positiveButton),
                text = positiveButtonText,
                listener = positiveButtonListener,
                which = DialogInterface.BUTTON_POSITIVE
        )

        setupButton(
                dialog = dialog,
                button = rootView.findViewById(DialogIds.negativeButton),
                text = negativeButtonText,
                listener = negativeButtonListener,
                which = DialogInterface.BUTTON_NEGATIVE
        )

        // The cancel button reports which as 0, which matches none of the DialogInterface button
        // constants, so a shared listener can tell it apart.
        setupButton(
                dialog = dialog,
                button = rootView.findViewById(DialogIds.cancelButton),
                text = cancelButtonText,
                listener = cancelButtonListener,
                which = 0
        )

        // These listeners are set only when configured, so a null field does not clear a listener
        // the dialog already has.
        onDismissListener?.let {
            dialog.setOnDismissListener(it)
        }

        onCancelListener?.let {
            dialog.setOnCancelListener(it)
        }

        cancelOnOutsideTouch?.let {
            dialog.setCanceledOnTouchOutside(it)
        }

        val customViewContainer = rootView.findViewById<RelativeLayout>(DialogIds.customViewContainer)
        // A ready view is checked through addViewtoCustomViewContainer to get its layout params,
        // while a layout resource is inflated into the container; with neither set, the container
        // keeps its layout visibility.
        when (val dialogCustomView = dialogCustomView) {
            is DialogCustomView.DialogView -> handleDialogView(dialogCustomView, customViewContainer)
            is DialogCustomView.DialogViewRes -> handleDialogViewRes(dialogCustomView, customViewContainer, layoutInflater)
            null -> Unit
        }

        customViewContainer?.clipChildren = clipCustomViewChildren
        customViewContainer?.clipToPadding = clipCustomViewToPadding
    }
}
