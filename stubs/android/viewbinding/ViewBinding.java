// Replacement of androidx/databinding's android.viewbinding.ViewBinding (com.android.databinding:viewbinding not served): a binding's root view.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
