/*
 * Renders the signed-in user's own profile as a list of rows (name, completion bar, basics, STTA
 * answers, icon lists, bordered lists and essays), and turns taps on those rows into edit screens
 * whose results are saved and written back into the cached profile. Data reaches the adapter
 * through the @Subscribe handlers, which store the profile, the list-of-values catalogue, the
 * completion score and the parsed STTA answers in fields before calling notifyDataSetChanged.
 * getView then picks a row builder by ProfilePosition, and each builder reads those fields. A tap
 * goes through onFieldClicked to a perform…Edit method, which packs initial data, a title, a
 * tracker and an OnFieldEditListener into a Bundle for the preview fragment's edit screen. On
 * submit the listener saves through ProfileDataProvider, and its success callback patches
 * userProfileResponse in place and refreshes the rows. onStart has to run first, because it
 * registers the adapter on the bus and starts the fetch; onStop unregisters it.
 */
package com.caldevik.editprofile;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.DaggerWrapper;
import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.core.MeasurementConversionService;
import com.caldevik.core.WordService;
import com.caldevik.core.config.dto.ListOfValuesKey;
import com.caldevik.core.config.dto.ListOfValuesResponse;
import com.caldevik.core.config.dto.Values;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.exception.FieldObjectNotFoundException;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.user.dto.DegreeResponseContainer;
import com.caldevik.core.user.dto.DrinkingResponse;
import com.caldevik.core.user.dto.DrinkingResponseContainer;
import com.caldevik.core.user.dto.EducationFields;
import com.caldevik.core.user.dto.EthnicityResponse;
import com.caldevik.core.user.dto.EthnicityResponseContainer;
import com.caldevik.core.user.dto.KeyValueContainer;
import com.caldevik.core.user.dto.MultipleChoiceField;
import com.caldevik.core.user.dto.ProfileCompletenessResponseContainer;
import com.caldevik.core.user.dto.ReligionObject;
import com.caldevik.core.user.dto.ReligionResponse;
import com.caldevik.core.user.dto.ReligionResponseContainer;
import com.caldevik.core.user.dto.SmokingLevelResponseContainer;
import com.caldevik.core.user.dto.SmokingResponse;
import com.caldevik.core.user.dto.SpiritualitiesResponseContainer;
import com.caldevik.core.user.dto.SpiritualityResponse;
import com.caldevik.core.user.dto.WantsChildren;
import com.caldevik.core.user.dto.WantsChildrenResponse;
import com.caldevik.core.user.dto.WantsChildrenResponseContainer;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.core.util.FileUtils;
import com.caldevik.core.util.SequenceGenerator;
import com.caldevik.core.util.TextUtils;
import com.caldevik.core.util.date.DateTimeUtil;
import com.caldevik.core.util.editprofile.ListOfValuesDataFactory;
import com.caldevik.core.util.editprofile.SttaDataFactory;
import com.caldevik.core.util.locale.LocaleManager;
import com.caldevik.core.widget.AlertDialogFragment;
import com.caldevik.core.widget.HeartLoader;
import com.caldevik.editprofile.dto.AutoCompleteTextEntryDataObject;
import com.caldevik.editprofile.dto.BaseFieldDataObject;
import com.caldevik.editprofile.dto.EssayQuestion;
import com.caldevik.editprofile.dto.FieldType;
import com.caldevik.editprofile.dto.HeightDataObject;
import com.caldevik.editprofile.dto.MultipleChoiceDataObject;
import com.caldevik.editprofile.dto.MultipleTextEntryDataObject;
import com.caldevik.editprofile.dto.OnFieldEditListener;
import com.caldevik.editprofile.dto.ProfileBorderQuestions;
import com.caldevik.editprofile.dto.ProfileCompletion;
import com.caldevik.editprofile.dto.ProfileDataTracker;
import com.caldevik.editprofile.dto.ProfileIconQuestions;
import com.caldevik.editprofile.dto.SttaChoice;
import com.caldevik.editprofile.dto.SttaObjectContainer;
import com.caldevik.editprofile.dto.SttaQuestion;
import com.caldevik.editprofile.dto.SttaType;
import com.caldevik.editprofile.dto.Submittable;
import com.caldevik.editprofile.dto.UserProfileResponse;
import com.caldevik.editprofile.dto.UserSttaDataItem;
import com.caldevik.editprofile.dto.UserWantsChildren;
import com.caldevik.editprofile.network.event.EventDataReady;
import com.caldevik.editprofile.network.event.EventStateChange;
import com.caldevik.editprofile.network.model.ProfileModel;
import com.caldevik.editprofile.network.provider.ProfileDataProvider;
import com.caldevik.editprofile.view.EssayQuestionViewHolder;
import com.caldevik.editprofile.view.ProfileBasicsViewHolder;
import com.caldevik.editprofile.view.ProfileBorderQuestionsViewHolder;
import com.caldevik.editprofile.view.ProfileCompletionViewHolder;
import com.caldevik.editprofile.view.ProfileIconQuestionsViewHolder;
import com.caldevik.editprofile.view.ProfileNameHolder;
import com.caldevik.editprofile.view.SttaQuestionsViewHolder;
import com.caldevik.editprofile.widget.IconQuestionView;
import com.caldevik.editprofile.widget.PreviewButton;
import com.caldevik.home.matches.dto.photo.UserPhotoDataResponse;
import com.google.gson.internal.LinkedTreeMap;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Implements OnProfileFieldClicked so that the row click listeners built below and any outside
 * caller share one entry point, onFieldClicked, for opening an editor.
 */
public class UserProfileDetailsAdapter extends BaseAdapter implements OnProfileFieldClicked {

  /**
   * Colour bands for the completion bar in setupProfileCompletion, each with an inclusive upper
   * bound: 0 to 25 is red, 26 to 50 yellow and 51 to 75 blue. Any other score, above 75 or below
   * 0, falls through to green.
   */
  private static final int PROGRESS_BAR_LEVEL_1 = 0;
  private static final int PROGRESS_BAR_LEVEL_2 = 25;
  private static final int PROGRESS_BAR_LEVEL_3 = 50;
  private static final int PROGRESS_BAR_LEVEL_4 = 75;
  /**
   * Below this percentage, setupProfileCompletion shows the label in the right-hand text view and
   * hides the left one; at 25 and above it does the reverse. For example, 20 shows "20%" on the
   * right and 25 shows "25%" on the left.
   */
  private static final int MIN_PERCENT_FOR_PROGRESS_BAR = 25;
  /**
   * Returned by getViewTypeCount. ListView requires every value from getItemViewType to lie in 0
   * to 5 so that it can keep a separate recycle pool for each type.
   */
  private static final int NUM_OF_ROW_TYPES = 6;
  /**
   * Cap used by getCantLiveWithouts: in edit mode the "add an answer" placeholder is appended only
   * while fewer than five real entries are listed.
   */
  private static final int MAX_CANT_LIVE_WITHOUTS = 5;
  /**
   * Milliseconds during which a second edit tap is ignored. Listeners compare
   * System.currentTimeMillis() with lastEditClickTime. For example, a tap 900 ms after an accepted
   * one returns early, while one 1600 ms after goes through.
   */
  private static final int EDIT_BUTTON_LOCK_TIME = 1500;
  public Resources resources;
  /**
   * Starts true in the constructor and is flipped by toggleEditMode. Row builders read it to show
   * pencils and placeholder answers, and most click listeners check it again at tap time.
   */
  boolean isInEditMode;
  /**
   * Fetches the profile pieces, whose results come back as bus events, and saves edits. It is
   * created once in the constructor for the fragment and the session user id.
   */
  ProfileDataProvider profileDataProvider;
  /**
   * The profile that every row reads. It is replaced by onUserProfileDataReady and
   * onUserDataReady, and patched field by field in the editors' success callbacks, so rows change
   * without a refetch.
   */
  UserProfileResponse userProfileResponse;
  /**
   * Built together by performReligionEdit the first time either this container or the spirituality
   * container is null, then reused for later religion edits.
   */
  ReligionResponseContainer religionResponseContainer;
  SpiritualitiesResponseContainer spiritualitiesResponseContainer;
  /**
   * Full row count taken from ProfilePosition. itemCount is set back to it when the whole profile
   * or the photos arrive.
   */
  private static final int NUM_OF_ROWS = ProfilePosition.getProfileSize();
  /**
   * Character limit passed as "maxLength" to every essay editor opened from onFieldClicked.
   */
  private int ESAAY_SECTION_LENGTH = 650;
  private final Activity activity;
  /**
   * Maps an STTA id string back to its SttaType. The static block fills it once with the nine
   * types that have rows. setupSttaSection uses it to find the question text and icon for a
   * UserSttaDataItem, which carries only the id.
   */
  private static HashMap<String, SttaType> sttaMap = new HashMap<>();
  /**
   * Holds at most one element: the STTA list from the last processSTTAinfo call. SttaDataFactory
   * reads it to build editor choices and writes updated answers into it after a save, and
   * performSttaEdit then re-parses element 0.
   */
  private final ArrayList<ArrayList<SttaObjectContainer>> sttaListContainer = new ArrayList<>();
  /**
   * Icons for the icon-question rows, matched by index, so row i gets drawable i.
   */
  private final ArrayList<Drawable> listSkillsDrawables;
  /**
   * What getCount reports. Event handlers shorten it to COMPLETION.ordinal() or restore
   * NUM_OF_ROWS, and each change is followed by notifyDataSetChanged.
   */
  private int itemCount = NUM_OF_ROWS;
  private Context context;
  private Typeface georgiaTypeFace;
  private ProfilePreviewFragment profilePreviewFragment;
  /**
   * Parsed STTA answers keyed by STTA id, kept in insertion order. addSttaData clears it and
   * refills it in SttaType.STTA_ID_ARRAY order, and getView substitutes an empty item for an
   * absent id.
   */
  private LinkedHashMap<String ,UserSttaDataItem> sttaDataItemHashMap;
  private final TextUtils textUtils = TextUtils.INSTANCE;
  /**
   * The user's chosen personality descriptors paired with their text, built by
   * buildPersonalityDescContainer. A failed build leaves it empty rather than null.
   */
  private List<KeyValueContainer> personalDescriptors;
  /**
   * The user's chosen life skills paired with their text, built by buildLifeSkillsDataContainer or
   * set through addLifeSkills. A failed build leaves the previous value, which can be null.
   */
  private List<KeyValueContainer> lifeSkillsList;
  /**
   * These editor option lists are built from the catalogue the first time their editor opens, then
   * kept, even when addListOfValues later replaces the catalogue.
   */
  private SmokingLevelResponseContainer smokingResponseContainer;
  private DrinkingResponseContainer drinkingResponseContainer;
  private WantsChildrenResponseContainer wantsChildrenResponseContainer;
  private EthnicityResponseContainer ethnicityResponseContainer;
  private DegreeResponseContainer degreeResponseContainer;
  /**
   * Catalogue of selectable values keyed by category request key. It starts empty, so lookups made
   * before the first catalogue event find nothing and getCategoryString returns "".
   */
  private LinkedTreeMap<String, ListOfValuesResponse> listOfValuesResponse;
  /**
   * Placeholder answer shown in edit mode for empty fields. Builders compare a row's text with it,
   * ignoring case, to draw the text in a lighter grey or to hide the row.
   */
  private String addAnAnswerString;
  /**
   * Latest completion percentage, set by addProfileCompletion and drawn by setupProfileCompletion.
   */
  private int profileScore;
  /**
   * Both start as "" in the constructor and are set by setOccupation and setCollegeName after
   * successful saves. The college is also set by addSttaData, so the basics row can show a value
   * before the profile is refetched.
   */
  private String userOccupation;
  private String userCollegeName;
  /**
   * Last full model from onUserProfileDataReady; getUserProfileResponse reads from it.
   */
  private ProfileModel profileModel;
  /**
   * Time of the last accepted edit tap. It starts at 0, so the first tap passes the lock check.
   */
  private long lastEditClickTime = 0;

  static {
    // Nine STTA types are registered, matching the nine STTA rows in getView. STTA_COLLEGE is not
    // registered; its answer reaches the basics row through userCollegeName instead.
    sttaMap.put(SttaType.STTA_PETS.getSttaId(), SttaType.STTA_PETS);
    sttaMap.put(SttaType.STTA_POLITICS.getSttaId(), SttaType.STTA_POLITICS);
    sttaMap.put(SttaType.STTA_BOOKS.getSttaId(), SttaType.STTA_BOOKS);
    sttaMap.put(SttaType.STTA_SPORTS_PARTICIPATES.getSttaId(), SttaType.STTA_SPORTS_PARTICIPATES);
    sttaMap.put(SttaType.STTA_SPORTS_WATCHES.getSttaId(), SttaType.STTA_SPORTS_WATCHES);
    sttaMap.put(SttaType.STTA_MUSIC_LISTEN.getSttaId(), SttaType.STTA_MUSIC_LISTEN);
    sttaMap.put(SttaType.STTA_MUSIC_PERFORM.getSttaId(), SttaType.STTA_MUSIC_PERFORM);
    sttaMap.put(SttaType.STTA_MOVIES.getSttaId(), SttaType.STTA_MOVIES);
    sttaMap.put(SttaType.STTA_TV.getSttaId(), SttaType.STTA_TV);
  }

  /**
   * The context must be an Activity, since it is cast and later used for runOnUiThread, strings
   * and hiding the keyboard. LOADING is posted at once, and the loader stays up until
   * onPhotoDataReady or a save callback posts GONE. No data is fetched here; fetching starts in
   * onStart.
   */
  public UserProfileDetailsAdapter(Context context, ProfilePreviewFragment profilePreviewFragment) {
    this.context = context;
    activity = (Activity) context;
    EventBus.INSTANCE.getBus()
        .post(HeartLoader.LoaderState.LOADING);
    // ProfileDataProvider is given the fragment and the id of the user in the session preferences.
    // Its results come back as the tagged events handled below.
    profileDataProvider = new ProfileDataProvider(profilePreviewFragment,
        CoreDagger.core().sessionPreferences().getUserId());
    sttaDataItemHashMap = new LinkedHashMap<>();
    georgiaTypeFace = TypefaceService.INSTANCE.get(context, FontCatalog.GEORGIA);
    resources = context.getResources();
    listOfValuesResponse = new LinkedTreeMap<>();
    // Rows open in edit mode, with pencils and placeholders, until toggleEditMode flips this flag.
    isInEditMode = true;
    addAnAnswerString = resources.getString(R.string.profile_preview_add_an_answer);
    // Three drawables for the three icon rows. setupProfileIconQuestions reads them by row index;
    // an index past the end throws IndexOutOfBoundsException, which that loop catches by hiding
    // the row.
    listSkillsDrawables = new ArrayList<>();
    //Create The List Of Skill Drawables
    listSkillsDrawables.add(ContextCompat.getDrawable(context, R.drawable.list_1));
    listSkillsDrawables.add(ContextCompat.getDrawable(context, R.drawable.list_2));
    listSkillsDrawables.add(ContextCompat.getDrawable(context, R.drawable.list_3));
    this.profilePreviewFragment = profilePreviewFragment;
    // Empty rather than null, so the textUtils.isEmpty checks in setupBasicLayout treat both
    // values as unset before any save.
    userCollegeName = "";
    userOccupation = "";
    DaggerWrapper.app()
        .inject(this);
  }

  /**
   * Reads the profile from the stored ProfileModel, not from the userProfileResponse field, so
   * after onUserDataReady the two can differ. It throws NullPointerException while no model or no
   * profile container has arrived, and callers have to catch it.
   */
  UserProfileResponse getUserProfileResponse() throws NullPointerException {
    if (profileModel != null && profileModel.getUserProfileContainer() != null) {
      return profileModel.getUserProfileContainer();
    }
    throw new NullPointerException();
  }

  /**
   * Every builder reads isInEditMode, so a full refresh is needed for pencils, placeholders and
   * listeners to follow the new mode.
   */
  void toggleEditMode() {
    isInEditMode = !isInEditMode;
    notifyDataSetChanged();
  }

  /**
   * Can be smaller than the number of ProfilePosition entries while only completion data has
   * arrived.
   */
  @Override
  public int getCount() {
    return itemCount;
  }

  /**
   * Rows are not backed by item objects; getView chooses each row's content by position, not by
   * item.
   */
  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }
  
  @Override
  public int getViewTypeCount() {
    return NUM_OF_ROW_TYPES;
  }

  /**
   * Tells ListView which recycled views are interchangeable. The nine STTA rows share 2, the two
   * icon-list rows 3, the six essay rows 4 and the two bordered-list rows 5. COMPLETION and BASIC
   * return their own ordinal, and any position not named, such as ASL, also falls through as its
   * ordinal. Most builders also check the holder class before reusing a view.
   */
  @Override
  public int getItemViewType(int position) {
    // The default is the position itself; the branches below replace it for grouped rows.
    int type = position;

    if (position == ProfilePosition.COMPLETION.ordinal() ||
        position == ProfilePosition.BASIC.ordinal()) {
      type = position;
    } else if (position >= ProfilePosition.STTA_PETS.ordinal() &&
        position <= ProfilePosition.STTA_TV.ordinal()) {
      type = 2;
    } else if (position == ProfilePosition.LIFE_SKILLS.ordinal() ||
        position == ProfilePosition.MOST_THANKFUL_FOR.ordinal()) {
      type = 3;
    } else if (position == ProfilePosition.MOST_INFLUENTIAL.ordinal() ||
        position == ProfilePosition.FIRST_THING_PEOPLE_NOTICE.ordinal() ||
        position == ProfilePosition.LAST_BOOK_READ.ordinal() ||
        position == ProfilePosition.LEISURE_TIME.ordinal() ||
        position == ProfilePosition.WISH_PEOPLE_NOTICE_ABOUT_ME.ordinal() ||
        position == ProfilePosition.ABOUT_ME.ordinal()) {
      type = 4;
    } else if (position == ProfilePosition.CANT_LIVE_WITHOUT.ordinal() ||
        position == ProfilePosition.FRIENDS_DESCRIBE_ME_AS.ordinal()) {
      type = 5;
    }

    return type;
  }

  public void onStop() {
    EventBus.INSTANCE.getBus()
        .unregister(this);
  }

  /**
   * Registers before requesting data, so the events the provider posts for this request reach the
   * handlers.
   */
  public void onStart() {
    EventBus.INSTANCE.getBus()
        .register(this);
    profileDataProvider.getData();
  }

  /**
   * Repeats the fetch without registering again, relying on onStart having registered the adapter
   * already.
   */
  void onRetry() {
    profileDataProvider.getData();
  }

  /**
   * Handles the full model. The work is posted to the UI thread because it replaces fields that
   * getView reads and calls notifyDataSetChanged, which ListView expects on the main thread. The
   * profile is stored before the catalogue because addListOfValues joins the user's descriptor and
   * life-skill ids from userProfileResponse with the new catalogue. With the profile still null,
   * those joins fall into their catch blocks.
   */
  @Subscribe(tags = {@Tag("profileAllDataReadyEventBusTag")})
  public void onUserProfileDataReady(final EventDataReady<ProfileModel> profileModel) {

    activity.runOnUiThread(() -> {
      UserProfileDetailsAdapter.this.profileModel = profileModel.getData();

      addUserProfileData(UserProfileDetailsAdapter.this.profileModel.getUserProfileContainer());
      addListOfValues(UserProfileDetailsAdapter.this.profileModel.getListOfValuesContainer());
      addProfileCompletion(UserProfileDetailsAdapter.this.profileModel.getProfileCompletenessContainer()
          .getTotalScore());

      // Undoes the shorter count set by onProfileCompletionDataReady so that every row shows.
      itemCount = NUM_OF_ROWS;
      notifyDataSetChanged();
    });
  }

  /**
   * Replaces the profile only. There is no thread switch and no refresh, so rows change at the
   * next notifyDataSetChanged.
   */
  @Subscribe(tags = {@Tag("profileUserDataReadyEventBusTag")})
  public void onUserDataReady(final EventDataReady<UserProfileResponse> userProfile) {
    addUserProfileData(userProfile.getData());
  }


  /**
   * Acts only once a profile is present: it then passes the photos to the fragment, hides the
   * loader and shows every row. Photos that arrive before the profile are dropped, and the loader
   * stays up.
   */
  @Subscribe(tags = {@Tag("profilePhotoDataReadyEventBusTag")})
  public void onPhotoDataReady(final EventDataReady<UserPhotoDataResponse> photo) {

    if (userProfileResponse != null) {
      profilePreviewFragment.updatePhotos(photo.getData());
      EventBus.INSTANCE.getBus()
          .post(HeartLoader.LoaderState.GONE);
      itemCount = NUM_OF_ROWS;
      notifyDataSetChanged();
    }
  }

  /**
   * Stores the score and cuts the list down to the rows before COMPLETION. Only positions below
   * COMPLETION.ordinal() show until a full profile or the photos restore NUM_OF_ROWS.
   */
  @Subscribe(tags = {@Tag("profileCompletionDataReadyEventBusTag")})
  public void onProfileCompletionDataReady(
      final EventDataReady<ProfileCompletenessResponseContainer> profileCompletionData) {
    addProfileCompletion(profileCompletionData.getData()
        .getTotalScore());

    itemCount = ProfilePosition.COMPLETION.ordinal();
    notifyDataSetChanged();
  }

  /**
   * Replaces the catalogue and rebuilds the descriptor and life-skill lists, without a refresh.
   */
  @Subscribe(tags = {@Tag("listOfValuesDataReadyEventBusTag")})
  public void onListOfValuesDataReady(
      final EventDataReady<LinkedTreeMap<String, ListOfValuesResponse>> listOfValuesResponse) {
    addListOfValues(listOfValuesResponse.getData());
  }

  /**
   * Runs after a save. It hides the loader, tells open edit fields to reset, then runs the
   * Runnable carried by the event before refreshing, so whatever the Runnable changes appears in
   * the same pass.
   */
  @Subscribe(tags = {@Tag("profileSaveSuccessFulEventBusTag")})
  public void onSaveSuccessful(EventStateChange<Runnable> change) {
    EventBus.INSTANCE.getBus()
        .post(HeartLoader.LoaderState.GONE);
    EventBus.INSTANCE.getBus()
        .post("refreshFieldsEventBusTag", ProfileEditFieldFragment.ResetFieldsCaller.REFRESH);
    change.getStateData()
        .run();
    notifyDataSetChanged();
  }

  /**
   * Parses the STTA containers into sttaDataItemHashMap and refreshes, so the STTA rows redraw
   * with the new answers.
   */
  @Subscribe(tags = {@Tag("profileSttaDataReadyEventBusTag")})
  public void onSttasDataReady(final EventDataReady<ArrayList<SttaObjectContainer>> sttaObjectContainers) {
    processSTTAinfo(sttaObjectContainers.getData());
    notifyDataSetChanged();
  }

  /**
   * Builds or rebinds the row for a position. Each case hands convertView to its builder, which
   * decides whether the recycled view can be reused and returns either that view or a newly
   * inflated layout.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final View view;

    // ProfilePosition maps the list position to a row kind, and the switch below is keyed on that
    // kind.
    ProfilePosition type = ProfilePosition.getTypeForPosition(position);

    switch (type) {
      case ASL:
        view = setupName(convertView, this.userProfileResponse);
        break;
      case COMPLETION:
        view = setupProfileCompletion(convertView, profileScore);
        break;
      case BASIC:
        view = setupBasicLayout(convertView, this.userProfileResponse);
        break;
      case STTA_PETS:
        SttaType sttaType = SttaType.STTA_PETS;
        // An STTA with no stored answers is absent from the map. An empty UserSttaDataItem with
        // the same id lets setupSttaSection still draw the question row, with no answer. The other
        // eight STTA cases repeat this lookup for their own type.
        UserSttaDataItem userSttaDataItem = sttaDataItemHashMap.get(sttaType.getSttaId());
        if (userSttaDataItem == null) {
          userSttaDataItem = new UserSttaDataItem(sttaType.getSttaId());
        }
        view = setupSttaSection(convertView, userSttaDataItem, isInEditMode, type);
        break;
      case STTA_POLITICS:
        sttaType = SttaType.STTA_POLITICS;
        userSttaDataItem = sttaDataItemHashMap.get(sttaType.getSttaId());
        if (userSttaDataItem == null) {
          userSttaDataItem = new UserSttaDataItem(sttaType.getSttaId());
        }
        view = setupSttaSection(convertView, userSttaDataItem, isInEditMode, type);
        break;
      case STTA_BOOKS:
        sttaType = SttaType.STTA_BOOKS;
        userSttaDataItem = sttaDataItemHashMap.get(sttaType.getSttaId());
        if (userSttaDataItem == null) {
          userSttaDataItem = new UserSttaDataItem(sttaType.getSttaId());
        }
        view = setupSttaSection(convertView, userSttaDataItem, isInEditMode, type);
        break;
      case STTA_SPORTS_PARTICIPATES:
        sttaType = SttaType.STTA_SPORTS_PARTICIPATES;
        userSttaDataItem = sttaDataItemHashMap.get(sttaType.getSttaId());
        if (userSttaDataItem == null) {
          userSttaDataItem = new UserSttaDataItem(sttaType.getSttaId());
        }
        view = setupSttaSection(convertView, userSttaDataItem, isInEditMode, type);
        break;
      case STTA_SPORTS_WATCHES:
        sttaType = SttaType.STTA_SPORTS_WATCHES;
        userSttaDataItem = sttaDataItemHashMap.get(sttaType.getSttaId());
        if (userSttaDataItem == null) {
          userSttaDataItem = new UserSttaDataItem(sttaType.getSttaId());
        }
        view = setupSttaSection(convertView, userSttaDataItem, isInEditMode, type);
        break;
      case STTA_MUSIC_LISTEN:
        sttaType = SttaType.STTA_MUSIC_LISTEN;
        userSttaDataItem = sttaDataItemHashMap.get(sttaType.getSttaId());
        if (userSttaDataItem == null) {
          userSttaDataItem = new UserSttaDataItem(sttaType.getSttaId());
        }
        view = setupSttaSection(convertView, userSttaDataItem, isInEditMode, type);
        break;
      case STTA_MUSIC_PERFORM:
        sttaType = SttaType.STTA_MUSIC_PERFORM;
        userSttaDataItem = sttaDataItemHashMap.get(sttaType.getSttaId());
        if (userSttaDataItem == null) {
          userSttaDataItem = new UserSttaDataItem(sttaType.getSttaId());
        }
        view = setupSttaSection(convertView, userSttaDataItem, isInEditMode, type);
        break;
      case STTA_MOVIES:
        sttaType = SttaType.STTA_MOVIES;
        userSttaDataItem = sttaDataItemHashMap.get(sttaType.getSttaId());
        if (userSttaDataItem == null) {
          userSttaDataItem = new UserSttaDataItem(sttaType.getSttaId());
        }
        view = setupSttaSection(convertView, userSttaDataItem, isInEditMode, type);
        break;
      case STTA_TV:
        sttaType = SttaType.STTA_TV;
        userSttaDataItem = sttaDataItemHashMap.get(sttaType.getSttaId());
        if (userSttaDataItem == null) {
          userSttaDataItem = new UserSttaDataItem(sttaType.getSttaId());
        }
        view = setupSttaSection(convertView, userSttaDataItem, isInEditMode, type);
        break;
      case LIFE_SKILLS:
        // The data objects for the remaining rows are rebuilt from the current fields on every
        // call. Edits patched into userProfileResponse therefore appear after
        // notifyDataSetChanged, with no cache to clear.
        view = setupProfileIconQuestions(convertView, getLifeSkillsInformation(), type);
        break;
      case MOST_INFLUENTIAL:
        view = setUpEssayQuestionLayout(convertView, getMostInfluential(), type);
        break;
      case FIRST_THING_PEOPLE_NOTICE:
        view = setUpEssayQuestionLayout(convertView, getFirstThingPeopleNotice(), type);
        break;
      case CANT_LIVE_WITHOUT:
        view = setupUserBorderQuestions(convertView, getCantLiveWithouts(), type);
        break;
      case LAST_BOOK_READ:
        view = setUpEssayQuestionLayout(convertView, getLastBookRead(), type);
        break;
      case LEISURE_TIME:
        view = setUpEssayQuestionLayout(convertView, getLeisureTime(), type);
        break;
      case MOST_THANKFUL_FOR:
        view = setupProfileIconQuestions(convertView, getMostThankfulFor(), type);
        break;
      case FRIENDS_DESCRIBE_ME_AS:
        view = setupUserBorderQuestions(convertView, getFriendsDescribeMeAs(), type);
        break;
      case WISH_PEOPLE_NOTICE_ABOUT_ME:
        view = setUpEssayQuestionLayout(convertView, getPeopleWishAboutMe(), type);
        break;
      case ABOUT_ME:
        view = setUpEssayQuestionLayout(convertView, getAboutMe(), type);
        break;
      default:
        // Positions not listed return convertView as given.
        view = convertView;
        break;
    }

    return view;
  }

  /**
   * Opens the editor for a field. Basics and STTA fields go straight to their perform… method.
   * Essay fields first build a one-element value list, holding the current free-form answer or ""
   * when none exist, and a one-element hint list, so that both lists line up one to one for
   * ListOfValuesDataFactory.
   */
  @Override
  public void onFieldClicked(Field field) {
    List<String> hintTextList;
    List<String> valueTextList;

    switch (field) {
      case BASIC_OCCUPATION:
        performOccupationEdit();
        break;
      case BASIC_DEGREE:
        performEditDegreeRequest();
        break;
      case BASIC_RELIGION:
        performReligionEdit();
        break;
      case BASIC_WANT_KIDS:
        performEditWantKidsRequest();
        break;
      case BASIC_HEIGHT:
        performHeightEdit();
        break;
      case BASIC_ETHNICITY:
        performEditEthnicityRequest();
        break;
      case BASIC_SMOKING_LEVEL:
        performSmokingLevelEdit();
        break;
      case BASIC_DRINKING_LEVEL:
        performDrinkingLevelEdit();
        break;
      case BASIC_COLLEGE:
        performCollegeNameEdit();
        break;
      case BASIC_KIDS_COUNT:
        performEditHaveKidsCount();
        break;
      case MOST_PASSIONATE:
        // Fresh lists are built for each case because the editor's data objects are built from
        // them. The "" keeps the value list the same length as the hint list when no free-form
        // answers exist.
        valueTextList = new ArrayList<>();
        if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
          valueTextList.add(userProfileResponse.getFreeFormAnswers()
              .getMostPassionate());
        } else {
          valueTextList.add("");
        }

        hintTextList = new ArrayList<>();
        hintTextList.add(activity.getString(R.string.profile_edit_passion_about_hint_text));

        performEssaySingleTextEntryEdit(FieldKey.MOST_PASSIONATE,
            R.string.profile_edit_passionate_about_title,
            ESAAY_SECTION_LENGTH,
            valueTextList,
            hintTextList);

        break;
      case MOST_IMPORTANT:
        valueTextList = new ArrayList<>();
        if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
          valueTextList.add(userProfileResponse.getFreeFormAnswers()
              .getMostImportant());
        } else {
          valueTextList.add("");
        }

        hintTextList = new ArrayList<>();
        hintTextList.add(activity.getString(R.string.profile_edit_important_quality_hint_text));
        performEssaySingleTextEntryEdit(FieldKey.MOST_IMPORTANT,
            R.string.profile_edit_important_quality_title,
            ESAAY_SECTION_LENGTH,
            valueTextList,
            hintTextList);
        break;
      case STTA_PETS:
        // Single-level STTAs open a MULTIPLE_SELECT editor with the "select up to" subtitle,
        // filled with the type's maximum selection.
        performSttaEdit(SttaType.STTA_PETS, R.string.edit_select_up_to, FieldType.MULTIPLE_SELECT);
        break;
      case STTA_SPORTS_PLAY:
        performSttaEdit(SttaType.STTA_SPORTS_PARTICIPATES,
            R.string.edit_select_up_to,
            FieldType.MULTIPLE_SELECT);
        break;
      case STTA_SPORT_WATCH:
        performSttaEdit(SttaType.STTA_SPORTS_WATCHES,
            R.string.edit_select_up_to,
            FieldType.MULTIPLE_SELECT);
        break;
      case STTA_MUSIC_PERFORM:
        performSttaEdit(SttaType.STTA_MUSIC_PERFORM,
            R.string.edit_select_up_to,
            FieldType.MULTIPLE_SELECT);
        break;
      case STTA_POLITICS:
        // The short overload sends subtitle id -1. Resolving it throws Resources.NotFoundException
        // inside performSttaEdit, which is caught, so no subtitle is shown.
        performSttaEdit(SttaType.STTA_POLITICS);
        break;
      case CANT_LIVE_WITHOUTS:
        // The string-array entries serve as hints, one per text box, and their count fills the
        // "write up to" subtitle. Each entry is limited to 50 characters. With no stored list, the
        // editor starts from an empty selection.
        final List<String> options = Arrays.asList(resources.getStringArray(R.array.edit_i_cant_live_without));
        List<String> selectedItems;
        if (userProfileResponse != null && userProfileResponse.getCantLiveWithouts() != null) {
          selectedItems = userProfileResponse.getCantLiveWithouts();
        } else {
          selectedItems = new ArrayList<>();
        }

        performLOVMultipleTextEntryEdit(ListOfValuesKey.CANT_LIVE_WITHOUTS,
            R.string.edit_i_cant_live_without_title,
            50,
            selectedItems,
            options);
        break;
      case MOST_THANKFUL_FOR:
        // Three value slots, matching the three numbered answers that saveLOVFields sends; ""
        // fills them when no free-form answers exist.
        final List<String> readableTextList_10 = Arrays.asList(resources.getStringArray(R.array.edit_most_thankful_for));

        valueTextList = new ArrayList<>();
        if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
          valueTextList.add(userProfileResponse.getFreeFormAnswers()
              .getMostThankful1());
          valueTextList.add(userProfileResponse.getFreeFormAnswers()
              .getMostThankful2());
          valueTextList.add(userProfileResponse.getFreeFormAnswers()
              .getMostThankful3());
        } else {
          valueTextList.add("");
          valueTextList.add("");
          valueTextList.add("");
        }

        performLOVMultipleTextEntryEdit(ListOfValuesKey.MOST_THANKFUL_FOR,
            R.string.edit_most_thankful_for_title,
            50,
            valueTextList,
            readableTextList_10);
        break;
      case STTA_BOOKS:
        // Two-level STTAs open NESTED_MULTIPLE_SELECT, for which performSttaEdit also passes a
        // per-type character limit and a value hint.
        performSttaEdit(SttaType.STTA_BOOKS, R.string.edit_select_up_to, FieldType.NESTED_MULTIPLE_SELECT);
        break;
      case STTA_MUSIC_LISTEN:
        performSttaEdit(SttaType.STTA_MUSIC_LISTEN, R.string.edit_select_up_to, FieldType.NESTED_MULTIPLE_SELECT);
        break;
      case STTA_TV:
        performSttaEdit(SttaType.STTA_TV, R.string.edit_select_up_to, FieldType.NESTED_MULTIPLE_SELECT);
        break;
      case STTA_MOVIES:
        performSttaEdit(SttaType.STTA_MOVIES, R.string.edit_select_up_to, FieldType.NESTED_MULTIPLE_SELECT);
        break;
      case FRIENDS_DESCRIBE_ME_AS:
        // Passes the user's current descriptors as the preselected entries of a catalogue-backed
        // multiple choice; the life-skills case below does the same with lifeSkillsList.
        performListOfValuesEdit(ListOfValuesKey.PERSONALITY_DESCRIPTOR_CATEGORY_KEY,
            R.string.edit_border_questions_friends_describe,
            personalDescriptors);
        break;
      case THREE_BEST_LIFE_SKILLS:
        performListOfValuesEdit(ListOfValuesKey.LIFE_SKILLS_CATEGORY_KEY,
            R.string.edit_best_life_skills,
            lifeSkillsList);
        break;
      // Essay Questions
      case FIRST_THING:
        valueTextList = new ArrayList<>();

        if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
          valueTextList.add(userProfileResponse.getFreeFormAnswers()
              .getFirstThing());
        } else {
          valueTextList.add("");
        }

        hintTextList = new ArrayList<>();
        hintTextList.add(activity.getString(R.string.profile_edit_people_notice_about_me_hint_text));

        performEssaySingleTextEntryEdit(FieldKey.FIRST_THING,
            R.string.profile_edit_people_notice_about_me_title,
            ESAAY_SECTION_LENGTH,
            valueTextList,
            hintTextList);

        break;
      case LAST_BOOK_READ:
        valueTextList = new ArrayList<>();

        if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
          valueTextList.add(userProfileResponse.getFreeFormAnswers()
              .getLastBook());
        } else {
          valueTextList.add("");
        }

        hintTextList = new ArrayList<>();
        hintTextList.add(activity.getString(R.string.profile_edit_last_book_read_hint_title));
        performEssaySingleTextEntryEdit(FieldKey.LAST_BOOK_READ,
            R.string.profile_edit_last_book_read_title,
            ESAAY_SECTION_LENGTH,
            valueTextList,
            hintTextList);
        break;
      case MOST_INFLUENTIAL:
        valueTextList = new ArrayList<>();

        if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
          valueTextList.add(userProfileResponse.getFreeFormAnswers()
              .getMostInfluential());
        } else {
          valueTextList.add("");
        }

        hintTextList = new ArrayList<>();
        hintTextList.add(activity.getString(R.string.profile_edit_most_influential_hint_text));
        performEssaySingleTextEntryEdit(FieldKey.MOST_INFLUENTIAL,
            R.string.profile_edit_most_influential_title,
            ESAAY_SECTION_LENGTH,
            valueTextList,
            hintTextList);
        break;
      case LEISURE:
        valueTextList = new ArrayList<>();
        if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
          valueTextList.add(userProfileResponse.getFreeFormAnswers()
              .getLeisure());
        } else {
          valueTextList.add("");
        }

        hintTextList = new ArrayList<>();
        hintTextList.add(activity.getString(R.string.profile_edit_leisure_hint_title));

        performEssaySingleTextEntryEdit(FieldKey.LEISURE,
            R.string.profile_edit_leisure_title,
            ESAAY_SECTION_LENGTH,
            valueTextList,
            hintTextList);
        break;
      case WISH_PEOPLE_NOTICE_ABOUT_ME:

        valueTextList = new ArrayList<>();
        if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
          valueTextList.add(userProfileResponse.getFreeFormAnswers()
              .getDontNotice());
        } else {
          valueTextList.add("");
        }
        hintTextList = new ArrayList<>();
        hintTextList.add(activity.getString(R.string.profile_edit_people_would_notice_hint_title));

        performEssaySingleTextEntryEdit(FieldKey.WISH_PEOPLE_NOTICE_ABOUT_ME,
            R.string.profile_edit_people_would_notice_title,
            ESAAY_SECTION_LENGTH,
            valueTextList,
            hintTextList);
        break;
      case ABOUT_ME:

        valueTextList = new ArrayList<>();
        if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
          valueTextList.add(userProfileResponse.getFreeFormAnswers()
              .getAdditionalInfo());
        } else {
          valueTextList.add("");
        }

        hintTextList = new ArrayList<>();
        hintTextList.add(activity.getString(R.string.profile_edit_about_me_hint));
        performEssaySingleTextEntryEdit(FieldKey.ABOUT_ME,
            R.string.profile_edit_about_me_title,
            ESAAY_SECTION_LENGTH,
            valueTextList,
            hintTextList);
        break;
    }
  }

  /**
   * Shows the essay row when its answer text is non-empty. The getters put the placeholder in as
   * the answer in edit mode and leave it unset otherwise, so an unanswered essay is hidden outside
   * edit mode and shown as a grey prompt inside it. GONE on the container collapses the row
   * instead of leaving a gap.
   */
  View setUpEssayQuestionLayout(View convertView, EssayQuestion essayQuestion, ProfilePosition position) {
    final View view;
    EssayQuestionViewHolder viewHolder;

    // Reuses the recycled view only if its holder is an EssayQuestionViewHolder. Otherwise it
    // inflates a fresh layout and stores the new holder as the tag for later recycling.
    if (convertView != null && convertView.getTag()
        .getClass() == EssayQuestionViewHolder.class) {
      view = convertView;
      viewHolder = (EssayQuestionViewHolder) convertView.getTag();
    } else {
      view = LayoutInflater.from(context)
          .inflate(R.layout.user_profile_details_essay, null);
      viewHolder = new EssayQuestionViewHolder(view);
      view.setTag(viewHolder);
    }

    if (essayQuestion != null && !android.text.TextUtils.isEmpty(essayQuestion.essayAnswer)) {
      viewHolder.userProfileEssayContainer.setVisibility(View.VISIBLE);
      // showDivider and greyBackground come from the EssayQuestion built by the getter for this
      // position.
      viewHolder.essayDivider.setVisibility(essayQuestion.showDivider ? View.VISIBLE : View.INVISIBLE);

      if (essayQuestion.greyBackground) {
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.medium_light_gray));
      } else {
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
      }

      if (!android.text.TextUtils.isEmpty(essayQuestion.essayAnswer)) {
        viewHolder.essayQuestionTextView.setText(essayQuestion.essayQuestion);
        viewHolder.essayAnswerTextView.setText(essayQuestion.essayAnswer);

        // The placeholder is recognised by its text, ignoring case, and drawn lighter than a real
        // answer.
        if (essayQuestion.essayAnswer.equalsIgnoreCase(addAnAnswerString)) {
          viewHolder.essayAnswerTextView.setTextColor(ContextCompat.getColor(context, R.color.lighter_gray));
        } else {
          viewHolder.essayAnswerTextView.setTextColor(ContextCompat.getColor(context, R.color.medium_dark_gray));
        }
      }

      // The tag stores the row's position on the pencil view.
      viewHolder.essayQuestionEditPencil.setVisibility(isInEditMode ? View.VISIBLE : View.INVISIBLE);
      viewHolder.essayQuestionEditPencil.setTag(position);

      // The listener is attached only in edit mode. A listener left on a recycled view from edit
      // mode does nothing afterwards, because it checks isInEditMode again on each tap.
      if (isInEditMode) {
        setEssaySectionClickListener(viewHolder.userProfileEssayContainer, essayQuestion.fieldKey);
      }
    } else {
      viewHolder.userProfileEssayContainer.setVisibility(View.GONE);
    }

    return view;
  }

  /**
   * Binds the basics row. Each fact is drawn from userProfileResponse, and ids are turned into
   * text through the catalogue by getCategoryString, so they show as "" until a catalogue arrives.
   * An unset value leaves its views alone in edit mode and hides them outside it. Each container
   * gets a listener that calls onFieldClicked with its Field in edit mode.
   */
  public View setupBasicLayout(View convertView, final UserProfileResponse userProfileResponse) {

    final View view;
    ProfileBasicsViewHolder profileBasicsViewHolder;

    if (convertView != null && convertView.getTag()
        .getClass() == ProfileBasicsViewHolder.class) {
      view = convertView;
      profileBasicsViewHolder = (ProfileBasicsViewHolder) convertView.getTag();
    } else {
      view = LayoutInflater.from(context)
          .inflate(R.layout.user_profile_details_basic, null);
      profileBasicsViewHolder = new ProfileBasicsViewHolder(view);
      view.setTag(profileBasicsViewHolder);
    }

    // The height pencil and listener are set before the profile check, so the height row is
    // tappable even before data arrives.
    profileBasicsViewHolder.userProfileHeightPencil.setImageDrawable(
        ContextCompat.getDrawable(view.getContext(), R.drawable.icon_edit_pencil));
    profileBasicsViewHolder.userProfileHeightPencil.setVisibility(isInEditMode ? View.VISIBLE : View.INVISIBLE);
    profileBasicsViewHolder.userProfileHeightLayout.setOnClickListener(view1 -> {
      // A tap within EDIT_BUTTON_LOCK_TIME of the last accepted edit tap is dropped, so a quick
      // double tap opens one editor. An accepted tap stamps the time before opening the editor.
      if (System.currentTimeMillis() - lastEditClickTime < EDIT_BUTTON_LOCK_TIME) {
        return;
      }
      if (isInEditMode) {
        FlurryTracker.setTracker("ProfileEdit_Basics", true);
        lastEditClickTime = System.currentTimeMillis();

        onFieldClicked(OnProfileFieldClicked.Field.BASIC_HEIGHT);
      }
    });

    // Binds values only for a non-null profile whose runtime class is exactly UserProfileResponse.
    // Otherwise the views keep whatever inflation or their last binding left.
    if (userProfileResponse != null && userProfileResponse.getClass() == UserProfileResponse.class) {

      // height
      if (userProfileResponse.getHeightInMM() != 0) {
        profileBasicsViewHolder.userProfileHeightText.setVisibility(View.VISIBLE);
        profileBasicsViewHolder.userProfileHeightTitleText.setVisibility(View.VISIBLE);

        profileBasicsViewHolder.userProfileHeightText.setText(MeasurementConversionService.INSTANCE.getHeightInFtInch(
            userProfileResponse.getHeightInMM()));
      } else {
        // Views are hidden only outside edit mode. In edit mode they keep their current state, so
        // the empty row stays tappable.
        if (!isInEditMode) {
          profileBasicsViewHolder.userProfileHeightText.setVisibility(View.GONE);
          profileBasicsViewHolder.userProfileHeightTitleText.setVisibility(View.GONE);
        }
      }

      if (userProfileResponse.getSelfSelects() != null) {
        // ethnicity
        if (userProfileResponse.getSelfSelects()
                .getEthnicity() != 0) {
          profileBasicsViewHolder.userProfileEthnicityText.setVisibility(View.VISIBLE);
          profileBasicsViewHolder.userProfileEthnicityTitleText.setVisibility(View.VISIBLE);

          // getCategoryString looks up the ethnicity id in the ethnicity category and returns its
          // text, or "" when the id is not found.
          profileBasicsViewHolder.userProfileEthnicityText.setText(getCategoryString(ListOfValuesKey.ETHNICITY_CATEGORY_KEY.getRequestKey(),
              userProfileResponse.getSelfSelects().getEthnicity()));
        } else {
          if (!isInEditMode) {
            profileBasicsViewHolder.userProfileEthnicityText.setVisibility(View.GONE);
            profileBasicsViewHolder.userProfileEthnicityTitleText.setVisibility(View.GONE);
          }
        }
      }
      profileBasicsViewHolder.userProfileEthnicityPencil.setImageDrawable(
          ContextCompat.getDrawable(view.getContext(), R.drawable.icon_edit_pencil));
      profileBasicsViewHolder.userProfileEthnicityPencil.setVisibility(isInEditMode ? View.VISIBLE : View.INVISIBLE);
      profileBasicsViewHolder.userProfileEthnicityContainer.setOnClickListener(view12 -> {
        if (System.currentTimeMillis() - lastEditClickTime < EDIT_BUTTON_LOCK_TIME) {
          return;
        }
        if (isInEditMode) {
          FlurryTracker.setTracker("ProfileEdit_Basics", true);
          lastEditClickTime = System.currentTimeMillis();

          onFieldClicked(OnProfileFieldClicked.Field.BASIC_ETHNICITY);
        }
      });

      // occupation
      if (textUtils.isEmpty(userOccupation)) {
        if (isInEditMode) {
          profileBasicsViewHolder.userProfileOccupationText.setVisibility(View.VISIBLE);
          profileBasicsViewHolder.userProfileOccupationTitleText.setVisibility(View.VISIBLE);
        } else {
          profileBasicsViewHolder.userProfileOccupationText.setVisibility(View.GONE);
          profileBasicsViewHolder.userProfileOccupationTitleText.setVisibility(View.GONE);
        }
      } else {
        profileBasicsViewHolder.userProfileOccupationText.setVisibility(View.VISIBLE);
        profileBasicsViewHolder.userProfileOccupationTitleText.setVisibility(View.VISIBLE);
        profileBasicsViewHolder.userProfileOccupationText.setText(userOccupation);
      }
      profileBasicsViewHolder.userProfileOccupationPencil.setImageDrawable(
          ContextCompat.getDrawable(view.getContext(), R.drawable.icon_edit_pencil));
      profileBasicsViewHolder.userProfileOccupationPencil.setVisibility(isInEditMode ? View.VISIBLE : View.INVISIBLE);
      profileBasicsViewHolder.userProfileOccupationContainer.setOnClickListener(view13 -> {
        if (isInEditMode) {
          FlurryTracker.setTracker("ProfileEdit_Basics", true);
          lastEditClickTime = System.currentTimeMillis();

          onFieldClicked(OnProfileFieldClicked.Field.BASIC_OCCUPATION);
        }
      });

      // College name
      if (textUtils.isEmpty(userCollegeName)) {
        if (isInEditMode) {
          profileBasicsViewHolder.userProfileEducationText.setVisibility(View.VISIBLE);
          profileBasicsViewHolder.userProfileEducationTitleText.setVisibility(View.VISIBLE);
        } else {
          profileBasicsViewHolder.userProfileEducationText.setVisibility(View.GONE);
          profileBasicsViewHolder.userProfileEducationTitleText.setVisibility(View.GONE);
        }
      } else {
        profileBasicsViewHolder.userProfileEducationText.setVisibility(View.VISIBLE);
        profileBasicsViewHolder.userProfileEducationTitleText.setVisibility(View.VISIBLE);
        profileBasicsViewHolder.userProfileEducationText.setText(userCollegeName);
      }
      profileBasicsViewHolder.userProfileEducationPencil.setImageDrawable(
          ContextCompat.getDrawable(view.getContext(), R.drawable.icon_edit_pencil));
      profileBasicsViewHolder.userProfileEducationPencil.setVisibility(isInEditMode ? View.VISIBLE : View.INVISIBLE);
      profileBasicsViewHolder.userProfileEducationContainer.setOnClickListener(view14 -> {
        if (System.currentTimeMillis() - lastEditClickTime < EDIT_BUTTON_LOCK_TIME) {
          return;
        }
        if (isInEditMode) {
          FlurryTracker.setTracker("ProfileEdit_Basics", true);
          lastEditClickTime = System.currentTimeMillis();

          onFieldClicked(OnProfileFieldClicked.Field.BASIC_COLLEGE);
        }
      });

      // Degree
      if (userProfileResponse.getEducation() != 0) {
        profileBasicsViewHolder.userProfileDegreeText.setVisibility(View.VISIBLE);
        profileBasicsViewHolder.userProfileDegreeTitleText.setVisibility(View.VISIBLE);

        final String userDegree = getCategoryString(ListOfValuesKey.EDUCATION_CATEGORY_KEY.getRequestKey(),
            userProfileResponse.getEducation());

        profileBasicsViewHolder.userProfileDegreeText.setText(userDegree);

        profileBasicsViewHolder.userProfileDegreeTitleText.setText(
            resources.getString(R.string.match_details_i_have) + " " + WordService.INSTANCE.getArticle(
                userProfileResponse.getLocale(), userDegree));
      } else {
        if (!isInEditMode) {
          profileBasicsViewHolder.userProfileDegreeText.setVisibility(View.GONE);
          profileBasicsViewHolder.userProfileDegreeTitleText.setVisibility(View.GONE);
        }
      }

      // ActualOccupation
      if (userProfileResponse.getFreeFormAnswers() != null) {
        if (!textUtils.isEmpty(userProfileResponse.getFreeFormAnswers()
            .getOccupation())) {
          profileBasicsViewHolder.userProfileOccupationText.setVisibility(View.VISIBLE);
          profileBasicsViewHolder.userProfileOccupationTitleText.setVisibility(View.VISIBLE);
          profileBasicsViewHolder.userProfileOccupationText.setText(
              userProfileResponse.getFreeFormAnswers()
                  .getOccupation());

          profileBasicsViewHolder.userProfileOccupationTitleText.setText(
              resources.getString(R.string.match_details_i_am_an) + " " + WordService.INSTANCE.getArticle(
                  userProfileResponse.getLocale(), userProfileResponse.getFreeFormAnswers()
                      .getOccupation()));
        } else {
          profileBasicsViewHolder.userProfileOccupationText.setVisibility(View.GONE);
          profileBasicsViewHolder.userProfileOccupationTitleText.setVisibility(View.GONE);
        }
      }

      // Religion and Degree edit
      if (userProfileResponse.getSelfSelects() != null) {
        // A non-zero religion takes precedence, and spirituality is shown only when religion is 0.
        // The religion editor applies the same precedence when saving.
        int userReligion = 0;
        int userSpirituality = 0;

        if (userProfileResponse.getSelfSelects()
                .getReligion() != 0) {
          userReligion = userProfileResponse.getSelfSelects().getReligion();
          profileBasicsViewHolder.userProfileReligionText.setVisibility(View.VISIBLE);
          profileBasicsViewHolder.userProfileReligionTitleText.setVisibility(View.VISIBLE);

          final String religion = getCategoryString(ListOfValuesKey.RELIGIONS_CATEGORY_KEY.getRequestKey(), userReligion);

          profileBasicsViewHolder.userProfileReligionText.setText(religion);

          profileBasicsViewHolder.userProfileReligionTitleText.setText(
              resources.getString(R.string.match_details_i_am_an) + " " + WordService.INSTANCE.getArticle(
                  userProfileResponse.getLocale(), religion));

        } else if (userProfileResponse.getSelfSelects()
            .getSpirituality() != 0) {
          userSpirituality = userProfileResponse.getSelfSelects().getSpirituality();

          profileBasicsViewHolder.userProfileReligionText.setVisibility(View.VISIBLE);
          profileBasicsViewHolder.userProfileReligionTitleText.setVisibility(View.VISIBLE);

          final String spiritual = getCategoryString(ListOfValuesKey.SPIRITUALITY_CATEGORY_KEY.getRequestKey(),
              userSpirituality);

          profileBasicsViewHolder.userProfileReligionText.setText(spiritual);

          profileBasicsViewHolder.userProfileReligionTitleText.setText(
              resources.getString(R.string.match_details_i_am_an) + " " + WordService.INSTANCE.getArticle(
                  userProfileResponse.getLocale(), spiritual));
        }

        // The degree and religion pencils and listeners are set inside the selfSelects check, so
        // without selfSelects these two containers get no new listener.
        profileBasicsViewHolder.userProfileDegreePencil.setImageDrawable(
            ContextCompat.getDrawable(view.getContext(), R.drawable.icon_edit_pencil));
        profileBasicsViewHolder.userProfileDegreePencil.setVisibility(isInEditMode ? View.VISIBLE : View.INVISIBLE);

        profileBasicsViewHolder.userProfileReligionPencil.setImageDrawable(
            ContextCompat.getDrawable(view.getContext(), R.drawable.icon_edit_pencil));
        profileBasicsViewHolder.userProfileReligionPencil.setVisibility(isInEditMode ? View.VISIBLE : View.INVISIBLE);

        profileBasicsViewHolder.userProfileDegreeContainer.setOnClickListener(view15 -> {
          if (isInEditMode) {
            FlurryTracker.setTracker("ProfileEdit_Basics", true);
            onFieldClicked(OnProfileFieldClicked.Field.BASIC_DEGREE);
          }
        });

        profileBasicsViewHolder.userProfileReligionContainer.setOnClickListener(view16 -> {
          if (isInEditMode) {
            FlurryTracker.setTracker("ProfileEdit_Basics", true);
            lastEditClickTime = System.currentTimeMillis();

            onFieldClicked(OnProfileFieldClicked.Field.BASIC_RELIGION);
          }
        });
      } else {
        if (!isInEditMode) {
          profileBasicsViewHolder.userProfileReligionText.setVisibility(View.GONE);
          profileBasicsViewHolder.userProfileReligionTitleText.setVisibility(View.GONE);
        }
      }

      // Smoking Level
      profileBasicsViewHolder.userProfileSmokingLevelPencil.setImageDrawable(
          ContextCompat.getDrawable(view.getContext(), R.drawable.icon_edit_pencil));
      profileBasicsViewHolder.userProfileSmokingLevelPencil.setVisibility(isInEditMode ? View.VISIBLE : View.INVISIBLE);
      profileBasicsViewHolder.userProfileSmokingLevelContainer.setOnClickListener(view17 -> {
        if (isInEditMode) {
          FlurryTracker.setTracker("ProfileEdit_Basics", true);
          lastEditClickTime = System.currentTimeMillis();

          onFieldClicked(OnProfileFieldClicked.Field.BASIC_SMOKING_LEVEL);
        }
      });

      // A smoking level of 0 is drawn as the no-smoking icon with the "never" string; any other id
      // is resolved to its catalogue text.
      if (userProfileResponse.getSmokingLevel() != 0) {
        profileBasicsViewHolder.userProfileSmokingLevelImage.setImageResource(R.drawable.ic_pref_smoke);
        final String smokingLevelString = getCategoryString(ListOfValuesKey.SMOKING_LEVEL_CATEGORY_KEY.getRequestKey(),
            userProfileResponse.getSmokingLevel());
        profileBasicsViewHolder.userProfileSmokingLevelValue.setText(smokingLevelString);
      } else {
        profileBasicsViewHolder.userProfileSmokingLevelImage.setImageResource(R.drawable.ic_pref_no_smoke);
        profileBasicsViewHolder.userProfileSmokingLevelValue.setText(resources.getString(R.string.match_details_smoking_level_never));
      }

      // Drinking Level
      profileBasicsViewHolder.userProfileDrinkingLevelPencil.setImageDrawable(
          ContextCompat.getDrawable(view.getContext(), R.drawable.icon_edit_pencil));
      profileBasicsViewHolder.userProfileDrinkingLevelPencil.setVisibility(
          isInEditMode ? View.VISIBLE : View.INVISIBLE);
      profileBasicsViewHolder.userProfileDrinkingLevelContainer.setOnClickListener(view18 -> {
        if (isInEditMode) {
          if (System.currentTimeMillis() - lastEditClickTime < EDIT_BUTTON_LOCK_TIME) {
            return;
          }
          FlurryTracker.setTracker("ProfileEdit_Basics", true);
          lastEditClickTime = System.currentTimeMillis();

          onFieldClicked(OnProfileFieldClicked.Field.BASIC_DRINKING_LEVEL);
        }
      });

      // Drinking follows the same rule as smoking: 0 shows the no-drinking icon and the "never"
      // string.
      if (userProfileResponse.getDrinkingLevel() != 0) {
        profileBasicsViewHolder.userProfileDrinkingLevelImage.setImageResource(R.drawable.ic_pref_drink);
        final String drinkingLevel = getCategoryString(ListOfValuesKey.DRINKING_LEVEL_CATEGORY_KEY.getRequestKey(),
            userProfileResponse.getDrinkingLevel());
        profileBasicsViewHolder.userProfileDrinkingLevelValue.setText(drinkingLevel);
      } else {
        profileBasicsViewHolder.userProfileDrinkingLevelImage.setImageResource(R.drawable.ic_pref_no_drink);
        profileBasicsViewHolder.userProfileDrinkingLevelValue.setText(resources.getString(R.string.match_details_drinking_level_never));
      }

      // kids
      profileBasicsViewHolder.userProfileHaveKidsPencil.setImageDrawable(
          ContextCompat.getDrawable(view.getContext(), R.drawable.icon_edit_pencil));
      profileBasicsViewHolder.userProfileHaveKidsPencil.setVisibility(isInEditMode ? View.VISIBLE : View.INVISIBLE);

      // Any non-zero number of children shows the "do have kids" text; the count itself is not
      // displayed.
      if (userProfileResponse.getNumberOfChildren() != 0) {
        profileBasicsViewHolder.userProfileHaveKidsImage.setImageResource(R.drawable.ic_pref_kids);
        profileBasicsViewHolder.userProfileHaveKidsValue.setText(resources.getString(R.string.user_profile_basics_do_have_kids));
      } else {
        profileBasicsViewHolder.userProfileHaveKidsImage.setImageResource(R.drawable.ic_pref_no_kids);
        profileBasicsViewHolder.userProfileHaveKidsValue.setText(resources.getString(R.string.user_profile_basics_do_not_have_kids));
      }

      profileBasicsViewHolder.userProfileHaveKidslContainer.setOnClickListener(view19 -> {
        if (isInEditMode) {
          FlurryTracker.setTracker("ProfileEdit_Basics", true);
          lastEditClickTime = System.currentTimeMillis();

          onFieldClicked(OnProfileFieldClicked.Field.BASIC_KIDS_COUNT);
        }
      });


      // wantsChildren
      if (userProfileResponse.getWantsChildren() != 0) {
        // The wants-children id is turned into catalogue text, that text into a UserWantsChildren
        // constant, and the constant into the ribbon string. An id of 0 sets the "do not want
        // kids" text without touching visibility.
        final UserWantsChildren userWantsChildrenEnum = UserWantsChildren.get(getCategoryString(ListOfValuesKey.YESMAYBENO_CATEGORY_KEY.getRequestKey(),
            userProfileResponse.getWantsChildren()));

        final String wantsChildren = getWantKidsString(userWantsChildrenEnum);
        // An empty ribbon string hides the two ribbon ends and the text outside edit mode.
        if (!textUtils.isEmpty(wantsChildren)) {
          profileBasicsViewHolder.userProfileRibbonLeft.setVisibility(View.VISIBLE);
          profileBasicsViewHolder.userProfileRibbonRight.setVisibility(View.VISIBLE);
          profileBasicsViewHolder.userProfileRibbonText.setVisibility(View.VISIBLE);
          profileBasicsViewHolder.userProfileRibbonText.setText(wantsChildren);
        } else {
          if (!isInEditMode) {
            profileBasicsViewHolder.userProfileRibbonLeft.setVisibility(View.GONE);
            profileBasicsViewHolder.userProfileRibbonRight.setVisibility(View.GONE);
            profileBasicsViewHolder.userProfileRibbonText.setVisibility(View.GONE);
          }
        }
      } else {
        profileBasicsViewHolder.userProfileRibbonText.setText(resources.getString(R.string.match_details_ribbon_do_not_want_kids));
      }

      profileBasicsViewHolder.userProfileEditWantKids.setVisibility(isInEditMode ? View.VISIBLE : View.INVISIBLE);

      profileBasicsViewHolder.userProfileWantKidsLayout.setOnClickListener(view110 -> {
        if (System.currentTimeMillis() - lastEditClickTime < EDIT_BUTTON_LOCK_TIME) {
          return;
        }
        if (isInEditMode) {
          FlurryTracker.setTracker("ProfileEdit_Basics", true);
          lastEditClickTime = System.currentTimeMillis();

          onFieldClicked(OnProfileFieldClicked.Field.BASIC_WANT_KIDS);
        }
      });

      // Both answers start as "" and are trimmed and capitalised when free-form answers exist.
      String mostPassionate = "";
      String mostImportant = "";
      if (userProfileResponse.getFreeFormAnswers() != null) {
        mostPassionate = textUtils.capitalizeFirstLetterAndTrim(userProfileResponse.getFreeFormAnswers()
            .getMostPassionate());

        mostImportant = textUtils.capitalizeFirstLetterAndTrim(userProfileResponse.getFreeFormAnswers()
            .getMostImportant());
      }

      profileBasicsViewHolder.mostPassionateAbout.setSingleQATitle(resources.getString(R.string.match_profile_most_passionate));
      profileBasicsViewHolder.mostPassionateAbout.setSingleQAAnswer(mostPassionate);
      profileBasicsViewHolder.mostPassionateAbout.setSingleQAPencilTag(OnProfileFieldClicked.Field.MOST_PASSIONATE);

      // In edit mode the passionate row opens its essay editor and shows its pencil. Outside edit
      // mode its pencil is gone, and the row is hidden when its text equals the placeholder.
      if (isInEditMode) {
        setEssaySectionClickListener(profileBasicsViewHolder.mostPassionateAbout, OnProfileFieldClicked.Field.MOST_PASSIONATE);
        profileBasicsViewHolder.mostPassionateAbout.setSingleQAPencilVisibility(View.VISIBLE);
      } else {
        if (!mostPassionate.equalsIgnoreCase(addAnAnswerString)) {
          profileBasicsViewHolder.mostPassionateAbout.setVisibility(View.VISIBLE);
          profileBasicsViewHolder.mostPassionateAbout.setSingleQAPencilVisibility(View.GONE);
        } else {
          profileBasicsViewHolder.mostPassionateAbout.setVisibility(View.GONE);
        }
      }

      profileBasicsViewHolder.mostImportant.setSingleQATitle(resources.getString(R.string.match_profile_most_important));
      profileBasicsViewHolder.mostImportant.setSingleQAAnswer(mostImportant);
      profileBasicsViewHolder.mostImportant.setSingleQAPencilTag(OnProfileFieldClicked.Field.MOST_IMPORTANT);

      if (isInEditMode) {
        setEssaySectionClickListener(profileBasicsViewHolder.mostImportant, OnProfileFieldClicked.Field.MOST_IMPORTANT);
        profileBasicsViewHolder.mostImportant.setSingleQAPencilVisibility(View.VISIBLE);
      } else {
        if (!mostPassionate.equalsIgnoreCase(addAnAnswerString)) {
          profileBasicsViewHolder.mostImportant.setVisibility(View.VISIBLE);
          profileBasicsViewHolder.mostImportant.setSingleQAPencilVisibility(View.GONE);
        } else {
          profileBasicsViewHolder.mostImportant.setVisibility(View.GONE);
        }
      }

    }

    return view;
  }

  /**
   * The listener checks isInEditMode at tap time, so a view bound in edit mode stops opening
   * editors after the mode is toggled. No tap lock applies here.
   */
  private void setEssaySectionClickListener(View view, final Field field) {
    view.setOnClickListener(view111 -> {
      if (isInEditMode) {
        FlurryTracker.setTracker("ProfileEdit_Essays", true);
        onFieldClicked(field);
      }
    });
  }

  /**
   * Binds an icon-list row. When the question list is non-empty, row view i gets question i and
   * drawable i, and an empty question hides its view. When either list runs out, the
   * IndexOutOfBoundsException is caught and the view is hidden; for example, two questions over
   * three row views show rows 0 and 1 and hide row 2. A null or empty question list hides the
   * whole row.
   */
  public View setupProfileIconQuestions(View convertView, ProfileIconQuestions profileIconQuestions,
      ProfilePosition position) {

    final View view;
    ProfileIconQuestionsViewHolder profileIconQuestionsViewHolder;

    // There is no holder class check here. This relies on getItemViewType grouping both icon-list
    // rows under type 3, so the recycled view handed back comes from the type-3 pool.
    if (convertView == null) {
      view = LayoutInflater.from(context)
          .inflate(R.layout.user_details_questions_with_icon, null);
      profileIconQuestionsViewHolder = new ProfileIconQuestionsViewHolder(view);
      view.setTag(profileIconQuestionsViewHolder);
    } else {
      view = convertView;
      profileIconQuestionsViewHolder = (ProfileIconQuestionsViewHolder) convertView.getTag();
    }

    if (profileIconQuestions != null && profileIconQuestions.iconQuestions != null && !profileIconQuestions.iconQuestions.isEmpty()) {
      profileIconQuestionsViewHolder.iconQuestionsLayout.setVisibility(View.VISIBLE);

      if (isInEditMode) {
        profileIconQuestionsViewHolder.iconQuestionsLayout.setOnClickListener(view112 -> {
          FlurryTracker.setTracker("ProfileEdit_Lists", true);
          // The row's questionType request key is mapped back to a ListOfValuesKey, which
          // editListOfValues turns into the Field to edit.
          editListOfValues(ListOfValuesKey.getFromRequestKey(profileIconQuestions.questionType));
        });
      }

      // The header text, typeface and pencil image are set only when a header string exists;
      // getLifeSkillsInformation leaves the header null when it lists no questions.
      if (!textUtils.isEmpty(profileIconQuestions.iconQuestionHeaderString)) {
        profileIconQuestionsViewHolder.iconQuestionHeader.setTypeface(georgiaTypeFace);
        profileIconQuestionsViewHolder.iconQuestionHeader.setText(profileIconQuestions.iconQuestionHeaderString);
        profileIconQuestionsViewHolder.threeThingsEditPencil.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.icon_edit_pencil));
      }

      for (int i = 0; i < profileIconQuestionsViewHolder.getIconQuestionItems().size(); i++) {

        try {
          final String question = profileIconQuestions.iconQuestions.get(i);
          if (!textUtils.isEmpty(question)) {
            final Drawable drawable = listSkillsDrawables.get(i);
            setupIconQuestionView(profileIconQuestionsViewHolder.getIconQuestionItems().get(i), question,
                drawable);

            // The placeholder prompt gets a lighter colour than a real answer.
            if (question.equalsIgnoreCase(addAnAnswerString)) {
              profileIconQuestionsViewHolder.getIconQuestionItems().get(i).setTextColor(R.color.lighter_gray);
            } else {
              profileIconQuestionsViewHolder.getIconQuestionItems().get(i).setTextColor(R.color.medium_dark_gray);
            }
          } else {
            profileIconQuestionsViewHolder.getIconQuestionItems().get(i).setVisibility(View.GONE);
          }
        } catch (IndexOutOfBoundsException e) {
          Timber.d(e);
          profileIconQuestionsViewHolder.getIconQuestionItems().get(i).setVisibility(View.GONE);
        }
      }

      // The divider flags come from the getter: life skills draw only the bottom divider, and
      // most-thankful only the top one.
      profileIconQuestionsViewHolder.detailsQuestionsIconTopDivider.setVisibility(profileIconQuestions.isTopDivider ?
          View.VISIBLE :
          View.INVISIBLE);

      profileIconQuestionsViewHolder.detailsQuestionIConBottomDivider.setVisibility(profileIconQuestions.isBottomDivider ?
          View.VISIBLE :
          View.INVISIBLE);

      profileIconQuestionsViewHolder.threeThingsEditPencil.setVisibility(isInEditMode ? View.VISIBLE : View.INVISIBLE);

    } else {
      profileIconQuestionsViewHolder.iconQuestionsLayout.setVisibility(View.GONE);
      profileIconQuestionsViewHolder.iconQuestionHeader.setVisibility(View.GONE);
      profileIconQuestionsViewHolder.threeThingsEditPencil.setVisibility(View.GONE);

      for (IconQuestionView iconQuestionView : profileIconQuestionsViewHolder.getIconQuestionItems()) {
        iconQuestionView.setVisibility(View.GONE);
      }
    }

    // Set after both branches, so the pencil always carries the current position.
    profileIconQuestionsViewHolder.threeThingsEditPencil.setTag(position);
    return view;
  }

  /**
   * Visibility is set back to VISIBLE because a recycled view may have been hidden on an earlier
   * bind.
   */
  private void setupIconQuestionView(IconQuestionView iconQuestionView, String questionString, Drawable drawable) {

    iconQuestionView.setVisibility(View.VISIBLE);
    iconQuestionView.setText(questionString);
    iconQuestionView.setImage(drawable);
  }

  /**
   * Binds the name row: the first name in the GEORGIA font from FontCatalog, then age and city as
   * a styled span built by matchProfileFactory. A null profile leaves the views as inflated or as
   * last bound.
   */
  public View setupName(View convertView, final UserProfileResponse userProfileResponse) {

    final View view;
    ProfileNameHolder profileNameHolder;

    if (convertView != null && convertView.getTag()
        .getClass() == ProfileNameHolder.class) {
      view = convertView;
      profileNameHolder = (ProfileNameHolder) convertView.getTag();
    } else {
      view = LayoutInflater.from(context)
          .inflate(R.layout.user_profile_name, null);
      profileNameHolder = new ProfileNameHolder(view);
      view.setTag(profileNameHolder);
    }

    if (userProfileResponse != null) {
      profileNameHolder.userProfileName.setText(userProfileResponse.getFirstName());
      Typeface tf = TypefaceService.INSTANCE.get(context, FontCatalog.GEORGIA);
      profileNameHolder.userProfileName.setTypeface(tf);

      // The age is computed from the stored birth date, which is held as a long.
      int age = DateTimeUtil.getAgeFromLong(userProfileResponse.getBirthDate());

      Spannable ageCityState = DaggerWrapper.app()
          .matchProfileFactory()
          .getUserAgeCityStateSpannable(resources, age, userProfileResponse.getMatchingAddress().getCity(), null);

      profileNameHolder.userProfileAgeLocation.setText(ageCityState);

      // The empty listener still makes the view clickable, so a tap on this row does nothing.
      view.setOnClickListener(view1 -> {

      });
    }
    return view;
  }

  /**
   * Draws the completion bar. The score picks the colour band and the label side, and the bar's
   * layout weight equals the score. For example, a score of 40 gives the yellow drawable, the
   * label "40%" on the left and weight 40; a score of 10 gives red, with "10%" on the right.
   */
  public View setupProfileCompletion(View convertView, int profileScore) {

    final View view;
    ProfileCompletion profileCompletion = new ProfileCompletion(profileScore);

    ProfileCompletionViewHolder profileCompletionViewHolder;

    if (convertView != null && convertView.getTag()
        .getClass() == ProfileCompletionViewHolder.class) {
      view = convertView;
      profileCompletionViewHolder = (ProfileCompletionViewHolder) convertView.getTag();
    } else {
      view = LayoutInflater.from(context)
          .inflate(R.layout.user_profile_completion, null);
      profileCompletionViewHolder = new ProfileCompletionViewHolder(view);
      view.setTag(profileCompletionViewHolder);
    }

    int backgroundResource;
    // The ranges are tested in order, so a score of exactly 25 is red and 26 is yellow.
    if (profileCompletion.getCompletion() >= PROGRESS_BAR_LEVEL_1 && profileCompletion.getCompletion() <=
        PROGRESS_BAR_LEVEL_2) {
      backgroundResource = R.drawable.profile_progress_bar_red;
    } else if (profileCompletion.getCompletion() > PROGRESS_BAR_LEVEL_2 && profileCompletion.getCompletion() <=
        PROGRESS_BAR_LEVEL_3) {
      backgroundResource = R.drawable.profile_progress_bar_yellow;
    } else if (profileCompletion.getCompletion() > PROGRESS_BAR_LEVEL_3 && profileCompletion.getCompletion() <=
        PROGRESS_BAR_LEVEL_4) {
      backgroundResource = R.drawable.profile_progress_bar_blue;
    } else {
      backgroundResource = R.drawable.profile_progress_bar_green;
    }
    profileCompletionViewHolder.userProfileCompletionLayout.setBackgroundResource(backgroundResource);
    String text = String.valueOf(profileCompletion.getCompletion())
        .concat("%");

    //Right align the percentage number for less than 25%
    if (profileCompletion.getCompletion() < MIN_PERCENT_FOR_PROGRESS_BAR) {
      profileCompletionViewHolder.userProfileCompletionPercentageLeft.setVisibility(View.GONE);
      profileCompletionViewHolder.userProfileCompletionPercentageRight.setVisibility(View.VISIBLE);
      profileCompletionViewHolder.userProfileCompletionPercentageRight.setText(text);
    } else {
      profileCompletionViewHolder.userProfileCompletionPercentageRight.setVisibility(View.GONE);
      profileCompletionViewHolder.userProfileCompletionPercentageLeft.setVisibility(View.VISIBLE);
      profileCompletionViewHolder.userProfileCompletionPercentageLeft.setText(text);
    }

    // For convenience our weight is set equal to the percent value.
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        profileCompletion.getCompletion());
    profileCompletionViewHolder.userProfileCompletionLayout.setLayoutParams(lp);

    return view;
  }

  /**
   * Binds an STTA row. The isInEditMode parameter shadows the field, and getView passes the
   * field's value. The question comes from the SttaType's string id, where -1 means no question,
   * and the answers are joined with ", ".
   */
  public View setupSttaSection(View convertView, UserSttaDataItem userSttaDataItem, boolean isInEditMode,
      final ProfilePosition position) {
    final View view;
    SttaQuestionsViewHolder sttaQuestionsViewHolder;

    if (convertView != null && convertView.getTag()
        .getClass() == SttaQuestion.class) {
      view = convertView;
      sttaQuestionsViewHolder = (SttaQuestionsViewHolder) convertView.getTag();

    } else {
      view = LayoutInflater.from(context)
          .inflate(R.layout.profile_details_stta_item, null);
      sttaQuestionsViewHolder = new SttaQuestionsViewHolder(view);
      view.setTag(sttaQuestionsViewHolder);
    }

    // getView passes only the ids of the nine types registered in sttaMap, so this lookup finds a
    // type.
    final SttaType sttaType = sttaMap.get(userSttaDataItem.getSttaId());
    final int sttaStringId = sttaType.getQuestionResId();
    String question = "";

    if (sttaStringId != -1) {
      question = resources.getString(sttaStringId);
    }

    Timber.d("STTA question: %s", question);
    sttaQuestionsViewHolder.profileSTTAQuestion.setText(question);

    StringBuilder answer = new StringBuilder();

    // Builds "a, b, c, " and trims the last two characters below. For example, ["Dogs", "Cats"]
    // gives "Dogs, Cats, " of length 12, cut to 10 as "Dogs, Cats". With no answers the builder
    // stays empty, and the answer view keeps its current text.
    for (String singleAnswer : userSttaDataItem.getGeneralAnswers()) {
      answer.append(String.format("%s, ", singleAnswer));
      Timber.d("Answer values: %s", answer.toString());
    }
    if (answer.length() > 1) {
      answer.setLength(answer.length() - 2);
      final String strungAnswer = answer.toString();
      SpannableString sText = new SpannableString(strungAnswer);
      Timber.d("Answer for the STTA question %s", sText.toString());
      sttaQuestionsViewHolder.profileSTTAAnswer.setTextColor(ContextCompat.getColor(context, R.color.color_text_primary));
      sttaQuestionsViewHolder.profileSTTAAnswer.setText(strungAnswer);
    }

    final int avatarDrawableId = sttaType.getVectorResId();
    sttaQuestionsViewHolder.matchSTTAIcon.setImageResource(avatarDrawableId);

    if (isInEditMode) {
      // Attached only in edit mode; editStta applies the tap lock.
      view.setOnClickListener(v -> editStta(sttaType));
    }

    sttaQuestionsViewHolder.sttaEditPencil.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.icon_edit_pencil));
    sttaQuestionsViewHolder.sttaEditPencil.setVisibility(isInEditMode ? View.VISIBLE : View.INVISIBLE);
    sttaQuestionsViewHolder.sttaEditPencil.setTag(position);

    // When the shown answer equals the placeholder, the row stays visible in edit mode and is
    // hidden outside it.
    if (sttaQuestionsViewHolder.profileSTTAAnswer.getText()
        .toString()
        .equalsIgnoreCase(addAnAnswerString)) {
      sttaQuestionsViewHolder.profileSTTALayout.setVisibility(isInEditMode ? View.VISIBLE : View.GONE);
    }

    return view;
  }

  /**
   * Translates an STTA type into the Field that onFieldClicked understands. Types without a case,
   * such as STTA_COLLEGE, are logged and open nothing.
   */
  private void editStta(SttaType sttaType) {
    Field field = null;
    // Dont open edit fragment if user clicks within 1.5 sec
    if (System.currentTimeMillis() - lastEditClickTime < EDIT_BUTTON_LOCK_TIME) {
      return;
    }

    switch (sttaType) {
      case STTA_PETS:
        field = Field.STTA_PETS;
        break;
      case STTA_SPORTS_PARTICIPATES:
        field = Field.STTA_SPORTS_PLAY;
        break;
      case STTA_SPORTS_WATCHES:
        field = Field.STTA_SPORT_WATCH;
        break;
      case STTA_MUSIC_PERFORM:
        field = Field.STTA_MUSIC_PERFORM;
        break;
      case STTA_POLITICS:
        field = Field.STTA_POLITICS;
        break;
      case STTA_BOOKS:
        field = Field.STTA_BOOKS;
        break;
      case STTA_MUSIC_LISTEN:
        field = Field.STTA_MUSIC_LISTEN;
        break;
      case STTA_TV:
        field = Field.STTA_TV;
        break;
      case STTA_MOVIES:
        field = Field.STTA_MOVIES;
        break;
      default:
        Timber.d("default STTA %s", sttaType.name());
    }

    // The tracker event and the time stamp happen only when a field was found, so an unmapped type
    // does not start a lock period.
    if (field != null) {
      FlurryTracker.setTracker("ProfileEdit_STTAs", true);
      lastEditClickTime = System.currentTimeMillis();

      onFieldClicked(field);
    }
  }

  /**
   * Maps the list key from an icon row or bordered row to its Field. It stamps lastEditClickTime
   * but does not check the lock itself. A key with no case is logged and opens nothing.
   */
  private void editListOfValues(ListOfValuesKey key) {
    Timber.d("ClickListener %s",  key.getRequestKey());
    Field field = null;

    switch (key) {
      case CANT_LIVE_WITHOUTS:
        field = Field.CANT_LIVE_WITHOUTS;
        break;
      case FRIENDS_DESCRIBE_ME_AS:
        field = Field.FRIENDS_DESCRIBE_ME_AS;
        break;
      case LIFE_SKILLS_CATEGORY_KEY:
        field = Field.THREE_BEST_LIFE_SKILLS;
        break;
      case MOST_THANKFUL_FOR:
        field = Field.MOST_THANKFUL_FOR;
        break;
      default:
        Timber.d("unknown BorderQuestion");
    }

    if (field != null) {
      lastEditClickTime = System.currentTimeMillis();
      onFieldClicked(field);
    }
  }


  /**
   * Binds a bordered-list row. Non-empty entries are shown in order on the holder's text views;
   * only the first placeholder is shown, in grey, and any later one is hidden. For example,
   * ["Coffee", placeholder, placeholder] shows Coffee in dark grey and the first placeholder in
   * light grey, and hides the third view. Views past the end of the list are hidden through the
   * caught IndexOutOfBoundsException.
   */
  public View setupUserBorderQuestions(View convertView, ProfileBorderQuestions profileBorderQuestions,
      final ProfilePosition position) {
    final View view;
    ProfileBorderQuestionsViewHolder profileBorderQuestionsViewHolder;

    // Reuses the view only when its tag is this row's holder type.
    if (convertView != null && convertView.getTag()
        .getClass() == ProfileBorderQuestionsViewHolder.class) {
      view = convertView;
      profileBorderQuestionsViewHolder = (ProfileBorderQuestionsViewHolder) convertView.getTag();

    } else {
      view = LayoutInflater.from(context)
          .inflate(R.layout.user_details_questions_with_borders, null);
      profileBorderQuestionsViewHolder = new ProfileBorderQuestionsViewHolder(view);
      view.setTag(profileBorderQuestionsViewHolder);
    }

    // A non-empty list shows the row. A null or empty list hides the container, the header image,
    // the pencil and every text view.
    if (profileBorderQuestions != null && profileBorderQuestions.borderQuestions != null && !profileBorderQuestions.borderQuestions.isEmpty()) {
      profileBorderQuestionsViewHolder.questionsRelativeLayout.setVisibility(View.VISIBLE);

      if (isInEditMode) {
        profileBorderQuestionsViewHolder.questionsRelativeLayout.setOnClickListener(view113 -> {
          FlurryTracker.setTracker("ProfileEdit_Lists", true);
          editListOfValues(ListOfValuesKey.getFromRequestKey(profileBorderQuestions.borderQuestionType));
        });
      }

      profileBorderQuestionsViewHolder.borderQuestionHeaderImage.setImageResource(profileBorderQuestions.headerDrawableRes);
      profileBorderQuestionsViewHolder.borderQuestionHeaderEditPencil.setImageDrawable(
          ContextCompat.getDrawable(view.getContext(), R.drawable.icon_edit_pencil_light));
      profileBorderQuestionsViewHolder.borderQuestionHeaderEditPencil.setTag(position);
      // Tracks whether a placeholder has already been drawn during this bind.
      boolean alreadyAddedAddAnAnswer = false;

      for (int i = 0; i < profileBorderQuestionsViewHolder.getBorderQuestionViews().size(); i++) {
        try {
          final String question = profileBorderQuestions.borderQuestions.get(i);

          if (!textUtils.isEmpty(question)) {
            profileBorderQuestionsViewHolder.getBorderQuestionViews().get(i).setText(question);

            if (question.equalsIgnoreCase(addAnAnswerString)) {
              if (!alreadyAddedAddAnAnswer) {
                profileBorderQuestionsViewHolder.getBorderQuestionViews().get(i).setTextColor(
                    ContextCompat.getColor(CaldeVikApplication.get(), R.color.lighter_gray));
                alreadyAddedAddAnAnswer = true;
                profileBorderQuestionsViewHolder.getBorderQuestionViews().get(i).setVisibility(View.VISIBLE);
                alreadyAddedAddAnAnswer = true;
              } else {
                profileBorderQuestionsViewHolder.getBorderQuestionViews().get(i).setVisibility(View.GONE);
              }

            } else {
              profileBorderQuestionsViewHolder.getBorderQuestionViews().get(i).setVisibility(View.VISIBLE);
              profileBorderQuestionsViewHolder.getBorderQuestionViews().get(i).setTextColor(
                  ContextCompat.getColor(CaldeVikApplication.get(), R.color.medium_dark_gray));
            }

          } else {
            profileBorderQuestionsViewHolder.getBorderQuestionViews().get(i).setVisibility(View.GONE);
          }
        } catch (IndexOutOfBoundsException e) {
          Timber.d(e);
          profileBorderQuestionsViewHolder.getBorderQuestionViews().get(i).setVisibility(View.GONE);
        }
      }
    } else {
      profileBorderQuestionsViewHolder.questionsRelativeLayout.setVisibility(View.GONE);
      profileBorderQuestionsViewHolder.borderQuestionHeaderImage.setVisibility(View.GONE);
      profileBorderQuestionsViewHolder.borderQuestionHeaderEditPencil.setVisibility(View.GONE);

      for (TextView borderQuestionTextView : profileBorderQuestionsViewHolder.getBorderQuestionViews()) {
        borderQuestionTextView.setVisibility(View.GONE);
      }
    }

    // Runs after both branches. In edit mode the pencil is VISIBLE even where the empty branch set
    // it GONE, and outside edit mode it is INVISIBLE.
    profileBorderQuestionsViewHolder.borderQuestionHeaderEditPencil.setVisibility(isInEditMode ? View.VISIBLE :
        View.INVISIBLE);

    return view;
  }

  /**
   * Writes a saved list back into the cached profile and rebuilds the derived lists.
   * MOST_THANKFUL_FOR reads the first three items, so its list must hold at least three. Keys
   * without a case return before rebuilding. When the profile is null the switch is skipped and
   * only the rebuild runs.
   */
  private void addListOfValues(ListOfValuesKey key, List<String> selectedItems) {
    if (userProfileResponse != null) {
      switch (key) {
        case PERSONALITY_DESCRIPTOR_CATEGORY_KEY:
          userProfileResponse.setPersonalDescriptorIds(selectedItems);
          break;
        case LIFE_SKILLS_CATEGORY_KEY:
          userProfileResponse.setLifeSkillsIds(selectedItems);
          break;
        case MOST_THANKFUL_FOR:
          if (userProfileResponse.getFreeFormAnswers() != null) {
            userProfileResponse.getFreeFormAnswers()
                .setMostThankful1(selectedItems.get(0));
            userProfileResponse.getFreeFormAnswers()
                .setMostThankful2(selectedItems.get(1));
            userProfileResponse.getFreeFormAnswers()
                .setMostThankful3(selectedItems.get(2));
          }
          break;
        case CANT_LIVE_WITHOUTS:
          userProfileResponse.setCantLiveWithouts(selectedItems);
          break;
        default:
          Timber.d("We don't need to update something + %s", key.getRequestKey());
          return;
      }
    }
    // Re-runs the joins with the same catalogue, so personalDescriptors and lifeSkillsList pick up
    // the ids just written.
    addListOfValues(listOfValuesResponse);
  }

  /**
   * Replaces the catalogue and rebuilds the two lists joined with the user's ids. The containers
   * for degree, ethnicity, smoking, drinking, wants-children and religion are not rebuilt here.
   */
  public void addListOfValues(LinkedTreeMap<String, ListOfValuesResponse> listOfValuesResponse) {
    Timber.d("List of Values ");

    this.listOfValuesResponse = listOfValuesResponse;
    buildPersonalityDescContainer();
    buildLifeSkillsDataContainer();

  }

  /**
   * Stores the profile without a refresh; callers that need the rows redrawn call
   * notifyDataSetChanged themselves.
   */
  public void addUserProfileData(UserProfileResponse userProfileResponse) {
    this.userProfileResponse = userProfileResponse;
  }

  public void addProfileCompletion(int profileScore) {
    this.profileScore = profileScore;
  }

  /**
   * Copies the parsed items into sttaDataItemHashMap in SttaType.STTA_ID_ARRAY order, dropping ids
   * that are not in that array. Because the map is cleared first, an STTA missing from the new map
   * loses its old answers.
   */
  public void addSttaData(HashMap<String, UserSttaDataItem> sttaDataItemHashMap) {

    this.sttaDataItemHashMap.clear();

    for (SttaType sttaType : SttaType.STTA_ID_ARRAY) {
      UserSttaDataItem userSttaDataItem = sttaDataItemHashMap.get(sttaType.getSttaId());
      if (userSttaDataItem != null) {
        this.sttaDataItemHashMap.put(sttaType.getSttaId(), userSttaDataItem);
      }
    }
    // The college name is the first specific answer of the college item, and it is read only when
    // that id was copied above.
    if (this.sttaDataItemHashMap.containsKey(SttaType.STTA_COLLEGE.getSttaId())) {
      userCollegeName = sttaDataItemHashMap.get(SttaType.STTA_COLLEGE.getSttaId())
          .getSpecificAnswers()
          .get(0);
    }
  }

  public void addLifeSkills(List<KeyValueContainer> lifeSkillsList) {
    this.lifeSkillsList = lifeSkillsList;
  }

  /**
   * Turns raw STTA containers into UserSttaDataItem entries keyed by STTA id, then passes them to
   * addSttaData. Any exception during parsing is logged, and the entries parsed so far are still
   * applied.
   */
  private void processSTTAinfo(ArrayList<SttaObjectContainer> sttaObjectList) {

    HashMap<String, UserSttaDataItem> sttaDataList = new HashMap<>();

    if (sttaObjectList == null) {
      addSttaData(sttaDataList);
    }

    try {
      // The raw list is kept for SttaDataFactory, which reads choices from it and writes updated
      // answers back into it after a save.
      sttaListContainer.clear();
      sttaListContainer.add(sttaObjectList);

      for (SttaObjectContainer sttaContainer : sttaObjectList) {
        final UserSttaDataItem userSttaData = new UserSttaDataItem(sttaContainer.getId());

        SttaChoice[] sttaChoices = sttaContainer.getAnswer()
            .getChoices();
        HashMap<String, String> answers = sttaContainer.getSelectedAnswers();

        // for stta which has choices, we have set of values
        for (SttaChoice choice : sttaChoices) {
          // For each choice whose id is a selected key, the decoded choice text becomes a general
          // answer, and a non-empty value becomes a specific answer. For example, choices {"3":
          // "Dogs", "5": "Cats"} with selected {"5": ""} give the general answer ["Cats"] and no
          // specific answer.
          for (String key : answers.keySet()) {
            if (key.equals(choice.getId())) {
              userSttaData.addGeneralAnswer(TextUtils.INSTANCE.decodeCharRefs(choice.getText()));

              if (!TextUtils.INSTANCE.isEmpty(answers.get(key))) {
                String decodedSpecific = TextUtils.INSTANCE.decodeCharRefs(answers.get(key));
                userSttaData.addSpecificAnswers(TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(decodedSpecific));
              }
            }
          }
        }

        // without choices, the first selected key is the answer
        if (sttaChoices.length == 0 && !answers.isEmpty()) {
          // With no choices, the selected key itself holds the free text, and the first key in the
          // map's iteration order is taken.
          String key = (String) answers.keySet()
              .toArray()[0];
          String decodedSpecific = TextUtils.INSTANCE.decodeCharRefs(key);
          userSttaData.addSpecificAnswers(TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(decodedSpecific));
        }

        // Containers with no answers are skipped, so getView shows them as empty rows.
        if (!userSttaData.getGeneralAnswers()
            .isEmpty() || !userSttaData.getSpecificAnswers()
            .isEmpty()) {
          sttaDataList.put(sttaContainer.getId(), userSttaData);
        }
      }
    } catch (Exception e) {
      Timber.d(e);
    }

    addSttaData(sttaDataList);
  }

  /**
   * Finds the text for an id in a catalogue category. Ids are compared as strings, ignoring case,
   * and if several entries match, the last one wins. A missing category or an unmatched id gives
   * "". For example, id 3 matches the entry whose id is "3".
   */
  private String getCategoryString(String key, int categoryId) {
    ListOfValuesResponse listOfValuesResponse;
    String textString = "";

    try {
      listOfValuesResponse = getListByCategoryKey(key);
    } catch (NullPointerException e) {
      listOfValuesResponse = null;
      Timber.d("list by category is null");
    }

    if (listOfValuesResponse != null) {
      for (Values values : listOfValuesResponse.getValues()) {

        if (values.getId()
            .equalsIgnoreCase(String.valueOf(categoryId))) {
          textString = values.getText();
        }
      }
    }
    return textString;
  }


  // Getters
  public ListOfValuesResponse getListByCategoryKey(String key) throws NullPointerException {

    // An absent category is reported as NullPointerException, so callers handle a missing key and
    // a missing list with one catch.
    ListOfValuesResponse listOfValuesResponse = this.listOfValuesResponse.get(key);

    if (listOfValuesResponse == null) {
      throw new NullPointerException();
    }

    return listOfValuesResponse;
  }

  /**
   * Unlike the other builders, the degree builder keeps every value, including negative ids. A
   * missing category leaves an empty list inside the container.
   */
  public void buildDegreeContainer() {

    ArrayList<KeyValueContainer> degreesList = new ArrayList<>();

    try {
      ListOfValuesResponse listOfValuesResponse = getListByCategoryKey(ListOfValuesKey.EDUCATION_CATEGORY_KEY.getRequestKey());

      for (Values values : listOfValuesResponse.getValues()) {
        degreesList.add(new KeyValueContainer(values.getId(), values.getText()));
      }

    } catch (NullPointerException e) {
      Timber.d(e);
    }

    degreeResponseContainer = new DegreeResponseContainer();
    EducationFields fields = new EducationFields();
    fields.setEducations(degreesList);
    degreeResponseContainer.setFields(fields);
  }

  private void buildEthnicityDataContainer() {
    ArrayList<KeyValueContainer> ethnicityList = new ArrayList<>();

    try {
      ListOfValuesResponse listOfValuesResponse = getListByCategoryKey(ListOfValuesKey.ETHNICITY_CATEGORY_KEY.getRequestKey());

      for (Values values : listOfValuesResponse.getValues()) {
        ethnicityList.add(new KeyValueContainer(values.getId(), values.getText()));
      }

    } catch (NullPointerException e) {
      Timber.d(e);
    }

    ethnicityResponseContainer = new EthnicityResponseContainer();
    EthnicityResponse ethnicityResponse = new EthnicityResponse();
    ethnicityResponse.setEthnicities(ethnicityList);
    ethnicityResponseContainer.setEthnicityFields(ethnicityResponse);
  }

  private void buildSmokingLevelsContainer() {
    ArrayList<KeyValueContainer> smokingLevelsList = new ArrayList<>();

    try {
      ListOfValuesResponse listOfValuesResponse = getListByCategoryKey(ListOfValuesKey.SMOKING_LEVEL_CATEGORY_KEY.getRequestKey());

      for (Values values : listOfValuesResponse.getValues()) {
        // Negative ids are skipped, so they never appear as editor options.
        if (Integer.parseInt(values.getId()) >= 0) {
          smokingLevelsList.add(new KeyValueContainer(values.getId(), values.getText()));
        }
      }

    } catch (NullPointerException e) {
      Timber.d(e);
    }

    smokingResponseContainer = new SmokingLevelResponseContainer();
    SmokingResponse smokingResponse = new SmokingResponse();
    smokingResponse.setSmokingLevels(smokingLevelsList);
    smokingResponseContainer.setSmokingFields(smokingResponse);
  }

  private void buildDrinkingLevelContainer() {
    ArrayList<KeyValueContainer> drinkingLevelliet = new ArrayList<>();

    try {
      ListOfValuesResponse listOfValuesResponse = getListByCategoryKey(ListOfValuesKey.DRINKING_LEVEL_CATEGORY_KEY.getRequestKey());

      for (Values values : listOfValuesResponse.getValues()) {
        if (Integer.parseInt(values.getId()) >= 0) {
          drinkingLevelliet.add(new KeyValueContainer(values.getId(), values.getText()));
        }
      }

    } catch (NullPointerException e) {
      Timber.d(e);
    }

    drinkingResponseContainer = new DrinkingResponseContainer();
    DrinkingResponse drinkingResponse = new DrinkingResponse();
    drinkingResponse.setDrinkingLevels(drinkingLevelliet);
    drinkingResponseContainer.setDrinkingField(drinkingResponse);

  }

  /**
   * The list feeds performEditWantKidsRequest; an empty result there hides the loader and opens
   * nothing.
   */
  private void buildWantsChildrenDataContainer() {

    ArrayList<WantsChildren> wantsChildrenList = new ArrayList<>();

    try {
      ListOfValuesResponse listOfValuesResponse = getListByCategoryKey(ListOfValuesKey.YESMAYBENO_CATEGORY_KEY.getRequestKey());

      for (Values values : listOfValuesResponse.getValues()) {
        if (Integer.parseInt(values.getId()) >= 0) {
          wantsChildrenList.add(new WantsChildren(values.getId(), values.getText()));
        }
      }

    } catch (NullPointerException e) {
      Timber.d(e);
    }

    wantsChildrenResponseContainer = new WantsChildrenResponseContainer();
    WantsChildrenResponse fields = new WantsChildrenResponse();
    fields.setWantsChildrenArrayList(wantsChildrenList);
    wantsChildrenResponseContainer.setWantsChildrenField(fields);
  }

  /**
   * Builds the descriptor catalogue, then joins it with the user's descriptor ids. Any
   * NullPointerException, whether from a missing category or a null profile, leaves
   * personalDescriptors empty rather than null.
   */
  private void buildPersonalityDescContainer() {

    ArrayList<KeyValueContainer> personalityList = new ArrayList<>();

    try {
      ListOfValuesResponse listOfValuesResponse = getListByCategoryKey(ListOfValuesKey.PERSONALITY_DESCRIPTOR_CATEGORY_KEY.getRequestKey());

      for (Values values : listOfValuesResponse.getValues()) {
        if (Integer.parseInt(values.getId()) >= 0) {
          personalityList.add(new KeyValueContainer(values.getId(), values.getText()));
        }

      }

      personalDescriptors = KeyValueContainer.getKeyValueSet(userProfileResponse.getPersonalDescriptorIds(), personalityList);

    } catch (NullPointerException e) {
      Timber.d(e);
      personalDescriptors = new ArrayList<>();
    }
  }

  /**
   * Used by the religion editor, where the spirituality names follow the religion names in one
   * picker.
   */
  private void buildSpiritualityDataObject() {
    ArrayList<KeyValueContainer> spiritualityList = new ArrayList<>();

    try {
      ListOfValuesResponse listOfValuesResponse = getListByCategoryKey(ListOfValuesKey.SPIRITUALITY_CATEGORY_KEY.getRequestKey());

      for (Values values : listOfValuesResponse.getValues()) {
        if (Integer.parseInt(values.getId()) >= 0) {
          spiritualityList.add(new KeyValueContainer(values.getId(), values.getText()));
        }
      }

    } catch (NullPointerException e) {
      Timber.d(e);
    }

    spiritualitiesResponseContainer = new SpiritualitiesResponseContainer();
    SpiritualityResponse religionResponse = new SpiritualityResponse();
    religionResponse.setSpiritualities(spiritualityList);
    spiritualitiesResponseContainer.setResponse(religionResponse);
  }

  /**
   * Builds the religions with their denomination lists. A religion gets a list only when the
   * general denomination category has an entry with the same id, and the list itself comes from
   * that religion's own category. Otherwise its denominations stay null.
   */
  private void buildReligiosDataObject() {
    ArrayList<KeyValueContainer> denominations = new ArrayList<>();
    ArrayList<ReligionObject> religions = new ArrayList<>();

    // Denominations
    try {
      ListOfValuesResponse listOfValuesResponse = getListByCategoryKey(ListOfValuesKey.RELIGION_DENOMINATION_CATEGORY_KEY.getRequestKey());

      for (Values values : listOfValuesResponse.getValues()) {
        if (Integer.parseInt(values.getId()) >= 0) {
          denominations.add(new KeyValueContainer(values.getId(), values.getText()));
        }
      }

    } catch (NullPointerException e) {
      Timber.d(e);
    }

    // Religions
    try {
      ListOfValuesResponse listOfValuesResponseReligions = getListByCategoryKey(ListOfValuesKey.RELIGIONS_CATEGORY_KEY.getRequestKey());

      for (Values values : listOfValuesResponseReligions.getValues()) {

        if (Integer.parseInt(values.getId()) >= 0) {

          ReligionObject religionObject = new ReligionObject(values.getId(), values.getText());
          ArrayList<KeyValueContainer> denominationListId = null;

          for (KeyValueContainer denomination : denominations) {
            // Compares the ids directly; several matches just rebuild the same list.
            if (denomination.getId() == religionObject.getId()) {
              denominationListId = getDenominationListFrom(religionObject.getId());
            }
          }
          religionObject.setDenominations(denominationListId);
          religions.add(religionObject);
        }
      }

    } catch (NullPointerException e) {
      Timber.d(e);
    }

    ReligionResponse religionResponse = new ReligionResponse();
    religionResponse.setReligions(religions);
    religionResponseContainer = new ReligionResponseContainer();
    religionResponseContainer.setReligionResponse(religionResponse);
  }

  /**
   * Reads the per-religion category whose key embeds the id; for example, id 7 reads
   * "religion.7.denominations". A missing category gives an empty list.
   */
  private ArrayList<KeyValueContainer> getDenominationListFrom(long id) {
    ListOfValuesResponse currentDenominationResponse;

    final String denominationId = "religion." + id + ".denominations";
    final ArrayList<KeyValueContainer> denominationKeyValueList = new ArrayList<>();

    try {
      currentDenominationResponse = getListByCategoryKey(denominationId);

      for (Values values : currentDenominationResponse.getValues()) {
        if (Integer.parseInt(values.getId()) >= 0) {
          denominationKeyValueList.add(new KeyValueContainer(values.getId(), values.getText()));
        }

      }
    } catch (NullPointerException e) {
      Timber.d(e);
    }

    return denominationKeyValueList;
  }

  /**
   * Builds the life-skills catalogue and then joins it with the user's ids. On failure,
   * lifeSkillsList keeps its previous value.
   */
  private void buildLifeSkillsDataContainer() {

    ArrayList<KeyValueContainer> lifeSkillsList = new ArrayList<>();

    try {
      ListOfValuesResponse listOfValuesResponse = getListByCategoryKey(ListOfValuesKey.LIFE_SKILLS_CATEGORY_KEY.getRequestKey());

      for (Values values : listOfValuesResponse.getValues()) {
        if (Integer.parseInt(values.getId()) >= 0) {
          lifeSkillsList.add(new KeyValueContainer(values.getId(), values.getText()));
        }

      }

      this.lifeSkillsList = KeyValueContainer.getKeyValueSet(userProfileResponse.getLifeSkillsIds(), lifeSkillsList);

    } catch (NullPointerException e) {
      Timber.d(e);
    }
  }

  //convert wants children enum to readable string
  private String getWantKidsString(UserWantsChildren userWantsChildren) {
    String wantKidsString = "";

    // Constants outside the three cases leave "", which setupBasicLayout treats as no ribbon text.
    switch (userWantsChildren) {
      case MAYBE:
        wantKidsString = resources.getString(R.string.match_details_ribbon_might_want_kids);
        break;
      case YES:
        wantKidsString = resources.getString(R.string.match_details_ribbon_do_want_kids);
        break;
      case NO:
        wantKidsString = resources.getString(R.string.user_details_ribbon_dont_want_kids);
        break;
    }

    return wantKidsString;
  }

  /**
   * Builds the life-skills icon row. With saved ids and a non-empty joined list, it lists their
   * texts and adds one placeholder in edit mode if none had text. With no data, edit mode lists
   * three placeholders. Outside edit mode with no data, iconQuestions stays null and
   * setupProfileIconQuestions hides the row.
   */
  public ProfileIconQuestions getLifeSkillsInformation() {
    ProfileIconQuestions modifiedLifeSkillsIconQuestion = new ProfileIconQuestions();

    modifiedLifeSkillsIconQuestion.questionType = ListOfValuesKey.LIFE_SKILLS_CATEGORY_KEY.getRequestKey();
    modifiedLifeSkillsIconQuestion.isTopDivider = false;
    modifiedLifeSkillsIconQuestion.isBottomDivider = true;

    if (userProfileResponse != null && userProfileResponse.getLifeSkillsIds() != null) {
      if (lifeSkillsList != null && !lifeSkillsList.isEmpty() && !userProfileResponse.getLifeSkillsIds()
          .isEmpty()) {

        modifiedLifeSkillsIconQuestion.iconQuestions = new ArrayList<>();
        for (KeyValueContainer lifeSkillsContainer : lifeSkillsList) {

          if (!textUtils.isEmpty(lifeSkillsContainer.getText())) {
            final String description = lifeSkillsContainer.getText();
            modifiedLifeSkillsIconQuestion.iconQuestions.add(description);
          }
        }

        if (isInEditMode && modifiedLifeSkillsIconQuestion.iconQuestions.isEmpty()) {
          modifiedLifeSkillsIconQuestion.iconQuestions.add(addAnAnswerString);
        }

        // A header is set only when at least one line will be drawn.
        if (modifiedLifeSkillsIconQuestion.iconQuestions.size() > 0) {
          modifiedLifeSkillsIconQuestion.iconQuestionHeaderString = resources.getString(R.string.user_profile_life_skills_header);
        }
      } else {
        if (isInEditMode) {
          modifiedLifeSkillsIconQuestion.iconQuestions = new ArrayList<>();
          modifiedLifeSkillsIconQuestion.iconQuestions.add(addAnAnswerString);
          modifiedLifeSkillsIconQuestion.iconQuestions.add(addAnAnswerString);
          modifiedLifeSkillsIconQuestion.iconQuestions.add(addAnAnswerString);
          modifiedLifeSkillsIconQuestion.iconQuestionHeaderString = resources.getString(R.string.user_profile_life_skills_header);
        }
      }
    } else {
      if (isInEditMode) {
        modifiedLifeSkillsIconQuestion.iconQuestions = new ArrayList<>();
        modifiedLifeSkillsIconQuestion.iconQuestions.add(addAnAnswerString);
        modifiedLifeSkillsIconQuestion.iconQuestions.add(addAnAnswerString);
        modifiedLifeSkillsIconQuestion.iconQuestions.add(addAnAnswerString);
        modifiedLifeSkillsIconQuestion.iconQuestionHeaderString = resources.getString(R.string.user_profile_life_skills_header);
      }
    }

    return modifiedLifeSkillsIconQuestion;
  }

  //For the Thank fullness questions, first three is from the free form sections
  private ProfileIconQuestions getMostThankfulFor() {
    // Builds the most-thankful icon row from the three numbered free-form answers. In edit mode,
    // an empty first or second slot adds one placeholder and an empty third slot adds three. For
    // example, answers "Family", "", "" give ["Family", placeholder, placeholder, placeholder,
    // placeholder]; setupProfileIconQuestions then binds as many of these as it has row views.
    ProfileIconQuestions mostThankfulForIconQuestion = new ProfileIconQuestions();

    mostThankfulForIconQuestion.iconQuestionHeaderString = resources.getString(R.string.user_profile_question_most_thankful_for);
    mostThankfulForIconQuestion.iconQuestions = new ArrayList<>();
    mostThankfulForIconQuestion.questionType = ListOfValuesKey.MOST_THANKFUL_FOR.getRequestKey();
    mostThankfulForIconQuestion.isTopDivider = true;
    mostThankfulForIconQuestion.isBottomDivider = false;

    if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
      final String mostThankfulForMostThankful1 = userProfileResponse.getFreeFormAnswers()
          .getMostThankful1();

      if (!textUtils.isEmpty(mostThankfulForMostThankful1)) {
        mostThankfulForIconQuestion.iconQuestions.add(textUtils.capitalizeFirstLetterAndTrim(
            mostThankfulForMostThankful1));
      } else {
        if (isInEditMode) {
          mostThankfulForIconQuestion.iconQuestions.add(addAnAnswerString);
        }
      }
      final String mostThankfulForMostThankful2 = userProfileResponse.getFreeFormAnswers()
          .getMostThankful2();
      if (!textUtils.isEmpty(mostThankfulForMostThankful2)) {
        mostThankfulForIconQuestion.iconQuestions.add(textUtils.capitalizeFirstLetterAndTrim(
            mostThankfulForMostThankful2));
      } else {
        if (isInEditMode) {
          mostThankfulForIconQuestion.iconQuestions.add(addAnAnswerString);
        }
      }

      final String mostThankfulForMostThankful3 = userProfileResponse.getFreeFormAnswers()
          .getMostThankful3();
      if (!textUtils.isEmpty(mostThankfulForMostThankful3)) {
        mostThankfulForIconQuestion.iconQuestions.add(textUtils.capitalizeFirstLetterAndTrim(
            mostThankfulForMostThankful3));
      } else {
        if (isInEditMode) {
          mostThankfulForIconQuestion.iconQuestions.add(addAnAnswerString);
          mostThankfulForIconQuestion.iconQuestions.add(addAnAnswerString);
          mostThankfulForIconQuestion.iconQuestions.add(addAnAnswerString);
        }
      }
    } else {
      if (isInEditMode) {
        mostThankfulForIconQuestion.iconQuestions.add(addAnAnswerString);
        mostThankfulForIconQuestion.iconQuestions.add(addAnAnswerString);
        mostThankfulForIconQuestion.iconQuestions.add(addAnAnswerString);
      }
    }

    return mostThankfulForIconQuestion;
  }

  /**
   * Builds the can't-live-without row. With entries, each non-empty one is trimmed and
   * capitalised, and in edit mode a placeholder follows while fewer than MAX_CANT_LIVE_WITHOUTS
   * are listed, so three entries give four lines and five give five. With no entries, edit mode
   * alone gets a single placeholder; otherwise borderQuestions stays null and the row is hidden.
   */
  private ProfileBorderQuestions getCantLiveWithouts() {
    ProfileBorderQuestions cantLiveWithoutBorderQuestions = new ProfileBorderQuestions();

    List<String> cantLiveWithouts = (userProfileResponse != null ? userProfileResponse.getCantLiveWithouts() : null);

    if (cantLiveWithouts == null || cantLiveWithouts.isEmpty()) {
      if (isInEditMode) {
        cantLiveWithoutBorderQuestions.borderQuestions = new ArrayList<>();
        cantLiveWithoutBorderQuestions.borderQuestionType = ListOfValuesKey.CANT_LIVE_WITHOUTS.getRequestKey();
        cantLiveWithoutBorderQuestions.headerDrawableRes = R.drawable.vec_cant_live_without;
        cantLiveWithoutBorderQuestions.borderQuestions.add(addAnAnswerString);
      }
    } else {
      cantLiveWithoutBorderQuestions.borderQuestions = new ArrayList<>();
      cantLiveWithoutBorderQuestions.borderQuestionType = ListOfValuesKey.CANT_LIVE_WITHOUTS.getRequestKey();

      for (String cantLiveWithout : cantLiveWithouts) {
        if (!textUtils.isEmpty(cantLiveWithout)) {
          final String capitalizedString = textUtils.capitalizeFirstLetterAndTrim(cantLiveWithout);
          cantLiveWithoutBorderQuestions.borderQuestions.add(capitalizedString);
        }
      }

      if (isInEditMode && cantLiveWithoutBorderQuestions.borderQuestions.size() < MAX_CANT_LIVE_WITHOUTS) {
        cantLiveWithoutBorderQuestions.borderQuestions.add(addAnAnswerString);
      }

      if (cantLiveWithoutBorderQuestions.borderQuestions.size() > 0) {
        cantLiveWithoutBorderQuestions.headerDrawableRes = R.drawable.vec_cant_live_without;
      }
    }
    return cantLiveWithoutBorderQuestions;
  }

  /**
   * Builds the friends-describe row from personalDescriptors, building that list first if it is
   * still null. In edit mode an empty result gets one placeholder line. Outside edit mode the
   * question list can stay null, which hides the row.
   */
  private ProfileBorderQuestions getFriendsDescribeMeAs() {
    if (personalDescriptors == null) {
      buildPersonalityDescContainer();
    }

    ProfileBorderQuestions friendsDescribeBorderQuestions = new ProfileBorderQuestions();

    if (userProfileResponse != null && userProfileResponse.getPersonalDescriptorIds() != null) {
      if (!personalDescriptors.isEmpty() && !userProfileResponse.getPersonalDescriptorIds()
          .isEmpty()) {

        friendsDescribeBorderQuestions.borderQuestionType = ListOfValuesKey.FRIENDS_DESCRIBE_ME_AS.getRequestKey();

        friendsDescribeBorderQuestions.borderQuestions = new ArrayList<>();
        for (KeyValueContainer personalityDescriptor : personalDescriptors) {
          if (!textUtils.isEmpty(personalityDescriptor.getText())) {
            final String capitalizedString = textUtils.capitalizeFirstLetterAndTrim(personalityDescriptor.getText());
            friendsDescribeBorderQuestions.borderQuestions.add(capitalizedString);
          }
        }
        if (!friendsDescribeBorderQuestions.borderQuestions.isEmpty()) {
          friendsDescribeBorderQuestions.headerDrawableRes = R.drawable.list_myfriendsdescribe;
        } else {
          if (isInEditMode) {
            friendsDescribeBorderQuestions.headerDrawableRes = R.drawable.list_myfriendsdescribe;
            friendsDescribeBorderQuestions.borderQuestions.add(addAnAnswerString);
          }
        }
      } else {
        if (isInEditMode) {
          friendsDescribeBorderQuestions.borderQuestions = new ArrayList<>();
          friendsDescribeBorderQuestions.borderQuestionType = ListOfValuesKey.FRIENDS_DESCRIBE_ME_AS.getRequestKey();
          friendsDescribeBorderQuestions.headerDrawableRes = R.drawable.list_myfriendsdescribe;
          friendsDescribeBorderQuestions.borderQuestions.add(addAnAnswerString);
        }
      }
    } else {
      if (isInEditMode) {
        friendsDescribeBorderQuestions.borderQuestions = new ArrayList<>();
        friendsDescribeBorderQuestions.borderQuestionType = ListOfValuesKey.FRIENDS_DESCRIBE_ME_AS.getRequestKey();
        friendsDescribeBorderQuestions.headerDrawableRes = R.drawable.list_myfriendsdescribe;
        friendsDescribeBorderQuestions.borderQuestions.add(addAnAnswerString);
      }
    }

    return friendsDescribeBorderQuestions;
  }

  /**
   * The essay getters share one shape. A non-empty trimmed answer is shown; an empty one becomes
   * the placeholder in edit mode and stays unset otherwise, which setUpEssayQuestionLayout hides.
   * fieldKey is set in every case, so a tap reaches the right editor.
   */
  private EssayQuestion getFirstThingPeopleNotice() {

    EssayQuestion firstThingPeopleNotice = new EssayQuestion();
    if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
      final String usersNotice = textUtils.capitalizeFirstLetterAndTrim(userProfileResponse.getFreeFormAnswers()
          .getFirstThing());

      if (!textUtils.isEmpty(usersNotice)) {
        firstThingPeopleNotice.essayQuestion(true, false);
        firstThingPeopleNotice.essayQuestion = resources.getString(R.string.user_profile_first_thing_people_notice);
        firstThingPeopleNotice.essayAnswer = usersNotice;
      } else {
        if (isInEditMode) {
          firstThingPeopleNotice.essayQuestion(true, false);
          firstThingPeopleNotice.essayQuestion = resources.getString(R.string.user_profile_first_thing_people_notice);
          firstThingPeopleNotice.essayAnswer = addAnAnswerString;
        }
      }
    } else {
      if (isInEditMode) {
        firstThingPeopleNotice.essayQuestion(true, false);
        firstThingPeopleNotice.essayQuestion = resources.getString(R.string.user_profile_first_thing_people_notice);
        firstThingPeopleNotice.essayAnswer = addAnAnswerString;
      }
    }

    firstThingPeopleNotice.fieldKey = Field.FIRST_THING;

    return firstThingPeopleNotice;
  }

  /**
   * Fills the "wish people noticed" essay from the free-form dontNotice answer.
   */
  private EssayQuestion getPeopleWishAboutMe() {

    EssayQuestion firstThingPeopleNotice = new EssayQuestion();
    if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
      final String usersNotice = textUtils.capitalizeFirstLetterAndTrim(userProfileResponse.getFreeFormAnswers()
          .getDontNotice());

      if (!textUtils.isEmpty(usersNotice)) {
        firstThingPeopleNotice.essayQuestion(false, false);
        firstThingPeopleNotice.essayQuestion = resources.getString(R.string.match_details_essay_question_wish_people_noticed);
        firstThingPeopleNotice.essayAnswer = usersNotice;
      } else {
        if (isInEditMode) {
          firstThingPeopleNotice.essayQuestion(false, false);
          firstThingPeopleNotice.essayQuestion = resources.getString(R.string.match_details_essay_question_wish_people_noticed);
          firstThingPeopleNotice.essayAnswer = addAnAnswerString;
        }
      }
    } else {
      if (isInEditMode) {
        firstThingPeopleNotice.essayQuestion(false, false);
        firstThingPeopleNotice.essayQuestion = resources.getString(R.string.match_details_essay_question_wish_people_noticed);
        firstThingPeopleNotice.essayAnswer = addAnAnswerString;
      }
    }

    firstThingPeopleNotice.fieldKey = Field.WISH_PEOPLE_NOTICE_ABOUT_ME;

    return firstThingPeopleNotice;
  }

  /**
   * Fills the about-me essay from the free-form additionalInfo answer.
   */
  private EssayQuestion getAboutMe() {

    EssayQuestion essayQuestionAboutMe = new EssayQuestion();
    if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
      final String usersNotice = textUtils.capitalizeFirstLetterAndTrim(userProfileResponse.getFreeFormAnswers()
          .getAdditionalInfo());

      if (!textUtils.isEmpty(usersNotice)) {
        essayQuestionAboutMe.essayQuestion(true, false);
        essayQuestionAboutMe.essayQuestion = resources.getString(R.string.match_details_essay_question_little_more_about_me);
        essayQuestionAboutMe.essayAnswer = usersNotice;
      } else {
        if (isInEditMode) {
          essayQuestionAboutMe.essayQuestion(true, false);
          essayQuestionAboutMe.essayQuestion = resources.getString(R.string.match_details_essay_question_little_more_about_me);
          essayQuestionAboutMe.essayAnswer = addAnAnswerString;
        }
      }
    } else {
      if (isInEditMode) {
        essayQuestionAboutMe.essayQuestion(true, false);
        essayQuestionAboutMe.essayQuestion = resources.getString(R.string.match_details_essay_question_little_more_about_me);
        essayQuestionAboutMe.essayAnswer = addAnAnswerString;
      }
    }

    essayQuestionAboutMe.fieldKey = Field.ABOUT_ME;

    return essayQuestionAboutMe;
  }

  /**
   * Fills the most-influential essay. With no profile the first essayQuestion argument is true;
   * with a profile it is false.
   */
  private EssayQuestion getMostInfluential() {

    EssayQuestion mostInfluentialEssay = new EssayQuestion();
    if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
      final String mostInfluential = textUtils.capitalizeFirstLetterAndTrim(userProfileResponse.getFreeFormAnswers()
          .getMostInfluential());

      if (!textUtils.isEmpty(mostInfluential)) {
        mostInfluentialEssay.essayQuestion(false, false);
        mostInfluentialEssay.essayQuestion = resources.getString(R.string.match_profile_most_influential_person);
        mostInfluentialEssay.essayAnswer = mostInfluential;
      } else {
        if (isInEditMode) {
          mostInfluentialEssay.essayQuestion(false, false);
          mostInfluentialEssay.essayQuestion = resources.getString(R.string.match_profile_most_influential_person);
          mostInfluentialEssay.essayAnswer = addAnAnswerString;
        }
      }
    } else {
      if (isInEditMode) {
        mostInfluentialEssay.essayQuestion(true, false);
        mostInfluentialEssay.essayQuestion = resources.getString(R.string.match_profile_most_influential_person);
        mostInfluentialEssay.essayAnswer = addAnAnswerString;
      }
    }

    mostInfluentialEssay.fieldKey = Field.MOST_INFLUENTIAL;

    return mostInfluentialEssay;
  }

  /**
   * Fills the last-book essay. Its text goes through capitalizeFirstCharacterInString, as does the
   * leisure essay's, rather than through the trim-and-capitalise helper that the other essays use.
   */
  private EssayQuestion getLastBookRead() {

    EssayQuestion lastBookRead = new EssayQuestion();
    if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
      final String lastBookRead_book = textUtils.capitalizeFirstCharacterInString(userProfileResponse.getFreeFormAnswers()
          .getLastBook());

      if (!textUtils.isEmpty(lastBookRead_book)) {
        lastBookRead.essayQuestion(false, false);
        lastBookRead.essayQuestion = resources.getString(R.string.match_profile_last_book_read);
        lastBookRead.essayAnswer = lastBookRead_book;
      } else {
        if (isInEditMode) {
          lastBookRead.essayQuestion(false, false);
          lastBookRead.essayQuestion = resources.getString(R.string.match_profile_last_book_read);
          lastBookRead.essayAnswer = addAnAnswerString;
        }
      }
    } else {
      if (isInEditMode) {
        lastBookRead.essayQuestion(false, false);
        lastBookRead.essayQuestion = resources.getString(R.string.match_profile_last_book_read);
        lastBookRead.essayAnswer = addAnAnswerString;
      }
    }

    lastBookRead.fieldKey = Field.LAST_BOOK_READ;

    return lastBookRead;
  }

  /**
   * Fills the leisure essay from the free-form leisure answer; every branch passes the same
   * arguments to essayQuestion.
   */
  private EssayQuestion getLeisureTime() {

    EssayQuestion leisureTime = new EssayQuestion();
    if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
      final String lastBookRead_book = textUtils.capitalizeFirstCharacterInString(userProfileResponse.getFreeFormAnswers()
          .getLastBook());
      final String leisure_time = textUtils.capitalizeFirstCharacterInString(userProfileResponse.getFreeFormAnswers()
          .getLeisure());


      if (!textUtils.isEmpty(leisure_time)) {
        if (!textUtils.isEmpty(lastBookRead_book)) {
          leisureTime.essayQuestion(true, false);
        } else {
          leisureTime.essayQuestion(true, false);
        }
        leisureTime.essayQuestion = resources.getString(R.string.match_profile_spend_leisure_time);
        leisureTime.essayAnswer = leisure_time;
      } else {

        if (isInEditMode) {
          if (!textUtils.isEmpty(lastBookRead_book)) {
            leisureTime.essayQuestion(true, false);
          } else {
            leisureTime.essayQuestion(true, false);
          }
          leisureTime.essayQuestion = resources.getString(R.string.match_profile_spend_leisure_time);
          leisureTime.essayAnswer = addAnAnswerString;
        }
      }


    } else {
      if (isInEditMode) {
        leisureTime.essayQuestion(true, false);
        leisureTime.essayQuestion = resources.getString(R.string.match_profile_spend_leisure_time);
        leisureTime.essayAnswer = addAnAnswerString;
      }
    }

    leisureTime.fieldKey = Field.LEISURE;

    return leisureTime;
  }

  /**
   * Saves the value and refreshes, so the basics row shows it at once.
   */
  public void setCollegeName(String collegeName) {
    this.userCollegeName = collegeName;
    notifyDataSetChanged();
  }

  public void setOccupation(String occupation) {
    this.userOccupation = occupation;
    notifyDataSetChanged();
  }

  /**
   * Wraps a Submittable in the OnFieldEditListener that the edit screen reads from the bundle
   * under "OnFieldEditListener", then opens the screen. On submit it shows the loader, hides the
   * soft keyboard and runs the Submittable; a NullPointerException from the Submittable is logged.
   * Any value change switches the preview button to SAVE.
   */
  private void performEdit(Submittable onSubmit, Bundle bundle) {

    bundle.putParcelable("OnFieldEditListener", new OnFieldEditListener() {
      @Override
      public void onSubmit(HashMap<Integer, BaseFieldDataObject> data, HashMap<Integer, View> fields) {
        try {
          EventBus.INSTANCE.getBus()
              .post(HeartLoader.LoaderState.LOADING);
          DeviceUtils.INSTANCE.hideSoftKeyboard(activity, activity.getCurrentFocus());
          onSubmit.onSubmit(data, fields);
        } catch (NullPointerException e) {
          Timber.d(e);
        }
      }

      @Override
      public void onValueChange(ProfileEditFieldFragment fragment, int id, int position, Object data) {
        EventBus.INSTANCE.getBus()
            .post("ProfilePreviewActivity.eventBus", PreviewButton.PreviewMode.SAVE);
      }

      @Override
      public void onError(ProfileEditFieldFragment fragment, Throwable t) {
        Timber.d(t);
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {

      }
    });

    goToEditFragment(bundle);
  }

  /**
   * Opens the height editor with the current height in millimetres, or 0 when there is no profile.
   * A submitted value is accepted only within 600 to 2720 mm. For example, 1750 is saved, while
   * 500 hides the loader and shows a validation dialog instead.
   */
  private void performHeightEdit() {
    List<Integer> heightList = Arrays.asList(userProfileResponse != null ? userProfileResponse.getHeightInMM() : 0);

    ArrayList<Integer> heightArrayList = new ArrayList<>(heightList);

    List<HeightDataObject> datas = Arrays.asList(new HeightDataObject(0, heightArrayList));

    final ArrayList<HeightDataObject> dataList = new ArrayList<>(datas);

    Bundle bundle = new Bundle();
    bundle.putString("title", activity.getString(R.string.edit_height_title));
    bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
        "ProfileEdit_Basics",
        "Activity",
        "ProfileEdit_Basics_Cancel"));
    bundle.putParcelableArrayList("initialDataObject", dataList);

    performEdit((data, fieldViews) -> {
      EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.LOADING);
      DeviceUtils.INSTANCE.hideSoftKeyboard(activity, activity.getCurrentFocus());
      // The editor returns its data objects keyed by the ids given in the initial list, and the
      // height object used id 0.
      final HeightDataObject rawHeightObject = (HeightDataObject) data.get(0);
      final int finalHeightInMM = rawHeightObject.getCurrentValue();

      // accepted height range in millimetres
      if (finalHeightInMM >= 600 && finalHeightInMM <= 2720) {

        Map<String, Long> fields = new HashMap<>();
        fields.put(FieldKey.HEIGHT.getKey(), (long) finalHeightInMM);
        ProfileDataTracker profileDataTracker = new ProfileDataTracker(
            "ProfileEdit_Basics",
            "Activity",
            "ProfileEdit_Basics_Saved",
            "ProfileEdit_Basics_Error"
        );

        // On success the cached height is updated and the rows are redrawn, so the basics row
        // shows the new height without a refetch.
        this.profileDataProvider.saveEditField(fields, () -> {
          EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.GONE);
          EventBus.INSTANCE.getBus().post("refreshFieldsEventBusTag", ProfileEditFieldFragment.ResetFieldsCaller.REFRESH);

          if (rawHeightObject != null && userProfileResponse != null) {
            userProfileResponse.setHeightInMM(finalHeightInMM);
          }

          notifyDataSetChanged();
        }, profileDataTracker);
      } else {
        EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.GONE);

        AlertDialogFragment dialogFragment = new AlertDialogFragment.Builder()
            .setTitle(R.string.oops)
            .setMessage(R.string.user_profile_edit_height_validation_error)
            .build();
        dialogFragment.show(profilePreviewFragment.getFragmentManager(), "validation_error");
      }
    }, bundle);
  }

  /**
   * Loads the occupation list for the current locale from a string array named "occupations_" plus
   * the locale string. The current occupation is appended when it is not in the list, so the
   * editor can preselect it. Without a profile or free-form answers, the catch leaves the position
   * at -1.
   */
  private void performOccupationEdit() {
    String resourceString = "occupations_" + LocaleManager.INSTANCE.getLocaleString();
    int initialSelectedPosition = -1;
    int resourceId = resources.getIdentifier(resourceString, "array",
        CaldeVikApplication.get()
            .getPackageName());
    ArrayList<String> occupations = new ArrayList<>(Arrays.asList(resources.getStringArray(resourceId)));

    try {
      final String occupation = userProfileResponse.getFreeFormAnswers()
          .getOccupation();
      if (!occupations.contains(occupation)) {
        occupations.add(occupation);
      }

      initialSelectedPosition = occupations.indexOf(occupation);
    } catch (NullPointerException e) {
      Timber.d(e);
    }

    List<AutoCompleteTextEntryDataObject> datas = Arrays.asList(new AutoCompleteTextEntryDataObject(0,
        com.caldevik.editprofile.dto.FieldType.SINGLE_VALUE,
        occupations,
        initialSelectedPosition));

    final ArrayList<AutoCompleteTextEntryDataObject> dataList = new ArrayList<>(datas);

    Bundle bundle = new Bundle();
    bundle.putString("title", activity.getString(R.string.profile_edit_occupation_title));
    bundle.putString("hintText", activity.getString(R.string.profile_edit_enter_occupation));
    bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
        "ProfileEdit_Basics",
        "Activity",
        "ProfileEdit_Basics_Cancel"));
    bundle.putParcelableArrayList("initialDataObject", dataList);

    performEdit((rawDataObject, fieldViews) -> {

      final AutoCompleteTextEntryDataObject dataObject = (AutoCompleteTextEntryDataObject) rawDataObject.get(0);

      Map<String, String> stringFields = new HashMap<>();
      stringFields.put(FieldKey.OCCUPATION.getKey(), dataObject.getCurrentValue());
      ProfileDataTracker tracker = new ProfileDataTracker(
          "ProfileEdit_Basics",
          "Activity",
          "ProfileEdit_Basics_Saved",
          "ProfileEdit_Basics_Error"
      );

      // On success both userOccupation and the free-form occupation are updated, and setOccupation
      // refreshes the rows.
      this.profileDataProvider.saveStringEditFields(stringFields, () -> {
        setOccupation(dataObject.getCurrentValue());

        if (this.userProfileResponse != null && this.userProfileResponse.getFreeFormAnswers() != null) {
          this.userProfileResponse.getFreeFormAnswers()
              .setOccupation(dataObject.getCurrentValue());
        }
      }, tracker);
    }, bundle);
  }

  /**
   * Loads college names from a raw resource, appends the current name if it is absent, and
   * preselects it by index. The save goes through saveSttaFields under the college STTA id, and on
   * success setCollegeName updates the basics row.
   */
  private void performCollegeNameEdit() {
    ArrayList<String> colleges = FileUtils.INSTANCE.getStringListFromResource(R.raw.colleges, activity);

    try {
      if (!colleges.contains(userCollegeName)) {
        colleges.add(userCollegeName);
      }
    } catch (NullPointerException e) {
      Timber.d(e);
    }
    final int initialSelectedPosition = colleges.indexOf(userCollegeName);

    List<BaseFieldDataObject> datas = Arrays.asList(new AutoCompleteTextEntryDataObject(0,
        com.caldevik.editprofile.dto.FieldType.SINGLE_VALUE,
        colleges,
        initialSelectedPosition));
    final ArrayList<BaseFieldDataObject> dataList = new ArrayList<>(datas);

    Bundle bundle = new Bundle();
    bundle.putString("title", activity.getString(R.string.edit_college_name));
    bundle.putString("hintText", activity.getString(R.string.profile_edit_enter_college_or_university));
    bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
        "ProfileEdit_Basics",
        "Activity",
        "ProfileEdit_Basics_Cancel"));

    bundle.putParcelableArrayList("initialDataObject", dataList);

    performEdit((data, fieldViews) -> {
      final AutoCompleteTextEntryDataObject dataObject = (AutoCompleteTextEntryDataObject) data.get(0);

      Map<String, String> fields = new HashMap<>();
      fields.put(SttaType.STTA_COLLEGE.getSttaId(), dataObject.getCurrentValue());
      ProfileDataTracker profileDataTracker = new ProfileDataTracker(
          "ProfileEdit_Basics",
          "Activity",
          "ProfileEdit_Basics_Saved",
          "ProfileEdit_Basics_Error"
      );

      profileDataProvider.saveSttaFields(fields, () -> {
        setCollegeName(dataObject.getCurrentValue());
      }, profileDataTracker);
    }, bundle);
  }

  /**
   * Builds the smoking choices once and marks the option whose id equals the profile's level. On
   * submit it looks up the chosen option by its displayed name to get the id to save.
   */
  private void performSmokingLevelEdit() {
    if (smokingResponseContainer == null) {
      buildSmokingLevelsContainer();
    }

    ArrayList<KeyValueContainer> smokingLevelArrayList = smokingResponseContainer.getSmokingLevels();
    int currentSelectedSmoking = -1;

    try {
      currentSelectedSmoking = smokingResponseContainer.getSmokingLevelPositionById(userProfileResponse.getSmokingLevel());
    } catch (FieldObjectNotFoundException e) {
      Timber.d(e);
    }

    // A NullPointerException, for example when there is no profile, skips that option and is
    // logged.
    ArrayList<MultipleChoiceField> possibleValues = new ArrayList<>();
    for (int i = 0; i < smokingLevelArrayList.size(); i++) {

      try {
        final MultipleChoiceField multipleChoiceField = new MultipleChoiceField(smokingLevelArrayList.get(i)
            .getId(), (smokingLevelArrayList.get(i)
            .getId() == userProfileResponse.getSmokingLevel()), smokingLevelArrayList.get(i)
            .getText(), "");
        possibleValues.add(multipleChoiceField);
      } catch (NullPointerException e) {
        Timber.d("cannot get the smoking level");
      }
    }

    List<BaseFieldDataObject> datas = Arrays.asList(new MultipleChoiceDataObject(0,
        possibleValues,
        currentSelectedSmoking));

    final ArrayList<BaseFieldDataObject> dataList = new ArrayList<>(datas);

    Bundle bundle = new Bundle();
    bundle.putString("title", activity.getString(R.string.edit_smoking_title));
    bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
        "ProfileEdit_Basics",
        "Activity",
        "ProfileEdit_Basics_Cancel"));

    bundle.putParcelableArrayList("initialDataObject", dataList);

    performEdit((rawDataObject, fieldViews) -> {
      EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.LOADING);
      final MultipleChoiceDataObject dataObject = (MultipleChoiceDataObject) rawDataObject.get(0);
      KeyValueContainer keyValueContainer = null;
      if (dataObject != null) {
        keyValueContainer = smokingResponseContainer.getSmokingLevelByName(dataObject.getCurrentValue()
            .getName());
      }

      Map<String, Long> fields = new HashMap<>();
      fields.put(FieldKey.SMOKING_LEVEL.getKey(), keyValueContainer.getId());
      ProfileDataTracker tracker = new ProfileDataTracker(
          "ProfileEdit_Basics",
          "Activity",
          "ProfileEdit_Basics_Saved",
          "ProfileEdit_Basics_Error"
      );

      // On success the cached level is updated from the same name lookup and the rows are redrawn.
      this.profileDataProvider.saveEditField(fields, () -> {
        EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.GONE);
        EventBus.INSTANCE.getBus().post("refreshFieldsEventBusTag", ProfileEditFieldFragment.ResetFieldsCaller.REFRESH);

        if (dataObject != null && userProfileResponse != null) {
          userProfileResponse.setSmokingLevel((int) smokingResponseContainer.getSmokingLevelByName(dataObject.getCurrentValue()
              .getName()).getId());
        }
        notifyDataSetChanged();
      }, tracker);
    }, bundle);
  }

  /**
   * Follows the same flow as smoking, for drinking levels; on success only the cached level is
   * updated.
   */
  private void performDrinkingLevelEdit() {
    if (drinkingResponseContainer == null) {
      buildDrinkingLevelContainer();
    }

    ArrayList<KeyValueContainer> drinkingLevels = drinkingResponseContainer.getDrinkingLevels();
    int currentSelectedDrinkingLevel = -1;

    try {
      currentSelectedDrinkingLevel = drinkingResponseContainer.getDrinkingLevelPositionById(userProfileResponse.getDrinkingLevel());
    } catch (FieldObjectNotFoundException e) {
      Timber.d(e);
    }

    ArrayList<MultipleChoiceField> possibleValues = new ArrayList<>();
    for (int i = 0; i < drinkingLevels.size(); i++) {

      try {
        final MultipleChoiceField multipleChoiceField = new MultipleChoiceField(drinkingLevels.get(i)
            .getId(), (drinkingLevels.get(i)
            .getId() == userProfileResponse.getDrinkingLevel()), drinkingLevels.get(i)
            .getText(), "");
        possibleValues.add(multipleChoiceField);
      } catch (NullPointerException e) {
        Timber.d("Cannot get the drinking level");
      }
    }

    List<BaseFieldDataObject> datas = Arrays.asList(new MultipleChoiceDataObject(0,
        possibleValues,
        currentSelectedDrinkingLevel));

    final ArrayList<BaseFieldDataObject> dataList = new ArrayList<>(datas);

    Bundle bundle = new Bundle();
    bundle.putString("title", activity.getString(R.string.edit_drinking_title));
    bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
        "ProfileEdit_Basics",
        "Activity",
        "ProfileEdit_Basics_Cancel"));

    bundle.putParcelableArrayList("initialDataObject", dataList);

    performEdit((data, fieldViews) -> {
      final MultipleChoiceDataObject dataObject = (MultipleChoiceDataObject) data.get(0);
      KeyValueContainer keyValueContainer = null;
      if (dataObject != null) {
        keyValueContainer = drinkingResponseContainer.getDrinkingLevelByName(dataObject.getCurrentValue()
            .getName());
      }

      Map<String, Long> fields = new HashMap<>();
      fields.put(FieldKey.DRINKING_LEVEL.getKey(), keyValueContainer.getId());
      ProfileDataTracker profileDataTracker = new ProfileDataTracker(
          "ProfileEdit_Basics",
          "Activity",
          "ProfileEdit_Basics_Saved",
          "ProfileEdit_Basics_Error"
      );

      profileDataProvider.saveEditField(fields, () -> {
        if (userProfileResponse != null) {
          userProfileResponse.setDrinkingLevel((int) drinkingResponseContainer.getDrinkingLevelByName(dataObject.getCurrentValue()
              .getName()).getId());
        }
      }, profileDataTracker);
    }, bundle);
  }

  /**
   * Opens the religion editor. One picker lists the religion names followed by the spirituality
   * names, and a denomination picker is added when the current religion has denominations. With
   * neither value set, religion 26 is preselected. If no lists can be built, or the current
   * religion is not in the list, the loader is hidden and nothing opens.
   */
  private void performReligionEdit() {

    if (religionResponseContainer == null || spiritualitiesResponseContainer == null) {
      buildReligiosDataObject();
      buildSpiritualityDataObject();
    }

    int userReligion = 0;
    int userSpirituality = 0;
    if (userProfileResponse != null && userProfileResponse.getSelfSelects() != null) {
      userReligion = userProfileResponse.getSelfSelects().getReligion();
      userSpirituality = userProfileResponse.getSelfSelects().getSpirituality();
    }

    int userReligionId = userReligion;
    if (userReligionId == 0 && userSpirituality == 0) {
      userReligionId = 26; // nothing selected yet, preselect religion 26
    }

    ArrayList<ReligionObject> religionObjectKeyValueArray = religionResponseContainer.getReligions();
    ArrayList<KeyValueContainer> spiritualityKeyValueArray = spiritualitiesResponseContainer.getSpiritualities();

    if (religionObjectKeyValueArray == null && spiritualityKeyValueArray == null) {
      EventBus.INSTANCE.getBus()
          .post(HeartLoader.LoaderState.GONE);
      return;
    }

    // One combined label list: a position below the religion count is a religion, and a position
    // at or above it is a spirituality. For example, with 20 religions, position 22 is
    // spirituality index 2.
    ArrayList<String> religionNameLabels = religionResponseContainer.getReligionNames();
    religionNameLabels.addAll(spiritualitiesResponseContainer.getResponse()
        .getSpiritualityNames());

    int currentSelectedLocationInList = -1;
    int currentSelectedDenominationInList = -1;
    int initialSelectedPosition = -1;
    int currentSelectedSpiritualityInList;

    if (userReligionId != 0) {
      try {
        currentSelectedLocationInList = religionResponseContainer.getReligionPositionById(userReligionId);
      } catch (FieldObjectNotFoundException e) {
        Timber.d(e);
        EventBus.INSTANCE.getBus()
            .post(HeartLoader.LoaderState.GONE);
        return;
      }

      try {
        currentSelectedDenominationInList = religionResponseContainer.getDenominationPositionById(religionResponseContainer.getReligions()
                .get(currentSelectedLocationInList),
            userProfileResponse.getSelfSelects()
                .getDenomination());
      } catch (FieldObjectNotFoundException e) {
        Timber.d(e);
      }
    } else {//userProfileResponse.getReligion() == 0

      // Spirituality positions are offset by the religion count so that they point into the
      // combined list.
      try {
        int itemSize = religionObjectKeyValueArray.size();
        currentSelectedSpiritualityInList = itemSize + spiritualitiesResponseContainer.getSpiritualityPositionById(userSpirituality);
        initialSelectedPosition = currentSelectedSpiritualityInList;
      } catch (FieldObjectNotFoundException e) {
        Timber.d(e);
      }
    }
    
    // Refills the denomination picker when the religion picker changes. It reads the religion at
    // the picked index, copies its denomination names, appends "None", then updates the target
    // picker or attaches a new one with id 1. A spirituality index lies past the religion list, so
    // get throws IndexOutOfBoundsException, which the catch logs, leaving the second picker
    // unchanged.
    AutoCompleteTextEntryDataObject.RelatedListProcessor processor = new AutoCompleteTextEntryDataObject.RelatedListProcessor() {
      @Override
      public void process(AutoCompleteTextEntryDataObject source, AutoCompleteTextEntryDataObject target) {

        try {

          // Listen for an update AND a religion ID was provided
          if (source.getFieldType() == com.caldevik.editprofile.dto.FieldType.CHOICE_SINGLE &&
              (target == null || (target.getFieldType() == com.caldevik.editprofile.dto.FieldType.CHOICE_SINGLE))) {

            // Find denomination list
            int denominationSelectedPosition = source.getCurrentIndex();
            ReligionObject denominationObject = religionObjectKeyValueArray.get(denominationSelectedPosition);
            if(denominationObject.getDenominationNames() != null) {
              ArrayList<String> denominationNames = new ArrayList<>(denominationObject.getDenominationNames());
              denominationNames.add("None");
              // So if we have a target, then we assume that's what needs to be updated, otherwise update the second
              if (target != null) {
                target.setDataSource(denominationNames);
                target.setCurrentValue(denominationNames.get(0));
              } else {
                source.setReceivingRelatedObject(new AutoCompleteTextEntryDataObject(1,
                    com.caldevik.editprofile.dto.FieldType.CHOICE_SINGLE,
                    denominationNames,
                    0));
              }
            }
          }

        } catch (IndexOutOfBoundsException e) {
          Timber.d( e,"As it should be, the denomination is not in the list. So, return -1");
        }
      }
    };

    Bundle bundle = new Bundle();

    List<BaseFieldDataObject> datas = Arrays.asList(new AutoCompleteTextEntryDataObject(0,
        com.caldevik.editprofile.dto.FieldType.CHOICE_SINGLE,
        religionNameLabels,
        (currentSelectedLocationInList != -1) ? currentSelectedLocationInList : initialSelectedPosition));

    final ArrayList<BaseFieldDataObject> dataList = new ArrayList<>(datas);

    // The denomination picker is added only for a set religion that has denominations.
    if (userReligionId != 0 && religionResponseContainer.getReligions()
        .get(currentSelectedLocationInList)
        .getDenominations()
        .size() != 0) {

      dataList.add(new AutoCompleteTextEntryDataObject(1,
          com.caldevik.editprofile.dto.FieldType.CHOICE_SINGLE,
          religionResponseContainer.getReligions()
              .get(currentSelectedLocationInList)
              .getDenominationNames(),
          currentSelectedDenominationInList));
    }

    bundle.putString("title", activity.getString(R.string.edit_religion_title));
    bundle.putParcelableArrayList("initialDataObject", dataList);
    bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
        "ProfileEdit_Basics",
        "Activity",
        "ProfileEdit_Basics_Cancel"));
    // Set directly rather than through performEdit, because this editor also needs onValueChange
    // to refresh the denomination picker.
    bundle.putParcelable("OnFieldEditListener", new OnFieldEditListener() {
      @Override
      public void onSubmit(HashMap<Integer, BaseFieldDataObject> data, HashMap<Integer, View> fields) {
        EventBus.INSTANCE.getBus()
            .post(HeartLoader.LoaderState.LOADING);
        DeviceUtils.INSTANCE.hideSoftKeyboard(activity, activity.getCurrentFocus());
        final AutoCompleteTextEntryDataObject ethnicityObject = (AutoCompleteTextEntryDataObject) data.get(0);
        // The first picker lists the religions and then the spiritualities, so an index past the
        // religion list picks a spirituality; that is saved with religion 0, as religion wins.
        final int religionCount = religionObjectKeyValueArray.size();
        final ReligionObject currentObject = ethnicityObject.getCurrentIndex() < religionCount
            ? religionObjectKeyValueArray.get(ethnicityObject.getCurrentIndex()) : null;
        final long religionId = currentObject != null ? currentObject.getId() : 0;

        Map<String, Long> religionFields = new HashMap<>();
        religionFields.put(FieldKey.RELIGION.getKey(), religionId);

        // A spirituality is sent with no denomination. For religion id 26, the denomination is
        // always sent as 0. For other religions, the denomination comes from the second picker
        // when there is one.
        if (currentObject == null) {
          religionFields.put(FieldKey.SPIRITUALITY.getKey(),
              spiritualityKeyValueArray.get(ethnicityObject.getCurrentIndex() - religionCount).getId());
        } else if (religionId != 26) {
          final AutoCompleteTextEntryDataObject denominationObject = (AutoCompleteTextEntryDataObject) data.get(1);

          if (denominationObject != null) {
            final ArrayList<KeyValueContainer> currentDenominationLoadedList = currentObject.getDenominations();

            if (currentDenominationLoadedList != null && !currentDenominationLoadedList.isEmpty()) {
              final KeyValueContainer religionDenominationItem = currentObject.getDenominations()
                  .get(denominationObject.getCurrentIndex());

              if (religionDenominationItem != null) {
                final long denominationId = religionDenominationItem.getId();
                religionFields.put(FieldKey.DENOMINATION.getKey(), denominationId);
              }
            } else { //none is the last item in the list
              religionFields.put(FieldKey.DENOMINATION.getKey(), 4L);
            }
          } else {
            religionFields.put(FieldKey.DENOMINATION.getKey(), 0L);
          }
        } else {
          religionFields.put(FieldKey.DENOMINATION.getKey(), 0L);
        }

        ProfileDataTracker profileDataTracker = new ProfileDataTracker(
            "ProfileEdit_Basics",
            "Activity",
            "ProfileEdit_Basics_Saved",
            "ProfileEdit_Basics_Error"
        );

        profileDataProvider.saveEditField(religionFields, () -> {
          EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.GONE);
          EventBus.INSTANCE.getBus().post("refreshFieldsEventBusTag", ProfileEditFieldFragment.ResetFieldsCaller.REFRESH);
          notifyDataSetChanged();
        }, profileDataTracker);
      }

      @Override
      public void onValueChange(ProfileEditFieldFragment fragment, int id, int position, Object data) {

        // Picker 0 is the religion list. A change there refreshes the dependent picker and, while
        // the preview button is in preview mode, switches it to SAVE. Changes in picker 1 do
        // nothing here.
        switch (id) {
          case 0:
            fragment.updateDependingList(id, processor);
            if (profilePreviewFragment.getPreviewButton().isPreview()) {
              EventBus.INSTANCE.getBus().post("ProfilePreviewActivity.eventBus", PreviewButton.PreviewMode.SAVE);
            }
            break;
          case 1:
            break;
          default:
            Timber.d( "Unknown Value");
        }
      }

      @Override
      public void onError(ProfileEditFieldFragment fragment, Throwable t) {
        Timber.d( t);
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
      }
    });

    goToEditFragment(bundle);
  }

  /**
   * Delegates to the fragment, which shows the edit screen for the bundle.
   */
  private void goToEditFragment(Bundle bundle) {
    profilePreviewFragment.goToEditFragment(bundle);
  }

  /**
   * Offers child counts as strings from the sequence generator, for the range 0 to 20. The current
   * count is passed as the initial index, which picks the matching entry when the list begins at
   * "0"; for example, 2 preselects "2". The field id is 3, so submit reads entry 3 of the data
   * map.
   */
  private void performEditHaveKidsCount() {
    ArrayList<String> kidCounts = new ArrayList<>();
    final ArrayList<String> kidsCount = new ArrayList<>(SequenceGenerator.INSTANCE.generateNumberSequenceInString(0, 20));

    kidCounts.addAll(kidsCount);

    // current number of children
    int numberOfChildren = (userProfileResponse != null ? userProfileResponse.getNumberOfChildren() : 0);

    List<AutoCompleteTextEntryDataObject> datas = Arrays.asList(new AutoCompleteTextEntryDataObject(3,
        com.caldevik.editprofile.dto.FieldType.CHOICE_SINGLE,
        kidCounts,
        numberOfChildren));

    Bundle bundle = new Bundle();
    final ArrayList<AutoCompleteTextEntryDataObject> dataList = new ArrayList<>(datas);
    bundle.putString("title", activity.getString(R.string.profile_edit_have_kids_count));
    bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
        "ProfileEdit_Basics",
        "Activity",
        "ProfileEdit_Basics_Cancel"));
    bundle.putParcelableArrayList("initialDataObject", dataList);

    performEdit((rawDataObject, fieldViews) -> {
      EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.LOADING);

      final AutoCompleteTextEntryDataObject dataObject = (AutoCompleteTextEntryDataObject) rawDataObject.get(3);

      Map<String, String> fields = new HashMap<>();
      fields.put(FieldKey.NUMBER_OF_CHILDREN.getKey(), dataObject.getCurrentValue());
      ProfileDataTracker profileDataTracker = new ProfileDataTracker(
          "ProfileEdit_Basics",
          "Activity",
          "ProfileEdit_Basics_Saved",
          "ProfileEdit_Basics_Error"
      );

      // The count is saved as a string and parsed back to an int for the cached profile.
      profileDataProvider.saveStringEditFields(fields, () -> {
        EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.GONE);
        EventBus.INSTANCE.getBus().post("refreshFieldsEventBusTag", ProfileEditFieldFragment.ResetFieldsCaller.REFRESH);
        notifyDataSetChanged();

        if (userProfileResponse != null) {
          userProfileResponse.setNumberOfChildren(Integer.parseInt(dataObject.getCurrentValue()));
        }
      }, profileDataTracker);
    }, bundle);
  }

  /**
   * Shorthand for a simple multiple select with no subtitle.
   */
  private void performSttaEdit(SttaType sttaType) {
    performSttaEdit(sttaType, -1, com.caldevik.editprofile.dto.FieldType.MULTIPLE_SELECT);
  }

  /**
   * Opens the editor for one STTA. Choices come from sttaListContainer, and the selection from
   * before the edit is kept so that categories can be cleared later. The title prefers the type's
   * title string and falls back to its question string; the minimum and maximum selection come
   * from the type.
   */
  private void performSttaEdit(SttaType sttaTypeLocal, int subTitleResId, com.caldevik.editprofile.dto.FieldType fieldType) {
    ArrayList<MultipleChoiceField> stta = SttaDataFactory.INSTANCE.getMultipleChoiceData(sttaListContainer, sttaTypeLocal.getSttaId());
    ArrayList<MultipleChoiceField> selectedSttaItems = SttaDataFactory.INSTANCE.getSelectedItemListById(stta);

    int minSelection = sttaTypeLocal.getMinDataSelection();
    int maxSelection = sttaTypeLocal.getMaxDataSelection();

    final ArrayList<BaseFieldDataObject> datas = new ArrayList<>(Arrays.asList(new MultipleChoiceDataObject(0, stta, fieldType)));

    Bundle bundle = new Bundle();
    bundle.putString("title", resources.getString(sttaTypeLocal.getTitleResId() != -1 ? sttaTypeLocal.getTitleResId() : sttaTypeLocal.getQuestionResId()));

    try {
      // The subtitle string is formatted with the maximum. An invalid id such as -1 throws
      // Resources.NotFoundException, which is caught, and no subtitle is sent.
      String subTitle = resources.getString(subTitleResId, maxSelection);
      bundle.putString("subtitle", subTitle);
    } catch (Resources.NotFoundException e) {
      Timber.d( e, "we do not have a subtitle to display, we send -1 by default");
    }

    bundle.putInt("minDataSelection", minSelection);
    bundle.putInt("maxDataSelection", maxSelection);
    bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
        "ProfileEdit_STTAs",
        "Activity",
        "ProfileEdit_STTAs_Cancel"));
    bundle.putParcelableArrayList("initialDataObject", datas);
    if (FieldType.NESTED_MULTIPLE_SELECT == fieldType) {
      bundle.putInt("maxCharLength", sttaTypeLocal.getMaxCharCount());
      String hint = resources.getString(sttaTypeLocal.getHintResId());
      bundle.putString("valueHint", hint);
    }

    performEdit((rawDataObject, fieldViews) -> {
      final MultipleChoiceDataObject dataObject = (MultipleChoiceDataObject) rawDataObject.get(0);
      try {
        final ArrayList<Long> sttaObjectIdList = dataObject.getSelectedItemsById();
        // IdentityHashMap compares keys by reference, so entries built with new String(id) can
        // repeat the same key text, one per selected value. For example, selected ids 3 and 5 for
        // one STTA give two entries under the same id text, with values "3" and "5".
        Map<String, String> fields = new IdentityHashMap<>();
        // Nested picks send numbered pairs starting at 1: "<id>_category_<n>" with the category
        // id, and "<id>_title_<n>" with the typed title, plus an empty entry under the bare id.
        if (FieldType.NESTED_MULTIPLE_SELECT == fieldType) { // nested multi-select of stta categories & titles
          ArrayList<MultipleChoiceField> categories = SttaDataFactory.INSTANCE.getSelectedItemListById(dataObject.getDataSource());
          int count = 1;
          for (MultipleChoiceField category : categories) {
            String categoryKey = String.format("%s_category_%d", sttaTypeLocal.getSttaId(), count);
            String titleKey = String.format("%s_title_%d", sttaTypeLocal.getSttaId(), count);
            fields.put(categoryKey, String.valueOf(category.getId()));
            fields.put(titleKey, category.getValue());
            fields.put(new String(sttaTypeLocal.getSttaId()), "");
            count++;
          }
          // clear categories that were selected before but not anymore
          int empty = selectedSttaItems.size() - categories.size();
          for (int i = 1; i <= empty; i++) {
            fields.put(String.format("%s_category_%d", sttaTypeLocal.getSttaId(), categories.size() + i), "");
          }
        } else { // simple multi-select
          for (int i = 0; i < sttaObjectIdList.size(); i++) {
            fields.put(new String(sttaTypeLocal.getSttaId()), String.valueOf(sttaObjectIdList.get(i)));
          }
        }
        // An empty selection still sends the STTA id with "", so the stored answer is cleared.
        if (fields.isEmpty()) {
          fields.put(sttaTypeLocal.getSttaId(), "");
        }
        ProfileDataTracker profileDataTracker = new ProfileDataTracker(
            "ProfileEdit_STTAs",
            "Activity",
            "ProfileEdit_STTAs_Saved",
            "ProfileEdit_STTAs_Error"
        );

        // On success the selected answers are rebuilt from the choices and the chosen ids, and a
        // free-text value is added for each selected item. The result is written into
        // sttaListContainer, and processSTTAinfo re-parses it into sttaDataItemHashMap.
        profileDataProvider.saveSttaFields(fields, () -> {
          try {
            SttaChoice[] choices = SttaDataFactory.INSTANCE.getSttaChoicesById(sttaListContainer, sttaTypeLocal.getSttaId());

            HashMap<String, String> answer = SttaDataFactory.INSTANCE.getUpdatedSelectedAnswers(choices, sttaObjectIdList);

            for (MultipleChoiceField item : SttaDataFactory.INSTANCE.getSelectedItemListById(dataObject.getDataSource())) {
              answer.put(String.valueOf(item.getId()), item.getValue());
            }

            SttaDataFactory.INSTANCE.updateSelectedAnswers(sttaListContainer, sttaTypeLocal.getSttaId(), answer);
            processSTTAinfo(sttaListContainer.get(0));
          } catch (IndexOutOfBoundsException e) {
            Timber.d(e);
          }
        }, profileDataTracker);
      } catch (NullPointerException e) {
        Timber.d(e, "Cannot save data Stta Pets");
      }
    }, bundle);
  }

  /**
   * Opens a single-text essay editor with the given title and character limit. On submit the first
   * text is saved under the field key, or "" when the list is empty. On success
   * updateEssaySectionData updates the cached free-form answer and redraws the rows.
   */
  private void performEssaySingleTextEntryEdit(FieldKey fieldKey,
      int titleResourceId,
      int textCount,
      List<String> valueTextList,
      List<String> hintTextList) {
    try {
      ArrayList datas = ListOfValuesDataFactory.INSTANCE.getMultipleTextEntryData(valueTextList, hintTextList);
      ArrayList<BaseFieldDataObject> dataList = new ArrayList<>(Arrays.asList(new MultipleTextEntryDataObject(0, com.caldevik.editprofile.dto.FieldType.OPEN_SINGLE_ENTRY, datas)));

      Bundle bundle = new Bundle();
      bundle.putString("title", resources.getString(titleResourceId));
      bundle.putParcelableArrayList("initialDataObject", dataList);
      bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
          "ProfileEdit_Essays",
          "Activity",
          "ProfileEdit_Essays_Cancel"));
      bundle.putInt("maxLength", textCount);

      performEdit((rawDataObject, fieldViews) -> {
        final MultipleTextEntryDataObject initialDataObject = (MultipleTextEntryDataObject) rawDataObject.get(0);
        try {
          EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.LOADING);
          DeviceUtils.INSTANCE.hideSoftKeyboard(activity, activity.getCurrentFocus());
          final ArrayList<String> textList = initialDataObject.getSelectedItems();
          Map<String, String> fields = new HashMap<>();

          if (!textList.isEmpty()) {
            fields.put(fieldKey.getKey(), textList.get(0));
          } else {
            fields.put(fieldKey.getKey(), "");
          }
          ProfileDataTracker profileDataTracker = new ProfileDataTracker(
              "ProfileEdit_Essays",
              "Activity",
              "ProfileEdit_Essays_Saved",
              "ProfileEdit_Essays_Error"
          );
          profileDataProvider.saveStringEditFields(fields, () -> {
            EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.GONE);
            EventBus.INSTANCE.getBus().post("refreshFieldsEventBusTag", ProfileEditFieldFragment.ResetFieldsCaller.REFRESH);

            if (!textList.isEmpty()) {
              updateEssaySectionData(fieldKey, textList.get(0));
            } else {
              updateEssaySectionData(fieldKey, "");
            }
          }, profileDataTracker);
        } catch (NullPointerException e) {
          Timber.d(e, "Cannot save data SingleTextEntry...");
        }
      }, bundle);
    } catch (NullPointerException e) {
      Timber.d(e);
    }
  }

  /**
   * Opens a multi-box text editor whose subtitle count is the number of hint strings.
   * MOST_THANKFUL_FOR is saved as separate numbered string fields; any other key is saved as one
   * string array.
   */
  private void performLOVMultipleTextEntryEdit(ListOfValuesKey lovKey,
      int titleResourceId,
      int textCount,
      List<String> valueTextList,
      List<String> hintTextList) {
    try {
      ArrayList datas = ListOfValuesDataFactory.INSTANCE.getMultipleTextEntryData(valueTextList, hintTextList);
      ArrayList<BaseFieldDataObject> dataList = new ArrayList<>(Arrays.asList(new MultipleTextEntryDataObject(0, com.caldevik.editprofile.dto.FieldType.MULTIPLE_TEXT_ENTRY, datas)));

      Bundle bundle = new Bundle();
      bundle.putString("title", resources.getString(titleResourceId));
      bundle.putString("subtitle", resources.getString(R.string.edit_write_up_to, hintTextList.size()));
      bundle.putInt("maxLength", textCount);
      bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
          "ProfileEdit_Lists",
          "Activity",
          "ProfileEdit_Lists_Cancel"));
      bundle.putParcelableArrayList("initialDataObject", dataList);

      performEdit((rawDataObject, fieldViews) -> {
        final MultipleTextEntryDataObject initialDataObject = (MultipleTextEntryDataObject) rawDataObject.get(0);

        try {
          final ArrayList<String> textList = initialDataObject.getSelectedItems();
          ProfileDataTracker profileDataTracker = new ProfileDataTracker(
              "ProfileEdit_Lists",
              "Activity",
              "ProfileEdit_Lists_Saved",
              "ProfileEdit_Lists_Error"
          );

          switch (lovKey) {
            case MOST_THANKFUL_FOR:
              saveLOVFields(lovKey, textList, profileDataTracker);
              break;
            default:
              saveLOVFieldArrayString(lovKey, textList, profileDataTracker);
          }
        } catch (NullPointerException e) {
          Timber.d(e, e.getMessage(), "Cannot save data MultipleTextEntry...");
        }
      }, bundle);
    } catch (NullPointerException e) {
      Timber.d(e);
    }
  }

  /**
   * Keys are the save key plus a 1-based index, so ["A", "B", "C"] gives saveKey1, saveKey2 and
   * saveKey3. On success addListOfValues writes the list into the profile.
   */
  private void saveLOVFields(ListOfValuesKey lovKey, ArrayList<String> textList, ProfileDataTracker profileDataTracker) {
    Map<String, String> fields = new HashMap<>();
    for (int i = 0; i < textList.size(); i++) {
      fields.put(lovKey.getSaveKey() + (i + 1), textList.get(i));
    }
    profileDataProvider.saveStringEditFields(fields, () -> addListOfValues(lovKey, textList), profileDataTracker);
  }

  /**
   * Sends the whole list as one array under the save key. On success the list is written into the
   * profile.
   */
  private void saveLOVFieldArrayString(ListOfValuesKey lovKey, ArrayList<String> textList, ProfileDataTracker profileDataTracker) {
    Map<String, ArrayList<String>> fields = new IdentityHashMap<>();
    fields.put(lovKey.getSaveKey(), textList);
    profileDataProvider.saveFieldArrayString(fields, () -> addListOfValues(lovKey, textList), profileDataTracker);
  }

  /**
   * We assume that we only need one Id and text to set for each of the items
   */
  private void performListOfValuesEdit(ListOfValuesKey key,
      int titleResId,
      List<KeyValueContainer> keyValueObjectList) {
    try {
      // Choices come from the catalogue category, with the current entries preselected, and the
      // selection limits come from the key. On submit the chosen ids are sent as one long array.
      // On success ListOfValuesDataFactory turns them back into values, which are written into the
      // profile.
      ArrayList<MultipleChoiceField> stta = ListOfValuesDataFactory.INSTANCE.getMultipleChoiceData(listOfValuesResponse, key.getRequestKey(), keyValueObjectList);

      List<MultipleChoiceDataObject> datas = Arrays.asList(new MultipleChoiceDataObject(0, stta));
      ArrayList<BaseFieldDataObject> dataList = new ArrayList<>(datas);

      Bundle bundle = new Bundle();
      bundle.putString("title", resources.getString(titleResId));
      bundle.putString("subtitle", resources.getString(R.string.edit_select, key.getMaxDataSelection()));
      bundle.putInt("maxDataSelection", key.getMaxDataSelection());
      bundle.putInt("minDataSelection", key.getMinDataSelection());
      bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
          "ProfileEdit_Lists",
          "Activity",
          "ProfileEdit_Lists_Cancel"));
      bundle.putParcelableArrayList("initialDataObject", dataList);

      performEdit((rawDataObject, fieldViews) -> {
        final MultipleChoiceDataObject dataObject = (MultipleChoiceDataObject) rawDataObject.get(0);
        try {
          final ArrayList<Long> sttaObjectIdList = dataObject.getSelectedItemsById();
          Map<String, ArrayList<Long>> fields = new IdentityHashMap<>();
          fields.put(key.getSaveKey(), sttaObjectIdList);
          ProfileDataTracker profileDataTracker = new ProfileDataTracker(
              "ProfileEdit_Lists",
              "Activity",
              "ProfileEdit_Lists_Saved",
              "ProfileEdit_Lists_Error"
          );

          profileDataProvider.saveFieldArrayLong(fields, () -> {
            addListOfValues(key, ListOfValuesDataFactory.INSTANCE.getUpdatedValues(listOfValuesResponse, key.getRequestKey(), sttaObjectIdList));
          }, profileDataTracker);
        } catch (NullPointerException e) {
          Timber.d(e, "Cannot save data ListOfValues...");
        }
      }, bundle);
    } catch (NullPointerException e) {
      Timber.d(e);
    }
  }

  /**
   * Builds the degree list once and preselects the profile's education. On submit it looks up the
   * chosen name to get the id to save, and on success it updates the cached education and redraws
   * the rows.
   */
  private void performEditDegreeRequest() throws NullPointerException {

    if (degreeResponseContainer == null) {
      buildDegreeContainer();
    }

    EducationFields locationFields = degreeResponseContainer.getFields();

    int educationId = (userProfileResponse != null ? userProfileResponse.getEducation() : 0);
    int initialSelectedPosition = degreeResponseContainer.getEducationPositionById(educationId);

    ArrayList<MultipleChoiceField> possibleValues = new ArrayList<>();
    for (int i = 0; i < locationFields.getEducations()
        .size(); i++) {

      try {
        final MultipleChoiceField multipleChoiceField = new MultipleChoiceField(locationFields.getEducations()
            .get(i)
            .getId(), (locationFields.getEducations()
            .get(i)
            .getId() == userProfileResponse.getEducation()), locationFields.getEducations()
            .get(i)
            .getText(), "");
        possibleValues.add(multipleChoiceField);
      } catch (NullPointerException e) {
        Timber.d("cannot get education");
      }
    }

    List<BaseFieldDataObject> datas = Arrays.asList(new MultipleChoiceDataObject(0,
        possibleValues,
        initialSelectedPosition));

    final ArrayList<BaseFieldDataObject> dataList = new ArrayList<>(datas);

    Bundle bundle = new Bundle();
    bundle.putString("title", activity.getString(R.string.edit_education_title));
    bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
        "ProfileEdit_Basics",
        "Activity",
        "ProfileEdit_Basics_Cancel"));

    bundle.putParcelableArrayList("initialDataObject", dataList);

    performEdit((data, fields) -> {
      EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.LOADING);

      final MultipleChoiceDataObject degreeDataObject = (MultipleChoiceDataObject) data.get(0);
      final KeyValueContainer kvContainer = degreeResponseContainer.getEducationByName(degreeDataObject.getCurrentValue()
          .getName());

      Map<String, Long> potentialEducationFields = new HashMap<>();
      potentialEducationFields.put(FieldKey.EDUCATION.getKey(), kvContainer.getId());
      ProfileDataTracker profileDataTracker = new ProfileDataTracker(
          "ProfileEdit_Basics",
          "Activity",
          "ProfileEdit_Basics_Saved",
          "ProfileEdit_Basics_Error"
      );

      profileDataProvider.saveEditField(potentialEducationFields, () -> {
        EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.GONE);
        EventBus.INSTANCE.getBus().post("refreshFieldsEventBusTag", ProfileEditFieldFragment.ResetFieldsCaller.REFRESH);
        if (userProfileResponse != null) {
          userProfileResponse.setEducation((int) kvContainer.getId());
        }

        notifyDataSetChanged();
      }, profileDataTracker);
    }, bundle);
  }

  /**
   * Builds the ethnicity list once and offers every entry except id 12. On submit it looks up the
   * chosen name to get its id, and on success it sets the cached ethnicity in selfSelects and
   * redraws the rows.
   */
  public void performEditEthnicityRequest() {

    if (ethnicityResponseContainer == null) {
      buildEthnicityDataContainer();
    }

    // A null list only hides the loader; the method carries on.
    if (ethnicityResponseContainer.getEthnicities() == null) {
      EventBus.INSTANCE.getBus()
          .post(HeartLoader.LoaderState.GONE);
    }

    int initialSelectedPosition = -1;
    try {
      initialSelectedPosition = ethnicityResponseContainer.getEthnicityPositionById(userProfileResponse.getSelfSelects().getEthnicity());
    } catch (FieldObjectNotFoundException e) {
      Timber.d(e);
    }
    ArrayList<MultipleChoiceField> possibleValues = new ArrayList<>();

    for (int i = 0; i < ethnicityResponseContainer.getEthnicities()
        .size(); i++) {

      KeyValueContainer keyValueContainer = ethnicityResponseContainer.getEthnicities()
          .get(i);
      if (keyValueContainer.getId() != 12) {

        try {
          final MultipleChoiceField multipleChoiceField = new MultipleChoiceField(keyValueContainer.getId(), (keyValueContainer.getId() == userProfileResponse.getSelfSelects().getEthnicity()),
              keyValueContainer.getText(), "");
          possibleValues.add(multipleChoiceField);
        } catch (NullPointerException e) {
          Timber.d("Cannot get ethnicity");
        }
      }
    }

    ArrayList<BaseFieldDataObject> dataList = new ArrayList<>(Arrays.asList(new MultipleChoiceDataObject(0,
        possibleValues,
        initialSelectedPosition)));

    Bundle bundle = new Bundle();
    bundle.putString("title", activity.getString(R.string.edit_ethnicity_title));
    bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
        "ProfileEdit_Basics",
        "Activity",
        "ProfileEdit_Basics_Cancel"));

    bundle.putParcelableArrayList("initialDataObject", dataList);

    performEdit((rawDataObject, fieldViews) -> {
      EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.LOADING);

      final MultipleChoiceDataObject dataObject = (MultipleChoiceDataObject) rawDataObject.get(0);
      if (dataObject != null) {
        KeyValueContainer keyValueContainer = ethnicityResponseContainer.getEthnicityByName(dataObject.getCurrentValue()
            .getName());
        Map<String, Long> fields = new HashMap<>();
        fields.put(FieldKey.ETHNICITY.getKey(), keyValueContainer.getId());
        ProfileDataTracker profileDataTracker = new ProfileDataTracker(
            "ProfileEdit_Basics",
            "Activity",
            "ProfileEdit_Basics_Saved",
            "ProfileEdit_Basics_Error"
        );

        profileDataProvider.saveEditField(fields, () -> {
          EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.GONE);
          EventBus.INSTANCE.getBus().post("refreshFieldsEventBusTag", ProfileEditFieldFragment.ResetFieldsCaller.REFRESH);
          if (userProfileResponse != null) {
            userProfileResponse.getSelfSelects().setEthnicity(dataObject.getId());
            userProfileResponse.getSelfSelects().setEthnicity((int) ethnicityResponseContainer.getEthnicityByName(dataObject.getCurrentValue()
                .getName()).getId());
          }

          notifyDataSetChanged();
        }, profileDataTracker);

      }
    }, bundle);
  }

  /**
   * Builds the wants-children list once; an empty or null list hides the loader and opens nothing.
   * Option labels come from getReadableText with the activity, and the chosen option's id is saved
   * directly, without a name lookup.
   */
  private void performEditWantKidsRequest() {
    if (wantsChildrenResponseContainer == null) {
      buildWantsChildrenDataContainer();
    }

    ArrayList<WantsChildren> wantsChildrenArrayList = wantsChildrenResponseContainer.getWantsChildrenResponse()
        .getWantsChildrenArrayList();
    if (wantsChildrenArrayList == null || wantsChildrenArrayList.isEmpty()) {
      EventBus.INSTANCE.getBus()
          .post(HeartLoader.LoaderState.GONE);
      return;
    }
    int userWantsChildren = (userProfileResponse != null ? userProfileResponse.getWantsChildren() : 0);
    int initialSelectedPosition = wantsChildrenResponseContainer.getWantsChildrenResponse()
        .getWantKidsPosition(userWantsChildren);

    ArrayList<MultipleChoiceField> possibleValues = new ArrayList<>();
    for (int i = 0; i < wantsChildrenArrayList.size(); i++) {

      final MultipleChoiceField multipleChoiceField = new MultipleChoiceField(wantsChildrenArrayList.get(i)
          .getId(), (wantsChildrenArrayList.get(i)
          .getId() == userWantsChildren), wantsChildrenArrayList.get(i)
          .getReadableText(activity), "");
      possibleValues.add(multipleChoiceField);
    }

    List<BaseFieldDataObject> datas = Arrays.asList(new MultipleChoiceDataObject(0,
        possibleValues,
        initialSelectedPosition));

    final ArrayList<BaseFieldDataObject> dataList = new ArrayList<>(datas);

    Bundle bundle = new Bundle();
    bundle.putString("title", activity.getString(R.string.edit_want_kids_title));
    bundle.putParcelable("profileDataTracker", new ProfileDataTracker(
        "ProfileEdit_Basics",
        "Activity",
        "ProfileEdit_Basics_Cancel"));

    bundle.putParcelableArrayList("initialDataObject", dataList);

    performEdit((rawDataObject, fieldViews) -> {
      EventBus.INSTANCE.getBus()
          .post(HeartLoader.LoaderState.LOADING);

      final MultipleChoiceDataObject dataObject = (MultipleChoiceDataObject) rawDataObject.get(0);

      Map<String, Long> potentialFields = new HashMap<>();
      potentialFields.put(FieldKey.WANT_KIDS.getKey(), dataObject.getCurrentValue()
          .getId());
      ProfileDataTracker profileDataTracker = new ProfileDataTracker(
          "ProfileEdit_Basics",
          "Activity",
          "ProfileEdit_Basics_Saved",
          "ProfileEdit_Basics_Error"
      );

      profileDataProvider.saveEditField(potentialFields, () -> {
        EventBus.INSTANCE.getBus()
            .post(HeartLoader.LoaderState.GONE);
        EventBus.INSTANCE.getBus()
            .post("refreshFieldsEventBusTag", ProfileEditFieldFragment.ResetFieldsCaller.REFRESH);
        if (userProfileResponse != null) {
          userProfileResponse.setWantsChildren((int) dataObject.getCurrentValue()
              .getId());
        }

        notifyDataSetChanged();

      }, profileDataTracker);
    }, bundle);
  }

  /**
   * Writes a saved essay answer into the cached free-form answers and redraws the rows. Without a
   * profile or free-form answers, nothing is changed or redrawn. Keys without a case only redraw.
   */
  private void updateEssaySectionData(FieldKey fieldKey, String stringValue) {

    if (userProfileResponse != null && userProfileResponse.getFreeFormAnswers() != null) {
      switch (fieldKey) {
        case MOST_PASSIONATE:
          Timber.d("Updating Most Passionate %s", stringValue);
          userProfileResponse.getFreeFormAnswers()
              .setMostPassionate(stringValue);
          notifyDataSetChanged();
          break;
        case FIRST_THING:
          Timber.d("Updating First thing noticed %s", stringValue);
          userProfileResponse.getFreeFormAnswers()
              .setFirstThing(stringValue);
          notifyDataSetChanged();
          break;
        case LAST_BOOK_READ:
          Timber.d("Updating last book read %s", stringValue);
          userProfileResponse.getFreeFormAnswers()
              .setLastBook(stringValue);
          notifyDataSetChanged();
          break;
        case LEISURE:
          Timber.d("Updating Liesure field %s", stringValue);
          userProfileResponse.getFreeFormAnswers()
              .setLeisure(stringValue);
          notifyDataSetChanged();
          break;
        case MOST_INFLUENTIAL:
          Timber.d("Updating Most Influential %s", stringValue);
          userProfileResponse.getFreeFormAnswers()
              .setMostInfluential(stringValue);
          notifyDataSetChanged();
          break;
        case ABOUT_ME:
          Timber.d("Updating About me field %s", stringValue);
          userProfileResponse.getFreeFormAnswers()
              .setAdditionalInfo(stringValue);
          notifyDataSetChanged();
          break;
        case WISH_PEOPLE_NOTICE_ABOUT_ME:
          Timber.d("Updating Wishi people notice field %s", stringValue);
          userProfileResponse.getFreeFormAnswers()
              .setDontNotice(stringValue);
          notifyDataSetChanged();
          break;
        default:
          notifyDataSetChanged();
          break;
      }
    }
  }

}
