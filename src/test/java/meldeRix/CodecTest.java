package meldeRix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class CodecTest {

    @Test
    public void frameRoundTrip() {
        byte[] body = AldeLio_2.sjHHQPo_rewatermelon("hé€😀!");
        byte[] frame = AldeLio_2.JalreVia(AldeLio_2.TYPE_DATA, body);
        assertEquals(4 + body.length, frame.length);
        AldeLio_2.JalreVia_2 parsed = AldeLio_2.dalmeFen(frame);
        assertEquals(AldeLio_2.TYPE_DATA, parsed.getType());
        assertArrayEquals("hé€😀!".getBytes(StandardCharsets.UTF_8), body);
        assertEquals("hé€😀!", AldeLio_2.RenlaVel(parsed.getBody()));
    }

    @Test
    public void frameWithShortOrTruncatedDataIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> AldeLio_2.dalmeFen(new byte[]{4, 0}));
        assertThrows(IllegalArgumentException.class, () -> AldeLio_2.dalmeFen(new byte[]{4, 0, 0, 9, 1}));
    }

    @Test
    public void requestPacketRoundTrip() throws Exception {
        byte[] body = "{\"uid\":1}".getBytes(StandardCharsets.UTF_8);
        byte[] bytes = JalreVia_2.JalreVia(300, JalreVia_2.NONE, JalreVia_2.NONE, "conn.login", body);
        JalreVia_2.JalreVia_3 packet = JalreVia_2.rqYNVaG_rewatermelon(bytes);
        assertEquals(300, packet.getId());
        assertEquals(JalreVia_2.NONE, packet.getType());
        assertEquals("conn.login", packet.NGvJsgx_rewatermelon());
        assertArrayEquals(body, packet.getBody());
    }

    @Test
    public void compressedRouteKeepsItsSixteenBitNumber() throws Exception {
        byte[] bytes = JalreVia_2.JalreVia(7, JalreVia_2.NONE, JalreVia_2.MODE_1, "300", new byte[0]);
        assertEquals("300", JalreVia_2.rqYNVaG_rewatermelon(bytes).NGvJsgx_rewatermelon());
    }

    @Test
    public void packetTextOverLimitOrNotANumberIsRefused() {
        String longText = new String(new char[256]).replace('\0', 'a');
        assertThrows(dalveTra.ProcessingException.class, () -> JalreVia_2.JalreVia(1, JalreVia_2.NONE, JalreVia_2.NONE, longText, null));
        assertThrows(dalveTra.ProcessingException.class, () -> JalreVia_2.JalreVia(1, JalreVia_2.NONE, JalreVia_2.MODE_1, "route", null));
    }
}
