/*
 * Lets the generated component inject a DocumentVerificationFragment's members.
 */
package com.eldefen.poker.view.fragments;

public interface DocumentVerificationFragmentInjector {

    void injectDocumentVerificationFragment(DocumentVerificationFragment documentVerificationFragment);
}
