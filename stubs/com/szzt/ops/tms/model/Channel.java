/*
 * Stand-in for the SZZT TMS client's channel (com.szzt.ops.tms.model): an app's named channel that
 * receives the TMS's notifications and status.
 */
package com.szzt.ops.tms.model;

public abstract class Channel {

    public final String id;

    public Channel(String id) {
        this.id = id;
    }

    public abstract void notify(String action, String key, String format);

    public abstract void onStatus(ChannelError error);
}
