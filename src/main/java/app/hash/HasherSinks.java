/*
 * Static forwarders that feed primitives, arrays, buffers and text into a Guava Hasher. Each
 * returns what the matching put method returns, the same hasher, so calls can be chained. Every
 * call appends to the hasher's running state, so the order of calls changes the resulting hash.
 */
package app.hash;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class HasherSinks {
  public static PrimitiveSink putBoolean(Hasher receiver, boolean value) {
    return receiver.putBoolean(value);
  }

  public static PrimitiveSink putByte(Hasher receiver, byte value) {
    return receiver.putByte(value);
  }

  /**
   * Consumes the buffer's remaining bytes and advances its position to its limit.
   */
  public static PrimitiveSink putByteBuffer(Hasher receiver, ByteBuffer buffer) {
    return receiver.putBytes(buffer);
  }

  public static PrimitiveSink putBytes(Hasher receiver, byte[] bytes) {
    return receiver.putBytes(bytes);
  }

  /**
   * Throws IndexOutOfBoundsException unless off and off + len lie within bytes. For example, off 2
   * with len 3 on a 4-byte array fails.
   */
  public static PrimitiveSink putBytesRange(Hasher receiver, byte[] bytes, int off, int len) {
    return receiver.putBytes(bytes, off, len);
  }

  public static PrimitiveSink putChar(Hasher receiver, char value) {
    return receiver.putChar(value);
  }

  public static PrimitiveSink putDouble(Hasher receiver, double value) {
    return receiver.putDouble(value);
  }

  public static PrimitiveSink putFloat(Hasher receiver, float value) {
    return receiver.putFloat(value);
  }

  public static PrimitiveSink putInt(Hasher receiver, int value) {
    return receiver.putInt(value);
  }

  public static PrimitiveSink putLong(Hasher receiver, long value) {
    return receiver.putLong(value);
  }

  public static PrimitiveSink putShort(Hasher receiver, short value) {
    return receiver.putShort(value);
  }

  public static PrimitiveSink putString(Hasher receiver, CharSequence charSequence, Charset charset) {
    return receiver.putString(charSequence, charset);
  }

  /**
   * Feeds each char with no charset encoding, so the same text hashes differently than through
   * putString with a charset.
   */
  public static PrimitiveSink putUnencodedChars(Hasher receiver, CharSequence charSequence) {
    return receiver.putUnencodedChars(charSequence);
  }
}
