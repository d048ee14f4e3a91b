// Replacement of the dropdown-menu module's DropdownUtils (library not served): a tap on the mask closes it and the open columns; a tap on a column tells the RandomView.
package fj.dropdownmenu.lib.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class DropdownUtils {

    public static void init(Activity activity, View mask) {
        wire(activity.getWindow().getDecorView(), activity instanceof DropdownI.RandomView ? (DropdownI.RandomView) activity : null, mask);
    }

    public static void initFragment(Activity activity, DropdownI.RandomView randomView, View root, View mask) {
        wire(root, randomView, mask);
    }

    private static void wire(View root, final DropdownI.RandomView randomView, final View mask) {
        final List<DropdownColumnView> columns = new ArrayList<>();
        collect(root, columns);
        if (randomView != null) {
            for (DropdownColumnView column : columns) {
                column.setOnClickListener(randomView::onRandom);
            }
        }
        if (mask != null) {
            mask.setOnClickListener(v -> {
                mask.setVisibility(View.GONE);
                for (DropdownColumnView column : columns) {
                    column.setVisibility(View.GONE);
                }
            });
        }
    }

    private static void collect(View view, List<DropdownColumnView> out) {
        if (view instanceof DropdownColumnView) {
            out.add((DropdownColumnView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
