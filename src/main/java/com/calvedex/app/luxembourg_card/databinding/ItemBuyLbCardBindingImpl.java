/*
 * Binds item_buy_lb_card and routes taps on three views to the view model. The constructor maps
 * seven slots, clears the tags of the clickable views and the LinearLayout root, and builds three
 * listeners numbered 1 to 3 that report to _internalCallbackOnClick. executeBindings attaches them
 * only when bit 0x2 is set, which invalidateAll does; setViewModel sets bit 0x1 and asks for a
 * rebind. Each tap reads mViewModel at that moment and calls buyLbCard, importLbCard or openFaq,
 * or nothing when no model is set.
 */
package com.calvedex.app.luxembourg_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.luxembourg_card.BR;
import com.calvedex.app.luxembourg_card.R;

public class ItemBuyLbCardBindingImpl extends ItemBuyLbCardBinding implements com.calvedex.app.luxembourg_card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three non-clickable views are mapped by id, to indexes 4 to 6; the buy, import
        // and FAQ views at indexes 1 to 3 are found through their layout binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbcard_item_textview, 4);
        sViewsWithIds.put(R.id.lbcard_item_image, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemBuyLbCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are the clickable TextViews, and 4 to 6 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBuyLbCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: faqTextView takes index 3, buy 1, import
        // 2, image 5, item text 4 and title 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the binding tags that mapBindings used to find these three views.
        this.faqTextView.setTag(null);
        this.lbcardItemButtonBuy.setTag(null);
        this.lbcardItemButtonImport.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calvedex.app.luxembourg_card.generated.callback.OnClickListener(this, 3);
        // The number given to each listener comes back as sourceId; it must match the case in
        // _internalCallbackOnClick for the view it is attached to.
        mCallback1 = new com.calvedex.app.luxembourg_card.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calvedex.app.luxembourg_card.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are built, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After construction the flags are 0x2, so this makes 0x3; a later model change on its
            // own gives 0x1.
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
        // Snapshot and reset happen together under the lock, so a flag set during the pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With 0x3 the test is non-zero and the listeners attach. With 0x1 from a later
        // setViewModel it is 0 and nothing is reattached, which is enough because each tap reads
        // mViewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.faqTextView.setOnClickListener(mCallback3);
            this.lbcardItemButtonBuy.setOnClickListener(mCallback1);
            this.lbcardItemButtonImport.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    // source 1: buy button, source 2: import button, source 3: FAQ text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 3 matches no case, so the tap is ignored.
        switch (sourceId) {
            case 1:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            case 2:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel viewModel = mViewModel;

                // A tap before setViewModel, or after it was given null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openFaq();
                }
                break;
            }
        }
    }
    /**
     * Reads mViewModel at tap time, so it calls buyLbCard on whichever model was set last.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.buyLbCard();
        }
    }
    /**
     * Same null-guarded pattern as the buy handler, calling importLbCard on the model current at
     * tap time.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.importLbCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
