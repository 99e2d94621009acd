package com.cytato.dartsmatch.base.bean.glad

/**
 * Native ads of the app's own ad source; only the nested Ad type is used.
 */
class GLNativeBean {
    class Ad
}
