/*
 * One shared instance owns a single CustomMiLinkChannelClient. Each send first copies the
 * currently registered addresses from MiLinkCommand into it, so a call to registerUrls takes
 * effect on the next send.
 */
package com.xiaomi.gamecenter.sdk.milink;

import com.mi.milink.sdk.aidl.PacketData;

/**
 * Sends the SDK's requests through one channel client to the registered server addresses.
 */
public final class MiLinkManager {
    /**
     * How long one send may take, in ms; the client waits 5000 ms more for its own failure.
     */
    private static final int TIMEOUT = 10000;
    private static final MiLinkManager instance = new MiLinkManager();
    private final CustomMiLinkChannelClient client = new CustomMiLinkChannelClient();

    public static MiLinkManager getInstance() {
        return instance;
    }

    /**
     * Blocks until the reply comes; null when no server answered.
     */
    public PacketData sendDataByChannel(PacketData data) {
        // Done on every call, so addresses re-registered between sends are picked up. Concurrent
        // sends all go through this one client.
        client.setServerAddresses(MiLinkCommand.getUrls());
        return client.sendDataBySimpleChannel(data, TIMEOUT);
    }
}
