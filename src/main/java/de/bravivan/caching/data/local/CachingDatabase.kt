/*
 * Room database that exposes five DAOs through abstract getters, whose implementations Room
 * generates. The class itself must stay abstract for Room, which is why the lint warning is
 * suppressed.
 */
package de.bravivan.caching.data.local

import androidx.room.RoomDatabase

import cache.CacheDao
import cache.LocalCacheDao

import entrycache.EntryCacheDao

import listcache.ListCacheDao

import resultcache.ResultCacheDao

@Suppress("UnnecessaryAbstractClass")
abstract class CachingDatabase : RoomDatabase() {
    abstract fun getCacheDao(): CacheDao
    abstract fun getLocalCacheDao(): LocalCacheDao
    abstract fun getEntryCacheDao(): EntryCacheDao
    abstract fun getListCacheDao(): ListCacheDao
    abstract fun getResultCacheDao(): ResultCacheDao
}
