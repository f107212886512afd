/*
 * Builds the app's single Room database, stored as "scores", as a Dagger singleton; a schema
 * change with no migration drops and recreates the tables.
 */
package com.taltalin.scores.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {
    

    @Module
    companion object {

        @Provides
        @Singleton
        @JvmStatic
        fun provideAppDataBase(context: Context): AppDatabase = Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "scores"
        ).fallbackToDestructiveMigration().build()
    }

}
