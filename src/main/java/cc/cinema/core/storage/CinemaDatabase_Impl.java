/*
 * Concrete Room database covering the single table "library". Room calls these overrides to get
 * the invalidation tracker, the open delegate, and the migration and converter metadata, while
 * getLibraryDao hands out one lazily built DAO shared by all callers.
 */
package cc.cinema.core.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import kotlin.jvm.JvmClassMappingKt;
import unnamed.LibraryDao;
import unnamed.LibraryDao_Impl;
import unnamed.LibraryDatabaseDelegate;

public final class CinemaDatabase_Impl extends CinemaDatabase {

    public volatile LibraryDao libraryDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // The tracker watches only "library", with empty shadow-table and view maps.
        return new InvalidationTracker(this, map, map2, "library");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new LibraryDatabaseDelegate(this);
    }

    @Override
    public final List createAutoMigrations(Map map) {
        // No auto-migrations or auto-migration specs are declared, so both collections come back
        // empty.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        HashMap map = new HashMap();
        // LibraryDao maps to an empty list, meaning it needs no type converters.
        map.put(JvmClassMappingKt.getKotlinClass(LibraryDao.class), Collections.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "library");
    }

    @Override
    public final LibraryDao getLibraryDao() {
        LibraryDao dao;
        // Double-checked locking: the volatile field lets the fast path return an already built
        // DAO without locking, and the second check under the lock stops two threads from each
        // building one.
        if (this.libraryDao != null) {
            return this.libraryDao;
        }
        synchronized (this) {
            if (this.libraryDao == null) {
                this.libraryDao = new LibraryDao_Impl(this);
            }
            dao = this.libraryDao;
        }
        return dao;
    }
}
