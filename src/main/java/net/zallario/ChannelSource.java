/*
 * Opens a readable FileChannel on demand, letting the lazy upload provider defer opening.
 */
package net.zallario;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface ChannelSource {
    FileChannel openChannel() throws IOException;
}
