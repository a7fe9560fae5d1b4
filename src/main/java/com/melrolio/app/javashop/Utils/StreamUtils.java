/*
 * Copies the stream into memory 4 KB at a time and decodes only once at the end, so a multi-byte
 * character split across two reads still comes out whole.
 */
package com.melrolio.app.javashop.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole stream into a string.
 */
public class StreamUtils {

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     */
    public static String readFromStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // Runs even when a read throws; the IOException still reaches the caller.
            in.close();
        }
        return out.toString("UTF-8");
    }
}
