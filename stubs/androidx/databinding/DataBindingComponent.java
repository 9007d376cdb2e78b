package androidx.databinding;

/**
 * Stand-in for data binding's runtime, which no registry here serves: the component that
 * generated bindings take. This app's layouts use no binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
