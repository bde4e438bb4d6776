/*
 * Computes SM3 digests and SM3-based HMACs with Bouncy Castle. It returns lowercase hex for
 * strings, files and HMACs, and raw bytes for byte arrays. The verify methods recompute the hash
 * and compare it case-insensitively with an expected hex value. Null input or a missing file makes
 * the hashing methods return null and the verify methods return false, without throwing.
 */
package com.calbevik.shipper.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Security;

import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

/**
 * 国密算法工具类
 * 提供SM3哈希算法实现
 */
public class SMUtils {

    private static final int BUFFER_SIZE = 8192;

    // 注册Bouncy Castle安全提供者
    static {
        // Registers the provider only when none named BC is present, so a registration made
        // elsewhere is not duplicated.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    /**
     * 对字符串进行SM3哈希并返回十六进制格式的哈希值
     * @param input 原始字符串
     * @return 十六进制格式的SM3哈希值
     */
    public static String hash(String input) {
        if (input == null) {
            return null;
        }

        try {
            // Strings are hashed as UTF-8 bytes, and any failure is rethrown as an unchecked
            // exception.
            return Hex.toHexString(hash(input.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new RuntimeException("SM3 hash error", e);
        }
    }

    /**
     * 对字节数组进行SM3哈希
     * @param input 原始字节数组
     * @return SM3哈希值
     */
    public static byte[] hash(byte[] input) {
        if (input == null) {
            return null;
        }

        SM3Digest digest = new SM3Digest();
        digest.update(input, 0, input.length);

        // The SM3 digest is 32 bytes, which is 64 hex characters.
        byte[] result = new byte[digest.getDigestSize()];
        digest.doFinal(result, 0);

        return result;
    }

    /**
     * 对大文件进行SM3哈希
     * @param file 文件对象
     * @return 十六进制格式的SM3哈希值
     * @throws IOException 文件读取异常
     */
    public static String hashFile(File file) throws IOException {
        if (file == null || !file.exists()) {
            return null;
        }
        
        try (InputStream is = new FileInputStream(file)) {
            SM3Digest digest = new SM3Digest();
            byte[] buffer = new byte[BUFFER_SIZE];
            int bytesRead;

            // Reading in 8192-byte chunks keeps memory use fixed whatever the file size, and
            // try-with-resources closes the stream even when a read throws.
            while ((bytesRead = is.read(buffer)) != -1) {
                digest.update(buffer, 0, bytesRead);
            }

            byte[] result = new byte[digest.getDigestSize()];
            digest.doFinal(result, 0);

            return Hex.toHexString(result);
        }
    }

    /**
     * 计算基于SM3的HMAC
     * @param key 密钥字节数组
     * @param data 数据字节数组
     * @return 十六进制格式的HMAC值
     */
    public static String hmac(byte[] key, byte[] data) {
        if (key == null || data == null) {
            return null;
        }

        HMac hmac = new HMac(new SM3Digest());
        // The key goes through standard HMAC key handling, so keys longer than the SM3 block size
        // are hashed first.
        hmac.init(new KeyParameter(key));
        hmac.update(data, 0, data.length);

        byte[] result = new byte[hmac.getMacSize()];
        hmac.doFinal(result, 0);

        return Hex.toHexString(result);
    }

    /**
     * 验证字符串的SM3哈希值
     * @param input 原始字符串
     * @param hashValue 期望的十六进制哈希值
     * @return 验证结果
     */
    public static boolean verify(String input, String hashValue) {
        if (input == null || hashValue == null) {
            return false;
        }

        String computedHash = hash(input);
        // hash returns lowercase hex, so the case-insensitive comparison also accepts an uppercase
        // expected value.
        return computedHash.equalsIgnoreCase(hashValue);
    }

    /**
     * 验证文件的SM3哈希值
     * @param file 文件对象
     * @param hashValue 期望的十六进制哈希值
     * @return 验证结果
     * @throws IOException 文件读取异常
     */
    public static boolean verifyFile(File file, String hashValue) throws IOException {
        if (file == null || !file.exists() || hashValue == null) {
            return false;
        }

        String computedHash = hashFile(file);
        return computedHash.equalsIgnoreCase(hashValue);
    }
}
