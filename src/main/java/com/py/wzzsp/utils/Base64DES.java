/*
 * Converts bytes and files to and from Base64 text, and encrypts or decrypts strings with DES
 * keyed from a caller-supplied string. encode and decode implement Base64 by hand over the
 * legalChars alphabet, while the file helpers and the DES methods use android.util.Base64. There
 * are three encrypt/decrypt pairs that differ only in how the key string is built: tipStr wrapped
 * in a fixed prefix and suffix, or tipStr followed by getShaKey(tipStr). getShaKey maps each digit
 * of its input to a character of a fixed string. Each pair must be called with the same tipStr on
 * both sides, and DES failures come back as null rather than as exceptions.
 */
package com.py.wzzsp.utils;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Base64DES {
    /**
     * Index i holds the character for 6-bit value i; encode looks characters up by value, and
     * decode(char) inverts this by arithmetic.
     */
    private static final char[] legalChars =
            ("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
            .toCharArray();

    /**
     * Malformed characters surface as RuntimeException from decode(char), and an IOException is
     * rethrown unchecked with no message.
     */
    public static byte[] decode(String data) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try {
            decode(data, bos);
        } catch (IOException e) {
            throw new RuntimeException();
        }

        byte[] decodedBytes = bos.toByteArray();

        try {
            bos.close();
        } catch (IOException e) {
            System.err.println("Error while decoding BASE64: " + e
                    .toString());
        }

        return decodedBytes;
    }

    private static void decode(String data, OutputStream os) throws IOException {
        int j = data.length();

        int i = 0;
        // Whitespace runs are skipped only between four-character groups, so the spaces encode
        // inserts are tolerated. A group split by a blank decodes wrongly, and a trailing group
        // shorter than four characters throws StringIndexOutOfBoundsException.
        while (true) {
            // 跳过空白字符
            while (i < j && data.charAt(i) <= ' ') {
                ++i;
            }

            if (i == j) {
                return;
            }
            // Four 6-bit values are packed into 24 bits: "TWFu" gives 19, 22, 5, 46, which is
            // 0x4D616E and writes the bytes 77, 97, 110.
            int thisChar = (decode(data.charAt(i)) << 18) + (decode(data
                    .charAt(i + 1)) << 12) + (decode(data.charAt(i + 2)) << 6) + decode(data
                    .charAt(i + 3));
            os.write(thisChar >> 16 & 255);
            // "xx==" yields one byte and "xxx=" two; decoding stops at the first padded group even
            // if more text follows.
            if (data.charAt(i + 2) == '=') {
                return;
            } else {
                os.write(thisChar >> 8 & 255);
                if (data.charAt(i + 3) == '=') {
                    return;
                } else {
                    os.write(thisChar & 255);
                    i += 4;
                }
            }
        }
    }
    /**
     * 'A' is code 65, so 'C' maps to 2; lowercase letters start at 26, digits at 52, and '=' maps
     * to 0 because padded positions are never written.
     */
    private static int decode(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 65;
        } else if (c >= 'a' && c <= 'z') {
            return c - 97 + 26;
        } else if (c >= '0' && c <= '9') {
            return c - 48 + 52;
        } else {
            switch (c) {
                case '+':
                    return 62;
                case '/':
                    return 63;
                case '=':
                    return 0;
                default:
                    throw new RuntimeException("unexpected code: " + c);
            }
        }
    }

    /**
     * Reads the input as UTF-8 with line breaks dropped, decodes it with the URL-safe alphabet and
     * overwrites the output file. An unreadable input returns silently, and write errors are only
     * printed; this pairs with encodeToFile, not with encode.
     */
    public static void decodeToFile(String inputFile, String outPutFile){
        String content = readFile(inputFile);
        if (content == null) {
            return;
        }
        byte[] decodedByte = Base64.decode(content,Base64.URL_SAFE);
        FileOutputStream fops = null;
        try {
            fops = new FileOutputStream(outPutFile);
            fops.write(decodedByte);
            fops.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fops != null) {
                try {
                    fops.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String decrypt(String str,String tipsStr){
        String strReturn = null;
        try{
            // DESKeySpec keeps only the first 8 key bytes, so with the two-byte prefix only the
            // first six bytes of tipsStr change the key. The ciphertext must be standard Base64 of
            // output from encrypt with the same tipsStr; a wrong key, bad padding or bad Base64
            // all give null.
            String keyStr = "my"+tipsStr+"wzzsp";
            DESKeySpec key = new DESKeySpec(keyStr.getBytes());
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = factory.generateSecret(key);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            strReturn = new String(cipher.doFinal(Base64.decode(str, Base64.DEFAULT)));
        }catch (Exception e){
           return  null;
        }
        return strReturn;
    }

    public static String decrypt2(String str,String tipsStr){
        String strReturn = null;
        try{
            // Same scheme as decrypt with a three-byte prefix, so only the first five bytes of
            // tipsStr matter, and ciphertext from encrypt does not decrypt here.
            String keyStr = "sqx"+tipsStr+"wzzsp";
            DESKeySpec key = new DESKeySpec(keyStr.getBytes());
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = factory.generateSecret(key);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            strReturn = new String(cipher.doFinal(Base64.decode(str, Base64.DEFAULT)));
        }catch (Exception e){
            return  null;
        }
        return strReturn;
    }

    public static String decryptPY(String str, String tipsStr) {
        String strReturn = null;
        try {
            // The key is tipsStr followed by one mapped character per character of tipsStr.
            // Characters other than digits give indices that may fall outside the fixed string,
            // and the exception ends as null.
            String keyStr = tipsStr + getShaKey(tipsStr);
            DESKeySpec key = new DESKeySpec(keyStr.getBytes());
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = factory.generateSecret(key);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            strReturn = new String(cipher.doFinal(Base64.decode(str, Base64.DEFAULT)));
        } catch (Exception e) {
            return null;
        }
        return strReturn;
    }

    public static String encode(byte[] data) {
        int length = data.length;
        // The capacity is only a starting estimate; the buffer grows as needed.
        StringBuffer buffer = new StringBuffer(data.length * 3 / 2);
        int lastFullIndex = length - 3;
        int i = 0;
        int groupCount = 0;

        int bits;
        // Each full group turns 3 bytes into 4 characters.
        while(i <= lastFullIndex) {
            bits = (data[i] & 255) << 16 | (data[i + 1] & 255) << 8 | data[i + 2] & 255;
            buffer.append(legalChars[bits >> 18 & 63]);
            buffer.append(legalChars[bits >> 12 & 63]);
            buffer.append(legalChars[bits >> 6 & 63]);
            buffer.append(legalChars[bits & 63]);
            i += 3;
            // 每 15 组插入一个空格
            if (groupCount++ >= 14) {
                groupCount = 0;
                buffer.append(" ");
            }
        }

        // One or two leftover bytes are padded: {77, 97} packs to 0x4D6100, giving "TWE=".
        if (i == length - 2) {
            bits = (data[i] & 255) << 16 | (data[i + 1] & 255) << 8;
            buffer.append(legalChars[bits >> 18 & 63]);
            buffer.append(legalChars[bits >> 12 & 63]);
            buffer.append(legalChars[bits >> 6 & 63]);
            buffer.append("=");
        } else if (i == length - 1) {
            bits = (data[i] & 255) << 16;
            buffer.append(legalChars[bits >> 18 & 63]);
            buffer.append(legalChars[bits >> 12 & 63]);
            buffer.append("==");
        }

        return buffer.toString();
    }

    public static String encodeToFile( String fileName,String outFile){
        String  MyStr="";
        File f = new File(fileName);

        try {
            //得到文件输入流
            FileInputStream fin = new FileInputStream(f);
            // The whole file is read into an array sized by its length and encoded with the
            // URL-safe alphabet. Any line breaks the Android encoder adds are dropped again by
            // readFile in decodeToFile.
            byte[] buffer = new byte[(int)f.length()];
            fin.read(buffer);
            fin.close();
            MyStr = Base64.encodeToString(buffer,Base64.URL_SAFE);
            //建立作为输出的文本文件
            File   file = new File(outFile);
            if(!file.exists())
                file.createNewFile();
            FileOutputStream fout = new FileOutputStream(outFile,false);
            //将字符串中的内容放入到指定文件中
            byte[] bt1=MyStr.getBytes();

            //将字节数据中的内容保存到对应文件
            fout.write(bt1);
            //关闭文件流
            fout.close();
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        // On any exception the value returned is whatever MyStr held, which is the empty string if
        // encoding had not yet happened.
        return MyStr;

    }
    public static String encrypt(String str,String tipStr){
        String encryptedStr = null;
        try{
            // The key is built exactly as in decrypt, and the cipher is the provider's default DES
            // transformation, so both sides must run where "DES" resolves alike. The output is
            // single-line Base64, which decrypt's DEFAULT decoding accepts; any failure leaves
            // null.
            String keyStr = "my"+tipStr+"wzzsp";
            IvParameterSpec zeroIv = new IvParameterSpec("12345678".getBytes());
            DESKeySpec key = new DESKeySpec(keyStr.getBytes());
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = factory.generateSecret(key);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] bytes  = cipher.doFinal(str.getBytes());
            encryptedStr = new String(Base64.encode(bytes, Base64.NO_WRAP));
        }catch (Exception e){

        }
        return encryptedStr;
    }


    public static String encrypt2(String str,String tipStr){
        String encryptedStr = null;
        try{
            // Uses the same key construction as decrypt2, which is its only matching decryptor.
            String keyStr = "sqx"+tipStr+"wzzsp";
            IvParameterSpec zeroIv = new IvParameterSpec("12345678".getBytes());
            DESKeySpec key = new DESKeySpec(keyStr.getBytes());
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = factory.generateSecret(key);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] bytes  = cipher.doFinal(str.getBytes());
            encryptedStr = new String(Base64.encode(bytes, Base64.NO_WRAP));
        }catch (Exception e){

        }
        return encryptedStr;
    }

    public static String encryptPY(String str, String tipStr) {
        String encryptedStr = null;
        try {
            // Uses the same key construction as decryptPY, so tipStr should hold only digits for
            // the mapping to succeed.
            String keyStr = tipStr + getShaKey(tipStr);
            IvParameterSpec zeroIv = new IvParameterSpec("12345678".getBytes());
            DESKeySpec key = new DESKeySpec(keyStr.getBytes());
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = factory.generateSecret(key);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] bytes = cipher.doFinal(str.getBytes());
            encryptedStr = new String(Base64.encode(bytes, Base64.NO_WRAP));
        } catch (Exception e) {
        }
        return encryptedStr;
    }

    public static String getShaKey(String cmd) {
        String devices = "400a5fe5f90f55b924874bd41c3b4d22e74e9282";
        StringBuilder sb = new StringBuilder();
        // Each digit selects a character of the fixed string by position, so "012" yields its
        // first three characters and the output is as long as cmd.
        int[] args = stringToDigitsArray(cmd);
        for (int i = 0; i < args.length; i++) {
            sb.append(devices.charAt(args[i]));
        }
        return sb.toString();
    }
    private static String readFile(String inputFile) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            FileInputStream inputStream = new FileInputStream(inputFile);
            InputStreamReader inputStreamReader = new InputStreamReader(
                    inputStream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            // Lines are joined with no separator, and any exception makes the result null.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuffer.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return stringBuffer.toString();
    }

    public static int[] stringToDigitsArray(String str) {
        int[] args = new int[str.length()];
        for (int i = 0; i < str.length(); i++) {
            // Subtracts '0' without checking, so "907" gives {9, 0, 7}, while other characters
            // give values outside 0 to 9, including negative ones.
            args[i] = str.charAt(i) - '0';
        }
        return args;
    }

}
