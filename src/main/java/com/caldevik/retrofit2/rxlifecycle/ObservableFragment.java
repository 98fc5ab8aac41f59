/*
 * Fragment counterpart of ObservableActivity. Each lifecycle callback emits its FragmentEvent into
 * one BehaviorSubject, which lifecycle, bindUntilEvent and bindToLifecycle expose. Creation events
 * are emitted after super and teardown events before super. As a result, bound streams end before
 * the fragment releases its state, and subclasses that override a callback must call super to keep
 * the sequence intact.
 */
package com.caldevik.retrofit2.rxlifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class ObservableFragment extends Fragment implements LifecycleProvider<FragmentEvent> {

    private final BehaviorSubject<FragmentEvent> fragmentLifeCycleSubject = BehaviorSubject.create();

    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        // Returns the subject itself, so new subscribers get the latest event at once.
        return fragmentLifeCycleSubject;
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(fragmentLifeCycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment ends the stream at the event that closes the latest one, e.g. CREATE_VIEW
        // to DESTROY_VIEW and ATTACH to DETACH.
        return RxLifecycleAndroid.bindFragment(fragmentLifeCycleSubject);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentLifeCycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentLifeCycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is emitted once the view exists, after onCreateView has returned.
        fragmentLifeCycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        fragmentLifeCycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentLifeCycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        fragmentLifeCycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        fragmentLifeCycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Emitted before super, so view-bound streams stop while the view is still attached.
        fragmentLifeCycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        fragmentLifeCycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        fragmentLifeCycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
