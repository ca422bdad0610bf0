// Stand-in for Architectury API's ClientPlayerEvent
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import java.util.function.*;
import net.minecraft.class_1657;

public interface ClientPlayerEvent {
    Event<Consumer<class_1657>> CLIENT_PLAYER_JOIN = new Event<>(), CLIENT_PLAYER_QUIT = new Event<>();
    Event<BiConsumer<class_1657, class_1657>> CLIENT_PLAYER_RESPAWN = new Event<>();
}
