// Stand-in for Architectury API's ClientLifecycleEvent
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import java.util.function.Consumer;
import net.minecraft.class_310;

public interface ClientLifecycleEvent {
    Event<Consumer<class_310>> CLIENT_STARTED = new Event<>(), CLIENT_STOPPING = new Event<>();
}
