/*
 * Pairs two nullable Int ids, both defaulting to zero rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.createBookedMembership

data class SaverClubBenefitsModel(var stringId: Int? = 0,
                                  var iconId: Int? = 0)
