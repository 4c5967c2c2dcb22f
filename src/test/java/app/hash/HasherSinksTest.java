/*
 * Compares HasherSinks' static forwarders with direct calls on a Guava SHA-256 Hasher. Equal
 * hashes show that each forwarder adds the same bytes in the same order, and a second test covers
 * buffer consumption and range checks.
 */
package app.hash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

// The forwarders feed the hasher exactly as its own methods do.
public class HasherSinksTest {

    @Test
    public void forwardedValuesHashAsTheHashersOwnCalls() {
        Hasher forwarded = Hashing.sha256().newHasher();
        // putInt must hand back the same hasher it was given, so calls can be chained.
        assertSame(forwarded, HasherSinks.putInt(forwarded, 7));
        HasherSinks.putLong(forwarded, 8L);
        HasherSinks.putString(forwarded, "name", StandardCharsets.UTF_8);
        // Offset 1 and length 2 select the bytes 2 and 3, matching putBytes(new byte[]{2, 3}) in
        // the expected chain.
        HasherSinks.putBytesRange(forwarded, new byte[]{1, 2, 3, 4}, 1, 2);
        HasherSinks.putUnencodedChars(forwarded, "x");
        HashCode expected = Hashing.sha256().newHasher().putInt(7).putLong(8L).putString("name", StandardCharsets.UTF_8)
                .putBytes(new byte[]{2, 3}).putUnencodedChars("x").hash();
        assertEquals(expected, forwarded.hash());
    }

    @Test
    public void bufferIsConsumedAndBadRangesAreRefused() {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[]{1, 2, 3});
        HasherSinks.putByteBuffer(Hashing.sha256().newHasher(), buffer);
        // After hashing, the position must equal the limit (3), so every remaining byte was read.
        assertEquals(buffer.limit(), buffer.position());
        assertThrows(IndexOutOfBoundsException.class,
                () -> HasherSinks.putBytesRange(Hashing.sha256().newHasher(), new byte[2], 1, 2));
    }
}
