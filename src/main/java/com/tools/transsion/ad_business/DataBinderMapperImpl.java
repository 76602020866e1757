/*
 * Maps this module's six ad layouts to their generated binding classes for Android data binding. A
 * static table turns a layout resource id into a local index from 1 to 6. getDataBinder uses that
 * index, plus the root view's tag (which must read "layout/<name>_0"), to choose the binding to
 * build. getLayoutId goes the other way, from a tag to a resource id. Property ids get their names
 * from a two-entry table, and collectDependencies adds the base-adapters mapper alongside this
 * one.
 */
package com.tools.transsion.ad_business;

import app.ad.binding.AdChoicesBinding;
import app.ad.binding.AdContentBinding;
import app.ad.binding.CompactAdBinding;
import app.ad.binding.FullScreenAdBinding;
import app.ad.binding.LoadingAdBinding;
import app.ad.binding.NativeAdFallbackBinding;

import app.resource.LayoutRes;

import androidx.databinding.library.R;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornetra.mediation.ad.TAdNativeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index and is sized for the six entries.
     * SparseIntArray.get yields 0 for an absent key, which is why the lookups below treat 0 as a
     * layout this table does not know.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(LayoutRes.center_native_ad, 1);
        layoutIds.put(LayoutRes.dialog_native_ad, 2);
        layoutIds.put(LayoutRes.dialog_popup_native_ad, 3);
        layoutIds.put(LayoutRes.layout_loading_ad_cover, 4);
        layoutIds.put(LayoutRes.native_home_bottom_fallback, 5);
        layoutIds.put(LayoutRes.onback_native_ad_fallback, 6);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        String localId_s = BrIdLookup.brNames.get(localId);
        return localId_s;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in layoutIds maps to 0, skips the whole block and ends in null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked before the switch, so a view with no tag throws a
            // RuntimeException for any of the six layouts instead of reaching a case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Each case accepts only the tag written for its own layout. For example, index 1
                // with tag "layout/center_native_ad_0" builds a FullScreenAdBinding, while any
                // other tag throws IllegalArgumentException naming center_native_ad.
                case  1: {
                    if ("layout/center_native_ad_0".equals(tag)) {
                        return new FullScreenAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for center_native_ad is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/dialog_native_ad_0".equals(tag)) {
                        return new NativeAdFallbackBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_native_ad is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dialog_popup_native_ad_0".equals(tag)) {
                        return new CompactAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_popup_native_ad is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/layout_loading_ad_cover_0".equals(tag)) {
                        return new LoadingAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loading_ad_cover is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/native_home_bottom_fallback_0".equals(tag)) {
                        return new AdChoicesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for native_home_bottom_fallback is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/onback_native_ad_fallback_0".equals(tag)) {
                        return new AdContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for onback_native_ad_fallback is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    /**
     * Maps each tag string to its layout resource id, the inverse of layoutIds' keys. As a nested
     * class it is initialized, and the map built, the first time getLayoutId touches it.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/center_native_ad_0", LayoutRes.center_native_ad);
            sKeys.put("layout/dialog_native_ad_0", LayoutRes.dialog_native_ad);
            sKeys.put("layout/dialog_popup_native_ad_0", LayoutRes.dialog_popup_native_ad);
            sKeys.put("layout/layout_loading_ad_cover_0", LayoutRes.layout_loading_ad_cover);
            sKeys.put("layout/native_home_bottom_fallback_0", LayoutRes.native_home_bottom_fallback);
            sKeys.put("layout/onback_native_ad_fallback_0", LayoutRes.onback_native_ad_fallback);
        }
    }
    /**
     * Maps property ids to names for convertBrIdToString; only ids 0 and 1 are present.
     */
    public static final class BrIdLookup {
        public static final SparseArray<String> brNames = new SparseArray<String>(2);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "data");
        }
    }

}
