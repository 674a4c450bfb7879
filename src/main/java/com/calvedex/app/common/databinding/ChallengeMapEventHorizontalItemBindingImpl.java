/*
 * Binds a SliderItem.EventDetailItem to the horizontal event card through dirty bits: value 1
 * means the included distance row changed, 2 a new item, and 8 a full refresh. setItem and
 * invalidateAll set bits and queue a rebind. executeBindings snapshots and clears the bits, then
 * pushes the distance, width, description and title into the views when bit 2 or 8 is set. A
 * single numbered listener on the card forwards clicks to the current item, and the view model is
 * stored without triggering any rebind.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;
import com.calvedex.app.common.generated.callback.OnClickListener;
import com.calvedex.app.presentation.home.SliderItem;
import com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel;

public class ChallengeMapEventHorizontalItemBindingImpl extends ChallengeMapEventHorizontalItemBinding implements OnClickListener.Listener {
    /**
     * Seven slots. Slot 1 contains the map_distance_item include in slot 4, and slots 5 and 6 are
     * found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final View.OnClickListener mCallback6;
    private final CardView mboundView0;
    private final ConstraintLayout mboundView1;

    static {
        String[] includeLayoutNames = {"map_distance_item"};
        sIncludes.setIncludes(1, includeLayoutNames, new int[]{4}, new int[]{R.layout.map_distance_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient, 5);
        sViewsWithIds.put(R.id.item_image_info, 6);
    }

    public ChallengeMapEventHorizontalItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ChallengeMapEventHorizontalItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed local fields: the distance binding, which onFieldChange
        // sees as id 0.
        super(dataBindingComponent, view, 1, (MapDistanceItemBinding) objArr[4], (ImageView) objArr[5], (ImageView) objArr[6], (TextView) objArr[3], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        // Registers the included distance binding as a child of this one.
        setContainedBinding((ViewDataBinding) this.distanceItem);
        this.mboundView0 = (CardView) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) objArr[1];
        this.mboundView1.setTag((Object) null);
        this.recommendationItemText.setTag((Object) null);
        this.recommendationItemTitle.setTag((Object) null);
        setRootTag(view);
        this.mCallback6 = new OnClickListener((OnClickListener.Listener) this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.distanceItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.distanceItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; the child is invalidated separately just below.
            this.mDirtyFlags = 8;
        }
        this.distanceItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the distance binding, the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDistanceItem((MapDistanceItemBinding) object, fieldId);
    }

    private boolean onChangeDistanceItem(MapDistanceItemBinding mapDistanceItemBinding, int i) {
        // Only a whole-object change of the child marks bit 1; other property ids are ignored and
        // return false.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (BR.item == i) {
            setItem((SliderItem.EventDetailItem) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setViewModel((ChallengeElementViewModel) obj);
        }
        // Both BR.item and BR.viewModel return true, and any other id returns false.
        return true;
    }

    @Override
    public void setItem(SliderItem.EventDetailItem eventDetailItem) {
        this.mItem = eventDetailItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ChallengeElementViewModel challengeElementViewModel) {
        // Sets no dirty bit and requests no rebind, and executeBindings does not read the view
        // model.
        this.mViewModel = challengeElementViewModel;
    }

    @Override
    public void executeBindings() {
        long j;
        int width;
        CharSequence description;
        String title;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SliderItem.EventDetailItem eventDetailItem = this.mItem;
        Float f = null;
        // Bit 2 or 8 gates the content. For example, after a child change the flags are 1, and 1 &
        // 10 is 0, so only the child's own bindings run below. A null item yields width 0 and a
        // null distance and null texts.
        if ((j & 10) == 0 || eventDetailItem == null) {
            width = 0;
            description = null;
            title = null;
        } else {
            Float roundedDistance = eventDetailItem.roundedDistance();
            int width2 = eventDetailItem.getWidth();
            title = eventDetailItem.getTitle();
            description = eventDetailItem.getDescription();
            f = roundedDistance;
            width = width2;
        }
        if ((j & 10) != 0) {
            this.distanceItem.setDistance(f);
            // The same width goes to the card and to its inner layout, so the two match the item's
            // width.
            ViewDataBindings.setWidth(this.mboundView0, width);
            ViewDataBindings.setWidth(this.mboundView1, width);
            TextViewBindingAdapter.setText(this.recommendationItemText, description);
            TextViewBindingAdapter.setText(this.recommendationItemTitle, title);
        }
        // The listener is attached only on a full refresh, because it is a final field set once.
        if ((j & 8) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback6);
        }
        // Always runs the distance row's pending bindings, including after a change that sets only
        // bit 1.
        ViewDataBinding.executeBindingsOn(this.distanceItem);
    }

    @Override // com.calvedex.app.common.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        SliderItem.EventDetailItem eventDetailItem = this.mItem;
        if (eventDetailItem != null) {
            eventDetailItem.onClick();
        }
    }
}
