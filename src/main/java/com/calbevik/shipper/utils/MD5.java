/*
 * Computes MD5 digests as 32-character lowercase hex strings, either of a string's UTF-8 bytes or
 * of a file's contents read in chunks. Both paths get their digest from getDigest and format it
 * with toHex.
 */
package com.calbevik.shipper.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * 字符串的 MD5，32 位小写十六进制
     */
    public static String encrypt(String str) {
        if (str == null) {
            return null;
        }
        // A fresh MessageDigest is taken per call because an instance holds running state and is
        // not meant to be shared between threads.
        MessageDigest digest = getDigest();
        return toHex(digest.digest(str.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * 文件内容的 MD5，32 位小写十六进制；读取失败返回 null
     */
    public static String getFileMD5(File file) {
        MessageDigest digest = getDigest();
        byte[] buffer = new byte[8192];
        // The file is streamed through an 8 KB buffer instead of being loaded whole.
        // Try-with-resources closes the stream on both success and error.
        try (InputStream in = new FileInputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return toHex(digest.digest());
    }

    private static MessageDigest getDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on Java platforms, so a missing one is treated as
            // unrecoverable rather than returned as null.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff maps negative bytes to 0..255, and %02x pads to two digits, so
            // byte -1 becomes "ff" and 10 becomes "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
