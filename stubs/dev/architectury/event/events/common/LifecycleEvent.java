// Stand-in for Architectury API.
package dev.architectury.event.events.common;

import dev.architectury.event.*;
import net.minecraft.server.*;

public interface LifecycleEvent {
    /**
     * Listeners are only stored here, whereas Architectury calls them when the server starts
     * stopping.
     */
    Event<ServerState> SERVER_STOPPING = new Event<>();

    interface ServerState {
        void stateChanged(MinecraftServer server);
    }
}
