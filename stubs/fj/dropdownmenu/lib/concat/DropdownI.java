// Replacement of the dropdown-menu module's DropdownI (library not served): callbacks of the dropdown views.
package fj.dropdownmenu.lib.concat;

import android.view.View;

public interface DropdownI {

    /** Told when a dropdown column is tapped. */
    interface RandomView {
        void onRandom(View view);
    }
}
