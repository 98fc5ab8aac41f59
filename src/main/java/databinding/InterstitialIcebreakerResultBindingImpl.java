/*
 * Concrete binding for the interstitial layout, included by the icebreaker result binding. The
 * constructor maps 19 views, clears the lookup tags of the tagged ones and schedules a full
 * rebind. setViewModel and changes to the view model's title or subtitle observables set bits in
 * dirtyFlags. executeBindings consumes those bits: it loads the title into blurredPhoto and the
 * subtitle into blurBackground, and on a full rebind it sets nameText through the screen view
 * model. The outer binding's invalidateAll and executeBindings drive this binding too.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.BR;
import cynovio.DialogStringKeys;
import cynovio.IdRes;
import screen.ScreenViewModel;

public class InterstitialIcebreakerResultBindingImpl extends InterstitialIcebreakerResultBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdsMap;

    static {
        // The layout contains no include, so there is nothing to describe.
        includedLayouts = null;

        // Id-to-slot map for slots 4 to 18. Slots 0 to 3 (root, nameText, blurredPhoto,
        // blurBackground) are not listed here.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(IdRes.close_icon, 4);
        viewIdsMap.put(IdRes.overlay_container, 5);
        viewIdsMap.put(IdRes.share_icon, 6);
        viewIdsMap.put(IdRes.top_container, 7);
        viewIdsMap.put(IdRes.flag_icon, 8);
        viewIdsMap.put(IdRes.more_icon, 9);
        viewIdsMap.put(IdRes.subtitle_text, 10);
        viewIdsMap.put(IdRes.interstitial_title_text, 11);
        viewIdsMap.put(IdRes.age_text, 12);
        viewIdsMap.put(IdRes.scrim_view, 13);
        viewIdsMap.put(IdRes.divider_view, 14);
        viewIdsMap.put(IdRes.bottom_container, 15);
        viewIdsMap.put(IdRes.avatar_image, 16);
        viewIdsMap.put(IdRes.back_icon, 17);
        viewIdsMap.put(IdRes.like_icon, 18);
    }

    // 0x1 title field, 0x2 subtitle field, 0x4 view model, 0x8 full rebind
    private long dirtyFlags = -1;
    public InterstitialIcebreakerResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: indices 0 to 18, the highest being the like_icon entry in viewIdsMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdsMap));
    }

    private InterstitialIcebreakerResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 for the title observable and id 1 for the subtitle,
        // matching updateRegistration in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (de.bravivan.imageloading.view.RemoteImageView) bindings[2]
                , (android.view.View) bindings[13]
                , (de.bravivan.ui.blur.BlurrableImageView) bindings[3]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
        );
        this.ensureBindingComponentIsNotNull(ScreenViewModel.class);
        this.blurredPhoto.setTag(null);
        this.blurBackground.setTag(null);
        // The root view in slot 0 has no field in the base class, so it is kept privately here.
        this.contentRoot = (android.widget.RelativeLayout) bindings[0];
        this.contentRoot.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The outer binding's invalidateAll calls this method, so a parent full rebind also
            // sets 0x8 here.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((de.bravivan.icebreaker.result.view.IceBreakerResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title observable and id 1 the subtitle, so title changes set 0x1 and
        // subtitle changes set 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleObservable((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeSubtitleObservable((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleObservable(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other id returns false
        // without a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleObservable(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable de.bravivan.icebreaker.result.view.IceBreakerResultViewModel ViewModel) {
        // The outer binding calls this only under its 0x8 or 0x10 bits, so this runs for a new
        // view model, not for each field change.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass keep their bits for
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        de.bravivan.icebreaker.result.view.IceBreakerResultViewModel ViewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleGet = null;
        java.lang.String lambdaExpression2Apply = null;
        java.lang.String lambdaExpression3Apply = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitleGet = null;
        // DialogStringKeys.name_text is used only on a full rebind (0x8). The 0 fallback is never
        // passed, because setText also needs 0x8.
        int nameTextAndroidColorRes = (dirtyFlags & 0x8L) != 0 ? DialogStringKeys.name_text : 0;

        // Example: setViewModel alone leaves 0x4. Both 0xd (0x1|0x4|0x8) and 0xe (0x2|0x4|0x8)
        // match, so both images reload, but nameText is left untouched.
        if ((dirtyFlags & 0xfL) != 0) {



            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.title
                        ViewModelTitleGet = ViewModel.getTitle();
                    }
                    // Replaces the title observable watched at id 0. A null view model registers
                    // null, and a null string is then loaded.
                    updateRegistration(0, ViewModelTitleGet);


                    if (ViewModelTitleGet != null) {
                        // read viewModel.title.get()
                        lambdaExpression2Apply = ViewModelTitleGet.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.subtitle
                        ViewModelSubtitleGet = ViewModel.getSubtitle();
                    }
                    updateRegistration(1, ViewModelSubtitleGet);


                    if (ViewModelSubtitleGet != null) {
                        // read viewModel.subtitle.get()
                        lambdaExpression3Apply = ViewModelSubtitleGet.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            mBindingComponent.getRemoteImageLoader().loadImage(this.blurredPhoto, lambdaExpression2Apply);
        }
        // A subtitle-only change (0x2) reaches this block but not the blurredPhoto block above.
        if ((dirtyFlags & 0xeL) != 0) {
            mBindingComponent.getRemoteImageLoader().loadImage(this.blurBackground, lambdaExpression3Apply);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            mBindingComponent.getScreenViewModel().setText(this.nameText, nameTextAndroidColorRes);
        }
    }
    private final RelativeLayout contentRoot;
}
