/*
 * Binds the feedback dialog's views to a ChallengeFeedbackViewModel and drives the submit button's
 * enabled state from the model's StateFlow<Boolean>. setViewModel stores the model, sets bit 0x1
 * and requests a rebind. executeBindings then reads isSubmitButtonEnabled and registers that flow
 * in observable slot 0. Later emissions therefore arrive through onFieldChange as bit 0x4. Each
 * pass unboxes the flow's current value and applies it to buttonSubmit. All bits share one
 * lock-guarded long, invalidateAll sets 0x2, and any of the three bits triggers the same
 * read-and-apply path.
 */
package com.calvedex.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.BR;
import com.calvedex.app.home.R;

/**
 * Dirty bits: 0x1L viewModel, 0x2L full rebind, 0x4L viewModel.isSubmitButtonEnabled.
 */
public class DialogChallengeFeedbackBindingImpl extends DialogChallengeFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven id-mapped views take slots 1 to 11, in the same order the constructor casts them,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.buttonCancel, 1);
        sViewsWithIds.put(R.id.buttonSubmit, 2);
        sViewsWithIds.put(R.id.dialogInfo, 3);
        sViewsWithIds.put(R.id.dialogTitle, 4);
        sViewsWithIds.put(R.id.emailEditText, 5);
        sViewsWithIds.put(R.id.emailInputLayout, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.messageEditText, 8);
        sViewsWithIds.put(R.id.messageInputLayout, 9);
        sViewsWithIds.put(R.id.nameEditText, 10);
        sViewsWithIds.put(R.id.nameInputLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChallengeFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogChallengeFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the isSubmitButtonEnabled flow registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Since the 0x7 mask includes it, the next pass
                // re-reads the flow and reapplies the button state.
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
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.home.challenges.ChallengeFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. The next pass then registers no flow and sets buttonSubmit
     * disabled.
     */
    public void setViewModel(@Nullable com.calvedex.app.presentation.home.challenges.ChallengeFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the model change, and executeBindings reacts to it through the 0x7
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's own properties see that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the flow registered by updateStateFlowRegistration, so
                // the cast matches what was stored.
                return onChangeViewModelIsSubmitButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSubmitButtonEnabled, int fieldId) {
        // Only a whole-value change, BR._all, marks bit 0x4 and returns true to schedule a rebind.
        // Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so an emission that arrives during the pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSubmitButtonEnabledGet = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSubmitButtonEnabled = null;
        // mViewModel is read once into a local so that the whole pass works against a single
        // model.
        com.calvedex.app.presentation.home.challenges.ChallengeFeedbackViewModel viewModel = mViewModel;

        // The mask 0x7 covers all three bits. For example, right after setViewModel the flags are
        // 0x1, and 0x1 & 0x7 = 1, so the pass runs. When the flags are 0, the button is left
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model the flow stays null. The later safeUnbox of a null value
                // yields false, so buttonSubmit ends up disabled.
                if (viewModel != null) {
                    // read viewModel.isSubmitButtonEnabled
                    viewModelIsSubmitButtonEnabled = viewModel.isSubmitButtonEnabled();
                }
                // Points slot 0 at the current model's flow, or at nothing when it is null.
                // Emissions from a previous model's flow then no longer mark this binding dirty.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsSubmitButtonEnabled);

            // read safeUnbox(viewModel.isSubmitButtonEnabled.value)
            viewModelIsSubmitButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitButtonEnabled != null ? viewModelIsSubmitButtonEnabled.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            this.buttonSubmit.setEnabled(viewModelIsSubmitButtonEnabledGet);
        }
    }
}
