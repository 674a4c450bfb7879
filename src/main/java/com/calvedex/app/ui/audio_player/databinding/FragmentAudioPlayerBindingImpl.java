/*
 * Concrete audio player binding. It shows or hides the bottom space to match the view model's
 * hasBottomSpace LiveData, shows the title of the current media's audio, and routes clicks on
 * close, previous, start/stop and next to view model methods. Every change sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears the flags under the
 * lock and updates only the views whose bits are set. Clicks pass through four OnClickListener
 * instances, each carrying a source id that _internalCallbackOnClick switches on.
 */
package com.calvedex.app.ui.audio_player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.app.ui.audio_player.BR;
import com.calvedex.app.ui.audio_player.R;

public class FragmentAudioPlayerBindingImpl extends FragmentAudioPlayerBinding implements com.calvedex.app.ui.audio_player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array (7, 8 and 9). Slots 0 to 6 are the views found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audioPlayerImage, 7);
        sViewsWithIds.put(R.id.audioPlayerTimeText, 8);
        sViewsWithIds.put(R.id.audioPlayerProgressBar, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 is the hasBottomSpace LiveData, 0x2 is the viewModel variable and 0x4 is a full
     * rebind. The constructor's invalidateAll replaces this initial value with 4L.
     */
    private long mDirtyFlags = -1L;

    public FragmentAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, one per view; the casts in the next constructor read indices
        // 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the hasBottomSpace LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find these views while mapping, so they do not stay on
        // the views.
        this.audioPlayerBottomSpace.setTag(null);
        this.audioPlayerClose.setTag(null);
        this.audioPlayerNext.setTag(null);
        this.audioPlayerPrevious.setTag(null);
        this.audioPlayerRoot.setTag(null);
        this.audioPlayerStartStop.setTag(null);
        this.audioPlayerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.calvedex.app.ui.audio_player.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.calvedex.app.ui.audio_player.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calvedex.app.ui.audio_player.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.calvedex.app.ui.audio_player.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 is inside both masks 0x7 and 0x6, so this value
                // alone makes every block in executeBindings run.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.audioplayer.AudioPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.audioplayer.AudioPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks 0x7 and 0x6, so a new model refreshes both the
            // visibility and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings. It does not bind synchronously.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the hasBottomSpace LiveData. Changes to any other field are
                // ignored.
                return onChangeViewModelHasBottomSpace((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasBottomSpace(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasBottomSpace, int fieldId) {
        // LiveData changes arrive with BR._all. The handler sets bit 0x1, which only mask 0x7
        // covers, so the visibility is recomputed and the title is not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock. A change that arrives during this pass
            // therefore sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasBottomSpace = null;
        int viewModelHasBottomSpaceViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAudioPlayerMediaAudioTitle = null;
        com.calvedex.app.entities.common.Audio viewModelAudioPlayerMediaAudio = null;
        com.calvedex.app.entities.common.AudioPlayerMedia viewModelAudioPlayerMedia = null;
        java.lang.Boolean viewModelHasBottomSpaceValue = null;
        com.calvedex.app.presentation.audioplayer.AudioPlayerViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasBottomSpaceValue = false;

        // Runs on a LiveData change, a new model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasBottomSpace
                    viewModelHasBottomSpace = viewModel.getHasBottomSpace();
                }
                // Re-points observation at the current LiveData, or at null when there is no
                // model, so the LiveData of a replaced model is no longer observed.
                updateLiveDataRegistration(0, viewModelHasBottomSpace);


                if (viewModelHasBottomSpace != null) {
                    // read viewModel.hasBottomSpace.getValue()
                    viewModelHasBottomSpaceValue = viewModelHasBottomSpace.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBottomSpace.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasBottomSpaceValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBottomSpaceValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasBottomSpaceValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBottomSpace.getValue()) ? View.GONE : View.VISIBLE
                viewModelHasBottomSpaceViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasBottomSpaceValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title chain is not observable, so it is reread only on bit 0x2 or 0x4, that is after
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.audioPlayerMedia
                    viewModelAudioPlayerMedia = viewModel.getAudioPlayerMedia();
                }


                // A null at any step of the media, audio, title chain leaves the title null.
                if (viewModelAudioPlayerMedia != null) {
                    // read viewModel.audioPlayerMedia.audio
                    viewModelAudioPlayerMediaAudio = viewModelAudioPlayerMedia.getAudio();
                }


                if (viewModelAudioPlayerMediaAudio != null) {
                    // read viewModel.audioPlayerMedia.audio.title
                    viewModelAudioPlayerMediaAudioTitle = viewModelAudioPlayerMediaAudio.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.audioPlayerBottomSpace.setVisibility(viewModelHasBottomSpaceViewVISIBLEViewGONE);
        }
        // Listeners are attached only on the full rebind. They read mViewModel at click time, so a
        // model swap needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.audioPlayerClose.setOnClickListener(mCallback1);
            this.audioPlayerNext.setOnClickListener(mCallback4);
            this.audioPlayerPrevious.setOnClickListener(mCallback2);
            this.audioPlayerStartStop.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioPlayerTitle, viewModelAudioPlayerMediaAudioTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calvedex.app.presentation.audioplayer.AudioPlayerViewModel viewModel = mViewModel;



        // Ids map to close (1), rewind (2), togglePlayPause (3) and forward (4), wired to the
        // close, previous, start/stop and next views. When no model is set the click does nothing.
        switch(sourceId) {
                case 1: {
                    // viewModel.close()
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.close();

                    }
                    break;
                }
                case 4: {
                    // viewModel.forward()
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.forward();

                    }
                    break;
                }
                case 2: {
                    // viewModel.rewind()
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.rewind();

                    }
                    break;
                }
                case 3: {
                    // viewModel.togglePlayPause()
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.togglePlayPause();

                    }
                    break;
                }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasBottomSpace
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasBottomSpace.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.hasBottomSpace.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
