/*
 * Attaches text listeners to views as they join a hierarchy. Each added child that is an EditText
 * or a ViewGroup is passed to the matching CYFManager.setTextListener overload, together with the
 * child's context.
 */
package app.challenge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lormeto.cyfsecurity.CYFManager;

class ViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    private static final String logTag = "ViewGroupListener";
    private CYFManager textManager;

    @Override
    public void onChildViewAdded(View parent, View child) {
        try {
            // The manager is created on the first added child and reused for later ones.
            if (textManager == null) {
                textManager = new CYFManager();
            }
            if (child instanceof EditText) {
                textManager.setTextListener((EditText) child, child.getContext());
            }
            // An EditText is not a ViewGroup, so at most one of these two branches runs for a
            // given child.
            if (child instanceof ViewGroup) {
                textManager.setTextListener((ViewGroup) child, child.getContext());
            }
        } catch (Exception e) {
            // Exceptions are reported but not rethrown, so a failure here does not interrupt
            // adding the view.
            CrashReporter.logException(e);
        }
    }

    /**
     * Removing a child does nothing, so listeners already attached to it are not detached here.
     */
    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
