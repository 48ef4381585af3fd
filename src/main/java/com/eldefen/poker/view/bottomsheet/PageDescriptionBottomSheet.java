/*
 * Bottom sheet that renders a page's text as HTML in a WebView, on a dark page with light text,
 * and closes from either of two controls. The text travels in the fragment arguments under "text",
 * so the sheet shows the same page after the framework recreates it with the no-argument
 * constructor.
 */
package com.eldefen.poker.view.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.eldefen.poker.R;
import com.eldefen.poker.databinding.PageDescriptionBinding;
import com.eldefen.poker.model.PageDescriptionDataModel;

public final class PageDescriptionBottomSheet extends BaseBottomSheetFragment {

    private PageDescriptionDataModel pageDescription;
    private PageDescriptionBinding binding;

    /** Used by the framework to recreate the sheet; onCreate reads the page from the arguments. */
    public PageDescriptionBottomSheet() {
    }

    /**
     * Only the text goes into the arguments; the model itself isn't kept, and onCreate rebuilds
     * it. A null model stores a null text.
     */
    public PageDescriptionBottomSheet(PageDescriptionDataModel pageDescription) {
        Bundle arguments = new Bundle();
        arguments.putString("text", pageDescription != null ? pageDescription.getText() : null);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if no arguments were ever set, as when the no-argument
        // constructor is called directly.
        this.pageDescription = new PageDescriptionDataModel(requireArguments().getString("text"));

        // Applied in onCreate, before the dialog is built, so the dialog picks up this style.
        setStyle(STYLE_NORMAL, R.style.TransparentBackgroundDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.binding = PageDescriptionBinding.inflate(inflater, container, false);

        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        PageDescriptionDataModel pageDescriptionDataModel = this.pageDescription;
        String cssStyle = "<html><head><style>body { background-color: #272727; color: white;line-height: 2sp; opacity: 0.7; }</style></head><body>";
        // The text is placed as raw HTML between the opening and closing tags; a null text becomes
        // the word null in the body.
        final String fullHtml = cssStyle + (pageDescriptionDataModel != null ? pageDescriptionDataModel.getText() : null) + "</body></html>";
        WebSettings settings = this.binding.webView.getSettings();
        // Sets the base size used for the page's text.
        settings.setDefaultFontSize(14);
        settings.setJavaScriptEnabled(true);

        // The HTML string is handed to the WebView directly as UTF-8 text/html.
        this.binding.webView.loadDataWithBaseURL(null, fullHtml, "text/html", "UTF-8", null);

        // The close icon and the close button both dismiss the sheet the same way.
        this.binding.closeIcon.setOnClickListener(v -> this.dismiss());

        this.binding.closeButton.setOnClickListener(v -> this.dismiss());
    }

}
