package app.http;

/***
 * 网络请求客户端标识接口
 */
public interface HttpClient {
}
