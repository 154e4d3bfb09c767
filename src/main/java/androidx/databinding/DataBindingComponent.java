package androidx.databinding;

/**
 * The data binding compiler writes this interface with one getter per instance binding adapter.
 * The app declares no instance adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
