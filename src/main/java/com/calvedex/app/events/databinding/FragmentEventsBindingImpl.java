/*
 * Implements the events screen binding as a parent of two child bindings, the toolbar and the
 * error state. The parent's own flags track changes to the model and full invalidation, and each
 * child keeps its own flags. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * passed down to both children, and the children are registered as observed local fields 0 and 1.
 * Every executeBindings pass hands the current model to the toolbar when it changed, then flushes
 * the toolbar binding and then the error-state binding.
 */
package com.calvedex.app.events.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvedex.app.common.R;
import com.calvedex.app.events.BR;
import com.calvedex.app.presentation.events.EventsViewModel;

public class FragmentEventsBindingImpl extends FragmentEventsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots cover the root (0), the empty state (1), the toolbar include (2), the
        // error include (3), the progress bar (4) and the RecyclerView (5). Both included layouts
        // sit directly inside the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"detail_toolbar", "error_state"}
            , new int[] {2, 3}
            , new int[] {R.layout.detail_toolbar, R.layout.error_state});
        sViewsWithIds = new SparseIntArray();
        // These view ids are qualified with the events module's R, because the unqualified R here
        // refers to the common module that owns the included layouts.
        sViewsWithIds.put(com.calvedex.app.events.R.id.empty_state_container, 1);
        sViewsWithIds.put(com.calvedex.app.events.R.id.pb_events, 4);
        sViewsWithIds.put(com.calvedex.app.events.R.id.rvData, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the toolbar changed, 0x2 the error state, 0x4 the model, and 0x8 a full
     * invalidation. Starting at -1 keeps every bit set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the toolbar binding as id 0 and the error-state binding as id
        // 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (com.calvedex.app.common.databinding.ErrorStateBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.calvedex.app.common.databinding.DetailToolbarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child so that its changes are reported to this binding through
        // onFieldChange.
        setContainedBinding(this.errorStateContainer);
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting the flags to 0x8 alone is enough, because executeBindings treats it
                // like a model change.
                mDirtyFlags = 8L;
        }
        // Children are invalidated as well, so a full refresh also redraws the included layouts.
        toolbarContainer.invalidateAll();
        errorStateContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen reports pending work whenever either child has some, even if its own flags
        // are clear.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (errorStateContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((EventsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EventsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // For example, flags 0 become 0x4, which matches the 0xc mask in executeBindings and
            // sends the model to the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so their LiveData bindings follow the fragment's lifecycle
        // too.
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
        errorStateContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContainer((com.calvedex.app.common.databinding.DetailToolbarBinding) object, fieldId);
            case 1 :
                return onChangeErrorStateContainer((com.calvedex.app.common.databinding.ErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContainer(com.calvedex.app.common.databinding.DetailToolbarBinding ToolbarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the toolbar bit. executeBindings does not test it, since the children
                    // are flushed on every pass anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContainer(com.calvedex.app.common.databinding.ErrorStateBinding ErrorStateContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the error-state bit, which, as with the toolbar bit, executeBindings
                    // does not read.
                    mDirtyFlags |= 0x2L;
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
        com.calvedex.app.presentation.events.EventsViewModel model = mModel;

        // 0xc is the model bit 0x4 plus the invalidation bit 0x8. For example, flags of 0x1 from a
        // toolbar change do not resend the model.
        if ((dirtyFlags & 0xcL) != 0) {

            // The model is set before the toolbar is flushed below, so the toolbar binds the new
            // model in this same pass.
            toolbarContainer.setViewModel(model);
        }
        // The error state receives no model from this binding and is only flushed.
        executeBindingsOn(toolbarContainer);
        executeBindingsOn(errorStateContainer);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarContainer
        flag 1 (0x2L): errorStateContainer
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
