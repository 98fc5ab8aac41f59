/*
 * Shows the user's editable photos in a grid. The first cell uses the add-tile layout and spans
 * the whole row, and the base count gets one extra empty slot while it is below twelve. The
 * fragment is injected in onAttach. onCreateView then builds the view model, binding and adapter,
 * seeds the list from the arguments or asks the view model to load, and observes photo and
 * selection events. Taps select a photo or open the viewer, long presses start a drag whose drop
 * asks the view model to move the photo, and empty slots open the photo picker. Picker results and
 * delete callbacks come back through the view-interface methods.
 */
package de.bravivan.messenger.photo.gallery;

import binding.EditGalleryBinding;

import window.WindowUtils;

import resources.EditGalleryLayout;

import resources.GalleryViewIds;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.bravivan.contract.usergallery.domain.model.UserPhoto;
import de.bravivan.imageloading.view.RemoteImageView;
import de.bravivan.pictures.domain.model.GalleryPicture;

import theme.ThemeAttrs;

import dimension.DimensionConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import deletedialog.DeleteUserDialog;

import deletedialog.EditGalleryView;

import action.ActionBinder;

import viewer.GalleryIntentFactory;

import common.Unit;

import photoaction.PhotoActionData;

import itemlist.ItemList;

import di.DependencyProvider;

import base.BaseFragment;

import navigation.Navigator;

import approvalstatus.ApprovalStatusMapper;

import approvalbadge.ApprovalStatusBinder;

import viewmodel.EditGalleryViewModel;

import viewmodel.GalleryCallbacks;

import viewmodel.ViewModelFactory;

import mapper.PictureMapper;

import photopicker.PhotoPickerContract;

import photopicker.PhotoPickerNavigator;

import adapter.SelectableAdapter;

import adapter.SelectableItem;

public class EditGalleryFragment extends BaseFragment
        implements ViewTreeObserver.OnGlobalLayoutListener, EditGalleryView, GalleryCallbacks {

    /**
     * Once the adapter's base count reaches this value, getItemCount() stops adding the extra
     * empty slot.
     */
    private static final int SEGMENT_PHOTO_LIMIT = 12;
    /**
     * A result with this request code makes onActivityResult reload the photos through the view
     * model.
     */
    private static final int RESULT_CODE_GALLERY = 26375;

    @Inject
    ViewModelFactory viewModelFactory;

    @Inject
    PhotoPickerNavigator photoPickerNavigator;

    @Inject
    PictureMapper pictureMapper;

    @Inject
    GalleryIntentFactory galleryIntentFactory;

    /**
     * The view fields are set in onCreateView. Only onGlobalLayout null-checks recyclerView; the
     * other members assume the view already exists.
     */
    private RecyclerView recyclerView;
    /**
     * Kept so the adapter can inflate tiles later without needing its own inflater.
     */
    private LayoutInflater layoutInflater;
    private GalleryAdapter adapter;
    private GridLayoutManager layoutManager;
    private EditGalleryViewModel viewModel;

    @Inject
    Navigator navigator;

    @Inject
    DimensionConverter dimensionConverter;

    @Inject
    ApprovalStatusBinder approvalStatusRenderer;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Builds the component from the host context's dependencies and injects this fragment, so
        // viewModelFactory and the other fields are ready before onCreateView runs.
        EditGalleryComponent.builder()
                .dependencies(DependencyProvider.from(context))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WindowUtils.applyStyle(this, ThemeAttrs.STATUS_BAR_STYLE, true);
        layoutInflater = inflater;
        // Scoped to this fragment, so the same view model survives re-creation of the view.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(EditGalleryViewModel.class);
        EditGalleryBinding binding = DataBindingUtil.inflate(inflater, EditGalleryLayout.MAIN, container, false);
        binding.setViewModel(viewModel);
        // Uses the view lifecycle so the bindings stop when the view is destroyed, even if the
        // fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        viewModel.setCallbacks(this);

        recyclerView = binding.recyclerView;
        // Starts with a single column; onGlobalLayout replaces the count once the list has a real
        // width.
        layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GalleryAdapter();
        recyclerView.setAdapter(adapter);
        // Must come after the adapter is created, because the lookup reads view types from the
        // adapter and the span count from layoutManager.
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());

        // A raw List of parcelables is stored under this key. A missing entry yields null, which
        // is replaced by an empty list below.
        List editablePictures = requireArguments().getParcelableArrayList("ser_list_EditablePicturesURL");

        if (editablePictures == null) {
            editablePictures = new ArrayList<>();
        }
        // setPhotos writes into adapter, so this call must stay after the adapter is created.
        setPhotos(editablePictures);

        // The listener stays registered, so every layout pass rechecks the column count.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this);

        viewModel.getPhotos().observe(getViewLifecycleOwner(), this::updatePhotos);

        // Only an empty or missing argument list triggers a load. Passed-in photos are shown as
        // given until the observed photos emit.
        if (editablePictures.isEmpty()) {
            viewModel.loadPhotos();
        }

        // Every selection event calls navigator.navigate with the current context; the Unit
        // payload is ignored.
        viewModel.getPhotoSelectionEvents().observe(getViewLifecycleOwner(),
                unit -> onNavigationRequested(unit));

        return binding.getRoot();
    }

    private void updatePhotos(List editablePictures) {
        setPhotos(editablePictures);
    }

    private void onNavigationRequested(Unit unit) {
        navigator.navigate(getContext());
    }

    @Override
    public void onGlobalLayout() {
        // Width inside the horizontal padding. It is zero before the view exists or is laid out,
        // and in that case nothing changes.
        int availableWidth = recyclerView != null ? recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight() : 0;
        if (availableWidth > 0) {
            // Columns are the usable width divided by a 104 dp tile in pixels, with the remainder
            // dropped. For example, a 1080 px width with 24 px padding on each side and 312 px per
            // tile gives 1032 / 312 = 3.
            int spanCount = availableWidth / dimensionConverter.dpToPx(104);
            // Skips re-setting an unchanged count, since this runs on every layout pass.
            if (spanCount != layoutManager.getSpanCount()) {
                layoutManager.setSpanCount(spanCount);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after the superclass call, so the view model reacts each time the screen
        // resumes.
        viewModel.onResume();
    }

    private void selectPhoto(SelectableItem<UserPhoto> item) {
        // The view model receives the wrapped UserPhoto, not the holder.
        viewModel.selectPhoto(item.getItem());
    }

    /**
     * Linear scan that stops at the first photo whose id equals the given id and removes only that
     * photo. An unknown id leaves the list unchanged.
     */
    private void removePhotoById(int userPhotoId) {
        boolean found = false;

        for (int i = 0; i < adapter.items.size() && !found; i++) {
            found = adapter.items.get(i).getId().equals(userPhotoId);

            if (found) {
                adapter.items.remove(i);
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        // Acts only while attached. getContext() is null once detached, and then the view-model
        // call is skipped.
        if (visible) {
            if (getContext() != null) {
                viewModel.onScreenVisible();
            }
        }
    }

    @Override
    public void showProgress() {
        // Progress is shown through the view model instead of touching views directly.
        viewModel.setProgressVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        viewModel.setProgressVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message, int duration) {
        Toast.makeText(getContext(), message, duration).show();
    }

    @Override
    public void onPhotoRemoved(int userPhotoId) {
        // Removes the tile from the local list rather than reloading all photos.
        removePhotoById(userPhotoId);
    }

    @Override
    public void showDeleteDialog(UserPhoto photo) {
        // The dialog receives only the photo id, and this fragment, as EditGalleryView, is set as
        // its listener once it is shown.
        DeleteUserDialog dialog = DeleteUserDialog.newInstance(photo.getId());
        dialog.show(getChildFragmentManager(), "DeleteUserDialog");
        dialog.setListener(this);
    }

    @Override
    public void onPhotoCountChanged(int photoCount) {
        viewModel.setPhotoCount(photoCount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker navigator sees every result first, whatever its request code. Only the
        // gallery code also triggers a reload.
        photoPickerNavigator.handleActivityResult(this, requestCode, resultCode, data, PhotoPickerContract.Source.GALLERY);
        if (requestCode == RESULT_CODE_GALLERY) {
            viewModel.loadPhotos();
        }
    }

    private <T extends UserPhoto> void setPhotos(List<T> uPhoto) {
        // Copies into a new ArrayList, so later changes to the caller's list don't reach the
        // adapter, and widens the element type to UserPhoto.
        ArrayList<UserPhoto> newPhotos = new ArrayList<>(uPhoto);

        // Replaces the whole item list, which is tied to this adapter, and redraws every position.
        adapter.items = new ItemList<>(adapter, newPhotos);
        adapter.notifyDataSetChanged();
    }

    /**
     * A holder whose item is null is an empty slot, and tapping it opens the photo picker. Filled
     * slots get image loading, the approval badge, the action view, the select button, and drag
     * and click handlers.
     */
    private class GalleryAdapter extends SelectableAdapter<UserPhoto> {

        private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GallerySpanSizeLookup();
        private final ActionBinder actionBinder = new ActionBinder();
        private final ApprovalStatusMapper approvalStatusMapper = new ApprovalStatusMapper();

        public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
            return spanSizeLookup;
        }

        @Override
        public View onCreateItemView(int viewType, @NonNull ViewGroup parent) {
            // Type 1 occurs only at position 0 and gets the add-tile layout; every other position
            // uses the photo tile.
            if (viewType == 1) {
                return layoutInflater.inflate(EditGalleryLayout.ADD_TILE, parent, false);
            } else {
                return layoutInflater.inflate(EditGalleryLayout.PHOTO_TILE, parent, false);
            }
        }

        @Override
        public void onBindItem(@NonNull SelectableItem<UserPhoto> holder) {
            // Any of these views may be missing from one of the two layouts, so each block below
            // checks for null before binding.
            RemoteImageView itemImage = holder.itemView.findViewById(GalleryViewIds.IMAGE);
            View selectButton = holder.itemView.findViewById(GalleryViewIds.SELECT_BUTTON);
            ComposeView approvalView = holder.itemView.findViewById(GalleryViewIds.APPROVAL_VIEW);
            ComposeView actionView = holder.itemView.findViewById(GalleryViewIds.ACTION_VIEW);

            // The approval badge is drawn only for filled slots.
            if (approvalView != null && holder.getItem() != null) {
                approvalStatusRenderer.bind(approvalView, holder.getItem().getApprovalStatus());
            }

            if (actionView != null) {
                if (holder.getItem() != null) {
                    // The action view receives the photo URL and the mapped approval status, and
                    // its callback selects the photo through onItemClick.
                    actionBinder.bind(
                            actionView,
                            new PhotoActionData(
                                    holder.getItem().getUrl(),
                                    "",
                                    approvalStatusMapper.map(holder.getItem().getApprovalStatus())
                            ),
                            () -> onItemClick(holder)
                    );
                    bindInteractions(actionView, holder);
                } else {
                    // In an empty slot, the action view opens the photo picker instead.
                    actionBinder.bindEmpty(actionView, () -> openPhotoPickerFromTile());
                }
            }

            if (itemImage != null) {
                if (holder.getItem() != null) {
                    // Image loading is delegated to the view model along with the item view type.
                    viewModel.loadImage(holder.getItem().getUrl(),
                            itemImage,
                            holder.getItemViewType()
                    );
                    bindInteractions(itemImage, holder);
                } else {
                    // An empty slot at position 0 gets a different placeholder from the other
                    // empty slots.
                    if (holder.getAdapterPosition() == 0) {
                        viewModel.showFirstPlaceholder(itemImage);
                    } else {
                        viewModel.showPlaceholder(itemImage);
                    }

                    // Tapping a placeholder opens the picker. Filled images instead get click,
                    // long-click and drag handlers.
                    itemImage.setOnClickListener(v -> {
                        openPhotoPicker(v);
                    });
                }
            }

            if (selectButton != null) {
                if (holder.getItem() != null) {
                    selectButton.setVisibility(View.VISIBLE);
                    selectButton.setOnClickListener(v -> onSelectButtonClick(holder, v));
                } else {
                    // Empty slots hide the select button, so selection through it is possible only
                    // for filled slots.
                    selectButton.setVisibility(View.GONE);
                }
            }
        }

        private Unit openPhotoPickerFromTile() {
            photoPickerNavigator.openPhotoPicker(EditGalleryFragment.this, PhotoPickerContract.Source.GALLERY);
            // The Unit return type matches what the binder's callback expects; the returned value
            // itself is null.
            return null;
        }

        private Unit onItemClick(@NonNull SelectableItem<UserPhoto> holder) {
            // Ignores taps on a holder that no longer has an item.
            if (holder.getItem() != null) {
                selectPhoto(holder);
            }

            return null;
        }

        private void onSelectButtonClick(@NonNull SelectableItem<UserPhoto> holder, View selectButton) {
            selectPhoto(holder);
        }

        private void openPhotoPicker(View view) {
            photoPickerNavigator.openPhotoPicker(EditGalleryFragment.this, PhotoPickerContract.Source.GALLERY);
        }

        /**
         * Makes the view a drop target, a drag source on long press, and a viewer opener on tap.
         */
        private void bindInteractions(View view, SelectableItem<UserPhoto> holder) {
            setDragListener(view, holder);
            bindLongClick(view, holder);
            bindClick(view, holder);
        }

        private void setDragListener(View imageUrlContainer, SelectableItem<UserPhoto> holder) {
            imageUrlContainer.setOnDragListener((dragView, event) -> onDrop(holder, dragView, event));
        }

        private void bindLongClick(View itemImageView, SelectableItem<UserPhoto> holder) {
            itemImageView.setOnLongClickListener(view -> EditGalleryFragment.GalleryAdapter.startDrag(holder, view));
        }

        private void bindClick(View itemImageView, SelectableItem<UserPhoto> holder) {
            itemImageView.setOnClickListener(view -> openViewer(holder, view));
        }

        /**
         * The target index for the move is this holder's current adapter position at the moment of
         * the drop.
         */
        private boolean onDrop(SelectableItem<UserPhoto> holder, View view, DragEvent event) {
            int action = event.getAction();

            switch (action) {
                case DragEvent.ACTION_DROP:
                    try {
                        // Gets the item containing the dragged data
                        ClipData.Item item = event.getClipData().getItemAt(0);

                        // The dragged data is the start position of the moved photo
                        int startIndex = Integer.valueOf(item.getText().toString());
                        viewModel.movePhoto(items, startIndex, holder.getAdapterPosition());
                    } catch (Exception e) {
                        return false;
                    }

                    return true;
                // Returning true here is what lets this view keep receiving the drag's later
                // events, including the drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    return true;
                // Every other drag event, such as entered, exited or ended, is not handled.
                default:
                    return false;
            }
        }

        /**
         * Static, so it captures no adapter state. The payload carries only the source adapter
         * position as text, which onDrop parses back with Integer.valueOf.
         */
        private static boolean startDrag(SelectableItem<UserPhoto> holder, View view) {
            // Create a new ClipData.
            ClipData.Item item = new ClipData.Item(String.valueOf(holder.getAdapterPosition()));
            // The clip declares no MIME types.
            ClipData dragData = new ClipData("Foto Gallery Item", new String[0], item);

            // Instantiates the drag shadow builder.
            View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);

            // Starts the drag
            view.startDrag(dragData,  // the data to be dragged
                    myShadow,  // the drag shadow builder
                    null,      // no need to use local data
                    0          // flags (not currently used, set to 0)
            );

            // Returning true consumes the long press, so it is not also handled as a click.
            return true;
        }

        private void openViewer(SelectableItem<UserPhoto> holder, View view) {
            // The viewer gets every item in adapter order and starts at the tapped position.
            List<GalleryPicture> pictures = pictureMapper.map(items);
            startActivity(galleryIntentFactory.createIntent(requireContext(), pictures, holder.getAdapterPosition()));
        }

        private class GallerySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
            @Override
            public int getSpanSize(int position) {
                // Type 1, at position 0, spans the whole row. With 3 columns it takes all 3, and
                // every other position takes 1.
                return getItemViewType(position) == 1 ? layoutManager.getSpanCount() : 1;
            }
        }

        @Override
        public int getItemViewType(int adapterPosition) {
            // Only position 0 is type 1, whether or not an item fills it.
            return adapterPosition == 0 ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            // For example, a base count of 5 gives 6 positions, the extra one being an empty slot.
            // At 12 or more, no slot is added.
            int size = super.getItemCount();
            if (size < SEGMENT_PHOTO_LIMIT) {
                return size + 1;
            }

            return size;
        }
    }
}
