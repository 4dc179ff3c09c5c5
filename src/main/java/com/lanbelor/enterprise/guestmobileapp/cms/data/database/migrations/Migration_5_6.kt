/*
 * Room migration from schema version 5 to 6 that adds the pe_ala_carte_upsell table and alters no
 * existing table.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room runs this only when a version 5 database is opened as version 6.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this step succeed if the table is already there; the id, bundle_codes
        // and is_feature_enabled are NOT NULL, so the matching entity must declare them non-null
        // or Room's schema check fails.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS pe_ala_carte_upsell (
                pe_ala_carte_upsell_id TEXT NOT NULL,
                name TEXT,
                version INTEGER,
                header TEXT,
                sub_header TEXT,
                is_active TEXT,
                bundle_color TEXT,
                bundle_codes TEXT NOT NULL,
                sequence TEXT,
                image_url TEXT,
                primary_button_display_text TEXT,
                cta_items TEXT,
                is_feature_enabled INTEGER NOT NULL,
                PRIMARY KEY(pe_ala_carte_upsell_id)
            )
        """.trimIndent()
        )
    }
}
