package com.bratetra.slot.game;

/**
 * Class that exposes the Manifest's contents to java as constants.
 */
public final class Manifest {

    /**
     * Class that exposes the Manifest's permissions as constants.
     */
    public static final class permission {
        /**
         * The constant C2D_MESSAGE - Allows to receive push notifications.
         */
        public static final String C2D_MESSAGE = "com.bratetra.alirus.permission.C2D_MESSAGE";
    }
}
