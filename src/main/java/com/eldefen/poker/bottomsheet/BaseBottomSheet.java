/*
 * Order matters here: attach builds the wrapped context and injects before onCreate, so
 * getContext, the inflater and the view-model factory, which all run later, see a context backed
 * by the component. Three fields carry state between the methods: the wrapper, made once; the
 * component manager, made on first request under a lock; and a flag that keeps injection to a
 * single run even though attach reaches this class twice.
 */
package com.eldefen.poker.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt-style base for OtpVerificationBottomSheet: it wraps the context, builds the component
 * lazily, injects once on attach, serves Hilt view models, and lets the sheet register its
 * observers once its view exists.
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once, on the first attach or getContext call, and reused after that;
     * onAttach(Activity) checks its activity against any later one.
     */
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    /**
     * Volatile so the unlocked null check in componentManager sees a manager another thread has
     * fully built; componentLock keeps the manager to one instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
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
        // After detach, super.getContext() is null and null is returned by default; when the fix
        // flag is disabled, the wrapper kept from the last attach is handed out instead.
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
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper context lets views inflated into the sheet reach the
        // fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment attached again must come back to the same activity, because the wrapper and
        // the component were made for the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * Trace: the framework calls onAttach(Context), and its super call invokes onAttach(Activity),
     * which injects; the flag then makes the second injectIfNeeded a no-op. The injector takes
     * only an OtpVerificationBottomSheet, so any other subclass would fail this cast.
     */
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((BottomSheetInjector) generatedComponent()).injectOtpVerificationBottomSheet(UnsafeCasts.<OtpVerificationBottomSheet>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models are built from the component, and all
        // others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
    }

    public void observeViewModel() {
    }
}
