/*
 * Empty abstract type pairing Hilt's ViewComponent with GeneratedComponent.
 */
package com.eldefen.poker;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppViewComponent implements ViewComponent, GeneratedComponent {
}
