// Data-binding glue the build normally generates: the app's binding component (it has no binding adapters of its own).
package android.databinding;

/**
 * Declares no methods, so an implementation has nothing to supply.
 */
public interface DataBindingComponent {
}
