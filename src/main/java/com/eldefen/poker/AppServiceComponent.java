/*
 * Empty abstract type pairing Hilt's ServiceComponent with GeneratedComponent.
 */
package com.eldefen.poker;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppServiceComponent implements ServiceComponent, GeneratedComponent {
}
