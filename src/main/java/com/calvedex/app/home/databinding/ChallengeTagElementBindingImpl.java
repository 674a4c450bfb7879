/*
 * Shows a single tag string in a chip made of a text view and an icon. setTag or setVariable
 * stores the string and marks bit 0x1, and invalidateAll marks 0x2. executeBindings then shows
 * both views with the text when the tag is non-null, and hides both when it is null. No flows are
 * observed, so only these setters trigger a rebind.
 */
package com.calvedex.app.home.databinding;

import android.view.View;

import com.calvedex.app.home.BR;

public class ChallengeTagElementBindingImpl extends ChallengeTagElementBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: no includes, and every view is found through its layout tag rather than
        // by id.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // one bit for the tag variable; all set until the first binding
    private long mDirtyFlags = -1L;

    public ChallengeTagElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has 3 slots: 0 is the root layout, 1 is the icon, 2 is the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChallengeTagElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.challengeTags.setTag(null);
        this.challengeTagsIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it falls inside the 0x3 mask used in
                // executeBindings.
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
        // Only BR.tag is accepted; other ids return false.
        if (BR.tag == variableId) {
            setTag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(java.lang.String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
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
        java.lang.String tag = mTag;
        int tagChallengeTagsChallengeTagsIconAndroidViewViewGone = 0;
        boolean tagNull = false;

        // Runs when the tag was set (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read tag != null
                tagNull = (tag) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(tagNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read tag != null ? View.VISIBLE : View.GONE
                tagChallengeTagsChallengeTagsIconAndroidViewViewGone = ((tagNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and icon share one visibility. A tag of "x" shows both with "x"; a null tag
            // hides both, and the text is set to null.
            this.challengeTags.setVisibility(tagChallengeTagsChallengeTagsIconAndroidViewViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeTags, tag);
            this.challengeTagsIcon.setVisibility(tagChallengeTagsChallengeTagsIconAndroidViewViewGone);
        }
    }
}
