/*
 * Decrypts AES-CBC Base64 text using a key and IV that are both derived from the same three
 * strings c, a and t. decrypt calls generateKey, which concatenates the strings and truncates or
 * zero-pads the result to 32 characters. It also calls generateIV, which hashes t+c+a with SHA-256
 * and keeps the first 16 hex digits. Both results are used as UTF-8 bytes, and any failure is
 * rethrown as RuntimeException.
 */
package com.py.wzzsp.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 解密工具
 */
public class CatDecryptor {
    /**
     * 生成密钥
     */
    public static String generateKey(String c, String a, String t) {
        // Example: "ab"+"cd"+"ef" becomes "abcdef" followed by 26 '0' characters. In the padding
        // branch, spaces already in the inputs also become '0'. The key is 32 bytes only when
        // every character encodes to one UTF-8 byte.
        String baseKey = c + a + t;
        // 确保密钥长度为32字节
        if (baseKey.length() >= 32) {
            return baseKey.substring(0, 32);
        } else {
            // 填充到32字节
            return String.format("%-32s", baseKey).replace(' ', '0');
        }
    }

    /**
     * 生成IV
     */
    public static String generateIV(String c, String a, String t) {
        try {
            // The order here is t+c+a, unlike the c+a+t order of the key.
            String ivSource = t + c + a;
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // Sixteen hex characters are 16 ASCII bytes, exactly the AES block size an IV needs,
            // and they come from the first 8 bytes of the digest.
            byte[] hash = md.digest(ivSource.getBytes(StandardCharsets.UTF_8));

            // 转换为十六进制字符串后取前16个字符
            return bytesToHex(hash).substring(0, 16);
        } catch (Exception e) {
            throw new RuntimeException("Failed to generate IV", e);
        }
    }

    /**
     * 解密数据
     */
    public static String decrypt(String encryptedData, String c, String a, String t) {
        try {
            // 生成密钥和IV
            String key = generateKey(c, a, t);
            String iv = generateIV(c, a, t);

            // 解密
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));

            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            // The basic java.util decoder rejects line breaks and URL-safe characters, so the
            // input must be single-line standard Base64.
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedData));

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException("Decryption failed", e);
        }
    }

    /**
     * 字节数组转十六进制字符串
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two lowercase hex digits, with negative bytes shown unsigned, so
            // -1 gives "ff".
            result.append(String.format("%02x", b));
        }
        return result.toString();
    }
}
