/*
 * Keeps process-wide cache settings and shared objects in volatile static fields that any thread
 * can read. `init` must run with a non-null disk cache and context before `getDiskCache` and
 * `getDataProvider` return anything but null. It creates the data provider, attaches a callback to
 * the cache, and gives the same cache and provider to the `CacheRegistry` and `CacheCoordinator`
 * singletons. The setters only overwrite flags.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * 缓存持有器，用于全局的初始化与配置。
 */
public abstract class CacheHolder {

    public static volatile int logLevel = 0;
    public static volatile boolean cacheEnabled = true;
    public static volatile int maxRetry = 3;

    public static volatile CacheDataProvider dataProvider;
    public static volatile ServiceConfig serviceConfig;

    public static volatile DiskCache diskCache;
    public static volatile boolean preloadEnabled;
    public static volatile boolean initialized;

    /**
     * 当前上下文.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile Context context;

    public static volatile Integer appVersion;

    /**
     * 获取上下文.
     *
     * @return 上下文.
     */
    public static Context getContext() {
        return CacheHolder.context;
    }

    /**
     * Computed once when the class loads. `FirstOfferRejectionHandler` reads it.
     */
    public static final boolean mainProcess = com.bytedance.sdk.component.utils.l.c();

    /**
     * 初始化参数配置，参数为空时则抛出异常.
     *
     * @param cache   缓存对象
     * @param context 上下文参数
     */
    public static void init(DiskCache cache, Context context) {

        // Throws before any field is written, so a rejected call leaves the holder unchanged.
        if (cache == null || context == null) {
            throw new IllegalArgumentException("DiskLruCache and Context can't be null !!!");
        }

        // Runs on every call, even after the cache is set. It stores the application context
        // rather than the caller's context.
        CacheHolder.context = context.getApplicationContext();

        // Later calls stop here. The first cache, provider and callback stay in place, and any
        // cache passed later is ignored.
        if (CacheHolder.diskCache != null) {
            return;
        }
        CacheHolder.diskCache = cache;
        // The provider is created first so that the registry and coordinator below receive this
        // same instance.
        CacheHolder.dataProvider = CacheDataProvider.getInstance(context);
        CacheHolder.diskCache.setCallback(new DiskCacheCallback());

        /*初始化zh组件*/
        CacheRegistry registry = CacheRegistry.getInstance();
        registry.setDiskCache(cache);
        registry.setDataProvider(CacheHolder.dataProvider);

        /*初始化eh组件*/
        CacheCoordinator coordinator = CacheCoordinator.getInstance();
        coordinator.setDiskCache(cache);
        coordinator.setDataProvider(CacheHolder.dataProvider);
    }

    /**
     * 配置日志输出等级.
     *
     * @param level 日志等级
     */
    public static void setLogLevel(int level) {
        CacheHolder.logLevel = level;
    }

    /**
     * 配置是否开启缓存.
     *
     * @param enable 配置的参数
     */
    public static void setCacheEnabled(boolean enable) {
        CacheHolder.cacheEnabled = enable;
    }

    /**
     * 获取缓存.
     *
     * @return 获取磁盘缓存
     */
    public static DiskCache getDiskCache() {
        return diskCache;
    }

    /**
     * 配置预加载.
     *
     * @param enable 是否允许预加载.
     */
    public static void setPreloadEnabled(boolean enable) {
        CacheHolder.preloadEnabled = enable;
    }

    /**
     * 获取服务配置.
     *
     * @return 服务的配置.
     */
    public static ServiceConfig getServiceConfig() {
        return serviceConfig;
    }

    /**
     * 获取数据提供器.
     *
     * @return 数据提供器.
     */
    public static CacheDataProvider getDataProvider() {
        return dataProvider;
    }

}
