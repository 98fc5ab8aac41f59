package app.caching.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import de.bravivan.app.caching.data.local.CachingDatabase
import messages.MessageConverter
import messages.MessageMigrationVersion10To11
import messages.MessageMigrationVersion9To10

/**
 * Exposes the Room caching database and the DAOs read from it. Every provider here is unscoped; the
 * database is built once per module instance and each DAO request reads afresh.
 */
@Module
class CachingDatabaseModule {
    private var cachedDatabase: CachingDatabase? = null

    @Provides
    fun provideFirstDao(database: CachingDatabase) = database.getCacheDao1()

    @Provides
    fun provideSecondDao(database: CachingDatabase) = database.getCacheDao2()

    @Provides
    fun buildDatabase(
        applicationContext: Context,
        converter: MessageConverter,
        messageMigrationVersion9To10: MessageMigrationVersion9To10,
        messageMigrationVersion10To11: MessageMigrationVersion10To11,
    ): CachingDatabase = synchronized(this) {
        cachedDatabase ?: Room.databaseBuilder(
            applicationContext,
            CachingDatabase::class.java,
            "caching_database"
        ).e()
            .addMigrations(messageMigrationVersion9To10, messageMigrationVersion10To11)
            .build()
            .also { cachedDatabase = it }
    }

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
