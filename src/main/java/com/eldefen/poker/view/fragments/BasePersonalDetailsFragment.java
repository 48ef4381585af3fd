/*
 * Gives a BaseFragment subclass Hilt dependency injection. The fragment's context and layout
 * inflater are wrapped so lookups go through a Hilt component, and that component's manager is
 * made lazily, once. PersonalDetailsFragment's members are injected the first time either onAttach
 * runs. The context wrapper is built on demand and reused afterwards, and ViewModel creation goes
 * through Hilt's factory.
 */
package com.eldefen.poker.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.eldefen.poker.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BasePersonalDetailsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach or getContext call and not cleared afterwards.
     */
    private ContextWrapper contextWrapper;
    /**
     * Assigned only with contextWrapper, so it can be true only when a wrapper exists.
     */
    private boolean contextFixDisabled;
    /**
     * Volatile so threads reading without the lock see a manager stored inside it.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Ties the framework's context to this fragment so Hilt lookups through it reach this
            // fragment's component.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock for speed and again with it, so only one manager is ever
        // created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Once detached, null is returned unless the flag was set, in which case the earlier
        // cached wrapper comes back.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection goes through the component reached via the wrapper, so the wrapper is ensured
        // first.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper per call gives each inflated view a Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any wrapper made on an earlier attach must belong to this same activity; a different one
        // throws.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    // Runs member injection only once per instance
    protected void injectIfNeeded() {
        if (!this.injected) {
            // Set ahead of the call, so a repeat onAttach won't inject again.
            this.injected = true;
            ((PersonalDetailsFragmentInjector) generatedComponent()).injectPersonalDetailsFragment(UnsafeCasts.<PersonalDetailsFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by Hilt's, which then creates ViewModels for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
