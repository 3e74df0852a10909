// Stand-in for the androidx data-binding runtime, written from the app's callers, not the real library.
package androidx.databinding;

/**
 * Marker for the component that binding adapters may come from. The app declares no adapters.
 */
public interface DataBindingComponent {
}
