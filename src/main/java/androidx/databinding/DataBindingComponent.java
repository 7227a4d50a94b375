package androidx.databinding;

/**
 * What the data-binding compiler generates for an app: the components its binding adapters need.
 * This app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
