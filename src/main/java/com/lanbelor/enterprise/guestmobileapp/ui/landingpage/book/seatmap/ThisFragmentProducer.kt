package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment itself as the view model store owner.
 */
class ThisFragmentProducer(
    private val thisViewModels: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Every call returns the same fragment instance, so view models share its store.
     */
    override fun invoke(): Fragment = thisViewModels
}
