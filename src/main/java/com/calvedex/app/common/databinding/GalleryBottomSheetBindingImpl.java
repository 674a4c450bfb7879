/*
 * Implements the gallery bottom sheet binding. The constructor collects the views into a 7-slot
 * array, registers the included full-screen image binding as a child, creates one click listener
 * and marks every binding dirty. Bits in mDirtyFlags record what changed: 0x1 for the included
 * binding, 0x2 for the view model and 0x4 for static setup. executeBindings snapshots and clears
 * those bits under the lock, attaches the click listener to the LinearLayout when 0x4 is set, and
 * then runs the child's pending bindings. A click on that layout calls closeGalleryBottomsheet on
 * the current view model, if there is one.
 */
package com.calvedex.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;

public class GalleryBottomSheetBindingImpl extends GalleryBottomSheetBinding implements com.calvedex.app.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The included full_screen_image layout sits inside slot 0, the root, and its binding is
        // stored in slot 2. The array size 7 covers slots 0 through 6.
        sIncludes.setIncludes(0, new String[] {"full_screen_image"}, new int[] {2}, new int[] {R.layout.full_screen_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 6: title 3, divider 4, RecyclerView 5 and close icon
        // 6. Slot 1 is the tagged LinearLayout kept in mboundView1.
        sViewsWithIds.put(R.id.gallery_bottom_sheet_title, 3);
        sViewsWithIds.put(R.id.gallery_bottom_sheet_divider, 4);
        sViewsWithIds.put(R.id.gallery_sheet_recyclerview, 5);
        sViewsWithIds.put(R.id.gallery_bottom_sheet_close_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public GalleryBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GalleryBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, index 0, which
        // onFieldChange maps to the included binding.
        super(bindingComponent, root, 1
            , (com.calvedex.app.common.databinding.FullScreenImageBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Links the child binding to this one, so that the child's rebinding is driven from
        // executeBindingsOn below.
        setContainedBinding(this.fullscreenImageContainer);
        this.galleryBottomSheetRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.calvedex.app.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full refresh also redoes its views.
        fullscreenImageContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (fullscreenImageContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calvedex.app.presentation.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new model, but executeBindings reads nothing from it. The click
            // handler fetches mViewModel itself at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included binding, so both share the same owner.
        fullscreenImageContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and it belongs to the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeFullscreenImageContainer((com.calvedex.app.common.databinding.FullScreenImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFullscreenImageContainer(com.calvedex.app.common.databinding.FullScreenImageBinding FullscreenImageContainer, int fieldId) {
        // Only a change of the whole child object, BR._all, sets bit 0x1 and reports a change;
        // every other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves 0x4, and a setViewModel before the first frame adds 0x2 to
        // give 0x6. Since 0x6 & 0x4 is nonzero, the listener is attached. A later setViewModel
        // alone gives 0x2, and 0x2 & 0x4 is 0, so the listener already in place stays as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback22);
        }
        // Runs after this binding's own work even when bit 0x1 is clear. The child decides from
        // its own flags whether it has anything to do.
        executeBindingsOn(fullscreenImageContainer);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calvedex.app.presentation.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null model turns the click into a no-op instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closeGalleryBottomsheet();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullscreenImageContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
