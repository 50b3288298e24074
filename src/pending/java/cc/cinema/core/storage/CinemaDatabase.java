package cc.cinema.core.storage;

import unnamed.DatabaseBase;
import unnamed.LibraryDao;

/**
 * Abstract database with a single DAO, which the generated implementation supplies.
 */
public abstract class CinemaDatabase extends DatabaseBase {
    public abstract LibraryDao getLibraryDao();
}
