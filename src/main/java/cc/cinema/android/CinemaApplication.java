/*
 * Holds four app-wide services as Kotlin lazies. Each is built on its first getValue by a
 * ServiceFactory given this application and its own index, 0 through 3.
 */
package cc.cinema.android;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ServiceFactory;

public final class CinemaApplication extends Application {

    public final Lazy database = LazyKt.lazy(new ServiceFactory(this, 0));
    public final Lazy httpClient = LazyKt.lazy(new ServiceFactory(this, 1));
    public final Lazy repository = LazyKt.lazy(new ServiceFactory(this, 2));
    public final Lazy mediaService = LazyKt.lazy(new ServiceFactory(this, 3));

    public static final int NO_ID = 0;

}
