/*
 * Not Play services code: the app's own holder of two objects for one role chosen by kind, kept
 * under this package name because the first commit names it so. Kind 26 is the reply to a basic
 * message: first is the channel's MultiRoleHolder (kind 25), second the binary reply; reply(answer)
 * encodes the answer with the channel's codec and sends it. Other kinds only hold first and second
 * for their users.
 */
package com.google.android.gms.internal.auth;

import io.sentry.MultiRoleHolder;

public final class PairRoleHolder implements h6.MessageReply {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairRoleHolder(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void reply(Object answer) {
        v.BasicMessageChannel channel = (v.BasicMessageChannel) ((MultiRoleHolder) first).secondary;
        ((a6.BinaryReply) second).reply(channel.codec.encodeMessage(answer));
    }
}
