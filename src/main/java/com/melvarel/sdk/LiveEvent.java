/*
 * A MutableLiveData that delivers each value once to observers registered through the
 * three-argument observe, instead of replaying the latest value. setValue marks every such wrapper
 * pending. A wrapper passes a change on only while pending, or when created with alwaysDeliver,
 * and it clears pending after delivering. removeObserver accepts either the wrapper or the
 * observer it wraps.
 */
package com.melvarel.sdk;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

class LiveEvent<T> extends MutableLiveData<T> {
    CopyOnWriteArraySet<ObserverWrapper<T>> observers = new CopyOnWriteArraySet<ObserverWrapper<T>>();

    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer, boolean alwaysDeliver) {
        ObserverWrapper wrapped = new ObserverWrapper(observer,alwaysDeliver);
        observers.add(wrapped);
        super.observe(owner, wrapped);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // remove succeeds only when the argument is itself a wrapper in the set; otherwise the
        // loop looks for every wrapper around that observer.
        LiveEvent<T>.ObserverWrapper<T> wrapper = observers.remove(observer) ? (LiveEvent<T>.ObserverWrapper<T>) observer : null;
        if(wrapper!= null){
            super.removeObserver(wrapper);
        }else{
            Iterator<ObserverWrapper<T>> iterator = observers.iterator();
            while (iterator.hasNext()) {
                ObserverWrapper w = iterator.next();
                if(w.observer.equals(observer)){
                    iterator.remove();
                    super.removeObserver(w);
                }
            }
        }
    }



    @Override
    public void setValue(T value) {
        for (ObserverWrapper<T> wrapper : observers) {
            wrapper.markPending();
        }
        if(value != null) {
            SMLog.i("SM_SDK","Sending data to observers for "+value.getClass().toString());
        }else{
            SMLog.i("SM_SDK","Triggering Void observers");
        }
        super.setValue(value);
    }

    class ObserverWrapper<T>  implements Observer<T> {
        Observer<T> observer;

        boolean alwaysDeliver;
        boolean pending = false;

        ObserverWrapper(Observer<T> observer,boolean always ) {
            this.observer = observer;
            alwaysDeliver = always;
        }

        void markPending() {
            pending = true;
        }

        @Override
        public void onChanged(T t) {
            // A wrapper added after the last setValue starts not pending, so LiveData's replay of
            // the current value on activation is dropped unless alwaysDeliver is set.
            if (pending || alwaysDeliver) {
                pending = false;
                observer.onChanged(t);
            }
        }
    }
}
