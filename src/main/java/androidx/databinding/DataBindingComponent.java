package androidx.databinding;

/**
 * The data-binding compiler generates this interface with one getter per instance binding adapter;
 * the app has none, so it is empty. The runtime AAR leaves it out.
 */
public interface DataBindingComponent {
}
