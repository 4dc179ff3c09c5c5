/*
 * Enumerates six environment types: two development, a stage, two UAT and one production.
 */
package com.lanbelor.enterprise.guestmobileapp.constants

enum class EnvironmentType {
    Development,
    Development_2,
    Stage,
    Uat,
    Uat2,
    Production
}
