/*
 * Annotation that marks int navigation ids and holds the id constants 1 to 5.
 */
package com.bratetra.slot.game.ui.views;

public @interface NavigationId {
    int MAIN = 1;
    int REFRESH = 2;
    int UPDATE = 3;
    int SHARE = 4;
    int EXIT = 5;
}
