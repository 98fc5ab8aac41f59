/*
 * Connects a MatchCardViewHolder's view fields to the views inside a match card layout, and later
 * disconnects them. The constructor finds each view by its resource id under the given root and
 * stores it in the matching field of the holder. unbind() reverses this by setting each of those
 * fields back to null. The binding keeps its holder between the two calls, so unbind() knows which
 * holder to clear and can tell when it is called a second time.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup;
import com.caldevik.mvp.ui.favorites.widget.FavoriteCTAView;
import com.caldevik.mvp.ui.favorites.widget.SmileCTAView;

/**
 * Each of the 28 fields set in the constructor has a matching null assignment in unbind(), so
 * adding a field means adding it in both places.
 */
public final class MatchCardViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is non-null from construction until the first unbind() and null
     * afterwards, which is how a repeated unbind() is detected.
     */
    private MatchCardViewHolder target;

    /**
     * Must run on the UI thread, since it reads the view hierarchy. Every lookup is required: if
     * an id is absent under source, or the view found is not of the requested class, ButterKnife
     * throws. The holder is then left partly filled, with the fields from earlier lines already
     * assigned. The quoted field name is only used to build that error message.
     */
    @UiThread
    public MatchCardViewHolder_ViewBinding(MatchCardViewHolder target, View source) {
        this.target = target;

        // Ids do not always match field names: userName comes from R.id.displayName and
        // userAgeLocation from R.id.ageLocation. Renaming a field does not change which id the
        // layout must contain.
        target.matchCardPhoto = Utils.findRequiredViewAsType(source, R.id.match_card_photo, "field 'matchCardPhoto'", PhotoDraweeViewGroup.class);
        target.compatibleBadge = Utils.findRequiredViewAsType(source, R.id.compatible_badge, "field 'compatibleBadge'", TextView.class);
        target.newBadge = Utils.findRequiredViewAsType(source, R.id.new_badge, "field 'newBadge'", TextView.class);
        target.spotlightBadge = Utils.findRequiredViewAsType(source, R.id.spotlight_badge, "field 'spotlightBadge'", AppCompatTextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.displayName, "field 'userName'", TextView.class);
        target.userAgeLocation = Utils.findRequiredViewAsType(source, R.id.ageLocation, "field 'userAgeLocation'", TextView.class);
        target.removeXIcon = Utils.findRequiredViewAsType(source, R.id.removeXIcon, "field 'removeXIcon'", ImageView.class);
        // Looked up without a class check, so blockedView is typed only as View, and any kind of
        // view may carry R.id.blocked.
        target.blockedView = Utils.findRequiredView(source, R.id.blocked, "field 'blockedView'");
        target.gradientLayout = Utils.findRequiredViewAsType(source, R.id.gradientLayout, "field 'gradientLayout'", ViewGroup.class);

        target.longPressMatchLayout = Utils.findRequiredViewAsType(source, R.id.longPressMatchLayout, "field 'longPressMatchLayout'", RelativeLayout.class);
        target.longPressMatchOtherCardsLayout = Utils.findRequiredViewAsType(source, R.id.longPressMatchOtherCardsLayout, "field 'longPressMatchOtherCardsLayout'", FrameLayout.class);
        target.longPressMatchLowerLayout = Utils.findRequiredViewAsType(source, R.id.longPressMatchLowerLayout, "field 'longPressMatchLowerLayout'", FrameLayout.class);
        target.longPressedLayout = Utils.findRequiredViewAsType(source, R.id.longPressedLayout, "field 'longPressedLayout'", LinearLayout.class);
        // This field name differs from its id, R.id.longPressMatchUpperLayout.
        target.longPressUpperLayout = Utils.findRequiredViewAsType(source, R.id.longPressMatchUpperLayout, "field 'longPressUpperLayout'", RelativeLayout.class);
        target.longPressMatchImageView = Utils.findRequiredViewAsType(source, R.id.longPressMatchImageView, "field 'longPressMatchImageView'", ImageView.class);
        target.longPressMatchUpperTextView = Utils.findRequiredViewAsType(source, R.id.longPressMatchUpperTextView, "field 'longPressMatchUpperTextView'", TextView.class);
        target.longPressMatchLowerTextView = Utils.findRequiredViewAsType(source, R.id.longPressMatchLowerTextView, "field 'longPressMatchLowerTextView'", TextView.class);
        target.longPressMatchBottomTextView = Utils.findRequiredViewAsType(source, R.id.longPressMatchBottomTextView, "field 'longPressMatchBottomTextView'", TextView.class);
        target.longPressMatchBlurredImageView = Utils.findRequiredViewAsType(source, R.id.longPressMatchBlurredImageView, "field 'longPressMatchBlurredImageView'", ImageView.class);
        target.profileImageTint = Utils.findRequiredViewAsType(source, R.id.profileImageTint, "field 'profileImageTint'", FrameLayout.class);
        // These two are cast to their own widget classes, so the layout must declare SmileCTAView
        // and FavoriteCTAView, or subclasses of them, at these ids.
        target.smileCTAView = Utils.findRequiredViewAsType(source, R.id.smile_button, "field 'smileCTAView'", SmileCTAView.class);
        target.favoriteCTAView = Utils.findRequiredViewAsType(source, R.id.favorite_button, "field 'favoriteCTAView'", FavoriteCTAView.class);
        target.lockedIcon = Utils.findRequiredViewAsType(source, R.id.locked_icon, "field 'lockedIcon'", ImageView.class);
        target.lockedBadge = Utils.findRequiredViewAsType(source, R.id.locked_badge, "field 'lockedBadge'", TextView.class);

        //Profile Loading Views
        target.profileLoadingLayout = Utils.findRequiredViewAsType(source, R.id.profileLoadingLayout, "field 'profileLoadingLayout'", RelativeLayout.class);
        target.profileLoadingBackground = Utils.findRequiredViewAsType(source, R.id.profileLoadingBackground, "field 'profileLoadingBackground'", ImageView.class);
        target.profileLoadingTint = Utils.findRequiredViewAsType(source, R.id.profileLoadingTint, "field 'profileLoadingTint'", FrameLayout.class);
        target.profileLoadingAnimation = Utils.findRequiredViewAsType(source, R.id.profileLoadingAnimation, "field 'profileLoadingAnimation'", ImageView.class);
    }

    /**
     * Takes the holder into a local and clears this.target before touching any field, so a second
     * call fails at once. Afterwards every bound field of the holder is null until a new binding
     * is made.
     */
    @Override
    public void unbind() {
        MatchCardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.matchCardPhoto = null;
        target.compatibleBadge = null;
        target.newBadge = null;
        target.spotlightBadge = null;
        target.userName = null;
        target.userAgeLocation = null;
        target.removeXIcon = null;
        target.blockedView = null;
        target.gradientLayout = null;

        target.longPressMatchLayout = null;
        target.longPressMatchOtherCardsLayout = null;
        target.longPressMatchLowerLayout = null;
        target.longPressedLayout = null;
        target.longPressUpperLayout = null;
        target.longPressMatchImageView = null;
        target.longPressMatchUpperTextView = null;
        target.longPressMatchLowerTextView = null;
        target.longPressMatchBottomTextView = null;
        target.longPressMatchBlurredImageView = null;

        target.profileImageTint = null;
        target.smileCTAView = null;
        target.favoriteCTAView = null;
        target.lockedIcon = null;
        target.lockedBadge = null;

        //Profile Loading Views
        target.profileLoadingLayout = null;
        target.profileLoadingBackground = null;
        target.profileLoadingTint = null;
        target.profileLoadingAnimation = null;
    }
}
