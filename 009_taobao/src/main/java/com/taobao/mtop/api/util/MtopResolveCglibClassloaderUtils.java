package com.taobao.mtop.api.util;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 为 cglib 提供可同时加载 mtop 模块类与业务类的 ClassLoader，按业务 ClassLoader 缓存。
 * 通过系统属性 mtop.result.resolve.cglib.classloader 开启。
 */
public class MtopResolveCglibClassloaderUtils {

    /**
     * Null until the first call, then fixed for the life of the class; volatile so the
     * double-checked read sees the value set under the lock.
     */
    private static volatile Boolean isEnableResolveCglibCld = null;
    /**
     * The combined loader is held weakly too, because it holds its business loader, the key.
     */
    private static volatile Map<ClassLoader, WeakReference<MtopResolveCglibClassloader>> CACHE          = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * With the switch off, every caller gets this module's own loader. With it on, each business
     * loader gets one combined loader that is reused while anything still holds it.
     */
    public static ClassLoader getClassLoader(Object object) {

        if (isEnableResolveCglibCld == null) {
            synchronized (MtopResolveCglibClassloaderUtils.class) {
                if (isEnableResolveCglibCld == null) {
                    // Read only once, so changing the system property later has no effect.
                    isEnableResolveCglibCld = Boolean.parseBoolean(System.getProperty(
                            "mtop.result.resolve.cglib.classloader", "false"));
                }
            }
        }

        ClassLoader mtopClassLoader = MtopResolveCglibClassloaderUtils.class
                .getClassLoader();

        if (!isEnableResolveCglibCld) {
            return mtopClassLoader;
        }

        ClassLoader bizClassLoader = object.getClass().getClassLoader();
        WeakReference<MtopResolveCglibClassloader> cached = CACHE.get(bizClassLoader);
        MtopResolveCglibClassloader mtopResolveCglibClassLoader = cached == null ? null : cached.get();
        if (mtopResolveCglibClassLoader == null) {
            // Locks per business loader, so callers from different loaders do not wait on each
            // other while building; the recheck keeps a second combined loader from being built.
            synchronized (bizClassLoader) {
                cached = CACHE.get(bizClassLoader);
                mtopResolveCglibClassLoader = cached == null ? null : cached.get();
                if (mtopResolveCglibClassLoader == null) {
                    mtopResolveCglibClassLoader = new MtopResolveCglibClassloader(
                            new URL[0], bizClassLoader, mtopClassLoader);
                    CACHE.put(bizClassLoader, new WeakReference<>(mtopResolveCglibClassLoader));
                }
            }
        }

        return mtopResolveCglibClassLoader;
    }

    /**
     * Has no URLs of its own and a null parent, so a class is found only through the two loaders
     * it holds and never through ordinary parent delegation.
     */
    static class MtopResolveCglibClassloader extends URLClassLoader {

        private ClassLoader bizClassLoader;
        private ClassLoader mtopModuleClassLoader;

        public MtopResolveCglibClassloader(URL[] urls, ClassLoader bizClassLoader,
                ClassLoader mtopModuleClassLoader) {
            super(urls, null);

            this.bizClassLoader = bizClassLoader;
            this.mtopModuleClassLoader = mtopModuleClassLoader;
        }

        @Override
        protected synchronized Class<?> loadClass(String name, boolean resolve)
                throws ClassNotFoundException{
            Class<?> cls = null;
            //先从 mtop 模块加载
            try {
                // Any failure here is swallowed so the lookup falls through to the business
                // loader.
                cls = mtopModuleClassLoader.loadClass(name);
            }catch (Throwable e){}
            //加载不到再从业务 ClassLoader 加载
            if(cls==null){
                // If this also fails, its ClassNotFoundException goes to the caller.
                cls = bizClassLoader.loadClass(name);
            }
            if (cls != null && resolve) {
                resolveClass(cls);
            }
            return cls;
        }
    }
}
