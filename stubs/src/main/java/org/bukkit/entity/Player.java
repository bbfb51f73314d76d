// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

/** A player keeps each message it is sent, in order. */
public class Player extends HumanEntity {

    private final List<String> messages = new ArrayList<String>();

    public void sendMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
