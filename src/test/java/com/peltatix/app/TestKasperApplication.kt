package com.peltatix.app

import com.peltatix.app.data.local.AppDatabase
import stubs.keystore.AndroidKeyStoreProvider

/** Robolectric starts this in place of KasperApplication (its "Test" + name rule): the Android Keystore stand-in goes in first,
 * and each test opens its own database. */
class TestKasperApplication : KasperApplication() {
    override fun onCreate() {
        AndroidKeyStoreProvider.install()
        // Each test gets a fresh app and files folder; the database singleton must not outlive the previous test's.
        AppDatabase.INSTANCE = null
        super.onCreate()
    }
}
