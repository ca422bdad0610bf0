// Stand-in for an OpenRGB SDK server with one device of 30 LEDs; prints each frame it receives
import java.io.IOException;
import java.net.*;
import java.util.Scanner;

public class OpenRGBServer {
    public static void main(String[] args) throws IOException {
        String leds = " 000000".repeat(30);
        ServerSocket server = new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 6742);
        while (true) try (Socket client = server.accept(); Scanner in = new Scanner(client.getInputStream())) {
            // Uses text lines; OpenRGB's protocol is binary.
            client.getOutputStream().write(("1\n" + leds.trim() + "\n").getBytes());
            while (in.hasNextLine()) {
                String frame = in.nextLine();
                leds = frame.substring(frame.indexOf(' '));
                System.out.println(frame);
            }
        }
    }
}
