/*
 * Concrete binding for the provider button. Each setter stores its value, marks one dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under a lock and writes only
 * the views whose inputs changed. Bit 1 is connected text, 2 the connected flag, 4 the loading
 * flag, 8 the text and 16 a full invalidation. Null Booleans unbox to false, so an unset flag
 * hides the related view.
 */
package com.calvedex.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;
import com.calvedex.app.home.BR;

public class ChallengeDialogProviderButtonBindingImpl extends ChallengeDialogProviderButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built in the static block so that the view with id buttonIcon is placed at index 4 of the
     * mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.buttonIcon, 4);
    }

    public ChallengeDialogProviderButtonBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: root layout 0, text 1, spinner 2, connected icon 3 and the id-only provider
        // icon 4, matching the casts in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass marks a
            // fresh bit for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.mConnectedText;
        Boolean bool = this.mIsConnected;
        Boolean bool2 = this.mIsLoading;
        String str2 = this.mText;
        int i = 0;
        boolean safeUnbox = false;
        // 27 is bits 16, 8, 2 and 1: the button text depends on both strings, the connected flag
        // and full invalidation.
        long j2 = j & 27;
        int i2 = 0;
        if (j2 != 0) {
            safeUnbox = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                j = safeUnbox ? j | 64 : j | 32;
            }
            // 18 is bits 16 and 2, the only inputs to the connected icon's visibility.
            if ((j & 18) != 0) {
                j = safeUnbox ? j | 256 : j | 128;
            }
            if ((j & 18) != 0) {
                // View.GONE (8) unless connected. For example, setIsConnected(null) gives j = 2,
                // safeUnbox false and i2 = 8, so the icon is hidden.
                i2 = safeUnbox ? 0 : 8;
            } else {
                i2 = 0;
            }
        }
        // 20 is bits 16 and 4, the inputs to the spinner's visibility.
        long j3 = j & 20;
        if (j3 != 0) {
            boolean safeUnbox2 = ViewDataBinding.safeUnbox(bool2);
            if (j3 != 0) {
                j |= safeUnbox2 ? 1024 : 512;
            }
            if (!safeUnbox2) {
                // GONE unless loading; setIsLoading(true) gives j = 4, safeUnbox2 true, and i
                // stays 0, View.VISIBLE.
                i = 8;
            }
        } else {
            i = 0;
        }
        long j4 = j & 27;
        String str3 = null;
        if (j4 != 0) {
            // For example, after setIsConnected(true) the pass sees j = 2 and j & 27 nonzero, so
            // the text becomes mConnectedText while mText is kept for later.
            str3 = safeUnbox ? str : str2;
        }
        // Each view is written only when one of its inputs is dirty, so setText alone leaves the
        // icon and the spinner untouched.
        if ((j & 18) != 0) {
            this.buttonConnectedIcon.setVisibility(i2);
        }
        if (j4 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, str3);
        }
        if ((j & 20) != 0) {
            this.loadingSpinner.setVisibility(i);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in masks 27, 18 and 20, so a single invalidation refreshes the text, the icon
            // and the spinner together.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    private ChallengeDialogProviderButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[3], (ImageView) objArr[4], (TextView) objArr[1], (ProgressBar) objArr[2], (ConstraintLayout) objArr[0]);
        // Overwritten at once by invalidateAll, leaving 16 so that the first pass writes every
        // bound view.
        this.mDirtyFlags = -1;
        this.buttonConnectedIcon.setTag(null);
        this.buttonText.setTag(null);
        this.loadingSpinner.setTag(null);
        this.providerButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // com.calvedex.app.home.databinding.ChallengeDialogProviderButtonBinding
    public void setConnectedText(@Nullable String str) {
        // The value is stored outside the lock; only the dirty-bit update is synchronized.
        this.mConnectedText = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property observers are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.connectedText);
        super.requestRebind();
    }

    @Override // com.calvedex.app.home.databinding.ChallengeDialogProviderButtonBinding
    public void setIsConnected(@Nullable Boolean bool) {
        this.mIsConnected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.isConnected);
        super.requestRebind();
    }

    @Override // com.calvedex.app.home.databinding.ChallengeDialogProviderButtonBinding
    public void setIsLoading(@Nullable Boolean bool) {
        this.mIsLoading = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override // com.calvedex.app.home.databinding.ChallengeDialogProviderButtonBinding
    public void setText(@Nullable String str) {
        this.mText = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override // com.calvedex.app.home.databinding.ChallengeDialogProviderButtonBinding, androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Dispatches by BR id. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.connectedText == i) {
            setConnectedText((String) obj);
        } else if (BR.isConnected == i) {
            setIsConnected((Boolean) obj);
        } else if (BR.isLoading == i) {
            setIsLoading((Boolean) obj);
        } else if (BR.text != i) {
            return false;
        } else {
            setText((String) obj);
        }
        return true;
    }
}
