/*
 * Builds an editor screen for one profile field from the field data objects passed in the
 * arguments, and reports each edit to an OnFieldEditListener that also comes from the arguments.
 * onCreate fills an ordered map of objects keyed by id. onCreateView and addDataObject pass each
 * object to setupObjectView, which picks a widget by FieldType, adds it to the container and
 * usually records it in fieldDataViews. Widget listeners write the new value into the data object,
 * call onValueChange and set isDataChanged. That flag drives the discard dialog on back and the
 * SAVE preview mode. Bus events received between onStart and onStop reset or capture the widget
 * state, handle back presses and track multi-select counts, and saveInformation hands both maps to
 * onSubmit.
 */
package com.caldevik.editprofile;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.core.MeasurementConversionService;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.exception.IncorrectFieldDataException;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.user.dto.MultipleChoiceField;
import com.caldevik.core.util.TextUtils;
import com.caldevik.core.util.editprofile.SttaDataFactory;
import com.caldevik.core.widget.AlertDialogFragment;
import com.caldevik.core.widget.HeartLoader;
import com.caldevik.core.widget.event.HandleBackButtonPressed;
import com.caldevik.editprofile.dto.AutoCompleteTextEntryDataObject;
import com.caldevik.editprofile.dto.BaseFieldDataObject;
import com.caldevik.editprofile.dto.FieldType;
import com.caldevik.editprofile.dto.HeightDataObject;
import com.caldevik.editprofile.dto.MultipleChoiceDataObject;
import com.caldevik.editprofile.dto.MultipleTextEntryDataObject;
import com.caldevik.editprofile.dto.OnFieldEditListener;
import com.caldevik.editprofile.dto.ProfileDataTracker;
import com.caldevik.editprofile.event.HandleToolbarTitle;
import com.caldevik.editprofile.event.MultipleSelectData;
import com.caldevik.editprofile.widget.MultipleSelectChoiceView;
import com.caldevik.editprofile.widget.MultipleTextEntryGroup;
import com.caldevik.editprofile.widget.NestedMultipleChoiceRecycleView;
import com.caldevik.editprofile.widget.PreviewButton;
import com.caldevik.editprofile.widget.UserHeightView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import timber.log.Timber;

public class ProfileEditFieldFragment extends Fragment {
    /**
     * Treated by isReadyToSave as "no minimum", and used when the arguments carry no minimum.
     */
    public static final int MIN_DATA_SELECTION_DEF_VAL = 0;
    /**
     * Used when the arguments carry no maximum, and passed as is to the multiple-select and
     * nested-select views.
     */
    public static final int MAX_DATA_SELECTION_DEF_VAL = -1;
    /**
     * This tag and the reset tag below are both subscribed by consumeResetFields; the
     * ResetFieldsCaller payload, not the tag, decides what happens.
     */
    public static final String REFRESH_FIELDS_EVENT_BUS_TAG = "refreshFieldsEventBusTag";
    public static final String RESET_FIELDS_EVENT_BUS_TAG = "resetFieldsEventBusTag";
    public static final String TITLE_KEY = "title";
    public static final String SUBTITLE_KEY = "subtitle";
    public static final String INITIAL_DATA_OBJECT_KEY = "initialDataObject";
    public static final String FIELD_EDITED_LISTENER_KEY = "OnFieldEditListener";
    public static final String MAX_LENGTH_KEY = "maxLength";
    public static final String MAX_DATA_SELECTION_KEY = "maxDataSelection";
    public static final String MIN_DATA_SELECTION_KEY = "minDataSelection";
    public static final String PROFILE_DATA_TRACKER_KEY = "profileDataTracker";
    public static final String DEFAULT_HINT = "";
    public static final String HINT_TEXT_KEY = "hintText";
    private static final String UA_SCREEN_NAME = "Profile_Edit_Field";
    /**
     * Text box length handed to the nested multiple-select view when MAX_CHAR_LENGTH_KEY is absent
     * from the arguments.
     */
    public static final int MAX_CHAR_LENGTH_DEFAULT = 450;
    public static final String MAX_CHAR_LENGTH_KEY = "maxCharLength";
    public static final String VALUE_HINT_KEY = "valueHint";
    private static final String HINT_DEF_VAL = "";
    /**
     * A null default makes onCreateView hide the subtitle view when no subtitle argument is given.
     */
    private static final String SUBTITLE_DEF_VAL = null;

    @BindView(R.id.profileEditContainer)
    protected ViewGroup profileEditContainer;
    @BindView(R.id.profileEditFieldTitle)
    protected TextView profileEditFieldTitle;
    @BindView(R.id.profile_edit_field_subtitle)
    protected TextView profileEditFieldSubtitle;
    /**
     * Views added for each field, in insertion order, and passed to onSubmit. Most setup methods
     * key them by the data object's id, but the multiple-select view is keyed by its own view id
     * and the nested view is not recorded.
     */
    private final HashMap<Integer, View> fieldDataViews = new LinkedHashMap<>();
    /**
     * Scratch list that SingleValueTextWatcher clears and refills on each keystroke before copying
     * it into the adapter.
     */
    private final List<String> singleValueFilteredList = new ArrayList<>();
    private OnFieldEditListener onFieldEditListener;
    private int minDataSelection;
    private String title;
    private String subTitle;
    /**
     * A LinkedHashMap keeps argument order, so onCreateView builds views in that order. Putting an
     * existing id replaces the value but keeps its place.
     */
    private HashMap<Integer, BaseFieldDataObject> fieldDataObjects = new LinkedHashMap<>();
    /**
     * Set only from multi-select bus events and compared with minDataSelection in isReadyToSave.
     */
    private int selectedItemsSize;
    private String initialSingleValue = "";
    private int maxDataSelection;
    /**
     * Overwritten by setupObjectView for every object, so with several fields it holds the
     * snapshot of the last one built.
     */
    private ResetFields resetFields;
    /**
     * Set by any widget edit; it makes back show the discard dialog and makes onResume repost
     * SAVE.
     */
    private boolean isDataChanged;
    /**
     * This field and the list and edit text below are shared with the single-value listeners; if
     * several SINGLE_VALUE objects exist, only the last one built is referenced.
     */
    private SingleValueAdapter singleValueAdapter;
    private ListView listView;
    /**
     * Defaults to 0 when absent and is passed to both text-entry groups.
     */
    private int maxLength;
    private EditText singleValueEditText;
    private ProfileDataTracker profileDataTracker;
    private String hintText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unparceling the data objects, listener or tracker can throw BadParcelableException; the
        // error is logged and the host activity is finished. Fields not yet read keep their
        // defaults.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                title = bundle.getString(TITLE_KEY);
                subTitle = bundle.getString(SUBTITLE_KEY, SUBTITLE_DEF_VAL);
                // Each object is stored under its own id; a later object with a duplicate id
                // replaces the earlier one.
                ArrayList<BaseFieldDataObject> initialDataObjects = bundle.getParcelableArrayList(INITIAL_DATA_OBJECT_KEY);
                if (initialDataObjects != null) {
                    for (BaseFieldDataObject initialDataObject : initialDataObjects) {
                        fieldDataObjects.put(initialDataObject.getId(), initialDataObject);
                    }
                }
                maxLength = bundle.getInt(MAX_LENGTH_KEY, 0);
                maxDataSelection = bundle.getInt(MAX_DATA_SELECTION_KEY, MAX_DATA_SELECTION_DEF_VAL);
                minDataSelection = bundle.getInt(MIN_DATA_SELECTION_KEY, MIN_DATA_SELECTION_DEF_VAL);
                // The listener is itself a Parcelable argument, so it is restored along with the
                // other arguments.
                onFieldEditListener = bundle.getParcelable(FIELD_EDITED_LISTENER_KEY);
                hintText = bundle.getString(HINT_TEXT_KEY, HINT_DEF_VAL);
                profileDataTracker = bundle.getParcelable(PROFILE_DATA_TRACKER_KEY);
            }
            // Cleared on every creation, so a recreated fragment starts with no recorded edits or
            // selections.
            selectedItemsSize = 0;
            isDataChanged = false;
        } catch (BadParcelableException err) {
            Timber.e(err);
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_edit_field_fragment, container, false);
        ButterKnife.bind(this, view);
        profileEditFieldTitle.setText(title);
        profileEditFieldTitle.setTypeface(TypefaceService.INSTANCE.get(CaldeVikApplication.get(), FontCatalog.GEORGIA));

        if (subTitle != null) {
            profileEditFieldSubtitle.setText(subTitle);
            profileEditFieldSubtitle.setVisibility(View.VISIBLE);
        } else {
            profileEditFieldSubtitle.setVisibility(View.GONE);
        }
        // Objects are built in map order. The first object that throws stops the loop, so later
        // objects get no view, and the listener's onError receives this fragment and the
        // exception.
        try {
            for (BaseFieldDataObject fieldDataObject : fieldDataObjects.values()) {
                setupObjectView(fieldDataObject);
            }
        } catch (IncorrectFieldDataException err) {
            Timber.d(err);
            onFieldEditListener.onError(ProfileEditFieldFragment.this, err);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reposts SAVE to the preview activity's channel when edits were made before the fragment
        // paused.
        if (isDataChanged) {
            EventBus.INSTANCE.getBus().post("ProfilePreviewActivity.eventBus", PreviewButton.PreviewMode.SAVE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so the @Subscribe methods receive
        // events only while the fragment is started.
        EventBus.INSTANCE.getBus().register(this);
        CoreDagger.core().uaTracker().trackScreen(getActivity(), UA_SCREEN_NAME);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides any loader on stop; this happens before unregistering, so this fragment is not
        // among the subscribers when it is posted.
        EventBus.INSTANCE.getBus().post(HeartLoader.LoaderState.GONE);
        EventBus.INSTANCE.getBus().unregister(this);
    }

    @Override
    public void onDetach() {
        // On leaving, the preview button is switched back to EDIT and the toolbar title is asked
        // to update.
        EventBus.INSTANCE.getBus().post("ProfilePreviewActivity.eventBus", PreviewButton.PreviewMode.EDIT);
        EventBus.INSTANCE.getBus().post("handleToolbarTitle", new HandleToolbarTitle());
        super.onDetach();
    }

    /**
     * Adds or replaces a field and returns this for chaining. If views already exist, the widget
     * is built at once; otherwise only the map changes and onCreateView builds it later.
     */
    public ProfileEditFieldFragment addDataObject(BaseFieldDataObject fieldDataObject) {
        // Fallback map without ordering, used only if the field is null.
        if (fieldDataObjects == null) {
            fieldDataObjects = new HashMap<>();
        }

        int pos = fieldDataObject.getId();
        // An existing object with the same id is removed first, with its view, so the replacement
        // gets a fresh view at the end of the container and the map.
        if (fieldDataObjects.get(pos) != null) {
            removeDataObject(pos);
        }

        fieldDataObjects.put(pos, fieldDataObject);
        if (profileEditContainer != null) {
            try {
                setupObjectView(fieldDataObject);
            } catch (IncorrectFieldDataException err) {
                Timber.d(err);
                onFieldEditListener.onError(ProfileEditFieldFragment.this, err);
            }
        }

        return this;
    }

    /**
     * After the picker with the given id changed, lets the processor refresh the picker that
     * depends on it (the next id): an existing one is rebuilt with its new list; otherwise the
     * object that the processor handed the source is added as a new picker.
     */
    public void updateDependingList(int id, AutoCompleteTextEntryDataObject.RelatedListProcessor processor) {
        BaseFieldDataObject source = fieldDataObjects.get(id);
        if (!(source instanceof AutoCompleteTextEntryDataObject)) {
            return;
        }
        AutoCompleteTextEntryDataObject sourceObject = (AutoCompleteTextEntryDataObject) source;
        // The dependent picker is, by convention, the object whose id is one greater than the
        // source's.
        BaseFieldDataObject target = fieldDataObjects.get(id + 1);
        AutoCompleteTextEntryDataObject targetObject =
                target instanceof AutoCompleteTextEntryDataObject ? (AutoCompleteTextEntryDataObject) target : null;
        // The processor may change the target's data, or, when there is no target, leave a new
        // object on the source as its receiving related object.
        processor.process(sourceObject, targetObject);
        if (targetObject != null) {
            // Re-adding under the same id removes the old view and builds a new one with the
            // updated list.
            addDataObject(targetObject);
        } else if (sourceObject.getReceivingRelatedObject() != null) {
            addDataObject(sourceObject.getReceivingRelatedObject());
            // Cleared so the same object is not added again on the next update.
            sourceObject.setReceivingRelatedObject(null);
        }
    }

    /**
     * Removes the field's view from the container and its data object from the map, and returns
     * this for chaining. Any exception, such as a null container before onCreateView, is logged,
     * and the map entry then stays. The fieldDataViews entry stays until a setup method puts a new
     * view under that id.
     */
    public ProfileEditFieldFragment removeDataObject(int dataObjectId) {
        try {
            profileEditContainer.removeView(fieldDataViews.get(dataObjectId));
            fieldDataObjects.remove(dataObjectId);
        } catch (Exception e) {
            Timber.d(e);
        }

        return this;
    }

    /**
     * Returns true when the back press is taken over by the discard dialog, and false to let the
     * caller handle it.
     */
    public boolean handleBackEvent() {
        if (isDataChanged) {
            showChangesConfirmDialog();
            return true;
        } else {
            return false;
        }

    }

    /**
     * Pops the whole back stack inclusively, not just this entry. The activity check covers calls
     * made after detach.
     */
    private void popFragment() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Only "yes, discard" leaves: it records the tracker's cancel event if a tracker was given,
     * then pops. Cancel just dismisses the dialog.
     */
    private void showChangesConfirmDialog() {
        new AlertDialogFragment.Builder(getActivity())
                .setMessage(getActivity().getString(R.string.are_you_sure_discard))
                .setPositiveButton(getActivity().getString(R.string.yes_discard), (dialog, which) -> {
                    if (profileDataTracker != null) {
                        FlurryTracker.setTracker(profileDataTracker.getPageName(), profileDataTracker.getEventName(), profileDataTracker.getCancelName(), true);
                    }
                    popFragment();
                })
                .setNegativeButton(getActivity().getString(R.string.cancel_uppercase), null)
                .show();
    }

    /**
     * Chooses the widget for one object by its FieldType and first stores that field's starting
     * value in resetFields, for later RESET and REFRESH events.
     */
    private void setupObjectView(BaseFieldDataObject fieldDataObject) throws IncorrectFieldDataException {
        FieldType fieldType = fieldDataObject.getFieldType();
        Object dataObject = fieldDataObject.getDataSource();

        // Choice fields need a List data source; otherwise IncorrectFieldDataException goes to the
        // caller, which reports it via onError.
        if (fieldType == FieldType.CHOICE_SINGLE || fieldType == FieldType.CHOICE_MULTIPLE) {
            if (!(dataObject instanceof List)) {
                throw new IncorrectFieldDataException();
            }
        }

        int initialValue;
        // Each case casts to the class its FieldType requires, so the type and the object's class
        // must match or a ClassCastException escapes uncaught.
        switch (fieldType) {
            case CHOICE_MULTIPLE:
                MultipleChoiceDataObject multipleChoiceItem = (MultipleChoiceDataObject) fieldDataObject;
                initialValue = multipleChoiceItem.getInitialPosition();
                resetFields = new ResetFields<>(fieldType, initialValue);
                setupMultipleChoiceView(multipleChoiceItem);
                break;
            case OPEN_SINGLE_ENTRY:
                MultipleTextEntryDataObject multipleTextEntryItem = (MultipleTextEntryDataObject) fieldDataObject;
                resetFields = new ResetFields<>(fieldType, multipleTextEntryItem.getCurrentValue());
                setupSingleTextEntry(multipleTextEntryItem);
                break;
            case CHOICE_SINGLE:
                AutoCompleteTextEntryDataObject autoCompleteSpinner = (AutoCompleteTextEntryDataObject) fieldDataObject;
                initialValue = autoCompleteSpinner.getInitialPosition();
                resetFields = new ResetFields<>(fieldType, initialValue);
                setupSpinnerView(autoCompleteSpinner);
                break;
            case SINGLE_VALUE:
                AutoCompleteTextEntryDataObject autoCompleteMultipleItem = (AutoCompleteTextEntryDataObject) fieldDataObject;
                String intialMultipleValue = autoCompleteMultipleItem.getCurrentValue();
                resetFields = new ResetFields<>(fieldType, intialMultipleValue);
                setupSingleValueView(autoCompleteMultipleItem);
                break;
            case HEIGHT:
                HeightDataObject multipleCHoiceItem = (HeightDataObject) fieldDataObject;
                // The height field's starting value is the first element of its data source, and
                // the same element seeds the UserHeightView below.
                resetFields = new ResetFields<>(fieldType, multipleCHoiceItem.getDataSource().get(0));
                setupHeightView(multipleCHoiceItem);
                break;
            case MULTIPLE_SELECT:
                MultipleChoiceDataObject multipleChoiceDataObject = (MultipleChoiceDataObject) fieldDataObject;
                int initialPosition = multipleChoiceDataObject.getInitialPosition();
                resetFields = new ResetFields<>(fieldType, initialPosition);
                setupMultipleSelection(multipleChoiceDataObject);
                break;
            case MULTIPLE_TEXT_ENTRY:
                MultipleTextEntryDataObject multipleTextEntryItemData = (MultipleTextEntryDataObject) fieldDataObject;
                resetFields = new ResetFields<>(fieldType, multipleTextEntryItemData.getCurrentValue());
                setupMultipleTextEntry(multipleTextEntryItemData);
                break;
            case NESTED_MULTIPLE_SELECT:
                MultipleChoiceDataObject nestedData = (MultipleChoiceDataObject) fieldDataObject;
                int nestedPositionValue = nestedData.getInitialPosition();
                resetFields = new ResetFields<>(fieldType, nestedPositionValue);
                setupNestedMultipleSelection(nestedData);
                break;
        }
    }

    private void setupHeightView(final HeightDataObject heightDataObject) {

        final UserHeightView userHeightView = new UserHeightView(getActivity(), heightDataObject.getDataSource().get(0));
        userHeightView.setOnHeightChangedListener(new UserHeightView.OnHeightChangedListener() {
            @Override
            public void onHeightChanged(MeasurementConversionService.MeasureObject measureObject) {
                // The height is stored in millimetres and reported with position 0, since there is
                // no list position.
                heightDataObject.setCurrentValue(measureObject.getMillimeters());
                heightDataObject.setDataChanged(true);
                onFieldEditListener.onValueChange(ProfileEditFieldFragment.this, 0, heightDataObject.getId(), heightDataObject.getCurrentValue());
                isDataChanged = true;
            }
        });

        fieldDataViews.put(heightDataObject.getId(), userHeightView);
        profileEditContainer.addView(userHeightView);
    }

    private void setupSingleValueView(AutoCompleteTextEntryDataObject fieldDataObject) {
        // The adapter holds the suggestions shown in the list below the text box.
        singleValueAdapter = new SingleValueAdapter(getActivity(), R.layout.edit_field_spinner_dropdown_item, fieldDataObject.getDataSource());

        int pxParam16dp = getResources().getDimensionPixelSize(R.dimen.dimen_16dp);

        LinearLayout.LayoutParams layoutParams = new LinearLayout
                .LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // The same 16dp side margins are shared by the edit text and the suggestion list.
        layoutParams.setMargins(pxParam16dp, 0, pxParam16dp, 0);

        singleValueEditText = new EditText(getActivity());
        singleValueEditText.setLayoutParams(layoutParams);
        singleValueEditText.setBackgroundResource(R.drawable.profile_edit_background);
        InputFilter[] filterArray = new InputFilter[1];
        // The text box is capped at 100 characters whatever maxLength says.
        filterArray[0] = new InputFilter.LengthFilter(100);
        singleValueEditText.setFilters(filterArray);
        if (!TextUtils.INSTANCE.isEmpty(hintText)) {
            singleValueEditText.setHint(hintText);
        }
        // The prefill happens before the TextWatcher is attached, so it neither reports an edit
        // nor sets isDataChanged.
        if (!TextUtils.INSTANCE.isEmpty(fieldDataObject.getCurrentValue())) {
            initialSingleValue = fieldDataObject.getCurrentValue();
            singleValueEditText.setText(fieldDataObject.getCurrentValue());
        }
        singleValueEditText.addTextChangedListener(new SingleValueTextWatcher(fieldDataObject));
        profileEditContainer.addView(singleValueEditText);

        // The suggestion list starts hidden and is shown by SingleValueTextWatcher only while the
        // typed text has matches.
        listView = new ListView(getActivity());
        listView.setLayoutParams(layoutParams);
        listView.setAdapter(singleValueAdapter);
        listView.setSelection(fieldDataObject.getInitialPosition());
        listView.setOnItemClickListener(new OnSingleValueSelectedListener(fieldDataObject));
        // Only the list is recorded under the field id; the edit text is not in fieldDataViews, so
        // removeDataObject leaves it in the container.
        fieldDataViews.put(fieldDataObject.getId(), listView);
        profileEditContainer.addView(listView);
        listView.setVisibility(View.GONE);
    }

    private void setupMultipleChoiceView(MultipleChoiceDataObject fieldDataObject) {
        ListView listView = new ListView(getActivity());
        listView.setBackgroundResource(R.color.white);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(lp);
        EditFieldMultipleAdapter adapter = new EditFieldMultipleAdapter(
                getActivity(),
                R.layout.edit_field_multiplechoice_item,
                fieldDataObject.getDataSource());
        listView.setAdapter(adapter);
        // Single-choice mode, with the initial position checked, so exactly one row shows as
        // selected at the start.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setItemChecked(fieldDataObject.getInitialPosition(), true);
        listView.setOnItemClickListener(new OnMultipleItemClickListener(adapter, fieldDataObject));
        fieldDataViews.put(fieldDataObject.getId(), listView);
        profileEditContainer.addView(listView);
    }

    /**
     * The field is a spinner over the data source, with the initial position preselected.
     */
    private void setupSpinnerView(AutoCompleteTextEntryDataObject fieldDataObject) {
        Spinner spinner = new Spinner(getActivity());
        spinner.setBackgroundResource(R.color.white);

        int pxParam16dp = getResources().getDimensionPixelSize(R.dimen.dimen_16dp);

        LinearLayout.LayoutParams layoutParams = new LinearLayout
                .LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, //width
                LinearLayout.LayoutParams.WRAP_CONTENT //hight
        );

        layoutParams.setMargins(pxParam16dp, 0, pxParam16dp, 0);
        spinner.setLayoutParams(layoutParams);

        ArrayAdapter<String> spinnerAdapter = new EditFieldSpinnerAdapter(
                getActivity(),
                R.layout.edit_field_spinner_item,
                fieldDataObject.getDataSource());
        spinnerAdapter.setDropDownViewResource(R.layout.edit_field_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        // The selection is set before the listener is attached; the spinner still fires
        // onItemSelected once on first layout, which OnSpinnerEditedListener ignores.
        spinner.setSelection(fieldDataObject.getInitialPosition());
        spinner.setOnItemSelectedListener(new OnSpinnerEditedListener(fieldDataObject));
        fieldDataViews.put(fieldDataObject.getId(), spinner);
        profileEditContainer.addView(spinner);
    }

    private void setupMultipleSelection(MultipleChoiceDataObject multipleChoiceDataObject) {
        MultipleSelectChoiceView multipleSelectChoiceView = new MultipleSelectChoiceView(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        multipleSelectChoiceView.setLayoutParams(layoutParams);
        // The view gets its own copy of the list, so adding or removing items there leaves the
        // data object's list unchanged; the items themselves are shared.
        multipleSelectChoiceView.setupMultipleSelection(
                new ArrayList<>(multipleChoiceDataObject.getDataSource()),
                maxDataSelection,
                multipleChoiceDataObject);
        // Keyed by the view's own id rather than the data object's id.
        fieldDataViews.put(multipleSelectChoiceView.getId(), multipleSelectChoiceView);

        profileEditContainer.addView(multipleSelectChoiceView);
    }

    private void setupSingleTextEntry(MultipleTextEntryDataObject multipleTextEntryDataObject) {
        MultipleTextEntryGroup multipleTextEntryGroup = new MultipleTextEntryGroup(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        multipleTextEntryGroup.setLayoutParams(layoutParams);
        multipleTextEntryGroup.setupSingleTextEntryInformation(
                multipleTextEntryDataObject,
                new ArrayList<>(multipleTextEntryDataObject.getDataSource()),
                maxLength);
        fieldDataViews.put(multipleTextEntryDataObject.getId(), multipleTextEntryGroup);
        profileEditContainer.addView(multipleTextEntryGroup);
    }

    private void setupMultipleTextEntry(MultipleTextEntryDataObject multipleTextEntryDataObject) {
        MultipleTextEntryGroup multipleTextEntryGroup = new MultipleTextEntryGroup(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        multipleTextEntryGroup.setLayoutParams(layoutParams);
        // The mask string resource and the trailing true select the multi-entry layout; the
        // single-entry variant above passes neither.
        multipleTextEntryGroup.setupMultipleTextEntryInformation(
                multipleTextEntryDataObject,
                new ArrayList<>(multipleTextEntryDataObject.getDataSource()),
                R.string.edit_i_cant_live_without_position_mask,
                maxLength,
                true);
        fieldDataViews.put(multipleTextEntryDataObject.getId(), multipleTextEntryGroup);
        profileEditContainer.addView(multipleTextEntryGroup);
    }

    private void setupNestedMultipleSelection(MultipleChoiceDataObject multipleChoiceDataObject){
        // Inflating with a null parent means layout attributes on the XML root are not applied,
        // and the view is added with default parameters.
        NestedMultipleChoiceRecycleView nestedMultipleChoiceRecycleView = (NestedMultipleChoiceRecycleView) getActivity().getLayoutInflater().inflate(R.layout.nested_multiple_select_layout, null);
        final Bundle arguments = getArguments();
        // Reads the arguments directly, so they must be present when this field type is built.
        int maxCharLengthTxtBox = arguments.getInt(MAX_CHAR_LENGTH_KEY, MAX_CHAR_LENGTH_DEFAULT);
        String valueHintTxtBox = arguments.getString(VALUE_HINT_KEY, "");
        nestedMultipleChoiceRecycleView.setData(
                new ArrayList<>(multipleChoiceDataObject.getDataSource()),
                maxDataSelection,
                maxCharLengthTxtBox,
                valueHintTxtBox,
                () -> {
                    EventBus.INSTANCE.getBus().post("ProfilePreviewActivity.eventBus", PreviewButton.PreviewMode.SAVE);
                    multipleChoiceDataObject.setSelectedItemsById(SttaDataFactory.INSTANCE.getSelectedItemsById(nestedMultipleChoiceRecycleView.getItems()));
                    isDataChanged = true;

                });
        // Not recorded in fieldDataViews, so removeDataObject and onSubmit do not see this view.
        profileEditContainer.addView(nestedMultipleChoiceRecycleView);
    }

    /**
     * A minimum of 0 means no minimum. Otherwise the selection count must be at least the
     * minimum; for example, with a minimum of 3, 2 selections are rejected and 4 are accepted.
     */
    public boolean isReadyToSave() {
        return minDataSelection == MIN_DATA_SELECTION_DEF_VAL
                || selectedItemsSize >= minDataSelection;
    }

    public int getMinDataSelection() {
        return minDataSelection;
    }

    /**
     * Validation and persistence are left to the listener, which receives both the data objects
     * and their views.
     */
    public void saveInformation() {
        onFieldEditListener.onSubmit(fieldDataObjects, fieldDataViews);
    }

    /**
     * Puts the widget back to the value stored in resetFields. It assumes that widget is the
     * container's first child; for SINGLE_VALUE that is the edit text, which is added before its
     * list. Field types not handled here are left as they are.
     */
    private void resetToLastState() throws Exception {
        switch (resetFields.dataType) {
            case SINGLE_VALUE:
                EditText autoCompleteEditText = (EditText) profileEditContainer.getChildAt(0);
                autoCompleteEditText.setText((String) resetFields.currentValue);
                break;
            case CHOICE_SINGLE:
                Spinner spinner = (Spinner) profileEditContainer.getChildAt(0);
                spinner.setSelection((Integer) resetFields.currentValue);
                break;
            case CHOICE_MULTIPLE:
                ListView listView = (ListView) profileEditContainer.getChildAt(0);
                EditFieldMultipleAdapter adapter = (EditFieldMultipleAdapter) listView.getAdapter();
                // Repeats OnMultipleItemClickListener's steps in reverse: uncheck the last checked
                // row, check the stored one, and update lastChecked. The result goes to both the
                // adapter's state and the ListView.
                int oldIndex = adapter.getLastChecked();
                adapter.getItem(oldIndex).setIsChecked(false);
                adapter.getItem((Integer) resetFields.currentValue).setIsChecked(true);
                adapter.setLastChecked((Integer) resetFields.currentValue);
                adapter.notifyDataSetChanged();
                listView.setItemChecked((Integer) resetFields.currentValue, true);
                break;
            case HEIGHT:
                UserHeightView userHeightView = (UserHeightView) profileEditContainer.getChildAt(0);
                userHeightView.setupUserInformation((Integer) resetFields.currentValue);
                break;
        }
    }

    /**
     * Copies the first child's current state into resetFields, so a later RESET returns to this
     * state instead of the original one.
     */
    private void refreshToNewState() {
        switch (resetFields.dataType) {
            case SINGLE_VALUE:
                EditText autoCompleteEditText = (EditText) profileEditContainer.getChildAt(0);
                resetFields.setCurrentValue(autoCompleteEditText.getText().toString());
                break;
            case CHOICE_SINGLE:
                Spinner spinner = (Spinner) profileEditContainer.getChildAt(0);
                resetFields.setCurrentValue(spinner.getSelectedItemPosition());
                break;
            case CHOICE_MULTIPLE:
                ListView listView = (ListView) profileEditContainer.getChildAt(0);
                resetFields.setCurrentValue(listView.getCheckedItemPosition());
                break;
            case HEIGHT:
                UserHeightView userHeightView = (UserHeightView) profileEditContainer.getChildAt(0);
                resetFields.setCurrentValue(userHeightView.getMillimeters());
                break;
        }
    }

    @Subscribe(tags = {
            @Tag(RESET_FIELDS_EVENT_BUS_TAG),
            @Tag(REFRESH_FIELDS_EVENT_BUS_TAG)
    })
    public void consumeResetFields(ResetFieldsCaller resetCaller) {
        // RESET restores and REFRESH captures the state and then leaves the screen. Both do
        // nothing when no field has been set up. Any exception, such as a failed cast of the first
        // child, is only logged.
        try {
            if (resetCaller == ResetFieldsCaller.RESET && resetFields != null) {
                resetToLastState();
            } else {
                if (resetCaller == ResetFieldsCaller.REFRESH && resetFields != null) {
                    refreshToNewState();
                    popFragment();
                }
            }
        } catch (Exception err) {
            Timber.d(err);
        }
    }

    @Subscribe
    public void onBackPressed(HandleBackButtonPressed backButtonPressed) {
        // The result is ignored; the dialog appears only if there are unsaved edits.
        handleBackEvent();
    }

    /**
     * Delivered on the bus's IO thread, so the field updates and listener call below run off the
     * main thread.
     */
    @Subscribe(tags = {@Tag("multiSelectClickEventBus")}, thread = EventThread.IO)
    public void onClickListener(MultipleSelectData multipleSelectData) {
        selectedItemsSize = multipleSelectData.getSelectedItemsSize();
        isDataChanged = multipleSelectData.isDataChanged();

        // For example, with a minimum of 2, an event reporting 1 selected item hides the preview
        // button, while an event reporting 2 passes the change to the listener.
        if (isReadyToSave()) {
            onFieldEditListener.onValueChange(
                    this,
                    multipleSelectData.getPosition(),
                    multipleSelectData.getId(),
                    multipleSelectData.getData());
        } else {
            EventBus.INSTANCE.getBus().post("ProfilePreviewActivity.eventBus", PreviewButton.PreviewMode.GONE);
        }
    }

    public enum ResetFieldsCaller {
        RESET,
        REFRESH
    }

    /**
     * A snapshot of one field's type and value for RESET and REFRESH. T is Integer for positions
     * and millimetres, and whatever getCurrentValue returns for the text fields.
     */
    public static class ResetFields<T> {
        final FieldType dataType;
        T currentValue;

        public ResetFields(FieldType dataType, T currentValue) {
            this.dataType = dataType;
            this.currentValue = currentValue;
        }

        public void setCurrentValue(T currentValue) {
            this.currentValue = currentValue;
        }
    }

    private class SingleValueTextWatcher implements TextWatcher {
        private AutoCompleteTextEntryDataObject fieldDataObject;
        final String textFieldCurrentValue;

        public SingleValueTextWatcher(AutoCompleteTextEntryDataObject autoCompleteTextEntryDataObject) {
            this.fieldDataObject = autoCompleteTextEntryDataObject;
            // The value at construction is kept, and afterTextChanged compares each edit with it.
            textFieldCurrentValue = this.fieldDataObject.getCurrentValue();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            // Matches are case-insensitive substrings; for example, typing "AN" keeps "Germany".
            // fromIterable runs synchronously, so the list is cleared, filled and applied before
            // this call returns.
            if (s.length() > 0) {
                Observable.fromIterable(singleValueAdapter.getData())
                        .filter(item -> item.toLowerCase().contains(s.toString().toLowerCase()))
                        .doOnSubscribe(disposable -> outerFragment().singleValueFilteredList.clear())
                        .subscribe(
                                filteredItem -> outerFragment().singleValueFilteredList.add(filteredItem),
                                Throwable::printStackTrace,
                                () -> {
                                    // If anything matches, the adapter shows only the matches and
                                    // the list appears; if nothing matches, the adapter's full
                                    // data is restored and the list is hidden.
                                    if (!outerFragment().singleValueFilteredList.isEmpty()) {
                                        outerFragment().singleValueAdapter.clear();
                                        outerFragment().singleValueAdapter.addAll(outerFragment().singleValueFilteredList);
                                        outerFragment().listView.setVisibility(View.VISIBLE);
                                    } else {
                                        outerFragment().singleValueAdapter.resetDataInAdapter();
                                        outerFragment().listView.setVisibility(View.GONE);
                                    }
                                    outerFragment().singleValueAdapter.notifyDataSetChanged();
                                });
            } else {
                // Clearing the text hides the list and restores the full set of suggestions.
                listView.setVisibility(View.GONE);
                singleValueAdapter.resetDataInAdapter();
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any change, even back to the original text, counts as an edit for the discard
            // dialog.
            isDataChanged = true;
            // An empty box hides the preview button and is not reported to the listener or stored.
            if (android.text.TextUtils.isEmpty(editable)) {
                EventBus.INSTANCE.getBus().post("ProfilePreviewActivity.eventBus", PreviewButton.PreviewMode.GONE);
            } else {
                // The comparison is with the value at construction, so after the first real edit,
                // every later change is reported. The listener receives the value held before this
                // edit, and the object is updated afterwards.
                boolean textFieldEdited = !editable.toString().equals(textFieldCurrentValue);
                if (textFieldEdited) {
                    onFieldEditListener.onValueChange(ProfileEditFieldFragment.this, 0, fieldDataObject.getId(),
                            fieldDataObject.getCurrentValue());
                    fieldDataObject.setCurrentValue(editable.toString());
                }
            }
        }

        private ProfileEditFieldFragment outerFragment() {
            return ProfileEditFieldFragment.this;
        }
    }

    private class OnSingleValueSelectedListener implements AdapterView.OnItemClickListener {
        private AutoCompleteTextEntryDataObject fieldDataObject;

        public OnSingleValueSelectedListener(AutoCompleteTextEntryDataObject fieldDataObject) {
            this.fieldDataObject = fieldDataObject;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            onFieldEditListener.onValueChange(ProfileEditFieldFragment.this, position, fieldDataObject.getId(),
                    fieldDataObject.getCurrentValue());
            // The position indexes the data object's full data source.
            fieldDataObject.setCurrentValue(fieldDataObject.getDataSource().get(position));
            // setText runs SingleValueTextWatcher again, and that may show the list again, which
            // is why the list is hidden after it.
            singleValueEditText.setText(fieldDataObject.getCurrentValue());
            isDataChanged = true;
            listView.setVisibility(View.GONE);
        }

    }

    private class OnMultipleItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        private final EditFieldMultipleAdapter adapter;
        private final MultipleChoiceDataObject fieldDataObject;

        public OnMultipleItemClickListener(EditFieldMultipleAdapter adapter, MultipleChoiceDataObject fieldDataObject) {
            this.adapter = adapter;
            this.fieldDataObject = fieldDataObject;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MultipleChoiceField multipleFieldObject = (MultipleChoiceField) parent.getItemAtPosition(position);
            boolean checked = multipleFieldObject.isChecked();
            // Clicking the row that is already checked does nothing. Otherwise, for example with
            // lastChecked 2 and a click on 5, row 2 is unchecked, row 5 is checked, lastChecked
            // becomes 5 and the new value is reported.
            if (!checked) {
                int oldIndex = adapter.getLastChecked();
                adapter.getItem(oldIndex).setIsChecked(false);
                adapter.getItem(position).setIsChecked(true);
                adapter.setLastChecked(position);
                adapter.notifyDataSetChanged();
                fieldDataObject.setCurrentValue(fieldDataObject.getDataSource().get(position));
                onFieldEditListener.onValueChange(ProfileEditFieldFragment.this, position, fieldDataObject.getId(),
                        fieldDataObject.getCurrentValue());
                isDataChanged = true;
            }

        }
    }

    private class OnSpinnerEditedListener implements AdapterView.OnItemSelectedListener {
        /**
         * Starts true so the spinner's automatic first onItemSelected call is not reported as a
         * user edit; every later selection is stored and reported.
         */
        private boolean initialFiringFlag = true;
        private AutoCompleteTextEntryDataObject fieldDataObject;

        public OnSpinnerEditedListener(AutoCompleteTextEntryDataObject fieldDataObject) {
            this.fieldDataObject = fieldDataObject;
        }

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            if (!initialFiringFlag) {
                fieldDataObject.setCurrentValue(fieldDataObject.getDataSource().get(position));
                onFieldEditListener.onValueChange(ProfileEditFieldFragment.this, position, fieldDataObject.getId(),
                        fieldDataObject.getCurrentValue());
                isDataChanged = true;
            }
            initialFiringFlag = false;
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing
        }
    }
}
