package evreNix;

import DraneVel.SCN2kp.ekupdRVWAuk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@jOYOIJjI1mD(alias = ekupdRVWAuk.dev_t)
@Target({ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleAlias {
}
