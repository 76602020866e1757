/*
 * Base for the invite fragment that wraps its context and layout inflater in h8.h_2 objects tied
 * to this fragment, builds one h8.f_2 on demand, and passes the default ViewModel factory through
 * g8.a_2.b. Whichever onAttach overload runs first creates the cached wrapper and resolves the
 * component, and injected stops the other overload from repeating it. Subclasses must be
 * InviteFragment instances, or the cast on attach throws ClassCastException.
 */
package com.tools.transsion.belririo.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BackHandlingFragment;

public abstract class HiltInviteFragmentBase extends BackHandlingFragment implements k8.b_2 {
    public h8.h_2 componentContext;

    public volatile h8.f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public boolean usesParentContext;

    @Override
    public final Object b() {
        // Double-checked locking: once the holder exists no lock is taken, and the inner check
        // keeps two racing threads from each building one.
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
        // usesParentContext turns true only inside ensureComponentContext, so when it lets a
        // detached fragment through, the wrapper already exists.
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
            // Uses super.getContext() because the overridden getContext would call back into this
            // method.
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
            final InviteFragmentEntryPoint testEntryPoint = (InviteFragmentEntryPoint) b();
            final InviteFragment testUncasted = (InviteFragment) this;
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
        // Passes when nothing is wrapped yet or when h8.f_2.c of the wrapper is this activity, so
        // a second attach to another activity makes the condition false.
        U0.d_2.g(wrappedContext == null || h8.f_2.c(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            final InviteFragmentEntryPoint testEntryPoint = (InviteFragmentEntryPoint) b();
            final InviteFragment testUncasted = (InviteFragment) this;
            testEntryPoint.getClass();
        }
    }
}
