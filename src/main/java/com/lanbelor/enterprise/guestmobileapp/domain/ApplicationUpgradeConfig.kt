package com.lanbelor.enterprise.guestmobileapp.domain

/*
 * The [ApplicationUpgradeConfig] object here will be used for storing AppStoreUrl and Supported Versions
 *
 */
data class ApplicationUpgradeConfig(
    var supportedApplications: List<String>,
    var appStoreUrl: String,
    var applicationUserUpgradeMessage: String,
    var buttonText: String,
    var latestVersion: String?
)
