package com.tools.transsion.ad_business;

import app.ad.binding.AdChoicesBinding;
import app.ad.binding.AdContentBinding;
import adbinding.CenterAdContentBinding;
import app.ad.binding.CompactAdBinding;
import adbinding.DialogAdContentBinding;
import app.ad.binding.FullScreenAdBinding;
import app.ad.binding.LoadingAdBinding;
import app.ad.binding.NativeAdFallbackBinding;

import app.adinit.LayoutIds;

import bindingres.BindingIds;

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
     * Maps this module's global layout resource ids to local case numbers 1 to 6.
     * SparseIntArray.get returns 0 for absent keys, so 0 means "not our layout".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(LayoutIds.center_native_ad, 1);
        layoutIds.put(LayoutIds.dialog_native_ad, 2);
        layoutIds.put(LayoutIds.dialog_popup_native_ad, 3);
        layoutIds.put(LayoutIds.layout_loading_ad_cover, 4);
        layoutIds.put(LayoutIds.native_home_bottom_fallback, 5);
        layoutIds.put(LayoutIds.onback_native_ad_fallback, 6);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Adds the base adapters mapper so layouts and BR ids from that library resolve alongside
        // these.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only ids 0 and 1 are known; any other id yields null.
        String localId_s = BrIdLookup.brNames.get(localId);
        return localId_s;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layouts map to 0, skip the switch and return null so another mapper can handle
        // them.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Each bindable layout root carries a tag of the form "layout/<name>_0". An untagged
            // view cannot be identified and fails fast.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/center_native_ad_0".equals(tag)) {
                        // The count is the size of the bindings array, so every index read below
                        // must stay under it. Case 2 passes 13 and reads up to index 12.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5,
                                FullScreenAdBinding.sIncludes, FullScreenAdBinding.sViewsWithIds);
                        FullScreenAdBinding binding = new FullScreenAdBinding(component, view,
                                (ConstraintLayout) bindings[0], (CenterAdContentBinding) bindings[1]);
                        // All dirty bits set, so the first pass rebinds every field.
                        binding.mDirtyFlags = -1L;
                        // The root's layout tag is cleared once matched, so the tag string stays
                        // off the view after binding.
                        binding.rootLayout.setTag(null);
                        // links the included layout back to its parent binding
                        ViewDataBinding included = binding.adContent;
                        // The include can be absent, hence the check. When present it is linked to
                        // this binding as its parent.
                        if (included != null) {
                            included.mContainingBinding = binding;
                        }
                        // Stores the binding on the root under the data-binding key so later
                        // lookups on this view return the same instance.
                        view.setTag(BindingIds.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A known layout id with an unexpected tag is a mismatch between layout and
                    // mapper, reported with the tag received.
                    throw new IllegalArgumentException("The tag for center_native_ad is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/dialog_native_ad_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13,
                                NativeAdFallbackBinding.sIncludes, NativeAdFallbackBinding.sViewsWithIds);
                        NativeAdFallbackBinding binding = new NativeAdFallbackBinding(component, view,
                                (ConstraintLayout) bindings[1], (DialogAdContentBinding) bindings[2],
                                (ImageView) bindings[8], (TAdNativeView) bindings[3], (TextView) bindings[12]);
                        binding.mDirtyFlags = -1L;
                        binding.adContainer.setTag(null);
                        // links the included layout back to its parent binding
                        ViewDataBinding included = binding.adContent;
                        if (included != null) {
                            included.mContainingBinding = binding;
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Stores the binding on the root view for later lookup, like the explicit
                        // setTag in cases 1 and 4.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_native_ad is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dialog_popup_native_ad_0".equals(tag)) {
                        // Null includes: this layout has no included bindings to map.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
                                CompactAdBinding.sViewsWithIds);
                        CompactAdBinding binding = new CompactAdBinding(component, view,
                                (ConstraintLayout) bindings[1], (ImageView) bindings[12], (ImageView) bindings[7],
                                (TAdNativeView) bindings[5]);
                        binding.mDirtyFlags = -1L;
                        binding.adContainer.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_popup_native_ad is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/layout_loading_ad_cover_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                LoadingAdBinding.sViewsWithIds);
                        LoadingAdBinding binding = new LoadingAdBinding(component, view,
                                (ConstraintLayout) bindings[0]);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(BindingIds.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_loading_ad_cover is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/native_home_bottom_fallback_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                                AdChoicesBinding.sViewsWithIds);
                        // Unlike the cases above, the binding is built from the view itself; the
                        // mapped array is only used to clear the root tag.
                        AdChoicesBinding binding = new AdChoicesBinding(view, 0, component);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for native_home_bottom_fallback is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/onback_native_ad_fallback_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                                AdContentBinding.sViewsWithIds);
                        AdContentBinding binding = new AdContentBinding(view, 0, component);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for onback_native_ad_fallback is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layout ids this mapper does not own.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null or unrecognised tags map to 0, meaning no layout.
        if (tag == null) {
            return 0;
        }
        // Keys must match the tag strings checked in getDataBinder. Adding a layout means updating
        // this table, layoutIds and the switch together.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root variant: null or empty input returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first view's tag is checked; every path then returns null, so none of these
        // layouts binds through this method.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/center_native_ad_0", LayoutIds.center_native_ad);
            sKeys.put("layout/dialog_native_ad_0", LayoutIds.dialog_native_ad);
            sKeys.put("layout/dialog_popup_native_ad_0", LayoutIds.dialog_popup_native_ad);
            sKeys.put("layout/layout_loading_ad_cover_0", LayoutIds.layout_loading_ad_cover);
            sKeys.put("layout/native_home_bottom_fallback_0", LayoutIds.native_home_bottom_fallback);
            sKeys.put("layout/onback_native_ad_fallback_0", LayoutIds.onback_native_ad_fallback);
        }
    }
    public static final class BrIdLookup {
        /**
         * BR id 0 is "_all", 1 is "data"; convertBrIdToString reads only these two.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(2);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "data");
        }
    }

}
