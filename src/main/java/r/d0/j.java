/*
 * Declares a runtime annotation for methods whose only element is a required string array; an
 * empty array satisfies it.
 */
package r.d0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented /* 可以用于说明文档注解 */
@Target({ElementType.METHOD}) /* 用在方法上面 */
@Retention(RetentionPolicy.RUNTIME) /* 运行时保留注解信息 */
public @interface j {
    String[] value();
}
