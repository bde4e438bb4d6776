// Stand-in for the platform's image storage, which can't be had here: the STS signature endpoint
// (base-center-server/sts/oss_signature) that hands the app temporary credentials, and Aliyun OSS
// itself (oss-cn-beijing.aliyuncs.com, PUT and GET object) served over HTTPS on <backend host>:443
// with the JDK's HttpsServer and the self-signed key that the build makes with keytool.
package freight.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

class OssRoutes {

    /** the region host that ImageUploadHelper names; buckets are <bucket>.<REGION_HOST> */
    static final String REGION_HOST = "oss-cn-beijing.aliyuncs.com";
    static final String BUCKET = "freight-shipper";
    /** 上传目录 */
    static final String DIR = "shipper/images/";
    /** STS 凭证有效期（秒） */
    private static final long STS_VALID_SECONDS = 3600;

    private static final String RUNNING = "freight.backend.oss.running";

    /** accessKeyId -> {accessKeySecret, securityToken, expiration (epoch seconds)} */
    private final Map<String, String[]> credentials = new HashMap<>();
    /** "bucket/key" -> {bytes, content type} */
    private final Map<String, Object[]> objects = new HashMap<>();

    OssRoutes(FreightBackend b) {
        b.on("GET", "base-center-server/sts/oss_signature", false, (p, user, token) -> signature());
        // the bytes that the storage holds under a bucket's key, or null
        b.hook("ossObject", args -> {
            synchronized (objects) {
                Object[] o = objects.get(args[0] + "/" + args[1]);
                return o == null ? null : o[0];
            }
        });
        serve();
    }

    /** Temporary credentials for one hour, where to put the object and the endpoint that serves it back. */
    private Object signature() {
        String accessKeyId = "STS." + UUID.randomUUID().toString().replace("-", "");
        String[] c = {UUID.randomUUID().toString().replace("-", ""), UUID.randomUUID().toString(),
                String.valueOf(System.currentTimeMillis() / 1000 + STS_VALID_SECONDS)};
        synchronized (credentials) {
            credentials.put(accessKeyId, c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("accessKeyId", accessKeyId);
        o.addProperty("accessKeySecret", c[0]);
        o.addProperty("securityToken", c[1]);
        o.addProperty("expiration", Long.parseLong(c[2]));
        o.addProperty("endpoint", "https://" + BUCKET + "." + REGION_HOST);
        o.addProperty("bucket", BUCKET);
        o.addProperty("dir", DIR);
        return o;
    }

    // ---------------------------------------------------------------- OSS over HTTPS

    /**
     * HTTPS on the backend's address, port 443, with the key store that the build made (-Dfreight.oss.keystore). A
     * stand-in started anew (after FreightBackend.stop) takes over the port from the one before, kept where every class
     * loader sees it.
     */
    private void serve() {
        synchronized (System.getProperties()) {
            Object before = System.getProperties().remove(RUNNING);
            if (before != null) {
                ((Runnable) before).run();
            }
        }
        String keyStore = System.getProperty("freight.oss.keystore");
        char[] password = System.getProperty("freight.oss.storepass", "").toCharArray();
        try (InputStream in = new FileInputStream(keyStore)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
            // TLS of the first security provider (Robolectric puts Conscrypt first); one engine is made at once, so
            // the JDK's TLS classes, if they are the ones, set up with the providers of this moment
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            ssl.createSSLEngine();
            HttpsServer server = HttpsServer.create(new InetSocketAddress(System.getProperty("freight.backend.host", "127.0.0.1"), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "freight-oss");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", this::handle);
            server.start();
            System.getProperties().put(RUNNING, (Runnable) () -> server.stop(0));
            System.out.println("[freight-backend] OSS listening on https://" + REGION_HOST + " (port 443)");
        } catch (Exception e) {
            throw new IllegalStateException("OSS stand-in can't serve HTTPS with key store " + keyStore, e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        String bucket;
        String key;
        if (host.endsWith("." + REGION_HOST)) {
            bucket = host.substring(0, host.length() - REGION_HOST.length() - 1);
            key = path;
        } else {
            int slash = path.indexOf('/');
            bucket = slash < 0 ? path : path.substring(0, slash);
            key = slash < 0 ? "" : path.substring(slash + 1);
        }
        byte[] body = read(ex.getRequestBody());
        if (!BUCKET.equals(bucket)) {
            error(ex, 404, "NoSuchBucket", "The specified bucket does not exist.");
        } else if ("PUT".equals(ex.getRequestMethod()) && !key.isEmpty()) {
            // Only the signature and the credentials are checked here; if a Content-MD5 header is
            // sent, it is signed but never compared with the body, whereas OSS answers
            // InvalidDigest when that header does not match.
            String denied = checkSignature(ex, bucket, key);
            if (denied != null) {
                error(ex, 403, denied, "The request signature we calculated does not match the signature you provided.");
                return;
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            synchronized (objects) {
                objects.put(bucket + "/" + key, new Object[]{body, type == null ? "application/octet-stream" : type});
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            ex.sendResponseHeaders(200, -1);
            ex.close();
        } else if ("GET".equals(ex.getRequestMethod())) {
            // 公共读：按对象地址直接读取
            Object[] o;
            synchronized (objects) {
                o = objects.get(bucket + "/" + key);
            }
            if (o == null) {
                error(ex, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            byte[] bytes = (byte[]) o[0];
            ex.getResponseHeaders().set("Content-Type", (String) o[1]);
            ex.getResponseHeaders().set("ETag", "\"" + md5Hex(bytes) + "\"");
            // The whole object is always sent with 200 and any Range header is ignored, whereas
            // OSS serves a requested range with 206 Partial Content.
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } else {
            // HEAD, DELETE and any method other than PUT or GET get 405 MethodNotAllowed here, and
            // so does a PUT with an empty key, whereas OSS also serves HeadObject and
            // DeleteObject.
            error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    /**
     * OSS signature version 1 with STS: "Authorization: OSS accessKeyId:base64(HmacSHA1(secret, VERB\nContent-MD5\n
     * Content-Type\nDate\n x-oss-headers /bucket/key))" and the security token of those credentials; null when it
     * holds, else the OSS error code.
     */
    private String checkSignature(HttpExchange ex, String bucket, String key) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) {
            return "AccessDenied";
        }
        String accessKeyId = auth.substring(4, auth.lastIndexOf(':'));
        String[] c;
        synchronized (credentials) {
            c = credentials.get(accessKeyId);
        }
        if (c == null) {
            return "InvalidAccessKeyId";
        }
        if (!c[1].equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
            return "InvalidSecurityToken";
        }
        if (System.currentTimeMillis() / 1000 > Long.parseLong(c[2])) {
            return "SecurityTokenExpired";
        }
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet()) {
            String name = h.getKey().toLowerCase();
            if (name.startsWith("x-oss-")) {
                ossHeaders.put(name, h.getValue().get(0).trim());
            }
        }
        // The Date header is only signed; its age is never checked, whereas OSS rejects a request
        // whose Date is more than 15 minutes off its own clock with RequestTimeTooSkewed.
        StringBuilder toSign = new StringBuilder(ex.getRequestMethod()).append('\n')
                .append(header(ex, "Content-MD5")).append('\n')
                .append(header(ex, "Content-Type")).append('\n')
                .append(header(ex, "Date")).append('\n');
        for (Map.Entry<String, String> h : ossHeaders.entrySet()) {
            toSign.append(h.getKey()).append(':').append(h.getValue()).append('\n');
        }
        // The signed resource is only /bucket/key, so any query sub-resource is left out, whereas
        // OSS adds sub-resources such as ?acl to the string it signs.
        toSign.append('/').append(bucket).append('/').append(key);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(c[0].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
            return auth.equals("OSS " + accessKeyId + ":" + signature) ? null : "SignatureDoesNotMatch";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String header(HttpExchange ex, String name) {
        String value = ex.getRequestHeaders().getFirst(name);
        return value == null ? "" : value.trim();
    }

    private static void error(HttpExchange ex, int status, String code, String message) throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>" + message
                + "</Message>\n  <RequestId>" + UUID.randomUUID().toString().replace("-", "") + "</RequestId>\n  <HostId>"
                + REGION_HOST + "</HostId>\n</Error>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, xml.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(xml);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        in.close();
        return buf.toByteArray();
    }

    private static String md5Hex(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
