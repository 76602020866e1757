/*
 * Data binding mapper for four layouts of this module. It turns a layout resource id into a local
 * index, checks the inflated root's tag against that layout and builds the matching binding class.
 * Tag strings map back to resource ids, and binding variable ids map to names. collectDependencies
 * hands the binding runtime the mappers of three other modules so their layouts resolve too.
 */
package com.tools.transsion.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.BaseLoadingBinding;
import bindings.BaseToolbarBindingImpl;
import bindings.BaseToolbarV2Binding;
import bindings.DialogLoadingBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tools.transsion.base.view.AutoLoadingTransView;

import androidx.databinding.library.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources3.LayoutRes;


public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to local indices 1 to 4. SparseIntArray.get returns 0 for an
     * unknown id, which is why callers test for a value above 0.
     */
    public static final SparseIntArray layoutIds;

    public static final class BrIdMap {
        /**
         * Binding variable ids 0 to 2 as names. Any other id reads back as null.
         */
        public static final SparseArray<String> keys;

        public BrIdMap() {
        }

        static {
            SparseArray<String> sparseArray = new SparseArray<>(3);
            keys = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "data");
            sparseArray.put(2, "show");
        }
    }

    public static final class LayoutIdMap {
        /**
         * Each key is the root tag written into the layout: the layout name plus the configuration
         * suffix _0. Each value is the layout resource id.
         */
        public static final HashMap<String, Integer> layoutIdByTag;

        public LayoutIdMap() {
        }

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(4);
            layoutIdByTag = hashMap;
            hashMap.put("layout/base_loading_0", Integer.valueOf(LayoutRes.base_loading));
            hashMap.put("layout/base_toolbar_0", Integer.valueOf(LayoutRes.base_toolbar));
            hashMap.put("layout/base_toolbar_v2_0", Integer.valueOf(LayoutRes.base_toolbar_v2));
            hashMap.put("layout/dialog_loading_0", Integer.valueOf(LayoutRes.dialog_loading));
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        layoutIds = sparseIntArray;
        sparseIntArray.put(LayoutRes.base_loading, 1);
        sparseIntArray.put(LayoutRes.base_toolbar, 2);
        sparseIntArray.put(LayoutRes.base_toolbar_v2, 3);
        sparseIntArray.put(LayoutRes.dialog_loading, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returning these mappers lets the runtime bind layouts owned by the base adapters library
        // and the two other modules through the same entry point.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tn.lib.tranpay.DataBinderMapperImpl());
        result.add(new com.tools.transsion.ad_business.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding result = null;
        // An id not owned here gives 0. The method then returns null, which tells the merged
        // mapper to try the other mappers.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // The root tag identifies which layout variant was inflated, so an untagged root
                // cannot be matched to a binding class.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // A tag mismatch means the view came from a different layout than the id claims.
                // Building the binding then would look up the wrong child views, so it throws.
                if (!"layout/base_loading_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for base_loading is invalid. Received: " + tag);
                }
                // The binding's constructor collects the views, clears the layout tag and stores itself
                // on the root.
                return new BaseLoadingBinding(bindingComponent, view);
            }
            if (localizedLayoutId == 2) {
                if (!"layout/base_toolbar_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
                }
                return new BaseToolbarBindingImpl(bindingComponent, view);
            }
            if (localizedLayoutId == 3) {
                if (!"layout/base_toolbar_v2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for base_toolbar_v2 is invalid. Received: " + tag);
                }
                return new BaseToolbarV2Binding(bindingComponent, view);
            }
            if (localizedLayoutId == 4) {
                if (!"layout/dialog_loading_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
                return new DialogLoadingBinding(bindingComponent, view);
            }
        }
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of the four layouts has a multi-root binding here. This overload returns null for
        // no views, an unknown layout or a tagged first view. It throws only when a known layout's
        // first view has no tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unknown tag yields 0, meaning no layout.
        if (tag == null || (tmpVal = LayoutIdMap.layoutIdByTag.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 2.
        return BrIdMap.keys.get(localId);
    }
}
