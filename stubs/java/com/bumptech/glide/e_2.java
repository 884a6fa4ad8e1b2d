// Stands in for libtorrent4j's Vectors helpers (byte_vector <-> byte[]), merged under an obfuscated name;
// not final, as the first commit's WorkContinuation extends it (its androidx.work.WorkContinuation persona, no members used).
package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import org.libtorrent4j.swig.byte_vector;

public class e_2 {
    /** byte_vector2bytes: copies the vector's bytes. */
    public static byte[] a(byte_vector v) {
        int n = (int) v.size();
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) {
            out[i] = v.get(i);
        }
        return out;
    }

    /** bytes2byte_vector: copies the bytes into a new vector. */
    public static byte_vector c(byte[] data) {
        byte_vector v = new byte_vector();
        for (byte b : data) {
            v.push_back(b);
        }
        return v;
    }

    /** Room's CursorUtil.getColumnIndexOrThrow, merged here too: forwards to the real one. */
    public static int i(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }
}
