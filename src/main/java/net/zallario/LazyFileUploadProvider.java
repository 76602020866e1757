/*
 * Uploads a file body to Cronet, opening the underlying channel only when length, read or rewind
 * first needs it. The channel comes from a ChannelSource, is shared by all later calls, and is
 * closed only if it was ever opened.
 */
package net.zallario;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class LazyFileUploadProvider extends UploadDataProvider {
    /**
     * Volatile so the unlocked null check in openChannel sees a channel published by another
     * thread.
     */
    public volatile FileChannel channel;
    public final Object lock = new Object();
    public final ChannelSource source;

    public LazyFileUploadProvider(ChannelSource channelSource) {
        this.source = channelSource;
    }

    // Opens the channel once, on first use.
    public final FileChannel openChannel() throws IOException {
        // Double-checked locking: the lock is taken only while no channel exists, and the second
        // check stops two threads both opening one.
        if (this.channel == null) {
            synchronized (this.lock) {
                if (this.channel == null) {
                    this.channel = this.source.openChannel();
                }
            }
        }
        return this.channel;
    }

    @Override
    public final void close() throws IOException {
        // If nothing ever opened the channel, close does nothing and never opens it.
        FileChannel fileChannel = this.channel;
        if (fileChannel != null) {
            fileChannel.close();
        }
    }

    @Override
    public final long getLength() throws IOException {
        // Opens the channel if needed, so asking for the length can itself throw while opening.
        return openChannel().size();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer.hasRemaining()) {
            FileChannel openChannel = openChannel();
            int i = 0;
            // Keep reading until at least one byte arrives or the end of the file is reached.
            while (i == 0) {
                int read = openChannel.read(byteBuffer);
                if (read == -1) {
                    break;
                }
                i += read;
            }
            uploadDataSink.onReadSucceeded(false);
            return;
        }
        throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        // Rewinding moves the shared channel back to the start, so the next read begins again from
        // byte 0.
        openChannel().position(0L);
        uploadDataSink.onRewindSucceeded();
    }
}
