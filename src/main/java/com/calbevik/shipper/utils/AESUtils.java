package com.calbevik.shipper.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地记住的登录密码用 AES/CBC 加密后以 Base64 存入偏好设置
 */
public class AESUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    // 本机存储用的固定密钥与向量（16 字节）
    private static final byte[] KEY = "cb-shipper-local".getBytes(StandardCharsets.UTF_8);
    /**
     * 加密与解密共用同一 KEY 和 IV；改动任一值后，已存的密文将无法还原，解密会抛异常或得到乱码。
     */
    private static final byte[] IV = "cb-shipper-iv-16".getBytes(StandardCharsets.UTF_8);

    /**
     * 空串也会得到一个完整的填充块；content 为 null 时抛 NullPointerException。
     */
    public static String encrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * 只接受 encrypt 输出的 Base64；格式不符或被截断时抛异常，由调用方处理。
     */
    public static String decrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        byte[] decrypted = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
