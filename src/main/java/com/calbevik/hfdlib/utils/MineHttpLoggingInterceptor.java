/*
 * Logs each OkHttp exchange at a level that can be changed at runtime. The request line, and by
 * level its headers and body, are built into one message before the call goes on down the chain.
 * After the response arrives, a second message holds the status, URL, elapsed time and, by level,
 * headers and body. Body text is read from buffered copies, so the response body can still be read
 * by the caller.
 */
package com.calbevik.hfdlib.utils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * 网络请求日志：按级别输出请求行 / 响应行、头部和文本内容。
 * 每个请求与响应各拼成一条消息交给 Logger；响应体从缓冲区复制读取，不影响后续解析。
 */
public class MineHttpLoggingInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        /** 不输出 */
        NONE,
        /** 请求行与响应行 */
        BASIC,
        /** 另加头部 */
        HEADERS,
        /** 另加文本内容 */
        BODY
    }

    public interface Logger {
        void log(String message);
    }

    private final Logger logger;
    /**
     * The field is volatile so a level set on another thread is seen by network threads, and each
     * exchange logs at the default NONE until setLevel is called.
     */
    private volatile Level level = Level.NONE;

    public MineHttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public MineHttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The level is read once, so a setLevel call made in the middle of an exchange cannot
        // split one exchange across two levels.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logBody = level == Level.BODY;
        // Each level includes the ones before it, so BODY also logs headers, and HEADERS logs the
        // request and response lines.
        boolean logHeaders = logBody || level == Level.HEADERS;

        StringBuilder req = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        RequestBody requestBody = request.body();
        if (logHeaders) {
            appendHeaders(req, request.headers());
        }
        if (logBody && requestBody != null) {
            // The request body is written into a local Buffer only to produce the log text; the
            // Request object passed to proceed is the same one.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            appendBody(req, buffer, requestBody.contentType());
        }
        logger.log(req.toString());

        // Timing starts after the request is logged, so the figure covers only the call down the
        // chain.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // A failed call is logged and then rethrown unchanged, so callers still get the
            // IOException.
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        StringBuilder resp = new StringBuilder("<-- ").append(response.code()).append(' ')
                .append(response.message()).append(' ').append(response.request().url())
                .append(" (").append(tookMs).append("ms)");
        if (logHeaders) {
            appendHeaders(resp, response.headers());
        }
        ResponseBody responseBody = response.body();
        if (logBody && responseBody != null) {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE loads the whole body into the source's buffer, and clone
            // lets the log read those bytes while the original buffer stays unread for the caller.
            source.request(Long.MAX_VALUE);
            appendBody(resp, source.buffer().clone(), responseBody.contentType());
        }
        logger.log(resp.toString());
        return response;
    }

    private void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            sb.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    private void appendBody(StringBuilder sb, Buffer buffer, MediaType contentType) {
        // An empty body adds nothing, not even the blank line before it.
        if (buffer.size() == 0) {
            return;
        }
        if (isText(contentType)) {
            // When the content type has no charset, or there is no content type at all, UTF-8 is
            // used.
            Charset charset = contentType == null ? UTF8 : contentType.charset(UTF8);
            sb.append("\n\n").append(buffer.readString(charset));
        } else {
            // Bodies that are not text are summarised instead of decoded, for example "(image/png,
            // 2048 bytes)".
            sb.append("\n(").append(contentType).append(", ").append(buffer.size()).append(" bytes)");
        }
    }

    /**
     * 文本、JSON、XML、表单按文字输出；未声明类型的也按文字处理
     */
    private static boolean isText(MediaType contentType) {
        if (contentType == null) {
            return true;
        }
        // Only the subtype is lowercased, so "application/JSON" and "application/problem+json"
        // both count as text, while the type must be exactly "text".
        String subtype = contentType.subtype().toLowerCase();
        return "text".equals(contentType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }
}
