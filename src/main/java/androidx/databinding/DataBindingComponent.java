package androidx.databinding;

/**
 * The component that binding adapters are looked up on. The app declares no instance binding
 * adapters, so it has no methods; the runtime and the generated bindings pass it through.
 */
public interface DataBindingComponent {
}
