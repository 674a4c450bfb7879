/*
 * Concrete binding for fragment_travel_stories. The constructor collects four views through
 * mapBindings, wires the back button to a click adapter with source id 1, and calls invalidateAll.
 * mDirtyFlags records pending work: bit 0x1 marks a new view model and 0x2 a full rebind, and
 * executeBindings takes and clears both under the lock. Clicks come back through
 * _internalCallbackOnClick, which reads mViewModel at the moment of the click.
 */
package com.calvedex.app.ui.travel_stories.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.ui.travel_stories.BR;
import com.calvedex.app.ui.travel_stories.R;

public class FragmentTravelStoriesBindingImpl extends FragmentTravelStoriesBinding implements com.calvedex.app.ui.travel_stories.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by resource id; slot 0, the root, and slot 1, the back button,
        // are filled by mapBindings without an entry here.
        sViewsWithIds.put(R.id.travelStoriesMapview, 2);
        sViewsWithIds.put(R.id.travelStoriesRecyclerview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentTravelStoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTravelStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The tags used during mapping are reset once the views are held in fields; setRootTag
        // then ties this binding to root.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.calvedex.app.ui.travel_stories.generated.callback.OnClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings tests before attaching the click
                // listener; the initial -1 had every bit set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.travel_stories.TravelStoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.travel_stories.TravelStoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new view model only clears the flag on the
            // next pass; the click handler still uses it, because it reads mViewModel when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor's invalidateAll, dirtyFlags is 0x2 and the listener is attached;
        // after only setViewModel it is 0x1 and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        com.calvedex.app.presentation.travel_stories.TravelStoriesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set, or after null is set, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNavigateBack();
        }
    }
}
