/*
 * Connects a ProfileBasicsViewHolder to the views of an inflated layout and later lets go of them.
 * The constructor looks up each view by its R.id inside the given source view, checks its type and
 * writes it into the matching holder field; unbind then clears the same fields. The two methods
 * must stay paired: a field assigned in the constructor but not nulled in unbind keeps its view
 * reachable. Each instance can be unbound only once. The bound views cover height, ethnicity,
 * occupation, education, degree, religion, smoking, drinking, kids, the want-kids ribbon and two
 * question widgets.
 */
package com.caldevik.editprofile.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.editprofile.widget.SingleQAView;

/**
 * Implements Unbinder so ButterKnife.bind can return it as the handle that undoes this binding.
 */
public class ProfileBasicsViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is non-null from construction until the first unbind and serves
     * as the flag that the binding is still live.
     */
    private ProfileBasicsViewHolder target;

    /**
     * Meant for the main thread, as the annotation marks, because it reads views of a live
     * hierarchy. If an id is missing or a view has the wrong type, Utils throws
     * IllegalStateException partway through. Fields of target assigned before that point stay set
     * and later ones stay untouched. The quoted field string is what appears in that error
     * message.
     */
    @android.support.annotation.UiThread
    public ProfileBasicsViewHolder_ViewBinding(ProfileBasicsViewHolder target, View source) {
        // Stored before any lookup so unbind has the holder to clear. If a lookup throws, the
        // constructor never completes, so no binding object is returned.
        this.target = target;

        // Each line finds the view under source with the given id and casts it to the class passed
        // last. For example, a TextView placed at user_profile_height_layout would fail the
        // RelativeLayout check and throw instead of being assigned.
        target.userProfileHeightLayout = Utils.findRequiredViewAsType(source, R.id.user_profile_height_layout, "field 'userProfileHeightLayout'", RelativeLayout.class);
        target.userProfileHeightText = Utils.findRequiredViewAsType(source, R.id.user_details_height_text, "field 'userProfileHeightText'", TextView.class);
        target.userProfileHeightTitleText = Utils.findRequiredViewAsType(source, R.id.user_details_height_title_text, "field 'userProfileHeightTitleText'", TextView.class);
        target.userProfileHeightPencil = Utils.findRequiredViewAsType(source, R.id.user_details_height_pencil, "field 'userProfileHeightPencil'", ImageView.class);
        target.userProfileEthnicityText = Utils.findRequiredViewAsType(source, R.id.user_details_ethnicity_text, "field 'userProfileEthnicityText'", TextView.class);
        target.userProfileEthnicityTitleText = Utils.findRequiredViewAsType(source, R.id.user_details_ethnicity_title_text, "field 'userProfileEthnicityTitleText'", TextView.class);
        target.userProfileOccupationContainer = Utils.findRequiredViewAsType(source, R.id.user_details_occupation_layout, "field 'userProfileOccupationContainer'", RelativeLayout.class);
        target.userProfileOccupationPencil = Utils.findRequiredViewAsType(source, R.id.user_details_occupation_pencil, "field 'userProfileOccupationPencil'", ImageView.class);
        target.userProfileOccupationText = Utils.findRequiredViewAsType(source, R.id.user_details_occupation_text, "field 'userProfileOccupationText'", TextView.class);
        target.userProfileOccupationTitleText = Utils.findRequiredViewAsType(source, R.id.user_details_occupation_title_text, "field 'userProfileOccupationTitleText'", TextView.class);
        target.userProfileEducationPencil = Utils.findRequiredViewAsType(source, R.id.user_details_education_pencil, "field 'userProfileEducationPencil'", ImageView.class);
        target.userProfileEducationContainer = Utils.findRequiredViewAsType(source, R.id.user_details_education_layout, "field 'userProfileEducationContainer'", RelativeLayout.class);
        target.userProfileEducationText = Utils.findRequiredViewAsType(source, R.id.user_details_education_text, "field 'userProfileEducationText'", TextView.class);
        target.userProfileEducationTitleText = Utils.findRequiredViewAsType(source, R.id.user_details_education_title_text, "field 'userProfileEducationTitleText'", TextView.class);
        target.userProfileDegreeText = Utils.findRequiredViewAsType(source, R.id.user_details_degree_text, "field 'userProfileDegreeText'", TextView.class);
        target.userProfileDegreeTitleText = Utils.findRequiredViewAsType(source, R.id.user_details_degree_title_text, "field 'userProfileDegreeTitleText'", TextView.class);
        target.userProfileDegreeContainer = Utils.findRequiredViewAsType(source, R.id.user_details_degree_layout, "field 'userProfileDegreeContainer'", RelativeLayout.class);
        target.userProfileReligionContainer = Utils.findRequiredViewAsType(source, R.id.user_details_religion_layout, "field 'userProfileReligionContainer'", RelativeLayout.class);
        target.userProfileReligionText = Utils.findRequiredViewAsType(source, R.id.user_details_religion_text, "field 'userProfileReligionText'", TextView.class);
        target.userProfileDegreePencil = Utils.findRequiredViewAsType(source, R.id.user_details_degree_pencil, "field 'userProfileDegreePencil'", ImageView.class);
        // Uses findRequiredView with no type argument, so this field accepts any View subclass at
        // that id. Narrowing the field's type would need the typed lookup its neighbours use.
        target.userProfileEthnicityContainer = Utils.findRequiredView(source, R.id.user_profile_ethnicity_layout, "field 'userProfileEthnicityContainer'");
        target.userProfileEthnicityPencil = Utils.findRequiredViewAsType(source, R.id.user_details_ethnicity_pencil, "field 'userProfileEthnicityPencil'", ImageView.class);
        target.userProfileReligionPencil = Utils.findRequiredViewAsType(source, R.id.user_details_religion_pencil, "field 'userProfileReligionPencil'", ImageView.class);
        target.userProfileReligionTitleText = Utils.findRequiredViewAsType(source, R.id.user_details_religion_title_text, "field 'userProfileReligionTitleText'", TextView.class);
        // The smoking, drinking and kids containers are checked only as ViewGroup, so the layout
        // may use any ViewGroup subclass at these ids without failing the cast.
        target.userProfileSmokingLevelContainer = Utils.findRequiredViewAsType(source, R.id.user_profile_basics_smoking_level_container, "field 'userProfileSmokingLevelContainer'", ViewGroup.class);
        target.userProfileSmokingLevelImage = Utils.findRequiredViewAsType(source, R.id.user_profile_basics_smoking_level_image, "field 'userProfileSmokingLevelImage'", ImageView.class);
        target.userProfileSmokingLevelValue = Utils.findRequiredViewAsType(source, R.id.user_profile_basics_smoking_level, "field 'userProfileSmokingLevelValue'", TextView.class);
        target.userProfileSmokingLevelPencil = Utils.findRequiredViewAsType(source, R.id.user_details_smoking_level_pencil, "field 'userProfileSmokingLevelPencil'", ImageView.class);
        target.userProfileDrinkingLevelContainer = Utils.findRequiredViewAsType(source, R.id.user_profile_basics_drinking_level_container, "field 'userProfileDrinkingLevelContainer'", ViewGroup.class);
        target.userProfileDrinkingLevelImage = Utils.findRequiredViewAsType(source, R.id.user_profile_basics_drinking_level_image, "field 'userProfileDrinkingLevelImage'", ImageView.class);
        target.userProfileDrinkingLevelValue = Utils.findRequiredViewAsType(source, R.id.user_profile_basics_drinking_level, "field 'userProfileDrinkingLevelValue'", TextView.class);
        target.userProfileDrinkingLevelPencil = Utils.findRequiredViewAsType(source, R.id.user_details_drinking_level_pencil, "field 'userProfileDrinkingLevelPencil'", ImageView.class);
        target.userProfileHaveKidsPencil = Utils.findRequiredViewAsType(source, R.id.user_profile_basics_have_kids_pencil, "field 'userProfileHaveKidsPencil'", ImageView.class);
        // The field name userProfileHaveKidslContainer is matched exactly by unbind below, so
        // renaming it in the holder means changing both places here.
        target.userProfileHaveKidslContainer = Utils.findRequiredViewAsType(source, R.id.user_profile_basics_have_kids_container, "field 'userProfileHaveKidslContainer'", ViewGroup.class);
        target.userProfileHaveKidsImage = Utils.findRequiredViewAsType(source, R.id.user_profile_basics_have_kids_image, "field 'userProfileHaveKidsImage'", ImageView.class);
        target.userProfileHaveKidsValue = Utils.findRequiredViewAsType(source, R.id.user_profile_basics_have_kids_value, "field 'userProfileHaveKidsValue'", TextView.class);
        // The want-kids field takes the view at user_profile_details_ribbon_layout, which shares
        // the ribbon prefix with the two images and the text bound just after it.
        target.userProfileWantKidsLayout = Utils.findRequiredViewAsType(source, R.id.user_profile_details_ribbon_layout, "field 'userProfileWantKidsLayout'", FrameLayout.class);
        target.userProfileRibbonLeft = Utils.findRequiredViewAsType(source, R.id.user_profile_details_ribbon_left, "field 'userProfileRibbonLeft'", ImageView.class);
        target.userProfileRibbonRight = Utils.findRequiredViewAsType(source, R.id.user_profile_details_ribbon_right, "field 'userProfileRibbonRight'", ImageView.class);
        target.userProfileEditWantKids = Utils.findRequiredViewAsType(source, R.id.user_profile_details_wants_kids_edit, "field 'userProfileEditWantKids'", ImageView.class);
        target.userProfileRibbonText = Utils.findRequiredViewAsType(source, R.id.user_profile_details_wants_kids, "field 'userProfileRibbonText'", TextView.class);
        // The cast succeeds only if the layout declares SingleQAView, or a subclass of it, at
        // these two ids.
        target.mostPassionateAbout = Utils.findRequiredViewAsType(source, R.id.most_passionate_about, "field 'mostPassionateAbout'", SingleQAView.class);
        target.mostImportant = Utils.findRequiredViewAsType(source, R.id.most_important, "field 'mostImportant'", SingleQAView.class);
    }

    /**
     * Marked CallSuper, so a subclass that overrides unbind must call this version or the holder
     * keeps its view references.
     */
    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        // Reads the field into a local first, so the null check and the clearing both work on one
        // value even though this.target is reset below.
        ProfileBasicsViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the back reference before the fields, so this binding stops holding the holder
        // before the views are released.
        this.target = null;

        // Nulls every field the constructor assigned, in the same order, so the holder no longer
        // keeps the row's views alive. Any field added to the constructor needs a matching line
        // here.
        target.userProfileHeightLayout = null;
        target.userProfileHeightText = null;
        target.userProfileHeightTitleText = null;
        target.userProfileHeightPencil = null;
        target.userProfileEthnicityText = null;
        target.userProfileEthnicityTitleText = null;
        target.userProfileOccupationContainer = null;
        target.userProfileOccupationPencil = null;
        target.userProfileOccupationText = null;
        target.userProfileOccupationTitleText = null;
        target.userProfileEducationPencil = null;
        target.userProfileEducationContainer = null;
        target.userProfileEducationText = null;
        target.userProfileEducationTitleText = null;
        target.userProfileDegreeText = null;
        target.userProfileDegreeTitleText = null;
        target.userProfileDegreeContainer = null;
        target.userProfileReligionContainer = null;
        target.userProfileReligionText = null;
        target.userProfileDegreePencil = null;
        target.userProfileEthnicityContainer = null;
        target.userProfileEthnicityPencil = null;
        target.userProfileReligionPencil = null;
        target.userProfileReligionTitleText = null;
        target.userProfileSmokingLevelContainer = null;
        target.userProfileSmokingLevelImage = null;
        target.userProfileSmokingLevelValue = null;
        target.userProfileSmokingLevelPencil = null;
        target.userProfileDrinkingLevelContainer = null;
        target.userProfileDrinkingLevelImage = null;
        target.userProfileDrinkingLevelValue = null;
        target.userProfileDrinkingLevelPencil = null;
        target.userProfileHaveKidsPencil = null;
        target.userProfileHaveKidslContainer = null;
        target.userProfileHaveKidsImage = null;
        target.userProfileHaveKidsValue = null;
        target.userProfileWantKidsLayout = null;
        target.userProfileRibbonLeft = null;
        target.userProfileRibbonRight = null;
        target.userProfileEditWantKids = null;
        target.userProfileRibbonText = null;
        target.mostPassionateAbout = null;
        target.mostImportant = null;
    }
}
