// Generated-style binding class for layout/fragment_button_component_preview.xml (as the Android data-binding compiler writes it).
package mv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import buttons.AlertIconButtonBase;
import de.bravivan.app.R;

/**
 * View binding for the button preview layout. It has no variables and never rebinds. It holds the
 * root LinearLayout and 51 buttons that are looked up once in bind. All fields are final, so a
 * view swapped into the layout later is only reached through a new bind.
 */
public final class FragmentButtonComponentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and the arguments of the final call in bind all follow one
   * order. They must be kept in step when a view is added or removed.
   */
  @NonNull
  public final AlertIconButtonBase buttonPrimarySkin1Normal;

  @NonNull
  public final AlertIconButtonBase iconButtonPrimarySkin1Normal;

  @NonNull
  public final AlertIconButtonBase buttonPrimarySkin1Small;

  @NonNull
  public final AlertIconButtonBase iconButtonPrimarySkin1Small;

  @NonNull
  public final AlertIconButtonBase buttonPrimarySkin2Normal;

  @NonNull
  public final AlertIconButtonBase iconButtonPrimarySkin2Normal;

  @NonNull
  public final AlertIconButtonBase buttonPrimarySkin2Small;

  @NonNull
  public final AlertIconButtonBase iconButtonPrimarySkin2Small;

  @NonNull
  public final AlertIconButtonBase buttonPrimarySkin3Normal;

  @NonNull
  public final AlertIconButtonBase iconButtonPrimarySkin3Normal;

  @NonNull
  public final AlertIconButtonBase buttonPrimarySkin3Small;

  @NonNull
  public final AlertIconButtonBase iconButtonPrimarySkin3Small;

  @NonNull
  public final AlertIconButtonBase iconButtonPrimarySkin4Normal;

  @NonNull
  public final AlertIconButtonBase buttonPrimarySkin4Small;

  @NonNull
  public final AlertIconButtonBase iconButtonPrimarySkin4Small;

  @NonNull
  public final AlertIconButtonBase buttonPrimarySkin4Mini;

  @NonNull
  public final AlertIconButtonBase iconButtonPrimarySkin4Mini;

  @NonNull
  public final AlertIconButtonBase buttonBasicNormal;

  @NonNull
  public final AlertIconButtonBase iconButtonBasicNormal;

  @NonNull
  public final AlertIconButtonBase buttonBasicSmall;

  @NonNull
  public final AlertIconButtonBase iconButtonBasicSmall;

  @NonNull
  public final AlertIconButtonBase buttonOutlineSkin1Normal;

  @NonNull
  public final AlertIconButtonBase iconButtonOutlineSkin1Normal;

  @NonNull
  public final AlertIconButtonBase buttonOutlineSkin1Small;

  @NonNull
  public final AlertIconButtonBase iconButtonOutlineSkin1Small;

  @NonNull
  public final AlertIconButtonBase buttonOutlineSkin2Normal;

  @NonNull
  public final AlertIconButtonBase iconButtonOutlineSkin2Normal;

  @NonNull
  public final AlertIconButtonBase buttonOutlineSkin2Small;

  @NonNull
  public final AlertIconButtonBase iconButtonOutlineSkin2Small;

  @NonNull
  public final AlertIconButtonBase buttonPlainSkin1Loading;

  @NonNull
  public final AlertIconButtonBase iconButtonAlertAttentionNormal;

  @NonNull
  public final AlertIconButtonBase iconButtonAlertAttentionSmall;

  @NonNull
  public final AlertIconButtonBase iconButtonAlertErrorNormal;

  @NonNull
  public final AlertIconButtonBase iconButtonAlertErrorSmall;

  @NonNull
  public final AlertIconButtonBase iconButtonAlertInfoNormal;

  @NonNull
  public final AlertIconButtonBase iconButtonAlertInfoSmall;

  @NonNull
  public final AlertIconButtonBase buttonFacebook;

  @NonNull
  public final AlertIconButtonBase buttonPremiumNormal;

  @NonNull
  public final AlertIconButtonBase buttonToggleSkin1Normal;

  @NonNull
  public final AlertIconButtonBase buttonToggleSkin1Small;

  @NonNull
  public final AlertIconButtonBase buttonToggleSkin1Mini;

  @NonNull
  public final AlertIconButtonBase buttonToggleSkin2Normal;

  @NonNull
  public final AlertIconButtonBase buttonToggleSkin2Small;

  @NonNull
  public final AlertIconButtonBase buttonToggleSkin2Mini;

  @NonNull
  public final AlertIconButtonBase buttonToggleSkin3Normal;

  @NonNull
  public final AlertIconButtonBase buttonToggleSkin3Small;

  @NonNull
  public final AlertIconButtonBase buttonToggleSkin3Mini;

  @NonNull
  public final AlertIconButtonBase firstSuccessButton;

  @NonNull
  public final AlertIconButtonBase secondSuccessButton;

  @NonNull
  public final AlertIconButtonBase thirdSuccessButton;

  @NonNull
  public final AlertIconButtonBase fourthSuccessButton;

  private FragmentButtonComponentPreviewBinding(@NonNull LinearLayout rootView, @NonNull AlertIconButtonBase buttonPrimarySkin1Normal, @NonNull AlertIconButtonBase iconButtonPrimarySkin1Normal, @NonNull AlertIconButtonBase buttonPrimarySkin1Small, @NonNull AlertIconButtonBase iconButtonPrimarySkin1Small, @NonNull AlertIconButtonBase buttonPrimarySkin2Normal, @NonNull AlertIconButtonBase iconButtonPrimarySkin2Normal, @NonNull AlertIconButtonBase buttonPrimarySkin2Small, @NonNull AlertIconButtonBase iconButtonPrimarySkin2Small, @NonNull AlertIconButtonBase buttonPrimarySkin3Normal, @NonNull AlertIconButtonBase iconButtonPrimarySkin3Normal, @NonNull AlertIconButtonBase buttonPrimarySkin3Small, @NonNull AlertIconButtonBase iconButtonPrimarySkin3Small, @NonNull AlertIconButtonBase iconButtonPrimarySkin4Normal, @NonNull AlertIconButtonBase buttonPrimarySkin4Small, @NonNull AlertIconButtonBase iconButtonPrimarySkin4Small, @NonNull AlertIconButtonBase buttonPrimarySkin4Mini, @NonNull AlertIconButtonBase iconButtonPrimarySkin4Mini, @NonNull AlertIconButtonBase buttonBasicNormal, @NonNull AlertIconButtonBase iconButtonBasicNormal, @NonNull AlertIconButtonBase buttonBasicSmall, @NonNull AlertIconButtonBase iconButtonBasicSmall, @NonNull AlertIconButtonBase buttonOutlineSkin1Normal, @NonNull AlertIconButtonBase iconButtonOutlineSkin1Normal, @NonNull AlertIconButtonBase buttonOutlineSkin1Small, @NonNull AlertIconButtonBase iconButtonOutlineSkin1Small, @NonNull AlertIconButtonBase buttonOutlineSkin2Normal, @NonNull AlertIconButtonBase iconButtonOutlineSkin2Normal, @NonNull AlertIconButtonBase buttonOutlineSkin2Small, @NonNull AlertIconButtonBase iconButtonOutlineSkin2Small, @NonNull AlertIconButtonBase buttonPlainSkin1Loading, @NonNull AlertIconButtonBase iconButtonAlertAttentionNormal, @NonNull AlertIconButtonBase iconButtonAlertAttentionSmall, @NonNull AlertIconButtonBase iconButtonAlertErrorNormal, @NonNull AlertIconButtonBase iconButtonAlertErrorSmall, @NonNull AlertIconButtonBase iconButtonAlertInfoNormal, @NonNull AlertIconButtonBase iconButtonAlertInfoSmall, @NonNull AlertIconButtonBase buttonFacebook, @NonNull AlertIconButtonBase buttonPremiumNormal, @NonNull AlertIconButtonBase buttonToggleSkin1Normal, @NonNull AlertIconButtonBase buttonToggleSkin1Small, @NonNull AlertIconButtonBase buttonToggleSkin1Mini, @NonNull AlertIconButtonBase buttonToggleSkin2Normal, @NonNull AlertIconButtonBase buttonToggleSkin2Small, @NonNull AlertIconButtonBase buttonToggleSkin2Mini, @NonNull AlertIconButtonBase buttonToggleSkin3Normal, @NonNull AlertIconButtonBase buttonToggleSkin3Small, @NonNull AlertIconButtonBase buttonToggleSkin3Mini, @NonNull AlertIconButtonBase firstSuccessButton, @NonNull AlertIconButtonBase secondSuccessButton, @NonNull AlertIconButtonBase thirdSuccessButton, @NonNull AlertIconButtonBase fourthSuccessButton) {
    this.rootView = rootView;
    this.buttonPrimarySkin1Normal = buttonPrimarySkin1Normal;
    this.iconButtonPrimarySkin1Normal = iconButtonPrimarySkin1Normal;
    this.buttonPrimarySkin1Small = buttonPrimarySkin1Small;
    this.iconButtonPrimarySkin1Small = iconButtonPrimarySkin1Small;
    this.buttonPrimarySkin2Normal = buttonPrimarySkin2Normal;
    this.iconButtonPrimarySkin2Normal = iconButtonPrimarySkin2Normal;
    this.buttonPrimarySkin2Small = buttonPrimarySkin2Small;
    this.iconButtonPrimarySkin2Small = iconButtonPrimarySkin2Small;
    this.buttonPrimarySkin3Normal = buttonPrimarySkin3Normal;
    this.iconButtonPrimarySkin3Normal = iconButtonPrimarySkin3Normal;
    this.buttonPrimarySkin3Small = buttonPrimarySkin3Small;
    this.iconButtonPrimarySkin3Small = iconButtonPrimarySkin3Small;
    this.iconButtonPrimarySkin4Normal = iconButtonPrimarySkin4Normal;
    this.buttonPrimarySkin4Small = buttonPrimarySkin4Small;
    this.iconButtonPrimarySkin4Small = iconButtonPrimarySkin4Small;
    this.buttonPrimarySkin4Mini = buttonPrimarySkin4Mini;
    this.iconButtonPrimarySkin4Mini = iconButtonPrimarySkin4Mini;
    this.buttonBasicNormal = buttonBasicNormal;
    this.iconButtonBasicNormal = iconButtonBasicNormal;
    this.buttonBasicSmall = buttonBasicSmall;
    this.iconButtonBasicSmall = iconButtonBasicSmall;
    this.buttonOutlineSkin1Normal = buttonOutlineSkin1Normal;
    this.iconButtonOutlineSkin1Normal = iconButtonOutlineSkin1Normal;
    this.buttonOutlineSkin1Small = buttonOutlineSkin1Small;
    this.iconButtonOutlineSkin1Small = iconButtonOutlineSkin1Small;
    this.buttonOutlineSkin2Normal = buttonOutlineSkin2Normal;
    this.iconButtonOutlineSkin2Normal = iconButtonOutlineSkin2Normal;
    this.buttonOutlineSkin2Small = buttonOutlineSkin2Small;
    this.iconButtonOutlineSkin2Small = iconButtonOutlineSkin2Small;
    this.buttonPlainSkin1Loading = buttonPlainSkin1Loading;
    this.iconButtonAlertAttentionNormal = iconButtonAlertAttentionNormal;
    this.iconButtonAlertAttentionSmall = iconButtonAlertAttentionSmall;
    this.iconButtonAlertErrorNormal = iconButtonAlertErrorNormal;
    this.iconButtonAlertErrorSmall = iconButtonAlertErrorSmall;
    this.iconButtonAlertInfoNormal = iconButtonAlertInfoNormal;
    this.iconButtonAlertInfoSmall = iconButtonAlertInfoSmall;
    this.buttonFacebook = buttonFacebook;
    this.buttonPremiumNormal = buttonPremiumNormal;
    this.buttonToggleSkin1Normal = buttonToggleSkin1Normal;
    this.buttonToggleSkin1Small = buttonToggleSkin1Small;
    this.buttonToggleSkin1Mini = buttonToggleSkin1Mini;
    this.buttonToggleSkin2Normal = buttonToggleSkin2Normal;
    this.buttonToggleSkin2Small = buttonToggleSkin2Small;
    this.buttonToggleSkin2Mini = buttonToggleSkin2Mini;
    this.buttonToggleSkin3Normal = buttonToggleSkin3Normal;
    this.buttonToggleSkin3Small = buttonToggleSkin3Small;
    this.buttonToggleSkin3Mini = buttonToggleSkin3Mini;
    this.firstSuccessButton = firstSuccessButton;
    this.secondSuccessButton = secondSuccessButton;
    this.thirdSuccessButton = thirdSuccessButton;
    this.fourthSuccessButton = fourthSuccessButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout object that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentButtonComponentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against any container, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentButtonComponentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false, even when attaching. With true the inflater would return the parent
    // rather than the layout's root, and bind would then search and cast the wrong view. The
    // parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_button_component_preview, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws. The root is added
    // before bind, so a bind failure leaves it already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout, and every id below must exist beneath it. The
   * first absent id ends the lookups with a NullPointerException naming it. A view found under an
   * id but of another type fails with ClassCastException on the assignment.
   */
  @NonNull
  public static FragmentButtonComponentPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block's only normal exit is the return. Leaving it by break is always a missing view.
    missingId: {
      // Each id is assigned before its lookup so that a break reports this exact id.
      id = R.id.button_primary_skin1_normal;
      // The lookup searches the descendants of rootView, so rootView's own id never matches.
      AlertIconButtonBase buttonPrimarySkin1Normal = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimarySkin1Normal == null) {
        break missingId;
      }

      id = R.id.icon_button_primary_skin1_normal;
      AlertIconButtonBase iconButtonPrimarySkin1Normal = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonPrimarySkin1Normal == null) {
        break missingId;
      }

      id = R.id.button_primary_skin1_small;
      AlertIconButtonBase buttonPrimarySkin1Small = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimarySkin1Small == null) {
        break missingId;
      }

      id = R.id.icon_button_primary_skin1_small;
      AlertIconButtonBase iconButtonPrimarySkin1Small = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonPrimarySkin1Small == null) {
        break missingId;
      }

      id = R.id.button_primary_skin2_normal;
      AlertIconButtonBase buttonPrimarySkin2Normal = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimarySkin2Normal == null) {
        break missingId;
      }

      id = R.id.icon_button_primary_skin2_normal;
      AlertIconButtonBase iconButtonPrimarySkin2Normal = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonPrimarySkin2Normal == null) {
        break missingId;
      }

      id = R.id.button_primary_skin2_small;
      AlertIconButtonBase buttonPrimarySkin2Small = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimarySkin2Small == null) {
        break missingId;
      }

      id = R.id.icon_button_primary_skin2_small;
      AlertIconButtonBase iconButtonPrimarySkin2Small = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonPrimarySkin2Small == null) {
        break missingId;
      }

      id = R.id.button_primary_skin3_normal;
      AlertIconButtonBase buttonPrimarySkin3Normal = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimarySkin3Normal == null) {
        break missingId;
      }

      id = R.id.icon_button_primary_skin3_normal;
      AlertIconButtonBase iconButtonPrimarySkin3Normal = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonPrimarySkin3Normal == null) {
        break missingId;
      }

      id = R.id.button_primary_skin3_small;
      AlertIconButtonBase buttonPrimarySkin3Small = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimarySkin3Small == null) {
        break missingId;
      }

      id = R.id.icon_button_primary_skin3_small;
      AlertIconButtonBase iconButtonPrimarySkin3Small = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonPrimarySkin3Small == null) {
        break missingId;
      }

      // Skin 4 starts at the icon variant. No plain normal id is required for skin 4, so the
      // layout may omit one.
      id = R.id.icon_button_primary_skin4_normal;
      AlertIconButtonBase iconButtonPrimarySkin4Normal = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonPrimarySkin4Normal == null) {
        break missingId;
      }

      id = R.id.button_primary_skin4_small;
      AlertIconButtonBase buttonPrimarySkin4Small = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimarySkin4Small == null) {
        break missingId;
      }

      id = R.id.icon_button_primary_skin4_small;
      AlertIconButtonBase iconButtonPrimarySkin4Small = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonPrimarySkin4Small == null) {
        break missingId;
      }

      id = R.id.button_primary_skin4_mini;
      AlertIconButtonBase buttonPrimarySkin4Mini = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimarySkin4Mini == null) {
        break missingId;
      }

      id = R.id.icon_button_primary_skin4_mini;
      AlertIconButtonBase iconButtonPrimarySkin4Mini = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonPrimarySkin4Mini == null) {
        break missingId;
      }

      // The basic group has no skin number and, like the primary skins, pairs each plain button
      // with an icon variant in normal and small sizes.
      id = R.id.button_basic_normal;
      AlertIconButtonBase buttonBasicNormal = ViewBindings.findChildViewById(rootView, id);
      if (buttonBasicNormal == null) {
        break missingId;
      }

      id = R.id.icon_button_basic_normal;
      AlertIconButtonBase iconButtonBasicNormal = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonBasicNormal == null) {
        break missingId;
      }

      id = R.id.button_basic_small;
      AlertIconButtonBase buttonBasicSmall = ViewBindings.findChildViewById(rootView, id);
      if (buttonBasicSmall == null) {
        break missingId;
      }

      id = R.id.icon_button_basic_small;
      AlertIconButtonBase iconButtonBasicSmall = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonBasicSmall == null) {
        break missingId;
      }

      // Outline buttons come in two skins, each with plain and icon variants in normal and small
      // sizes.
      id = R.id.button_outline_skin1_normal;
      AlertIconButtonBase buttonOutlineSkin1Normal = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutlineSkin1Normal == null) {
        break missingId;
      }

      id = R.id.icon_button_outline_skin1_normal;
      AlertIconButtonBase iconButtonOutlineSkin1Normal = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonOutlineSkin1Normal == null) {
        break missingId;
      }

      id = R.id.button_outline_skin1_small;
      AlertIconButtonBase buttonOutlineSkin1Small = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutlineSkin1Small == null) {
        break missingId;
      }

      id = R.id.icon_button_outline_skin1_small;
      AlertIconButtonBase iconButtonOutlineSkin1Small = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonOutlineSkin1Small == null) {
        break missingId;
      }

      id = R.id.button_outline_skin2_normal;
      AlertIconButtonBase buttonOutlineSkin2Normal = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutlineSkin2Normal == null) {
        break missingId;
      }

      id = R.id.icon_button_outline_skin2_normal;
      AlertIconButtonBase iconButtonOutlineSkin2Normal = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonOutlineSkin2Normal == null) {
        break missingId;
      }

      id = R.id.button_outline_skin2_small;
      AlertIconButtonBase buttonOutlineSkin2Small = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutlineSkin2Small == null) {
        break missingId;
      }

      id = R.id.icon_button_outline_skin2_small;
      AlertIconButtonBase iconButtonOutlineSkin2Small = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonOutlineSkin2Small == null) {
        break missingId;
      }

      id = R.id.button_plain_skin1_loading;
      AlertIconButtonBase buttonPlainSkin1Loading = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlainSkin1Loading == null) {
        break missingId;
      }

      // The alert group only has icon buttons: attention, error and info, each in normal and small
      // sizes.
      id = R.id.icon_button_alert_attention_normal;
      AlertIconButtonBase iconButtonAlertAttentionNormal = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonAlertAttentionNormal == null) {
        break missingId;
      }

      id = R.id.icon_button_alert_attention_small;
      AlertIconButtonBase iconButtonAlertAttentionSmall = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonAlertAttentionSmall == null) {
        break missingId;
      }

      id = R.id.icon_button_alert_error_normal;
      AlertIconButtonBase iconButtonAlertErrorNormal = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonAlertErrorNormal == null) {
        break missingId;
      }

      id = R.id.icon_button_alert_error_small;
      AlertIconButtonBase iconButtonAlertErrorSmall = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonAlertErrorSmall == null) {
        break missingId;
      }

      id = R.id.icon_button_alert_info_normal;
      AlertIconButtonBase iconButtonAlertInfoNormal = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonAlertInfoNormal == null) {
        break missingId;
      }

      id = R.id.icon_button_alert_info_small;
      AlertIconButtonBase iconButtonAlertInfoSmall = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonAlertInfoSmall == null) {
        break missingId;
      }

      id = R.id.button_facebook;
      AlertIconButtonBase buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.button_premium_normal;
      AlertIconButtonBase buttonPremiumNormal = ViewBindings.findChildViewById(rootView, id);
      if (buttonPremiumNormal == null) {
        break missingId;
      }

      // Toggle buttons have no icon variants. Each of the three skins requires normal, small and
      // mini sizes.
      id = R.id.button_toggle_skin1_normal;
      AlertIconButtonBase buttonToggleSkin1Normal = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleSkin1Normal == null) {
        break missingId;
      }

      id = R.id.button_toggle_skin1_small;
      AlertIconButtonBase buttonToggleSkin1Small = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleSkin1Small == null) {
        break missingId;
      }

      id = R.id.button_toggle_skin1_mini;
      AlertIconButtonBase buttonToggleSkin1Mini = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleSkin1Mini == null) {
        break missingId;
      }

      id = R.id.button_toggle_skin2_normal;
      AlertIconButtonBase buttonToggleSkin2Normal = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleSkin2Normal == null) {
        break missingId;
      }

      id = R.id.button_toggle_skin2_small;
      AlertIconButtonBase buttonToggleSkin2Small = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleSkin2Small == null) {
        break missingId;
      }

      id = R.id.button_toggle_skin2_mini;
      AlertIconButtonBase buttonToggleSkin2Mini = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleSkin2Mini == null) {
        break missingId;
      }

      id = R.id.button_toggle_skin3_normal;
      AlertIconButtonBase buttonToggleSkin3Normal = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleSkin3Normal == null) {
        break missingId;
      }

      id = R.id.button_toggle_skin3_small;
      AlertIconButtonBase buttonToggleSkin3Small = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleSkin3Small == null) {
        break missingId;
      }

      id = R.id.button_toggle_skin3_mini;
      AlertIconButtonBase buttonToggleSkin3Mini = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleSkin3Mini == null) {
        break missingId;
      }

      // All four success buttons are required, and they are checked in order from first to fourth.
      id = R.id.first_success_button;
      AlertIconButtonBase firstSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (firstSuccessButton == null) {
        break missingId;
      }

      id = R.id.second_success_button;
      AlertIconButtonBase secondSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (secondSuccessButton == null) {
        break missingId;
      }

      id = R.id.third_success_button;
      AlertIconButtonBase thirdSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdSuccessButton == null) {
        break missingId;
      }

      id = R.id.fourth_success_button;
      AlertIconButtonBase fourthSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthSuccessButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. The 51
      // arguments must match the constructor's parameter order exactly.
      return new FragmentButtonComponentPreviewBinding((LinearLayout) rootView, buttonPrimarySkin1Normal, iconButtonPrimarySkin1Normal, buttonPrimarySkin1Small, iconButtonPrimarySkin1Small, buttonPrimarySkin2Normal, iconButtonPrimarySkin2Normal, buttonPrimarySkin2Small, iconButtonPrimarySkin2Small, buttonPrimarySkin3Normal, iconButtonPrimarySkin3Normal, buttonPrimarySkin3Small, iconButtonPrimarySkin3Small, iconButtonPrimarySkin4Normal, buttonPrimarySkin4Small, iconButtonPrimarySkin4Small, buttonPrimarySkin4Mini, iconButtonPrimarySkin4Mini, buttonBasicNormal, iconButtonBasicNormal, buttonBasicSmall, iconButtonBasicSmall, buttonOutlineSkin1Normal, iconButtonOutlineSkin1Normal, buttonOutlineSkin1Small, iconButtonOutlineSkin1Small, buttonOutlineSkin2Normal, iconButtonOutlineSkin2Normal, buttonOutlineSkin2Small, iconButtonOutlineSkin2Small, buttonPlainSkin1Loading, iconButtonAlertAttentionNormal, iconButtonAlertAttentionSmall, iconButtonAlertErrorNormal, iconButtonAlertErrorSmall, iconButtonAlertInfoNormal, iconButtonAlertInfoSmall, buttonFacebook, buttonPremiumNormal, buttonToggleSkin1Normal, buttonToggleSkin1Small, buttonToggleSkin1Mini, buttonToggleSkin2Normal, buttonToggleSkin2Small, buttonToggleSkin2Mini, buttonToggleSkin3Normal, buttonToggleSkin3Small, buttonToggleSkin3Mini, firstSuccessButton, secondSuccessButton, thirdSuccessButton, fourthSuccessButton);
    }
    // The resource name has the form package:id/entry. If first_success_button and
    // second_success_button are found but third_success_button is not, the message names
    // third_success_button, and fourth_success_button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with a null field, so no partially filled
    // instance ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
