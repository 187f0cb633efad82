/*
 * Serves fake https responses to the code under test. install registers a URL stream handler
 * factory once per JVM. For https it returns a handler whose connections look up the full URL
 * string in BYTES, and for every other protocol it returns null, which leaves the JVM's default
 * handler in place. Tests put bytes under SkinUtils.getSkinSource(key) before they tap a row.
 */
package org.friday_night_skin.mcpefridaynight.friday_night_mcpe;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Answers https requests with the bytes a test made for that URL, so no test reaches the skin host. */
final class ServedSkins {
    /**
     * Static and never cleared, so bytes put by one test stay visible to later tests in the same
     * JVM. It is a concurrent map because a download may read it off the main thread.
     */
    static final Map<String, byte[]> BYTES = new ConcurrentHashMap<>();
    /**
     * URL.setURLStreamHandlerFactory throws an Error if it is called a second time in one JVM, so
     * every setUp after the first must skip it.
     */
    private static boolean installed;

    static void install() {
        if (installed) return;
        installed = true;
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new URLConnection(url) {
                    @Override
                    public InputStream getInputStream() throws FileNotFoundException {
                        byte[] bytes = BYTES.get(url.toString());
                        // FileNotFoundException is an IOException, so SkinDownloadTask reports an
                        // unserved URL as a failed download.
                        if (bytes == null) throw new FileNotFoundException(url.toString());
                        return new ByteArrayInputStream(bytes);
                    }

                    // Does nothing, because getInputStream serves the bytes without a real
                    // connection.
                    @Override
                    public void connect() {
                    }
                };
            }
        });
    }
}
