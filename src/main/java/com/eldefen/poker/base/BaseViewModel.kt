package com.eldefen.poker.base

import androidx.lifecycle.ViewModel
import com.eldefen.poker.model.error.ErrorManager

/**
 * Base of every view model; the component sets [errorManager] through BaseViewModelInjector right
 * after construction.
 */
abstract class BaseViewModel : ViewModel() {
    lateinit var errorManager: ErrorManager
}
