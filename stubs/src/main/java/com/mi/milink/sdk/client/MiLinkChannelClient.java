/*
 * Stand-in for the outside long-connection client library's channel client. It sends each packet
 * over HTTP: POST <address>/milink/<command> with the packet's bytes, trying the registered
 * addresses in order; the first 200 answer is the reply.
 */
package com.mi.milink.sdk.client;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.session.common.ResponseListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MiLinkChannelClient {
    private static final AtomicInteger nextTaskId = new AtomicInteger();

    private volatile List<String> addresses = Collections.emptyList();

    public void setServerAddresses(List<String> addresses) {
        this.addresses = new ArrayList<>(addresses);
    }

    /** Sends synchronously; returns the reply, or null when no address answers 200. */
    public PacketData sendDataBySimpleChannel(PacketData packet, int timeout) {
        try {
            return exchange(packet, timeout);
        } catch (IOException e) {
            return null;
        }
    }

    /** Sends on a new thread and reports the reply or the cause of failure to listener. */
    public void sendAsyncWithResponse(final PacketData packet, final int timeout,
            final ResponseListener listener) {
        final int taskId = nextTaskId.incrementAndGet();
        new Thread(new Runnable() {
            @Override
            public void run() {
                PacketData reply;
                try {
                    reply = exchange(packet, timeout);
                } catch (IOException e) {
                    listener.onDataSendFailed(taskId, e.getMessage());
                    return;
                }
                listener.onDataSendSuccess(taskId, reply);
            }
        }).start();
    }

    private PacketData exchange(PacketData packet, int timeout) throws IOException {
        String cause = "no server address";
        for (String address : addresses) {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(
                        address + "/milink/" + packet.getCommand()).openConnection();
                try {
                    conn.setConnectTimeout(timeout);
                    conn.setReadTimeout(timeout);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/octet-stream");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(packet.getData());
                    }
                    int status = conn.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        cause = "HTTP " + status + " from " + address;
                        continue;
                    }
                    PacketData reply = new PacketData();
                    reply.setCommand(packet.getCommand());
                    try (InputStream in = conn.getInputStream()) {
                        reply.setData(in.readAllBytes());
                    }
                    return reply;
                } finally {
                    conn.disconnect();
                }
            } catch (IOException e) {
                cause = e.getClass().getSimpleName() + " from " + address;
            }
        }
        throw new IOException(cause);
    }
}
