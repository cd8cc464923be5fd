package androidx.databinding;

/**
 * What the data-binding compiler generates when no binding adapter needs a component: an empty
 * interface that the generated bindings take.
 */
public interface DataBindingComponent {
}
