/*
 * Holds an optional toolbar view and container view, both null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.base

import android.view.View

data class InsetViews(val toolbarView : View? = null, val containerView : View? = null)
