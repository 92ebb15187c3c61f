import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the site that the app scrapes: an HTTPS server on 127.0.0.1:443 that answers GET
 * with the files of stubs/site/www ("/" is index.html; leading slashes and the query are left
 * out), with the certificate that the build made in target/site.p12. A plain socket server, as
 * the JDK's HttpServer can't take the "//" path that the app asks for.
 * Run from the project's root: java stubs/site/SiteServer.java
 */
public class SiteServer {
    public static void main(String[] args) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(new File("target/site.p12"), password), password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        ServerSocket server = ssl.getServerSocketFactory().createServerSocket(443, 50, InetAddress.getLoopbackAddress());
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> serve(socket)).start();
        }
    }

    static void serve(Socket socket) {
        try (socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String name = in.readLine().split(" ")[1].replaceAll("[?].*|^/+", "");
            while (!in.readLine().isEmpty()) {
                // the headers are not needed
            }
            Path file = Path.of("stubs/site/www", name.isEmpty() ? "index.html" : name);
            OutputStream out = socket.getOutputStream();
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + URLConnection.guessContentTypeFromName(file.toString())
                        + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
            } else {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            }
        } catch (Exception e) {
            // a client that left early, such as the build's wait for the port: nothing to answer
        }
    }
}
