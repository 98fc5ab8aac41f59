// Generated-style binding class for layout/dialog_preview.xml (as the Android data-binding compiler writes it).
package mv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.bravivan.app.R;

/**
 * View binding for dialog_preview. Every button id is required, and bind fails on the first one it
 * cannot find.
 */
public final class DialogPreviewBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, since bind casts the root view to it; a root of another type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backupDialogBtn;

  @NonNull
  public final Button filterDialogBtn;

  @NonNull
  public final Button applyConfigAction;

  @NonNull
  public final Button warningDialogBtn;

  @NonNull
  public final Button infoDialogBtn;

  @NonNull
  public final Button applyConfigBtn;

  @NonNull
  public final Button confirmDialogBtn;

  @NonNull
  public final Button choiceDialogBtn;

  @NonNull
  public final Button ratingDialogBtn;

  @NonNull
  public final Button paymentDialogBtn;

  @NonNull
  public final Button userDialogBtn;

  @NonNull
  public final Button directDialogBtn;

  @NonNull
  public final Button welcomeBackDialogBtn;

  @NonNull
  public final Button iapDiscountDialogBtn;

  @NonNull
  public final Button paywallBrimeLioBtn;

  @NonNull
  public final Button showLoginDialogBtn;

  @NonNull
  public final Button showPremiumBtn;

  @NonNull
  public final Button showRewardBtn;

  @NonNull
  public final Button showMatchBtn;

  @NonNull
  public final Button showSettingsBtn;

  @NonNull
  public final Button showHelpBtn;

  @NonNull
  public final Button showFragmentBtn;

  @NonNull
  public final Button showContactDialogBtn;

  @NonNull
  public final Button showTpmDialogBtn;

  @NonNull
  public final Button showYouParadeDialogBtn;

  @NonNull
  public final Button trackingPreferenceBtn;

  @NonNull
  public final Button purchaseInformationBtn;

  @NonNull
  public final Button showFragmentBtn2;

  @NonNull
  public final Button showNewDialogBtn;

  @NonNull
  public final Button showContactDialogBtn2;

  @NonNull
  public final Button dismissibleDialogBtn;

  @NonNull
  public final Button sdSortOptionsBtn;

  @NonNull
  public final Button appUpdateDialogBtn;

  @NonNull
  public final Button urlPickerDialogBtn;

  @NonNull
  public final Button iceBreakerDialogBtn;

  @NonNull
  public final Button cancelicebreakerbtn;

  @NonNull
  public final Button offerdialogBtn;

  @NonNull
  public final Button purchaseacknowledgementerrordialogBtn;

  @NonNull
  public final Button questionnaireMenuBtn;

  @NonNull
  public final Button showSnackbarBtn;

  @NonNull
  public final Button showDeviceVerificationErrorDialogBtn;

  @NonNull
  public final Button showDeviceVerificationHelpDialogBtn;

  @NonNull
  public final Button confirmDialogBtn2;

  @NonNull
  public final Button choiceDialogBtn2;

  @NonNull
  public final Button ratingDialogBtn2;

  @NonNull
  public final Button simpleDialogBtn;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields are
   * ever null.
   */
  private DialogPreviewBinding(@NonNull LinearLayout rootView, @NonNull Button backupDialogBtn, @NonNull Button filterDialogBtn, @NonNull Button applyConfigAction, @NonNull Button warningDialogBtn, @NonNull Button infoDialogBtn, @NonNull Button applyConfigBtn, @NonNull Button confirmDialogBtn, @NonNull Button choiceDialogBtn, @NonNull Button ratingDialogBtn, @NonNull Button paymentDialogBtn, @NonNull Button userDialogBtn, @NonNull Button directDialogBtn, @NonNull Button welcomeBackDialogBtn, @NonNull Button iapDiscountDialogBtn, @NonNull Button paywallBrimeLioBtn, @NonNull Button showLoginDialogBtn, @NonNull Button showPremiumBtn, @NonNull Button showRewardBtn, @NonNull Button showMatchBtn, @NonNull Button showSettingsBtn, @NonNull Button showHelpBtn, @NonNull Button showFragmentBtn, @NonNull Button showContactDialogBtn, @NonNull Button showTpmDialogBtn, @NonNull Button showYouParadeDialogBtn, @NonNull Button trackingPreferenceBtn, @NonNull Button purchaseInformationBtn, @NonNull Button showFragmentBtn2, @NonNull Button showNewDialogBtn, @NonNull Button showContactDialogBtn2, @NonNull Button dismissibleDialogBtn, @NonNull Button sdSortOptionsBtn, @NonNull Button appUpdateDialogBtn, @NonNull Button urlPickerDialogBtn, @NonNull Button iceBreakerDialogBtn, @NonNull Button cancelicebreakerbtn, @NonNull Button offerdialogBtn, @NonNull Button purchaseacknowledgementerrordialogBtn, @NonNull Button questionnaireMenuBtn, @NonNull Button showSnackbarBtn, @NonNull Button showDeviceVerificationErrorDialogBtn, @NonNull Button showDeviceVerificationHelpDialogBtn, @NonNull Button confirmDialogBtn2, @NonNull Button choiceDialogBtn2, @NonNull Button ratingDialogBtn2, @NonNull Button simpleDialogBtn) {
    this.rootView = rootView;
    this.backupDialogBtn = backupDialogBtn;
    this.filterDialogBtn = filterDialogBtn;
    this.applyConfigAction = applyConfigAction;
    this.warningDialogBtn = warningDialogBtn;
    this.infoDialogBtn = infoDialogBtn;
    this.applyConfigBtn = applyConfigBtn;
    this.confirmDialogBtn = confirmDialogBtn;
    this.choiceDialogBtn = choiceDialogBtn;
    this.ratingDialogBtn = ratingDialogBtn;
    this.paymentDialogBtn = paymentDialogBtn;
    this.userDialogBtn = userDialogBtn;
    this.directDialogBtn = directDialogBtn;
    this.welcomeBackDialogBtn = welcomeBackDialogBtn;
    this.iapDiscountDialogBtn = iapDiscountDialogBtn;
    this.paywallBrimeLioBtn = paywallBrimeLioBtn;
    this.showLoginDialogBtn = showLoginDialogBtn;
    this.showPremiumBtn = showPremiumBtn;
    this.showRewardBtn = showRewardBtn;
    this.showMatchBtn = showMatchBtn;
    this.showSettingsBtn = showSettingsBtn;
    this.showHelpBtn = showHelpBtn;
    this.showFragmentBtn = showFragmentBtn;
    this.showContactDialogBtn = showContactDialogBtn;
    this.showTpmDialogBtn = showTpmDialogBtn;
    this.showYouParadeDialogBtn = showYouParadeDialogBtn;
    this.trackingPreferenceBtn = trackingPreferenceBtn;
    this.purchaseInformationBtn = purchaseInformationBtn;
    this.showFragmentBtn2 = showFragmentBtn2;
    this.showNewDialogBtn = showNewDialogBtn;
    this.showContactDialogBtn2 = showContactDialogBtn2;
    this.dismissibleDialogBtn = dismissibleDialogBtn;
    this.sdSortOptionsBtn = sdSortOptionsBtn;
    this.appUpdateDialogBtn = appUpdateDialogBtn;
    this.urlPickerDialogBtn = urlPickerDialogBtn;
    this.iceBreakerDialogBtn = iceBreakerDialogBtn;
    this.cancelicebreakerbtn = cancelicebreakerbtn;
    this.offerdialogBtn = offerdialogBtn;
    this.purchaseacknowledgementerrordialogBtn = purchaseacknowledgementerrordialogBtn;
    this.questionnaireMenuBtn = questionnaireMenuBtn;
    this.showSnackbarBtn = showSnackbarBtn;
    this.showDeviceVerificationErrorDialogBtn = showDeviceVerificationErrorDialogBtn;
    this.showDeviceVerificationHelpDialogBtn = showDeviceVerificationHelpDialogBtn;
    this.confirmDialogBtn2 = confirmDialogBtn2;
    this.choiceDialogBtn2 = choiceDialogBtn2;
    this.ratingDialogBtn2 = ratingDialogBtn2;
    this.simpleDialogBtn = simpleDialogBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no layout params from a parent, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets the parent's layout params.
    // It is added by hand below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root, not the parent.
    return bind(root);
  }

  @NonNull
  public static DialogPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The success path returns inside this block. Leaving it through break means a lookup failed,
    // and id still holds the id that was not found.
    missingId: {
      // Lookups run in field order, so only the first missing id is reported, even if several are
      // missing.
      id = R.id.backup_dialog_btn;
      // The search covers the views below rootView; any view of the matching id there is taken as
      // a Button.
      Button backupDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (backupDialogBtn == null) {
        break missingId;
      }

      id = R.id.filter_dialog_btn;
      Button filterDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogBtn == null) {
        break missingId;
      }

      id = R.id.apply_config_action;
      Button applyConfigAction = ViewBindings.findChildViewById(rootView, id);
      if (applyConfigAction == null) {
        break missingId;
      }

      id = R.id.warning_dialog_btn;
      Button warningDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (warningDialogBtn == null) {
        break missingId;
      }

      id = R.id.info_dialog_btn;
      Button infoDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoDialogBtn == null) {
        break missingId;
      }

      id = R.id.apply_config_btn;
      Button applyConfigBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyConfigBtn == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_btn;
      Button confirmDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogBtn == null) {
        break missingId;
      }

      id = R.id.choice_dialog_btn;
      Button choiceDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (choiceDialogBtn == null) {
        break missingId;
      }

      id = R.id.rating_dialog_btn;
      Button ratingDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogBtn == null) {
        break missingId;
      }

      id = R.id.payment_dialog_btn;
      Button paymentDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentDialogBtn == null) {
        break missingId;
      }

      id = R.id.user_dialog_btn;
      Button userDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (userDialogBtn == null) {
        break missingId;
      }

      id = R.id.direct_dialog_btn;
      Button directDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (directDialogBtn == null) {
        break missingId;
      }

      id = R.id.welcome_back_dialog_btn;
      Button welcomeBackDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackDialogBtn == null) {
        break missingId;
      }

      id = R.id.iap_discount_dialog_btn;
      Button iapDiscountDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (iapDiscountDialogBtn == null) {
        break missingId;
      }

      id = R.id.paywall_brime_lio_btn;
      Button paywallBrimeLioBtn = ViewBindings.findChildViewById(rootView, id);
      if (paywallBrimeLioBtn == null) {
        break missingId;
      }

      id = R.id.show_login_dialog_btn;
      Button showLoginDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (showLoginDialogBtn == null) {
        break missingId;
      }

      id = R.id.show_premium_btn;
      Button showPremiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPremiumBtn == null) {
        break missingId;
      }

      id = R.id.show_reward_btn;
      Button showRewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (showRewardBtn == null) {
        break missingId;
      }

      id = R.id.show_match_btn;
      Button showMatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMatchBtn == null) {
        break missingId;
      }

      id = R.id.show_settings_btn;
      Button showSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showSettingsBtn == null) {
        break missingId;
      }

      id = R.id.show_help_btn;
      Button showHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (showHelpBtn == null) {
        break missingId;
      }

      id = R.id.show_fragment_btn;
      Button showFragmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (showFragmentBtn == null) {
        break missingId;
      }

      id = R.id.show_contact_dialog_btn;
      Button showContactDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (showContactDialogBtn == null) {
        break missingId;
      }

      id = R.id.show_tpm_dialog_btn;
      Button showTpmDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (showTpmDialogBtn == null) {
        break missingId;
      }

      id = R.id.show_you_parade_dialog_btn;
      Button showYouParadeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (showYouParadeDialogBtn == null) {
        break missingId;
      }

      id = R.id.tracking_preference_btn;
      Button trackingPreferenceBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackingPreferenceBtn == null) {
        break missingId;
      }

      id = R.id.purchase_information_btn;
      Button purchaseInformationBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInformationBtn == null) {
        break missingId;
      }

      // show_fragment_btn2 is a separate view from show_fragment_btn, and the same holds for the
      // contact, confirm, choice and rating pairs.
      id = R.id.show_fragment_btn2;
      Button showFragmentBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (showFragmentBtn2 == null) {
        break missingId;
      }

      id = R.id.show_new_dialog_btn;
      Button showNewDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (showNewDialogBtn == null) {
        break missingId;
      }

      id = R.id.show_contact_dialog_btn2;
      Button showContactDialogBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (showContactDialogBtn2 == null) {
        break missingId;
      }

      id = R.id.dismissible_dialog_btn;
      Button dismissibleDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissibleDialogBtn == null) {
        break missingId;
      }

      id = R.id.sd_sort_options_btn;
      Button sdSortOptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sdSortOptionsBtn == null) {
        break missingId;
      }

      id = R.id.app_update_dialog_btn;
      Button appUpdateDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateDialogBtn == null) {
        break missingId;
      }

      id = R.id.url_picker_dialog_btn;
      Button urlPickerDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (urlPickerDialogBtn == null) {
        break missingId;
      }

      id = R.id.ice_breaker_dialog_btn;
      Button iceBreakerDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (iceBreakerDialogBtn == null) {
        break missingId;
      }

      // This id has no underscores, so its field name stays all lowercase.
      id = R.id.cancelicebreakerbtn;
      Button cancelicebreakerbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelicebreakerbtn == null) {
        break missingId;
      }

      id = R.id.offerdialog_btn;
      Button offerdialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (offerdialogBtn == null) {
        break missingId;
      }

      // Only the part after the underscore is capitalised, which gives
      // purchaseacknowledgementerrordialogBtn.
      id = R.id.purchaseacknowledgementerrordialog_btn;
      Button purchaseacknowledgementerrordialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseacknowledgementerrordialogBtn == null) {
        break missingId;
      }

      id = R.id.questionnaire_menu_btn;
      Button questionnaireMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireMenuBtn == null) {
        break missingId;
      }

      id = R.id.show_snackbar_btn;
      Button showSnackbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (showSnackbarBtn == null) {
        break missingId;
      }

      id = R.id.show_device_verification_error_dialog_btn;
      Button showDeviceVerificationErrorDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (showDeviceVerificationErrorDialogBtn == null) {
        break missingId;
      }

      id = R.id.show_device_verification_help_dialog_btn;
      Button showDeviceVerificationHelpDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (showDeviceVerificationHelpDialogBtn == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_btn2;
      Button confirmDialogBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogBtn2 == null) {
        break missingId;
      }

      id = R.id.choice_dialog_btn2;
      Button choiceDialogBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (choiceDialogBtn2 == null) {
        break missingId;
      }

      id = R.id.rating_dialog_btn2;
      Button ratingDialogBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogBtn2 == null) {
        break missingId;
      }

      id = R.id.simple_dialog_btn;
      Button simpleDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (simpleDialogBtn == null) {
        break missingId;
      }

      // The cast makes a root of any other view type fail here, after all the buttons have been
      // found.
      return new DialogPreviewBinding((LinearLayout) rootView, backupDialogBtn, filterDialogBtn, applyConfigAction, warningDialogBtn, infoDialogBtn, applyConfigBtn, confirmDialogBtn, choiceDialogBtn, ratingDialogBtn, paymentDialogBtn, userDialogBtn, directDialogBtn, welcomeBackDialogBtn, iapDiscountDialogBtn, paywallBrimeLioBtn, showLoginDialogBtn, showPremiumBtn, showRewardBtn, showMatchBtn, showSettingsBtn, showHelpBtn, showFragmentBtn, showContactDialogBtn, showTpmDialogBtn, showYouParadeDialogBtn, trackingPreferenceBtn, purchaseInformationBtn, showFragmentBtn2, showNewDialogBtn, showContactDialogBtn2, dismissibleDialogBtn, sdSortOptionsBtn, appUpdateDialogBtn, urlPickerDialogBtn, iceBreakerDialogBtn, cancelicebreakerbtn, offerdialogBtn, purchaseacknowledgementerrordialogBtn, questionnaireMenuBtn, showSnackbarBtn, showDeviceVerificationErrorDialogBtn, showDeviceVerificationHelpDialogBtn, confirmDialogBtn2, choiceDialogBtn2, ratingDialogBtn2, simpleDialogBtn);
    }
    // The full name has the form package:id/entry, so the message ends like
    // "…:id/simple_dialog_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id surfaces as a NullPointerException from bind, and from inflate as well, since
    // inflate calls bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
