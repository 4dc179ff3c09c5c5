/*
 * Callback that receives a title string when a fragment resumes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help

interface FragmentOnResumeListener {
    fun fragmentOnResume(title:String)
}
