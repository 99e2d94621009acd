/*
 * Holds the SDK-wide context, executor, cache directory, handler, HTTP client and debug flag in
 * static fields. `init` sets four of them directly. The cache directory, handler and HTTP client
 * are created on first access if still unset. `getCacheDir` needs the context from `init` to build
 * its fallback path.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class SdkContext {

    public static Context context;
    public static Executor executor;
    public static volatile Handler handler;
    public static OkHttpClient httpClient;
    public static String cacheDir;
    public static boolean debug;

    /**
     * Overwrites all four fields, including with null. A null handler is later replaced lazily by
     * `getHandler`.
     */
    public static void init(Context context, String cacheDir, Executor executor, Handler handler) {
        SdkContext.context = context;
        SdkContext.executor = executor;
        SdkContext.cacheDir = cacheDir;
        SdkContext.handler = handler;
    }

    public static void setHttpClient(OkHttpClient client) {
        SdkContext.httpClient = client;
    }

    public static void setDebug(boolean flag) {
        debug = flag;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static Context getContext() {
        return context;
    }

    public static String getCacheDir() {
        // A null or empty value falls back to "ttad_dir" under the app files directory. If the
        // context is missing, the exception is printed and the null or empty value is returned.
        if (TextUtils.isEmpty(cacheDir)) {
            try {
                File file = new File(SdkContext.getContext().getFilesDir(), "ttad_dir");
                if (!file.exists()) {
                    file.mkdirs();
                }
                cacheDir = file.getAbsolutePath();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return cacheDir;
    }

    public static Handler getHandler() {
        // Double-checked locking on the volatile field creates at most one handler thread. The
        // thread is started before `getLooper`, which waits for the thread's looper.
        if (handler == null) {
            synchronized (SdkContext.class) {
                if (handler == null) {
                    HandlerThread handlerThread = new HandlerThread("tt_pangle_thread_video_handler_thread");
                    handlerThread.start();
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return handler;
    }

    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            // Built only when no client was set. Connect, read and write timeouts are each 10000
            // ms.
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                    .readTimeout(10000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                    .build();
        }
        return httpClient;
    }

}
