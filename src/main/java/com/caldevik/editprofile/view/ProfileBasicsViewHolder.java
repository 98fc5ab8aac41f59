/*
 * Binds the views of the profile basics section. Height, ethnicity, occupation, education, degree
 * and religion each have a layout, a title, a value text and an edit pencil. The section also has
 * kids, drinking and smoking rows, a wants-kids ribbon and two single question-answer views. The
 * constructor binds every field first, then applies one Georgia typeface to the six section titles
 * and sets the ribbon and wants-kids pencil images.
 */
package com.caldevik.editprofile.view;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.editprofile.widget.SingleQAView;

public class ProfileBasicsViewHolder {

    /**
     * Bound to the wants-kids id and shown between the left and right ribbon images that the
     * constructor sets.
     */
    @BindView(R.id.user_profile_details_wants_kids)
    public TextView userProfileRibbonText;

    @BindView(R.id.user_profile_ethnicity_layout)
    public View userProfileEthnicityContainer;

    @BindView(R.id.user_profile_details_ribbon_left)
    public ImageView userProfileRibbonLeft;

    @BindView(R.id.user_details_ethnicity_pencil)
    public ImageView userProfileEthnicityPencil;

    @BindView(R.id.user_details_ethnicity_title_text)
    public TextView userProfileEthnicityTitleText;

    @BindView(R.id.user_details_ethnicity_text)
    public TextView userProfileEthnicityText;

    @BindView(R.id.user_profile_details_ribbon_right)
    public ImageView userProfileRibbonRight;

    @BindView(R.id.user_profile_basics_have_kids_value)
    public TextView userProfileHaveKidsValue;

    @BindView(R.id.user_profile_basics_have_kids_pencil)
    public ImageView userProfileHaveKidsPencil;

    @BindView(R.id.user_details_occupation_title_text)
    public TextView userProfileOccupationTitleText;

    @BindView(R.id.user_details_occupation_text)
    public TextView userProfileOccupationText;

    @BindView(R.id.user_details_occupation_pencil)
    public ImageView userProfileOccupationPencil;

    @BindView(R.id.user_profile_basics_have_kids_image)
    public ImageView userProfileHaveKidsImage;

    /**
     * Its light pencil image is set in the constructor, while the other pencils keep the drawable
     * from the layout.
     */
    @BindView(R.id.user_profile_details_wants_kids_edit)
    public ImageView userProfileEditWantKids;

    /**
     * Typed as ViewGroup, so any container class in the layout binds here.
     */
    @BindView(R.id.user_profile_basics_have_kids_container)
    public ViewGroup userProfileHaveKidslContainer;

    /**
     * The wants-kids ribbon block as a whole, typed as FrameLayout.
     */
    @BindView(R.id.user_profile_details_ribbon_layout)
    public FrameLayout userProfileWantKidsLayout;

    /**
     * Drinking and smoking rows each have a container, an image, a value text and a pencil but no
     * title text, so they get no typeface.
     */
    @BindView(R.id.user_profile_basics_drinking_level_container)
    public ViewGroup userProfileDrinkingLevelContainer;

    @BindView(R.id.user_profile_basics_drinking_level_image)
    public ImageView userProfileDrinkingLevelImage;

    @BindView(R.id.user_profile_basics_smoking_level_container)
    public ViewGroup userProfileSmokingLevelContainer;

    @BindView(R.id.user_profile_basics_smoking_level_image)
    public ImageView userProfileSmokingLevelImage;

    /**
     * The occupation, height, religion, education and degree containers are RelativeLayouts, while
     * ethnicity is a plain View.
     */
    @BindView(R.id.user_details_occupation_layout)
    public RelativeLayout userProfileOccupationContainer;

    @BindView(R.id.user_profile_height_layout)
    public RelativeLayout userProfileHeightLayout;

    @BindView(R.id.user_details_height_text)
    public TextView userProfileHeightText;

    @BindView(R.id.user_details_religion_layout)
    public RelativeLayout userProfileReligionContainer;

    @BindView(R.id.user_details_religion_text)
    public TextView userProfileReligionText;

    @BindView(R.id.user_details_education_layout)
    public RelativeLayout userProfileEducationContainer;

    @BindView(R.id.user_details_drinking_level_pencil)
    public ImageView userProfileDrinkingLevelPencil;

    @BindView(R.id.user_details_education_title_text)
    public TextView userProfileEducationTitleText;

    @BindView(R.id.user_details_smoking_level_pencil)
    public ImageView userProfileSmokingLevelPencil;

    @BindView(R.id.user_details_education_text)
    public TextView userProfileEducationText;

    @BindView(R.id.user_details_education_pencil)
    public ImageView userProfileEducationPencil;

    @BindView(R.id.user_profile_basics_drinking_level)
    public TextView userProfileDrinkingLevelValue;

    @BindView(R.id.user_details_degree_layout)
    public RelativeLayout userProfileDegreeContainer;

    @BindView(R.id.user_details_degree_title_text)
    public TextView userProfileDegreeTitleText;

    @BindView(R.id.user_profile_basics_smoking_level)
    public TextView userProfileSmokingLevelValue;

    @BindView(R.id.user_details_degree_text)
    public TextView userProfileDegreeText;

    @BindView(R.id.user_details_degree_pencil)
    public ImageView userProfileDegreePencil;

    @BindView(R.id.user_details_religion_title_text)
    public TextView userProfileReligionTitleText;

    /**
     * Custom question-answer widgets; this holder only binds them and does not fill their content.
     */
    @BindView(R.id.most_important)
    public SingleQAView mostImportant;

    @BindView(R.id.user_details_religion_pencil)
    public ImageView userProfileReligionPencil;

    @BindView(R.id.most_passionate_about)
    public SingleQAView mostPassionateAbout;

    @BindView(R.id.user_details_height_title_text)
    public TextView userProfileHeightTitleText;

    @BindView(R.id.user_details_height_pencil)
    public ImageView userProfileHeightPencil;

    /**
     * Every bound id must exist in the given view, and binding must come before any field is used
     * below.
     */
    public ProfileBasicsViewHolder(View view) {
        ButterKnife.bind(this, view);
        // Fetched once and shared by the six title views rather than looked up for each view.
        Typeface typeface = TypefaceService.INSTANCE.get(view.getContext(), FontCatalog.GEORGIA);
        userProfileHeightTitleText.setTypeface(typeface);
        userProfileEthnicityTitleText.setTypeface(typeface);
        userProfileOccupationTitleText.setTypeface(typeface);
        userProfileEducationTitleText.setTypeface(typeface);
        userProfileDegreeTitleText.setTypeface(typeface);
        userProfileReligionTitleText.setTypeface(typeface);
        // The ribbon images and the light edit pencil are set in code, replacing any image the
        // layout gives these three views.
        userProfileRibbonLeft.setImageResource(R.drawable.profilebasics_ribbon_left);
        userProfileRibbonRight.setImageResource(R.drawable.profilebasics_ribbon_right);
        userProfileEditWantKids.setImageResource(R.drawable.icon_edit_pencil_light);
    }
}
