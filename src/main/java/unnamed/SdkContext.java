package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public abstract class SdkContext {

    public static Context context;
    public static Executor executor;
    public static volatile Handler handler;
    public static com.bytedance.sdk.component.b.b.v httpClient;
    public static String cacheDir;
    public static boolean debug;

    /**
     * Overwrites all four fields. A null handler lets getHandler create a dedicated thread later.
     */
    public static void init(Context context, String cacheDir, Executor executor, Handler handler) {
        SdkContext.context = context;
        SdkContext.executor = executor;
        SdkContext.cacheDir = cacheDir;
        SdkContext.handler = handler;
    }

    public static void setHttpClient(com.bytedance.sdk.component.b.b.v client) {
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

    /**
     * With no cache dir set, falls back to "ttad_dir" under the app files directory. If the
     * context is missing, the exception is swallowed and the unset value is returned.
     */
    public static String getCacheDir() {
        if (TextUtils.isEmpty(cacheDir)) {
            try {
                File file = new File(SdkContext.getContext().getFilesDir(), "ttad_dir");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The path is stored even if mkdirs did not create the directory.
                cacheDir = file.getAbsolutePath();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return cacheDir;
    }

    /**
     * Double-checked locking. The field is volatile, so the inner check sees a handler another
     * thread just created, and only one thread is started.
     */
    public static Handler getHandler() {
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

    public static com.bytedance.sdk.component.b.b.v getHttpClient() {
        if (httpClient == null) {
            // Built lazily, with 10000 ms passed to each of the three builder settings.
            httpClient = new com.bytedance.sdk.component.b.b.v.a()
                    .a(10000L, TimeUnit.MILLISECONDS)
                    .b(10000L, TimeUnit.MILLISECONDS)
                    .c(10000L, TimeUnit.MILLISECONDS)
                    .a();
        }
        return httpClient;
    }

}
