package com.base.http;

/**
 * Receives every reply of HttpRequestPresenter on the main thread: the raw body for any code, and
 * the body parsed into the requested class (null when no class was given or parsing failed).
 */
public interface IHttpRequest {
    void responseSucceed(int type, String s, Object mClass);
}
