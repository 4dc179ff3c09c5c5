/*
 * Groups header, footer and footer-hyperlink strings with a list of features.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class BagLimitsPetPolicyBottomsheet(val header:String, val footer:String, val footerHyperLink:String, val features: List<Feature>)
