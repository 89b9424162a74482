// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static com.veltelor.backend.Json.obj;

/**
 * §9 and the non-API paths: version, multipart upload, system parameters, STS credentials, the /files/
 * tree, and an object store that takes the OSS SDK's PUT (path style /bucket/key when the endpoint is an
 * address, or virtual-host style Host: bucket.endpoint).
 */
final class SystemRoutes implements Routes {
    private static final int MAX_UPLOAD = 20 * 1024 * 1024;

    @Override
    public void register(Router r) {
        r.get("mobile/app/i/appVersion", c -> Json.GSON.toJsonTree(c.store.settings.version));

        r.get("common/system/sysparam/i/findSysparamByCode/{paramCode}/{businessAreaId}", c -> {
            String v = c.store.settings.sysparams.get(c.path("paramCode"));
            return obj("paramValue", v == null ? "" : v);
        });

        // S2: multipart (path = folder text, file = image) -> [absolute URL served under /files/].
        r.post("common/system/file/i/upload", c -> {
            if (c.raw.length > MAX_UPLOAD) {
                throw ApiException.bad("文件过大");
            }
            Map<String, Part> parts = multipart(c.raw, c.ex.getRequestHeaders().getFirst("Content-Type"));
            Part file = parts.get("file");
            if (file == null || file.bytes.length == 0) {
                throw ApiException.bad("请选择要上传的文件");
            }
            Part folder = parts.get("path");
            String dir = folder == null ? "images/" : new String(folder.bytes, StandardCharsets.UTF_8).trim();
            if (!dir.matches("[A-Za-z0-9_\\-/]*") || dir.contains("..") || dir.startsWith("/")) {
                dir = "images/";
            }
            if (!dir.isEmpty() && !dir.endsWith("/")) {
                dir += "/";
            }
            String ext = "jpg";
            if (file.filename != null && file.filename.matches(".*\\.(?i)(png|jpe?g|gif|webp)$")) {
                ext = file.filename.substring(file.filename.lastIndexOf('.') + 1).toLowerCase();
            }
            String key = "uploads/" + dir + UUID.randomUUID().toString().replace("-", "") + "." + ext;
            c.store.files.put(key, new Store.StoredFile(file.bytes, imageType(ext)));
            JsonArray urls = new JsonArray();
            urls.add(Store.BASE + "files/" + key);
            return Router.reply(urls, "上传成功");
        });

        // P19: temporary credentials for the OSS stand-in below; domain + "/" + key is where objects are read.
        r.get("common/system/file/i/getSTS", c -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            c.store.stsTokens.add(token);
            return obj("accessKeyId", c.store.settings.stsAccessKeyId, "accessKeySecret", c.store.settings.stsAccessKeySecret,
                    "securityToken", token, "bucket", c.store.settings.bucket, "domain", Store.BASE + c.store.settings.bucket,
                    "endpoint", Store.BASE, "expiration", Json.time(System.currentTimeMillis() + 3_600_000L));
        });

        Store store = r.store();
        r.raw((ex, base, body) -> serveFile(store, ex));
        r.raw((ex, base, body) -> oss(store, ex, body));
    }

    private static boolean serveFile(Store store, HttpExchange ex) throws IOException {
        String p = Router.trimSlashes(ex.getRequestURI().getPath());
        if (!p.startsWith("files/")) {
            return false;
        }
        String m = ex.getRequestMethod();
        if (!"GET".equalsIgnoreCase(m) && !"HEAD".equalsIgnoreCase(m)) {
            Router.send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            return true;
        }
        Store.StoredFile f = store.file(p.substring("files/".length()));
        if (f == null) {
            Router.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            ex.getResponseHeaders().set("Cache-Control", "max-age=3600");
            Router.send(ex, 200, f.type, f.bytes);
        }
        return true;
    }

    private static boolean oss(Store store, HttpExchange ex, byte[] body) throws IOException {
        String bucket = store.settings.bucket;
        String host = ex.getRequestHeaders().getFirst("Host");
        String p = ex.getRequestURI().getPath();
        p = p.startsWith("/") ? p.substring(1) : p;
        String key;
        if (host != null && host.startsWith(bucket + ".")) {
            key = p;
        } else if (p.startsWith(bucket + "/")) {
            key = p.substring(bucket.length() + 1);
        } else {
            return false;
        }
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        ex.getResponseHeaders().set("Server", "AliyunOSS");
        String path = "oss/" + bucket + "/" + key;
        String method = ex.getRequestMethod().toUpperCase();
        if (key.isEmpty() || key.contains("..")) {
            return ossError(ex, 400, "InvalidObjectName", "The object name is not valid.", requestId);
        }
        if ("GET".equals(method) || "HEAD".equals(method)) {
            Store.StoredFile f = store.files.get(path);
            if (f == null) {
                return ossError(ex, 404, "NoSuchKey", "The specified key does not exist.", requestId);
            }
            ex.getResponseHeaders().set("ETag", etag(f.bytes));
            Router.send(ex, 200, f.type, f.bytes);
            return true;
        }
        if (!"PUT".equals(method) && !"DELETE".equals(method)) {
            return ossError(ex, 405, "MethodNotAllowed", "The specified method is not allowed.", requestId);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
        // Only two things are checked here: the key id between "OSS " and the colon, and whether
        // the security token was ever issued by getSTS. Real OSS also verifies the HMAC signature
        // after the colon and rejects security tokens past their expiration. This stub accepts any
        // signature, and an issued token stays valid for good, even though getSTS reports a
        // one-hour expiration.
        if (auth == null || !auth.startsWith("OSS " + store.settings.stsAccessKeyId + ":")
                || token == null || !store.stsTokens.contains(token)) {
            return ossError(ex, 403, "AccessDenied", "Invalid STS credentials.", requestId);
        }
        if ("DELETE".equals(method)) {
            store.files.remove(path);
            Router.send(ex, 204, null, new byte[0]);
            return true;
        }
        String md5 = ex.getRequestHeaders().getFirst("Content-MD5");
        if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest(body)))) {
            return ossError(ex, 400, "InvalidDigest", "The Content-MD5 you specified is not valid.", requestId);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        store.files.put(path, new Store.StoredFile(body, type == null || type.isEmpty() ? "application/octet-stream" : type));
        ex.getResponseHeaders().set("ETag", etag(body));
        ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
        ex.getResponseHeaders().set("Content-MD5", Base64.getEncoder().encodeToString(digest(body)));
        Router.send(ex, 200, null, new byte[0]);
        return true;
    }

    private static boolean ossError(HttpExchange ex, int code, String errorCode, String message, String requestId)
            throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + errorCode + "</Code><Message>" + message
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>stand-in</HostId></Error>";
        Router.send(ex, code, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    private static byte[] digest(byte[] b) {
        try {
            return MessageDigest.getInstance("MD5").digest(b);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String etag(byte[] b) {
        StringBuilder sb = new StringBuilder("\"");
        for (byte x : digest(b)) {
            sb.append(String.format("%02X", x));
        }
        return sb.append('"').toString();
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, init and xor-out all ones). */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }

    static String imageType(String ext) {
        switch (ext) {
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            default:
                return "image/jpeg";
        }
    }

    static final class Part {
        String filename;
        byte[] bytes;
    }

    /** Minimal multipart/form-data reader: name -> part. */
    static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> parts = new LinkedHashMap<>();
        int bi = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (bi < 0) {
            throw ApiException.bad("请使用multipart/form-data上传");
        }
        String boundary = contentType.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2);
            String name = attr(headers, "name");
            if (name != null) {
                Part part = new Part();
                part.filename = attr(headers, "filename");
                part.bytes = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
                parts.put(name, part);
            }
            pos = next;
        }
        return parts;
    }

    private static String attr(String headers, String attr) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + attr + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
