/*
 * Supplies HistoryFragment with lazily built objects and a one-time attach step, and extends
 * Fragment directly. ensureComponentManager creates the h_2 in componentManager that getContext
 * returns. getGeneratedComponent creates a FragmentComponentHolder under componentLock on first
 * use. The first attach casts the generated component to PlaceholderEntryPoint and this fragment
 * to HistoryFragment, and injectionDone keeps that to one run.
 */
package com.tools.transsion.belririo.view.fragment;

import app.util2.CommonUtils;
import components.ComponentSource;
import contextfix.GetContextFix;
import h8.h_2;
import fragmentcomponents.FragmentComponentHolder;
import viewmodels.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HistoryBaseFragment extends Fragment implements ComponentSource {
    public h_2 componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentHolder generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object getGeneratedComponent() {
        // Double-checked locking: once the volatile holder is set, later calls skip the lock, and
        // the second check under the lock stops a racing thread from creating a second holder.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.getGeneratedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Both values are taken once, from the context present on the first call; later
            // attaches reuse them.
            this.componentManager = new h_2(super.getContext(), this);
            this.disableGetContext = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless GetContextFix disabled that; otherwise returns the
        // h_2, creating it on first use.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // the one-time step usually runs there first and injectionDone turns this block into a
        // no-op.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Nothing to inject; only the component and fragment types are checked.
            PlaceholderEntryPoint entryPoint = (PlaceholderEntryPoint) getGeneratedComponent();
            HistoryFragment fragment = (HistoryFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater is bound to a fresh h_2, so views inflated for this fragment see it
        // as their context.
        return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 contextWrapper = this.componentManager;
        // A component manager left over from an earlier attach must belong to this same activity,
        // otherwise the state check fails with the given message.
        CommonUtils.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Nothing to inject; only the component and fragment types are checked.
            PlaceholderEntryPoint entryPoint = (PlaceholderEntryPoint) getGeneratedComponent();
            HistoryFragment fragment = (HistoryFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * The layout id goes to Fragment's constructor, whose default onCreateView inflates that
     * layout.
     */
    public HistoryBaseFragment(int layoutId) {
        super(layoutId);
    }

    public HistoryBaseFragment() {
    }
}
