// Stand-in for the socket.io server that socket_manage.SocketManager talks to, which cannot be had.
// A socket.io server (the served Java library io.socket:socket.io-server, hosted by Jetty) on the
// loopback address only, at the clients' default path /socket.io/, over HTTP long-polling (a websocket
// upgrade is refused, so the clients stay on polling). Each client joins the room of the business its
// query names (businessId=...), and every event a client emits is relayed with its data to the other
// clients of that business, as the server does for orders (createOrder), status updates
// (updateOrderStatus) and tables (updateTable).
// Run: main [port] (default Constants.PORT); the app finds it through -Depos.socket_url=http://127.0.0.1:PORT/
// or, without that setting, on the host of epos.base_url at Constants.PORT.
package com.garrotra.stubserver;

import com.garrotra.epos_2021.utils.Constants;

import io.socket.engineio.server.EngineIoServer;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class StubSocketServer {

    private static Server server;
    private static EngineIoServer engineIoServer;

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : Constants.PORT);
        System.out.println("Socket server stand-in at http://127.0.0.1:" + port + "/");
    }

    /** Starts on this port (0: a free one), after stopping an earlier start; returns the port. */
    public static synchronized int start(int port) throws Exception {
        stop();
        engineIoServer = new EngineIoServer();
        SocketIoServer socketIoServer = new SocketIoServer(engineIoServer);
        socketIoServer.namespace("/").on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            String businessId = String.valueOf(socket.getInitialQuery().get("businessId"));
            socket.joinRoom(businessId);
            socket.registerAllEventListener((event, data) -> socket.broadcast(businessId, event, data));
        });

        server = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        ServletContextHandler context = new ServletContextHandler();
        EngineIoServer engine = engineIoServer;
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                engine.handleRequest(request, response);
            }
        }), "/socket.io/*");
        server.setHandler(context);
        server.start();
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    public static synchronized void stop() throws Exception {
        if (server != null) {
            server.stop();
            engineIoServer.shutdown();
            server = null;
        }
    }
}
