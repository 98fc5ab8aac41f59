/*
 * Walks an Android Adapter's items in order from position 0 and casts each to T without a check.
 * The count is read again on every hasNext, so items added or removed during the walk change where
 * it stops.
 */
package org.obtebex.android;

import android.widget.Adapter;

import java.util.Iterator;

import org.obtebex.mobile.exception.NotImplementedException;

public class AdapterIterator<T> implements Iterator<T> {
    
    private int position = 0;
    
    private Adapter adapter;
    
    public AdapterIterator(Adapter adapter) {
        setAdapter(adapter);
    }
    
    private Adapter getAdapter() {
		return adapter;
	}

	private void setAdapter(Adapter adapter) {
		this.adapter = adapter;
	}

	public boolean hasNext() {
        return getPosition() < getAdapter().getCount();
    }

    @SuppressWarnings("unchecked")
	public T next() {
        Object item = getAdapter().getItem(getPosition());
        setPosition(getPosition()+1);
        return (T) item;
    }

    /**
     * Removal is not supported and always throws NotImplementedException.
     */
    public void remove() {
        throw new NotImplementedException();
    }

    private int getPosition() {
		return position;
	}

	private void setPosition(int position) {
		this.position = position;
	}
	
}
