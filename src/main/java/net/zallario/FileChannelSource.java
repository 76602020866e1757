/*
 * Opens a fresh FileInputStream channel for the file on each call; a missing file surfaces as an
 * IOException.
 */
package net.zallario;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileChannelSource implements ChannelSource {
    public final File file;

    public FileChannelSource(File file) {
        this.file = file;
    }

    @Override
    public final FileChannel openChannel() throws IOException {
        return new FileInputStream(file).getChannel();
    }
}
