/*
 * Drives a quiz answer tile from two Boolean variables, isSelected and correct, by setting the
 * icon's visibility and the pseudonymBackground view's drawable. Each setter stores its value, ORs
 * a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits in one locked step and recomputes only the views those bits cover. Bit 0x1
 * stands for isSelected, 0x2 for correct and 0x4 for a full invalidation, while bits 0x8 to 0x100
 * only record which branch a pass took. Null values unbox to false.
 */
package com.calvedex.app.common.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;

public class QuizAnswerTileBindingImpl extends QuizAnswerTileBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views and their IDs
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views known only by id get slots 3 to 5 of the bindings array. Slots 1 and 2 go to icon
        // and pseudonymBackground, the two views whose tags the constructor clears, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.iconCorrect, 3);
        sViewsWithIds.put(R.id.iconIncorrect, 4);
        sViewsWithIds.put(R.id.answerText, 5);
    }

    // View
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public QuizAnswerTileBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Six slots cover the root plus five child views, and the array is filled before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QuizAnswerTileBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags of the root, icon and pseudonymBackground once mapping has located
        // them.
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.pseudonymBackground.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes both the visibility and the background
        // even if neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside both the 0x5 and 0x7 masks, so the next
                // pass redoes every view and any earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a branch bit, and only executeBindings resets
            // the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than isSelected or correct, so the caller can tell the
     * variable does not belong to this layout. A value of another type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.correct == variableId) {
            setCorrect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(java.lang.Boolean IsSelected) {
        // The field is written outside the lock and only the dirty bit inside it.
        // notifyPropertyChanged then reports BR.isSelected to registered callbacks before the
        // rebind is requested.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    public void setCorrect(java.lang.Boolean Correct) {
        // Bit 0x2 lies outside the 0x5 mask, so a change to correct alone re-evaluates the
        // background but never the icon visibility.
        this.mCorrect = Correct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.correct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and
        // there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean correct = mCorrect;

        int isSelectedConvertedVisibility = 0;
        boolean isSelectedUnboxcorrect = false;
        boolean isSelectedNboxIsSelected = false;
        android.graphics.drawable.Drawable pseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundIncorrectPseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundCorrect1PseudonymBackgroundAndroidBackgroundQuizAnswerBackground = null;
        android.graphics.drawable.Drawable pseudonymBackgroundAndroidBackgroundQuizAnswerBackground = null;
        android.graphics.drawable.Drawable pseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundQuizAnswerBackgroundCorrectPseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundCorrect1 = null;
        boolean pseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundCorrect1 = false;

        // With isSelected null, safeUnbox yields false, so the tile is handled as unselected.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read isSelected.booleanValue()
                    isSelectedNboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
                    // read !isSelected.booleanValue()
                    isSelectedUnboxcorrect = !isSelectedNboxIsSelected;
            // Records the branch taken: 0x40 when the answer is not selected, which gets the
            // neutral background, and 0x20 when it is selected, the only case that reads correct.
            if((dirtyFlags & 0x7L) != 0) {
                if(isSelectedUnboxcorrect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= isSelectedUnboxcorrect ? 0x100L : 0x80L;
            }

            // Visibility is computed only when isSelected or a full invalidation is dirty.
            if ((dirtyFlags & 0x5L) != 0) {
                // selected answers hide the icon
                isSelectedConvertedVisibility = ((isSelectedNboxIsSelected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only for a selected tile. For example, isSelected true and correct false sets 0x20
        // then 0x8 and loads quiz_answer_background_incorrect, and correct null unboxes to false
        // and gets the same drawable.
        if ((dirtyFlags & 0x20L) != 0) {

                    // read correct.booleanValue()
                    pseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundCorrect1 = ViewDataBinding.safeUnbox(correct);
            if((dirtyFlags & 0x20L) != 0) {
                if(pseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundCorrect1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Drawables are resolved through AppCompatResources with the pseudonymBackground
                // view's own context.
                pseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundQuizAnswerBackgroundCorrectPseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundCorrect1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(pseudonymBackground.getContext(), pseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundCorrect1 ? R.drawable.quiz_answer_background_correct : R.drawable.quiz_answer_background_incorrect);
        }
        // Example: isSelected false loads quiz_answer_background whatever correct holds, while
        // isSelected true reuses the correct or incorrect drawable chosen above.
        if ((dirtyFlags & 0x7L) != 0) {

                // unselected answers use the neutral background
                pseudonymBackgroundAndroidBackgroundQuizAnswerBackground = ((isSelectedUnboxcorrect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(pseudonymBackground.getContext(), R.drawable.quiz_answer_background)) : (pseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundQuizAnswerBackgroundCorrectPseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundCorrect1));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                pseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundIncorrectPseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundCorrect1PseudonymBackgroundAndroidBackgroundQuizAnswerBackground = pseudonymBackgroundAndroidBackgroundQuizAnswerBackground;
        }
        // Guarded by 0x5, so the icon keeps its current visibility when the pass was caused by
        // correct alone.
        if ((dirtyFlags & 0x5L) != 0) {

                        this.icon.setVisibility(((int) isSelectedConvertedVisibility));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The background is set on every pass with any variable bit. If only correct changed
            // while the tile is unselected, the same neutral drawable is simply loaded again.
            this.pseudonymBackground.setBackground(pseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundIncorrectPseudonymBackgroundAndroidBackgroundQuizAnswerBackgroundCorrect1PseudonymBackgroundAndroidBackgroundQuizAnswerBackground);
        }
    }
}
