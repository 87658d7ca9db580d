/*
 * Stand-in for the outside long-connection client library's packet: a command and its bytes.
 */
package com.mi.milink.sdk.aidl;

public class PacketData {
    private String command;
    private byte[] data;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
