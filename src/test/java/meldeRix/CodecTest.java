package meldeRix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class CodecTest {

    @Test
    public void frameRoundTrip() {
        byte[] body = FrameCodec.encodeUtf8("hé€");
        byte[] frame = FrameCodec.buildFrame(FrameCodec.TYPE_DATA, body);
        assertEquals(4 + body.length, frame.length);
        FrameCodec.Frame parsed = FrameCodec.parseFrame(frame);
        assertEquals(FrameCodec.TYPE_DATA, parsed.getType());
        assertEquals("hé€", FrameCodec.decodeUtf8(parsed.getBody()));
    }

    @Test
    public void frameWithShortOrTruncatedDataIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> FrameCodec.parseFrame(new byte[]{4, 0}));
        assertThrows(IllegalArgumentException.class, () -> FrameCodec.parseFrame(new byte[]{4, 0, 0, 9, 1}));
    }

    @Test
    public void requestPacketRoundTrip() throws Exception {
        byte[] body = "{\"uid\":1}".getBytes(StandardCharsets.UTF_8);
        byte[] bytes = PacketCodec.encode(300, PacketCodec.NONE, PacketCodec.NONE, "conn.login", body);
        PacketCodec.Packet packet = PacketCodec.decode(bytes);
        assertEquals(300, packet.getId());
        assertEquals(PacketCodec.NONE, packet.getType());
        assertEquals("conn.login", packet.getText());
        assertArrayEquals(body, packet.getBody());
    }

    @Test
    public void packetTextOverLimitOrNotANumberIsRefused() {
        String longText = new String(new char[256]).replace('\0', 'a');
        assertThrows(dalveTra.JalreVia_2.class, () -> PacketCodec.encode(1, PacketCodec.NONE, PacketCodec.NONE, longText, null));
        assertThrows(dalveTra.JalreVia_2.class, () -> PacketCodec.encode(1, PacketCodec.NONE, PacketCodec.MODE_1, "route", null));
    }
}
