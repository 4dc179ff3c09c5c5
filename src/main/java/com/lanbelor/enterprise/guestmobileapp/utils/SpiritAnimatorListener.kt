/*
 * Gives empty AnimatorListener callbacks so subclasses override only the events they need.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.animation.Animator

open class SpiritAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
