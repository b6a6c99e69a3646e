/*
 * Contract for items that expose a remote icon URL, which NavigationView loads when non-empty.
 */
package com.bratetra.slot.game.ui.views;

public interface HasIconUrl {

    String getIconUrl();
}
