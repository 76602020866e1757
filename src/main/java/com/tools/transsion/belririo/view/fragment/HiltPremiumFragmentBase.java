/*
 * Base for the premium fragment, built directly on Fragment rather than BackHandlingFragment. It
 * lazily creates an h8.f_2 holder and an h8.h_2 context wrapper, serves that wrapper from
 * getContext and to every inflater, and routes the default ViewModel factory through g8.a_2.b. On
 * first attach, from either overload, it casts the component to PremiumFragmentEntryPoint and
 * itself to PremiumFragment, so any other subclass fails with ClassCastException.
 */
package com.tools.transsion.belririo.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltPremiumFragmentBase extends Fragment implements k8.b_2 {
    public h8.h_2 componentContext;
    public boolean usesParentContext;

    public volatile h8.f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltPremiumFragmentBase() {
        super();
    }

    /**
     * Passes the layout id to Fragment, whose default onCreateView inflates that layout.
     */
    public HiltPremiumFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object b() {
        // The unsynchronized check avoids locking after creation; the second check under the lock
        // keeps concurrent first calls from creating two holders.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new h8.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Wraps super.getContext(), not this.getContext(), which would recurse back here.
            componentContext = new h8.h_2(super.getContext(), this);
            usesParentContext = d8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and usesParentContext is false the answer is null, and no
        // wrapper is created.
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

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Resolves the component; nothing is injected into the fragment.
            final PremiumFragmentEntryPoint testEntryPoint = (PremiumFragmentEntryPoint) b();
            final PremiumFragment testUncasted = (PremiumFragment) this;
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
        // The condition holds before any wrapper exists or when h8.f_2.c on it gives this
        // activity, so reattaching to a different activity makes it false.
        U0.d_2.g(wrappedContext == null || h8.f_2.c(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            final PremiumFragmentEntryPoint testEntryPoint = (PremiumFragmentEntryPoint) b();
            final PremiumFragment testUncasted = (PremiumFragment) this;
            testEntryPoint.getClass();
        }
    }
}
