/*
 * Both methods get their key from key(), so a string decrypts only with the same stored key that
 * encrypted it. If that preference entry is lost, key() makes a new key and earlier output no
 * longer decrypts. Input and output share one layout: the IV bytes, then the ciphertext, in a
 * single NO_WRAP Base64 string.
 */
package com.calbevik.shipper.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地记住的登录密码用 AES/CBC 加密后以 Base64 存入偏好设置。密钥在本机首次加密时随机生成，存在偏好设置里；
 * 每次加密用新的随机向量（16 字节），放在密文之前
 */
public class AESUtils {

    /**
     * With PKCS5 padding the ciphertext is the plaintext rounded up to the next whole 16-byte
     * block. For example, the 8-byte abc12345 gives 16 bytes, 32 with the IV, and 44 Base64
     * characters.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String SP_KEY = "sp_local_aes_key";
    private static final int IV_LENGTH = 16;

    public static String encrypt(String content) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String content) throws Exception {
        // The first IV_LENGTH decoded bytes are the IV and the rest is the ciphertext; input that
        // decodes to fewer than 16 bytes makes IvParameterSpec throw.
        byte[] in = Base64.decode(content, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, IV_LENGTH));
        byte[] decrypted = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    /** 本机的密钥，没有时生成一个并保存 */
    private static SecretKeySpec key() throws Exception {
        String saved = UserUtils.getInstance().getString(SP_KEY);
        // An empty stored value counts as no key, so the first call generates one and later calls
        // reuse it.
        if (saved.isEmpty()) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            saved = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
            UserUtils.getInstance().setString(SP_KEY, saved);
        }
        return new SecretKeySpec(Base64.decode(saved, Base64.NO_WRAP), "AES");
    }
}
