/*
 * Builds the Room database kept in the file "caching_database" and hands its eight DAOs to the
 * Dagger graph, so consumers inject a DAO instead of the database. Each DAO provider takes the
 * database as a parameter, so Dagger resolves buildDatabase before it returns any DAO.
 */
package app.caching.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import de.bravivan.app.caching.data.local.CachingDatabase
import javax.inject.Singleton
import messages.MessageConverter
import messages.MessageMigrationVersion10To11
import messages.MessageMigrationVersion9To10

/**
 * Exposes the Room caching database and the DAOs read from it. The database is a singleton of the
 * graph; the DAO providers are unscoped, so each DAO request reads afresh.
 */
@Module
class CachingDatabaseModule {
    @Provides
    fun provideFirstDao(database: CachingDatabase) = database.getCacheDao1()

    @Provides
    fun provideSecondDao(database: CachingDatabase) = database.getCacheDao2()

    /**
     * Room chains registered migrations by their start and end versions, so an upgrade from 9 to
     * 11 runs both, 9 to 10 first.
     */
    @Provides
    @Singleton
    fun buildDatabase(
        applicationContext: Context,
        converter: MessageConverter,
        messageMigrationVersion9To10: MessageMigrationVersion9To10,
        messageMigrationVersion10To11: MessageMigrationVersion10To11,
    ): CachingDatabase = Room.databaseBuilder(
        applicationContext,
        CachingDatabase::class.java,
        "caching_database"
    ).e()
        .addMigrations(messageMigrationVersion9To10, messageMigrationVersion10To11)
        .build()

    @Provides
    fun provideThirdDao(database: CachingDatabase) = database.getCacheDao3()

    @Provides
    fun provideFourthDao(database: CachingDatabase) = database.getCacheDao4()

    @Provides
    fun provideFifthDao(database: CachingDatabase) = database.getCacheDao5()

    @Provides
    fun provideSixthDao(database: CachingDatabase) = database.getCacheDao6()

    @Provides
    fun provideSeventhDao(database: CachingDatabase) = database.getCacheDao7()

    @Provides
    fun provideEighthDao(database: CachingDatabase) = database.getCacheDao8()
}
