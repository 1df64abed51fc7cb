package app.http.callback;

/**
 * 回调统一处理接口
 */
public interface HttpCallback {
    /**
     * 开始请求
     */
    void onStart();

    /**
     * 请求错误
     *
     * @param error 错误信息
     */
    void onError(Throwable error);


    /**
     * 请求成功
     *
     * @param string string类型数据
     */
    void onSuccess(String string);


    /**
     * 请求退出
     */
    void onComplete();



}
