/*
 * Enumerates two app stores, each tagged with a numeric id, and picks the current store as the
 * first whose id is 0.
 */
package com.mivorio.dev83089.app89345;

public enum AppStore {
    /**
     * Google Play
     */
    GOOGLE_PLAY(0),
    /**
     * Amazon App Store
     */
    AMAZON_APP_STORE(1);

    private final int storeId;

    private AppStore(int appStoreId) {
        storeId = appStoreId;
    }

    public static AppStore getCurrent() {
        // GOOGLE_PLAY is built with id 0, so this test holds and returns here.
        if (GOOGLE_PLAY.storeId == 0) {
            return GOOGLE_PLAY;
        }
        if (AMAZON_APP_STORE.storeId == 0) {
            return AMAZON_APP_STORE;
        }
        return GOOGLE_PLAY;
    }
}
