/*
 * Declares a documented method-parameter annotation kept at run time, with one string value that
 * has no default and so must be given at each use.
 */
package r.d0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented /* 可以用于说明文档注解 */
@Target({ElementType.PARAMETER}) /* 用在参数上面 */
@Retention(RetentionPolicy.RUNTIME) /* 运行时保留注解信息 */
public @interface i {
    String value();
}
