/*
 * Binds a Challenge item to a linear-layout row, filling its text view with a string resource
 * formatted around the challenge title. setItem stores the item, sets a dirty bit and requests a
 * rebind; executeBindings then takes and clears the bits under the object lock and rewrites the
 * text when the item bit or the full-invalidation bit is set. The constructor maps five views from
 * the root and invalidates everything, so the text is written on the first pass even if setItem is
 * never called.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;
import com.calvedex.app.entities.challenges.Challenge;

public class ItemLinkedChallengeBindingImpl extends ItemLinkedChallengeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 4 of the bindings array hold views known only by id; the private constructor
        // casts slots 4, 1, 2 and 3 into the superclass view parameters, so these indices must
        // stay in step with those casts.
        sViewsWithIds.put(R.id.linked_challenge_button, 2);
        sViewsWithIds.put(R.id.trophy_icon, 3);
        sViewsWithIds.put(R.id.challenge_button_arrow, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLinkedChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of five slots, one for each view this
        // binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLinkedChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.challengeText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it
        // instead of building a new one.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings writes the text even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x2 alone means rebind everything, and an earlier
                // item bit is redundant because the 0x3 mask in executeBindings covers both.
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
        // Only BR.item is accepted; any other id returns false, and a value that is not a
        // Challenge throws ClassCastException in the cast below.
        if (BR.item == variableId) {
            setItem((Challenge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Challenge Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the bit cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing inside a Challenge is observed; changes to its
        // title show only after setItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setItem that arrives mid-pass sets a
        // fresh bit and leads to another pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Challenge item = mItem;
        java.lang.String itemTitleGetResourcesGetStringR_string_tour_part_of_challengeItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String itemTitle = null;

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }

                // A null item is not skipped: a null title is still passed into the format string
                // and the result is written.
                itemTitleGetResourcesGetStringR_string_tour_part_of_challengeItemTitle = challengeText.getResources().getString(R.string.tour_part_of_challenge, itemTitle);
        }
        // Mask 0x3 is item changed or full invalidation; after only setItem the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.challengeText, itemTitleGetResourcesGetStringR_string_tour_part_of_challengeItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
