// Stands in for the DataBindingComponent that Android's data binding build generates.
package android.databinding;

/**
 * Declares no methods; the bindings only pass it on to ViewDataBinding's constructor.
 */
public interface DataBindingComponent {
}
