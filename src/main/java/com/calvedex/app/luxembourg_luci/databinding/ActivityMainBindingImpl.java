/*
 * Implements the activity_main binding. It maps the inflated tree into ten slots, hands them to
 * the superclass, and registers the four included sheet bindings as children. A bit field, guarded
 * by synchronized(this), records what has changed. Setters and child change reports set bits and
 * request a rebind. executeBindings then takes and clears the bits, passes the audio player view
 * model and the main view model, or its filter delegate, down to the children, and finally runs
 * each child's own pending bindings.
 */
package com.calvedex.app.luxembourg_luci.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.calvedex.app.common.databinding.FilterBottomSheetBinding;
import com.calvedex.app.common.databinding.GalleryBottomSheetBinding;
import com.calvedex.app.luxembourg_card.databinding.BottomsheetLuxembourgCardBinding;
import com.calvedex.app.luxembourg_luci.BR;
import com.calvedex.app.presentation.audioplayer.AudioPlayerViewModel;
import com.calvedex.app.presentation.filter.FilterViewModel;
import com.calvedex.app.presentation.main.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the four layouts included inside the view in slot 1 fill slots 2 to 5,
        // in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"fragment_audio_player", "filter_bottom_sheet", "gallery_bottom_sheet", "bottomsheet_luxembourg_card"},
            new int[] {2, 3, 4, 5},
            new int[] {com.calvedex.app.ui.audio_player.R.layout.fragment_audio_player,
                       com.calvedex.app.common.R.layout.filter_bottom_sheet,
                       com.calvedex.app.common.R.layout.gallery_bottom_sheet,
                       com.calvedex.app.luxembourg_card.R.layout.bottomsheet_luxembourg_card});
        // Keys are view resource ids and values are slot indexes; slots 6 to 9 are the ones cast
        // to the container, bottom bar, bottom navigation and navigation view in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362469, 6);
        sViewsWithIds.put(2131361955, 7);
        sViewsWithIds.put(2131361956, 8);
        sViewsWithIds.put(2131362575, 9);
    }

    /**
     * Bits: 0x1 filter, 0x2 card, 0x4 gallery and 0x8 audio player are child changes; 0x10 audio
     * player view model; 0x20 main view model; 0x40 full refresh. The -1 start value is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView1;

    /**
     * mapBindings walks the root once and fills the ten-slot array that the private constructor
     * reads.
     */
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root DrawerLayout; 4 matches the four local field ids handled in
        // onFieldChange.
        super(bindingComponent, root, 4,
            (com.calvedex.app.ui.audio_player.databinding.FragmentAudioPlayerBinding) bindings[2],
            (BottomAppBar) bindings[7],
            (BottomNavigationView) bindings[8],
            (com.calvedex.app.common.databinding.FilterBottomSheetBinding) bindings[3],
            (com.calvedex.app.common.databinding.GalleryBottomSheetBinding) bindings[4],
            (com.calvedex.app.luxembourg_card.databinding.BottomsheetLuxembourgCardBinding) bindings[5],
            (androidx.fragment.app.FragmentContainerView) bindings[6],
            (NavigationView) bindings[9],
            (DrawerLayout) bindings[0]
        );
        // Links each child to this binding, so the child's rebind requests go through this
        // binding's requestRebind.
        this.setContainedBinding(this.audioPlayerBottomSheet);
        this.setContainedBinding(this.homeBottomSheetFilter);
        this.setContainedBinding(this.homeBottomSheetGallery);
        this.setContainedBinding(this.luxembourgCardBottomSheet);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        // Clears the tags that mapBindings read; the root is then tagged with this binding by
        // setRootTag.
        this.mboundView1.setTag(null);
        this.settingsMenuDrawer.setTag(null);
        this.setRootTag(root);
        // This must come after the child fields are assigned, because invalidateAll calls into
        // each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x40 is inside both masks in executeBindings
            // and so triggers every setter there.
            mDirtyFlags = 0x40L;
        }
        audioPlayerBottomSheet.invalidateAll();
        homeBottomSheetFilter.invalidateAll();
        homeBottomSheetGallery.invalidateAll();
        luxembourgCardBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value includes 0x40 from construction, so a fresh binding reports pending
            // work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (audioPlayerBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (homeBottomSheetFilter.hasPendingBindings()) {
            return true;
        }
        if (homeBottomSheetGallery.hasPendingBindings()) {
            return true;
        }
        if (luxembourgCardBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of the wrong type throws ClassCastException.
        if (BR.audioPlayerViewModel == variableId) {
            setAudioPlayerViewModel((AudioPlayerViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAudioPlayerViewModel(@Nullable AudioPlayerViewModel AudioPlayerViewModel) {
        // The field is stored before the bit is set, so an executeBindings that sees 0x10 also
        // sees the new view model.
        this.mAudioPlayerViewModel = AudioPlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.audioPlayerViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to every child so that their observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.audioPlayerBottomSheet.setLifecycleOwner(lifecycleOwner);
        this.homeBottomSheetFilter.setLifecycleOwner(lifecycleOwner);
        this.homeBottomSheetGallery.setLifecycleOwner(lifecycleOwner);
        this.luxembourgCardBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids do not follow the include order: 0 filter, 1 card, 2 gallery, 3 audio
        // player.
        switch (localFieldId) {
            case 0:
                return onChangeHomeBottomSheetFilter((FilterBottomSheetBinding) object, fieldId);
            case 1:
                return onChangeLuxembourgCardBottomSheet((BottomsheetLuxembourgCardBinding) object, fieldId);
            case 2:
                return onChangeHomeBottomSheetGallery((GalleryBottomSheetBinding) object, fieldId);
            case 3:
                return onChangeAudioPlayerBottomSheet((com.calvedex.app.ui.audio_player.databinding.FragmentAudioPlayerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeBottomSheetFilter(FilterBottomSheetBinding homeBottomSheetFilter, int fieldId) {
        // Only a full-change report marks the child dirty; specific property ids return false and
        // request nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLuxembourgCardBottomSheet(BottomsheetLuxembourgCardBinding luxembourgCardBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeBottomSheetGallery(GalleryBottomSheetBinding homeBottomSheetGallery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAudioPlayerBottomSheet(com.calvedex.app.ui.audio_player.databinding.FragmentAudioPlayerBinding audioPlayerBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioPlayerViewModel audioPlayerViewModel = mAudioPlayerViewModel;
        MainViewModel viewModel = mViewModel;

        FilterViewModel viewModelFilterViewModel = null;

        // Resolve the filter delegate of the main view model
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                // With a null main view model, the filter sheet receives null.
                viewModelFilterViewModel = viewModel.getFilterViewModel();
            }
        }

        if ((dirtyFlags & 0x50L) != 0) {
            this.audioPlayerBottomSheet.setViewModel(audioPlayerViewModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.homeBottomSheetFilter.setViewModel(viewModelFilterViewModel);
            this.homeBottomSheetGallery.setViewModel(viewModel);
            this.luxembourgCardBottomSheet.setViewModel(viewModel);
        }
        // Execute pending bindings on children
        executeBindingsOn(audioPlayerBottomSheet);
        executeBindingsOn(homeBottomSheetFilter);
        executeBindingsOn(homeBottomSheetGallery);
        executeBindingsOn(luxembourgCardBottomSheet);
    }

}
