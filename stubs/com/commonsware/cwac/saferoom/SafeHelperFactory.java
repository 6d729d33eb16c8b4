/*
 * Stand-in for CWAC SafeRoom's SafeHelperFactory. SQLCipher's native code can't load on the JVM
 * (Robolectric), so this factory opens the database file unencrypted with AndroidX's
 * FrameworkSQLiteOpenHelperFactory. The passphrase is accepted, as by the real class, and unused.
 */
package com.commonsware.cwac.saferoom;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SafeHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    public SafeHelperFactory(char[] passphrase) {
    }

    @NonNull
    @Override
    public SupportSQLiteOpenHelper create(@NonNull SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
