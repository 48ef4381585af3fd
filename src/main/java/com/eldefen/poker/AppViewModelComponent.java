/*
 * Joins Hilt's ViewModelComponent with the entry point through which Hilt's view-model factory
 * obtains its view-model providers.
 */
package com.eldefen.poker;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppViewModelComponent implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
