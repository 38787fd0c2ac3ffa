package com.calmeza.aws;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Asset reading for AwsHolder. Do is a stand-in: the decoder of the hidden config asset aw.bin is
 * not written here, so Do decodes nothing and returns null, and InitConfig keeps its values.
 */
public class Utils {
    /**
     * The whole asset's bytes, or null, the failure printed, when it can't be read.
     */
    public static byte[] ReadAssetsFileByte(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Stand-in for the decoder of aw.bin: always null.
     */
    public static String Do(byte[] data) {
        return null;
    }
}
