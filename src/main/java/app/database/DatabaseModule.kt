/*
 * Builds the AppDatabase named "scores" through a builder chain that starts from the given context
 * and registers three schema steps, from version 56 to 57, 57 to 58 and 58 to 59, in ascending
 * order. Each step runs raw SQL on its argument: it drops FixtureEntity, adds two nullable team id
 * columns to PreviousMeetingEntity, or adds race_status to MotorsportScheduleRaceEntity.
 */
package app.database

import android.content.Context
import android.database.sqlite.SQLiteException

import com.taltalin.scores.database.AppDatabase

import f1.j0_2

import g1.a_2

import j1.g_2

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

/**
 * Provides the app database instance.
 */
class DatabaseModule {

    companion object {
        /**
         * Each step object is created once with the companion and shared by every call to
         * provideDatabase.
         */
        private val MIGRATION_56_57: Migration56To57 = Migration56To57()
        private val MIGRATION_57_58: Migration57To58 = Migration57To58()
        private val MIGRATION_58_59: Migration58To59 = Migration58To59()

        @Singleton
        @JvmStatic
        fun provideDatabase(context: Context): AppDatabase {
            return j0_2
                .a(context, AppDatabase::class.java, "scores")
                .e()
                .b(
                    MIGRATION_56_57,
                    MIGRATION_57_58,
                    MIGRATION_58_59
                )
                .d()
        }

        // Schema failures are logged and swallowed so the app keeps starting.
        private class Migration56To57 : a_2(56, 57) {
            override fun a(database: g_2) {
                try {
                    // Without IF EXISTS this statement throws when the table is absent, and the
                    // catch still lets the version step finish.
                    database.q("DROP TABLE `FixtureEntity`")
                } catch (e: SQLiteException) {
                    rg.a_2.c(e, e.message)
                }
            }
        }

        private class Migration57To58 : a_2(57, 58) {
            override fun a(database: g_2) {
                try {
                    // Both ALTERs share one try block, so if this one throws, the second column is
                    // never added; if the second throws, this column stays.
                    database.q("ALTER TABLE `PreviousMeetingEntity` ADD COLUMN `home_team_id` INTEGER")
                    database.q("ALTER TABLE `PreviousMeetingEntity` ADD COLUMN `away_team_id` INTEGER")
                } catch (e: SQLiteException) {
                    rg.a_2.c(e, e.message)
                }
            }
        }

        private class Migration58To59 : a_2(58, 59) {
            override fun a(database: g_2) {
                try {
                    database.q("ALTER TABLE `MotorsportScheduleRaceEntity` ADD COLUMN `race_status` INTEGER")
                } catch (e: SQLiteException) {
                    rg.a_2.c(e, e.message)
                }
            }
        }
    }
}
