package android.databinding;

/**
 * Normally generated per app by the data-binding compiler; this app has no binding adapters, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
