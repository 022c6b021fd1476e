/*
 * Callback that receives one decoded packet from meldeRix.PacketCodec.
 */
package welmeZo;

public interface PacketCallback {
    void onPacket(meldeRix.PacketCodec.Packet result);
}
