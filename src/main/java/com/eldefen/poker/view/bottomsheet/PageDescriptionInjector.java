/*
 * Lets Hilt's generated component inject a PageDescriptionBottomSheet's members.
 */
package com.eldefen.poker.view.bottomsheet;

public interface PageDescriptionInjector {

    void injectPageDescriptionBottomSheet(PageDescriptionBottomSheet pageDescriptionBottomSheet);
}
