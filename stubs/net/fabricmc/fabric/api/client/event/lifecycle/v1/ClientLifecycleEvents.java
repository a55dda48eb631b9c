// Stand-in for Fabric API's ClientLifecycleEvents: Fabric cannot run here.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientLifecycleEvents {
    public static final Event<ClientStopping> CLIENT_STOPPING = new Event<>(list -> client -> list.forEach(l -> l.onClientStopping(client)));

    public interface ClientStopping {
        void onClientStopping(class_310 client);
    }
}
