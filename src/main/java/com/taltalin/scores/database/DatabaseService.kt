/*
 * Wraps the database so callers can delete the rows of every table.
 */
package com.taltalin.scores.database

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DatabaseService @Inject constructor(private val db: AppDatabase) {

    fun dropAll() {
        db.clearAllTables()
    }
}
