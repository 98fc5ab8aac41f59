package com.caldevik;

import android.content.res.Resources;

import com.caldevik.announcement.util.FeatureAnnouncementPageFactory;
import com.caldevik.auth.LoginActivity;
import com.caldevik.core.DeviceService;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.widget.HeartLoader;
import com.caldevik.core.widget.NoDataScreen;
import com.caldevik.editprofile.ProfilePreviewActivity;
import com.caldevik.editprofile.ProfilePreviewFragment;
import com.caldevik.editprofile.UserProfileDetailsAdapter;
import com.caldevik.editprofile.adapter.MultipleSelectChoiceAdapter;
import com.caldevik.editprofile.network.provider.ProfileDataProvider;
import com.caldevik.editprofile.widget.MultipleSelectChoiceView;
import com.caldevik.editprofile.widget.PreviewButton;
import com.caldevik.feedback.network.FeedbackRestService;
import com.caldevik.home.activityfeed.ActivityFragment;
import com.caldevik.home.activityfeed.util.ActivityFeedFactory;
import com.caldevik.matchprofile.adapter.MatchProfileDetailAdapter;
import com.caldevik.matchprofile.adapter.PAPIMatchProfilePagerAdapter;
import com.caldevik.matchprofile.util.MatchProfileFactory;
import com.caldevik.matchprofile.widget.GalleryImageView;
import com.caldevik.matchprofile.widget.WhosOnlineIndicator;
import com.caldevik.mvp.ui.home.matches.util.MatchesFactory;
import com.caldevik.questionnaire.RQPreferences;
import com.caldevik.questionnaire.RelationshipQuestionnaireStartActivity;
import com.caldevik.retrofit2.PersistentDataRestService;
import com.caldevik.retrofit2.activityfeed.ActivityFeedDataRestService;
import com.caldevik.retrofit2.editprofile.EditProfileDataRestService;
import com.caldevik.retrofit2.match.MatchesRestService;
import com.caldevik.retrofit2.matchprofile.MatchProfileDataRestService;
import com.caldevik.retrofit2.preferences.MatchPreferenceService;
import com.caldevik.retrofit2.userdata.UserObservableDataService;
import com.caldevik.settings.SettingsCompatFragment;
import com.caldevik.subscription.BillingActivity;

import okhttp3.OkHttpClient;

/**
 * Declares what the app component hands out: provision methods return objects such as REST
 * services, the OkHttpClient, session preferences, layout factories and Resources, while the void
 * inject methods fill the injectable members of a given activity, fragment, view, adapter, service
 * or preferences object. Objects that Dagger does not construct itself obtain the component and
 * call the matching inject with themselves. The argument's static type picks the overload, so a
 * subclass passed as its superclass receives only the superclass's fields.
 */
public interface EHGraph {

  ActivityFeedDataRestService activityFeedRestService();

  MatchProfileDataRestService matchProfileDataRestService();

  PersistentDataRestService persistentDataRestService();

  OkHttpClient okHttpClient();

  // inject services into activities & fragments that need them
  void inject(DeviceService deviceService);

  /**
   * Until this runs, the fragment's injected fields stay null, so it must be called before any of
   * them is read.
   */
  void inject(ProfilePreviewFragment profilePreviewFragment);

  void inject(ActivityFragment activityFragment);

  void inject(WhosOnlineIndicator whosOnlineIndicator);

  void inject(RelationshipQuestionnaireStartActivity relationshipQuestionnaireActivity);

  void inject(RQPreferences rqPreferences);

  void inject(HeartLoader heartLoader);

  void inject(NoDataScreen noDataScreen);

  void inject(MatchProfileDetailAdapter matchProfileDetailAdapter);

  void inject(PAPIMatchProfilePagerAdapter papiMatchProfilePagerAdapter);

  void inject(GalleryImageView galleryImageView);

  void inject(ProfilePreviewActivity profilePreviewActivity);

  void inject(ProfileDataProvider profileDataProvider);

  void inject(EditProfileDataRestService editProfileDataRestService);

  /**
   * MatchProfileDataRestService can be both obtained through matchProfileDataRestService() and
   * have its members filled here; EditProfileDataRestService is handled the same way.
   */
  void inject(MatchProfileDataRestService matchProfileDataRestService);

  void inject(BillingActivity billingActivity);

  /**
   * Backed by CaldeVikModule.provideSessionPreferences, which carries no scope annotation, so each
   * call returns a new SessionPreferences.
   */
  SessionPreferences sessionPreferences();

  void inject(SettingsCompatFragment settingsCompatFragment);

  MatchPreferenceService matchPreferenceService();

  // factories des layouts
  ActivityFeedFactory activityFeedFactory();

  MatchProfileFactory matchProfileFactory();

  MatchesFactory matchesFactory();

  MatchesRestService matchesRestService();

  FeatureAnnouncementPageFactory featureAnnouncementPageFactory();

  void inject(UserProfileDetailsAdapter userProfileDetailsAdapter);

  void inject(MultipleSelectChoiceAdapter multipleSelectChoiceAdapter);

  void inject(MultipleSelectChoiceView multipleSelectChoiceView);

  void inject(PreviewButton previewButton);

  /**
   * Comes from CaldeVikModule.provideResources, which reads resources from
   * CaldeVikApplication.get() and ignores its Application argument.
   */
  Resources resources();

  void inject(LoginActivity loginActivity);

  EditProfileDataRestService editProfileDataRestService();

  FeedbackRestService feedbackRestService();

  UserObservableDataService userObservableDataService();
}
