/*
 * Round-trips and refusals for the two codecs: FrameCodec puts a four-byte header carrying the
 * type before a body, and PacketCodec encodes an id, type, mode and text ahead of the body, where
 * MODE_1 needs the text to be a number.
 */
package meldeRix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class CodecTest {

    @Test
    public void frameRoundTrip() {
        // Characters of 1, 2, 3 and 4 UTF-8 bytes, the last a surrogate pair in Java, so
        // encodeUtf8 must match the standard charset at each width.
        byte[] body = FrameCodec.encodeUtf8("hé€😀!");
        byte[] frame = FrameCodec.encode(FrameCodec.TYPE_DATA, body);
        assertEquals(4 + body.length, frame.length);
        FrameCodec.Frame parsed = FrameCodec.decode(frame);
        assertEquals(FrameCodec.TYPE_DATA, parsed.getType());
        assertArrayEquals("hé€😀!".getBytes(StandardCharsets.UTF_8), body);
        assertEquals("hé€😀!", FrameCodec.decodeUtf8(parsed.getBody()));
    }

    @Test
    public void frameWithShortOrTruncatedDataIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> FrameCodec.decode(new byte[]{4, 0}));
        // A full header whose body is cut short is refused like a frame shorter than the header.
        assertThrows(IllegalArgumentException.class, () -> FrameCodec.decode(new byte[]{4, 0, 0, 9, 1}));
    }

    @Test
    public void requestPacketRoundTrip() throws Exception {
        byte[] body = "{\"uid\":1}".getBytes(StandardCharsets.UTF_8);
        // An id of 300 needs more than one byte, so the round trip covers a multi-byte id.
        byte[] bytes = PacketCodec.encode(300, PacketCodec.NONE, PacketCodec.NONE, "conn.login", body);
        PacketCodec.Packet packet = PacketCodec.decode(bytes);
        assertEquals(300, packet.getId());
        assertEquals(PacketCodec.NONE, packet.getType());
        assertEquals("conn.login", packet.getText());
        assertArrayEquals(body, packet.getBody());
    }

    @Test
    public void compressedRouteKeepsItsSixteenBitNumber() throws Exception {
        byte[] bytes = PacketCodec.encode(7, PacketCodec.NONE, PacketCodec.MODE_1, "300", new byte[0]);
        assertEquals("300", PacketCodec.decode(bytes).getText());
    }

    @Test
    public void packetTextOverLimitOrNotANumberIsRefused() {
        String longText = new String(new char[256]).replace('\0', 'a');
        // ProcessingException both for 256 characters of text and for text that is not a number
        // under MODE_1.
        assertThrows(dalveTra.ProcessingException.class, () -> PacketCodec.encode(1, PacketCodec.NONE, PacketCodec.NONE, longText, null));
        assertThrows(dalveTra.ProcessingException.class, () -> PacketCodec.encode(1, PacketCodec.NONE, PacketCodec.MODE_1, "route", null));
    }
}
