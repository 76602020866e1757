/*
 * Base for the servers fragment that lazily builds an h8.f_2 holder and an h8.h_2 context wrapper,
 * returns the wrapper from getContext, clones every inflater around a new one, and routes the
 * default ViewModel factory through g8.a_2.b. The first onAttach resolves
 * ServersFragmentEntryPoint and sets injected so the other overload skips it. Only ServersFragment
 * subclasses get past the attach casts without a ClassCastException.
 */
package com.tools.transsion.belririo.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BackHandlingFragment;

public abstract class HiltServersFragmentBase extends BackHandlingFragment implements k8.b_2 {
    public h8.h_2 componentContext;

    /**
     * volatile plus componentManagerLock make the double-checked creation in b() publish a fully
     * built holder to other threads.
     */
    public volatile h8.f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public boolean usesParentContext;

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new h8.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // A detached fragment gets null unless usesParentContext is true, which can only happen
        // after the wrapper was built.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * The superclass default factory goes to g8.a_2.b along with this fragment, and its result is
     * returned instead.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext() so this call does not loop through the overridden
            // getContext.
            componentContext = new h8.h_2(super.getContext(), this);
            usesParentContext = d8.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Resolves the component; nothing is injected into the fragment.
            final ServersFragmentEntryPoint testEntryPoint = (ServersFragmentEntryPoint) b();
            final ServersFragment testUncasted = (ServersFragment) this;
            testEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new h8.h_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h8.h_2 wrappedContext = componentContext;
        // First attach passes with componentContext null; reattaching to an activity other than
        // the one h8.f_2.c reports from the wrapper makes the condition false.
        U0.d_2.g(wrappedContext == null || h8.f_2.c(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            final ServersFragmentEntryPoint testEntryPoint = (ServersFragmentEntryPoint) b();
            final ServersFragment testUncasted = (ServersFragment) this;
            testEntryPoint.getClass();
        }
    }
}
