package androidx.databinding;

/**
 * What the data-binding compiler would generate: the component the bindings take. No layout
 * uses binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
