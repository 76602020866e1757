/*
 * Base for the server search fragment that keeps one lazily created h8.f_2 and one h8.h_2 context
 * wrapper per instance. getContext returns the wrapper, inflation clones the inflater around a new
 * wrapper, and the default ViewModel factory goes through g8.a_2.b. Attaching resolves
 * ServerSearchFragmentEntryPoint once, guarded by injected, and the cast of this to
 * ServerSearchFragment throws for any other subclass.
 */
package com.tools.transsion.belririo.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BackHandlingFragment;

public abstract class HiltServerSearchFragmentBase extends BackHandlingFragment implements k8.b_2 {
    /**
     * Null until ensureComponentContext runs, which onAttach and getContext both trigger; this
     * class never replaces it afterwards.
     */
    public h8.h_2 componentContext;

    public volatile h8.f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Set from d8.a_2.a of the base context; getContext lets a detached fragment return the
     * wrapper only when it is true.
     */
    public boolean usesParentContext;

    @Override
    public final Object b() {
        // Locking happens only while the holder is missing, and the repeat check inside the lock
        // keeps it single.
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
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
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
            final ServerSearchFragmentEntryPoint testEntryPoint = (ServerSearchFragmentEntryPoint) b();
            final ServerSearchFragment testUncasted = (ServerSearchFragment) this;
            testEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see an h8.h_2 built from the inflater and this
        // fragment.
        return layoutInflater.cloneInContext(new h8.h_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h8.h_2 wrappedContext = componentContext;
        // A first attach always passes because componentContext is null; later attaches pass only
        // if h8.f_2.c of the wrapper is this activity.
        U0.d_2.g(wrappedContext == null || h8.f_2.c(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            final ServerSearchFragmentEntryPoint testEntryPoint = (ServerSearchFragmentEntryPoint) b();
            final ServerSearchFragment testUncasted = (ServerSearchFragment) this;
            testEntryPoint.getClass();
        }
    }
}
