/*
 * Joins the fragment-level injectors with Hilt's FragmentComponent. The injectors cover the bottom
 * sheets and the document verification, personal details and withdraw fragments. It also adds the
 * fragment view-model factory entry point and the builder for views inside fragments.
 */
package com.eldefen.poker;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppFragmentComponent implements com.eldefen.poker.bottomsheet.BottomSheetInjector,
        com.eldefen.poker.view.bottomsheet.PageDescriptionInjector,
        com.eldefen.poker.view.fragments.DocumentVerificationFragmentInjector,
        com.eldefen.poker.view.fragments.PersonalDetailsFragmentInjector,
        com.eldefen.poker.view.fragments.WithdrawFragmentInjector, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
