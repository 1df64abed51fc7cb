package app.http.callback;

/***
 * 标识接口
 */
public interface RequestTag {
}
