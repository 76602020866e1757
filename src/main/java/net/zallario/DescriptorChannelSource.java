/*
 * Opens a channel over a ParcelFileDescriptor, refusing descriptors that do not refer to a regular
 * file.
 */
package net.zallario;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.channels.FileChannel;

public final class DescriptorChannelSource implements ChannelSource {
    public final ParcelFileDescriptor descriptor;

    public DescriptorChannelSource(ParcelFileDescriptor fd) {
        this.descriptor = fd;
    }

    @Override
    public final FileChannel openChannel() throws IOException {
        ParcelFileDescriptor pfd = this.descriptor;
        // getStatSize returns -1 when the descriptor is not a file.
        if (pfd.getStatSize() != -1L) {
            // The auto-close stream takes over the descriptor, so it is closed along with the
            // stream.
            return new ParcelFileDescriptor.AutoCloseInputStream(pfd).getChannel();
        }
        // Closed before throwing so a rejected descriptor is not left open.
        pfd.close();
        throw new IllegalArgumentException("Not a file: " + pfd);
    }
}
