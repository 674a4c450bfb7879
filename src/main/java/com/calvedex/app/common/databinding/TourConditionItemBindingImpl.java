/*
 * Shows a tour condition warning from a TourConditionViewModel: the condition's title, and the
 * message, which is hidden when empty. setViewModel and invalidateAll set bits in mDirtyFlags
 * under synchronized(this). executeBindings takes and clears those bits, reads the view model and
 * its condition once, and pushes the results into the views. Nothing is observed, so the views
 * change only after another setViewModel or invalidateAll call.
 */
package com.calvedex.app.common.databinding;

import android.view.View;

import com.calvedex.app.common.BR;

public class TourConditionItemBindingImpl extends TourConditionItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id (slot 3). The container, text and title are found through
        // their binding tags in slots 0, 2 and 1.
        sViewsWithIds.put(com.calvedex.app.common.R.id.warning_icon, 3);
    }

    public TourConditionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the slot count: container, title, text and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TourConditionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in constructor order, so the title is slot 1 and the text is slot
        // 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.warningContainer.setTag(null);
        this.warningText.setTag(null);
        this.warningTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test, so a full invalidation rebinds the text, visibility and
                // title.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.tour.TourConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.calvedex.app.presentation.tour.TourConditionViewModel ViewModel) {
        // The view model is stored before the bit is set, so the scheduled pass reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setViewModel during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The default 0 equals View.VISIBLE, but it is always overwritten in the 0x3 branch before
        // it is used.
        int viewModelMessageVisibility = 0;
        com.calvedex.app.presentation.tour.TourConditionViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelMessage = null;
        java.lang.CharSequence viewModelConditionTitle = null;
        boolean viewModelMessageEmpty = false;
        com.calvedex.app.entities.tours.TourCondition viewModelCondition = null;

        // 0x3 matches a new view model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the message and condition stay null. The message is then
                // empty, so the text is hidden and the title is cleared.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.condition
                    viewModelCondition = viewModel.getCondition();
                }


                // read TextUtils.isEmpty(viewModel.message)
                viewModelMessageEmpty = android.text.TextUtils.isEmpty(viewModelMessage);
                // Bits 0x4 and 0x8 are set only on the local copy, recording which branch of the
                // visibility choice applies.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelMessageEmpty) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }


                // A view model without a condition leaves the title null, and the title view is
                // cleared.
                if (viewModelCondition != null) {
                    // read viewModel.condition.title
                    viewModelConditionTitle = viewModelCondition.getTitle();
                }

                // read TextUtils.isEmpty(viewModel.message) ? View.GONE : View.VISIBLE
                viewModelMessageVisibility = (viewModelMessageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // An empty message (null or "") sets the text to GONE; for example, a message "" gives
        // View.GONE, while any text gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, viewModelMessage);
            this.warningText.setVisibility(viewModelMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningTitle, viewModelConditionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(viewModel.message) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.message) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
