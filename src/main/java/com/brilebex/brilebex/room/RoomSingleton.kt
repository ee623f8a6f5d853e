/*
 * Room database over the four entity tables, handing out one shared instance that is built on the
 * first getInstance call.
 */
package com.brilebex.brilebex.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 3 must match the schema the entities describe, so raising it needs a matching Migration.
 */
@Database(entities = [Ebooks::class, Magazine::class, RecentEbooks::class, RecentAudioBooks::class], version = 3, exportSchema = false)
abstract class RoomSingleton : RoomDatabase() {

    abstract fun brilebexQuery(): BrilebexQuery

    companion object {
        private var INSTANCE: RoomSingleton? = null

        fun getInstance(context: Context): RoomSingleton {
            // Locking on the companion object stops two threads from each building a database.
            synchronized(this) {
            if (INSTANCE == null) {
                // Only the 2-to-3 path is registered and no destructive fallback is set, so Room
                // throws when it opens a file at any other older version.
                INSTANCE = Room.databaseBuilder(
                    context,
                    RoomSingleton::class.java,
                    "brilebex_room_database"
                )
                    .addMigrations(MIGRATION_2_3)
                    .build()
            }
            }

            // Non-null here, because the block above assigns it when it is empty.
            return INSTANCE as RoomSingleton
        }

        // Adds the chapter progress columns to recentVisitBooks
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite needs a DEFAULT to add a NOT NULL column; existing rows get 0.
                database.execSQL(
                    "ALTER TABLE recentVisitBooks ADD COLUMN CurrentChapterPos INTEGER NOT NULL DEFAULT 0"
                )
                database.execSQL(
                    "ALTER TABLE recentVisitBooks ADD COLUMN TotalChapters INTEGER NOT NULL DEFAULT 0"
                )
                database.execSQL(
                    "ALTER TABLE recentVisitBooks ADD COLUMN CurrentChapterScrollPos INTEGER NOT NULL DEFAULT 0"
                )
                database.execSQL(
                    "ALTER TABLE recentVisitBooks ADD COLUMN TotalCurrentChapterScrollPos INTEGER NOT NULL DEFAULT 0"
                )
            }
        }
    }
}
