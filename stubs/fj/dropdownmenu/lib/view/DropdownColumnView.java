// Replacement of the dropdown-menu module's DropdownColumnView (library not served): the panel area under a dropdown.
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DropdownColumnView extends FrameLayout {

    public DropdownColumnView(Context context) {
        this(context, null);
    }

    public DropdownColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
