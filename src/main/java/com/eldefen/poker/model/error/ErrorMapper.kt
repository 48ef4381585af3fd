/*
 * Maps error codes to strings from the application Context. Codes without an entry, such as
 * DEFAULT_ERROR, PASS_WORD_ERROR or SEARCH_ERROR, fall back to the network-error text.
 */
package com.eldefen.poker.model.error

import android.content.Context
import com.eldefen.poker.StringResources
import dagger.hilt.android.qualifiers.ApplicationContext

class ErrorMapper(@ApplicationContext val context: Context): ErrorMapperSource {

    /**
     * The getter rebuilds the map and resolves every string on each read. withDefault applies only
     * through getValue, while plain get returns null for codes without an entry.
     */
    override val errorsMap inline get() = mapOf(
        NO_INTERNET_CONNECTION to getErrorString(StringResources.no_internet),
        NETWORK_ERROR to getErrorString(StringResources.network_error),
        USER_NAME_ERROR to getErrorString(StringResources.we_can_not_find_you),
        CHECK_YOUR_FIELDS to getErrorString(StringResources.username_and_password_incorrect),
    ).withDefault {
        getErrorString(StringResources.network_error)
    }

    override inline fun getErrorString(errorId: Int) = context.getString(errorId)
}
