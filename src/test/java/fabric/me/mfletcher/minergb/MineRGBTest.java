/*
 * Runs the stub launcher as a separate JVM twice on a free port: first with no server, expecting
 * only the connection error, then against the stub server, expecting exactly the frames it
 * printed. Each process writes its output to a file in target/game named after its main class,
 * which the test reads back.
 */
package fabric.me.mfletcher.minergb;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

public class MineRGBTest
{

    private static final Path GAME_DIR = Path.of("target", "game");

    private static Process start(String main, int port) throws Exception
    {
        return new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), main, "" + port).directory(GAME_DIR.toFile())
                .redirectErrorStream(true).redirectOutput(GAME_DIR.resolve(main).toFile()).start();
    }

    private static String play(int port) throws Exception
    {
        assertEquals(0, start("net.minecraft.client.main.Main", port).waitFor());
        return Files.readString(GAME_DIR.resolve("net.minecraft.client.main.Main"));
    }

    @Test
    public void gameRunsThroughWithoutServerAndSendsItsFramesToOne() throws Exception
    {
        int port;
        // Binding port 0 picks a free port, which is released again for the server.
        try (ServerSocket socket = new ServerSocket(0)) { port = socket.getLocalPort(); }
        // Only the port is set, so host keeps its localhost default, as the expected message
        // shows.
        Files.writeString(Files.createDirectories(GAME_DIR.resolve("config")).resolve("minergb.json"), "{\"port\": " + port + "}");
        assertEquals("MineRGB: no OpenRGB server at localhost:" + port + "\n", play(port));
        Process server = start("OpenRGBServer", port);
        // Gives the server time to start listening before the game connects.
        Thread.sleep(1000);
        assertEquals("", play(port));
        Thread.sleep(500);
        server.destroy();
        String G = " 00ff00", X = " 000000", R = " ff0000", O = " ff8000", W = " ffffff", S = " 3f587f", B = " 3f76e4", F = " 330808";
        // Each line is one frame as the server prints it: device index 0, then 30 colors in hex.
        assertEquals(List.of("0" + G.repeat(3) + X.repeat(27), "0" + G.repeat(30),
                "0" + S.repeat(4) + W + S.repeat(4) + R.repeat(7) + X.repeat(3) + O.repeat(4) + X.repeat(6) + S,
                "0" + W + B.repeat(8) + R.repeat(10) + O.repeat(10) + B, "0" + F.repeat(8) + W + R.repeat(3) + X.repeat(7) + O + X.repeat(9) + F,
                "0" + R.repeat(30), "0" + F.repeat(8) + W + R.repeat(10) + O.repeat(10) + F, "0" + X.repeat(30), "0" + X.repeat(30)),
                Files.readAllLines(GAME_DIR.resolve("OpenRGBServer")));
    }

}
