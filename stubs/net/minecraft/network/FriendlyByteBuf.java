// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.*;
import java.util.*;

/**
 * Wraps a Netty buffer without extending ByteBuf as Minecraft's does, so only these two UUID
 * methods exist.
 */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public FriendlyByteBuf m_130077_(UUID uuid) { source.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits()); return this; }

    public UUID m_130259_() { return new UUID(source.readLong(), source.readLong()); }
}
