/*
 * Concrete binding for the icebreaker result layout that pushes view model state into its views.
 * The constructor maps the inflated views into 12 slots, hands them to the base class and
 * schedules a full rebind. setViewModel and changes to observed fields set bits in dirtyFlags and
 * request a rebind. executeBindings then consumes those bits to load images, set the action text
 * and pass the view model into the interstitial binding. Clicks on actionText reach onItemClick.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewlisteners.PositionClickListener;
import imageloading.display.RemoteImageLoader;
import resources.BR;
import cynovio.DialogStringKeys;
import cynovio.IceBreakerLayouts;
import cynovio.IdRes;

public class IcebreakerResultBindingImpl extends IcebreakerResultBinding implements PositionClickListener.ClickHandler {
    /**
     * One include: the interstitial_icebreaker_result layout sits inside the view in slot 0, and
     * its binding goes into slot 4 of the 12.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Id-to-slot map for slots 5 to 11; slots 0 to 4 are not listed here.
     */
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"interstitial_icebreaker_result"}, new int[]{4}, new int[]{IceBreakerLayouts.interstitial_icebreaker_result});

        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(IdRes.compose_view, 5);
        viewIdsMap.put(IdRes.result_list, 6);
        viewIdsMap.put(IdRes.icon_container, 7);
        viewIdsMap.put(IdRes.icon_image, 8);
        viewIdsMap.put(IdRes.title_text, 9);
        viewIdsMap.put(IdRes.content_layout, 10);
        viewIdsMap.put(IdRes.toolbar, 11);
    }

    // 0x1 interstitial binding, 0x2 title field, 0x4 subtitle field, 0x8 view model, 0x10 full rebind
    private long dirtyFlags = -1;
    private final android.view.View.OnClickListener actionClickListener;

    public IcebreakerResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdsMap));
    }

    private IcebreakerResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 for the interstitial binding, and 1 and 2 for the observables
        // registered in executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (de.bravivan.imageloading.view.RemoteImageView) bindings[2]
                , (de.bravivan.imageloading.view.RemoteImageView) bindings[1]
                , (databinding.InterstitialIcebreakerResultBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (androidx.compose.ui.platform.ComposeView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[11]
        );
        // executeBindings calls getters on mBindingComponent, so a missing component is rejected
        // here rather than at bind time.
        this.ensureBindingComponentIsNotNull(RemoteImageLoader.class);
        this.actionText.setTag(null);
        this.headerLayout.setTag(null);
        this.backgroundImage.setTag(null);
        this.profileImage.setTag(null);
        // Makes this binding the container of the interstitial binding, which executeBindings then
        // runs explicitly through executeBindingsOn.
        setContainedBinding(this.interstitialResult);

        setRootTag(root);
        // listeners
        this.actionClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x10 alone satisfies every mask tested in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so a full rebind here also rebinds every
        // interstitial view.
        interstitialResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (interstitialResult.hasPendingBindings()) {
            return true;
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
        // Ids follow the updateRegistration calls: id 1 holds the title observable and id 2 the
        // subtitle. A title change therefore lands in onChangeSubtitleObservable and sets 0x2,
        // which the title mask 0x1a includes.
        switch (localFieldId) {
            case 0 :
                return onChangeInterstitialResult((databinding.InterstitialIcebreakerResultBinding) object, fieldId);
            case 1 :
                return onChangeSubtitleObservable((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeTitleObservable((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInterstitialResult(databinding.InterstitialIcebreakerResultBinding object, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other field id returns
        // false and triggers nothing.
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
    private boolean onChangeTitleObservable(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable de.bravivan.icebreaker.result.view.IceBreakerResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so bits set by changes during this pass survive
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        de.bravivan.icebreaker.result.view.IceBreakerResultViewModel ViewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleGet = null;
        java.lang.String lambdaExpression2Apply = null;
        java.lang.String lambdaExpression3Apply = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitleGet = null;
        // DialogStringKeys.action_text is taken only on a full rebind (0x10). The 0 fallback is
        // never used, since setText also runs only under 0x10.
        int actionTextAndroidColorRes = (dirtyFlags & 0x10L) != 0 ? DialogStringKeys.action_text : 0;

        // 0x1e covers the title, subtitle, view model and full-rebind bits; the interstitial bit
        // 0x1 alone skips every read here.
        if ((dirtyFlags & 0x1eL) != 0) {



            // 0x1a = 0x2|0x8|0x10. Example: setViewModel sets 0x8, so this block and the 0x1c
            // block both run, and so does the 0x18 hand-down.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.title
                        ViewModelTitleGet = ViewModel.getTitle();
                    }
                    // Replaces the title field observed at id 1. With a null view model it
                    // registers null, and the null string then reaches loadImage.
                    updateRegistration(1, ViewModelTitleGet);


                    if (ViewModelTitleGet != null) {
                        // read viewModel.title.get()
                        lambdaExpression2Apply = ViewModelTitleGet.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.subtitle
                        ViewModelSubtitleGet = ViewModel.getSubtitle();
                    }
                    updateRegistration(2, ViewModelSubtitleGet);


                    if (ViewModelSubtitleGet != null) {
                        // read viewModel.subtitle.get()
                        lambdaExpression3Apply = ViewModelSubtitleGet.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionText.setOnClickListener(this.actionClickListener);
            mBindingComponent.getScreenViewModel().setText(this.actionText, actionTextAndroidColorRes);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The title string is loaded into backgroundImage; the subtitle string goes into
            // profileImage below.
            mBindingComponent.getRemoteImageLoader().loadImage(this.backgroundImage, lambdaExpression2Apply);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            mBindingComponent.getRemoteImageLoader().loadImage(this.profileImage, lambdaExpression3Apply);
        }
        // Only a new view model or a full rebind passes the view model down; on a plain field
        // change the child relies on its own registrations.
        if ((dirtyFlags & 0x18L) != 0) {
            this.interstitialResult.setViewModel(ViewModel);
        }
        // Runs the included binding's pending work right after it may have received the view
        // model; this call is not gated by any bit.
        ViewDataBinding.executeBindingsOn(interstitialResult);
    }


    @Override
    public final void onItemClick(int position, View clickedView) {
        // viewModel
        de.bravivan.icebreaker.result.view.IceBreakerResultViewModel ViewModel = this.mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // Position and clicked view are ignored; with no view model set, the click does nothing.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.onClick();
        }
    }
}
