/*
 * Maps layouts and tag strings to generated binding classes for this module's single bound layout,
 * fragment_map_view. It also lists the mappers of other modules that must be searched as well.
 * getDataBinder turns a layout resource id into an internal index through a sparse table, then
 * checks the root view's tag before building FragmentMapViewBindingImpl. getLayoutId does the
 * reverse lookup from tag string to resource id, and convertBrIdToString turns a bindable property
 * id into its name.
 */
package com.calvedex.app.map;


import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.map.databinding.FragmentMapViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal index 1 stands for fragment_map_view; the static block and getDataBinder write the
     * same number as a literal.
     */
    private static final int LAYOUT_FRAGMENTMAPVIEW = 1;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        // SparseIntArray.get returns 0 for a missing key, so any layout other than
        // fragment_map_view maps to 0 and gets no binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_view, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // Example: 13 gives "viewModel". An id with no entry gives null, since SparseArray.get
        // returns null for an absent key.
        return InnerBrLookup.sKeys.get(i);
    }

    /**
     * Tag-string to resource-id table behind getLayoutId. A key is the layout path plus the "_0"
     * suffix carried by the root view's tag.
     */
    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        private InnerLayoutIdLookup() {
        }

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(1);
            sKeys = hashMap;
            hashMap.put("layout/fragment_map_view_0", Integer.valueOf(R.layout.fragment_map_view));
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null tag and an unknown tag both give 0, so callers cannot tell them apart. The map
        // lookup runs only when str is non-null.
        if (str == null || (num = InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Example: R.layout.fragment_map_view maps to 1; any other id maps to 0 and falls through
        // to return null.
        int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (layoutId > 0) {
            Object tag = view.getTag();
            // A layout this mapper owns but whose root has no tag cannot be matched to a variant,
            // so it fails loudly instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (layoutId == 1) {
                // equals is called on the literal, so a tag that is not a String just fails the
                // match and does not throw.
                if ("layout/fragment_map_view_0".equals(tag)) {
                    return new FragmentMapViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_map_view is invalid. Received: " + tag);
            }
        }
        // Null means this mapper has no binding for the given layout.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Even an owned layout gets null from this overload; the check only rejects an untagged
        // first view. Null or empty arrays skip the check.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Adds the androidx base-adapters mapper and the common module's mapper, so the data
        // binding library searches them too.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.calvedex.app.common.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Bindable property id to name table behind convertBrIdToString, with 14 entries numbered 0 to
     * 13.
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        private InnerBrLookup() {
        }

        static {
            // The initial capacity of 14 equals the number of entries put below.
            SparseArray<String> sparseArray = new SparseArray<>(14);
            sKeys = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "correct");
            sparseArray.put(2, "discount");
            sparseArray.put(3, "distance");
            sparseArray.put(4, "formattedMinPrice");
            sparseArray.put(5, "homeType");
            sparseArray.put(6, "isSelected");
            sparseArray.put(7, "item");
            sparseArray.put(8, "openedStatusOpen");
            sparseArray.put(9, "openedStatusText");
            sparseArray.put(10, "openedStatusVisible");
            sparseArray.put(11, "priceVisible");
            sparseArray.put(12, "setEditTextFocusable");
            sparseArray.put(13, "viewModel");
        }
    }
}
