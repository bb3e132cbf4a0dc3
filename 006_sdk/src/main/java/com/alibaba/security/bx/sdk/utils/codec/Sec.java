/*
 * Encodes and decodes the seccookie payload by hand in protocol buffer wire format, without
 * generated classes. SecCookieObject is immutable and is built through its Builder. parseFrom
 * reads tag and value pairs into a Builder, and toByteArray writes the fields back with the
 * private varint and string helpers. Both directions share the field numbers and wire-type
 * constants here, so a change to one must be mirrored in the other.
 */
package com.alibaba.security.bx.sdk.utils.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * The seccookie payload in protocol buffer wire format: 1 randstr (int32), 2 timestamp (int64,
 * seconds), 3 ukey (string), 4 subtype (string). Unset strings read as "".
 */
public final class Sec {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * The wire type sits in the low three bits of each tag, with the field number above it: tag =
     * field << 3 | type.
     */
    private static final int WIRE_VARINT = 0;
    private static final int WIRE_FIXED64 = 1;
    private static final int WIRE_LENGTH = 2;
    private static final int WIRE_FIXED32 = 5;

    private Sec() {
    }

    public static final class SecCookieObject {

        private final int randstr;
        private final long timestamp;
        private final String ukey;
        private final String subtype;

        private SecCookieObject(int randstr, long timestamp, String ukey, String subtype) {
            this.randstr = randstr;
            this.timestamp = timestamp;
            this.ukey = ukey;
            this.subtype = subtype;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getRandstr() {
            return randstr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getUkey() {
            return ukey;
        }

        public String getSubtype() {
            return subtype;
        }

        /**
         * Fields holding their default value (0 or "") are not written.
         */
        public byte[] toByteArray() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Example: randstr 150 writes tag (1 << 3) | 0 = 0x08, then 150 as the varint 0x96
            // 0x01, giving the bytes 08 96 01.
            if (randstr != 0) {
                writeVarint(out, (1 << 3) | WIRE_VARINT);
                // int32 is sign-extended, as in the wire format
                writeVarint(out, randstr);
            }
            if (timestamp != 0) {
                writeVarint(out, (2 << 3) | WIRE_VARINT);
                writeVarint(out, timestamp);
            }
            // writeString writes nothing for null or "", so the Builder default of "" costs no
            // bytes and reads back as "".
            writeString(out, 3, ukey);
            writeString(out, 4, subtype);
            return out.toByteArray();
        }

        /**
         * Throws IOException on truncated input or an unknown wire type; unknown fields are
         * skipped.
         */
        public static SecCookieObject parseFrom(byte[] data) throws IOException {
            if (data == null) {
                throw new IOException("null input");
            }
            Builder builder = newBuilder();
            int[] pos = {0};
            // pos is a one-element array so the read helpers can advance one shared cursor. The
            // loop ends only when every byte has been consumed by a tag and its value.
            while (pos[0] < data.length) {
                long tag = readVarint(data, pos);
                int field = (int) (tag >>> 3);
                int wireType = (int) (tag & 7);
                // Field number 0 is not valid in the format, so a tag such as a lone zero byte is
                // rejected here.
                if (field <= 0) {
                    throw new IOException("invalid tag " + tag);
                }
                switch (wireType) {
                    case WIRE_VARINT:
                        long value = readVarint(data, pos);
                        if (field == 1) {
                            // The cast keeps the low 32 bits, so the ten-byte sign-extended form
                            // written for a negative randstr reads back as the same negative int.
                            builder.setRandstr((int) value);
                        } else if (field == 2) {
                            builder.setTimestamp(value);
                        }
                        break;
                    case WIRE_LENGTH:
                        long length = readVarint(data, pos);
                        // The length is checked against the bytes left after its own varint. A
                        // varint too large for a signed long reads as negative and is rejected as
                        // well.
                        if (length < 0 || length > data.length - pos[0]) {
                            throw new IOException("truncated field " + field);
                        }
                        String text = new String(data, pos[0], (int) length, UTF8);
                        pos[0] += (int) length;
                        if (field == 3) {
                            builder.setUkey(text);
                        } else if (field == 4) {
                            builder.setSubtype(text);
                        }
                        break;
                    case WIRE_FIXED64:
                        // Fixed-width fields carry nothing this payload uses, so they are skipped
                        // after a bounds check. Wire types 3, 4, 6 and 7 reach default and fail.
                        skip(data, pos, 8);
                        break;
                    case WIRE_FIXED32:
                        skip(data, pos, 4);
                        break;
                    default:
                        throw new IOException("invalid wire type " + wireType);
                }
            }
            return builder.build();
        }

        private static void writeString(ByteArrayOutputStream out, int field, String value) {
            if (value == null || value.isEmpty()) {
                return;
            }
            byte[] bytes = value.getBytes(UTF8);
            writeVarint(out, (field << 3) | WIRE_LENGTH);
            writeVarint(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        }

        private static void writeVarint(ByteArrayOutputStream out, long value) {
            // Seven bits go out per byte, lowest group first, with the high bit set on all but the
            // last byte. The unsigned shift lets a negative value end, taking ten bytes for -1.
            while ((value & ~0x7FL) != 0) {
                out.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }

        private static long readVarint(byte[] data, int[] pos) throws IOException {
            long result = 0;
            // At most ten bytes are read, at shifts 0 to 63. A tenth byte that still has its
            // continuation bit set is reported as malformed instead of shifting past the long.
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos[0] >= data.length) {
                    throw new IOException("truncated varint");
                }
                byte b = data[pos[0]++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("malformed varint");
        }

        private static void skip(byte[] data, int[] pos, int n) throws IOException {
            // Checks that n bytes remain before moving the cursor past them.
            if (data.length - pos[0] < n) {
                throw new IOException("truncated fixed field");
            }
            pos[0] += n;
        }

        public static final class Builder {
            private int randstr;
            private long timestamp;
            /**
             * Strings start as "", so a built object never returns null, matching the rule that an
             * unset string reads as empty.
             */
            private String ukey = "";
            private String subtype = "";

            public Builder setRandstr(int randstr) {
                this.randstr = randstr;
                return this;
            }

            public Builder setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            public Builder setUkey(String ukey) {
                // Rejecting null here keeps ukey and subtype non-null in every built object.
                if (ukey == null) {
                    throw new NullPointerException("ukey");
                }
                this.ukey = ukey;
                return this;
            }

            public Builder setSubtype(String subtype) {
                if (subtype == null) {
                    throw new NullPointerException("subtype");
                }
                this.subtype = subtype;
                return this;
            }

            public SecCookieObject build() {
                return new SecCookieObject(randstr, timestamp, ukey, subtype);
            }
        }
    }
}
