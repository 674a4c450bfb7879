/*
 * Binds one TourItem to the tour overview row. It observes six LiveData fields of the item, shows
 * or hides the matching views, swaps the favorite icon and its content description, and sends
 * clicks back to the item. All pending work lives in mDirtyFlags, one bit per source. Bits 0x1 to
 * 0x20 stand for ascent, tour, length, outdoorActiveId, stages and descent; 0x40 is a new item and
 * 0x80 is a full invalidation. setItem, LiveData changes and invalidateAll only set bits and
 * request a rebind. executeBindings later takes and clears those bits and refreshes just the views
 * whose masks they hit.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;
import com.calvedex.app.common.generated.callback.OnClickListener;
import com.calvedex.app.presentation.tour.TourItem;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implementing OnClickListener.Listener lets each of the four OnClickListener instances send its
 * click, tagged with its own source id, to _internalCallbackOnClick.
 */
public class ToursOverviewItemBindingImpl extends ToursOverviewItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of title, tour_description_barrier, description,
        // tours_overview_image_recyclerview and duration to binding slots 9 to 13. Slots 0 to 8
        // are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.tour_description_barrier, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.tours_overview_image_recyclerview, 12);
        sViewsWithIds.put(R.id.duration, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public ToursOverviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 14 views, one per slot from 0 to 13, and passes it to the private
        // constructor, which casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ToursOverviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of six matches the LiveData registrations 0 to 5 used in executeBindings and
        // onFieldChange. The slot indices here must agree with sViewsWithIds for slots 9 to 13.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the slot 0 to 8 views once they are mapped; setRootTag below then
        // tags the root.
        this.downwards.setTag(null);
        this.favoriteIcon.setTag(null);
        this.hardness.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overview.setTag(null);
        this.range.setTag(null);
        this.stages.setTag(null);
        this.toursOverviewMapImage.setTag(null);
        this.upwards.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        // Marks the binding fully dirty, so the first executeBindings wires the listeners and
        // reads every item field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask in executeBindings
                // includes 0x80. For example, 0x80 & 0xc1 is nonzero, so each block runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including a full invalidation, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised. Any other id leaves the state untouched and
        // returns false.
        if (BR.item == variableId) {
            setItem((TourItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TourItem Item) {
        // The item is stored before the flag is set, so the rebind that follows reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // 0x40 is in every per-field mask, so a new item makes executeBindings re-read and
            // re-register all six LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateLiveDataRegistration: 0 ascent, 1
        // tour, 2 length, 3 outdoorActiveId, 4 stages, 5 descent. Returning true reports that a
        // bit was set; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTourAscent((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeItemTour((androidx.lifecycle.MutableLiveData<com.calvedex.app.entities.tours.Tour>) object, fieldId);
            case 2 :
                return onChangeItemTourLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemOutdoorActiveId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemStages((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemTourDescent((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTourAscent(androidx.lifecycle.MutableLiveData<java.lang.Long> ItemTourAscent, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other field id is ignored
        // and reported as unhandled. The five handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTour(androidx.lifecycle.MutableLiveData<com.calvedex.app.entities.tours.Tour> ItemTour, int fieldId) {
        // Bit 0x2 drives both the favorite icon and the hardness visibility, since both are read
        // from the Tour value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTourLength(androidx.lifecycle.MutableLiveData<java.lang.String> ItemTourLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 affects only the visibility of the overview icon.
     */
    private boolean onChangeItemOutdoorActiveId(androidx.lifecycle.MutableLiveData<java.lang.String> ItemOutdoorActiveId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStages(androidx.lifecycle.MutableLiveData<java.lang.String> ItemStages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTourDescent(androidx.lifecycle.MutableLiveData<java.lang.Long> ItemTourDescent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Long> itemTourAscent = null;
        java.lang.Long itemTourAscentGetValue = null;
        boolean itemTourAscentGetValueJavaLangObjectNull = false;
        java.lang.String itemTourHardness = null;
        androidx.lifecycle.LiveData<java.lang.String> itemOutdoorActiveId = null;
        java.lang.Long itemTourDescentGetValue = null;
        boolean itemTourDescentGetValueJavaLangObjectNull = false;
        java.lang.String itemTourLengthGetValue = null;
        boolean itemTourIsFavorite = false;
        java.lang.String itemOutdoorActiveIdGetValue = null;
        boolean itemOutdoorActiveIdGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> itemStages = null;
        java.lang.String itemStagesGetValue = null;
        boolean itemStagesGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Long> itemTourDescent = null;
        boolean itemTourHardnessIsEmpty = false;
        com.calvedex.app.entities.tours.Tour itemTourGetValue = null;
        androidx.lifecycle.LiveData<com.calvedex.app.entities.tours.Tour> itemTour = null;
        androidx.lifecycle.LiveData<java.lang.String> itemTourLength = null;
        // Reads mItem once into a local, so every block in this pass works with the same item.
        com.calvedex.app.presentation.tour.TourItem item = mItem;
        android.graphics.drawable.Drawable itemTourIsFavoriteFavoriteIcInformationFavoriteFavoriteLessJavaLangObjectNullDrawableIcFavorite = null;
        boolean itemTourLengthGetValueJavaLangObjectNull = false;
        int itemTourAscentVISIBLEItemTourAscentGONE = 0;
        java.lang.String cdIconAddToFavouritesCdIconRemoveFromFavourites = null;
        int itemTourHardnessIsEmptyINVISIBLEVISIBLE = 0;
        int itemOutdoorActiveIdGetValueJavaLangObjectNullVISIBLEGONE = 0;
        int itemStagesGetValueJavaLangObjectNullVISIBLEGONE = 0;
        int itemTourDescentVISIBLEItemTourDescentGONE = 0;
        int itemTourLengthGetValueJavaLangObjectNullVISIBLEGONE = 0;

        // 0xff covers all eight source bits. If none is set, no value is read, and each view block
        // below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs on an ascent change (0x1), a new item (0x40) or a full invalidation (0x80).
            // Example: flags of 0x10 from a stages change give 0x10 & 0xc1 = 0, so this block is
            // skipped and only the 0xd0 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.tourAscent
                        itemTourAscent = item.getTourAscent();
                    }
                    // Registers index 0 against the current LiveData, so later value changes reach
                    // onFieldChange with id 0. With a null item the LiveData passed here is null.
                    updateLiveDataRegistration(0, itemTourAscent);


                    if (itemTourAscent != null) {
                        // read item.tourAscent.getValue()
                        itemTourAscentGetValue = itemTourAscent.getValue();
                    }


                    // read item.tourAscent.getValue() == null
                    itemTourAscentGetValueJavaLangObjectNull = (itemTourAscentGetValue) == (null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(itemTourAscentGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read item.tourAscent.getValue() == null ? View.GONE : View.VISIBLE
                    itemTourAscentVISIBLEItemTourAscentGONE = ((itemTourAscentGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // If the item, the LiveData or its value is null, isFavorite stays false and hardness
            // stays null. The row then shows the unfilled icon, the add description and an
            // invisible hardness view.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (item != null) {
                        // read item.tour
                        itemTour = item.getTour();
                    }
                    updateLiveDataRegistration(1, itemTour);


                    if (itemTour != null) {
                        // read item.tour.getValue()
                        itemTourGetValue = itemTour.getValue();
                    }


                    if (itemTourGetValue != null) {
                        // read item.tour.getValue().hardness
                        itemTourHardness = itemTourGetValue.getHardness();
                        // read item.tour.getValue().isFavorite
                        itemTourIsFavorite = itemTourGetValue.isFavorite();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(itemTourIsFavorite) {
                            dirtyFlags |= 0x800800L;
                    }
                    else {
                            dirtyFlags |= 0x400400L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(item.tour.getValue().hardness)
                    itemTourHardnessIsEmpty = android.text.TextUtils.isEmpty(itemTourHardness);


                    // read item.tour.getValue().isFavorite ? @drawable/ic_favorite_filled : @drawable/ic_favorite
                    itemTourIsFavoriteFavoriteIcInformationFavoriteFavoriteLessJavaLangObjectNullDrawableIcFavorite = AppCompatResources.getDrawable(favoriteIcon.getContext(), ((itemTourIsFavorite) ? (R.drawable.ic_favorite_filled) : (R.drawable.ic_favorite)));


                    // read item.tour.getValue().isFavorite ? @string/cd_remove_from_favourites : @string/cd_add_to_favourites
                    cdIconAddToFavouritesCdIconRemoveFromFavourites = favoriteIcon.getResources().getString(((itemTourIsFavorite) ? (R.string.cd_remove_from_favourites) : (R.string.cd_add_to_favourites)));
                if((dirtyFlags & 0xc2L) != 0) {
                    if(itemTourHardnessIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(item.tour.getValue().hardness) ? View.INVISIBLE : View.VISIBLE
                    itemTourHardnessIsEmptyINVISIBLEVISIBLE = ((itemTourHardnessIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Length is checked only for null, so an empty string still shows the range view.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (item != null) {
                        // read item.tourLength
                        itemTourLength = item.getTourLength();
                    }
                    updateLiveDataRegistration(2, itemTourLength);


                    if (itemTourLength != null) {
                        // read item.tourLength.getValue()
                        itemTourLengthGetValue = itemTourLength.getValue();
                    }


                    // read item.tourLength.getValue() == null
                    itemTourLengthGetValueJavaLangObjectNull = (itemTourLengthGetValue) == (null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(itemTourLengthGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read item.tourLength.getValue() == null ? View.GONE : View.VISIBLE
                    itemTourLengthGetValueJavaLangObjectNullVISIBLEGONE = ((itemTourLengthGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Unlike the other text fields, outdoorActiveId is tested with TextUtils.isEmpty. Both
            // null and "" hide the overview icon; for example, "" gives GONE.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (item != null) {
                        // read item.outdoorActiveId
                        itemOutdoorActiveId = item.getOutdoorActiveId();
                    }
                    updateLiveDataRegistration(3, itemOutdoorActiveId);


                    if (itemOutdoorActiveId != null) {
                        // read item.outdoorActiveId.getValue()
                        itemOutdoorActiveIdGetValue = itemOutdoorActiveId.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(item.outdoorActiveId.getValue())
                    itemOutdoorActiveIdGetValueJavaLangObjectNull = android.text.TextUtils.isEmpty(itemOutdoorActiveIdGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(itemOutdoorActiveIdGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(item.outdoorActiveId.getValue()) ? View.GONE : View.VISIBLE
                    itemOutdoorActiveIdGetValueJavaLangObjectNullVISIBLEGONE = ((itemOutdoorActiveIdGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Stages is hidden only when its value is null, so an empty string keeps the view
            // visible.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (item != null) {
                        // read item.stages
                        itemStages = item.getStages();
                    }
                    updateLiveDataRegistration(4, itemStages);


                    if (itemStages != null) {
                        // read item.stages.getValue()
                        itemStagesGetValue = itemStages.getValue();
                    }


                    // read item.stages.getValue() == null
                    itemStagesGetValueJavaLangObjectNull = (itemStagesGetValue) == (null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(itemStagesGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read item.stages.getValue() == null ? View.GONE : View.VISIBLE
                    itemStagesGetValueJavaLangObjectNullVISIBLEGONE = ((itemStagesGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Descent mirrors ascent: a null value, or a null item or LiveData, hides the
            // downwards view.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (item != null) {
                        // read item.tourDescent
                        itemTourDescent = item.getTourDescent();
                    }
                    updateLiveDataRegistration(5, itemTourDescent);


                    if (itemTourDescent != null) {
                        // read item.tourDescent.getValue()
                        itemTourDescentGetValue = itemTourDescent.getValue();
                    }


                    // read item.tourDescent.getValue() == null
                    itemTourDescentGetValueJavaLangObjectNull = (itemTourDescentGetValue) == (null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(itemTourDescentGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.tourDescent.getValue() == null ? View.GONE : View.VISIBLE
                    itemTourDescentVISIBLEItemTourDescentGONE = ((itemTourDescentGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Uses the same 0xc2 mask that recomputed the favorite values, so the drawable,
        // description and hardness visibility set here all come from this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

                // content descriptions need API 4
                if (getBuildSdkInt() >= 4) {
                    favoriteIcon.setContentDescription(cdIconAddToFavouritesCdIconRemoveFromFavourites);
                }
            this.favoriteIcon.setImageDrawable(itemTourIsFavoriteFavoriteIcInformationFavoriteFavoriteLessJavaLangObjectNullDrawableIcFavorite);
            // Empty or null hardness uses INVISIBLE rather than GONE, so this view keeps its space
            // in the layout, unlike the other fields.
            this.hardness.setVisibility(itemTourHardnessIsEmptyINVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null ascent value hides the upwards view with GONE, so it takes no space.
            this.upwards.setVisibility(itemTourAscentVISIBLEItemTourAscentGONE);
        }
        // Listeners are attached only on full invalidation. setItem alone (0x40) does not reattach
        // them, and that works because each handler reads mItem when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.favoriteIcon.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback2);
            this.overview.setOnClickListener(mCallback3);
            this.toursOverviewMapImage.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Applies the range visibility only when the length bit, a new item or a full
            // invalidation is pending.
            this.range.setVisibility(itemTourLengthGetValueJavaLangObjectNullVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.overview.setVisibility(itemOutdoorActiveIdGetValueJavaLangObjectNullVISIBLEGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.stages.setVisibility(itemStagesGetValueJavaLangObjectNullVISIBLEGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.downwards.setVisibility(itemTourDescentVISIBLEItemTourDescentGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mItem at click time, not at bind time, and does nothing while no item is
        // set.
        switch(sourceId) {
            // Source 1 is the whole row: a click opens the item's details.
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                TourItem item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.openDetails();
                }
                break;
            }
            // Source 2 is the overview icon, which is hidden when outdoorActiveId is empty; a
            // click shares the GPX file.
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                TourItem item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.shareGpxFile();
                }
                break;
            }
            // Source 3 is the favorite icon; its drawable and description are refreshed on the
            // next pass after the tour LiveData changes.
            case 3: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                TourItem item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onFavoriteClick();
                }
                break;
            }
            // Source 4 is the map image, which opens details just like a click on the row.
            case 4: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                TourItem item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.openDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
