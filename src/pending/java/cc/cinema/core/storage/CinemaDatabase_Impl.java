package cc.cinema.core.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseDelegate;
import unnamed.LibraryDao;
import unnamed.LibraryDatabaseDelegate;
import unnamed.RefCounter;

public final class CinemaDatabase_Impl extends CinemaDatabase {

    /**
     * Volatile so the unlocked first check in getLibraryDao sees a fully built instance.
     */
    public volatile LibraryDao libraryDao;

    @Override
    public final RefCounter createTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        return new RefCounter(this, map, map2, "library");
    }

    @Override
    public final DatabaseDelegate createDelegate() {
        return new LibraryDatabaseDelegate(this);
    }

    @Override
    public final List createMigrations(LinkedHashMap map) {
        return new ArrayList();
    }

    @Override
    public final Set getMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConverters() {
        HashMap map = new HashMap();
        map.put(LibraryDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final LibraryDao getLibraryDao() {
        // Double-checked locking, so concurrent first calls create at most one LibraryDao.
        LibraryDao dao;
        if (this.libraryDao != null) {
            return this.libraryDao;
        }
        synchronized (this) {
            if (this.libraryDao == null) {
                this.libraryDao = new LibraryDao(0, this);
            }
            dao = this.libraryDao;
        }
        return dao;
    }
}
