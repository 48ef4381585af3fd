package com.eldefen.poker.interfaces;

/**
 * Host of the profile fragments: takes the tab a fragment asks for (onResult) and a request to
 * reload the profile data.
 */
public interface VerificationListener extends IntResultListener {
    void onDataRefresh();
}
