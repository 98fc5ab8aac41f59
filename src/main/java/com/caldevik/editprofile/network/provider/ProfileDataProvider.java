/*
 * Loads the profile screen's data and saves edited fields, reporting each outcome as event-bus
 * posts keyed by string tags. getData creates one NetworkObservable per request, wires their
 * subjects into a zip chain, and only then starts the requests. The chain posts each piece as it
 * pairs up, then posts a combined ProfileModel. Each save method passes a REST call and a fresh
 * subject to doSaveFields, which runs the call off the main thread and turns its result into
 * success or failure posts plus optional tracking. All of this work is bound to stop at fragment
 * PAUSE.
 */
package com.caldevik.editprofile.network.provider;

import com.caldevik.DaggerWrapper;
import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.core.config.dto.ListOfValuesResponse;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.tracking.ApptentiveTracker;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.user.dto.ProfileCompletenessResponseContainer;
import com.caldevik.editprofile.dto.ProfileDataTracker;
import com.caldevik.editprofile.dto.UserProfileResponse;
import com.caldevik.editprofile.network.event.EventDataReady;
import com.caldevik.editprofile.network.event.EventStateChange;
import com.caldevik.editprofile.network.model.ProfileModel;
import com.caldevik.home.matches.dto.photo.UserPhotoDataResponse;
import com.caldevik.retrofit2.editprofile.EditProfileDataRestService;
import com.google.gson.internal.LinkedTreeMap;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

public class ProfileDataProvider {

    /**
     * Each NetworkObservable and each save call is composed with this provider, so its work stops
     * at fragment PAUSE.
     */
    private LifecycleProvider<FragmentEvent> fragmentLifecycleProvider = null;
    /**
     * These four wrappers are replaced on every getData call; the completion step reads their
     * containers to build the combined model.
     */
    private NetworkObservable<UserProfileResponse> userProfileComplete = null;
    private NetworkObservable<ProfileCompletenessResponseContainer> profileComplete = null;
    private NetworkObservable<UserPhotoDataResponse> userProfilePictureComplete = null;
    private NetworkObservable<LinkedTreeMap<String, ListOfValuesResponse>> listOfValuesComplete = null;
    /**
     * Only compared against zero in getData; the request calls themselves take no id.
     */
    private long userProfileId;
    private final EditProfileDataRestService editProfileDataRestService;

    public ProfileDataProvider(LifecycleProvider<FragmentEvent> fragmentLifecycleProvider, long profileId) {
        DaggerWrapper.app().inject(this);
        this.fragmentLifecycleProvider = fragmentLifecycleProvider;
        userProfileId = profileId;
        editProfileDataRestService = DaggerWrapper.app().editProfileDataRestService();
    }

    /**
     * Subscriptions must exist before any fetch starts, because the subjects do not replay, so
     * wiring comes first and the fetch calls come last.
     */
    public void getData() {
        profileComplete = new NetworkObservable<>(fragmentLifecycleProvider);
        userProfileComplete = new NetworkObservable<>(fragmentLifecycleProvider);
        userProfilePictureComplete = new NetworkObservable<>(fragmentLifecycleProvider);
        listOfValuesComplete = new NetworkObservable<>(fragmentLifecycleProvider);
        // Declared with a raw type, so its values and errors are untyped and the error handler
        // below casts back to Throwable.
        NetworkObservable sttaInfoComplete = new NetworkObservable<>(fragmentLifecycleProvider);

        // Zip pairs the first value of each subject; since each subject emits once and completes,
        // every step fires once. User and photo events are posted together only after both replies
        // arrive, so if photos return first they wait buffered for the user reply.
        userProfileComplete.getSubject().zipWith(userProfilePictureComplete.getSubject(), (user, photos) -> {
            Timber.d("Updating userProfileResponse userProfilePicture for user " + user.getFirstName());
            EventDataReady<UserProfileResponse> eventDataReady = new EventDataReady<>(user);
            EventBus.INSTANCE.post("profileUserDataReadyEventBusTag", eventDataReady);

            EventDataReady<UserPhotoDataResponse> photoDataReady = new EventDataReady<>(photos);
            EventBus.INSTANCE.post("profilePhotoDataReadyEventBusTag", photoDataReady);
            return true;
        }).zipWith(profileComplete.getSubject(), (aBoolean, profileCompletenessResponseContainer) -> {
            Timber.d("updating profile completeness " + profileCompletenessResponseContainer.getTotalScore());
            EventDataReady<ProfileCompletenessResponseContainer> eventDataReady = new EventDataReady<>(profileCompletenessResponseContainer);
            EventBus.INSTANCE.post("profileCompletionDataReadyEventBusTag", eventDataReady);
            return true;

        }).zipWith(listOfValuesComplete.getSubject(), (aBoolean, listOfValuesResponseMap) -> {
            Timber.d("updating ListOfValues");
            EventDataReady<LinkedTreeMap<String, ListOfValuesResponse>> eventDataReady = new EventDataReady<>(listOfValuesResponseMap);
            EventBus.INSTANCE.post("listOfValuesDataReadyEventBusTag", eventDataReady);
            return true;
        }).doOnComplete(() -> {
            ProfileModel userData = new ProfileModel(userProfileComplete.getContainer(), profileComplete.getContainer(),
                    userProfilePictureComplete.getContainer(), listOfValuesComplete.getContainer());
            EventDataReady<ProfileModel> eventDataReady = new EventDataReady<>(userData);
            EventBus.INSTANCE.post("profileAllDataReadyEventBusTag", eventDataReady);
        }).subscribe(aBoolean -> {
        }, throwable -> {
            Timber.d("Observable error ");
            EventBus.INSTANCE.post("profileNetworkErrorEventBusTag", new EventStateChange(throwable));
        });

        // Kept apart from the zip chain, so STTA data is posted as soon as it arrives and its
        // failure does not hold back the other events.
        sttaInfoComplete.getSubject().doOnNext(sttaInfo -> {
            Timber.d("STTA info call successful");
            EventDataReady eventDataReady = new EventDataReady<>(sttaInfo);
            EventBus.INSTANCE.post("profileSttaDataReadyEventBusTag", eventDataReady);
        }).subscribe(sttaInfo -> {
        }, throwable -> {
            Timber.d("STTA info call failed");
            EventBus.INSTANCE.post("profileNetworkErrorEventBusTag", new EventStateChange((Throwable) throwable));
        });

        // With an id of zero nothing is fetched, and the subscriptions above stay waiting without
        // emitting.
        if (userProfileId != 0) {
            userProfileComplete.fetch(editProfileDataRestService.getUserData());
            profileComplete.fetch(editProfileDataRestService.getProfileCompletionInfo());
            sttaInfoComplete.fetch(editProfileDataRestService.getUserSttaInfo());
            userProfilePictureComplete.fetch(editProfileDataRestService.getUserProfilePhotos());
            // The list of values comes from a different service and is requested for the locale
            // stored in session preferences.
            listOfValuesComplete.fetch((DaggerWrapper.app().persistentDataRestService().getListOfAllValues(CoreDagger.core().sessionPreferences().getLocale())));
        }
    }

    /**
     * The subject parameter is raw, hence the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void doSaveFields(Observable<BaseCaldeVikContainer> obs, final Subject saveEditSubject, Runnable runnable, ProfileDataTracker tracker) {
        // Tracked before the request, so every save attempt is counted whether or not it succeeds.
        ApptentiveTracker.INSTANCE.track(CaldeVikApplication.get(), CaldeVikApplication.get().getString(R.string.profile_saved_tracking));
        // The call runs on an IO thread and results arrive on the main thread; if the fragment
        // pauses mid-save, the subject just completes and no success or failure event is posted.
        obs.compose(fragmentLifecycleProvider.bindUntilEvent(FragmentEvent.PAUSE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseCaldeVikContainer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(BaseCaldeVikContainer baseCaldeVikContainer) {

                        Timber.d("Successfully saved the field ");
                        // Forwards the result into the subject, so the handlers subscribed below
                        // decide what to post.
                        saveEditSubject.onNext(baseCaldeVikContainer);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        Timber.d(throwable);
                        saveEditSubject.onError(throwable);
                    }

                    @Override
                    public void onComplete() {

                        saveEditSubject.onComplete();
                    }
                });

        // Subscribed after the request starts; when called on the main thread this still comes
        // first, since results are delivered through the main thread.
        saveEditSubject.subscribe(o -> {
            Timber.d("Changes saved successfully");
            // The tracker is optional; when null, only the event-bus post happens.
            if(tracker!=null) {
                FlurryTracker.setTracker(tracker.getPageName(), tracker.getEventName(),
                        tracker.getSuccessName(), true);
            }
            // The runnable travels inside the event for the receiver to run after a successful
            // save.
            EventBus.INSTANCE.post("profileSaveSuccessFulEventBusTag", new EventStateChange(runnable));
        }, throwable -> {
            Timber.d("failed to update");
            if(tracker!=null) {
                FlurryTracker.setTracker(tracker.getPageName(), tracker.getEventName(),
                        tracker.getErrorName(), true);
            }
            EventBus.INSTANCE.post("profileSaveFailedEventBusTag", new EventStateChange(throwable));
        });
    }

    /**
     * Each save method passes its own REST call and a fresh subject, so separate saves never share
     * handlers; they differ only in the map value type sent.
     */
    public void saveFieldArrayString(Map<String, ArrayList<String>> query, Runnable runnable, ProfileDataTracker tracker) {
        doSaveFields(editProfileDataRestService.saveFieldArrayString(query), PublishSubject.create(), runnable,tracker);
    }

    public void saveFieldArrayLong(Map<String, ArrayList<Long>> query, Runnable runnable, ProfileDataTracker tracker) {
        doSaveFields(editProfileDataRestService.saveFieldArrayLong(query), PublishSubject.create(), runnable,tracker);
    }

    public void saveEditField(Map<String, Long> query, Runnable runnable, ProfileDataTracker tracker) {
        doSaveFields(editProfileDataRestService.saveEditedFields(query), PublishSubject.create(), runnable,tracker);
    }

    public void saveStringEditFields(Map<String, String> fields, Runnable runnable, ProfileDataTracker tracker) {
        doSaveFields(editProfileDataRestService.saveEditedStringFields(fields), PublishSubject.create(), runnable, tracker);
    }

    public void saveSttaFields(Map<String, String> query, Runnable runnable, ProfileDataTracker tracker) {
        doSaveFields(editProfileDataRestService.saveSttaFields(query), PublishSubject.create(), runnable,tracker);
    }
}
