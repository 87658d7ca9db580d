/*
 * Base for protocol requests, holding an encipher, a request method and an ordered list of
 * name/value parameters that subclasses fill through putParam.
 */
package com.xiaomi.gamecenter.sdk.protocol;

import com.xiaomi.gamecenter.sdk.utils.ParamEntry;

import java.util.ArrayList;

abstract class MessageRequest {
    protected Encipher  encipher;
    protected ArrayList<ParamEntry> params;
    protected MessageMethod method;

    public MessageRequest(Encipher encipher, MessageMethod method) {
        this.encipher = encipher;
        this.params = new ArrayList<>(5);
        // A null method falls back to GET.
        if(method != null) {
            this.method = method;
        } else {
            this.method = MessageMethod.GET;
        }

    }

    /**
     * The name must not be null, since equals is called on it; new names are appended, so
     * parameters keep the order in which they were first added.
     */
    protected final void putParam(String name, String value) {
        // An existing entry with the same key is updated in place
        for (ParamEntry entry : this.params) {
            if (name.equals(entry.getKey())) {
                entry.setValue(value);
                return;
            }
        }

        try {
            this.params.add(new ParamEntry(name, value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
