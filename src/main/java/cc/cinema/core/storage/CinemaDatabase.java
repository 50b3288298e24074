/*
 * Abstract Room database with one accessor, which returns the library DAO.
 */
package cc.cinema.core.storage;

import androidx.room.RoomDatabase;
import unnamed.LibraryDao;

public abstract class CinemaDatabase extends RoomDatabase {
    public abstract LibraryDao getLibraryDao();
}
