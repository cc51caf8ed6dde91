/*
 * Builds the Authorization header value for a signed POST to tms.tencentcloudapi.com under the
 * TC3-HMAC-SHA256 scheme. signStr hashes the JSON body and then a canonical request with
 * sha256Hex. It derives a signing key by chaining hmac256 over the UTC date, the service name and
 * "tc3_request", signs the string-to-sign, and assembles the header from the class-level
 * credentials. Exceptions thrown inside its try block are printed and turn into an empty string.
 */
package com.py.wzzsp.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

public class TencentUtils {

    private final static String SECRET_ID = "YOUR_SECRET_ID";

    private final static String SECRET_KEY = "YOUR_SECRET_KEY";

    private final static Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * Returns the raw 32-byte HMAC-SHA256 of msg's UTF-8 bytes keyed by key; signStr feeds each
     * result back in as the next key.
     */
    public static byte[] hmac256(byte[] key, String msg) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, mac.getAlgorithm());
        mac.init(secretKeySpec);
        return mac.doFinal(msg.getBytes(UTF8));
    }

    /**
     * The scheme needs lower-case hex, and DatatypeConverter prints upper case, hence toLowerCase;
     * the result is always 64 characters.
     */
    public static String sha256Hex(String s) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] d = md.digest(s.getBytes(UTF8));
        return DatatypeConverter.printHexBinary(d).toLowerCase();
    }

    /**
     * 腾讯云 TC3-HMAC-SHA256 签名，返回 Authorization 请求头的值；出错时返回空串
     */
    public static String signStr(String timestamp,String body) {

        String endpoint = "tms.tencentcloudapi.com";
        String service = "tms";
        // Must name the same headers as canonicalHeaders, lower case and in the same order.
        String signedHeaders = "content-type;host";

        // timestamp 为秒级时间戳，按 UTC 取日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Appending "000" turns seconds into milliseconds, e.g. "86400" becomes 86400000 ms, one
        // day past the epoch. A non-numeric timestamp throws here, outside the try, so it is not
        // turned into an empty string.
        String date = sdf.format(new Date(Long.valueOf(timestamp + "000")));

        String credentialScope = "";
        try {
            // ************* 步骤 1：拼接规范请求串 *************
            String canonicalHeaders = "content-type:application/json\n" + "host:" + endpoint + "\n";
            // The layout is method, path "/", an empty query line, the header block, the signed
            // header names and the body hash. The header block's own trailing newline plus the
            // separator leaves a blank line.
            String canonicalRequest = "POST\n" + "/\n" + "\n" + canonicalHeaders + "\n" + signedHeaders
                    + "\n" + sha256Hex(body);

            // ************* 步骤 2：拼接待签名字符串 *************
            credentialScope = date + "/" + service + "/" + "tc3_request";
            // Both the timestamp and the date taken from it are part of the signature, so the
            // request must carry this same timestamp.
            String stringToSign = "TC3-HMAC-SHA256" + "\n" + timestamp + "\n" + credentialScope + "\n" + sha256Hex(canonicalRequest);

            // ************* 步骤 3：计算签名 *************
            byte[] secretDate = hmac256(("TC3" + SECRET_KEY).getBytes(UTF8), date);
            byte[] secretService = hmac256(secretDate, service);
            byte[] secretSigning = hmac256(secretService, "tc3_request");
            // The final HMAC over stringToSign, as lower-case hex, is the signature.
            String signature = DatatypeConverter.printHexBinary(hmac256(secretSigning, stringToSign)).toLowerCase();

            // ************* 步骤 4：拼接 Authorization *************
            String authorization = "TC3-HMAC-SHA256 Credential=" +SECRET_ID + "/" + credentialScope + ", " + "SignedHeaders=" + signedHeaders + ", " + "Signature=" + signature;
            return authorization;
        }  catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when signing throws, so callers get an empty header instead of an
        // exception.
        return "";
    }
}
