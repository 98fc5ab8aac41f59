/*
 * Shows the premium button designs and toasts a message when each is clicked. Views are looked up
 * by id through a map filled on first lookup and cleared when the view is destroyed, so a
 * recreated view is not served old references.
 */
package de.bravivan.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.caldevik.R;

import de.bravivan.messenger.widget.PremiumButton;
import de.bravivan.messenger.widget.SmallPremiumButton;

import platform.core.app.ViewIds;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple Fragment that shows the available button designs.
 */
public final class ButtonPreviewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_button_preview, container,false);
    }

    /**
     * Runs after onCreateView, so getViewById finds both buttons in the inflated layout.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((PremiumButton) getViewById(ViewIds.buttonPremium)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                showToast("Premium clicked");
            }
        });
        ((SmallPremiumButton) getViewById(ViewIds.buttonSmallPremium)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                showToast("Small Premium clicked");
            }
        });
        super.onActivityCreated(savedInstanceState);
    }

    public final void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(getActivity(), (CharSequence) message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Maps view ids to found views; created on first lookup.
     */
    private HashMap viewCache;

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns the cached view, or else searches the root view and caches the result. With no root
     * view it returns null without caching; a null from findViewById is cached but reads as a
     * miss, so the next call searches again.
     */
    public View getViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(i);
        this.viewCache.put(i, found);
        return found;
    }
}
