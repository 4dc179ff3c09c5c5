/*
 * Flattens a view tree into a list in pre-order: each view comes before its children, and children
 * are visited in index order.
 */
package app.challenge;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewUtils {
    ViewUtils(){}

    public static ArrayList<View> getAllChild(View v) {

        // A leaf, or null (instanceof is false for null), yields a one-element list; a group G
        // holding leaf A and group H containing B yields [G, A, H, B].
        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            return viewArrayList;
        }

        ArrayList<View> result = new ArrayList<View>();

        ViewGroup vg = (ViewGroup) v;
        result.add(v);

        for (int i = 0; i < vg.getChildCount(); i++) {

            View child = vg.getChildAt(i);

            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.addAll(getAllChild(child));

            result.addAll(viewArrayList);
        }
        return result;
    }
}
