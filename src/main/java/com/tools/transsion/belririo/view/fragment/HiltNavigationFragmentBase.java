/*
 * Base for the navigation fragment: getContext and inflated views receive h8.h_2 wrappers bound to
 * this fragment, the h8.f_2 holder is created lazily, and the default ViewModel factory is handed
 * to g8.a_2.b together with this fragment. Attachment builds the cached wrapper and resolves
 * NavigationFragmentEntryPoint once per instance. A subclass other than NavigationFragment makes
 * that attach step throw ClassCastException.
 */
package com.tools.transsion.belririo.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BackHandlingFragment;

public abstract class HiltNavigationFragmentBase extends BackHandlingFragment implements k8.b_2 {
    public h8.h_2 componentContext;
    public boolean usesParentContext;

    /**
     * volatile so a thread that sees it non-null also sees a fully built holder; it is written
     * only under componentManagerLock in b().
     */
    public volatile h8.f_2 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads so the component lookup runs once even if both are called.
     */
    public boolean injected = false;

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
        // Before attachment this returns null unless usesParentContext was already set, which
        // means ensureComponentContext has run.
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
            final NavigationFragmentEntryPoint testEntryPoint = (NavigationFragmentEntryPoint) b();
            final NavigationFragment testUncasted = (NavigationFragment) this;
            testEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fresh h8.h_2 on each call rather than the cached
        // componentContext.
        return layoutInflater.cloneInContext(new h8.h_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h8.h_2 wrappedContext = componentContext;
        // True on first attach, when componentContext is still null; on a later attach it holds
        // only if h8.f_2.c of the wrapper returns this same activity.
        U0.d_2.g(wrappedContext == null || h8.f_2.c(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            final NavigationFragmentEntryPoint testEntryPoint = (NavigationFragmentEntryPoint) b();
            final NavigationFragment testUncasted = (NavigationFragment) this;
            testEntryPoint.getClass();
        }
    }
}
