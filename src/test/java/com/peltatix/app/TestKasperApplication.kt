package com.peltatix.app

import stubs.keystore.AndroidKeyStoreProvider

/** Robolectric starts this in place of KasperApplication (its "Test" + name rule): the Android Keystore stand-in goes in first. */
class TestKasperApplication : KasperApplication() {
    override fun onCreate() {
        AndroidKeyStoreProvider.install()
        super.onCreate()
    }
}
