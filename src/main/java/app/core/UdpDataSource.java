/*
 * Reads a stream of UDP datagrams as bytes. open resolves the URI's host, binds a socket to that
 * host and port, using a multicast socket that joins the group when the address is multicast, and
 * reports an unknown length of -1. read hands out each received datagram piece by piece from one
 * 2000-byte buffer and tracks unread bytes in packetRemaining. close leaves the group, closes the
 * socket and resets that state.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    @Nullable2
    private InetAddress address;
    private boolean opened;
    private final byte[] packetBuffer;
    private final DatagramPacket packet;
    /**
     * Unread bytes of the last datagram; zero means the next read must receive a new one.
     */
    private int packetRemaining;
    @Nullable2
    private MulticastSocket multicastSocket;
    @Nullable2
    private DatagramSocket socket;
    @Nullable2
    private Uri uri;

    public UdpDataSource() {
        super(false);
        throw null;
    }

    public UdpDataSource(int maxPacketSize) {
        super(true);
        this.packetBuffer = new byte[2000];
        // The packet wraps packetBuffer, so every datagram lands in that one buffer;
        // DatagramPacket cuts longer datagrams to 2000 bytes.
        this.packet = new DatagramPacket(this.packetBuffer, 0, 2000);
    }

    @Override
    public long open(DataSpec dataSpec) throws DataReadException {
        this.uri = dataSpec.uri;
        String host = this.uri.getHost();
        // Throws NullPointerException when the URI has no host.
        host.getClass();
        int port = this.uri.getPort();
        transferInitializing(dataSpec);
        try {
            this.address = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(socketAddress);
                this.multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(socketAddress);
            }
            // receive waits at most 8000 ms, after which read fails with a timeout error.
            this.socket.setSoTimeout(8000);
        } catch (SecurityException e) {
            throw new DataReadException(e, 2006);
        } catch (IOException e2) {
            throw new DataReadException(e2, 2001);
        }
        this.opened = true;
        transferStarted(dataSpec);
        return -1;
    }

    @Override
    public void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                InetAddress inetAddress = this.address;
                if (inetAddress == null) {
                    throw null;
                } else {
                    multicastSocket.leaveGroup(inetAddress);
                }
            } catch (IOException e) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        // transferEnded runs only after a successful open, so closing twice or after a failed open
        // reports nothing.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }

    @Override
    @Nullable2
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws DataReadException {
        // A zero-length read returns at once without receiving.
        if (readLength == 0) {
            return 0;
        }
        if (this.packetRemaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                if (datagramSocket == null) {
                    throw null;
                } else {
                    datagramSocket.receive(this.packet);
                    this.packetRemaining = this.packet.getLength();
                    // The whole datagram length is counted as transferred when it arrives, not per
                    // read.
                    bytesTransferred(this.packetRemaining);
                }
            } catch (SocketTimeoutException e) {
                throw new DataReadException(e, 2002);
            } catch (IOException e2) {
                throw new DataReadException(e2, 2001);
            }
        }
        // Copies from where the last read stopped: for a 1200-byte datagram, reads of 500 copy
        // bytes 0 to 499, then 500 to 999, then the last 200, after which the next read receives
        // again.
        int packetOffset = this.packet.getLength() - this.packetRemaining;
        int bytesToRead = Math.min(this.packetRemaining, readLength);
        System.arraycopy(this.packetBuffer, packetOffset, buffer, offset, bytesToRead);
        this.packetRemaining -= bytesToRead;
        return bytesToRead;
    }
}
