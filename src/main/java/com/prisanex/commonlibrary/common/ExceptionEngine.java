/*
 * Turns any Throwable from a network call into an APIException that carries a code string and a
 * user-facing message. The checks run in order and the first matching type wins. HTTP errors keep
 * their status code, parsing errors get 1001, and connection, timeout and socket errors share
 * 1002. Anything else gets 1000 with the exception text appended.
 */
package com.prisanex.commonlibrary.common;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.prisanex.commonlibrary.entitys.APIException;
import com.prisanex.commonlibrary.utils.LogUtil;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @desction 网络错误異常捕捉
 */
public class ExceptionEngine {
    /**
     * 对应HTTP的状态码
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int MOVED_TEMPORARILY = 302;


    /**
     * Every exception is printed and logged before it is mapped, so callers need not log it again.
     */
    public static APIException handleException(Throwable e) {
        e.printStackTrace();
        LogUtil.z("okhttp请求异常", e.toString());

        if (e instanceof HttpException) {
            HttpException httpExc = (HttpException) e;
            APIException ae = new APIException(e, String.valueOf(httpExc.code()));
            // Only a 302 status gets the redirect message. Any other HTTP status, such as 404 or
            // 500, gets the generic backend-error text, while its code is still the status, for
            // example "404".
            if (httpExc.code() != MOVED_TEMPORARILY)
                ae.setMessage("后台连接失误.");
            else
                ae.setMessage("请求重定向.");
            return ae;
        }
        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            APIException ae = new APIException(e, String.valueOf(1001));
            ae.setMessage("数据解析错误.");
            return ae;
        }
        // ConnectException is a subclass of SocketException, so this check must stay before the
        // SocketException one. Otherwise a refused connection would be reported with the
        // port-error message.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            APIException ae = new APIException(e, String.valueOf(1002));
            ae.setMessage("连接失败,请检查网络.");
            return ae;
        }
        if (e instanceof SocketTimeoutException) {
            APIException ae = new APIException(e, String.valueOf(1002));
            ae.setMessage("网络连接超时,请检查网络.");
            return ae;
        }
        if (e instanceof SocketException) {
            APIException ae = new APIException(e, String.valueOf(1002));
            ae.setMessage("后台端口异常.");
            return ae;
        }
        APIException ae = new APIException(e, String.valueOf(1000));
        ae.setMessage("网络请求未知错误." + e.toString());
        return ae;
    }
}
