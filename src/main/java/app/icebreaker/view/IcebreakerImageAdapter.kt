/*
 * Recycler adapter that shows icebreaker image pairs as rounded images. Each row is inflated with
 * its corner radii set once. It is then bound either to one matched image or to the partner's and
 * own images side by side, chosen by the pair's matched flag. Images go through the shared loader
 * with center cropping and no placeholder or error image.
 */
package app.icebreaker.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mapping.ScaleFactor
import de.bravivan.icebreaker.core.domain.model.IcebreakerImagePair
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.imageloading.domain.processing.factory.CenterCropImageProcessingRequestFactory
import de.bravivan.imageloading.view.RemoteImageView
import de.bravivan.ui.image.RoundRectImageView
import cynovio.IceBreakerLayouts
import cynovio.IdRes
import ui.list.BaseListAdapter
import ui.list.ItemViewHolder

class IcebreakerImageAdapter(
    context: Context,
    private val metricUtils: ScaleFactor,
    private val imageFromDataLoader: ImageFromDataLoader,
    private val centerCropImageProcessingRequestFactory: CenterCropImageProcessingRequestFactory
) : BaseListAdapter<IcebreakerImagePair>(emptyList()) {
    private val inflater = LayoutInflater.from(context)

    override fun onViewRecycled(holder: ItemViewHolder<IcebreakerImagePair>) {
    }

    /**
     * The image pairs only show the result; tapping one does nothing.
     */
    override fun onItemClick(holder: ItemViewHolder<IcebreakerImagePair>) {
    }

    override fun bindItem(holder: ItemViewHolder<IcebreakerImagePair>) {
        // The leading spacer shows only in the row at position 0 and is removed from the layout in
        // every other row.
        holder.itemView.findViewById<View>(IdRes.firstItemSpacer).setVisibility(if (holder.adapterPosition == 0) View.VISIBLE else View.GONE)
        val icebreakerImagePair = holder.item
        val mSingleImageDivider = holder.itemView.findViewById<View>(IdRes.imagePairContainer)
        val mSingleImageView = holder.itemView.findViewById<RemoteImageView>(IdRes.singleImage)
        // A null item counts as unmatched and takes the pair path with null URLs.
        if (icebreakerImagePair?.isImagePairMatched == true) {
            imageFromDataLoader.loadIntoImageView(icebreakerImagePair.matchingUrl, mSingleImageView, PlaceholderImage.None, ErrorImage.None, centerCropImageProcessingRequestFactory, null, null, true)
            // INVISIBLE rather than GONE leaves the hidden view's space in the layout; the early
            // return skips loading the pair images.
            mSingleImageDivider.setVisibility(View.INVISIBLE)
            mSingleImageView.setVisibility(View.VISIBLE)
            return
        }
        val mPartnersImage = holder.itemView.findViewById<RemoteImageView>(IdRes.partnerImage)
        val mMyImage = holder.itemView.findViewById<RemoteImageView>(IdRes.myImage)
        imageFromDataLoader.loadIntoImageView(icebreakerImagePair?.partnerUrl, mPartnersImage, PlaceholderImage.None, ErrorImage.None, centerCropImageProcessingRequestFactory, null, null, true)
        imageFromDataLoader.loadIntoImageView(icebreakerImagePair?.myUrl, mMyImage, PlaceholderImage.None, ErrorImage.None, centerCropImageProcessingRequestFactory, null, null, true)
        mSingleImageDivider.setVisibility(View.VISIBLE)
        mSingleImageView.setVisibility(View.INVISIBLE)
    }

    override fun createItemView(position: Int, group: ViewGroup): View {
        // Inflated without a parent, so the root layout params from the XML are not applied here.
        val view = inflater.inflate(IceBreakerLayouts.imagePairItem, null, false)
        val mSingleImageView = view.findViewById<RoundRectImageView>(IdRes.singleImage)
        val mPartnersImage = view.findViewById<RoundRectImageView>(IdRes.partnerImage)
        val mMyImage = view.findViewById<RoundRectImageView>(IdRes.myImage)
        // Six units scaled through metricUtils, shared by all three images.
        val cornerRadius = metricUtils.scaleInt(6).toFloat()
        mSingleImageView.setCornerRadius(cornerRadius)
        // The partner and own images get the radius in mirrored slots, each rounding where the
        // other is square.
        mPartnersImage.setCornerRadii(cornerRadius, 0.0f, cornerRadius, 0.0f)
        mMyImage.setCornerRadii(0.0f, cornerRadius, 0.0f, cornerRadius)
        return view
    }
}
