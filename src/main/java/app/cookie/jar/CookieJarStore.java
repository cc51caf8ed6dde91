package app.cookie.jar;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a store serve as an OkHttp CookieJar; implementers write the five methods below instead of
 * the CookieJar callbacks.
 */
public interface CookieJarStore extends CookieJar {
    
    /**
     * OkHttp asks this for the cookies to attach to each outgoing request; routed to loadCookies.
     */
    @Override
    default List<Cookie> loadForRequest(@NotNull HttpUrl url) {
        return loadCookies(url);
    }
    
    /**
     * OkHttp hands over the cookies from each response here; routed to saveCookies.
     */
    @Override
    default void saveFromResponse(@NotNull HttpUrl url, @NotNull List<Cookie> cookies) {
        saveCookies(url, cookies);
    }

    /**
     * 添加单个Cookie
     *
     * @param url    当前url
     * @param cookie 要添加的Cookie
     */
    void addCookie(HttpUrl url, Cookie cookie);

    /**
     * 保存一组Cookie
     *
     * @param url     url
     * @param cookies 一组Cookie
     */
    void saveCookies(HttpUrl url, List<Cookie> cookies);

    /**
     * 移除指定url的所有Cookie
     *
     * @param url url
     */
    void removeCookies(HttpUrl url);
    
    void clearAll();

    /**
     * 获取指定url待携带的所有Cookie
     *
     * @param url url
     * @return 指定url待携带的所有Cookie
     */
    List<Cookie> loadCookies(HttpUrl url);
}
