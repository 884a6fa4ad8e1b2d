// Stands in for libtorrent4j's Files helpers (openInputStream, toByteArray), merged under an obfuscated name.
package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class c_2 {
    /** openInputStream: the file must exist and be readable. */
    public static FileInputStream h(File file) throws IOException {
        if (file.isDirectory()) {
            throw new IOException("File '" + file + "' exists but is a directory");
        }
        return new FileInputStream(file);
    }

    /** toByteArray: reads exactly size bytes. */
    public static byte[] m(InputStream input, long size) throws IOException {
        if (size > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Size cannot be greater than Integer max value: " + size);
        }
        byte[] data = new byte[(int) size];
        int offset = 0;
        int read;
        while (offset < data.length && (read = input.read(data, offset, data.length - offset)) != -1) {
            offset += read;
        }
        if (offset != data.length) {
            throw new IOException("Unexpected read size. current: " + offset + ", expected: " + size);
        }
        return data;
    }

    /** Material's MaterialAttributes.resolve, merged here too: forwards to the real one. */
    public static TypedValue i(Context context, int attributeResId) {
        return MaterialAttributes.resolve(context, attributeResId);
    }

    /** Material's MaterialAttributes.resolveTypedValueOrThrow (name before attribute here): forwards to the real one. */
    public static TypedValue k(Context context, String errorMessageComponent, int attributeResId) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attributeResId, errorMessageComponent);
    }
}
