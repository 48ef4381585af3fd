/*
 * Empty abstract type pairing Hilt's ViewWithFragmentComponent with GeneratedComponent.
 */
package com.eldefen.poker;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppViewWithFragmentComponent implements ViewWithFragmentComponent, GeneratedComponent {
}
