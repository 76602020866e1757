/*
 * Supplies a Cronet upload body from an in-memory ByteBuffer, copying as much as fits into each
 * buffer Cronet offers and resetting to the start on rewind.
 */
package net.zallario;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {
    public final ByteBuffer buffer;

    public ByteBufferUploadProvider(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final long getLength() {
        // Length is the limit, counting from index 0, which matches rewind setting the position
        // back to 0.
        return (long) this.buffer.limit();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            ByteBuffer byteBuffer2 = this.buffer;
            // Everything left fits, so the whole remainder is copied at once.
            if (byteBuffer.remaining() >= byteBuffer2.remaining()) {
                byteBuffer.put(byteBuffer2);
            } else {
                // Temporarily cap the source so only what fits is copied, then restore its limit.
                int limit = byteBuffer2.limit();
                int position = byteBuffer2.position();
                ((Buffer) byteBuffer2).limit(byteBuffer.remaining() + position);
                byteBuffer.put(byteBuffer2);
                ((Buffer) byteBuffer2).limit(limit);
            }
            // The final-chunk flag is passed as false on every read.
            uploadDataSink.onReadSucceeded(false);
            return;
        }
        throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) this.buffer).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
