/*
 * Lists the fourteen seat background kinds, such as premium, exit-row, preferred and standard,
 * some with gold or silver tags.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.seats

enum class BackgroundType {
    PREMIUM_AVAILABLE,
    PREMIUM_BLOCKED,
    DISABLED,
    EXIT_ROW,
    WITH_GOLD_TAG,
    EXIT_ROW_WITH_SILVER_TAG,
    PREMIUM_UPSELL,
    BFS_UPSELL,
    GO_SAVVY,
    PREFERRED,
    PREFERRED_WITH_SILVER_TAG,
    STANDARD_ROW_WITH_SILVER_TAG,
    STANDARD,
    BFS
}
