// Replacement of the dropdown-menu module's ViewUtils (library not served): fills @ViewInject fields by findViewById.
package fj.dropdownmenu.lib.ion;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import java.lang.reflect.Field;

public class ViewUtils {

    /** The mask is wired by DropdownUtils; here only the fields are filled. */
    public static void injectViews(Activity activity, View mask) {
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void injectFragmentViews(Fragment fragment, View root, View mask) {
        inject(fragment, root);
    }

    private static void inject(Object target, View root) {
        for (Field field : target.getClass().getDeclaredFields()) {
            ViewInject inject = field.getAnnotation(ViewInject.class);
            if (inject == null) {
                continue;
            }
            field.setAccessible(true);
            try {
                field.set(target, root.findViewById(inject.value()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
